package com.zalbera.jjrb.caifu.ui.view.group;

import android.os.Bundle;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * The layout and the imgLeft back handler come from xUtils annotations, not from onCreate.
 */
@ContentView(R.layout.activity_group)
public class GroupActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Event(R.id.imgLeft)
    private void back(View v) {
        finish();
    }

}
