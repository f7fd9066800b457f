/*
 * Static device helpers. The version is read from PackageManager, the screen height from display
 * metrics, and the soft keyboard is driven by InputMethodManager. Key events are injected from a
 * background thread, and the window's alpha can be set.
 */
package com.zalbera.jjrb.caifu.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DeviceUtils {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the empty info gives version code 0 and version name
            // null.
            return new PackageInfo();
        }
    }

    public static int getAppVersionCode(Context context) {
        return info(context).versionCode;
    }

    public static String getAppVersionName(Context context) {
        return info(context).versionName;
    }

    /** Screen height in pixels. */
    public static int getSreenHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static InputMethodManager imm(Activity act) {
        return (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void toggleKeyboard(Activity act) {
        // Shows the keyboard when hidden and hides it when shown.
        imm(act).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(Activity act, EditText editText) {
        // Focus comes first so the keyboard targets this field; a SHOW_IMPLICIT request may be
        // ignored by the input method.
        editText.requestFocus();
        imm(act).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity act) {
        View v = act.getCurrentFocus();
        // With no focused view nothing is hidden.
        if (v != null) imm(act).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Sends the key to the focused view, e.g. KEYCODE_DEL; off the main thread, as Instrumentation requires. */
    public static void sendKeyEvent(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocks this thread until the event is handled. Exceptions, such as a
                    // SecurityException, are printed and dropped.
                    new Instrumentation().sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /** Dims the window behind a popup: 1 is clear, 0.5 half dark. */
    public static void backgroundAlpha(Activity act, float alpha) {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // Sets the alpha of the activity's own window, from 0 to 1; calling again with 1 restores
        // it.
        lp.alpha = alpha;
        act.getWindow().setAttributes(lp);
    }
}
