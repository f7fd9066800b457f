package com.zalbera.jjrb.caifu.ui.Emoji;

import android.content.Context;

import com.zalbera.jjrb.caifu.utils.EmojiUtil;

public class EmoJiUtils {

    /**
     * The text with each face of emotions.config (e.g. "[smile]") shown as its picture. type
     * names the emoji set; the app has one, 0.
     */
    public static CharSequence parseEmoJi(int type, Context context, String content) {
        return EmojiUtil.handleEmoj(context, content);
    }
}
