// Stands in for com.umeng.analytics.MobclickAgent (not served): usage statistics are not collected.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
