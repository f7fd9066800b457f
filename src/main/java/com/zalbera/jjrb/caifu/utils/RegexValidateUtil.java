/*
 * Whole-string pattern checks; null gives false.
 */
package com.zalbera.jjrb.caifu.utils;

public class RegexValidateUtil {

    /** 11 digits starting with 1. */
    public static boolean isMobileNum(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
