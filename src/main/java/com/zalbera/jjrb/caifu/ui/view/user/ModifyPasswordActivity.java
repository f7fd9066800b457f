/*
 * Lets the signed-in user set a new password, asking for the old one only when the server reports
 * that one exists. On create it fetches the user with UserManager.user's token and shows or hides
 * the old-password row from hasPassword. The submit handler reads that row's visibility to decide
 * whether the old password is required. Input must pass an empty check, UserManager.checkPassword
 * and a match check; then UpdateUserPassWordReq sends both passwords as uppercase MD5 hex, and
 * success shows a toast and closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.UpdateUserPassWordReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_modify_password)
public class ModifyPasswordActivity extends BaseActivity {

    @ViewInject(R.id.editModifyPasswordOldPwd)
    EditText editModifyPasswordOldPwd;
    @ViewInject(R.id.editModifyPasswordNewPwd)
    EditText editModifyPasswordNewPwd;
    @ViewInject(R.id.editModifyPasswordConfirmPwd)
    EditText editModifyPasswordConfirmPwd;
    @ViewInject(R.id.layoutModifyPasswordOldPwdView)
    View layoutModifyPasswordOldPwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    /**
     * The first user from the info request, which stays null until the response arrives.
     */
    User mUser;

    private void loadData() {
        new GetUserInfoReq(this, UserManager.user.token, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    mUser = users.get(0);
                    // hasPassword 0 hides the old-password row, and any other value shows it.
                    if (mUser.hasPassword == 0) {
                        layoutModifyPasswordOldPwdView.setVisibility(View.GONE);
                    } else {
                        layoutModifyPasswordOldPwdView.setVisibility(View.VISIBLE);
                    }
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

    @Event(value = R.id.imageToolbarLeft)
    private void back(View view) {
        finish();
    }

    @Event(value = R.id.btnModifyPasswordSubmit)
    private void ok(View view) {
        String oldPwd = editModifyPasswordOldPwd.getText().toString();
        String newPwd = editModifyPasswordNewPwd.getText().toString();
        String confirmPwd = editModifyPasswordConfirmPwd.getText().toString();

        // A user without a password (hasPassword 0) has no old-password row to fill.
        boolean askOld = layoutModifyPasswordOldPwdView.getVisibility() == View.VISIBLE;
        // && binds tighter than ||, so this reads as (askOld and old empty) or new empty or
        // confirm empty. Until loadData's response arrives, askOld follows the row's visibility as
        // set by the layout.
        if (askOld && TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showToast(getApplicationContext(), R.string.tag_password_is_empty);
            return;
        }

        // checkPassword always applies to the new and confirm values, and to the old value only
        // when it was asked for.
        if (!((!askOld || UserManager.checkPassword(oldPwd)) && UserManager.checkPassword(newPwd) && UserManager.checkPassword(confirmPwd))) {
            ToastUtils.showToast(getApplicationContext(), R.string.app_password_not_valid);
            return;
        }

        // Equality is checked after validity, so two valid but different passwords show
        // tag_new_password_confirm_fail.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(getApplicationContext(), R.string.tag_new_password_confirm_fail);
        } else {
            // The token and userId come from UserManager.user. Both passwords are hashed as at
            // login, as uppercase MD5 hex.
            new UpdateUserPassWordReq(this, UserManager.user.token,UserManager.user.userId, MD5.md5(oldPwd).toUpperCase(),MD5.md5(newPwd).toUpperCase()).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showToast(getApplicationContext(), R.string.tag_password_success);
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
