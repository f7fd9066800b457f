/*
 * Shows the activity_interview layout, which xUtils inflates from the ContentView annotation, and
 * closes the screen when the action bar dismiss button is tapped.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.os.Bundle;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_interview)
public class InterviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Event({ R.id.imgBtnActionBarDismiss })
    private void back(View v) {
        finish();
    }
}
