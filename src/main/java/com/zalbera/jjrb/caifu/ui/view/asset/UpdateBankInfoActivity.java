/*
 * Lets a signed-in user view and change the bank card on their account, gated by an SMS code sent
 * to their phone. On creation, loadData fetches the user (needed for the phone number) and the
 * bank list side by side. Once the bank list arrives, the picker dialog is built and the saved
 * card is fetched to prefill the form. The SMS button starts a countdown shared between a Timer
 * thread and a main-thread Handler, and onDestroy stops it. Submit checks the fields and sends
 * them with the shown bank name and the saved card id.
 */
package com.zalbera.jjrb.caifu.ui.view.asset;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.BankInfo;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetUserBankInfoReq;
import com.zalbera.jjrb.caifu.data.io.asset.UpdateUserBankInfoReq;
import com.zalbera.jjrb.caifu.data.io.common.GetSystemDataReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.SMSHelper;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_update_bank_info)
public class UpdateBankInfoActivity extends BaseActivity {

    @ViewInject(R.id.editUpdateBankInfoBankBranch)
    EditText editUpdateBankInfoBankBranch;
    @ViewInject(R.id.editUpdateBankInfoBankAccount)
    EditText editUpdateBankInfoBankAccount;
    @ViewInject(R.id.tvUpdateBankInfoBank)
    TextView tvUpdateBankInfoBank;
    @ViewInject(R.id.editUpdateBankInfoBankUsername)
    EditText editUpdateBankInfoBankUsername;
    @ViewInject(R.id.btnUpdateBankInfoBankSMSVerify)
    Button btnUpdateBankInfoBankSMSVerify;
    @ViewInject(R.id.editUpdateBankInfoBankSMSVerify)
    EditText editUpdateBankInfoBankSMSVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    private void initView() {

    }

    // Count time
    int secondsRemaining;
    /**
     * Runs one tick per second while a countdown is active and is null otherwise; onSuccess
     * replaces it, and the Handler or onDestroy cancels and clears it.
     */
    Timer timer;
    /**
     * Created without a Looper, so it posts to the thread that builds the activity, the main
     * thread. This lets the Timer thread hand each tick here, since views may only be changed on
     * that thread. A positive count becomes the button text; at zero the button is restored and
     * the timer stopped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (secondsRemaining > 0) {
                btnUpdateBankInfoBankSMSVerify.setText(secondsRemaining + "");
            } else {
                //Activate button again
                btnUpdateBankInfoBankSMSVerify.setEnabled(true);
                //Set default text
                btnUpdateBankInfoBankSMSVerify.setText(R.string.app_get_sms_verify_code_again);
                //Close timer
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }
    };

    @Event(R.id.btnUpdateBankInfoBankSMSVerify)
    private void sendSMS(View v) {
        // Login is checked first, then the phone number from mUser. mUser stays null until
        // GetUserInfoReq from loadData returns, so a tap before then, or for a user with no phone
        // on file, only shows the toast asking them to fill in base info.
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            if (mUser == null || TextUtils.isEmpty(mUser.phoneNum)) {
                ToastUtils.showToast(this, R.string.app_to_setting_base_info_modify);
            } else {
                // The helper is kept in a field so onDestroy can unregister its handler; init with
                // this activity runs again on each tap.
                smsHelper = SMSHelper.getInstance();
                smsHelper.init(this);
                // The button stays enabled while the request runs; only onSuccess disables it, and
                // onError restores the retry text.
                smsHelper.requestSMSCode(mUser.phoneNum, new SMSHelper.Callback() {
                    @Override
                    public void onError() {
                        btnUpdateBankInfoBankSMSVerify.setEnabled(true);
                        ToastUtils.showToast(UpdateBankInfoActivity.this, R.string.app_fail_get_sms_verify_code);
                        btnUpdateBankInfoBankSMSVerify.setText(R.string.app_get_sms_verify_code_again);
                    }

                    @Override
                    public void onSuccess() {
                        btnUpdateBankInfoBankSMSVerify.setEnabled(false);
                        // Countdown trace: the task runs with no delay, so the button shows 59 at
                        // once and 58 a second later. The tick at about 59 s brings the count to
                        // 0, and the Handler then re-enables the button.
                        secondsRemaining = 60;
                        // A countdown still running from an earlier success is stopped first, so
                        // only one timer keeps lowering the counter and a new success restarts
                        // from 60.
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's own thread, so it only changes the counter
                                // and leaves all view work to the Handler.
                                secondsRemaining--;
                                handler.sendEmptyMessage(0);
                            }
                        }, 0, 1000);
                    }
                });
            }
        }
    }

    /**
     * Null until GetUserInfoReq succeeds with a non-empty list, and left null if that request
     * fails or returns none.
     */
    User mUser;
    private void loadData() {
        // Both requests start together and their callbacks may come in either order; the bank-list
        // callback never reads mUser.
        new GetUserInfoReq(this, UserManager.user.token, 0).
                execute(new Request.RequestCallback<ArrayList<User>>() {
                    @Override
                    public void onSuccess(ArrayList<User> users) {
                        if (users != null && users.size() > 0) {
                            mUser = users.get(0);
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

        // Only a non-empty list builds the picker and triggers the saved-card fetch. On an empty,
        // null or failed result mBankDialog stays null and the form is not prefilled.
        new GetSystemDataReq(this, UserManager.user.token, 8).
                execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                    @Override
                    public void onSuccess(ArrayList<SystemData> systemDatas) {
                        if (systemDatas != null && systemDatas.size() > 0) {
                            mSystemDataList = systemDatas;

                            int defaultPosition = 0;
                            // Always true here since the list is non-empty. Items holds the names
                            // in list order, so a dialog index maps straight to mSystemDataList;
                            // with three banks, tapping the third sets items[2] as the shown name.
                            if (defaultPosition < mSystemDataList.size()) {
                                final String[] items = new String[mSystemDataList.size()];
                                for (int i = 0; i < items.length; i++) {
                                    items[i] = mSystemDataList.get(i).name;
                                }
                                // Shown until the saved BankInfo arrives and puts its own bank
                                // here.
                                tvUpdateBankInfoBank.setText(items[defaultPosition]);
                                AlertDialog.Builder builder = new AlertDialog.Builder(UpdateBankInfoActivity.this);
                                builder.setTitle(R.string.app_select_bank);
                                // Item 0 is marked checked when built. Choosing an item writes its
                                // name into the text view, and that text is what submit sends as
                                // the bank name.
                                builder.setSingleChoiceItems(items, defaultPosition, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int item) {
                                        tvUpdateBankInfoBank.setText(items[item]);
                                        dialog.dismiss();
                                    }
                                });
                                mBankDialog = builder.create();
                            }

                            // Started only after the default first name is set, so the saved bank
                            // name set below replaces it.
                            new GetUserBankInfoReq(UpdateBankInfoActivity.this, UserManager.user.token).
                                    execute(new Request.RequestCallback<BankInfo>() {
                                        @Override
                                        public void onSuccess(BankInfo bankInfo) {
                                            if (bankInfo != null) {
                                                // Fields are filled only for a non-null result; the
                                                // saved bank name is shown as plain text and is not
                                                // matched against items.
                                                userBankId = bankInfo.userBankId;
                                                tvUpdateBankInfoBank.setText(bankInfo.bankName);
                                                editUpdateBankInfoBankBranch.setText(bankInfo.bankBranch);
                                                editUpdateBankInfoBankAccount.setText(bankInfo.bankAccount);
                                                editUpdateBankInfoBankUsername.setText(bankInfo.bankUserName);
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

    @Event(R.id.imVBack)
    private void back(View v) {
        finish();
    }

    @Event(R.id.btnUpdateBankInfoSubmit)
    private void submit(View v) {
        // Fields are checked in screen order, and the first one empty after trimming stops submit
        // with a toast naming it; the trimmed values are what get sent.
        String bankBranch = editUpdateBankInfoBankBranch.getText().toString().trim();
        if (TextUtils.isEmpty(bankBranch)) {
            ToastUtils.notEmpty(this, R.string.app_bank_branch);
            return;
        }
        String bankAccount = editUpdateBankInfoBankAccount.getText().toString().trim();

        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.notEmpty(this, R.string.app_bank_account);
            return;
        }
        String bankUserName = editUpdateBankInfoBankUsername.getText().toString().trim();

        if (TextUtils.isEmpty(bankUserName)) {
            ToastUtils.notEmpty(this, R.string.app_bank_username);
            return;
        }
        String smsCode = editUpdateBankInfoBankSMSVerify.getText().toString().trim();

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.notEmpty(this, R.string.app_verify_code);
            return;
        }

        // The bank name comes from the text view, so it is whichever was shown last: the first
        // list entry, the saved card's bank or the dialog choice. On success the screen closes;
        // the other callbacks are empty, so a failed update leaves the form as it was with no
        // message.
        new UpdateUserBankInfoReq(this, UserManager.user.token, tvUpdateBankInfoBank.getText().toString(), bankBranch, bankAccount, bankUserName, userBankId, smsCode).
                execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showToast(UpdateBankInfoActivity.this, R.string.app_success_submit);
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


    @Event(R.id.tvUpdateBankInfoBank)
    private void selectBank(View v) {
        // Null until the bank list has loaded, so an earlier tap does nothing.
        if (mBankDialog != null)
            mBankDialog.show();
    }

    ArrayList<SystemData> mSystemDataList;
    /** The saved card's id, sent back with its update (0 while none is saved). */
    int userBankId;
    AlertDialog mBankDialog;
    SMSHelper smsHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks reach the Handler after the activity is gone. The
        // SMS helper is unregistered only if sendSMS ever fetched it.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (smsHelper != null)
            smsHelper.uregisterHandler();
    }
}
