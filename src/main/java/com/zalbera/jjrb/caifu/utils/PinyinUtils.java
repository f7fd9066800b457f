package com.zalbera.jjrb.caifu.utils;

import android.icu.text.Transliterator;

public class PinyinUtils {

    /** Han characters as toneless pinyin without spaces; other text stays as it is. */
    public static String getPinYin(String s) {
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(s).replace(" ", "");
    }
}
