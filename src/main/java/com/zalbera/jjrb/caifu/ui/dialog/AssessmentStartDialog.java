/*
 * Two-button prompt to begin the assessment. The left button only dismisses. The right button
 * starts AssessmentLogoActivity from the context given to the constructor, then dismisses.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;

/**
 * @describe 测试评估
 */
public class AssessmentStartDialog extends Dialog {

    Context context;


    public AssessmentStartDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assessment_start);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.txtLeft, R.id.txtRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtLeft:
                dismiss();
                break;
            case R.id.txtRight:
                // The activity is started from the stored constructor context, and the dialog
                // closes only after the start call returns.
                context.startActivity(new Intent(context, AssessmentLogoActivity.class));
                dismiss();
                break;
        }
    }


    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;


}
