/*
 * Runs one of three questionnaires, chosen by the "activityFlag" extra, shows one question at a
 * time and submits all answers. listQuestionnaire and questionIndex are shared state: updateData
 * renders the current question and copies its options into listOptions, which the adapter
 * displays. onItemClick marks one option as selected. btnNext stores that option's id, or the
 * typed text, into the current question. It then moves on, or on the last question builds a
 * MyAnswer, turns it into JSON and posts it through saveVoteResult. onNext handles both the
 * question-loading replies and the submission reply.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.MyAnswer;
import com.zalbera.jjrb.caifu.data.entity.MyQuestions;
import com.zalbera.jjrb.caifu.data.entity.Options;
import com.zalbera.jjrb.caifu.data.entity.Questionnaire;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.QuestionnaireAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 问卷评估
 */
public class QuestionnaireActivity extends BaseActivity implements HttpOnNextListener,
        OnItemClickListener{

    @BindView(R.id.imgLeft)
    ImageView imgLeft;   //左边的返回箭头按钮
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtQuestionId)
    TextView txtQuestionId;
    @BindView(R.id.txtQuestionTitle)
    TextView txtQuestionTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnLast)
    Button btnLast;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.layoutValue)
    LinearLayout layoutValue;  //文本框和问题的分割点
    @BindView(R.id.editValue)
    EditText editValue;   //文本框

    Context context;
    /**
     * Position in listQuestionnaire of the question on screen; it starts at 0 and is changed only
     * by the last/next buttons.
     */
    int questionIndex = 0;
    QuestionnaireAdapter questionnaireAdapter;
    Map<String,Object> dataMap;
    CombinApi combinApi;
    String token;
    /**
     * The same list instance is given to the adapter, so updateData clears and refills it instead
     * of replacing it.
     */
    List<Options> listOptions;
    /**
     * Empty until onNext replaces it with the parsed questions; the button handler returns early
     * while it is empty.
     */
    List<Questionnaire> listQuestionnaire;
    String activityFlag,riskPrefScore,timePrefScore,riskToleranceScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_questionnaire);
        ButterKnife.bind(this);

        txtTitle.setText(R.string.wenjuanpinggu);
        context = this;
        listOptions = new ArrayList<Options>();
        listQuestionnaire = new ArrayList<Questionnaire>();

        // "risk" and "time" choose their questionnaires; any other value, including a missing
        // extra, falls through to risk tolerance.
        activityFlag = getIntent().getStringExtra("activityFlag");
        Intent intent = getIntent();
        riskPrefScore = intent.getStringExtra("riskPrefScore");
        timePrefScore = intent.getStringExtra("timePrefScore");
        riskToleranceScore = intent.getStringExtra("riskToleranceScore");
        token = SPUtils.getUserInfo(context, Constants.TOKEN);
        combinApi = new CombinApi(this,this);

        // 初始化数据
        if ("risk".equals(activityFlag)){
            combinApi.getVoteForRiskPref(token);  //风险偏好问卷
        }else if ("time".equals(activityFlag)){
            combinApi.getVoteForTimePref(token);   //收益率时间偏好问卷
        }else {
            combinApi.getVoteForRiskTolerance(token);  //风险承受问卷
        }

        //初始化RecyclerView
        final LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(OrientationHelper.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds listOptions, so refilling that list and calling notifyDataSetChanged
        // refreshes the shown options.
        questionnaireAdapter = new QuestionnaireAdapter(context,listOptions);
        recyclerView.setAdapter(questionnaireAdapter);
        questionnaireAdapter.setOnItemClickListener(this);

    }

    @OnClick({R.id.imgLeft, R.id.btnLast, R.id.btnNext})
    public void onViewClicked(View view) {
        // Until questions are loaded, only the back arrow acts; this also keeps get(questionIndex)
        // from failing on an empty list.
        if (view.getId() != R.id.imgLeft && (listQuestionnaire == null || listQuestionnaire.isEmpty())) return;
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.btnLast:
                // Type 3 is a free-text question; its typed text is saved before moving back, so
                // it reappears when the user returns.
                if (3 == listQuestionnaire.get(questionIndex).getType()){
                    listQuestionnaire.get(questionIndex).setContent(Utils.To_String(editValue.getText()));
                }
                if (questionIndex > 0){
                    questionIndex--;
                    updateData();
                }
                btnNext.setText(R.string.xiayiti);  //如果不是最后一题，那么按钮的显示文本始终为下一题
                break;
            case R.id.btnNext:
                if (3 == listQuestionnaire.get(questionIndex).getType()){
                    if ("".equals(Utils.To_String(editValue.getText()))){
                        // An empty text answer turns the question into type 0 and re-renders it,
                        // so the options list is shown instead. The user must then pick an option
                        // and press next again before moving on.
                        listQuestionnaire.get(questionIndex).setType(0);  //如果用户输入为空，那么用户还是选择框提交
                        listQuestionnaire.get(questionIndex).setContent("");
                        updateData();
                        break;
                    }else {
                        listQuestionnaire.get(questionIndex).setContent(Utils.To_String(editValue.getText()));   //如果用户输入不为空，那么用户输入的内容提交
                    }
                }else {
                    // Holds the index of the last option whose isDef is 1; it stays -1 if none is
                    // marked.
                    int answerId = -1;
                    for (int i=0;i<listOptions.size();i++){
                        if (listOptions.get(i).getIsDef() == 1){
                            answerId = i;
                        }
                    }

                    if (answerId == -1){
                        ToastUtils.showToast(context,R.string.qingxiandati);
                        break;
                    }else {
                        // The option's id is stored, not its index. For example, with option ids
                        // 11, 12 and 13 and the second one selected, answerId is 1 and the stored
                        // answer is 12.
                        listQuestionnaire.get(questionIndex).setAnswer(Utils.To_Int(listOptions.get(answerId).getId())); //answerId为选项的下标，所以此处传选项id
                    }
                }

                if (listQuestionnaire != null && !listQuestionnaire.isEmpty()){
                    // Advances while the question is not the last one. With 5 questions, indexes
                    // 0–3 move forward and index 4 submits.
                    if (questionIndex < listQuestionnaire.size()-1){
                        questionIndex++;
                        updateData();
                    }else {
                        MyAnswer myAnswer = new MyAnswer();
                        // The vote id is taken from the first question only.
                        myAnswer.setVoteId(listQuestionnaire.get(0).getVoteId());
                        List<MyQuestions> listMyQuestions = new ArrayList<>();
                        for (int i=0;i<listQuestionnaire.size();i++){
                            MyQuestions myQuestion = new MyQuestions();
                            myQuestion.setqId(listQuestionnaire.get(i).getQuestionId());
                            // A question with empty content sends its selected option; a question
                            // with text sends only that text as content.
                            if ("".equals(Utils.To_String(listQuestionnaire.get(i).getContent()))){
                                myQuestion.setOptions(listQuestionnaire.get(i).getAnswer());
                            }else {
                                myQuestion.setContent(listQuestionnaire.get(i).getContent());
                            }
                            listMyQuestions.add(myQuestion);
                        }
                        myAnswer.setQuestions(listMyQuestions);

                        Gson gson = new Gson();
                        String json = gson.toJson(myAnswer);
                        // The answers are posted as an application/json body together with the
                        // token.
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("application/json"), json);
                        combinApi.saveVoteResult(requestBody,token);
                    }
                }
                // The label becomes submit once the index reaches the last question. It stays
                // submit after a failed submission, because the index does not change.
                if (questionIndex == listQuestionnaire.size()-1){
                    btnNext.setText(R.string.tijiao);  //如果是最后一题，那么按钮的显示文本为提交
                }
                break;
        }
    }

    /**
     * 更新界面显示
     */
    private void updateData() {
        if (listQuestionnaire != null && !listQuestionnaire.isEmpty()) {
            if (3 == listQuestionnaire.get(questionIndex).getType()){   //文本填写类问题
                editValue.setText(listQuestionnaire.get(questionIndex).getContent());
                layoutValue.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {    //选择框类和提交类问题
                layoutValue.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // Counts the digits of the 1-based number, so the colour and size spans cover only the
            // current number. For example, index 9 gives "10/12", len 2, and the spans cover
            // characters 0–2.
            int len = String.valueOf(questionIndex+1).length();
            SpannableString spannableString = new SpannableString(questionIndex+1+"/"
                    +listQuestionnaire.size());
            //设置当前题号的前景色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#eb5451")),0,len,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置当前题号的字体大小
            spannableString.setSpan(new AbsoluteSizeSpan(72), 0,len,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtQuestionId.setText(spannableString);

            txtQuestionTitle.setText(listQuestionnaire.get(questionIndex)
                    .getTitle());
            // Without braces, the null check guards only clear(); addAll runs either way.
            if (listOptions != null)
            listOptions.clear();
            // Copies the current question's options into the shared list that the adapter
            // displays.
            listOptions.addAll(listQuestionnaire.get(questionIndex).getOptions());
        }
        // Runs even when no questions are loaded, leaving the options list unchanged.
        questionnaireAdapter.notifyDataSetChanged();
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // As in the result screen, an invalid token is checked before the method name for every
        // reply.
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("getVoteForRiskPref")){    //风险偏好
            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap != null){
                 Gson gson = new Gson();
                 // Here the "questions" value is turned into text with Utils.To_String before Gson
                 // parses it into Questionnaire objects.
                 listQuestionnaire  = gson.fromJson(Utils.To_String(dataMap.get("questions")),
                            new TypeToken<List<Questionnaire>>() {}.getType());
                 // Shows the question at questionIndex, which is 0 on the first load.
                 updateData();
             }
        }else if (method.contains("getVoteForTimePref")){    //收益率时间偏好
            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap != null){
                Gson gson = new Gson();
                listQuestionnaire  = gson.fromJson(Utils.To_String(dataMap.get("questions")),
                        new TypeToken<List<Questionnaire>>() {}.getType());
                updateData();
            }
        }else if (method.contains("getVoteForRiskTolerance")){    //风险承受
            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap != null){
                Gson gson = new Gson();
                // This branch turns "questions" back into JSON with Gson.toJson instead of
                // Utils.To_String before parsing.
                String myJson = gson.toJson(dataMap.get("questions"));
                listQuestionnaire  = gson.fromJson(myJson,
                        new TypeToken<List<Questionnaire>>() {}.getType());
                updateData();
            }
        }else if (method.contains("saveVoteResult")){
            // A result of Constants.ISUCCESS returns RESULT_OK to the caller and closes. Any other
            // result shows the server message and stays on the last question.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))){
                Intent data = new Intent();
                // Returns RESULT_OK with an empty Intent, so the caller learns only that the
                // submission succeeded.
                setResult(RESULT_OK,data);
                finish();
            }else {
                ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            }
        }
    }

    /**
     * Failures are only logged. If loading fails, the question list stays empty, and every button
     * except back does nothing.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * Selects a single option: the option at the clicked position gets isDef 1 and every other
     * option gets 0. btnNext reads this flag.
     */
    @Override
    public void onItemClick(View view, int position) {
        for (int i=0;i<listOptions.size();i++){
            if (i == position){
                listOptions.get(i).setIsDef(1);  //1为选中，0为未选中
            }else {
                listOptions.get(i).setIsDef(0);
            }
        }
        questionnaireAdapter.notifyDataSetChanged();
    }
}
