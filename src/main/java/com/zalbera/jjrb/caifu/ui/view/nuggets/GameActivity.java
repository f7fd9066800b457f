package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.WebViewActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.util.Map;

/**
 * Plays an assessment game: the H5 game in the asset directory named by extra "activityFlag"
 * (Constants.FLAG_GAME_CARD or FLAG_GAME_SPIRIT), given the user's token and device id. The page
 * hands its score to saveScore (interface "game"); once the score is saved this hands back an
 * Intent, so the assessment hub reloads the scores.
 */
@ContentView(R.layout.activity_web_view)
public class GameActivity extends BaseActivity implements HttpOnNextListener {

    @ViewInject(R.id.txtTitle)
    TextView txtTitle;
    @ViewInject(R.id.webView)
    WebView webView;
    CombinApi combinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combinApi = new CombinApi(this, this);
        webView.addJavascriptInterface(this, "game");
        WebViewActivity.load(webView, txtTitle, "file:///android_asset/" + getIntent().getStringExtra("activityFlag")
                + "/index.html?token=" + SPUtils.getUserInfo(this, Constants.TOKEN) + "&deviceId=" + Utils.getDeviceId(this));
    }

    /** The game's score, 1 to 5 as the questionnaires' scores, saved as this game's score. */
    @JavascriptInterface
    public void saveScore(double score) {
        combinApi.saveGameResult(SPUtils.getUserInfo(this, Constants.TOKEN), getIntent().getStringExtra("activityFlag"), score);
    }

    @Override
    public void onNext(String resulte, String method) {
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(this, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(this);
            finish();
        } else if (Constants.ISUCCESS == result) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showToast(this, Utils.To_String(returnMap.get("msg")));
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    @Event(R.id.imgLeft)
    private void back(View v) {
        finish();
    }
}
