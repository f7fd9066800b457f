// Stands in for com.umeng.socialize.weixin.view.WXCallbackActivity (not served): no WeChat answers
// here, so the callback screen just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
