/*
 * Formats times and counts for display: fixed date patterns, relative "time ago" labels from
 * string resources, abbreviated counts and durations. timestamp2InfoString falls back to
 * timestamp2String once the age reaches seven hours.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;

import com.zalbera.jjrb.caifu.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public final static SimpleDateFormat SDF_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static SimpleDateFormat SDF_DATE = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Puts two spaces between the date and the time.
     */
    public final static SimpleDateFormat SDF_TIME2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    public static String timestamp2String(long timestamp, SimpleDateFormat sdf){
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public static String timestamp2InfoString(Context context,long timestamp){
        return timestamp2InfoString(context, timestamp, SDF_TIME);
    }

    /**
     * Picks a label from the age in milliseconds; each branch runs from the previous bound up to,
     * but not including, its own. An age of 7 minutes is under 10 minutes and gives ago_5minute,
     * and 90 minutes gives ago_hour. Seven hours or more prints the date with sdf. A future
     * timestamp gives a negative age and so the "just" label.
     */
    public static String timestamp2InfoString(Context context,long timestamp,SimpleDateFormat sdf){
        String timeLabel = "";
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed < (long) (60 * 1000)) {
            timeLabel = context.getResources().getString(R.string.just);
        } else if (elapsed < (long) (60 * 1000 * 2)) {
            timeLabel = context.getResources().getString(R.string.ago_minute);
        } else if (elapsed < (long) (60 * 1000 * 3)) {
            timeLabel = context.getResources().getString(R.string.ago_2minute);
        } else if (elapsed < (long) (60 * 1000 * 4)) {
            timeLabel = context.getResources().getString(R.string.ago_3minute);
        } else if (elapsed < (long) (60 * 1000 * 5)) {
            timeLabel = context.getResources().getString(R.string.ago_4minute);
        } else if (elapsed < (long) (60 * 1000 * 10)) {
            timeLabel = context.getResources().getString(R.string.ago_5minute);
        } else if (elapsed < (long) (60 * 1000 * 20)) {
            timeLabel = context.getResources().getString(R.string.ago_10minute);
        } else if (elapsed < (long) (60 * 1000 * 30)) {
            timeLabel = context.getResources().getString(R.string.ago_20minute);
        } else if (elapsed < (long) (60 * 1000 * 60)) {
            timeLabel = context.getResources().getString(R.string.ago_30minute);
        } else if (elapsed < (long) (60 * 1000 * 60 * 2)) {
            timeLabel = context.getResources().getString(R.string.ago_hour);
        } else if (elapsed < (long) (60 * 1000 * 60 * 3)) {
            timeLabel = context.getResources().getString(R.string.ago_2hour);
        } else if (elapsed < (long) (60 * 1000 * 60 * 4)) {
            timeLabel = context.getResources().getString(R.string.ago_3hour);
        } else if (elapsed < (long) (60 * 1000 * 60 * 5)) {
            timeLabel = context.getResources().getString(R.string.ago_4hour);
        } else if (elapsed < (long) (60 * 1000 * 60 * 6)) {
            timeLabel = context.getResources().getString(R.string.ago_5hour);
        } else if (elapsed < (long) (60 * 1000 * 60 * 7)) {
            timeLabel = context.getResources().getString(R.string.ago_6hour);
        } else {
            timeLabel = FormatUtils.timestamp2String(timestamp,sdf);
        }
        return timeLabel;
    }

    /**
     * Uses integer division at a thousand, ten thousand and a hundred million. 999 stays "999",
     * 1234 gives 1 plus app_num_qian, 25000 gives 2 plus app_num_wan, and 150000000 gives 1 plus
     * app_num_yi. Negative numbers print unchanged.
     */
    public static String Int2DescribeString(Context context,long num){

        return num < 1000 ? num + "" : (num < 10000 ? (num/1000 + context.getString(R.string.app_num_qian))
                : (num < 100000000 ? (num/10000 + context.getString(R.string.app_num_wan)) : (num/100000000 + context.getString(R.string.app_num_yi))));
    }

    /**
     * 将秒转成时分秒格式
     */
    public static String getDuration(long time){
        // Fields are not zero-padded: 3725 seconds gives "1:2:5", and 125 seconds, which has no
        // hours, gives 2'5".
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        long second = time % 3600 % 60;
        return hour > 0 ? (hour + ":" + minute + ":" + second) : (minute + "'" + second + "\"");
    }

}
