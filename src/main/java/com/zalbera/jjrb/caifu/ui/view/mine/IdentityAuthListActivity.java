/*
 * Shows the user's status for three qualification types and opens the matching authentication
 * screen when one of the three rows is tapped. Each time the screen resumes it requests the user's
 * info with the stored login token. It then maps the financeVerified, investVerified and
 * startupVerified fields of the first returned user onto the three status labels. Because the
 * fetch sits in onResume, returning from an authentication screen refreshes the labels.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
* 身份认证入口
*/
public class IdentityAuthListActivity extends BaseActivity  implements View.OnClickListener, HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;

    @BindView(R.id.layoutSettingsAuthLicaiView)
    RelativeLayout layoutSettingsAuthLicaiView;
    @BindView(R.id.layoutSettingsAuthTouziView)
    RelativeLayout layoutSettingsAuthTouziView;
    @BindView(R.id.layoutSettingsAuthChuangyeView)
    RelativeLayout layoutSettingsAuthChuangyeView;

    @BindView(R.id.right2)
    ImageView right2;
    @BindView(R.id.right3)
    ImageView right3;
    @BindView(R.id.right4)
    ImageView right4;

    @BindView(R.id.tvSettingsAuthLicai)
    TextView tvSettingsAuthLicai;
    @BindView(R.id.tvSettingsAuthTouzi)
    TextView tvSettingsAuthTouzi;
    @BindView(R.id.tvSettingsAuthChuangye)
    TextView tvSettingsAuthChuangye;

    Context context;

    /**
     * Set only by a successful fetch that returns at least one user, and replaced on each later
     * one.
     */
    User mUser = null;

    /**
     * Only wires up the views and listeners; the data load happens in onResume, which runs right
     * after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_auth_list);

        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        layoutSettingsAuthLicaiView.setOnClickListener(this);
        layoutSettingsAuthTouziView.setOnClickListener(this);
        layoutSettingsAuthChuangyeView.setOnClickListener(this);

        context = this;

        txtTitle.setText(R.string.shenfenrenzheng);
    }

    /**
     * Re-queries on every resume so a status changed on the authentication screen shows up when
     * the user comes back. This reads UserManager.user.token, so a logged-in user object must
     * exist.
     */
    @Override
    protected void onResume() {
        super.onResume();

        new GetUserInfoReq(this, UserManager.user.token, 0)
                .execute(new Request.RequestCallback<ArrayList<User>>() {
                    @Override
                    public void onSuccess(ArrayList<User> users) {
                        LogTool.INSTANCE.e("onSuccess    " + users.size());

                        // Only the first user in the response is used; a null or empty result
                        // leaves all three labels as they were.
                        if (users != null && !users.isEmpty()) {
                            mUser = users.get(0);
                            setAuthLable(tvSettingsAuthLicai, mUser.financeVerified);
                            setAuthLable(tvSettingsAuthTouzi, mUser.investVerified);
                            setAuthLable(tvSettingsAuthChuangye, mUser.startupVerified);
                        }
                    }

                    // Request failures and cancellations are only logged, and the labels keep
                    // their previous text.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogTool.INSTANCE.e("onError ex  " + ex + "   ,isOnCallback   " + isOnCallback);

                    }

                    @Override
                    public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                        LogTool.INSTANCE.e("onCancelled...");

                    }

                    @Override
                    public void onFinished() {
                        LogTool.INSTANCE.i("onFinished...");

                    }
                });
    }

    /**
     * 资质认证状态：0->未认证；1->审核中；2->驳回；3->已认证
     */
    private void setAuthLable(TextView v, int value) {
        // Values outside AUTH_UNAUTH to AUTH_PASS leave the label's text and background unchanged.
        switch (value) {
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
            // The passed state reuses the red background of the rejected state; the two differ
            // only in their text.
            case Auth.AUTH_PASS:
                v.setText(R.string.app_auth_ed);
                v.setBackgroundResource(R.drawable.app_shape_circular_rectangle_red);
                break;
        }
    }

    /**
     * The indexes 0, 1 and 2 passed to UIHelper.toAuth follow the same row order as the finance,
     * invest and startup labels filled in onResume.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                this.finish();
                break;
            case R.id.layoutSettingsAuthLicaiView:// 理财顾问认证
                UIHelper.toAuth(this, 0);
                break;
            case R.id.layoutSettingsAuthTouziView:// 投资经理认证
                UIHelper.toAuth(this, 1);
                break;
            case R.id.layoutSettingsAuthChuangyeView:// 创业项目认证
                UIHelper.toAuth(this, 2);
                break;
        }
    }

    /**
     * Left empty: the user info request here reports through its RequestCallback, not through this
     * listener.
     */
    @Override
    public void onNext(String resulte, String method) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }
}
