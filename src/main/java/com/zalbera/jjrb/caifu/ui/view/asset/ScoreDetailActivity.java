/*
 * Shows the user's points history in a pull-to-refresh list that pages by record ID. Both pull
 * directions call loadData, which reads the list's current mode to choose between reloading from
 * the start and fetching the page after endID. Results build up in mScoreList, which the inner
 * adapter reads directly, so every change to it is followed by notifyDataSetChanged. When a
 * request ends the pull indicator is reset and an empty-state view replaces the list whenever no
 * rows are held.
 */
package com.zalbera.jjrb.caifu.ui.view.asset;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Score;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetScoreDetailsReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 积分明细
 */
@ContentView(R.layout.activity_score_detail)
public class ScoreDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listScoreDetailView)
    PullToRefreshListView listScoreDetailView;
    // 暂无信息
    @ViewInject(R.id.layoutScoreDetailNoInfoView)
    View layoutScoreDetailNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    /**
     * Number of rows asked for in each request.
     */
    int pageSize = 20; // 分页数量
    /**
     * ID of the last row held; a pull up passes it so the server returns the rows after it. It
     * stays 0 until the first page arrives, so the first load asks from 0 in either mode.
     */
    int endID; // 分页截止ID

    ArrayList<Score> mScoreList;
    ListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        // The list exists before the adapter, which reads it in getCount.
        mScoreList = new ArrayList<>();
        mListAdapter = new ListAdapter();
        // BOTH enables pull down to reload and pull up to load more.
        listScoreDetailView.setMode(PullToRefreshBase.Mode.BOTH);
        listScoreDetailView.setAdapter(mListAdapter);
        listScoreDetailView.setOnRefreshListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_score_record)));
    }

    private void loadData() {
        // A pull from the top asks for the first page without touching endID, so a failed or
        // empty reload keeps paging from the rows still shown.
        int fromID = listScoreDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START ? 0 : endID;
        new GetScoreDetailsReq(this, UserManager.user.token, fromID, pageSize).execute(new Request.RequestCallback<ArrayList<Score>>() {

            @Override
            public void onSuccess(ArrayList<Score> list) {
                if (list != null && list.size() > 0) {
                    // Old rows are dropped only when a top reload brings new ones, so an empty
                    // reload keeps what is shown.
                    if (listScoreDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mScoreList.clear();
                    }
                    mScoreList.addAll(list);
                    // Taken from the last row received, e.g. if that row's userPointId is 81, the
                    // next pull up asks from 81.
                    endID = mScoreList.get(mScoreList.size() - 1).userPointId;
                    mListAdapter.notifyDataSetChanged();
                }
                else {
                    // An empty answer to a pull up means there are no more rows; an empty first
                    // load or reload shows no toast.
                    if (listScoreDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(ScoreDetailActivity.this, R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs once the request ends, so the pull indicator is reset and the empty view
                // updated whatever the result.
                listScoreDetailView.onRefreshComplete();
                if (mScoreList.size() == 0) {
                    layoutScoreDetailNoInfoView.setVisibility(View.VISIBLE);
                }
                else {
                    layoutScoreDetailNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The pull-from-start mode makes the request start again from the first page.
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // In pull-up mode loadData asks from endID, appending the next page.
        loadData();
    }

    /**
     * Reads mScoreList from the activity rather than holding its own copy.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mScoreList.size();
        }

        @Override
        public Object getItem(int position) {
            return mScoreList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            @ViewInject(R.id.tvScoreItemName)
            TextView tvScoreItemName;
            @ViewInject(R.id.tvScoreItemScore)
            TextView tvScoreItemScore;
            @ViewInject(R.id.tvScoreItemA)
            TextView tvScoreItemA;
            @ViewInject(R.id.tvScoreItemB)
            TextView tvScoreItemB;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row already carries its injected holder in its tag, so only new rows are
            // inflated and injected.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_score_item, null);
                viewHolder = new ViewHolder();
                x.view().inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // 设置数据
            viewHolder.tvScoreItemName.setText(mScoreList.get(position).des);
            String val = "" + mScoreList.get(position).point;
            // Zero and gains get a plus sign in red and losses keep their minus sign in green,
            // e.g. 5 shows "+5", 0 shows "+0" and -3 shows "-3".
            if (mScoreList.get(position).point >= 0) {
                val = "+" + mScoreList.get(position).point;
                viewHolder.tvScoreItemScore.setTextColor(Color.RED);
            }
            else {
                viewHolder.tvScoreItemScore.setTextColor(Color.GREEN);
            }
            viewHolder.tvScoreItemScore.setText(val);
            viewHolder.tvScoreItemB.setText(FormatUtils.timestamp2String(mScoreList.get(position).createTime, FormatUtils.SDF_TIME));
            // This screen uses only the name, points and time of the shared row layout.
            viewHolder.tvScoreItemA.setVisibility(View.GONE);
            return convertView;
        }
    }

    @Event(R.id.imgScoreDetailBack)
    private void back(View v) {
        finish();
    }
}
