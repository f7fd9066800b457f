/*
 * Collects a new account's details, submits them to the server and returns the login result to the
 * caller. On create it loads provinces, chaining a city request on each province choice, and
 * fetches an image captcha. The username text decides whether the SMS code or the image code is
 * shown and later required. The SMS button starts a background Timer whose ticks reach the UI
 * through a Handler as a countdown. register validates the form in a fixed order before sending
 * RegisterReq, and on success returns the Login and the hashed password through setResult.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.Verify;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetCityListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.data.io.user.GetVerifyCodeReq;
import com.zalbera.jjrb.caifu.data.io.user.RegisterReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.RegexValidateUtil;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;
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
 * 注册界面
 *
 */
@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    @ViewInject(R.id.tvRegisterProtocol)
    TextView tvRegisterProtocol;  // 注册协议

    @ViewInject(R.id.checkboxRegisterProtocol)
    CheckBox checkboxRegisterProtocol;  // 是否同意协议

    @ViewInject(R.id.spinnerRegisterProvince)
    Spinner spinnerRegisterProvince;  // 省份

    @ViewInject(R.id.spinnerRegisterCity)
    Spinner spinnerRegisterCity;  // 城市

    @ViewInject(R.id.editRegisterUsername)
    EditText editRegisterUsername;  // 用户名

    @ViewInject(R.id.editRegisterNickname)
    EditText editRegisterNickname;  // 昵称

    @ViewInject(R.id.editRegisterPassword)
    EditText editRegisterPassword;  // 密码

    @ViewInject(R.id.editRegisterConfirm)
    EditText editRegisterConfirm;  // 确认密码

    @ViewInject(R.id.editRegisterSMSVerify)
    EditText editRegisterSMSVerify;  // 手机验证码

    @ViewInject(R.id.btnRegisterSMSVerify)
    Button btnRegisterSMSVerify;  //获取验证码

    @ViewInject(R.id.editRegisterVerify)
    EditText editRegisterVerify;  // 图片验证码

    @ViewInject(R.id.imgRegisterVerify)
    ImageView imgRegisterVerify;  // 获取验证码图片

    @ViewInject(R.id.layoutSMSVerify)
    LinearLayout layoutSMSVerify;

    @ViewInject(R.id.layoutVerify)
    LinearLayout layoutVerify;

    /**
     * This holds the last captcha from GetVerifyCodeReq. While it is null, the image code is not
     * required and an empty id is sent.
     */
    Verify mVerify;  // 验证

    boolean isAgreeProtocol;  // 是否同意协议

    /**
     * These stay 0 until a spinner or radio selection sets them, so a failed district request or
     * an untouched gender group submits 0.
     */
    int provinceid, cityid, gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag starts true and changes only through onCheckedChanged, so registering is
        // allowed until the checkbox fires a change to unchecked.
        isAgreeProtocol = true;
        checkboxRegisterProtocol.setOnCheckedChangeListener(this);
        SpannableString ss = new SpannableString(getString(R.string.app_read_and_agree_protocol));
        // One URLSpan covers the whole text and points at the server's statement page with an
        // empty token. LinkMovementMethod, set two lines below, is what makes the span respond to
        // taps.
        ss.setSpan(new URLSpan(Request.SERVER + "/m/user/statement?token="), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegisterProtocol.setText(ss);
        tvRegisterProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // Each username edit re-runs afterTextChanged, which swaps the SMS and image verification
        // rows.
        editRegisterUsername.addTextChangedListener(this);

        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from posting to the handler after the activity is gone.
        // The helper that init bound to this activity is also unregistered.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (smsHelper != null) {
            smsHelper.uregisterHandler();
        }
    }

    SMSHelper smsHelper;

    @Event(R.id.btnRegisterSMSVerify)
    private void sendSMS(View v) {
        // The helper is a shared instance, so each tap re-initialises it with this activity. The
        // reference is kept so onDestroy can unregister it.
        smsHelper = SMSHelper.getInstance();
        smsHelper.init(this);
        smsHelper.requestSMSCode(editRegisterUsername.getText().toString(), new SMSHelper.Callback() {
            @Override
            public void onError() {
                // 发送验证码失败
                btnRegisterSMSVerify.setEnabled(true);
                ToastUtils.showToast(RegisterActivity.this, R.string.app_fail_get_sms_verify_code);
                btnRegisterSMSVerify.setText(R.string.app_get_sms_verify_code_again);
            }

            @Override
            public void onSuccess() {
                btnRegisterSMSVerify.setEnabled(false);
                // The countdown restarts at 60 and any earlier timer is dropped, so two timers
                // never tick the same counter. The task runs at once and then every 1000 ms: the
                // button shows 59 immediately and reaches 0 on the 59th tick, about 58 seconds
                // later.
                countdown = 60;
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer thread, so the button is changed only by posting
                        // an empty message to the handler.
                        countdown--;
                        handler.sendEmptyMessage(0);
                    }
                }, 0, 1000);
            }
        });
    }

    int countdown;
    Timer timer;

    /**
     * The handler is created on the main thread as a field initialiser, so handleMessage runs
     * there and can touch views. Each message shows the remaining seconds; at 0 it re-enables the
     * button and stops the timer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown > 0) {
                btnRegisterSMSVerify.setText("" + countdown);
            } else {
                btnRegisterSMSVerify.setEnabled(true);
                btnRegisterSMSVerify.setText(R.string.app_get_sms_verify_code_again);
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }
    };

    /**
     * 请求数据
     */
    private void loadData() {
        // The province and captcha requests start back to back without waiting on each other, so
        // either may finish first. Failures are ignored and leave the spinners empty.
        new GetProvinceListReq(this).execute(new Request.RequestCallback<ArrayList<District>>() {
            // 获取省份列表
            @Override
            public void onSuccess(final ArrayList<District> districts) {
                if (districts != null) {
                    String[] provinceArr = new String[districts.size()];
                    for (int i = 0; i < districts.size(); i++) {
                        provinceArr[i] = districts.get(i).name;
                    }

                    spinnerRegisterProvince.setAdapter(new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, provinceArr));
                    spinnerRegisterProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // ArrayAdapter uses the position as the item id, so id indexes the
                            // same list the names were built from. Each newly selected province
                            // triggers a fresh city request that replaces the city adapter.
                            provinceid = districts.get((int) id).id;
                            new GetCityListReq(RegisterActivity.this, provinceid).execute(new Request.RequestCallback<ArrayList<District>>() {
                                @Override
                                public void onSuccess(final ArrayList<District> districts) {
                                    if (districts != null) {
                                        String[] cityArr = new String[districts.size()];
                                        for (int i = 0; i < districts.size(); i++) {
                                            cityArr[i] = districts.get(i).name;
                                        }

                                        spinnerRegisterCity.setAdapter(new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_spinner_dropdown_item, cityArr));
                                        spinnerRegisterCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                // Here districts is the city list from the enclosing
                                                // callback, which shadows the province list.
                                                cityid = districts.get((int) id).id;
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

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

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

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

        loadVerify();
    }

    /**
     * 获取验证码
     */
    private void loadVerify() {
        new GetVerifyCodeReq(this).execute(new Request.RequestCallback<Verify>() {
            @Override
            public void onSuccess(Verify verify) {
                // A null result keeps any earlier captcha, so mVerify and the shown image still
                // match.
                if (verify != null) {
                    mVerify = verify;
                    x.image().bind(imgRegisterVerify, verify.picUrl, new ImageOptions.Builder()
                            .setImageScaleType(ImageView.ScaleType.FIT_CENTER).build());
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

    // 性别
    @Event(type = RadioGroup.OnCheckedChangeListener.class, value = R.id.sex_rg)
    private void gender(RadioGroup group, int checkedId) {
        // Any other checked id leaves gender unchanged.
        switch (checkedId) {
            case R.id.male_rb:
                gender = 0;
                break;
            case R.id.female_rb:
                gender = 1;
                break;
        }
    }

    // 刷新验证码
    @Event(R.id.imgRegisterVerify)
    private void updateVerify(View v) {
        // Tapping the image fetches a new captcha, replacing both mVerify and the picture.
        loadVerify();
    }

    // 返回
    @Event(R.id.ivRegisterBack)
    private void onBack(View v) {
        finish();
    }

    // 注册事件
    @Event(R.id.btnRegister)
    private void register(View v) {
        // The checks run in this order and stop at the first failure with a toast: protocol,
        // password length, confirmation, verification code, then UserManager's register rules.
        if (!isAgreeProtocol) {
            ToastUtils.showToast(this, R.string.app_you_must_read_and_agree_protocol);
            return;
        }

        final User mUser = new User();
        mUser.userName = editRegisterUsername.getText().toString().trim();
        mUser.nickName = editRegisterNickname.getText().toString().trim();
        // The password is hashed from the raw, untrimmed text into upper-case hex MD5. The length
        // check below measures that same raw text.
        mUser.password = MD5.md5(editRegisterPassword.getText().toString()).toUpperCase();
        mUser.provinceId = provinceid;
        mUser.cityId = cityid;
        mUser.userGender = gender;

        // Passwords of 6 to 20 characters are accepted. For example, "abc12" (5) is rejected and
        // "abc123" passes.
        if (editRegisterPassword.getText().toString().length() < 6 || editRegisterPassword.getText().toString().length() > 20) {
            ToastUtils.showToast(this, R.string.app_password_not_valid);
            return;
        }

        String password = editRegisterPassword.getText().toString();
        String confirm = editRegisterConfirm.getText().toString();

        if (!password.equals(confirm)) {
            ToastUtils.showToast(RegisterActivity.this, R.string.app_password_confirm_fail);
            return;
        }

        String verifyStr;
        // A mobile-number username needs the SMS code. Any other username needs the image code
        // only when a captcha was loaded; otherwise verifyStr may be empty.
        if (RegexValidateUtil.isMobileNum(mUser.userName)) {
            verifyStr = editRegisterSMSVerify.getText().toString().trim();
            if (TextUtils.isEmpty(verifyStr)) {
                ToastUtils.showToast(this, R.string.app_verify_is_empty);
                return;
            }
        } else {
            verifyStr = editRegisterVerify.getText().toString().trim();
            if (mVerify != null) {
                if (TextUtils.isEmpty(verifyStr)) {
                    ToastUtils.showToast(this, R.string.app_verify_is_empty);
                    return;
                }
            }
        }

        if (!UserManager.checkUserInput(mUser, UserManager.CHECK_REGISTER, this)) {
            return;
        }

        new RegisterReq(this, mUser, verifyStr, mVerify == null ? "" : mVerify.id).execute(new Request.RequestCallback<Login>() {
            @Override
            public void onSuccess(Login login) {
                if (login != null) {
                    // The caller receives the Login and the same upper-case MD5 password under the
                    // keys "login" and "password". A null login leaves the screen open.
                    Intent data = new Intent();
                    data.putExtra("login", login);
                    data.putExtra("password", MD5.md5(editRegisterPassword.getText().toString()).toUpperCase());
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
    }

    // 同意协议状态变化
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isAgreeProtocol = isChecked;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This is checked on every edit. Typing a full mobile number switches to the SMS row, and
        // any later change that breaks the pattern switches back.
        if (RegexValidateUtil.isMobileNum(editable.toString())) {
            // 手机号=》短信验证码
            layoutVerify.setVisibility(View.GONE);
            layoutSMSVerify.setVisibility(View.VISIBLE);
        } else {
            // 图片验证码
            layoutSMSVerify.setVisibility(View.GONE);
            layoutVerify.setVisibility(View.VISIBLE);
        }
    }
}
