package com.zalbera.jjrb.caifu.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.app.Constants;

import org.xutils.common.util.MD5;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversions for values read from fastjson maps: a missing or unreadable value gives "" or 0.
 */
public class Utils {

    public static String To_String(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(To_String(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long To_Long(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : (long) num(o);
    }

    public static int To_Int(Object o) {
        return (int) To_Long(o);
    }

    public static float To_Float(Object o) {
        return (float) num(o);
    }

    public static float To_Float(Object o, int scale) {
        return (float) To_Double(o, scale);
    }

    /** Rounded half up to scale decimals. */
    public static double To_Double(Object o, int scale) {
        return BigDecimal.valueOf(num(o)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** "--" when there is no value, else the number with at most 2 decimals. */
    public static String To_Double_NOT_NULL(Object o) {
        return "".equals(To_String(o)) ? "--" : String.valueOf(To_Double(o, 2));
    }

    /** "" when there is no value, else the number with at most 2 decimals. */
    public static String To_Double_NULL(Object o) {
        return "".equals(To_String(o)) ? "" : String.valueOf(To_Double(o, 2));
    }

    /** A decimal number without exponent, e.g. 1.0E+8 gives "100000000". */
    public static String ToPlainString(Object o) {
        return o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : To_String(o);
    }

    /** Nested objects come back as maps and arrays as lists (fastjson JSONObject/JSONArray). */
    public static Map<String, Object> json2Map(String json) {
        return JSON.parseObject(json);
    }

    /** Clears both login stores (UserManager and the SPUtils user file, keeping the phone number) and tells the listeners. */
    public static void Logout(Context context) {
        UserManager.deleteUser();
        UserManager.user = null;
        for (UserManager.OnUserActionListener listener : UserManager.mListenerList) {
            listener.onLogout();
        }
        String phoneNum = SPUtils.getUserInfo(context, Constants.PHONE_NUM);
        SPUtils.cleanUserInfo(context);
        SPUtils.putUserInfo(context, Constants.LOGIN_STATUS, Constants.LOGOUT);
        SPUtils.putUserInfo(context, Constants.PHONE_NUM, phoneNum);
    }

    /** The Android id, read once into Constants.deviceId; "" when the device gives none. */
    public static String getDeviceId(Context context) {
        if (Constants.deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Constants.deviceId = id == null ? "" : id;
        }
        return Constants.deviceId;
    }

    public static void requestPermission(Activity act) {
        if (ActivityCompat.checkSelfPermission(act, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
        }
    }

    /** True when every row holds the same value for key. */
    public static boolean isListKeyEq(List<Map<String, Object>> list, String key) {
        for (Map<String, Object> mp : list) {
            if (!To_String(mp.get(key)).equals(To_String(list.get(0).get(key)))) return false;
        }
        return true;
    }

    public static int getMaxList(List<Map<String, Object>> list, String key) {
        return best(list, key, 1);
    }

    public static int getMinList(List<Map<String, Object>> list, String key) {
        return best(list, key, -1);
    }

    /** Index of the row with the highest (sign 1) or lowest (sign -1) value for key; -1 when no row has one. */
    private static int best(List<Map<String, Object>> list, String key, int sign) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if ("".equals(To_String(list.get(i).get(key)))) continue;
            if (index == -1 || sign * Double.compare(num(list.get(i).get(key)), num(list.get(index).get(key))) > 0) index = i;
        }
        return index;
    }

    /** Rows {id: index, content: item, isSelected: false} for a string-array. */
    public static List<Map<String, Object>> arr2List(Context context, int arrayRes) {
        String[] items = context.getResources().getStringArray(arrayRes);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            Map<String, Object> mp = new HashMap<>();
            mp.put("id", i);
            mp.put("content", items[i]);
            mp.put("isSelected", false);
            list.add(mp);
        }
        return list;
    }

    public static String long2Date(long time) {
        return FormatUtils.timestamp2String(time, FormatUtils.SDF_DATE);
    }

    /** Read back by DateUtil. */
    public static String long2ALLDate(long time) {
        return FormatUtils.timestamp2String(time, FormatUtils.SDF_TIME);
    }

    /** RatingBar stars: the score rounded to the nearest half. */
    public static float getAssesstResult(Object o) {
        return Math.round(num(o) * 2) / 2f;
    }

    public static boolean isPhoneNumber(String s) {
        return RegexValidateUtil.isMobileNum(s);
    }

    /** True for a char outside the plain BMP text ranges (emoji surrogates and the like). */
    public static boolean isEmojiCharacter(char c) {
        return !(c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD));
    }

    /** Upper-case MD5, as the other password paths send it. */
    public static String getMD5String(String s, Context context) {
        return MD5.md5(s).toUpperCase();
    }
}
