/*
 * Shows the signed-in user's points and balance, fetched by one asset request each time the view
 * is created, and routes four buttons to other screens. The successful reply is kept in mAsset so
 * the withdrawal button can hand it on, while the score and bank-account buttons open their
 * screens without it.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetAssetReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_assets_statistics)
public class AssetsStatisticsFragment extends BaseFragment {


    @ViewInject(R.id.tvAssetsStatisticsScore)
    TextView tvAssetsStatisticsScore;

    @ViewInject(R.id.tvAssetsStatisticsMoney)
    TextView tvAssetsStatisticsMoney;

    /**
     * Last asset from a successful, non-null reply; written in the request callback and read by
     * applyDrawMoney.
     */
    Asset mAsset;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sent on every view creation, so coming back to a recreated view fetches fresh figures.
        loadData();
    }

    private void initView() {

    }

    private void loadData() {
        // The token is read straight from UserManager.user, so a signed-in user must exist before
        // this fragment is shown.
        new GetAssetReq(getActivity(), UserManager.user.token).execute(new Request.RequestCallback<Asset>() {

            @Override
            public void onSuccess(Asset result) {
                // A reply that arrives after the screen was left finds no activity.
                if (getActivity() == null)
                    return;
                if (result != null) {
                    mAsset = result;
                    // Concatenating with an empty string turns the point count into text, e.g. 120
                    // becomes "120".
                    tvAssetsStatisticsScore.setText(result.pointNum + "");
                    tvAssetsStatisticsMoney.setText(String.format(getString(R.string.app_balance_), result.balance));
                }
            }

            // On error or cancel the labels keep their layout text and mAsset keeps its earlier
            // value.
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


    /**
     * The xUtils annotation attaches this method as the click handler of the view with this id.
     */
    @Event(R.id.tvAssetsStatisticsScoreRecord)
    private void scoreRecord(View view) {
        UIHelper.toScoreDetail(getActivity());
    }

    @Event(R.id.tvAssetsStatisticsScoreRule)
    private void scoreRule(View view) {
        UIHelper.toScoreRule(getActivity());
    }

    @Event(R.id.btnAssetsStatisticsApplyDrawCash)
    private void applyDrawMoney(View view){
        // mAsset is still null if the request has not succeeded yet, or if it failed or returned
        // null; the withdrawal screen reads its balance, so it opens only with one.
        if (mAsset != null)
            UIHelper.toApplyDrawCash(getActivity(), mAsset);
    }

    @Event(R.id.btnAssetsStatisticsModifyAccount)
    private void modifyAccount(View view){
        UIHelper.toUpdateBankInfo(getActivity());
    }

}
