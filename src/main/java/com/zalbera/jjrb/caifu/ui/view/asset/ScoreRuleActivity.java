/*
 * Shows the points rules in a list, loaded once when the screen opens. Pulling is disabled, so the
 * request in onCreate is the only load. On success a new adapter is built around the returned list
 * and set on the list view. Each row shows the rule name, the points in colour with a sign, how
 * often the rule applies and its times value.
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
import com.zalbera.jjrb.caifu.data.entity.ScoreRule;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.asset.GetScoreRulesReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 积分规则
 */
@ContentView(R.layout.activity_score_rule)
public class ScoreRuleActivity extends BaseActivity {

    @ViewInject(R.id.listScoreRuleView)
    PullToRefreshListView listScoreRuleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        // No refresh listener is set; with pulling disabled the list is only filled by the load in
        // onCreate.
        listScoreRuleView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void loadData() {
        new GetScoreRulesReq(this).execute(new Request.RequestCallback<ArrayList<ScoreRule>>() {

            @Override
            public void onSuccess(ArrayList<ScoreRule> scoreRules) {
                // A null answer leaves the list without an adapter, so it stays empty.
                if (scoreRules != null) {
                    listScoreRuleView.setAdapter(new ListAdapter(scoreRules));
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
                // Resets the list's refresh state once the request has ended.
                listScoreRuleView.onRefreshComplete();
            }
        });
    }

    class ListAdapter extends BaseAdapter {
        /**
         * Holds the list handed in on success; getCount and getView read it directly.
         */
        ArrayList<ScoreRule> scoreRules;

        public ListAdapter(ArrayList<ScoreRule> scoreRules) {
            this.scoreRules = scoreRules;
        }

        @Override
        public int getCount() {
            return scoreRules.size();
        }

        @Override
        public Object getItem(int position) {
            return scoreRules.get(position);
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
            if (convertView == null) {
                // Rows are inflated only when no recycled view is given; a recycled one keeps its
                // holder in its tag.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_score_item, null);
                viewHolder = new ViewHolder();
                x.view().inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // 设置数据
            viewHolder.tvScoreItemName.setText(scoreRules.get(position).ruleName);
            String val = "" + scoreRules.get(position).point;
            // Zero and gains get a plus sign in red and losses stay as they are in green, e.g. 10
            // shows "+10" and -2 shows "-2".
            if (scoreRules.get(position).point >= 0) {
                val = "+" + scoreRules.get(position).point;
                viewHolder.tvScoreItemScore.setTextColor(Color.RED);
            }
            else {
                viewHolder.tvScoreItemScore.setTextColor(Color.GREEN);
            }
            viewHolder.tvScoreItemScore.setText(val);
            // Period 1 shows the one-time label and 2 the daily label.
            switch (scoreRules.get(position).period) {
            case 1: // 单次
                viewHolder.tvScoreItemA.setText(R.string.app_only);
                break;
            case 2: // 每天
                viewHolder.tvScoreItemA.setText(R.string.app_everyday);
                break;
            default:
                // Any other period clears the text so a recycled row does not keep the label from
                // an earlier rule.
                viewHolder.tvScoreItemA.setText("");
                break;
            }
            // The rule's times value is filled into the app_times format string.
            viewHolder.tvScoreItemB.setText(String.format(getString(R.string.app_times), scoreRules.get(position).times));

            return convertView;
        }
    }

    @Event(R.id.imgScoreRuleBack)
    private void back(View v) {
        finish();
    }
}
