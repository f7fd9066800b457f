/*
 * Builds a small menu whose labels and targets depend on type. The first option opens a
 * RecommendProductActivity listing, or AssessmentLogoActivity for other types, and the second
 * option opens a second listing. Each listing launch passes pos 1, a title, filter1 and filter2
 * strings, and a bank or trust flag under Constants.ACTIVITY_FLAG, then dismisses. Labels are set
 * in onCreate before setLayout sizes and places the window.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;
import com.zalbera.jjrb.caifu.ui.view.assessment.RecommendProductActivity;

/**
 * A choice menu driven by type. Types FLAG_RECOMMEND, FLAG_BANK_DETAIL and FLAG_TRUST_DETAIL show
 * two options; any other type shows one option that opens the assessment.
 */
public class AssessmentDialog extends Dialog {

    Context context;
    int type;
    /**
     * filter1 becomes the filter1 extra for the two detail types; every launch here sends an empty
     * filter2 extra.
     */
    String filter1, filter2;

    public AssessmentDialog(@NonNull Context context, int type, String filter1, String filter2) {
        super(context);
        this.context = context;
        this.type = type;
        this.filter1 = filter1;
        this.filter2 = filter2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assessment);
        ButterKnife.bind(this);

        // These branches must stay in step with onViewClicked, since the labels shown are the
        // options the click handler acts on.
        if (Constants.FLAG_RECOMMEND == type) {
            txtChoose1.setText(R.string.yinhanglicaichanpin);
            txtChoose2.setText(R.string.xintuolicaichanpin);
            txtChoose2.setVisibility(View.VISIBLE);
        } else if (Constants.FLAG_BANK_DETAIL == type) {
            txtChoose1.setText(R.string.tongyinhangchanpin);
            txtChoose2.setText(R.string.remenchanpin);
            txtChoose2.setVisibility(View.VISIBLE);
        } else if (Constants.FLAG_TRUST_DETAIL == type) {
            txtChoose1.setText(R.string.tongjigouchanpin);
            txtChoose2.setText(R.string.remenchanpin);
            txtChoose2.setVisibility(View.VISIBLE);
        } else {
            // Any type not matched above gets the single assessment option; GONE also removes the
            // second option's space.
            txtChoose1.setText(R.string.gerentouzipianhaopinggu);
            txtChoose2.setVisibility(View.GONE);
        }

        setLayout();
    }

    @OnClick({R.id.txtCancel, R.id.txtChoose1, R.id.txtChoose2})
    public void onViewClicked(View view) {
        // One intent is built per click; the cancel case never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txtCancel:
                dismiss();
                break;
            case R.id.txtChoose1:
                // For FLAG_RECOMMEND the first option lists bank products with no filter, and the
                // second lists trust products.
                if (Constants.FLAG_RECOMMEND == type) {
                    intent.putExtra("pos", 1);
                    intent.putExtra("title", context.getString(R.string.tuijianchanpin));
                    intent.putExtra("filter1", "");
                    intent.putExtra("filter2", "");
                    intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
                    intent.setClass(context, RecommendProductActivity.class);
                } else if (Constants.FLAG_BANK_DETAIL == type) {
                    intent.putExtra("pos", 1);
                    intent.putExtra("title", context.getString(R.string.tongyinhangchanpin));
                    intent.putExtra("filter1", filter1);
                    intent.putExtra("filter2", "");
                    intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
                    intent.setClass(context, RecommendProductActivity.class);
                } else if (Constants.FLAG_TRUST_DETAIL == type) {
                    intent.putExtra("pos", 1);
                    intent.putExtra("title", context.getString(R.string.tongjigouchanpin));
                    intent.putExtra("filter1", filter1);
                    intent.putExtra("filter2", "");
                    intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                    intent.setClass(context, RecommendProductActivity.class);
                } else {
                    // The assessment screen is opened without extras.
                    intent.setClass(context, AssessmentLogoActivity.class);
                }

                context.startActivity(intent);
                dismiss();
                break;
            // txtChoose2 is GONE for types other than FLAG_RECOMMEND, FLAG_BANK_DETAIL and
            // FLAG_TRUST_DETAIL. So the else branch below only runs for FLAG_RECOMMEND.
            case R.id.txtChoose2:
                // Every second-option listing uses pos 1 and clears both filters; only the title
                // and the bank or trust flag change.
                intent.putExtra("pos", 1);
                if (Constants.FLAG_BANK_DETAIL == type) {
                    intent.putExtra("title", context.getString(R.string.remenchanpin));
                    intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
                } else if (Constants.FLAG_TRUST_DETAIL == type) {
                    intent.putExtra("title", context.getString(R.string.remenchanpin));
                    intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                } else {
                    intent.putExtra("title", context.getString(R.string.tuijianchanpin));
                    intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                }
                intent.putExtra("filter1", "");
                intent.putExtra("filter2", "");
                intent.setClass(context, RecommendProductActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }

    /**
     * Bound by ButterKnife.bind in onCreate, and null before that call.
     */
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtChoose1)
    TextView txtChoose1;
    @BindView(R.id.txtChoose2)
    TextView txtChoose2;

    private void setLayout() {
        // Only FLAG_RECOMMEND is centred; every other type is anchored to the top.
        if (Constants.FLAG_RECOMMEND == type) {
            getWindow().setGravity(Gravity.CENTER);
        } else {
            getWindow().setGravity(Gravity.TOP);
        }
        WindowManager m = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        // With TOP gravity, y = 100 puts the dialog 100 px below the top; with CENTER it moves it
        // 100 px down from the centre. The width leaves 100 px of the screen uncovered, so a 1080
        // px screen gives 980.
        p.x = 0;
        p.y = 100; // 新位置Y坐标
        p.width = dm.widthPixels - 100; // 宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(p);
    }

}
