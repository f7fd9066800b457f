/*
 * Shows the user's risk assessment result. onCreate sets the three rating bars to a 0–5 scale in
 * half steps and requests the evaluation result with the stored token. The reply arrives in
 * onNext. On an invalid token it logs the user out; otherwise it fills the type label, the three
 * ratings and a description sentence from the "data" map. When earlier scores exist and differ
 * from the current ones, the description also states the earlier result.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentDialog;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 测评结果
 */
public class AssessmentResultActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;   //左边的返回箭头按钮
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtUserTypeStr)
    TextView txtUserTypeStr;   //用户风险类型介绍 稳健型
    @BindView(R.id.txtUserDesc)
    TextView txtUserDesc;   //用户风险介绍/进行测评时
    @BindView(R.id.btnRecommend)
    Button btnRecommend;    //查看推荐产品按钮

    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;   //风险偏好
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;   //时间偏好
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;   //风险承受


    /**
     * Holds the activity itself, used for toasts, the dialog and SPUtils lookups.
     */
    Context context;
    /**
     * Keeps the "data" object of the last getUserEvalResult reply; stays null until a reply with
     * data arrives.
     */
    Map<String,Object> dataMap;
    CombinApi combinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_assessment_result);
        ButterKnife.bind(this);

        txtTitle.setText(R.string.cepingjieguo);

        ratingBar1.setMax(5);
        ratingBar2.setMax(5);
        ratingBar3.setMax(5);

        // The activity is passed both as context and as the HttpOnNextListener, so the request's
        // reply comes back through onNext or onError below.
        combinApi = new CombinApi(this,this);
        // The token is read from SPUtils under Constants.TOKEN and sent with the request.
        combinApi.getUserEvalResult(SPUtils.getUserInfo(context, Constants.TOKEN));

        ratingBar1.setStepSize(0.5f);// 设置步长
        ratingBar2.setStepSize(0.5f);// 设置步长
        ratingBar3.setStepSize(0.5f);// 设置步长

    }


    @OnClick({R.id.imgLeft, R.id.btnRecommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.btnRecommend:
                // A new dialog is built on each click, with Constants.FLAG_RECOMMEND and two empty
                // strings.
                AssessmentDialog dlg = new AssessmentDialog(context,Constants.FLAG_RECOMMEND,"","");
                if (!dlg.isShowing()){
                    dlg.show();
                }
                break;
        }
    }

    // 相关接口回调
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        // The reply's "result" code decides the branch; it is checked before the method name, so
        // an invalid token is handled for any call.
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token shows the server's "msg", logs the user out and closes the screen
        // without reading any data.
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        }else if (method.contains("getUserEvalResult")){
            // If the reply has no "data", every view keeps its layout default.
            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap != null) {
                txtUserTypeStr.setText(Utils.To_String(dataMap.get("userTypeStr")));
                // Each bar gets its score converted by Utils.getAssesstResult; the bar accepts 0
                // to 5 in steps of 0.5, as set in onCreate.
                ratingBar1.setRating(Utils.getAssesstResult(dataMap.get("riskPref")));   //风险偏好
                ratingBar2.setRating(Utils.getAssesstResult(dataMap.get("timePref")));   //时间偏好
                ratingBar3.setRating(Utils.getAssesstResult(dataMap.get("riskTolerance")));   //风险承受

                // Current scores are parsed as doubles so they can be compared with the earlier
                // ones below.
                double riskPref = Utils.To_Double(dataMap.get("riskPref"),2);
                double timePref = Utils.To_Double(dataMap.get("timePref"),2);
                double riskTolerance = Utils.To_Double(dataMap.get("riskTolerance"),2);
                // No "preRiskPref" means there is no earlier test, so the description names only
                // the current type and the three preference texts.
                if (dataMap.get("preRiskPref") == null){
                    txtUserDesc.setText(getString(R.string.ninshuyu)
                            +Utils.To_String(dataMap.get("userTypeStr"))+","+getString(R.string.shihe)
                            +Utils.To_String(dataMap.get("riskPrefStr")) +"、"
                            +Utils.To_String(dataMap.get("timePrefStr"))+"、"
                            +Utils.To_String(dataMap.get("riskToleranceStr"))+getString(R.string.delicaichanpin));
                }else {
                    double preRiskPref = Utils.To_Double(dataMap.get("preRiskPref"),2);
                    double preTimePref = Utils.To_Double(dataMap.get("preTimePref"),2);
                    double preRiskTolerance = Utils.To_Double(dataMap.get("preRiskTolerance"),2);
                    // The comparison uses exact double equality on all three scores. When all
                    // three match, the text is the same as for a first test.
                    if (preRiskPref == riskPref && preTimePref == timePref && preRiskTolerance == riskTolerance){
                        txtUserDesc.setText(getString(R.string.ninshuyu)
                                +Utils.To_String(dataMap.get("userTypeStr"))+","+getString(R.string.shihe)
                                +Utils.To_String(dataMap.get("riskPrefStr")) + "、"
                                +Utils.To_String(dataMap.get("timePrefStr"))+"、"
                                +Utils.To_String(dataMap.get("riskToleranceStr"))+getString(R.string.delicaichanpin));
                    }else {
                        // If any score changed, the earlier result is appended after " 。 ", built
                        // the same way from the "pre…" fields.
                        txtUserDesc.setText(getString(R.string.ninshuyu)
                                +Utils.To_String(dataMap.get("userTypeStr"))+","+getString(R.string.shihe)
                                +Utils.To_String(dataMap.get("riskPrefStr")) +"、"
                                +Utils.To_String(dataMap.get("timePrefStr"))+"、"
                                +Utils.To_String(dataMap.get("riskToleranceStr"))+getString(R.string.delicaichanpin)
                                +" 。 "+getString(R.string.ninshangciceshidejieguoshuyu)
                                +Utils.To_String(dataMap.get("preUserTypeStr"))+","+getString(R.string.shihe)
                                +Utils.To_String(dataMap.get("preRiskPrefStr")) +"、"
                                +Utils.To_String(dataMap.get("preTimePrefStr"))+"、"
                                +Utils.To_String(dataMap.get("preRiskToleranceStr"))+getString(R.string.delicaichanpin));
                    }
                }

            }
        }
    }

    /**
     * Failures are only logged, so the labels and bars keep their defaults.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
