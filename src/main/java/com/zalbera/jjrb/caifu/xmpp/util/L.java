package com.zalbera.jjrb.caifu.xmpp.util;

import android.util.Log;

/** Log lines tagged with the simple name of a class. */
public class L {

    public static void i(Class<?> c, String msg) {
        Log.i(c.getSimpleName(), msg);
    }

    public static void e(Class<?> c, String msg) {
        Log.e(c.getSimpleName(), msg);
    }
}
