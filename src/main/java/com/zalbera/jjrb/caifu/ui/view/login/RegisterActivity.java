/*
 * Starts registration: the user enters a phone number, requests an SMS code through SMSHelper and
 * submits both to CombinApi.checkRegCode. The reply reaches onNext, which on success stores the
 * returned token, Login, User and userId through SPUtils and UserManager and replaces this screen
 * with SetPasswordActivity; otherwise it shows the server's msg. A 60-second MyCountDownTimer
 * paces the code button and is cancelled on a failed request or in onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    @BindView(R.id.editPhoneNum)
    EditText editPhoneNum;
    @BindView(R.id.editVerificationCode)
    EditText editVerificationCode;
    @BindView(R.id.txtGetVerificationCode)
    TextView txtGetVerificationCode;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    /**
     * Counts 60 000 ms in 1 000 ms steps; started on each code request before its reply.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(1 * 60 * 1000, 1000);
    Context context;
    SMSHelper smsHelper;
    CombinApi combinApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);

        imgLeft.setOnClickListener(this);
        txtGetVerificationCode.setOnClickListener(this);
        txtNext.setOnClickListener(this);

        // Set before any click can run, since the callbacks' toasts and SPUtils calls read it.
        context = this;
        txtTitle.setText(R.string.zhuce);
        editVerificationCode.setText("");//验证码置空
        smsHelper = SMSHelper.getInstance();
        smsHelper.init(this);
        combinApi = new CombinApi(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft://关闭此界面
                finish();
                break;
            case R.id.txtGetVerificationCode://获取验证码
                // Empty phone is checked first, then Utils.isPhoneNumber; a failure shows a toast
                // and sends nothing.
                if ("".equals(editPhoneNum.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.shoujihaoma) + getString(R.string.shujubudeweikong));
                    return;
                }
                if (!Utils.isPhoneNumber(Utils.To_String(editPhoneNum.getText()))) {
                    ToastUtils.showToast(this, R.string.qingshuruzhengquedeshoujihaoma);
                    return;
                }
                // Counting begins before the SMS reply; only a successful request disables the
                // button, and onFinish enables it again.
                myCountDownTimer.start();

                smsHelper.requestSMSCode(editPhoneNum.getText().toString(), new SMSHelper.Callback() {

                    @Override
                    public void onError() {
                        // A failed request stops the countdown and restores the label and button
                        // so the user can retry at once.
                        myCountDownTimer.cancel();
                        ToastUtils.showToast(RegisterActivity.this, R.string.app_fail_get_sms_verify_code);
                        txtGetVerificationCode.setText(R.string.huoquyanzhengma);
                        txtGetVerificationCode.setEnabled(true);
                    }

                    @Override
                    public void onSuccess() {
                        txtGetVerificationCode.setEnabled(false);
                    }
                });

                break;
            case R.id.txtNext://校验验证码，通过后设置密码
                // Only checks that both fields are non-empty; the checkRegCode reply decides the
                // rest in onNext.
                if ("".equals(editPhoneNum.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.shoujihaoma) + getString(R.string.shujubudeweikong));
                    return;
                }
                if ("".equals(editVerificationCode.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.yanzhengma) + getString(R.string.shujubudeweikong));
                    return;
                }
                combinApi.checkRegCode(editPhoneNum.getText().toString(), editVerificationCode.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * checkRegCode is the only request this screen sends, so method is not inspected. Success
     * needs result to equal Constants.ISUCCESS; the token is read from the top level of the reply,
     * while Login and User are both built from its data object.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext  " + resulte);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        LogTool.INSTANCE.i("returnMap " + returnMap.get("token"));
        if (Utils.To_Int(returnMap.get("result")) == Constants.ISUCCESS) {//验证码校验成功
            // A reply without token throws NullPointerException on toString before anything else
            // is stored.
            SPUtils.putUserInfo(context, Constants.TOKEN, returnMap.get("token").toString());
            // UserManager holds the same login as the SPUtils token (data is the new user's Login)
            Login login = ((JSONObject) returnMap.get("data")).toJavaObject(Login.class);
            // The saved Login gets the local time as its last login.
            login.currentLastLogin = System.currentTimeMillis();
            UserManager.saveLogin(login);
            // The cast needs data to be a fastjson JSONObject; the same object is mapped a second
            // time, into User.
            UserManager.saveUser(((JSONObject) returnMap.get("data")).toJavaObject(User.class));
            // userId comes from the Login mapped above, not from the top level of the reply.
            SPUtils.putUserInfo(context, Constants.USERID, Utils.To_String(login.userId));
            // Finishing after the start removes this screen from the back stack, so back from
            // SetPasswordActivity does not return here.
            startActivity(new Intent(context, SetPasswordActivity.class));
            finish();
        } else {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError");
        LogTool.INSTANCE.i("ApiException " + e + "  , method " + method);
        ToastUtils.showToast(context, Utils.To_String(e.getMessage()));
    }

    @Override
    protected void onDestroy() {
        // Stops ticks so onTick no longer updates the label after the screen is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 注册获取验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds by integer division: 9 999 ms left shows 9 followed by the
            // R.string.houchongxinfasong text.
            txtGetVerificationCode.setText(millisUntilFinished / 1000 + getString(R.string.houchongxinfasong));
        }

        @Override
        public void onFinish() {
            // Puts back the R.string.huoquyanzhengma label and re-enables the button that a
            // successful request disabled.
            txtGetVerificationCode.setText(R.string.huoquyanzhengma);
            txtGetVerificationCode.setEnabled(true);
        }
    }
}
