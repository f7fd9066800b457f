/*
 * AlertDialog shown after an assessment step. When dialogFlag is "NEXT" it asks the user to finish
 * the remaining tests; otherwise it announces that all tests are done. Each message has its own
 * background. The submit button calls the SelectEvent with an empty string and then dismisses.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;

public class AssessmentFinishDialog extends AlertDialog{
    Context context;
    SelectEvent selectEvent;
    String dialogFlag;

    public AssessmentFinishDialog(Context context, int themeResId, String dialogFlag, SelectEvent selectEvent) {
        super(context, themeResId);
        this.context = context;
        this.dialogFlag = dialogFlag;
        this.selectEvent=selectEvent;
    }
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.layoutDialogAssess)
    LinearLayout layoutDialogAssess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assessment_finish);
        ButterKnife.bind(this);

        // Comparing from the literal means a null dialogFlag takes the completion branch.
        if("NEXT".equals(dialogFlag)) {
            txtContent.setText("为了更好的评估您的个人偏好，请完成剩余问卷测试或者游戏测试");
            layoutDialogAssess.setBackgroundResource(R.mipmap.icon_dialog_assessment);
        }else{
            txtContent.setText("恭喜您已完成全部评估测试，请领取你的评估报告吧！");
            layoutDialogAssess.setBackgroundResource(R.mipmap.icon_dialog_assess);
        }
    }
    @OnClick(R.id.txtSubmit)
    public void onViewClicked() {
        // The callback runs before dismiss, so the caller acts while the dialog is still showing.
        selectEvent.calc("");
        dismiss();
    }
}
