/*
 * Shows one help entry. It reads the entry id from the launching intent, requests that entry's
 * detail once in onCreate, and fills the title and content views when the reply comes back. The
 * activity is handed to CombinApi as its listener, so the reply arrives through onNext or onError.
 * A result equal to Constants.INVALID_TOKEN logs the user out and closes the page instead.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.content.Context;
import android.os.Bundle;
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
 * 反馈帮助详情
 */
public class FeedbackDetailActivity extends BaseActivity implements HttpOnNextListener{

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtFeedbackTitle)
    TextView txtFeedbackTitle;
    @BindView(R.id.txtFeedbackContent)
    TextView txtFeedbackContent;
    // API
    CombinApi combinApi;
    // Context
    Context context;
    // 此次反馈的详情
    Map<String,Object> dataMap;
    // 单条反馈信息的id
    int id;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);
        txtTitle.setText(R.string.bangzhuhefankui);

        context = this;
        combinApi = new CombinApi(this,this);
        // HelpFeedbackActivity puts this id as an int extra; if the extra is absent, the default 0
        // is requested.
        id = getIntent().getIntExtra("id",0);
        // 获取反馈详情
        combinApi.helpDetil(id);
    }

    @OnClick(R.id.imgLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);

        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An expired token shows the server's msg, logs out and finishes before any data is read,
        // so nothing is rendered.
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")) );
            Utils.Logout(context);
            finish();
        }else {
            dataMap = (Map<String, Object>) returnMap.get("data");
            // A missing data object leaves both text views as the layout set them.
            if (dataMap != null){
                txtFeedbackTitle.setText( Utils.To_String(dataMap.get("title"))  );
                txtFeedbackContent.setText( Utils.To_String(dataMap.get("content"))  );
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");

        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Errors only log and toast; the page stays open with the fields unfilled.
        ToastUtils.showToast(context, Utils.To_String(e.getMessage()));
    }
}
