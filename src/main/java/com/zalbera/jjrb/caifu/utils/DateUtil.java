/*
 * Parses the text with FormatUtils.SDF_TIME, moves a Calendar to midnight of that day, then to the
 * first day of its week or month. Results are epoch ms in the default time zone.
 */
package com.zalbera.jjrb.caifu.utils;

import java.text.ParseException;
import java.util.Calendar;

/** Start of the day, week or month of a date in Utils.long2ALLDate form, in ms. */
public class DateUtil {

    private static Calendar today(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        // Text in any other format throws ParseException to the caller.
        c.setTime(FormatUtils.SDF_TIME.parse(date));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static long getMinTodayDate(String date) throws ParseException {
        return today(date).getTimeInMillis();
    }

    public static long getMinWeekDate(String date) throws ParseException {
        Calendar c = today(date);
        // The first weekday comes from the default locale (Sunday or Monday); the date may move
        // back up to six days within the same week.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        return c.getTimeInMillis();
    }

    public static long getMinMonthDate(String date) throws ParseException {
        Calendar c = today(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
