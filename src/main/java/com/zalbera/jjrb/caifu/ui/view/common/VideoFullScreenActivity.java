/*
 * Plays a video from the "url" intent extra in full screen with standard media controls. onCreate
 * sets a full-screen window without a title bar, shows the progress view and checks the network.
 * On Wi-Fi it starts playback at once; otherwise it asks for confirmation and then either starts
 * playback or finishes the activity. initPlay reads the URL and passes it to initVideoView, and a
 * missing or empty URL shows a tip and finishes. onDestroy stops playback and releases the
 * VideoView reference.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.NetworkManager;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import org.xutils.common.util.LogUtil;

public class VideoFullScreenActivity extends Activity implements
    NetworkManager.NetworkListener {

    private static final String TAG = VideoFullScreenActivity.class.getSimpleName();

    VideoView videoView;

    View progress;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the
        // full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏窗口显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_full_screen);
        progress = findViewById(R.id.progressBar_video);
        progress.setVisibility(View.VISIBLE);

        int networkStatus = NetworkManager.getInstance(this).getNetworkType();
        // Any network type other than ConnectivityManager.TYPE_WIFI leads to the confirmation
        // dialog before anything plays.
        if (networkStatus != ConnectivityManager.TYPE_WIFI) {
            LogUtil.w("非Wifi网络环境，请提示");

            AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_tag)
                .setMessage(R.string.app_no_connect_wifi_)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        initPlay();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .create();
            dialog.show();
            // AlertDialog exposes its buttons only after show(), so the colours are set after the
            // dialog is displayed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.rgb(0, 0, 255));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.rgb(0, 0, 0));
        } else {
            initPlay();
        }
    }

    private void initPlay() {
        String url = getIntent().getStringExtra("url");
        LogUtil.d("video.url:" + url);
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // The VideoView is looked up only here, so it stays null when playback never starts;
            // onDestroy checks for that case.
            videoView = (VideoView) findViewById(R.id.videoView1);
            initVideoView(uri);
        } else {
            ToastUtils.showToast(this, R.string.tip_not_found_video_url);
            finish();
        }
    }

    public void initVideoView(Uri uri) {
        // The controller is attached before start so the user can pause and seek from the first
        // frame.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(uri);
        videoView.start();
        // 让VideoView获取焦点
        videoView.requestFocus();
    }


    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    private long ctime = 0;

    //退出程序
    private boolean exit(Context mContext) {
        boolean result = false;
        if (ctime == 0) {
            ctime = System.currentTimeMillis();
            ToastUtils.showToast(mContext, R.string.tip_exit_playing);
            new Thread() {
                @Override public void run() {
                    try {
                        Thread.sleep(3000);
                        ctime = 0;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else if (System.currentTimeMillis() - ctime < 1500) {
            result = true;
        }
        return result;
    }


    @Override protected void onDestroy() {
        if (videoView != null) {
            videoView.pause();
            // Releases the player's playback resources before the activity is destroyed, and the
            // field is cleared afterwards.
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroy();
    }

    /**
     * Both listener methods are empty, so network changes during playback have no effect in this
     * activity.
     */
    @Override public void onNetworkDisconnect() {

    }

    @Override public void onNetworkConnected(int type) {

    }
}
