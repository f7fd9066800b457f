/*
 * Acts as the hub of an assessment with three questionnaires and two games, each started from its
 * own text button, plus a result button. On creation, and whenever a launched screen returns an
 * intent, it asks CombinApi for the user's evaluation status with the stored token. onNext parses
 * the reply. An invalid token logs the user out; otherwise the "data" map is stored, each test
 * button is restyled by whether its score exists, and the result button is enabled only when all
 * five scores are present. isShow keeps the finish dialog off the first load, so it only appears
 * on refreshes after returning from a test. The stored map also supplies the three scores passed
 * to QuestionnaireActivity.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentFinishDialog;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;
import com.zalbera.jjrb.caifu.ui.view.nuggets.GameActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

public class AssessmentIndexActivity extends BaseActivity implements HttpOnNextListener, SelectEvent {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTestRisk)
    TextView txtTestRisk;
    @BindView(R.id.txtTestTime)
    TextView txtTestTime;
    @BindView(R.id.txtTestRiskAffordability)
    TextView txtTestRiskAffordability;
    @BindView(R.id.txtTestGame2)
    TextView txtTestGame2;
    @BindView(R.id.txtTestGame1)
    TextView txtTestGame1;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.btnGetResult)
    Button btnGetResult;

    Context context;
    CombinApi combinApi;
    /**
     * Latest "data" object from getUserEvalStatus. It is null until a reply arrives, or when the
     * reply has no data; in that case the questionnaire launches send empty strings.
     */
    Map<String,Object> dataMap;
    /**
     * Set true only when all five scores are non-null, and it decides whether the result button
     * opens the result screen.
     */
    boolean isWatchResult=false;
    /**
     * False for the first status request and true after any launched screen returns data, so
     * onNext shows the dialog only on those later refreshes.
     */
    boolean isShow=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_index);
        ButterKnife.bind(this);
        context=this;
        txtTitle.setText(R.string.gerentouzipianhaopinggu);
        // The activity acts as both the context and the listener, so replies come back through
        // onNext and onError.
        combinApi=new CombinApi(this,this);
        // Reset here so the first status reply does not open the finish dialog.
        isShow=false;
        // The token is read from shared preferences; the reply is handled in onNext.
        combinApi.getUserEvalStatus(SPUtils.getUserInfo(context, Constants.TOKEN));

    }

    @OnClick({R.id.btnGetResult, R.id.txtTestGame1, R.id.txtTestGame2, R.id.txtTestRisk, R.id.txtTestRiskAffordability, R.id.txtTestTime, R.id.imgLeft})
    public void onViewClicked(View view) {
        // One intent is built per click, and each branch sets its own target class and extras.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.btnGetResult:
                // Until all five scores are in, a tap only shows a toast.
                if(isWatchResult){
                    intent.setClass(context,AssessmentResultActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(context,getString(R.string.qingxianwanchengwenjuanhuanjiehuozheyouxihuanjie));
                }
                break;
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtTestGame1:
                // The two game launches differ only in the activityFlag value sent to the same
                // GameActivity.
                intent.putExtra("activityFlag", "game_card");
                intent.setClass(context,GameActivity.class);
                // Every launch uses request code 1001. onActivityResult does not check the code
                // and reacts only to whether an intent came back.
                startActivityForResult(intent,1001);
                break;
            case R.id.txtTestGame2:
                intent.putExtra("activityFlag", "game_spirit");
                intent.setClass(context,GameActivity.class);
                startActivityForResult(intent,1001);
                break;
            case R.id.txtTestRisk:
                intent.putExtra("activityFlag", "risk");
                // All three questionnaire entries pass the same three current scores, converted
                // with Utils.To_String, or empty strings if no status has loaded yet; only
                // activityFlag changes between them.
                if(dataMap==null){
                    intent.putExtra("riskPrefScore","");
                    intent.putExtra("timePrefScore","");
                    intent.putExtra("riskToleranceScore","");
                }else{
                    intent.putExtra("riskPrefScore",Utils.To_String(dataMap.get("riskPrefScore")));
                    intent.putExtra("timePrefScore",Utils.To_String(dataMap.get("timePrefScore")));
                    intent.putExtra("riskToleranceScore",Utils.To_String(dataMap.get("riskToleranceScore")));
                }
                intent.setClass(context,QuestionnaireActivity.class);
                startActivityForResult(intent,1001);
                break;
            case R.id.txtTestRiskAffordability:
                intent.putExtra("activityFlag", "risk_affo");
                if(dataMap==null){
                    intent.putExtra("riskPrefScore","");
                    intent.putExtra("timePrefScore","");
                    intent.putExtra("riskToleranceScore","");
                }else{
                    intent.putExtra("riskPrefScore",Utils.To_String(dataMap.get("riskPrefScore")));
                    intent.putExtra("timePrefScore",Utils.To_String(dataMap.get("timePrefScore")));
                    intent.putExtra("riskToleranceScore",Utils.To_String(dataMap.get("riskToleranceScore")));
                }
                intent.setClass(context,QuestionnaireActivity.class);
                startActivityForResult(intent,1001);
                break;
            case R.id.txtTestTime:
                intent.putExtra("activityFlag", "time");
                if(dataMap==null){
                    intent.putExtra("riskPrefScore","");
                    intent.putExtra("timePrefScore","");
                    intent.putExtra("riskToleranceScore","");
                }else{
                    intent.putExtra("riskPrefScore",Utils.To_String(dataMap.get("riskPrefScore")));
                    intent.putExtra("timePrefScore",Utils.To_String(dataMap.get("timePrefScore")));
                    intent.putExtra("riskToleranceScore",Utils.To_String(dataMap.get("riskToleranceScore")));
                }
                intent.setClass(context,QuestionnaireActivity.class);
                startActivityForResult(intent,1001);
                break;
        }
    }

    /**
     * A null score selects the kaishiceshi label with the _un background and text colour. Any
     * non-null value, including 0, selects chongxinceshi with the other background and colour.
     */
    public void updateText(Object data, TextView tv){
        if(data==null){
            tv.setText(R.string.kaishiceshi);
            tv.setBackgroundResource(R.drawable.app_assessment_index_btn_un);
            tv.setTextColor(getResources().getColor(R.color.app_assessment_index_btn_text_un));
        }else {
            tv.setText(R.string.chongxinceshi);
            tv.setBackgroundResource(R.drawable.app_assessment_index_btn);
            tv.setTextColor(getResources().getColor(R.color.app_assessment_index_btn_text));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A launched screen that finishes without result data gives null here, so nothing reloads.
        // Any returned intent refreshes the status and arms the dialog.
        if(data!=null){
            isShow=true;
            combinApi.getUserEvalStatus(SPUtils.getUserInfo(context, Constants.TOKEN));
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " +method );
        // The reply is parsed into a map, and its "result" code is compared with
        // Constants.INVALID_TOKEN before anything else is done.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // After an invalid token the user is logged out and this screen closes.
            Utils.Logout(context);
            finish();
        }else if(method.contains("getUserEvalStatus")){
            // The value is cast to a map, so "data" is expected to be a JSON object or absent.
            dataMap=(Map<String, Object>) returnMap.get("data");
            AssessmentFinishDialog assessmentFinishDialog;
            if(dataMap!=null){
                updateText(dataMap.get("riskPrefScore"),txtTestRisk);
                updateText(dataMap.get("timePrefScore"),txtTestTime);
                updateText(dataMap.get("riskToleranceScore"),txtTestRiskAffordability);
                // riskPrefGameScore drives the first game button and timePrefGameScore drives the
                // second.
                updateText(dataMap.get("riskPrefGameScore"),txtTestGame1);
                updateText(dataMap.get("timePrefGameScore"),txtTestGame2);
                // Example: if four scores are present but timePrefGameScore is null, the else
                // branch runs, the result button stays grey, and the dialog gets "NEXT".
                if(dataMap.get("riskPrefScore")!=null&&
                        dataMap.get("timePrefScore")!=null&&
                        dataMap.get("riskToleranceScore")!=null&&
                        dataMap.get("riskPrefGameScore")!=null&&
                        dataMap.get("timePrefGameScore")!=null ){
                    //结束test1、test2、test3、game1、game2
                    assessmentFinishDialog= new AssessmentFinishDialog(context, R.style.assess_dialog,"FINISH",this);
                    btnGetResult.setBackground(getResources().getDrawable(R.drawable.bg_red_rounded));
                    btnGetResult.setTextColor(getResources().getColor(R.color.white));
                    isWatchResult=true;
                }else{
                    //未结束test1、test2、test3、game1、game2
                    assessmentFinishDialog= new AssessmentFinishDialog(context, R.style.assess_dialog,"NEXT",this);
                    btnGetResult.setBackground(getResources().getDrawable(R.drawable.bg_grep_rounded));
                    btnGetResult.setTextColor(getResources().getColor(R.color.medium_text));
                    isWatchResult=false;
                }
            }else{
                //全部未做test1、test2、test3、game1、game2
                assessmentFinishDialog= new AssessmentFinishDialog(context, R.style.assess_dialog,"NEXT",this);
                isWatchResult=false;
                btnGetResult.setBackground(getResources().getDrawable(R.drawable.bg_grep_rounded));
                btnGetResult.setTextColor(getResources().getColor(R.color.medium_text));
                updateText(null,txtTestRisk);
                updateText(null,txtTestTime);
                updateText(null,txtTestRiskAffordability);
                updateText(null,txtTestGame1);
                updateText(null,txtTestGame2);
            }
            // The dialog appears only on refreshes that follow a returned screen, and touching
            // outside it does not dismiss it.
            if(isShow){
                assessmentFinishDialog.setCanceledOnTouchOutside(false);
                if(!assessmentFinishDialog.isShowing()){
                    assessmentFinishDialog.show();
                }
            }
        }
    }

    /**
     * Errors are only logged, and the screen keeps its previous state.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError " );
        LogTool.INSTANCE.i("ApiException "+e+" , method "+method);
    }

    /**
     * This is the SelectEvent callback; the activity is passed as that listener to each
     * AssessmentFinishDialog, and here the call has no effect.
     */
    @Override
    public void calc(String result) {

    }
}
