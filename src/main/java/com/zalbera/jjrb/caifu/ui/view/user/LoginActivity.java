/*
 * Signs a user in, either with a typed username and password or through UMShareAPI OAuth on one of
 * three SHARE_MEDIA platforms, and both paths end in getUserInfoAndLogin. The password path hashes
 * the typed password as uppercase MD5 hex and sends it with LoginReq. The OAuth path first
 * verifies the account, then fetches the platform profile and sends it with ThirdPartLoginReq.
 * With the returned Login token, the user record is fetched, both are saved through UserManager,
 * XXService is started and bound, registered listeners are told, and the activity finishes with
 * RESULT_OK. onDestroy unbinds the service.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.LoginReq;
import com.zalbera.jjrb.caifu.data.io.user.ThirdPartLoginReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.LaunchActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.service.IConnectionStatusCallback;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;
import com.zalbera.jjrb.caifu.xmpp.util.L;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 登录
 */
@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity implements IConnectionStatusCallback {

    /**
     * The two input fields are package-visible so that EggAccountClickListener can fill them.
     */
    @ViewInject(R.id.editLoginUsername)
    EditText editLoginUsername;
    @ViewInject(R.id.editLoginPassword)
    EditText editLoginPassword;

    @ViewInject(R.id.btnLoginWechat)
    ImageButton btnLoginWechat;
    @ViewInject(R.id.btnLoginSina)
    ImageButton btnLoginSina;
    @ViewInject(R.id.btnLoginQQ)
    ImageButton btnLoginQQ;
    /**
     * Obtained in onCreate, and used for OAuth verification, for fetching the profile and for
     * forwarding activity results.
     */
    UMShareAPI umShareAPI;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        umShareAPI = UMShareAPI.get(this);
    }

    @Event(value = R.id.btnLogin)
    private void login(View view) {
        final User user = new User();
        user.userName = editLoginUsername.getText().toString().trim();
        // The hash is taken from the untrimmed password, and the same hash is later stored on the
        // saved user.
        user.password = MD5.md5(editLoginPassword.getText().toString()).toUpperCase();
        if (!((editLoginPassword.getText().toString().length()) >= 6 && (editLoginPassword.getText().toString().length()) <= 20)) {
            ToastUtils.showToast(this, R.string.app_password_not_valid);
            return;
        }
        // The request goes out only when UserManager.checkUserInput accepts the user under
        // CHECK_LOGIN. A null Login from the server stops the flow here.
        if (UserManager.checkUserInput(user, UserManager.CHECK_LOGIN, this)) {
            new LoginReq(this, user.userName, user.password).execute(new Request.RequestCallback<Login>() {
                @Override
                public void onSuccess(Login login) {
                    if (login != null) {
                        getUserInfoAndLogin(login, user.password);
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
    }

    @Event(value = R.id.textToolbarLeft)
    private void onBack(View view) {
        // RESULT_CANCELED tells the caller that no login happened.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Event(value = R.id.textToolbarRight)
    private void toRegister(View view) {
        UIHelper.toRegister(this);
    }

    @Event(value = R.id.textLoginForgotPassword)
    private void toForgotPassword(View view) {
        UIHelper.toForgot(this);
    }

    @Event(value = R.id.btnLoginUserNameClear)
    private void clearUserName(View view) {
        editLoginUsername.setText("");
    }

    @Event(value = R.id.btnLoginPasswordClear)
    private void clearPassword(View view) {
        editLoginPassword.setText("");
    }

    @Event(value = R.id.btnLoginSina)
    private void loginWeibo(View view) {
        umAuthLogin(SHARE_MEDIA.SINA);
    }

    @Event(value = R.id.btnLoginWechat)
    private void loginWeixin(View view) {
        umAuthLogin(SHARE_MEDIA.WEIXIN);
    }

    @Event(value = R.id.btnLoginQQ)
    private void loginQQ(View view) {
        umAuthLogin(SHARE_MEDIA.QQ);
    }

    /**
     * Starts OAuth for the chosen platform. The result arrives in doOauthListener, and
     * onActivityResult forwards activity results to umShareAPI for this flow.
     */
    private void umAuthLogin(SHARE_MEDIA shareMedia) {
        umShareAPI.doOauthVerify(this, shareMedia, doOauthListener);
    }

    /**
     * First OAuth stage. On success it asks UMShareAPI for the platform profile, which
     * umAuthInofListener handles. Both errors and cancels show app_fail_auth, and errors also
     * append the exception text.
     */
    UMAuthListener doOauthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            //授权成功后，获取授权后的用户信息
            ToastUtils.showToast(LoginActivity.this, R.string.app_success_auth);
            umShareAPI.getPlatformInfo(LoginActivity.this, share_media, umAuthInofListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showToast(LoginActivity.this, getString(R.string.app_fail_auth)+" "+ throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showToast(LoginActivity.this, R.string.app_fail_auth);
        }
    };
    /**
     * Second OAuth stage, which turns the profile map into a ThirdPartLoginReq. A null or empty
     * map stops here.
     */
    UMAuthListener umAuthInofListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (map == null || map.size() == 0) {
                return;
            }
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // Only the keys are logged, not their values.
                LogUtil.d("key:" + entry.getKey());
            }
            // Platform code sent to the server: SINA gives 1, WEIXIN 2 and QQ 3, and any other
            // SHARE_MEDIA leaves it at 0.
            int sharetype = 0;
            if (SHARE_MEDIA.SINA == share_media) {
                sharetype = 1;
            } else if (SHARE_MEDIA.WEIXIN == share_media) {
                sharetype = 2;
            } else if (SHARE_MEDIA.QQ == share_media) {
                sharetype = 3;
            }
            // The map keys uid, name, iconurl and gender supply the request fields. Gender becomes
            // "1" only when it equals the localized R.string.male text; otherwise it is "0",
            // including when the key is missing.
            new ThirdPartLoginReq(LoginActivity.this,sharetype+"",map.get("uid"),map.get("name"),map.get("iconurl"),getString(R.string.male).equals(map.get("gender"))?"1":"0").execute(new Request.RequestCallback<Login>() {
                @Override
                public void onSuccess(Login data) {
                    if (data != null) {
                        // Third-party accounts have no typed password, so an empty string is
                        // stored as the user's password hash.
                        getUserInfoAndLogin(data,"");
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

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK intent that carries a Login under "login" is handled here with its
        // "password" extra and is not passed on. Every other result goes to umShareAPI so that a
        // pending OAuth flow can complete.
        if (resultCode == RESULT_OK && data != null) {
            Serializable serializableExtra = data.getSerializableExtra("login");
            if (serializableExtra != null) {
                getUserInfoAndLogin((Login) serializableExtra, data.getStringExtra("password"));
                return;
            }
        }
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The shared end of all login paths. It fetches the user list with the token and takes the
     * first entry. A null or empty list only sets RESULT_CANCELED and leaves the activity open.
     */
    private void getUserInfoAndLogin(final Login login, final String passwordmd5) {

        new GetUserInfoReq(this, login.token, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> data) {
                if (data != null && data.size() > 0) {
                    User mUser = data.get(0);
                    try {

                        // The login time is stamped before saveLogin so that it is stored with the
                        // token.
                        login.currentLastLogin = System.currentTimeMillis();
                        UserManager.saveLogin(login);
                        // The fetched user receives the hash passed in before it is saved:
                        // uppercase MD5 for a password login, or empty for a third-party login.
                        mUser.password = passwordmd5;
                        UserManager.saveUser(mUser);
                        // From Android O (API 26), starting a service from the background requires
                        // startForegroundService; older versions use startService. Binding
                        // afterwards lets the connection callback call Login on the service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(new Intent(LoginActivity.this, XXService.class));
                        }else {
                            startService(new Intent(LoginActivity.this, XXService.class));
                        }
                        bindXMPPService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Listeners receive UserManager.user rather than the locally fetched object.
                    mUser = UserManager.user;
                    for (UserManager.OnUserActionListener listener : UserManager.mListenerList) {
                        listener.onLogin(mUser);
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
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
     * Holds the service only while it is bound. onServiceConnected sets it; onServiceDisconnected
     * and unbindXMPPService clear it.
     */
    private XXService mXxService;

    ServiceConnection mServiceConnection = new ServiceConnection() {
        // Registers this activity for status callbacks before calling Login, so that status
        // changes from that login reach connectionStatusChanged.
        public void onServiceConnected(ComponentName name, IBinder service) {
            mXxService = ((XXService.XXBinder) service).getService();
            // 注册回调接口来接收XMPP连接状态的改变
            mXxService.registerConnectionStatusCallback(LoginActivity.this);
            mXxService.Login();
        }

        public void onServiceDisconnected(ComponentName name) {
            mXxService.unRegisterConnectionStatusCallback();
            mXxService = null;
        }
    };

    /**
     * This overload, used for persistable activities, only delegates to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * 解除绑定服务
     */
    private void unbindXMPPService() {
        // Drops the callback first so the service stops calling this activity.
        if (mXxService != null) {
            mXxService.unRegisterConnectionStatusCallback();
            mXxService = null;
        }
        // unbindService throws IllegalArgumentException when this connection was never bound, for
        // example when the activity closes before any login succeeds. That case is logged and
        // otherwise ignored.
        try {
            unbindService(mServiceConnection);
            L.i(LaunchActivity.class, "[SERVICE] Unbind");
        } catch (IllegalArgumentException e) {
            L.e(LoginActivity.class, "Service wasn't bound!");
        }
    }

    /**
     * 连接聊天服务器
     */
    private void bindXMPPService() {
        L.i(LaunchActivity.class, "[SERVICE] Unbind");
        Intent mServiceIntent = new Intent(this, XXService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; BIND_DEBUG_UNBIND is an
        // Android debugging flag for unbind calls.
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE | BIND_DEBUG_UNBIND);
    }

    /**
     * Counts taps on the toolbar title, which egg increments. Nothing resets it.
     */
    int count = 0;
    @Event(R.id.tvToolbarTitle)
    private void egg(View view){
        count++;
        String [] usernames = new String[]{"admin@demo.example","tester@demo.example"};
        String [] passwds = new String[]{"<PASSWORD_1>", "<PASSWORD_2>"};
        //测试账号
        if (count == 3){
        }
    }

    /**
     * Connection status changes are received here but not acted on.
     */
    @Override
    public void connectionStatusChanged(int connectedState, String reason) {

    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, whether or not bindXMPPService ran, because unbindXMPPService
        // handles both cases.
        unbindXMPPService();
        super.onDestroy();
    }
}
