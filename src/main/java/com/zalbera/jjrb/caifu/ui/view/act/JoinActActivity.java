/*
 * Collects a sign-up form for one activity, identified by the contentId extra, and submits it
 * through ActivityEnrollReq. The gender spinner's position is stored in genderCode as the user
 * picks it. submit first sends a logged-out user to login, then validates the text fields in a
 * fixed order and sends them with the user's token and userId.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.act.ActivityEnrollReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.RegexValidateUtil;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_join_act)
public class JoinActActivity extends BaseActivity {
    /**
     * genderCode holds the spinner position and stays 0 until the listener reports a selection;
     * contentId defaults to 0 when the intent carries no extra.
     */
    int genderCode, contentId;

    @ViewInject(R.id.editJoinActYourName)
    EditText editJoinActYourName;
    @ViewInject(R.id.editJoinActPhone)
    EditText editJoinActPhone;
    @ViewInject(R.id.editJoinActEMail)
    EditText editJoinActEMail;
    @ViewInject(R.id.editJoinActCompanyName)
    EditText editJoinActCompanyName;
    @ViewInject(R.id.editJoinActPosition)
    EditText editJoinActPosition;
    @ViewInject(R.id.spinnerJoinActGender)
    Spinner spinnerJoinActGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentId=getIntent().getIntExtra("contentId",0);
        initView();
    }

    private void initView() {
        spinnerJoinActGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                genderCode=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Event(R.id.btnBack)
    private void back(View view) {
        finish();
    }

    @Event(R.id.btnSubmit)
    private void submit(View view) {
        if (!UserManager.isUserLogin())
            UIHelper.toLogin(this);
        else {
            String yourName = editJoinActYourName.getText().toString().trim();
            String yourPhone = editJoinActPhone.getText().toString().trim();
            String yourMail = editJoinActEMail.getText().toString().trim();
            String companyName = editJoinActCompanyName.getText().toString().trim();
            String yourPosition = editJoinActPosition.getText().toString().trim();

            // Validation stops at the first failing check and shows one toast for it; company and
            // position may be empty. For example, the phone "12345" passes the digits check but
            // fails the 11-character length check.
            if (TextUtils.isEmpty(yourName))
                ToastUtils.notEmpty(this, R.string.app_your_name);
            else if (TextUtils.isEmpty(yourPhone))
                ToastUtils.notEmpty(this, R.string.app_phone);
            else if (!TextUtils.isDigitsOnly(yourPhone))
                ToastUtils.showToast(this, R.string.app_phone_not_valid);
            else if (yourPhone.length() != 11)
                ToastUtils.showToast(this, R.string.app_phone_enough_length);
            else if (TextUtils.isEmpty(yourMail))
                ToastUtils.notEmpty(this, R.string.app_email);
            else if (!RegexValidateUtil.isEmail(yourMail))
                ToastUtils.showToast(this, R.string.app_mail_not_valid);
            else {
                // On success a toast is shown and the screen closes; on error or cancel it stays
                // open with the form still filled, so the user can submit again.
                new ActivityEnrollReq(this, UserManager.user.token, UserManager.user.userId, contentId,
                        genderCode, yourName, yourPhone, yourMail, companyName, yourPosition)
                        .execute(new Request.RequestCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showToast(JoinActActivity.this, R.string.app_success_submit);
                                finish();
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ToastUtils.showToast(JoinActActivity.this, R.string.app_fail_submit);
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {
                                ToastUtils.showToast(JoinActActivity.this, R.string.app_cancel_submit);
                            }

                            @Override
                            public void onFinished() {

                            }
                        });
            }
        }
    }
}
