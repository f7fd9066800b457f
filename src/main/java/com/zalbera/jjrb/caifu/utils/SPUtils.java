/*
 * Reads and writes single values in two preference files: the user info file named by
 * Constants.USER_INFO and the general file named by Constants.INFO. Each call opens its file by
 * name, and each write commits synchronously, so no state is kept between calls.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbera.jjrb.caifu.app.Constants;

public class SPUtils {

    /**
     * A missing key gives an empty string.
     */
    public static String getUserInfo(Context context,String key){
        SharedPreferences shared_user_info = context.getSharedPreferences(Constants.USER_INFO, context.MODE_PRIVATE);
        return shared_user_info.getString(key,"");
    }

    public static void putUserInfo(Context context, String key, String values){
        SharedPreferences shared_user_info = context.getSharedPreferences(Constants.USER_INFO, context.MODE_PRIVATE);
        // commit blocks until the value is written; its boolean result is discarded.
        shared_user_info.edit().putString(key,values).commit();
    }

    /**
     * Clears every key in the user info file only; the Constants.INFO file is not touched.
     */
    public static void cleanUserInfo(Context context){
        SharedPreferences shared_user_info = context.getSharedPreferences(Constants.USER_INFO, context.MODE_PRIVATE);
        shared_user_info.edit().clear().commit();
    }

    /**
     * A missing key gives the type's default: "", 0, 0.0f or false.
     */
    public static String getStringInfo(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        return prefs.getString(key,"");
    }

    public static int getIntInfo(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        return prefs.getInt(key,0);
    }

    public static float getFloatInfo(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        return prefs.getFloat(key,0.0f);
    }

    public static boolean getBooleanInfo(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        return prefs.getBoolean(key,false);
    }

    public static void putStringInfo(Context context, String key, String values){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        prefs.edit().putString(key, values).commit();
    }

    public static void putIntInfo(Context context, String key, int values){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        prefs.edit().putInt(key, values).commit();
    }

    /**
     * Takes an int and stores it widened to float, so getFloatInfo returns 3.0f for 3.
     */
    public static void putFloatInfo(Context context, String key, int values){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        prefs.edit().putFloat(key, values).commit();
    }

    public static void putBooleanInfo(Context context, String key, boolean values){
        SharedPreferences prefs = context.getSharedPreferences(Constants.INFO, context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, values).commit();
    }

}
