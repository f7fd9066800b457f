/*
 * Shows the app's version name above a bundled HTML page from the assets, with a back button that
 * closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_about)
public class AboutActivity extends BaseActivity {

    @ViewInject(R.id.tvAboutVersionName)
    TextView tvAboutVersionName;
    @ViewInject(R.id.webAboutView)
    WebView webAboutView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvAboutVersionName.setText(DeviceUtils.getAppVersionName(this));
        webAboutView.loadUrl("file:///android_asset/about.html");
    }

    @Event(R.id.imgBack)
    private void back(View v) {
        finish();
    }

}
