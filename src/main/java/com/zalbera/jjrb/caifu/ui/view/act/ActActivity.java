/*
 * Screen whose layout comes from the @ContentView annotation; its only behaviour is the back
 * image, which is bound through xUtils @Event and closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import android.os.Bundle;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 活动
 */
@ContentView(R.layout.activity_act)
public class ActActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Finishing pops this screen and returns to whatever screen started it.
     */
    @Event(R.id.imgBack)
    private void back(View view) {
        finish();
    }
}
