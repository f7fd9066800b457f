/*
 * Serves as the entry screen of the assessment. Its test button opens AssessmentIndexActivity and
 * the back image closes this screen.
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
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

public class AssessmentLogoActivity extends BaseActivity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.btnTest)
    Button btnTest;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_logo);
        context=this;
        // Binding has to follow setContentView so the annotated views exist, and txtTitle is used
        // right after it.
        ButterKnife.bind(this);

        txtTitle.setText(R.string.gerentouzipianhaopinggu);
    }

    @OnClick({R.id.btnTest,R.id.imgLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTest:
                // This screen is not finished here, so it stays on the back stack and leaving the
                // index screen returns to it.
                startActivity(new Intent(context, AssessmentIndexActivity.class));
                break;
            case R.id.imgLeft:
                finish();
                break;
        }
    }
}
