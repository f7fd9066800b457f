/*
 * Shows one article. On creation it sends a query for the article id passed in the launching
 * intent, and the JSON reply that arrives in onNext fills the title, date, source, circular head
 * image and HTML body. CombinApi is given this activity as both context and listener, so each
 * reply and error for its calls returns through onNext or onError along with the method name.
 * Failures are only logged, and the views keep their layout defaults.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

public class WordContentDetailActivity extends BaseActivity implements HttpOnNextListener {

    Context context;

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtArticleTitle)
    TextView txtArticleTitle;
    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.txtFrom)
    TextView txtFrom;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.webViewContent)
    WebView webViewContent;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.imgShare)
    ImageView imgShare;

    /**
     * Holds the data object of the latest reply, and each onNext call replaces it.
     */
    Map<String, Object> dataMap;
    String activityFlag;
    /**
     * Created in onCreate with this activity as listener, so its results arrive in onNext and
     * onError.
     */
    CombinApi combinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_content_detail);

        // Binding must follow setContentView so each @BindView id is looked up in the inflated
        // layout; touching a view before this would hit a null field.
        ButterKnife.bind(this);
        context = this;
        txtTitle.setText(R.string.zixun);

        combinApi = new CombinApi(this, this);
        // A missing extra yields 0, and the query is still sent with that id.
        int itemid = getIntent().getIntExtra("itemid", 0);
        // The token is read through SPUtils under Constants.TOKEN and sent along with the article
        // id.
        combinApi.queryArticleByArticleId(itemid, SPUtils.getUserInfo(context, Constants.TOKEN));

    }

    @OnClick({R.id.imgLeft, R.id.txtRight, R.id.granded_ranking_LottieAnimationView, R.id.layoutMessage, R.id.txtMessageNum, R.id.txtFabulous, R.id.layoutAttention, R.id.imgEmoji, R.id.editInput, R.id.imgCollection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing the activity returns to the screen beneath it in the task.
            case R.id.imgLeft:
                this.finish();
                break;
            case R.id.txtRight:
                break;
            case R.id.granded_ranking_LottieAnimationView:
                break;
            case R.id.layoutMessage:
                break;
            case R.id.txtMessageNum:
                break;
            case R.id.txtFabulous:
                break;
            case R.id.layoutAttention:
                break;
            case R.id.imgEmoji:
                break;
            case R.id.editInput:
                break;
            case R.id.imgCollection:
                break;
        }
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> objectMap = Utils.json2Map(resulte);
        // The cast expects data to be a JSON object; when the lookup gives null, no view is
        // changed.
        dataMap = (Map<String, Object>) objectMap.get("data");
        if (dataMap != null) {

            // 查询文章内容
            if (method.contains("queryArticleByArticleId")) {
                // title
                txtArticleTitle.setText(Utils.To_String(dataMap.get("title")));
                // updateTime is read as a number and turned into a date string by Utils.long2Date.
                txtDate.setText(Utils.long2Date(Utils.To_Long(dataMap.get("updateTime"))));
                // The content is loaded as UTF-8 HTML with no base URL, so it is not parsed as a
                // data URI.
                webViewContent.loadDataWithBaseURL(null, Utils.To_String(dataMap.get("content")), "text/html", "UTF-8", null);
                txtFrom.setText(Utils.To_String(dataMap.get("source")));
                // The same default image shows while loading and on failure, and the loaded
                // picture is cropped to a circle before it goes into imgHead.
                Picasso.with(context).load(Utils.To_String(dataMap.get("picUrl"))).placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(imgHead);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are only logged, so after a failed query the screen keeps its empty layout.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
