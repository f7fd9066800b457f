/*
 * Lists the signed-in user's trade orders in a pull-to-refresh list that pages by a cursor. Each
 * request goes through loadData with endID and pageSize. The callback appends rows to
 * mTradeOrderList, which TradingRecordListAdapter was built with, and then notifies the adapter. A
 * pull down zeroes endID, so the list restarts and is replaced when rows arrive. A pull up reuses
 * the current endID to fetch the rows after the last one shown.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.TradeOrder;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetTradeDetailsReq;
import com.zalbera.jjrb.caifu.ui.adapter.TradingRecordListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 交易记录
 */
@ContentView(R.layout.fragment_trading_record)
public class TradingRecordFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    ArrayList<TradeOrder> mTradeOrderList;
    TradingRecordListAdapter mListAdapter;

    int pageSize = 10;
    /**
     * Cursor: the tradeOrderId of the last row shown, or 0 to start from the top.
     */
    int endID;

    @ViewInject(R.id.listTradingRecordView)
    PullToRefreshListView listTradingRecordView;

    @ViewInject(R.id.layoutTradingRecordNoInfoView)
    View layoutTradingRecordNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;//无数据提示

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        mTradeOrderList = new ArrayList<>();
        mListAdapter = new TradingRecordListAdapter(mTradeOrderList);
        listTradingRecordView.setAdapter(mListAdapter);
        listTradingRecordView.setOnRefreshListener(this);
        // BOTH enables both pull directions, and the callback uses getCurrentMode to choose
        // between replacing and appending.
        listTradingRecordView.setMode(PullToRefreshBase.Mode.BOTH);

        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_trading_record)));
    }

    private void loadData() {
        // Reads UserManager.user.token, so a user must be set before any request; each call makes
        // a new callback.
        new GetTradeDetailsReq(getActivity(), UserManager.user.token, endID, pageSize).execute(new Request.RequestCallback<ArrayList<TradeOrder>>() {
            @Override
            public void onSuccess(ArrayList<TradeOrder> tradeOrders) {
                if (tradeOrders != null && tradeOrders.size() > 0) {
                    // A pull down that brings back rows replaces the list; otherwise the new rows
                    // are appended.
                    if (listTradingRecordView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mTradeOrderList.clear();
                    }

                    mTradeOrderList.addAll(tradeOrders);
                    // Example: orders 40, 39 and 38 are appended, so endID is 38 for the next pull
                    // up.
                    endID = mTradeOrderList.get(mTradeOrderList.size() - 1).tradeOrderId;

                    mListAdapter.notifyDataSetChanged();
                } else {
                    // The "no more" toast shows only for an empty pull up while the fragment is
                    // visible to the user.
                    if (getUserVisibleHint() && listTradingRecordView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }

            // A failure or cancel changes nothing here; the list and endID stay as they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Sets endID back to the last row shown, so a failed pull down does not leave it
                // at 0 for the next pull up.
                if (!mTradeOrderList.isEmpty()) endID = mTradeOrderList.get(mTradeOrderList.size() - 1).tradeOrderId;
                listTradingRecordView.onRefreshComplete();
                if (mTradeOrderList.size() == 0) {
                    layoutTradingRecordNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutTradingRecordNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Example: with endID 38, a pull down sends 0 and gets the newest page again.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Leaves endID unchanged, because it already points at the last row shown.
        loadData();
    }
}
