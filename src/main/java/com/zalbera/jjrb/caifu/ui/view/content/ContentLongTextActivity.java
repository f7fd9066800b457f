/*
 * Shows one long-text article in a WebView. onCreate takes the item id from the intent, configures
 * the WebView and then requests the content; a successful non-null result is stored and bound to
 * the title, date line and HTML body. A shared ProgressDialog field is shown while the page loads
 * and dismissed at full progress or on destroy. The text-size button opens a popup seek bar whose
 * position, kept in level, sets the WebView text zoom.
 */
package com.zalbera.jjrb.caifu.ui.view.content;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.support.v4.widget.NestedScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.content.GetContentLongTextReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_article_detail)
public class ContentLongTextActivity extends BaseActivity {
    @ViewInject(R.id.tvArticleDetailAppbarTitle)    // 标题
    TextView tvArticleDetailAppbarTitle;

    @ViewInject(R.id.imgArticleDetailUserHead)      // 用户头像
    ImageView imgArticleDetailUserHead;

    @ViewInject(R.id.tvArticleDetailTitle)          // 文章标题
    TextView tvArticleDetailTitle;

    @ViewInject(R.id.layoutArticleDetailUserAndDate)
    View layoutArticleDetailUserAndDate;

    @ViewInject(R.id.tvArticleDetailUserNameAndDate)// 用户名和发布时间
    TextView tvArticleDetailUserNameAndDate;

    @ViewInject(R.id.webArticleDetailContent1)
    WebView webArticleDetailContent1;

    @ViewInject(R.id.scrollArticleDetailView)       // 详情
    NestedScrollView scrollArticleDetailView;


    Content mContent;

    /**
     * Item id from the launching intent, or 0 when the extra is absent.
     */
    int contentId;

    /**
     * Text-size step shared by the zoom setting and the seek bar; zoom is (level + 1) * 50
     * percent, so the initial 1 gives 100, 0 gives 50 and 2 gives 150.
     */
    int level = 1;
    /**
     * Loading dialog shared by the WebChromeClient callbacks and onDestroy.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentId = getIntent().getIntExtra("itemid", 0);

        initView();
        loadData();
    }

    private void initView() {
        tvArticleDetailAppbarTitle.setText(R.string.app_long_content_detail);
        imgArticleDetailUserHead.setVisibility(View.GONE);
        scrollArticleDetailView.setVisibility(View.VISIBLE);

        // Applies the starting zoom before any content loads, so the first page already matches
        // level.
        webArticleDetailContent1.getSettings().setTextZoom((level + 1) * 50);
        webArticleDetailContent1.getSettings().setJavaScriptEnabled(true);
        webArticleDetailContent1.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 asks for the dialog and 100 closes it, so it shows once
                // per page load.
                if (newProgress == 100) {
                    closeDialog();
                } else {
                    openDialog();
                }
            }

            private void openDialog() {
                // Progress fires many times per load, and the null check keeps this to a single
                // dialog.
                if (dialog == null) {
                    dialog = ProgressDialog.show(ContentLongTextActivity.this, "", getResources().getString(R.string.loading));
                }
            }

            private void closeDialog() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    // Clearing the field lets the next load open a fresh dialog.
                    dialog = null;
                }
            }
        });
        webArticleDetailContent1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void loadData() {
        new GetContentLongTextReq(this, contentId).execute(new Request.RequestCallback<Content>() {
            @Override
            public void onSuccess(Content content) {
                // A null result is ignored and the screen keeps its empty layout; errors,
                // cancellation and finish also do nothing.
                if (content != null) {
                    mContent = content;
                    bindData();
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

    private void bindData() {
        tvArticleDetailTitle.setText(mContent.title);
        x.image().bind(imgArticleDetailUserHead, mContent.userHead, new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular)
                .setLoadingDrawableId(R.drawable.default_image_circular)
                .setCircular(true).build());
        // Only the post time is shown on this line, formatted with FormatUtils.SDF_TIME.
        tvArticleDetailUserNameAndDate.setText(FormatUtils.timestamp2String(mContent.posttime, FormatUtils.SDF_TIME));
        // The HTML body is rendered with JavaScript on, and the clients set in initView keep links
        // inside this WebView.
        webArticleDetailContent1.loadDataWithBaseURL(null, mContent.contentBody, "text/html", "UTF-8", null);
    }

    @Event(R.id.imgBack)
    private void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops the dialog from outliving its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    @Event(R.id.imgTextSize)
    private void setTextSize(View v) {
        if (webArticleDetailContent1 != null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_text_size, null);
            SeekBar seekbarTextSizeChange = (SeekBar) view.findViewById(R.id.seekbarTextSizeChange);
            // The seek bar starts at the current level, so reopening the popup shows the last
            // chosen size.
            seekbarTextSizeChange.setProgress(level);
            seekbarTextSizeChange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each move updates level and the zoom at once, so the text resizes while
                    // dragging; for example, progress 3 gives 200.
                    level = progress;
                    webArticleDetailContent1.getSettings().setTextZoom((level + 1) * 50);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // The popup is focusable and has a background drawable, so a touch outside it or the
            // back key closes it.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_shape_rectangle_white));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DeviceUtils.backgroundAlpha(ContentLongTextActivity.this, 1f);
                }
            });
            // The window is dimmed to half alpha while the popup is open and restored to full
            // alpha by the dismiss listener; the popup opens below the tapped button.
            DeviceUtils.backgroundAlpha(this, 0.5f);
            popupWindow.showAsDropDown(v);
        }
    }
}
