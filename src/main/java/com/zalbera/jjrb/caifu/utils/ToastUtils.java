/*
 * Shows short toasts from a string or a string resource.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.widget.Toast;

import com.zalbera.jjrb.caifu.R;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Says that the field named by labelRes must not be empty. */
    public static void notEmpty(Context context, int labelRes) {
        // The label's text fills the placeholder of the app__not_empty format string.
        showToast(context, context.getString(R.string.app__not_empty, context.getString(labelRes)));
    }
}
