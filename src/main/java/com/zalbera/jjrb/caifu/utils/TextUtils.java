/*
 * Loads bundled fonts from assets and strips HTML tags from text. This class has the same simple
 * name as android.text.TextUtils, so that class is written out in full here.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {

    /**
     * Each call reads the asset again and returns a new Typeface.
     */
    public static Typeface PINGFANG_BOLD(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/pingfang_bold");
    }

    public static Typeface PINGFANG_REGULAR(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/pingfang_regular");
    }

    public static Typeface PINGFANG_MEDIUM(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/pingfang_medium.ttf");
    }

    /**
     * 删除html标签
     * <script[^>]*?>[\\s\\S]*?<\\/script>
     * <style[^>]*?>[\\s\\S]*?<\\/style>
     * <[^>]+>
     */
    public static String delHTMLTag(String htmlStr) {
        String result = "";
        if(!android.text.TextUtils.isEmpty(htmlStr)) {
            String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
            String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
            //定义HTML标签的正则表达式
            String regEx_html = "<[^>]+>";
            // Script and style blocks are removed first, with their content, because the general
            // tag pattern would remove only their tags and leave the code behind as text. For
            // "<p>Hi<script>x()</script></p>" the result is "Hi"; null or empty input gives an
            // empty string.
            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签
            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签
            result = htmlStr.trim(); //返回文本字符串
        }
        return result;

    }
}
