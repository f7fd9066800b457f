/*
 * Shows the full text of one bank or trust news item or announcement. onCreate reads the
 * "activityFlag" and "uuid" extras, sets the header title and requests the matching detail through
 * CombinApi. The activity implements HttpOnNextListener, so replies arrive in onNext, which either
 * logs the user out on an invalid-token result or fills the title, source, time and web content
 * from the reply. Failures are only logged in onError.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 咨询详情
 * 银行新闻：bank_news      银行公告：bank_info
 * 信托新闻：trust_news     信托公告：trust_info
 */
public class DetailActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * These views are null until ButterKnife.bind in onCreate has run after setContentView.
     */
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtContentTitle)
    TextView txtContentTitle;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.webView)
    WebView webView;
    Context context;
    CombinApi combinApi;
    /**
     * Holds the "data" map of the latest non-invalid-token reply, and is set to null when a reply
     * lacks it.
     */
    Map<String, Object> dataMap;

    /**
     * Only the four values in the class comment start a request; a missing or other flag leaves
     * the screen without a request.
     */
    String activityFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        activityFlag = getIntent().getStringExtra("activityFlag");
        context = DetailActivity.this;
        // The activity is handed to CombinApi, and because it implements HttpOnNextListener,
        // onNext and onError below receive the results.
        combinApi = new CombinApi(this, this);

        // Together with the UTF-8 encoding given to loadDataWithBaseURL, this keeps the returned HTML,
        // including Chinese text, decoded as UTF-8.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Passed unchanged to the chosen request, and null if the extra is missing.
        String uuid = getIntent().getStringExtra("uuid");
        // Calling equals on the literal makes a null flag simply match nothing instead of
        // throwing.
        if ("bank_news".equals(activityFlag)){//银行新闻详情
            txtTitle.setText(R.string.xinwen);
            combinApi.getBankNewsDetail(uuid);
        } else if ("bank_info".equals(activityFlag)){//银行公告详情
            txtTitle.setText(R.string.xinxigongshi);
            combinApi.getBankAnnouncementDetail(uuid);
        }  else if ("trust_news".equals(activityFlag)){//信托新闻详情
            txtTitle.setText(R.string.xinwen);
            combinApi.getTrustNewsDetail(uuid);
        } else if ("trust_info".equals(activityFlag)){//信托公告详情
            txtTitle.setText(R.string.xinxigongshi);
            combinApi.getTrustAnnouncementDetail(uuid);
        }
    }

    @OnClick(R.id.imgLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An expired token shows the server's "msg", logs out and closes this screen, so no fields
        // are filled.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // Any other result is read from the "data" map with title, source, createTime and
            // content; a reply without that map leaves the fields empty.
            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap == null) {
                return;
            }
            LogTool.INSTANCE.i("dataMap  " + dataMap.get("content"));
            txtContentTitle.setText(Utils.To_String(dataMap.get("title")));
            txtBankName.setText(Utils.To_String(dataMap.get("source")));
            // createTime is read as a long timestamp before being formatted as a date.
            txtTime.setText(Utils.long2Date(Utils.To_Long(dataMap.get("createTime"))));
            // Loaded as plain HTML text with a null base URL, so '#' and '%' in it stay as they are.
            webView.loadDataWithBaseURL(null, Utils.To_String(dataMap.get("content")), "text/html", "UTF-8", null);
            if (method.contains("getBankNewsDetail")) {
            }else if (method.contains("getBankAnnouncementDetail")){
            }else if (method.contains("getTrustNewsDetail")){
            }else if (method.contains("getTrustAnnouncementDetail")){
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
