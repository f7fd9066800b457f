/*
 * Settings screen for the logged-in user. It shows the three verification states fetched from the
 * server and the current cache size, and it routes each row tap to another screen or to a local
 * action. On creation it binds the views, wires every row to the single onClick dispatcher, starts
 * the chat service and binds to it; the binding is released in onDestroy. loadData runs again on
 * each onResume and after each successful login result, so the labels refresh on return from the
 * verification screens. cleanCache and the logout button share one wipe path that empties chat
 * rows, file and image caches, and local database tables.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.CacheMessage;
import com.zalbera.jjrb.caifu.data.entity.logic.ChatImage;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.AboutActivity;
import com.zalbera.jjrb.caifu.ui.activity.LaunchActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.DataCleanManager;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.zalbera.jjrb.caifu.xmpp.db.ChatProvider;
import com.zalbera.jjrb.caifu.xmpp.service.IConnectionStatusCallback;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;
import com.zalbera.jjrb.caifu.xmpp.util.L;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.bean.HistoryRecordsDao;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 类名：设置主题界面
 */

public class SettingsActivity extends BaseActivity implements IConnectionStatusCallback, View.OnClickListener {
    /**
     * 返回键
     */
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    /**
     * 标题
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * 右标题
     */
    @BindView(R.id.txtRight)
    TextView txtRight;
    /**
     * 基本信息
     */
    @BindView(R.id.tvSettingsBaseInfo)
    TextView tvSettingsBaseInfo;
    /**
     * 兴趣标签
     */
    @BindView(R.id.tvSettingsInterestingLabel)
    TextView tvSettingsInterestingLabel;
    /**
     * 理财师认证状态
     */
    @BindView(R.id.tvSettingsAuthLicai)
    TextView tvSettingsAuthLicai;
    @BindView(R.id.right2)
    ImageView right2;
    /**
     * 理财师认证
     */
    @BindView(R.id.layoutSettingsAuthLicaiView)
    RelativeLayout layoutSettingsAuthLicaiView;
    /**
     * 投资人认证状态
     */
    @BindView(R.id.tvSettingsAuthTouzi)
    TextView tvSettingsAuthTouzi;
    @BindView(R.id.right3)
    ImageView right3;
    /**
     * 投资人认证
     */
    @BindView(R.id.layoutSettingsAuthTouziView)
    RelativeLayout layoutSettingsAuthTouziView;
    /**
     * 创业者认证状态
     */
    @BindView(R.id.tvSettingsAuthChuangye)
    TextView tvSettingsAuthChuangye;
    @BindView(R.id.right4)
    ImageView right4;
    /**
     * 创业者认证
     */
    @BindView(R.id.layoutSettingsAuthChuangyeView)
    RelativeLayout layoutSettingsAuthChuangyeView;
    /**
     * 黑名单
     */
    @BindView(R.id.tvSettingsBlackList)
    TextView tvSettingsBlackList;
    /**
     * 修改密码
     */
    @BindView(R.id.tvSettingsModifyPasswd)
    TextView tvSettingsModifyPasswd;
    /**
     * 缓存
     */
    @BindView(R.id.tvSettingsCleanCache)
    TextView tvSettingsCleanCache;
    /**
     * 清除缓存
     */
    @BindView(R.id.layoutSettingsCleanCacheView)
    RelativeLayout layoutSettingsCleanCacheView;
    /**
     * 关于我们
     */
    @BindView(R.id.tvSettingsAboutOur)
    TextView tvSettingsAboutOur;
    /**
     * 退出登录
     */
    @BindView(R.id.btnSettingsLogin)
    Button btnSettingsLogin;

    /**
     * Latest user record from loadData; it stays null until the first non-empty response and is
     * read only inside that success callback.
     */
    User mUser;
    /**
     * Set when the binder arrives in onServiceConnected and cleared in onServiceDisconnected. It
     * is null until the asynchronous bind completes, which is why the logout branch checks it
     * before use.
     */
    private XXService mXxService;
    /**
     * These DAOs are taken from the application's DAO session in onCreate and are used only by
     * cleanCache to delete history and comparison records.
     */
    HistoryRecordsDao historyDao;
    CompareBankDao compareBankDao;
    CompareTrustDao compareTrustDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        historyDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        compareBankDao = App.getInstance().getDaoSession().getCompareBankDao();
        compareTrustDao = App.getInstance().getDaoSession().getCompareTrustDao();

        // Every row shares this activity as its listener and onClick tells them apart by view id,
        // so a new clickable row needs both a listener here and a case there.
        imgLeft.setOnClickListener(this);
        tvSettingsBaseInfo.setOnClickListener(this);
        tvSettingsInterestingLabel.setOnClickListener(this);
        layoutSettingsAuthLicaiView.setOnClickListener(this);
        layoutSettingsAuthTouziView.setOnClickListener(this);
        layoutSettingsAuthChuangyeView.setOnClickListener(this);
        tvSettingsBlackList.setOnClickListener(this);
        tvSettingsModifyPasswd.setOnClickListener(this);
        layoutSettingsCleanCacheView.setOnClickListener(this);
        tvSettingsAboutOur.setOnClickListener(this);
        btnSettingsLogin.setOnClickListener(this);

        txtTitle.setText(R.string.shezhi);
        // Starting the service before binding keeps it alive after unbindXMPPService runs in
        // onDestroy, because unbinding alone does not stop a started service.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForegroundService(new Intent(this, XXService.class));//在Android8.0以上，发后台Service都要使用startForegroundService
        }else{
            startService(new Intent(this, XXService.class));
        }
        bindXMPPService();
        // getTotalCacheSize may throw; the exception is only printed and the label keeps its
        // layout text.
        try {
            tvSettingsCleanCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first display and on every return, so verification states changed on
        // the auth screens show up without restarting the activity.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy. If the connection was never bound, the
        // IllegalArgumentException catch in unbindXMPPService absorbs the failure.
        unbindXMPPService();

        super.onDestroy();
    }

    /**
     * Requests user info with the stored token; UserManager.user must be non-null when this is
     * called. On a non-empty list it paints the three verification labels from the first element
     * only, and a null or empty list leaves mUser and the labels unchanged.
     */
    private void loadData(){
        LogTool.INSTANCE.e("GetUserInfoReq");
        new GetUserInfoReq(this, UserManager.user.token, 0)
                .execute(new Request.RequestCallback<ArrayList<User>>() {
                    @Override
                    public void onSuccess(ArrayList<User> users) {
                        LogTool.INSTANCE.e("onSuccess    "+ (users == null ? 0 : users.size()));
                        if(users != null && !users.isEmpty()){
                            mUser = users.get(0);
                            setAuthLable(tvSettingsAuthLicai, mUser.financeVerified);
                            setAuthLable(tvSettingsAuthTouzi, mUser.investVerified);
                            setAuthLable(tvSettingsAuthChuangye, mUser.startupVerified);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        String msg = ex.toString();
                        // The error is recognised only by finding the text form of
                        // Constants.INVALID_TOKEN inside the exception's string. On a match the
                        // user is logged out and the screen closes; any other error is dropped
                        // without feedback to the user.
                        if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {//token失效
                            Utils.Logout(SettingsActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        LogTool.INSTANCE.e("onCancelled...");
                    }

                    @Override
                    public void onFinished() {
                        LogTool.INSTANCE.i("onFinished...");
                    }
                });
    }

    /**
     * Only UIHelper.CODE_LOGIN is handled; other request codes and other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED closes settings. RESULT_OK reloads the verification states.
        if (requestCode == UIHelper.CODE_LOGIN) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }else if(resultCode == RESULT_OK){
                loadData();
            }

        }
    }

    /**
     * Maps states AUTH_UNAUTH to AUTH_PASS onto a label and a background. Any other value leaves the
     * view exactly as it was.
     */
    private void setAuthLable(TextView v, int stat){
        // Example: a stat of Auth.AUTH_AUDITING sets app_auditing with the green shape.
        // AUTH_REJECT and AUTH_PASS use the same red shape and differ only in their text.
        switch (stat){
            case Auth.AUTH_UNAUTH:
                v.setText(R.string.app_un_auth);
                v.setBackgroundResource(R.drawable.app_shape_circular_rectangle_gray);
                break;

            case Auth.AUTH_AUDITING:
                v.setText(R.string.app_auditing);
                v.setBackgroundResource(R.drawable.app_shape_circular_rectangle_green);
                break;

            case Auth.AUTH_REJECT:
                v.setText(R.string.app_reject);
                v.setBackgroundResource(R.drawable.app_shape_circular_rectangle_red);
                break;

            case Auth.AUTH_PASS:
                v.setText(R.string.app_auth_ed);
                v.setBackgroundResource(R.drawable.app_shape_circular_rectangle_red);
                break;
        }
    }

    /**
     * 通讯断开
     */
    private void unbindXMPPService() {
        // unbindService throws IllegalArgumentException when this connection is not bound, for
        // example if the activity is destroyed before binding succeeded; the catch turns that into
        // a log line.
        try {
            unbindService(mServiceConnection);
            L.i(LaunchActivity.class, "[SERVICE] Unbind");
        } catch (IllegalArgumentException e) {
            L.e(LoginActivity.class, "Service wasn't bound!");
        }
    }

    /**
     * 通讯开启
     */
    private void bindXMPPService() {
        L.i(LaunchActivity.class, "[SERVICE] Unbind");
        Intent mServiceIntent = new Intent(this, XXService.class);
        // The two flags are distinct bits, so adding them equals OR-ing them. BIND_AUTO_CREATE
        // creates the service if it is not running, and BIND_DEBUG_UNBIND keeps debugging
        // information about unbind calls.
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE + BIND_DEBUG_UNBIND);
    }

    /**
     * These callbacks arrive after bindService. On connect the activity registers itself for
     * status callbacks and asks the service to log in; on disconnect it unregisters and drops its
     * reference.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            mXxService = ((XXService.XXBinder) binder).getService();
            mXxService.registerConnectionStatusCallback(SettingsActivity.this);
            mXxService.Login();
        }

        public void onServiceDisconnected(ComponentName className) {
            mXxService.unRegisterConnectionStatusCallback();
            mXxService = null;
        }

    };

    /**
     * This is registered with the service in onServiceConnected, but it ignores every status
     * change, so this screen shows no connection state.
     */
    @Override
    public void connectionStatusChanged(int connectedState, String reason) {

    }

    /**
     * 清楚缓存
     */
    private void cleanCache(){
        // All steps share one try block, so an exception in any delete skips every later step,
        // including the cache-size label refresh, and earlier deletions are not rolled back. The
        // order is chat provider rows, cache files, the xUtils image cache, the xUtils database
        // tables, and then the DAO tables.
        try {
            ContentResolver cr = getContentResolver();
            cr.delete(ChatProvider.CONTENT_URI, null, null);
            DataCleanManager.clearAllCache(SettingsActivity.this);
            x.image().clearCacheFiles();
            // This removes locally stored User rows together with the message tables, so clearing
            // the cache drops cached profile and chat data, not only files.
            DB.getDbManager().delete(User.class);
            DB.getDbManager().delete(NewMessage.class);
            DB.getDbManager().delete(CacheMessage.class);
            DB.getDbManager().delete(Item.class);

            DB.getDbManager().delete(ChatImage.class);

            DBUtils.deleteAllHistory(historyDao);
            DBUtils.deleteAllCompare(compareBankDao);
            DBUtils.deleteAllCompare(compareTrustDao);
            tvSettingsCleanCache.setText(DataCleanManager
                    .getTotalCacheSize(SettingsActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgLeft:
                finish();
                break;

            case R.id.tvSettingsBaseInfo:
                UIHelper.toUserInfo(this);
                break;

            case R.id.tvSettingsInterestingLabel:
                UIHelper.toInterestingLabel(SettingsActivity.this);
                break;

            case R.id.layoutSettingsAuthLicaiView:
                // layoutSettingsAuthLicaiView, layoutSettingsAuthTouziView and
                // layoutSettingsAuthChuangyeView pass 0, 1 and 2 to UIHelper.toAuth, in the same
                // order as the label fields they sit beside.
                UIHelper.toAuth(SettingsActivity.this, 0);
                break;
            case R.id.layoutSettingsAuthTouziView:
                UIHelper.toAuth(SettingsActivity.this, 1);
                break;
            case R.id.layoutSettingsAuthChuangyeView:
                UIHelper.toAuth(SettingsActivity.this,2);
                break;

            case R.id.tvSettingsBlackList:
                UIHelper.toBlacklist(SettingsActivity.this);
                break;

            case R.id.tvSettingsModifyPasswd:
                UIHelper.toModifyPwd(this);
                break;

            case R.id.layoutSettingsCleanCacheView:
                // Runs the same wipe as logout but keeps the user logged in and the screen open.
                cleanCache();
                break;

            case R.id.tvSettingsAboutOur:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.btnSettingsLogin:
                // With a user logged in: clear both login stores, then log the chat service out if bound,
                // then wipe caches. Listeners are notified and the screen finishes even when
                // nobody was logged in.
                if (UserManager.isUserLogin()) {
                    Utils.Logout(this);
                    if (mXxService != null) {
                        mXxService.logout();
                    }
                    try {
                        cleanCache();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                for (UserManager.OnUserActionListener listener : UserManager.mListenerList) {
                    listener.onLogout();
                }
                finish();
                break;
        }
    }
}
