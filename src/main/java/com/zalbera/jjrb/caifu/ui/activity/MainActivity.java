/*
 * Hosts the main screen: it stacks two fragments in one frame with only mLicaiFragment shown,
 * starts and binds a background chat service, and two seconds after creation asks for storage and
 * camera permissions before fetching a banner. The banner step compares the server's banner id
 * with the one saved in the "config" preferences. When the server returns no banner it deletes the
 * cached image, and when the id differs it downloads and copies a new one. initAppbar records the
 * current view id, which the publish click reads later, and adjusts the header widgets. The first
 * back press shows a toast, and another within three seconds passes through.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.AppBanner;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetNewAppBannerReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.article.LicaiFragment;
import com.zalbera.jjrb.caifu.ui.view.article.TouziFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.ui.view.user.LoginActivity;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.xmpp.service.IConnectionStatusCallback;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;
import com.zalbera.jjrb.caifu.xmpp.util.L;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.Event;
import org.xutils.x;

import rx.functions.Action1;

/**
 * Implements the chat service's connection-status callback; the activity registers itself with the
 * service once the binding connects.
 */
public class MainActivity extends BaseActivity implements IConnectionStatusCallback {

    public static int moduleID = 1;
    /**
     * Public aliases for layout view ids; each equals one case label in initAppbar, so passing one
     * of these selects that header layout.
     */
    public static final int VIEW_NUGGETS = R.id.radiobtnNuggetsArticle;
    /**
     * Static and mutable, so any class can change it; initAppbar reads it only in the
     * radiobtnNuggetsArticle case, where 1 shows layoutHead and any other value hides it.
     */
    public static int fragmentFlag = 1;
    public static final int VIEW_NUGGETS_BANK = R.id.layoutChooseBank;
    public static final int VIEW_NUGGETS_TRUST = R.id.layoutChooseTrust;

    public static final int VIEW_FIND_CUSTOMER_LIST = R.id.txtCustomer;

    public static final int VIEW_FIND = R.id.radiobtnFindArticle;
    public static final int VIEW_DYNAMIC = R.id.radiobtnDynamicArticle;
    public static final int VIEW_NEWS = R.id.radiobtnNewsArticle;
    public static final int VIEW_ARTICLE_LICAI = R.id.radiobtnLicaiArticle;
    public static final int VIEW_ARTICLE_TOUZI = R.id.radiobtnTouziArticle;

    public static final int VIEW_PROJECT = R.id.radiobtnLicaiProject;
    public static final int VIEW_ACTIVITY=R.id.radiobtnTouziActivity;
    public static final int VIEW_COMMUNICATE=R.id.radiobtnTouziCommunicate;
    public static final int VIEW_CASH = R.id.radiobtnLicaiCash;
    public static final int VIEW_CONTENT = R.id.radiobtnLicaiContent;
    public static final int VIEW_MESSAGE = R.id.radiobtnLicaiMessage;
    public static final int VIEW_MINE = R.id.radiobtnLicaiMine;


    /**
     * These fields are filled by the generated MainActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate; they are null before that call and again after unbind.
     */
    @BindView(R.id.imgSearch)
    ImageButton imgSearch;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;

    @BindView(R.id.layoutHead)
    RelativeLayout layoutHead;
    @BindView(R.id.imgMainUser)
    ImageView imgMainUser;

    @BindView(R.id.imgMainUserYellowPoint)
    ImageView imgMainUserYellowPoint;
    @BindView(R.id.tvMainModule)
    TextView tvMainModule;
    @BindView(R.id.tvMainTitle)
    TextView tvMainTitle;
    @BindView(R.id.imgMainPublish)
    ImageView imgMainPublish;
    @BindView(R.id.imgMainSearch)
    ImageView imgMainSearch;
    @BindView(R.id.layoutMainAppbarView)
    RelativeLayout layoutMainAppbarView;
    @BindView(R.id.frameMainLayout)
    FrameLayout frameMainLayout;


    /**
     * Last id passed to initAppbar, 0 until the first call; add() publishes only while it equals
     * radiobtnLicaiContent.
     */
    int viewId;
    LicaiFragment mLicaiFragment;
    TouziFragment mTouziFragment;



    /**
     * The "config" preferences opened in onCreate; loadAD keeps the cached banner id and jump url
     * here under appbanner_id and jump_url.
     */
    SharedPreferences sp;
    /**
     * The handler is built while the activity object is constructed, so it uses that thread's
     * Looper; its only message, posted from onCreate, triggers the permission request.
     */
    Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both permissions are requested, but only a granted storage permission starts the
            // banner load; the camera result is not acted on here.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
            // requestEach emits one Permission per requested name, so this callback runs once for
            // each of the two permissions.
            rxPermissions.requestEach(permissions).subscribe(new Action1<Permission>() {
                @Override
                public void call(Permission permission) {
                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permission.granted)
                        loadAD();
                }
            });

        }
    };

    /**
     * Order matters: views are bound before anything touches them, sp exists before the delayed
     * loadAD reads it, and the fragments exist before onResume calls into mLicaiFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);


        mLicaiFragment = new LicaiFragment();
        mTouziFragment = new TouziFragment();
        fm = getSupportFragmentManager();
        // Both fragments are added in one transaction so they share frameMainLayout; the second
        // transaction hides mTouziFragment, leaving mLicaiFragment the one shown. Commits run
        // asynchronously after onCreate returns, in this order.
        fm.beginTransaction().add(R.id.frameMainLayout, mLicaiFragment).add(R.id.frameMainLayout, mTouziFragment).commit();
        fm.beginTransaction().hide(mTouziFragment).commit();

        // The permission prompt waits 2000 ms; onDestroy removes the pending message so it cannot
        // fire once the activity is gone.
        mHander.sendMessageDelayed(mHander.obtainMessage(), 2000);
        // On API 26 and later a service started from the app goes through startForegroundService,
        // which expects the service to enter the foreground soon after; older releases use plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, XXService.class));
        } else {
            startService(new Intent(this, XXService.class));
        }

        // The service is both started and bound, so it keeps running after this binding is
        // released; the connection callback then starts the login.
        bindXMPPService();

    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound; catching it
     * lets onDestroy call this without tracking whether the binding ever succeeded.
     */
    private void unbindXMPPService() {
        try {
            unbindService(mServiceConnection);
            L.i(LaunchActivity.class, "[SERVICE] Unbind");
        } catch (IllegalArgumentException e) {
            L.e(LoginActivity.class, "Service wasn't bound!");
        }
    }

    private void bindXMPPService() {
        L.i(LaunchActivity.class, "[SERVICE] Unbind");
        Intent mServiceIntent = new Intent(this, XXService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running; BIND_DEBUG_UNBIND
        // makes the system keep debugging information about unbind calls.
        bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE | Context.BIND_DEBUG_UNBIND);
    }


    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registration precedes Login so status changes caused by the login reach
            // connectionStatusChanged.
            mXxService = ((XXService.XXBinder) service).getService();


            mXxService.registerConnectionStatusCallback(MainActivity.this);
            mXxService.Login();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the bound service goes away unexpectedly; after the
            // reference is cleared, onDestroy's null check skips unregistering.
            mXxService.unRegisterConnectionStatusCallback();
            mXxService = null;
        }
    };


    @Override
    protected void onResume() {
        super.onResume();


        // Refreshes mLicaiFragment's yellow message indicator every time the screen returns to the
        // foreground, not only on creation.
        mLicaiFragment.updateMessageYellowPoint();

    }


    @Override
    public void connectionStatusChanged(int connectedState, String reason) {

    }

    @Event(R.id.layoutMainAppbarView)
    private void onAppbar(View v) {

    }


    /**
     * Assigned in onCreate and used only there, to add both fragments and hide mTouziFragment.
     */
    FragmentManager fm;

    /**
     * Stores the view id that add() later checks. Each case sets only the views it names; views it
     * leaves alone keep whatever an earlier call set, and an unknown id changes nothing but
     * viewId.
     */
    public void initAppbar(int viewId) {
        this.viewId = viewId;
        LogTool.INSTANCE.i("viewIndex  " + viewId);
        // Most radiobtnLicai and radiobtnTouzi cases toggle only imgMainSearch and imgMainPublish;
        // the remaining ids mainly change txtTitle, layoutHead, imgSearch and imgMessage.
        switch (viewId) {
            case R.id.radiobtnLicaiArticle:
                //新闻和资讯
                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);

                txtTitle.setText(R.string.zixun);
                break;
            case R.id.radiobtnLicaiProject:
                //项目
                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);
                break;

            case R.id.radiobtnTouziCommunicate:
                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);
                break;
            case R.id.radiobtnTouziArticle:
                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);
                break;
            case R.id.radiobtnTouziActivity:
                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);
                break;


            case R.id.radiobtnLicaiCash:

                imgMainSearch.setVisibility(View.VISIBLE);
                imgMainPublish.setVisibility(View.GONE);
                break;
            // This is the only case that shows imgMainPublish, matching the id add() checks before
            // opening the publish screen.
            case R.id.radiobtnLicaiContent:

                imgMainSearch.setVisibility(View.GONE);
                imgMainPublish.setVisibility(View.VISIBLE);
                break;

            // Hides imgSearch and txtMessageNum and swaps imgMessage's icon; the nuggets, find,
            // dynamic and news cases restore imgSearch and the message icon, but no case shows
            // txtMessageNum again.
            case R.id.radiobtnLicaiMine:
                txtTitle.setText(R.string.wo);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.GONE);
                txtMessageNum.setVisibility(View.GONE);
                imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_settings));
                break;
            case R.id.radiobtnLicaiMessage:
                //信息
                imgMainSearch.setVisibility(View.GONE);
                imgMainPublish.setVisibility(View.GONE);
                break;
            case R.id.radiobtnNuggetsArticle:
                txtTitle.setText(R.string.app_name);
                LogTool.INSTANCE.i("VIEW_NUGGETS  .....");
                // For example fragmentFlag 1 makes layoutHead VISIBLE, while 0 or 2 makes it GONE.
                if (1 == fragmentFlag) {
                    ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.VISIBLE);
                }else {
                    ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.GONE);
                }


                imgSearch.setVisibility(View.VISIBLE);
                imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));

                break;

            case R.id.layoutChooseBank:
                txtTitle.setText(R.string.yinhanglicai);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.GONE);
                break;
            case R.id.layoutChooseTrust:
                txtTitle.setText(R.string.xintuolicai);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.GONE);
                break;

            case R.id.txtFindMore:
                txtTitle.setText(R.string.yinhanglicai);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.GONE);
                break;

            // Hides imgMessage, and no case in this method sets imgMessage visible again, so later
            // calls leave it hidden; the imgSearch icon is replaced with a mipmap image.
            case R.id.txtCustomer:
                txtTitle.setText(R.string.chuangke);
                imgMessage.setVisibility(View.GONE);
                txtMessageNum.setVisibility(View.GONE);
                imgSearch.setImageDrawable(getResources().getDrawable(R.mipmap.image_left));
                break;

            case R.id.radiobtnFindArticle:
                txtTitle.setText(R.string.faxian);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));

                break;
            case R.id.radiobtnDynamicArticle:
                //动态
                txtTitle.setText(R.string.dongtai);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));
                break;
            case R.id.radiobtnNewsArticle:
                //新闻和资讯
                txtTitle.setText(R.string.zixun);
                ((RelativeLayout) findViewById(R.id.layoutHead)).setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));
                break;

            default:
                break;


        }


    }

    /**
     * Overrides the base login hook but only delegates to it.
     */
    @Override
    public void onLogin(User user) {
        super.onLogin(user);


    }




    @Event(R.id.imgMainUser)
    private void onUser(View v) {
        UIHelper.toUser(this);

    }




    /**
     * Cleans up before super: drops the pending handler message so the permission request cannot
     * fire later, unregisters the status callback if the service is still connected, then unbinds.
     */
    @Override
    protected void onDestroy() {
        mHander.removeCallbacksAndMessages(null);
        if (mXxService != null) {
            mXxService.unRegisterConnectionStatusCallback();
        }
        unbindXMPPService();
        super.onDestroy();
    }

    @Event(value = R.id.imgMainSearch)
    private void onSearch(View v) {
        Intent intent=new Intent(this, SearchActivity.class);
        startActivity(intent);


    }


    /**
     * Opens the publish input only when the last initAppbar id was radiobtnLicaiContent; in any
     * other state the click does nothing.
     */
    @Event(R.id.imgMainPublish)
    private void add(View v) {
        if (viewId == R.id.radiobtnLicaiContent) {
            UIHelper.toInput(this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_PUBLISH, 0);
        }
    }


    /**
     * Time in ms of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    long backtime = 0l;

    /**
     * After the default back handling, System.exit(0) terminates the whole process, not just this
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.exit(0);
    }



    /**
     * Swallows a back key-down when more than 3000 ms have passed since the last toasted press.
     * E.g. backtime 10000 and a press at 12000 give 2000, which passes through; a press at 14000
     * gives 4000, which shows the toast again and sets backtime to 14000.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            long now = System.currentTimeMillis();
            if (now - backtime > 3000) {
                ToastUtils.showToast(this, R.string.app_again_back);
                backtime = now;
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Checks both fragments so whichever is currently visible reloads its content.
     */
    @Event(R.id.layoutMainAppbarView)
    private void onClickAppbar(View v) {
        if (mLicaiFragment.isVisible()) mLicaiFragment.reload();
        if (mTouziFragment.isVisible()) mTouziFragment.reload();
    }


    /**
     * Syncs the locally cached banner with the server's current one and runs only after the
     * storage permission has been granted.
     */
    private void loadAD() {
        new GetNewAppBannerReq(this).execute(false, new Request.RequestCallback<AppBanner>() {
            @Override
            public void onSuccess(AppBanner appBanner) {
                // 0 is the default returned when no banner has been cached yet.
                int appBannerID = sp.getInt("appbanner_id", 0);
                // A null banner means none is active: if one is cached and storage is available,
                // both preference keys and the file imageDir/<id>.jpg are removed; e.g. stored id
                // 7 deletes 7.jpg.
                if (appBanner == null) {
                    //本地图片无效
                    if (appBannerID != 0) {
                        if (FileUtils.isSDCardEnabled()) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("appbanner_id");
                            editor.remove("jump_url");
                            editor.commit();
                            //删除文件
                            File appbannerImg = new File(android.os.Environment.getExternalStorageDirectory(), Constants.imageDir + "/" + String.valueOf(appBannerID) + ".jpg");
                            appbannerImg.delete();
                        }
                    }
                    return;
                } else if (appBanner.id == appBannerID) {
                    return;
                }

                //下载图片
                if (FileUtils.isSDCardEnabled()) {
                    ImageOptions options = ImageOptions.DEFAULT;
                    // xUtils loads the image from appBanner.url into its own file and hands that
                    // file to onSuccess.
                    x.image().loadFile(appBanner.url, options, new Callback.CacheCallback<File>() {
                        @Override
                        public boolean onCache(File result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(File result) {
                            // Creates the image directory if needed and copies the file to
                            // <id>.jpg before saving the id and jump url, so the stored id is only
                            // written after the copy step has run.
                            File destFile = new File(android.os.Environment.getExternalStorageDirectory(), Constants.imageDir);
                            destFile.mkdirs();
                            FileUtils.copyFileUsingFileChannels(result, new File(destFile, String.valueOf(appBanner.id) + ".jpg"));
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("appbanner_id", appBanner.id);
                            editor.putString("jump_url", appBanner.toUrl);
                            editor.commit();
                        }

                        // A failed download leaves the stored id unchanged, so the next loadAD
                        // sees a different id and tries again.
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Set in onServiceConnected and cleared on disconnect; it stays null until the binding
     * connects, which onDestroy checks.
     */
    private XXService mXxService;


    /**
     * ButterKnife click target for imgSearch, imgMessage and txtMessageNum; only imgSearch matches
     * a case, and its inner switch on viewId has just a default branch.
     */
    @OnClick({R.id.imgSearch, R.id.imgMessage, R.id.txtMessageNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                switch (viewId) {
                    default:
                        break;
                }
                break;
        }
    }
}
