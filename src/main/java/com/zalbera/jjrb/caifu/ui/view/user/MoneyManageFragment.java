/*
 * Shows the user's money-management records as a paged pull-to-refresh list loaded with
 * GetMoneyManagesReq. Paging uses endID as a cursor, with ten items per page. Pulling down resets
 * the cursor to 0 and replaces the list, while pulling up appends the next page. After each
 * request, the empty-state view appears when the list holds no items.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.MoneyManage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetMoneyManagesReq;
import com.zalbera.jjrb.caifu.ui.adapter.MoneyManageListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_money_manage)
public class MoneyManageFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listMoneyManageView)
    PullToRefreshListView listMoneyManageView;
    @ViewInject(R.id.layoutMoneyManageNoInfoView)
    View layoutMoneyManageNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;


    ArrayList<MoneyManage> mMoneyManagesList;
    MoneyManageListAdapter mListAdapter;

    /**
     * The cursor sent to the server: 0 for the first page, otherwise the withdrawCashId of the
     * last loaded item.
     */
    int endID;
    int pageSize = 10;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, reloads from the first page only when nothing is loaded; a non-empty list is
        // kept as it is.
        if (mMoneyManagesList != null) {
            if (mMoneyManagesList.size() == 0) {
                endID = 0;
                loadData();
            }
        }
    }

    private void initView() {
        mMoneyManagesList = new ArrayList<>();
        mListAdapter = new MoneyManageListAdapter(mMoneyManagesList);
        listMoneyManageView.setAdapter(mListAdapter);
        listMoneyManageView.setOnRefreshListener(this);
        // Mode.BOTH enables both the pull from the top (onPullDownToRefresh) and the pull from the
        // bottom (onPullUpToRefresh).
        listMoneyManageView.setMode(PullToRefreshBase.Mode.BOTH);
        // Fills the app_no__info format with the app_money_manage label.
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_money_manage)));
    }

    private void loadData() {
        new GetMoneyManagesReq(getActivity(), UserManager.user.token, endID, pageSize).execute(new Request.RequestCallback<ArrayList<MoneyManage>>() {
            @Override
            public void onSuccess(ArrayList<MoneyManage> data) {
                if (data != null && data.size() > 0) {
                    // Only a pull from the start replaces the list, and every other load appends.
                    // Clearing happens only inside the non-empty branch, so an empty reply leaves
                    // the current items in place.
                    if (listMoneyManageView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mMoneyManagesList.clear();
                    }
                    mMoneyManagesList.addAll(data);
                    // For example, after a page whose last item has withdrawCashId 57, the next
                    // pull-up sends endID 57.
                    endID = mMoneyManagesList.get(mMoneyManagesList.size() - 1).withdrawCashId;
                    mListAdapter.notifyDataSetChanged();
                } else {
                    // The "no more" toast appears only for a pull-up while the fragment is visible
                    // to the user.
                    if (getUserVisibleHint() && listMoneyManageView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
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
                // onFinished runs after both success and failure, so the refresh indicator stops
                // and the empty view matches the list either way.
                if (!mMoneyManagesList.isEmpty()) endID = mMoneyManagesList.get(mMoneyManagesList.size() - 1).withdrawCashId;
                listMoneyManageView.onRefreshComplete();
                if (mMoneyManagesList.size() == 0) {
                    layoutMoneyManageNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutMoneyManageNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting endID makes the request fetch the first page again.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
