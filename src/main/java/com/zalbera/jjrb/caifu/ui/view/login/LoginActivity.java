/*
 * Lets a user sign in by phone and password, by phone and SMS code, or through a
 * SHARE_MEDIA.WEIXIN, QQ or SINA authorization, then sets the activity result and finishes.
 * Password and code logins both go through CombinApi.quickLogin, whose reply comes back to onNext.
 * Third-party logins run authorize, then fetch the platform profile, then send a
 * ThirdPartLoginReq. Each successful path ends in toMain, which stores the token and user in
 * SPUtils and UserManager, notifies UserManager listeners, starts and binds XXService and returns
 * the token to the caller. Once the binding connects, this activity is registered for connection
 * status and the service's Login is called.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.ThirdPartLoginReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.LaunchActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.zalbera.jjrb.caifu.xmpp.service.IConnectionStatusCallback;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;
import com.zalbera.jjrb.caifu.xmpp.util.L;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener, IConnectionStatusCallback {

    @BindView(R.id.editPhoneNum)
    EditText editPhoneNum;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.radioAccount)
    RadioButton radioAccount;
    @BindView(R.id.radioVerification)
    RadioButton radioVerification;
    @BindView(R.id.txtGetVerificationCode)
    TextView txtGetVerificationCode;
    @BindView(R.id.txtForgetPassword)
    TextView txtForgetPassword;
    @BindView(R.id.txtLogin)
    TextView txtLogin;
    @BindView(R.id.imgLoginWechat)
    ImageView imgLoginWechat;
    @BindView(R.id.imgLoginQQ)
    ImageView imgLoginQQ;
    @BindView(R.id.imgLoginMicroblog)
    ImageView imgLoginMicroblog;
    /**
     * Chooses what txtLogin sends: true passes the editPassword text through Utils.getMD5String as
     * "password", false sends it unchanged as "code". It is set only by the two radio branches of
     * onClick, and onCreate clicks radioAccount, so the screen starts in password mode.
     */
    private boolean isPasswordLogin = true;//账号或验证码登录
    //获取验证码倒计时
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(1 * 60 * 1000, 1000);
    /**
     * Set to this in onCreate; toasts and SPUtils calls in the listeners and request callbacks
     * read it, so it must be set before any of them can run.
     */
    Context context;
    UMShareAPI umShareAPI;
    SMSHelper smsHelper;
    CombinApi combinApi;

    //用于与第三方授权
    UMAuthListener doOauthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        // First step of a third-party login, passed to doOauthVerify by umAuthLogin; on success it
        // asks the SDK for the platform profile, which arrives in umAuthInofListener.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            ToastUtils.showToast(context, R.string.app_success_auth);
            umShareAPI.getPlatformInfo(LoginActivity.this, platform, umAuthInofListener);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast(context, getString(R.string.app_fail_auth)+" "+getString(R.string.meiyouanzhuanggaiyingyong));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(context, R.string.app_fail_auth);
        }
    };
    /**
     * Second step of a third-party login: turns the platform profile into a ThirdPartLoginReq and,
     * on success, hands the returned Login to toMain. Its error and cancel callbacks do nothing,
     * so a failed profile fetch ends with no message.
     */
    UMAuthListener umAuthInofListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A missing or empty profile ends the login here, silently.
            if (data == null || data.size() == 0) {
                return;
            }
            data.entrySet();
            // Platform code sent to the server: SINA gives 1, WEIXIN 2, QQ 3, and any other
            // platform keeps 0; it is sent as text, e.g. "2".
            int userType = 0;
            if (SHARE_MEDIA.SINA == platform) {
                userType = 1;
            } else if (SHARE_MEDIA.WEIXIN == platform) {
                userType = 2;
            } else if (SHARE_MEDIA.QQ == platform) {
                userType = 3;
            }
            // Gender becomes "1" only when the profile's gender equals the R.string.male text, so
            // a missing gender gives "0"; uid, name and iconurl are passed as the SDK returned
            // them, possibly null.
            new ThirdPartLoginReq(context,"" + userType, data.get("uid")
                    , data.get("name"), data.get("iconurl"), getString(R.string.male).equals(data.get("gender")) ? "1" : "0")
                    .execute(new Request.RequestCallback<Login>() {
                        @Override
                        public void onSuccess(Login login) {
                            // A null Login is ignored, leaving the activity open with no message.
                            if (login != null) {
                                // Copies the Login into the same keys the server's data map uses,
                                // so toMain reads both login paths alike; token and expiresIn must
                                // be non-null or toMain throws NullPointerException on toString.
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", login.token);
                                map.put("currentLastLogin", login.currentLastLogin);
                                map.put("expiresIn", login.expiresIn);
                                map.put("isEval", login.isEval);
                                map.put("userId", login.userId);
                                toMain(map,true);
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ex.printStackTrace();
                            LogTool.INSTANCE.i("login onError  ");
                            // A server failure of the third-party request reuses the authorization
                            // failure text.
                            ToastUtils.showToast(context, R.string.app_fail_auth);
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
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    /**
     * Receives the binding made by bindXMPPService; on connect it keeps the service, registers
     * this activity, then calls Login, so status reported during that login can reach
     * connectionStatusChanged.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            mXxService = ((XXService.XXBinder) binder).getService();
            // 注册回调接口
            mXxService.registerConnectionStatusCallback(LoginActivity.this);
            mXxService.Login();
        }

        // Drops the callback and the reference; mXxService stays null until the next connection.
        public void onServiceDisconnected(ComponentName className) {
            mXxService.unRegisterConnectionStatusCallback();
            mXxService = null;
        }
    };
    /**
     * Null until onServiceConnected runs; onDestroy unregisters and unbinds only when it is set.
     */
    private XXService mXxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);

        // SMSHelper is one shared instance, initialised with this activity before any code
        // request.
        smsHelper = SMSHelper.getInstance();
        smsHelper.init(this);

        // All ten views route to onClick, which branches on the view id; they must be registered
        // before the performClick below, or that click would reach no listener.
        imgLeft.setOnClickListener(this);
        txtRight.setOnClickListener(this);
        radioAccount.setOnClickListener(this);
        radioVerification.setOnClickListener(this);
        txtGetVerificationCode.setOnClickListener(this);
        txtForgetPassword.setOnClickListener(this);
        txtLogin.setOnClickListener(this);
        imgLoginWechat.setOnClickListener(this);
        imgLoginQQ.setOnClickListener(this);
        imgLoginMicroblog.setOnClickListener(this);

        context = this;
        umShareAPI = UMShareAPI.get(this);
        combinApi = new CombinApi(this, this);

        txtRight.setVisibility(View.VISIBLE);
        txtTitle.setText(R.string.denglu);
        txtRight.setText(R.string.zhuce);
        txtRight.setTextSize(14);

        // Runs the radioAccount branch of onClick, hiding the code button and setting the password
        // hint, so the UI matches isPasswordLogin's starting value.
        radioAccount.performClick();

        //从本地获取登录数据
        editPhoneNum.setText(SPUtils.getUserInfo(context, Constants.PHONE_NUM));
        // Restores what toMain saved: after a password login the phone number and an empty
        // password, after a third-party login both empty.
        editPassword.setText(SPUtils.getUserInfo(context, Constants.PASSWORD));
    }

    /**
     * 当点击界面中的button时调用
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:///关闭此界面
                // Tells the caller no login happened; the successful paths set RESULT_OK instead.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.radioAccount://密码登录
                isPasswordLogin = true;
                txtGetVerificationCode.setVisibility(View.GONE);
                editPassword.setHint(R.string.qingshurumima);
                break;
            case R.id.radioVerification://验证码登录
                isPasswordLogin = false;
                txtGetVerificationCode.setVisibility(View.VISIBLE);
                editPassword.setHint(R.string.qingshuruyanzhengma);
                break;
            case R.id.txtGetVerificationCode:
                // Checks in order an empty phone, then one that fails Utils.isPhoneNumber; either
                // shows a toast and sends nothing.
                if ("".equals(editPhoneNum.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.shoujihaoma) + getString(R.string.shujubudeweikong));
                    return;
                }
                if (!Utils.isPhoneNumber(Utils.To_String(editPhoneNum.getText()))) {
                    ToastUtils.showToast(this, R.string.qingshuruzhengquedeshoujihaoma);
                    return;
                }
                // The countdown starts before the SMS reply, so the label changes at once; the
                // button is disabled only when the request succeeds, and onFinish enables it
                // again.
                myCountDownTimer.start();
                smsHelper.requestSMSCode(editPhoneNum.getText().toString(), new SMSHelper.Callback() {

                    @Override
                    public void onError() {
                        LogTool.INSTANCE.i("onError----------");
                        // Stops the countdown and restores the label and enabled state so the user
                        // can ask again right away.
                        myCountDownTimer.cancel();
                        ToastUtils.showToast(LoginActivity.this, R.string.app_fail_get_sms_verify_code);
                        txtGetVerificationCode.setText(R.string.huoquyanzhengma);
                        txtGetVerificationCode.setEnabled(true);
                    }

                    @Override
                    public void onSuccess() {
                        LogTool.INSTANCE.i("onSuccess----------");
                        txtGetVerificationCode.setEnabled(false);
                    }
                });
                break;
            case R.id.txtRight:
                // Opens registration on top of this screen without finishing it.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.txtLogin:
                // Both modes send phoneNo, deviceType and deviceId to the same quickLogin call;
                // the reply arrives in onNext or onError, not here.
                Map<String, String> input = new HashMap<>();
                if (isPasswordLogin) {//密码登录
                    input.put("phoneNo", editPhoneNum.getText().toString());
                    input.put("deviceType", "android");
                    input.put("deviceId","");
                    // Only password mode transforms the typed text, through Utils.getMD5String
                    // with the context; code mode sends it as typed.
                    input.put("password", Utils.getMD5String(editPassword.getText().toString(),context));
                    combinApi.quickLogin(input);
                } else {//验证码登录
                    input.put("phoneNo", editPhoneNum.getText().toString());
                    input.put("code", Utils.To_String(editPassword.getText()));
                    input.put("deviceType", "android");
                    input.put("deviceId", "");
                    combinApi.quickLogin(input);
                }

                break;
            case R.id.txtForgetPassword://忘记密码
                UIHelper.toForgot(this);
                break;
            case R.id.imgLoginWechat://微信登录
                umAuthLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.imgLoginQQ://QQ登录
                umAuthLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.imgLoginMicroblog://微博登录
                umAuthLogin(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    /**
     * 带有登录数据的返回只记录日志，其余交给第三方授权处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply carrying a "login" extra is only logged and kept from the share SDK;
        // every other result, including a null Intent, goes to UMShareAPI, which needs it to
        // finish an authorization started by umAuthLogin.
        if (resultCode == RESULT_OK && data != null) {
            Serializable slogin = data.getSerializableExtra("login");
            if (slogin != null) {
                LogTool.INSTANCE.i("onActivityResult");
                LogTool.INSTANCE.i("data  " + data.getSerializableExtra("login"));
                return;
            }
        }
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Starts the third-party chain: doOauthListener, then getPlatformInfo, then umAuthInofListener
     * and ThirdPartLoginReq.
     */
    private void umAuthLogin(SHARE_MEDIA media) {//向第三方服务器授权
        umShareAPI.doOauthVerify(this, media, doOauthListener);
    }

    /**
     * 登录成功后保存登录信息并返回
     *
     */
    private void toMain(Map<String, Object> returnMap, boolean isThirdLogin) {
        // Shared end of each successful login. returnMap must hold non-null token and expiresIn,
        // or toString throws NullPointerException partway through storing.
        LogTool.INSTANCE.i("token " + returnMap.get("token"));
        SPUtils.putUserInfo(context, Constants.TOKEN, returnMap.get("token").toString());
        SPUtils.putUserInfo(context, Constants.LOGIN_STATUS, Constants.LOGIN);

        // The password is never kept: a phone login saves the phone only, and a third-party login
        // clears both fields that onCreate reads back.
        if (!isThirdLogin) {//非第三方登录
            SPUtils.putUserInfo(context, Constants.PHONE_NUM, editPhoneNum.getText().toString());
            SPUtils.putUserInfo(context, Constants.PASSWORD, "");
        } else {//如果是第三方登录
            SPUtils.putUserInfo(context, Constants.PHONE_NUM,"");
            SPUtils.putUserInfo(context, Constants.PASSWORD,"");
        }


        // currentLastLogin takes the local clock, not the value carried in returnMap.
        Login login = new Login();
        login.token = returnMap.get("token").toString();
        login.expiresIn = returnMap.get("expiresIn").toString();
        login.currentLastLogin = System.currentTimeMillis();

        UserManager.saveLogin(login);

        // The saved User holds only token and userId; the listeners below receive this same
        // object.
        User user = new User();
        user.token = returnMap.get("token").toString();
        user.userId = Utils.To_Int(returnMap.get("userId"));
        UserManager.saveUser(user);
        // Started, then bound; once the binding connects, mServiceConnection registers this
        // activity and calls the service's Login.
        startService(new Intent(context, XXService.class));
        bindXMPPService();

        // userId goes through To_Int and then To_String before storing; the isEval flag that
        // follows is true only when its text is "true" ignoring case, so a missing value stores
        // false.
        SPUtils.putUserInfo(context, Constants.USERID, Utils.To_String(Utils.To_Int(returnMap.get("userId"))));
        //是否评估过风险
        SPUtils.putBooleanInfo(context, "isEval", Boolean.valueOf(Utils.To_String(returnMap.get("isEval"))));
        // Open screens hear of the login, as after the other login path.
        for (UserManager.OnUserActionListener listener : UserManager.mListenerList) {
            listener.onLogin(user);
        }

        // The caller receives the token as the "token" extra with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("token", returnMap.get("token").toString());
        setResult(RESULT_OK, data);

        finish();
    }

    /**
     * CombinApi replies for this screen arrive here, with method naming the request. Both branches
     * treat result 0 as failure and show msg; any other result passes the data map to toMain as a
     * phone login.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext");
        Map<String, Object> returnMap = Utils.json2Map(resulte);

        if (method.contains("quickLogin")) {
            if (Utils.To_Int(returnMap.get("result")) == 0) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            } else {
                // The unchecked cast needs data to be a Map or it throws ClassCastException; a
                // null data passes and then fails inside toMain on get.
                Map<String, Object> map = (Map<String, Object>) returnMap.get("data");
                toMain(map,false);
            }
        } else if (method.contains("login")) {
            if (Utils.To_Int(returnMap.get("result")) == 0) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            } else {
                Map<String, Object> map = (Map<String, Object>) returnMap.get("data");
                toMain(map,false);

            }
        }

    }

    /**
     * Failures of any CombinApi request land here; the message is shown as a toast and the form
     * stays as typed.
     */
    @Override
    public void onError(ApiException e, String method) {
        e.printStackTrace();
        LogTool.INSTANCE.i("onError  " + e);
        ToastUtils.showToast(context, Utils.To_String(e.getMessage()));

    }


    /**
     * 获取验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds by integer division, counting down a 60 000 ms timer in 1 000 ms
            // steps: 42 700 ms left shows 42 followed by the R.string.houchongxinfasong text.
            txtGetVerificationCode.setText(millisUntilFinished / 1000 + getString(R.string.houchongxinfasong));
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button that a successful SMS request disabled.
            txtGetVerificationCode.setText(R.string.huoquyanzhengma);
            txtGetVerificationCode.setEnabled(true);
        }
    }

    /**
     * 登录成功后获取详细信息
     * @param login
     * @param passwordmd5 用户密码
     */
    private void getUserInfoAndLogin(final Login login, final String passwordmd5) {//获得用户信息和登录信息
        new GetUserInfoReq(context, login.token, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    User  mUser = users.get(0);

                    try {//登录成功后，存登录信息
                        login.currentLastLogin = System.currentTimeMillis();
                        UserManager.saveLogin(login);
                        mUser.password = passwordmd5;
                        UserManager.saveUser(mUser);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(new Intent(context, XXService.class));
                        } else {
                            startService(new Intent(context, XXService.class));
                        }

                        bindXMPPService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * BIND_AUTO_CREATE creates XXService if it is not running; the connection result arrives in
     * mServiceConnection.
     */
    private void bindXMPPService() {
        L.i(LaunchActivity.class, "[SERVICE] Unbind");
        Intent mServiceIntent = new Intent(this, XXService.class);
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE+BIND_DEBUG_UNBIND);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to this screen's views after it
        // is gone.
        myCountDownTimer.cancel();
        // Bound by a login; the started service keeps running and finishes its chat login.
        if (mXxService != null) {
            mXxService.unRegisterConnectionStatusCallback();
            unbindService(mServiceConnection);
        }
        super.onDestroy();
    }

    /**
     * Required by IConnectionStatusCallback; status changes reported by XXService are ignored on
     * this screen.
     */
    @Override
    public void connectionStatusChanged(int connectedState, String reason) {

    }
}
