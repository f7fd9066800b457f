/*
 * Shows the user's point and balance figures and links to related screens. onCreate binds the
 * views, sends each row's clicks to onClick, and at once asks CombinApi for the assets that belong
 * to the saved token. The reply in onNext either logs the user out on an invalid-token result, or
 * parses the whole response into an Asset kept in mAsset and writes pointNum and balance into the
 * text views. onClick reads mAsset, so the score and balance rows do nothing until that reply has
 * arrived. onError only logs.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.asset.UpdateBankInfoActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyStudyActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 我的资产
 */
public class MyAssetsActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtNoticeScore)
    TextView txtNoticeScore;
    @BindView(R.id.layoutScore)
    LinearLayout layoutScore;
    @BindView(R.id.txtAccountBalance)
    TextView txtAccountBalance;
    @BindView(R.id.layoutAccountBalance)
    LinearLayout layoutAccountBalance;
    @BindView(R.id.txtAccountPresentation)
    TextView txtAccountPresentation;
    @BindView(R.id.layoutAccountPresentation)
    LinearLayout layoutAccountPresentation;
    @BindView(R.id.txtBoughtArticle)
    TextView txtBoughtArticle;
    @BindView(R.id.layoutBoughtArticle)
    LinearLayout layoutBoughtArticle;
    @BindView(R.id.txtBankInfo)
    TextView txtBankInfo;
    @BindView(R.id.layoutBankInfo)
    LinearLayout layoutBankInfo;
    /**
     * Created with this activity as its listener, so the getAssetByUser reply lands in onNext.
     */
    CombinApi combinApi;
    /**
     * Null until the first getAssetByUser reply is parsed, and replaced by each later reply.
     */
    Asset mAsset;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_assets);
        context = this;
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        layoutScore.setOnClickListener(this);
        layoutAccountBalance.setOnClickListener(this);
        layoutAccountPresentation.setOnClickListener(this);
        layoutBoughtArticle.setOnClickListener(this);
        layoutBankInfo.setOnClickListener(this);
        txtTitle.setText(R.string.wodezichan);
        combinApi = new CombinApi(this, this);
        // Sent once per creation, not on resume, so the figures show what the server returned when
        // the screen opened.
        combinApi.getAssetByUser(SPUtils.getUserInfo(context, Constants.TOKEN));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.layoutScore:
                // assets not loaded yet
                if (mAsset == null) {
                    break;
                }
                // The score and balance rows both open MyScoreAndBalanceActivity. activityFlag
                // picks which one, and the same "score" key carries pointNum or balance as text.
                // For example, a pointNum of 120 is sent as "120".
                intent.putExtra("activityFlag", Constants.MINE_ASSETS_SCORE);
                intent.putExtra("score", mAsset.pointNum + "");
                intent.setClass(context, MyScoreAndBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutAccountBalance:
                // assets not loaded yet
                if (mAsset == null) {
                    break;
                }
                intent.putExtra("activityFlag", Constants.MINE_ASSETS_BALANCE);
                intent.putExtra("score", mAsset.balance + "");
                intent.setClass(context, MyScoreAndBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutAccountPresentation:// 账户提现
                // mAsset is passed as it is at click time, so before the assets reply arrives this
                // call receives null.
                UIHelper.toApplyDrawCash(this, mAsset);
                break;
            case R.id.layoutBoughtArticle:// 已购文章
                intent.setClass(context, MyStudyActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutBankInfo:
                intent.setClass(context, UpdateBankInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // The reply is first read as a map only to check result. An invalid-token result logs the
        // user out and closes the screen, whichever request the reply belongs to.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {//用户失效或查询异常
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            Gson gson = new Gson();
            if (method.contains("getAssetByUser")) {
                // The whole response string, not a nested data node, is parsed into Asset, so
                // Asset's fields must match the top-level JSON keys.
                mAsset = gson.fromJson(resulte, Asset.class);
                if (returnMap != null) {
                    // Appending "" turns each figure into text, so setText receives a string
                    // rather than a number it could treat as a resource id.
                    txtNoticeScore.setText(mAsset.pointNum + "");
                    txtAccountBalance.setText(mAsset.balance + "");
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Failures are only logged. The figures and mAsset keep whatever they held before the
        // failure.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i( "ApiException " + e + " , method " + method);
    }
}
