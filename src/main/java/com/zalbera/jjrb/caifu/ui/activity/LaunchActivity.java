/*
 * Runs the launch flow. onCreate asks VersionUtils for a version check, and mVersionHandler
 * receives the answer, either showing an update dialog or going on to startApp. On the first run,
 * with no "lastStart" in the "config" preferences, startApp shows lobby pages in a ViewPager after
 * a delay, and a drag at the last page leads to toMain. On later runs startApp goes straight to
 * toMain. toMain records the start time, then opens a cached banner ad if its image file exists,
 * or otherwise the main screen after the delay.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Version;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;
import com.zalbera.jjrb.caifu.utils.VersionUtils;

import java.io.File;

public class LaunchActivity extends AppCompatActivity {

    private ViewPager viewLobbyPager;
    private CirclePageIndicator indicator;

    /**
     * Page last selected, read when a drag comes to rest.
     */
    int lobbyPosition;
    /**
     * Previous scroll state, kept so a change from DRAGGING to IDLE can be detected.
     */
    int preLobbyState;
    SharedPreferences sp;
    /**
     * Created during field initialisation on the main thread, so its posted runnables run on the
     * main looper. onDestroy clears them.
     */
    private final Handler mDelayHandler = new Handler();


    /**
     * Handed to VersionUtils.checkVersion, which posts the result here.
     */
    public Handler mVersionHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only VERSION_SUCCESS with a Version object shows the update dialog. Any other message
            // continues the start after 2000 ms.
            if(VersionUtils.VERSION_SUCCESS == msg.what && msg.obj != null) {
                final Version version = (Version) msg.obj;
                // The dialog cannot be dismissed with back or an outside tap, so one of its two
                // buttons decides what happens next.
                new AlertDialog.Builder(LaunchActivity.this).setTitle(R.string.app_new_version)
                        .setMessage(version.introduce)
                        .setPositiveButton(R.string.app_update, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // The version's filePath is opened with ACTION_VIEW, so whichever
                                // app handles that URI does the update. The launch screen then
                                // closes.
                                intent.setData(Uri.parse(version.filePath));
                                startActivity(intent);
                                finish();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                // With isForced equal to 1, declining the update closes the app.
                                // Any other value continues the start after 500 ms.
                                if (version.isForced == 1) {
                                    finish();
                                } else {
                                    startApp(500);
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                startApp(2000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        viewLobbyPager = (ViewPager)findViewById(R.id.viewLobbyPager);
        indicator = (CirclePageIndicator)findViewById(R.id.indicator);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        VersionUtils.checkVersion(this, mVersionHandler);
    }

    /**
     * Drawables for the first-run pages. Its length sets both the adapter count and the last-page
     * check.
     */
    int[] lobbys = new int[]{R.drawable.lobby1, R.drawable.lobby2};

    private void startApp(long time) {
        // A version reply that comes after onDestroy starts nothing.
        if (viewLobbyPager == null) {
            return;
        }
        // The default of -1 means no start has been recorded yet, which marks the first run.
        long lastStart = sp.getLong("lastStart", -1);
        if (lastStart == -1) {
            // The pages are set up after the delay, without holding up the main thread.
            mDelayHandler.postDelayed(new Runnable() {
            public void run() {
                viewLobbyPager.setBackgroundResource(R.color.transparent);
                viewLobbyPager.setAdapter(new LobbyAdapter());
                // The dot indicator is only attached when there is more than one page.
                if (lobbys.length > 1) {
                    indicator.setViewPager(viewLobbyPager);
                }
                viewLobbyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        lobbyPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Dragging past the last lobby page opens the main screen
                        if (preLobbyState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {
                            // A swipe that changes page passes through SETTLING before IDLE, so
                            // this fires only when a drag on the last page ends without changing
                            // page. With two pages, that means lobbyPosition 1.
                            if (lobbyPosition == lobbys.length - 1) {
                                toMain(100);
                            }
                        }
                        preLobbyState = state;
                    }
                });
            }
            }, time);
        } else {
            toMain(time);
        }
    }

    private void toMain(long time) {

        SharedPreferences.Editor edit = sp.edit();

        // lastStart is written first, so the next launch skips the lobby pages even when the ad
        // path below returns early.
        edit.putLong("lastStart", System.currentTimeMillis());

        edit.commit();
        // An id above 0 marks a banner ad. Its image is named by the id under Constants.imageDir
        // on external storage, so id 7 gives 7.jpg there.
        int appbannerID = sp.getInt("appbanner_id", 0);
        if (appbannerID > 0) {
            String jump = sp.getString("jump_url", "");
            File appbannerImg = new File(Environment.getExternalStorageDirectory(), Constants.imageDir + "/" + appbannerID + ".jpg");
            if (appbannerImg.exists()) {
                // The ad's show time is stamped before the ad screen opens.
                edit.putLong("ad_show_time", System.currentTimeMillis());
                edit.commit();
                UIHelper.toAD(LaunchActivity.this, appbannerImg.getAbsolutePath(), jump);
                // The ad opens without the delay, because time is only applied on the main-screen
                // path.
                finish();
                return;
            }
        }
        // mDelayHandler is bound to the main looper, so the main screen opens on it after the
        // delay.
        mDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UIHelper.toMain(LaunchActivity.this);
                LaunchActivity.this.finish();
            }
        }, time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending runnable, covering both the lobby setup and the main-screen opening,
        // so none of them runs against a destroyed activity.
        mDelayHandler.removeCallbacksAndMessages(null);
        viewLobbyPager = null;
        System.gc();
        System.gc();
        System.gc();
    }

    /**
     * Builds one full-screen ImageView per drawable in lobbys. The view itself is the page key,
     * which is why isViewFromObject compares by identity.
     */
    class LobbyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return lobbys.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(LaunchActivity.this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                   ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            // Glide loads the drawable asynchronously, and FIT_XY stretches it to fill the page.
            Glide.with(container.getContext()).load(lobbys[position]).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
