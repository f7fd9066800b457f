package com.zalbera.jjrb.caifu.ui.view.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Shows the page at extra "url" inside the app (questionnaires, the ad link). The bar shows extra
 * "appbartitle", else extra "title", else the page's own title.
 */
@ContentView(R.layout.activity_web_view)
public class WebViewActivity extends BaseActivity {

    @ViewInject(R.id.txtTitle)
    TextView txtTitle;
    @ViewInject(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("appbartitle");
        txtTitle.setText(TextUtils.isEmpty(title) ? getIntent().getStringExtra("title") : title);
        load(webView, txtTitle, getIntent().getStringExtra("url"));
    }

    /**
     * Loads url with JavaScript on, keeping links in the view; an empty title takes the page's.
     */
    public static void load(WebView webView, final TextView txtTitle, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(txtTitle.getText())) txtTitle.setText(title);
            }
        });
        webView.loadUrl(url);
    }

    @Event(R.id.imgLeft)
    private void back(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
