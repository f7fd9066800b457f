package com.zalbera.jjrb.caifu.xmpp.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /** "HH:mm" for a time today, else "yyyy-MM-dd HH:mm". */
    public static String getChatTime(long time) {
        return new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
