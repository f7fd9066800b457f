/*
 * Shows a full-screen ad image for up to three seconds and then opens the main screen. The image
 * path and the click-through URL arrive as intent extras, and onCreate binds the image and starts
 * the countdown. Tapping the image opens the URL in a web view and sets isJump, so the timer's
 * finish step does not also open the main screen. Tapping the countdown text cancels the timer and
 * runs its finish step at once.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_ad)
public class ADActivity extends BaseActivity {

    @ViewInject(R.id.imgADView)
    ImageView imgADView;
    @ViewInject(R.id.tvADTime)
    TextView tvADTime;

    String path;
    String jumpUrl;
    boolean isJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, which is where the annotated layout
        // is applied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        path = getIntent().getStringExtra("path");
        jumpUrl = getIntent().getStringExtra("jump");
        x.image().bind(imgADView, path);
        timer.start();
    }

    @Event(R.id.imgADView)
    private void jump(View v) {
        isJump = true;
        UIHelper.toWebView(this, "", "", jumpUrl);
        finish();
    }


    @Event(R.id.tvADTime)
    private void close(View v) {
        isJump = false;
        timer.cancel();
        // Calling onFinish directly opens the main screen now, because isJump was just cleared.
        timer.onFinish();
    }

    /**
     * The timer runs 3000 ms with a tick every 1000 ms. Each tick shows the remaining whole
     * seconds, and integer division truncates, so 2999 ms shows as 2.
     */
    CountDownTimer timer = new CountDownTimer(3000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvADTime.setText(String.format(getString(R.string.app_skip_), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // jump() does not cancel the timer, so this flag is what stops a later finish from
            // opening the main screen a second time.
            if (!isJump) {
                UIHelper.toMain(ADActivity.this);
                ADActivity.this.finish();
            }
        }
    };

    // The back key is swallowed while the ad is shown
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
