/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager taken from the
 * given Context.
 */
package com.zalbera.jjrb.caifu.ui.Emoji;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils
{
    public static void toggleInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard between shown and hidden, and HIDE_NOT_ALWAYS leaves
        // a keyboard that was shown with SHOW_FORCED in place.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token whose keyboard is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
