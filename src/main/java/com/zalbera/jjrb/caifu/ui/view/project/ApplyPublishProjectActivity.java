/*
 * Shows a publish form and starts three independent requests when it is created; each fills one
 * spinner when it returns. The spinners have no adapter until their own response arrives with a
 * non-null list, so getSelectedItem stays null until then and submit refuses to send. submit reads
 * the fields, checks the required ones, builds a Project and sends it with the user's token.
 * UserManager.user is dereferenced both here and in submit, so a logged-in user must exist before
 * this screen opens.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetSystemDataReq;
import com.zalbera.jjrb.caifu.data.io.project.PublishProjectReq;
import com.zalbera.jjrb.caifu.ui.adapter.DistrictAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.SystemDataAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Form to publish a project (logged-in, verified users): name, industry, area, stage, valuation,
 * phone and introductions, sent with PublishProjectReq. Success closes the screen.
 */
@ContentView(R.layout.activity_apply_publish_project)
public class ApplyPublishProjectActivity extends BaseActivity {

    @ViewInject(R.id.txtTitle)
    TextView txtTitle;
    @ViewInject(R.id.editProjectName)
    EditText editProjectName;
    @ViewInject(R.id.spinnerIndustry)
    Spinner spinnerIndustry;
    @ViewInject(R.id.spinnerArea)
    Spinner spinnerArea;
    @ViewInject(R.id.spinnerStage)
    Spinner spinnerStage;
    @ViewInject(R.id.editValuation)
    EditText editValuation;
    @ViewInject(R.id.editPhoneNum)
    EditText editPhoneNum;
    @ViewInject(R.id.editProjectIntro)
    EditText editProjectIntro;
    @ViewInject(R.id.editTeamIntro)
    EditText editTeamIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText(R.string.app_publish_project);
        // Prefills the phone field from the user, so the phone check in submit usually passes
        // unless the user clears the field.
        editPhoneNum.setText(UserManager.user.phoneNum);
        loadSystemData(SystemData.GROUPID_INDUSTRY, spinnerIndustry);
        loadSystemData(SystemData.GROUPID_PROJECT_STATE, spinnerStage);
        // The area list is requested without the token; a null result leaves spinnerArea without
        // an adapter, which keeps submit blocked.
        new GetProvinceListReq(this).execute(new SuccessCallback<ArrayList<District>>() {
            @Override
            public void onSuccess(ArrayList<District> districts) {
                if (districts != null) spinnerArea.setAdapter(new DistrictAdapter(districts));
            }
        });
    }

    /**
     * Shared by the industry and stage spinners; each call fills only its own spinner, so the
     * order in which the two responses arrive does not matter.
     */
    private void loadSystemData(int groupId, final Spinner spinner) {
        new GetSystemDataReq(this, UserManager.user.token, groupId).execute(new SuccessCallback<ArrayList<SystemData>>() {
            @Override
            public void onSuccess(ArrayList<SystemData> model) {
                if (model != null) spinner.setAdapter(new SystemDataAdapter(model));
            }
        });
    }

    @Event(R.id.imgLeft)
    private void back(View v) {
        finish();
    }

    @Event(R.id.txtRight)
    private void submit(View v) {
        Project p = new Project();
        p.projectName = editProjectName.getText().toString().trim();
        p.phoneNum = editPhoneNum.getText().toString().trim();
        // A null selected item covers both a list that has not arrived yet and an empty list.
        // Valuation and the two introductions are not checked and may be sent empty.
        if (TextUtils.isEmpty(p.projectName) || TextUtils.isEmpty(p.phoneNum) || spinnerIndustry.getSelectedItem() == null
                || spinnerArea.getSelectedItem() == null || spinnerStage.getSelectedItem() == null) {
            ToastUtils.showToast(this, R.string.shujubudeweikong);
            return;
        }
        // These casts rely on the spinner items being the SystemData and District objects passed
        // to the adapters in onCreate and loadSystemData.
        p.industry = ((SystemData) spinnerIndustry.getSelectedItem()).code;
        p.areaId = ((District) spinnerArea.getSelectedItem()).id;
        p.projectStage = ((SystemData) spinnerStage.getSelectedItem()).code;
        p.projectValuation = Utils.To_Int(editValuation.getText().toString().trim());
        p.projectHead = "";
        p.creatId = UserManager.user.userId;
        p.projcetIntroduce = editProjectIntro.getText().toString().trim();
        p.teamIntroduce = editTeamIntro.getText().toString().trim();
        // Only onSuccess acts here; the form is kept on failure, so the user can press submit
        // again without retyping.
        new PublishProjectReq(this, UserManager.user.token, p).execute(new SuccessCallback<List>() {
            @Override
            public void onSuccess(List result) {
                // The application context is used because the activity finishes on the next line.
                ToastUtils.showToast(getApplicationContext(), R.string.app_success_submit);
                finish();
            }
        });
    }

    /**
     * Request callback that needs only onSuccess; failures are toasted by Request itself.
     */
    abstract static class SuccessCallback<T> implements Request.RequestCallback<T> {
        /**
         * Left empty, so a failed request neither closes the screen nor resets the form.
         */
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
        }

        @Override
        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
