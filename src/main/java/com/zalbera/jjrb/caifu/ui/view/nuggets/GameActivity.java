package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.WebViewActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Plays an assessment game: the H5 game in the asset directory named by extra "activityFlag"
 * (Constants.FLAG_GAME_CARD or FLAG_GAME_SPIRIT), given the user's token and device id; the page
 * saves its score. Any return hands back an Intent, so the assessment hub reloads the scores.
 */
@ContentView(R.layout.activity_web_view)
public class GameActivity extends BaseActivity {

    @ViewInject(R.id.txtTitle)
    TextView txtTitle;
    @ViewInject(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent());
        WebViewActivity.load(webView, txtTitle, "file:///android_asset/" + getIntent().getStringExtra("activityFlag")
                + "/index.html?token=" + SPUtils.getUserInfo(this, Constants.TOKEN) + "&deviceId=" + Utils.getDeviceId(this));
    }

    @Event(R.id.imgLeft)
    private void back(View v) {
        finish();
    }
}
