/*
 * Loads one project by the id passed in the launching Intent and fills in its name, industry,
 * area, stage, valuation and two HTML introductions. onCreate reads the extras and sets up both
 * WebViews before it calls loadData, so the views are ready when the async callback writes into
 * them. loadData runs from onCreate and again from onActivityResult after a successful login. A
 * returned project reveals the scroll view. A null project or an error reveals layoutTagView
 * instead.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.project.GetProjectDetailReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Shows one project's details. Nothing is requested unless a user is logged in. The result for
 * request code CODE_LOGIN either retries the load or closes the screen.
 */
@ContentView(R.layout.activity_project_detail)
public class ProjectDetailActivity extends BaseActivity {
    @ViewInject(R.id.tvProjectDetailAppbarTitle)
    TextView  tvProjectDetailAppbarTitle           ;

    @ViewInject(R.id.tvProjectDetailProjectName)
    TextView  tvProjectDetailProjectName           ;
    @ViewInject(R.id.tvProjectDetailIndustry)
    TextView  tvProjectDetailIndustry              ;
    @ViewInject(R.id.tvProjectDetailArea)
    TextView  tvProjectDetailArea                  ;
    @ViewInject(R.id.tvProjectDetailProjectIntro)
    TextView  tvProjectDetailProjectIntro          ;
    @ViewInject(R.id.tvProjectDetailTeamIntro)
    TextView  tvProjectDetailTeamIntro             ;
    @ViewInject(R.id.webProjectDetailProjectIntro)
    WebView   webProjectDetailProjectIntro         ;
    @ViewInject(R.id.webProjectDetailTeamIntro)
    WebView   webProjectDetailTeamIntro            ;

    @ViewInject(R.id.layoutTagView)
    View      layoutTagView                        ;
    @ViewInject(R.id.scrollProjectDetailView)
    View      scrollProjectDetailView              ;


    @ViewInject(R.id.txtProjectStage)
    TextView txtProjectStage;
    @ViewInject(R.id.txtProjectValue)
    TextView txtProjectValue         ;


    /**
     * Project id from the "itemid" extra. It is 0 when the extra is missing.
     */
    int projectId;
    /**
     * Last project loaded. It is set only in onSuccess and stays null until a load succeeds.
     */
    Project mProject;

    /**
     * Comes from the "ismyproject" extra and defaults to false. It decides whether the user token
     * is sent with the request.
     */
    boolean isMyProject;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvProjectDetailAppbarTitle.setText(R.string.app_project_detail);
        projectId = getIntent().getIntExtra("itemid", 0);
        isMyProject = getIntent().getBooleanExtra("ismyproject", false);
        // JavaScript stays off in both views, so the HTML is only rendered and no script runs.
        webProjectDetailProjectIntro.getSettings().setJavaScriptEnabled(false);
        webProjectDetailTeamIntro.getSettings().setJavaScriptEnabled(false);
        // Swallow link clicks so the embedded HTML never navigates away
        webProjectDetailProjectIntro.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
        webProjectDetailTeamIntro.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
        // Color.TRANSPARENT lets the layout background show behind the HTML.
        webProjectDetailProjectIntro.setBackgroundColor(Color.TRANSPARENT);
        webProjectDetailTeamIntro.setBackgroundColor(Color.TRANSPARENT);

        loadData();
    }

    private void loadData() {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            // The token is sent only for the user's own project, and any other project is
            // requested with an empty token. Even so, a login is needed to reach this branch.
            // Server messages are not shown for this request.
            new GetProjectDetailReq(this, isMyProject ? UserManager.user.token : "",projectId)
                    .setShowServerMsg(false).execute(new Request.RequestCallback<Project>() {
                @Override public void onSuccess(Project project) {
                    if (project != null) {
                        mProject = project;

                        // The details container is revealed only once data exists, so an empty or
                        // failed load never shows blank fields.
                        scrollProjectDetailView.setVisibility(View.VISIBLE);
                        tvProjectDetailProjectName.setText(project.projectName);

                        tvProjectDetailIndustry.setText(project.industryName);
                        tvProjectDetailArea.setText(project.areaName);

                        // Joining with an empty string makes the argument a String, so setText
                        // always gets text whatever the field's type. A null field shows as the
                        // word null.
                        txtProjectStage.setText("" + project.projectStageName);
                        txtProjectValue.setText("" + project.projectValuation);

                        // The encoding is given as UTF-8 so non-ASCII text in the HTML
                        // decodes as UTF-8.
                        webProjectDetailProjectIntro.loadDataWithBaseURL(null,project.projcetIntroduce,"text/html","UTF-8",null);
                        webProjectDetailTeamIntro.loadDataWithBaseURL(null,project.teamIntroduce,"text/html","UTF-8",null);

                    } else {
                        // A null body counts as no project. The same layoutTagView shown on error
                        // appears, and the details stay hidden.
                        layoutTagView.setVisibility(View.VISIBLE);
                    }
                }


                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Errors only reveal layoutTagView. The details view stays hidden and nothing
                    // is retried.
                    layoutTagView.setVisibility(View.VISIBLE);
                }

                @Override public void onCancelled(Callback.CancelledException cex) {

                }

                @Override public void onFinished() {

                }
            });
        }
    }

    @Event(R.id.imgProjectDetailBack) private void back(View view) {
        // Finishing just closes this screen. No result is set for the caller.
        finish();
    }

    /**
     * Request code CODE_LOGIN with OK calls loadData again, which repeats the login check. Cancel closes
     * the screen. Any other code or result is ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UIHelper.CODE_LOGIN){
            switch (resultCode){
                case RESULT_OK:
                    loadData();
                    break;

                case RESULT_CANCELED:
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

}
