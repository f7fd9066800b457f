/*
 * A screen whose back button closes it and whose add button opens the input screen for a question;
 * onCreate adds nothing beyond the base class.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

import android.os.Bundle;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_question)
public class QuestionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Event(R.id.imgBack)
    private void back(View v) {
        finish();
    }

    @Event(R.id.add)
    private void add(View v) {
        // Unlike the category list, it passes no category id, only the question action codes and
        // 0.
        UIHelper.toInput(this, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_QUESTION, 0);
    }
}
