/*
 * Password recovery screen that picks one of two flows from the username text. A mobile number
 * shows the SMS code row, requests a code through SMSHelper with a 60-second resend countdown, and
 * resets the password by phone, returning the Login and hashed password to the caller. Any other
 * text shows the picture captcha row, fed by GetVerifyCodeReq, and sends a recovery mail.
 * countdown is shared between a Timer thread that decrements it and a Handler that updates the
 * button on the main thread.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Verify;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.ForgetSendMailReq;
import com.zalbera.jjrb.caifu.data.io.user.GetVerifyCodeReq;
import com.zalbera.jjrb.caifu.data.io.user.ResetPassByPhoneReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.RegexValidateUtil;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 找回密码界面
 */
@ContentView(R.layout.activity_forget)
public class ForgetActivity extends BaseActivity implements TextWatcher, HttpOnNextListener {

    @ViewInject(R.id.editForgetUsername)
    EditText editForgetUsername;
    @ViewInject(R.id.imgForgetVerify)
    ImageView imgForgetVerify;
    @ViewInject(R.id.editForgetVerify)
    EditText editForgetVerify;
    @ViewInject(R.id.editForgetSMSVerify)
    EditText editForgetSMSVerify;
    @ViewInject(R.id.editForgetNewPassword)
    EditText editForgetNewPassword;
    @ViewInject(R.id.btnForgetSMSVerify)
    Button btnForgetSMSVerify;
    @ViewInject(R.id.layoutForgetVerify)
    LinearLayout layoutForgetVerify;
    @ViewInject(R.id.layoutForgetSMSVerify)
    LinearLayout layoutForgetSMSVerify;

    /**
     * 验证码对象
     */
    Verify mVerify;

    /**
     * 短信验证码 帮助类
     */
    SMSHelper smsHelper;

    /**
     * 倒计时
     */
    int countdown;

    /**
     * 计时器
     */
    Timer timer;

    /**
     * Created as a field of the activity, so it is bound to the main thread. handleMessage can
     * therefore change the button, while the timer thread only posts empty messages to it.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Starting from 60, the first tick runs at once and shows 59, then one more per
            // second. At 0 the button is re-enabled and the timer is stopped and dropped.
            if (countdown > 0) {
                btnForgetSMSVerify.setText(countdown + "");
            } else {
                btnForgetSMSVerify.setEnabled(true);
                btnForgetSMSVerify.setText(R.string.app_get_sms_verify_code_again);
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }
    };

    Context context;

    /**
     * Built with this activity as its listener, so its results arrive in onNext and onError below.
     */
    CombinApi combinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        combinApi = new CombinApi(this, this);

        // The SMS row is shown first, matching the phone flow, until afterTextChanged switches
        // rows based on what is typed.
        layoutForgetVerify.setVisibility(View.GONE);
        layoutForgetSMSVerify.setVisibility(View.VISIBLE);
        editForgetUsername.addTextChangedListener(this);

        // Loads a captcha up front so that mVerify is ready for the mail flow.
        loadVerify();
    }

    @Event(R.id.btnForgetSMSVerify)
    private void sendSMS(View v) {
        smsHelper = SMSHelper.getInstance();
        smsHelper.init(this);
        // Sends the username text as typed, without trimming, as the phone number.
        smsHelper.requestSMSCode(editForgetUsername.getText().toString(), new SMSHelper.Callback() {
            @Override
            public void onError() {
                btnForgetSMSVerify.setEnabled(true);
                ToastUtils.showToast(ForgetActivity.this, R.string.app_fail_get_sms_verify_code);
                btnForgetSMSVerify.setText(R.string.app_get_sms_verify_code_again);
            }

            @Override
            public void onSuccess() {
                btnForgetSMSVerify.setEnabled(false);
                countdown = 60;

                // Cancelling an earlier timer keeps two timers from decrementing countdown at the
                // same time.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // First run without delay, then every 1000 ms.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        countdown--;
                        handler.sendEmptyMessage(0);
                    }
                }, 0, 1000);
            }
        });

    }

    @Event(R.id.imgForgetVerify)
    private void updateVerify(View view) {
        // Tapping the captcha image fetches a fresh one.
        loadVerify();
    }

    @Event(R.id.imgForgetBack)
    private void back(View view) {
        finish();
    }

    /**
     * 加载验证码
     */
    private void loadVerify(){
        new GetVerifyCodeReq(this).execute(new Request.RequestCallback<Verify>() {

            @Override
            public void onSuccess(Verify verify) {
                // A null captcha or a failed request leaves the previous mVerify and image in
                // place.
                if (verify != null) {
                    mVerify = verify;
                    x.image().bind(imgForgetVerify, mVerify.picUrl, new ImageOptions.Builder()
                                    .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                                    .build()
                    );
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

    @Event(R.id.btnForgetSubmit)
    private void submit(View view) {
        String username = editForgetUsername.getText().toString().trim();
        String verify = "";
        String password = "";
        // The flow is chosen by whether the trimmed username is a mobile number, the same test
        // afterTextChanged uses to pick the visible row.
        if (RegexValidateUtil.isMobileNum(username)) { // 手机找回密码
            verify = editForgetSMSVerify.getText().toString().trim();
            password = editForgetNewPassword.getText().toString();
            // The phone flow needs a new password of 6 to 20 characters inclusive. For example, 5
            // characters is rejected and 20 is accepted.
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showToast(this, R.string.app_password_not_valid);
                return;
            }
        } else { // 邮箱找回密码
            verify = editForgetVerify.getText().toString().trim();
            if (mVerify == null || TextUtils.isEmpty(mVerify.id)) {
                ToastUtils.showToast(this, R.string.app_verify_error);
                return;
            }
        }
        // The checks run in order: empty username, then neither email nor mobile, then empty code.
        // The first one that fails shows a toast and nothing is sent.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.notEmpty(this, R.string.app_mail);
        } else if (!RegexValidateUtil.isEmail(username) && !RegexValidateUtil.isMobileNum(username)) {
            ToastUtils.showToast(this, R.string.app_username_not_valid);
        } else if (TextUtils.isEmpty(verify)) {
            ToastUtils.notEmpty(this, R.string.app_verify_code);
        } else {
            if (RegexValidateUtil.isMobileNum(username)) {
                // The password is sent as an upper-cased MD5 digest together with the SMS code and
                // Constants.deviceId.
                new ResetPassByPhoneReq(this, username, verify, MD5.md5(password).toUpperCase(), Constants.deviceId).execute(new Request.RequestCallback<Login>() {
                    @Override
                    public void onSuccess(Login login) {
                        if (login != null) {
                            Intent data = new Intent();
                            data.putExtra("login", login);
                            // The hash is recomputed from the untrimmed field, the same text that
                            // was hashed for the request.
                            data.putExtra("password", MD5.md5(editForgetNewPassword.getText().toString()).toUpperCase());
                            setResult(RESULT_OK, data);
                            finish();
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
            } else {
                // Sends the captcha answer with mVerify.id, which the earlier check guarantees is
                // non-null and non-empty in this branch.
                new ForgetSendMailReq(this, username, verify, mVerify.id).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showToast(ForgetActivity.this, R.string.app_mail_send_success);
                        finish();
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
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit. While a phone number is being typed digit by digit, the captcha row
        // shows until the text matches the mobile pattern, and then the SMS row replaces it.
        if (RegexValidateUtil.isMobileNum(editable.toString())) {
            layoutForgetVerify.setVisibility(View.GONE);
            layoutForgetSMSVerify.setVisibility(View.VISIBLE);
        } else { // 邮箱找回密码
            layoutForgetSMSVerify.setVisibility(View.GONE);
            layoutForgetVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives results from combinApi; it logs the method name and parses the JSON result into a
     * map.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);

        Map map = Utils.json2Map(resulte);
    }

    @Override
    public void onError(ApiException e, String method) {
        // API errors are only logged; the screen state is not changed.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
