/*
 * Detail screen for one activity. It reads the "itemid" extra, loads the item with
 * GetActivityDetailReq, and on success keeps it in mAct and fills the header texts and the
 * WebView. A null result or an error shows layoutTagView instead. An error whose text contains the
 * invalid-token code logs the user out and closes the screen. The forward, comment, favorite and
 * apply handlers all return at once while mAct is null, so they do nothing before a successful
 * load or after a failed one. Apply compares the enrollment window with the device clock before
 * opening the apply screen.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Act;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.act.GetActivityDetailReq;
import com.zalbera.jjrb.caifu.data.io.article.StoreArticleReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 活动详情
 */
@ContentView(R.layout.activity_act_detail)
public class ActDetailActivity extends BaseActivity {

    /**
     * Set from the "itemid" extra; 0 means no extra was given, and loadData then sends no request.
     */
    int contentId;

    /**
     * Progress dialog shared by openDialog and closeDialog in the WebChromeClient; null means no
     * dialog is showing.
     */
    ProgressDialog dialog;
    /**
     * Shown when loading fails or the server returns no item.
     */
    @ViewInject(R.id.layoutTagView)
    View layoutTagView;

    @ViewInject(R.id.layoutActDetailHeadView)
    View layoutActDetailHeadView;
    @ViewInject(R.id.tvActDetailAppbarTitle)
    TextView tvActDetailAppbarTitle;
    @ViewInject(R.id.imgActDetailUserHead)
    ImageView imgActDetailUserHead;
    @ViewInject(R.id.imgActDetailUserNameAndDate)
    TextView imgActDetailUserNameAndDate;
    @ViewInject(R.id.tvActDetailFavorite)
    TextView tvActDetailFavorite;
    @ViewInject(R.id.webActDetailContent)
    WebView webActDetailContent;
    @ViewInject(R.id.tvActDetailTitle)
    TextView tvActDetailTitle;
    @ViewInject(R.id.tvActDetailApplyEnd)
    TextView tvActDetailApplyEnd;
    @ViewInject(R.id.tvActDetailActTime)
    TextView tvActDetailActTime;
    @ViewInject(R.id.tvActDetailActAddress)
    TextView tvActDetailActAddress;

    /**
     * Stays null until a successful load; every click handler checks it first.
     */
    Act mAct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvActDetailAppbarTitle.setText(R.string.app_activity_detail);

        contentId = getIntent().getIntExtra("itemid", 0);
        loadData();
    }

    private void loadData() {
        if (contentId != 0) {
            // The request uses UserManager.user.token, so a logged-in user must be set before this
            // screen opens.
            new GetActivityDetailReq(ActDetailActivity.this, UserManager.user.token, contentId)
                    .setShowServerMsg(false)
                    .execute(new Request.RequestCallback<Act>() {
                        @Override
                        public void onSuccess(Act act) {
                            // A null item is treated like a failure: the header stays as it is and
                            // layoutTagView is shown.
                            if (act != null) {
                                mAct = act;
                                bindData();
                            } else {
                                layoutTagView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            layoutTagView.setVisibility(View.VISIBLE);
                            // The invalid-token case is found by looking for the code's text
                            // inside ex.toString(); any other error only shows layoutTagView.
                            String msg = ex.toString();
                            if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                                Utils.Logout(ActDetailActivity.this);
                                finish();
                            }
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

    private void bindData() {
        layoutActDetailHeadView.setVisibility(View.VISIBLE);
        // Fixes the WebView text zoom at 100 percent.
        webActDetailContent.getSettings().setTextZoom(100);
        tvActDetailTitle.setText(mAct.title);
        // The deadline and the start and end times are timestamps formatted with SDF_TIME into the
        // format strings; apply compares enrollDeadline with System.currentTimeMillis().
        tvActDetailApplyEnd.setText(String.format(getString(R.string.app_apply_end_), FormatUtils.timestamp2String(mAct.enrollDeadline, FormatUtils.SDF_TIME)));
        tvActDetailActTime.setText(String.format(getString(R.string.app_act_time_), FormatUtils.timestamp2String(mAct.startTime, FormatUtils.SDF_TIME), FormatUtils.timestamp2String(mAct.endTime, FormatUtils.SDF_TIME)));
        tvActDetailActAddress.setText(String.format(getString(R.string.app_act_address_), mAct.address));

        webActDetailContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress value below 100 calls openDialog, and only 100 closes it; the
                // null check in openDialog stops repeated updates from stacking dialogs.
                if (newProgress == 100) {
                    // 网页页面加载完成
                    closeDialog();
                } else {
                    // 加载中
                    openDialog();
                }
            }

            private void openDialog() {
                if (dialog == null) {
                    dialog = ProgressDialog.show(ActDetailActivity.this, "", ActDetailActivity.this.getResources().getString(R.string.loading));
                }
            }

            private void closeDialog() {
                // After dismissing, the field is set back to null so that a later page load in the
                // same WebView can open a new dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        webActDetailContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Links load inside this WebView; returning true tells it the host has handled the
                // URL.
                view.loadUrl(url);
                return true;
            }
        });

        //支持javascript
        webActDetailContent.getSettings().setJavaScriptEnabled(true);

        // A non-empty url wins over content. Inline HTML loads with a null base URL. If both are
        // missing, nothing loads and the progress dialog never appears.
        if (TextUtils.isEmpty(mAct.url)) {
            if (mAct.content != null) {
                webActDetailContent.loadDataWithBaseURL(null, mAct.content, "text/html", "UTF-8", null);
            }
        } else {
            webActDetailContent.loadUrl(mAct.url);
        }
    }

    /**
     * 转发
     */
    @Event(R.id.tvActDetailRepeat)
    private void repeat(View view) {
        if (mAct == null) return;
        // Opens the input screen in article-forward mode with this item's contentId and title.
        UIHelper.toInput(ActDetailActivity.this, InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPEAT, mAct.contentId, mAct.title, true);
    }

    /**
     * 评论
     */
    @Event(R.id.tvActDetailComment)
    private void comment(View view) {
        if (mAct == null) return;
        // Passes the current commentTimes so the comment screen starts with that count.
        UIHelper.toComment(ActDetailActivity.this, mAct.contentId, mAct.commentTimes, InputActivity.ACTION_ARTICLE);
    }

    /**
     * 收藏
     */
    @Event(R.id.tvActDetailFavorite)
    private void favorite(View view) {
        if (mAct == null) return;
        // Success only changes the label to favorited. No state is kept, so each later tap sends
        // the store request again.
        new StoreArticleReq(ActDetailActivity.this, UserManager.user.token, mAct.contentId)
                .execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        tvActDetailFavorite.setText(R.string.favorited);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Same invalid-token handling as in loadData; other failures are silent.
                        String msg = ex.toString();
                        if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                            Utils.Logout(ActDetailActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    @Event(R.id.tvActDetailAppbarBack)
    private void onBack(View view){
        finish();
    }

    /**
     * 报名
     */
    @Event(R.id.tvActDetailApply)
    private void apply(View view) {
        if (mAct == null) return;
        // The deadline is checked first, then the start. For example, with now = 1000, start =
        // 2000 and deadline = 500, the huodongyijieshu message is shown. Only when start <= now <=
        // deadline does the apply screen open, using contentId from the intent and not
        // mAct.contentId.
        if(mAct.enrollDeadline<System.currentTimeMillis()){
            ToastUtils.showToast(ActDetailActivity.this,getString(R.string.huodongyijieshu));
        }else if(mAct.enrollStartline>System.currentTimeMillis()){
            ToastUtils.showToast(ActDetailActivity.this,getString(R.string.huodongweikaishi));
        }else{
            UIHelper.toActivityApply(ActDetailActivity.this, contentId);
        }
    }
}
