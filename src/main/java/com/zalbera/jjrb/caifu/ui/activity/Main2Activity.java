package com.zalbera.jjrb.caifu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.IndexMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.logic.AppBanner;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetNewAppBannerReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.dialog.AnnounceDialog;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentStartDialog;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.ui.view.index.ArticleFragment;
import com.zalbera.jjrb.caifu.ui.view.index.ContentFragment;
import com.zalbera.jjrb.caifu.ui.view.index.FindFragment;
import com.zalbera.jjrb.caifu.ui.view.index.MineFragment;
import com.zalbera.jjrb.caifu.ui.view.index.NuggetsFragment;
import com.zalbera.jjrb.caifu.ui.view.mine.MessageCenterActivity;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import rx.functions.Action1;

/**
 * 主界面
 *
 */

public class Main2Activity extends BaseActivity implements View.OnClickListener, HttpOnNextListener,  SelectEvent {

    /**
     * These stay null until ButterKnife.bind in onCreate and are nulled again by unbind.
     */
    @BindView(R.id.imgSearch)
    ImageButton imgSearch;
    @BindView(R.id.imgPublic)
    ImageButton imgPublic;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.layoutHead)
    RelativeLayout layoutHead;
    @BindView(R.id.layoutContent)
    FrameLayout layoutContent;
    @BindView(R.id.viewTabBar)
    View viewTabBar;
    @BindView(R.id.radiobtnNuggets)
    RadioButton radiobtnNuggets;
    @BindView(R.id.radiobtnNews)
    RadioButton radiobtnNews;
    @BindView(R.id.radiobtnFind)
    RadioButton radiobtnFind;
    @BindView(R.id.radiobtnDynamic)
    RadioButton radiobtnDynamic;
    @BindView(R.id.radiobtnMine)
    RadioButton radiobtnMine;
    @BindView(R.id.layoutTabBar)
    LinearLayout layoutTabBar;
    @BindView(R.id.drawer_layout)
    LinearLayout drawerLayout;

    /**
     * Holds the view id of the selected tab button, not an index. 0 matches no tab. performClick
     * in onCreate sets it before the first onResume.
     */
    int selectedTabId = 0;
    /**
     * The sum of the five counters from calMsgCount. It starts at 0, so the badge stays hidden
     * until the first reply.
     */
    int msgCount = 0;
    CombinApi combinApi; //CombinApi工具类
    Context context;
    FragmentManager fManager;
    /**
     * Each fragment is created on the first click of its tab and is only hidden or shown
     * afterwards, so it keeps its state across tab switches.
     */
    BaseFragment nuggetsFragment;//碎金
    BaseFragment articleFragment;//文章
    BaseFragment findFragment;//发现
    BaseFragment contentFragment;//动态
    BaseFragment mineFragment;//我
    SharedPreferences sp;


    /**
     * Static, so every instance shares it. Only the Nuggets tab reads it; the other tabs always
     * show the header.
     */
    public static boolean isShowTitle = true;

    /**
     * @param isShow : 是否展示标题栏
     * @Description : 控制标题栏显示隐藏
     */
    public void ShowTitle(boolean isShow) {
        if (isShow) {
            layoutHead.setVisibility(View.VISIBLE);
        } else {
            layoutHead.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // The "config" prefs hold appbanner_id and jump_url for loadAD.
        sp = this.getSharedPreferences("config", Context.MODE_PRIVATE);
        context = this;
        fManager = getSupportFragmentManager();
        // This activity is the HttpOnNextListener, so calMsgCount replies arrive in onNext and
        // onError.
        combinApi = new CombinApi(this, this);

        radiobtnNuggets.setOnClickListener(this);
        radiobtnNews.setOnClickListener(this);
        radiobtnFind.setOnClickListener(this);
        radiobtnDynamic.setOnClickListener(this);
        radiobtnMine.setOnClickListener(this);

        // The click runs only after the tab listeners above are attached, so onClick opens the
        // first tab: it sets selectedTabId, sets up the header and adds NuggetsFragment. Calling it
        // before the listeners are attached would leave the content area empty.
        radiobtnNuggets.performClick();
        imgSearch.setOnClickListener(this);
        imgMessage.setOnClickListener(this);
        imgPublic.setOnClickListener(this);


        // The announcement dialog is shown on each launch until ANNO is stored as 1.
        int isAnno = SPUtils.getIntInfo(context, Constants.ANNO);
        if (isAnno != 1) {
            announceDialog = new AnnounceDialog(this, this);
            if (!announceDialog.isShowing()) {
                announceDialog.show();
            }
        }


        // The storage/camera request and the ad download run 2000 ms after creation, not during
        // onCreate.
        mHander.sendMessageDelayed(mHander.obtainMessage(), 2000);

        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_PHONE_STATE"}, 100);
        } else if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 101);
        } else {
            if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.READ_PHONE_STATE"}, 100);
            }

        }
    }

    //复写权限回调方法，是否授权
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token means logged out. No count request is made, and the message icon is
        // hidden on the tabs that can show it. The News and Mine tabs already hide it in onClick.
        String token = SPUtils.getUserInfo(context, com.zalbera.jjrb.caifu.app.Constants.TOKEN);
        if (!"".equals(token)) {
            combinApi.calMsgCount(token);
        } else {
            if (R.id.radiobtnNuggets == selectedTabId) {
                imgMessage.setVisibility(View.GONE);
                txtMessageNum.setVisibility(View.GONE);
            } else if (R.id.radiobtnNews == selectedTabId) {

            } else if (R.id.radiobtnFind == selectedTabId) {
                imgMessage.setVisibility(View.GONE);
                txtMessageNum.setVisibility(View.GONE);
            } else if (R.id.radiobtnDynamic == selectedTabId) {
                imgMessage.setVisibility(View.GONE);
                txtMessageNum.setVisibility(View.GONE);
            } else if (R.id.radiobtnMine == selectedTabId) {

            }
        }
    }


    Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // The delayed message can arrive after the activity has started finishing, in
                // which case it is skipped.
                if (!Main2Activity.this.isFinishing()) {

                    //判断是否开启存储权限，是则下载广告图片
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    RxPermissions rxPermissions = new RxPermissions(Main2Activity.this);
                    // requestEach emits one Permission per name. Only a granted
                    // WRITE_EXTERNAL_STORAGE starts loadAD; the CAMERA result is ignored.
                    rxPermissions.requestEach(permissions)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permission.granted) {
                                        loadAD();
                                    }
                                }
                            });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 加载广告信息
     */
    private void loadAD() {
        new GetNewAppBannerReq(Main2Activity.this).execute(false, new Request.RequestCallback<AppBanner>() {
            @Override
            public void onSuccess(final AppBanner appBanner) {

                // A stored appbanner_id of 0 means no banner is cached. A null banner with id 0
                // means nothing to do. A null banner with a nonzero id means the cached banner is
                // withdrawn, so its prefs and image are removed. A different id means download and
                // replace. An equal id keeps the cached file.
                int appBannerID = sp.getInt("appbanner_id", 0);
                if (appBanner == null) {
                    if (appBannerID == 0) {
                        //广告没有，第一次装 不弹广告
                    } else {
                        if (FileUtils.isSDCardEnabled()) {
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("appbanner_id");
                            edit.remove("jump_url");
                            edit.commit();
                            // The name must match the one written in the download callback. For
                            // example, banner id 42 maps to <external
                            // storage>/<Constants.imageDir>/42.jpg.
                            File picture = new File(Environment.getExternalStorageDirectory(), Constants.imageDir + "/" + String.valueOf(appBannerID) + ".jpg");
                            picture.delete();
                        }

                    }
                } else if (appBanner.id != appBannerID) {
                    // With no SD card nothing is stored and appbanner_id stays the same, so the
                    // next launch tries again.
                    if (FileUtils.isSDCardEnabled()) {
                        ImageOptions imageOptions = ImageOptions.DEFAULT;
                        x.image().loadFile(appBanner.url, imageOptions, new org.xutils.common.Callback.CacheCallback<File>() {

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public boolean onCache(File result) {
                                return false;
                            }

                            @Override
                            public void onSuccess(File result) {
                                File dir = new File(Environment.getExternalStorageDirectory(), Constants.imageDir);
                                dir.mkdirs();
                                File picture = new File(dir, String.valueOf(appBanner.id) + ".jpg");
                                FileUtils.copyFileUsingFileChannels(result, picture);

                                // The id and jump url are written only after the copy call, so a
                                // later launch compares against the banner whose file was written.
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putInt("appbanner_id", appBanner.id);
                                edit.putString("jump_url", appBanner.toUrl);
                                edit.commit();
                            }

                        });

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }



    AnnounceDialog announceDialog;

    @Override
    protected void onDestroy() {
        mHander.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so share flows started from this activity receive
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param transaction Description : 隐藏所有的Fragment
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // Every fragment created so far is hidden before the selected one is added or shown. A
        // null fragment has not been added yet.
        if (articleFragment != null) {
            transaction.hide(articleFragment);
        }
        if (contentFragment != null) {
            transaction.hide(contentFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (nuggetsFragment != null) {
            transaction.hide(nuggetsFragment);
        }
    }

    /**
     * @param view onClick
     *             菜单按钮
     */
    @Override
    public void onClick(View view) {
        if (R.id.imgSearch == view.getId()) {
            startActivity(new Intent(context, SearchActivity.class));
        } else if (R.id.imgMessage == view.getId()) {//跳到消息中心

            // The message center opens only from tabs where the icon can be visible.
            if (R.id.radiobtnNuggets == selectedTabId) {
                startActivity(new Intent(context, MessageCenterActivity.class));
            } else if (R.id.radiobtnNews == selectedTabId) {
                //不会有的 哈哈哈

            } else if (R.id.radiobtnFind == selectedTabId) {
                startActivity(new Intent(context, MessageCenterActivity.class));
            } else if (R.id.radiobtnDynamic == selectedTabId) {
                startActivity(new Intent(context, MessageCenterActivity.class));
            } else if (R.id.radiobtnMine == selectedTabId) {
                //不会有的 哈哈哈

            }
        } else if (R.id.imgPublic == view.getId()) {
            //文章发入口
            UIHelper.toInput(Main2Activity.this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_PUBLISH, 0);

        } else {
            // Any other view with this listener is one of the five tab buttons.
            FragmentTransaction fTransaction = fManager.beginTransaction();
            hideAllFragment(fTransaction);
            switch (view.getId()) {
                case R.id.radiobtnNuggets: {// 碎金
                    EventBus.getDefault().post(new IndexMsgEvent("nuggets"));

                    // Only logged-in users who have not been evaluated see the assessment dialog.
                    // Storing isFirst as true keeps it to one showing.
                    if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                        //第一次不弹启动引导
                        boolean isEval = SPUtils.getBooleanInfo(context, "isEval");
                        boolean isFirst = SPUtils.getBooleanInfo(context, "isFirst");
                        if (!isEval) {//未评测1
                            if (!isFirst) {//2
                                AssessmentStartDialog mDialog = new AssessmentStartDialog(context, 0);
                                if (!mDialog.isShowing()) {
                                    mDialog.show();
                                }
                                SPUtils.putBooleanInfo(context, "isFirst", true);
                            }
                        }
                    }
                    // selectedTabId must be set before setCount below, because setCount reads
                    // selectedTabId to decide whether the badge is shown.
                    selectedTabId = view.getId();
                    // The Nuggets header follows the static isShowTitle flag.
                    ShowTitle(isShowTitle);
                    txtTitle.setText(R.string.app_name);
                    imgPublic.setVisibility(View.GONE);
                    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                        imgSearch.setVisibility(View.GONE);
                        imgMessage.setVisibility(View.GONE);
                        txtMessageNum.setVisibility(View.GONE);
                    } else {
                        imgSearch.setVisibility(View.VISIBLE);
                        imgMessage.setVisibility(View.VISIBLE);
                        setCount();
                        imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                        imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));
                    }
                    if (nuggetsFragment == null) {
                        nuggetsFragment = new NuggetsFragment();
                        fTransaction.add(R.id.layoutContent, nuggetsFragment);
                    } else {
                        fTransaction.show(nuggetsFragment);
                    }
                }
                break;
                case R.id.radiobtnNews: {// 资讯
                    selectedTabId = view.getId();
                    ShowTitle(true);
                    txtTitle.setText(R.string.zixun);
                    imgPublic.setVisibility(View.GONE);
                    imgSearch.setVisibility(View.VISIBLE);
                    imgMessage.setVisibility(View.GONE);
                    txtMessageNum.setVisibility(View.GONE);
                    imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                    // The message icon is hidden on this tab; only its drawable is swapped.
                    imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                    if (articleFragment == null) {
                        articleFragment = new ArticleFragment();
                        fTransaction.add(R.id.layoutContent, articleFragment);
                    } else {
                        fTransaction.show(articleFragment);
                    }
                }
                break;
                case R.id.radiobtnFind: {// 发现
                    selectedTabId = view.getId();
                    ShowTitle(true);
                    txtTitle.setText(R.string.faxian);
                    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                        imgMessage.setVisibility(View.GONE);
                        txtMessageNum.setVisibility(View.GONE);
                    } else {
                        imgMessage.setVisibility(View.VISIBLE);
                        setCount();
                        imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                        imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));
                    }
                    imgPublic.setVisibility(View.GONE);
                    // The search icon is hidden after the logged-in branch has already set its
                    // drawable.
                    imgSearch.setVisibility(View.GONE);
                    if (findFragment == null) {
                        findFragment = new FindFragment();
                        fTransaction.add(R.id.layoutContent, findFragment);
                    } else {
                        fTransaction.show(findFragment);
                    }
                }
                break;
                case R.id.radiobtnDynamic: {// 动态
                    EventBus.getDefault().post(new IndexMsgEvent("content"));
                    selectedTabId = view.getId();
                    ShowTitle(true);
                    txtTitle.setText(R.string.dongtai);
                    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                        imgMessage.setVisibility(View.GONE);
                        txtMessageNum.setVisibility(View.GONE);
                    } else {
                        imgMessage.setVisibility(View.VISIBLE);
                        setCount();
                        imgSearch.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
                        imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_message));
                    }

                    imgPublic.setVisibility(View.VISIBLE);
                    imgSearch.setVisibility(View.GONE);
                    if (contentFragment == null) {
                        contentFragment = new ContentFragment();
                        fTransaction.add(R.id.layoutContent, contentFragment);
                    } else {
                        fTransaction.show(contentFragment);
                    }
                }
                break;
                case R.id.radiobtnMine: {// 我
                    selectedTabId = view.getId();
                    ShowTitle(true);
                    txtTitle.setText(R.string.wo);
                    imgPublic.setVisibility(View.GONE);
                    imgSearch.setVisibility(View.GONE);
                    txtMessageNum.setVisibility(View.GONE);
                    imgMessage.setVisibility(View.GONE);
                    // The settings drawable is set while the icon stays hidden.
                    imgMessage.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_settings));
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                        fTransaction.add(R.id.layoutContent, mineFragment);
                    } else {
                        fTransaction.show(mineFragment);
                    }
                }
                break;
            }
            fTransaction.commit();
        }
    }


    //接口访问返回数据
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // Replies are matched by a substring of the method name.
        if (method.contains("calMsgCount")) {
            int result = Utils.To_Int(returnMap.get("result"));
            // An invalid token shows the server message and logs out; the count is left unchanged.
            if (Constants.INVALID_TOKEN == result) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
            } else {
                Map<String, Object> dataMap = (Map<String, Object>) returnMap.get("data");
                int replyCount = Utils.To_Int(dataMap.get("replyCount"));
                int priMsgCount = Utils.To_Int(dataMap.get("priMsgCount"));
                int atMeCount = Utils.To_Int(dataMap.get("atMeCount"));
                int comemntCount = Utils.To_Int(dataMap.get("comemntCount"));
                int stateChange = Utils.To_Int(dataMap.get("stateChange"));

                // For example, with 3 replies, 1 private message, 0 mentions, 2 comments and 0
                // state changes, msgCount is 6 and the badge shows "6". A total of 120 shows
                // "99+".
                msgCount = replyCount + priMsgCount + atMeCount + comemntCount + stateChange;
                setCount();
            }
        }
    }


    /**
     * The badge is shown only on the Nuggets, Find and Dynamic tabs. A count of 0 clears the text
     * and hides the badge on every tab. Counts above 99 show as "99+".
     */
    private void setCount() {
        if (msgCount == 0) {
            txtMessageNum.setText("");
            txtMessageNum.setVisibility(View.GONE);
        } else {
            if (msgCount > 99) {
                if (R.id.radiobtnNuggets == selectedTabId || R.id.radiobtnFind == selectedTabId || R.id.radiobtnDynamic == selectedTabId) {
                    txtMessageNum.setVisibility(View.VISIBLE);
                    txtMessageNum.setText("99+");
                } else {
                    txtMessageNum.setVisibility(View.GONE);
                }
            } else {
                if (R.id.radiobtnNuggets == selectedTabId || R.id.radiobtnFind == selectedTabId || R.id.radiobtnDynamic == selectedTabId) {
                    txtMessageNum.setVisibility(View.VISIBLE);
                    txtMessageNum.setText(String.valueOf(msgCount));
                } else {
                    txtMessageNum.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);

    }

    /**
     * Any calc call finishes this activity, whatever the result string.
     */
    @Override
    public void calc(String result) {
        finish();

    }

}
