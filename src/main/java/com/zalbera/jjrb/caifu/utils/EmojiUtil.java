/*
 * Turns bracketed tokens such as "[smile]" into inline image spans, and tests whether strings are
 * image references or emoji. strToImage finds each token's drawable id in the "emotion"
 * preferences through replaceImage. Both handleEmoj overloads go through dealExpression, which
 * maps tokens to drawable names from the emotions.config asset and scales the bitmaps. isEmoji
 * instead looks for drawables named with a "d_" or "h_" prefix. The emotions map is static and is
 * loaded on first use, so all later calls share it.
 */
package com.zalbera.jjrb.caifu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.util.DensityUtil;

public class EmojiUtil {
    private static final String TAG = EmojiUtil.class.getSimpleName();
    /**
     * Each matched token is cut off src together with the text before it, and the remainder is
     * matched again; start keeps the position in the original text. For "a[x]b[yy]" the first
     * token gives start 0+0+1=1 and end 3. The remainder "b[yy]" then gives start 1+3+1=5 and end
     * 5+4-1=8, the inclusive index of the last "]".
     */
    public static SpannableString strToImage(String src, Context context) {
        SpannableString ss = new SpannableString(src);
        int start = 0;
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]");
        String prevToken = "";
        Matcher m = pattern.matcher(src);
        while(m.find()) {
            // Adds back the length of the previous token, which was cut off along with the text
            // before it.
            start += prevToken.length();
            start = start + src.indexOf("[");
            int end = start + m.group().length() - 1;
            prevToken = m.group();
            replaceImage(context, m.group(), ss, start, end);
            src = src.substring(src.indexOf(m.group()) + m.group().length()); //消掉已替换好的字符串
            m = pattern.matcher(src);
        }
        return ss;
    }

    /**
     * A token missing from the "emotion" preferences reads as 0, getDrawable then throws, and the
     * empty catch leaves that token as plain text. end is inclusive, so the exclusive span end is
     * end + 1.
     */
    private static void replaceImage(Context context, String token, SpannableString ss, int start, int end) {
        SharedPreferences shared = context.getSharedPreferences("emotion", Context.MODE_PRIVATE);
        int resource = shared.getInt(token, 0);
        try{
            Drawable drawable = context.getResources().getDrawable(resource);
            if(drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                ss.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception e){
        }
    }

    public static boolean isImage(String text) {
        boolean result = false;
        if(!android.text.TextUtils.isEmpty(text)) {
            Pattern pattern = Pattern.compile("^\\[(http://)(\\S*)\\]$");
            Matcher m = pattern.matcher(text);
            Pattern pattern2 = Pattern.compile("^\\[(image://)(\\S*)\\]$");
            Matcher m2 = pattern2.matcher(text);
            if(m.find() || m2.find()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true at the first token whose PinyinUtils.getPinYin result, with brackets stripped,
     * names a drawable prefixed "d_", or failing that "h_"; other tokens are skipped.
     */
    public static boolean isEmoji(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        Pattern patten = Pattern.compile("\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = patten.matcher(spannable);

        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < 0) {
                continue;
            }

            // 拼音
            String value = PinyinUtils.getPinYin(key);
            if (value == null || value.isEmpty()) {
                continue;
            }

            value = value.replace("[", "").replace("]", "");
            String dFaceName = "d_" + value;
            String hFaceName = "h_" + value;
            int resId = context.getResources().getIdentifier(dFaceName, "drawable", context.getPackageName());
            if (resId == 0) {
                resId = context.getResources().getIdentifier(hFaceName, "drawable", context.getPackageName());
            }

            if (resId != 0) {
                return true;
            }
        }

        return false;

    }

    /**
     * Null or empty content becomes an empty span string. An exception is logged, and the text
     * comes back with whatever spans were set before it.
     */
    public static SpannableString handleEmoj(Context context, String content){
        SpannableString spannable = new SpannableString(android.text.TextUtils.isEmpty(content) ? "" : content);
        Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannable, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannable;
    }

    /**
     * Works in place on the given spannable and returns it; content is not read.
     */
    public static SpannableString handleEmoj(Context context, String content, SpannableString spannable){
        Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannable, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannable;
    }

    /**
     * Covers the whole text with one image span of the bitmap, or returns null for empty text.
     * context must be an Activity, because it is cast to reach the window manager.
     */
    public static SpannableString getImageSpan(Context context, Bitmap bitmap, String text) {
        SpannableString spannable = null;
        if (android.text.TextUtils.isEmpty(text)) {
            return spannable;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            ImageSpan imageSpan = new ImageSpan(context, bitmap);
            spannable = new SpannableString(text);
            spannable.setSpan(imageSpan, 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Maps a face name (the full bracketed token) to a drawable file name; null until
     * dealExpression first loads it.
     */
    static HashMap<String, String> emotions;

    /**
     * Each CRLF-separated line reads "fileName,faceName". The map is assigned before parsing, so a
     * line without a comma ends the loop with the earlier entries kept, and the map is never
     * reloaded.
     */
    private static void initEmotionsConfig(Context context){
        try {
            String loadText = AssetsUtils.loadText(context,"emotions.config");
            emotions = new HashMap<String,String>();
            String [] lines = loadText.split("\r\n");
            for (String line : lines) {
                String fileName = line.split(",")[0];
                String faceName = line.split(",")[1];
                emotions.put(faceName,fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the first mapped token that starts at or after start, then recurses from its
     * end and leaves the loop. For "[a]hi[b]" with both tokens mapped, the first call spans 0..3
     * and recurses with start 3. That call skips "[a]" and spans 5..8; since 8 equals the length,
     * recursion stops.
     */
    private static void dealExpression(Context context,
                                       SpannableString spannableString, Pattern patten, int start)
            throws Exception {
        if(emotions == null){
            initEmotionsConfig(context);
        }
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            String value = emotions.get(key);
            if (value == null){
                continue;
            }
            // 通过上面匹配得到的字符串来生成图片资源id
            int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            // Bitmaps are square, 64dp a side, or 24dp when DeviceUtils.getSreenHight reports
            // under 1500.
            int xy = DensityUtil.dip2px(64);
            if(DeviceUtils.getSreenHight(context) < 1500){
                xy = DensityUtil.dip2px(24);
            }
            Bitmap bitmap = Bitmap.createScaledBitmap
                    (BitmapFactory.decodeResource(context.getResources(), resId), xy, xy, true);
            ImageSpan imageSpan = new ImageSpan(bitmap);
            int end = matcher.start() + key.length();
            spannableString.setSpan(imageSpan, matcher.start(), end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                dealExpression(context, spannableString, patten, end);
            }
            break;
        }
    }
}
