/*
 * Lets a logged-in user ask to withdraw cash from the Asset passed in the launching intent under
 * the key "asset". onCreate shows the balance and fee rate, then starts loading the user's
 * profile. A text watcher caps the typed amount at the balance and recomputes the fee on each
 * edit. The code button needs the loaded user, a phone number and a valid positive amount before
 * it asks SMSHelper for a code, then runs a 60-second countdown whose Timer ticks are posted to a
 * Handler that updates the button. Submit sends the amount and code in an ApplyWithdrawCashReq and
 * closes the screen on success, and onDestroy stops the timer and releases the SMS helper.
 */
package com.zalbera.jjrb.caifu.ui.view.asset;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.ApplyWithdrawCashReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 申请提现
 */
@ContentView(R.layout.activity_apply_draw_cash)
public class ApplyDrawCashActivity extends BaseActivity {

    @ViewInject(R.id.tvApplyDrawCashMaxValue)
    TextView tvApplyDrawCashMaxValue;
    @ViewInject(R.id.tvApplyDrawCashMoneyTag)
    TextView tvApplyDrawCashMoneyTag;
    @ViewInject(R.id.editApplyDrawCashMoney)
    EditText editApplyDrawCashMoney;
    @ViewInject(R.id.editApplyDrawCashSMSVerify)
    EditText editApplyDrawCashSMSVerify;
    @ViewInject(R.id.btnApplyDrawCashSMSVerify)
    Button btnApplyDrawCashSMSVerify;

    SMSHelper smsHelper;
    User mUser;

    Asset asset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads balance and feeRate from this object straight away, so the intent must
        // carry it.
        asset = (Asset) getIntent().getSerializableExtra("asset");
        initView();
        // Null means no code-button tap is waiting for the user to load.
        loadData(null);
    }

    private void initView() {

        tvApplyDrawCashMaxValue.setText(String.format(getString(R.string.app_balance_), asset.balance));
        // No amount is typed yet, so the fee starts at zero.
        tvApplyDrawCashMoneyTag.setText(String.format(getString(R.string.app_poundage_), 0.0f, asset.feeRate));

        editApplyDrawCashMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制最大值
                if (!TextUtils.isEmpty(s.toString()) && asset.balance < parseMoney(s.toString())) {
                    // Removes only the last character typed, e.g. with a balance of 100, typing
                    // "1000" leaves "100". Deleting from s calls this watcher again with the
                    // shorter text, so a pasted value still over the balance loses one more
                    // character per nested call.
                    s.delete(s.length() - 1, s.length());
                    ToastUtils.showToast(ApplyDrawCashActivity.this, R.string.app_tag_draw_money2);
                }
                // 计算手续费
                int index = asset.feeRate.indexOf("%");
                // Cuts the rate at its first "%", e.g. "0.5%" gives "0.5", so fee is 0.005 and an
                // amount of 200 shows a fee of 1.0; a rate without "%" is used as it stands.
                String value = index != -1 ? asset.feeRate.substring(0, index) : asset.feeRate;
                double fee = Double.parseDouble(value) / 100.0;
                // An empty field counts as zero, so clearing it shows a zero fee.
                double money = TextUtils.isEmpty(s.toString()) ? 0 : parseMoney(s.toString());
                tvApplyDrawCashMoneyTag.setText(String.format(getString(R.string.app_poundage_), fee * money, asset.feeRate));
            }
        });
    }

    // Text that is not yet a full number, such as ".", counts as zero.
    private double parseMoney(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // A code button tap that came before the user loaded is handed in, and asks for the code once
    // the user is there.
    private void loadData(final View codeTap) {
        // 加载用户信息
        new GetUserInfoReq(this, UserManager.user.token, 0).execute(new Request.RequestCallback<ArrayList<User>>() {

            @Override
            public void onSuccess(ArrayList<User> users) {
                // A null or empty answer leaves mUser null, so the next code tap starts another
                // load.
                if (users != null && users.size() > 0) {
                    mUser = users.get(0);
                    // Replays the waiting tap now that mUser is set, so sendSMS runs its remaining
                    // checks.
                    if (codeTap != null) {
                        sendSMS(codeTap);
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

    /**
     * Seconds left before a new code may be asked for; the timer thread lowers it and the handler
     * reads it.
     */
    int countdownSeconds;
    Timer timer;

    /**
     * Built with no Looper argument, so messages run on the thread that constructs the activity,
     * where the button can be changed.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The first tick runs at once and lowers 60 to 59, so the button counts 59 down to 1
            // and the tick that reaches 0 ends the countdown.
            if (countdownSeconds > 0) {
                btnApplyDrawCashSMSVerify.setText("" + countdownSeconds);
            }
            else {
                btnApplyDrawCashSMSVerify.setEnabled(true);
                btnApplyDrawCashSMSVerify.setText(R.string.app_get_sms_verify_code_again);
                // The timer is cancelled and dropped here so a later successful request and
                // onDestroy both see that no timer is running.
                timer.cancel();
                timer.purge();
                timer = null;
            }
        };
    };

    @Event(R.id.imgApplyDrawCashBack)
    private void back(View v) {
        finish();
    }

    /**
     * 获取验证码
     */
    @Event(R.id.btnApplyDrawCashSMSVerify)
    private void sendSMS(View v) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
            return;
        }

        // Passing the tap on lets loadData call back into this method once the user arrives.
        if (mUser == null) {
            loadData(v);
            return;
        }
        if (TextUtils.isEmpty(mUser.phoneNum)) {
            ToastUtils.showToast(this, R.string.app_to_setting_base_info_modify);
            return;
        }

        String money = editApplyDrawCashMoney.getText().toString().trim();
        if (!check(money)) {
            ToastUtils.showToast(this, R.string.app_input_correct_money);
            return;
        }
        // check accepts "0" and "0.00", so a zero amount is only caught here.
        if (Double.valueOf(money) <= 0) {
            ToastUtils.showToast(this, R.string.jinebixudayuling);
            return;
        }
        smsHelper = SMSHelper.getInstance();
        // The helper is set up with this activity before each request; onDestroy later releases
        // it.
        smsHelper.init(this);
        smsHelper.requestSMSCode(mUser.phoneNum, new SMSHelper.Callback() {

            @Override
            public void onSuccess() {
                btnApplyDrawCashSMSVerify.setEnabled(false);
                countdownSeconds = 60;
                // Stops an older countdown so two timers never lower the same counter.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        countdownSeconds--;
                        handler.sendEmptyMessage(0);
                    }
                }, 0, 1000);
            }

            @Override
            public void onError() {
                // Re-enables the button so the user can try again at once.
                btnApplyDrawCashSMSVerify.setEnabled(true);
                ToastUtils.showToast(ApplyDrawCashActivity.this, R.string.app_fail_get_sms_verify_code);
                btnApplyDrawCashSMSVerify.setText(R.string.app_get_sms_verify_code_again);
            }
        });
    }

    /**
     * 提交申请提现
     */
    @Event(R.id.btnApplyDrawCashSubmit)
    private void submit(View v) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
            return;
        }
        String money = editApplyDrawCashMoney.getText().toString().trim();
        // check has confirmed digits with at most one dot and two decimals, so the parse below
        // gets a plain number.
        if (!check(money)) {
            ToastUtils.showToast(this, R.string.app_input_correct_money);
            return;
        }
        String verifyCode = editApplyDrawCashSMSVerify.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.notEmpty(this, R.string.app_verify_code);
            return;
        }
        new ApplyWithdrawCashReq(this, UserManager.user.token, Double.parseDouble(money), verifyCode).execute(new Request.RequestCallback<Object>() {

            @Override
            public void onSuccess(Object object) {
                ToastUtils.showToast(ApplyDrawCashActivity.this, R.string.app_success_submit);
                finish();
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

    // 验证输入金额
    private boolean check(String money) {
        // Rejects a leading zero not followed by a dot, e.g. "05" and "00", while "0.5" goes on.
        if (money.length() > 1 && money.charAt(0) == '0' && money.charAt(1) != '.') {
            return false;
        }

        // Splits on a literal dot; "1.2.3" gives three parts and "12." gives one part that still
        // holds the dot, so both fail below.
        String[] parts = money.split("\\.");

        // Accepts a non-empty string that is either all digits or has one dot with digits on each
        // side and at most two decimals, e.g. "12.34" passes and "12.345" fails.
        return !TextUtils.isEmpty(money) && (money.length() == 1 || (money.length() > 1 && !(money.charAt(0) == '0'&&(money.charAt(0) != '0' || money.charAt(1) != '.')))) ? (parts.length < 2
                && TextUtils.isDigitsOnly(money) || (parts.length == 2&&(parts[1].length()<=2)&&TextUtils.isDigitsOnly(parts[0])&&TextUtils.isDigitsOnly(parts[1]))) : false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running timer would keep posting ticks to the handler after the screen has closed.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (smsHelper != null) {
            // smsHelper is only set once a code has been asked for, hence the null check.
            smsHelper.uregisterHandler();
        }
    }
}
