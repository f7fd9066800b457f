/*
 * Shows the search page's idle state: a grid of hot search words fetched from the server, and a
 * list of up to five saved history Items read from the local database. onViewCreated builds both
 * adapters before loadData fills their lists, because the request callback and the database read
 * both append to those lists and notify the adapters. Tapping a hot word passes its text to the
 * host SearchActivity's doSearch. Tapping a history row opens that Item through UIHelper, and the
 * clear control drops the whole Item table. History rows are the Items that SearchResultFragment
 * saves when a result is clicked.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.HotWord;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetHotSearchWordReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.widget.GridViewForScrollView;
import com.zalbera.jjrb.caifu.ui.widget.ListViewForScrollView;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_search_hot)
public class SearchHotFragment extends BaseFragment {

    /**
     * Container of the history list; it is hidden when the database query returns no saved Items.
     */
    @ViewInject(R.id.layoutSearchHistoryView)
    View layoutSearchHistoryView;

    @ViewInject(R.id.listSearchHotHistoryView)
    ListViewForScrollView listSearchHotHistoryView;

    @ViewInject(R.id.gridSearchHotWordView)
    GridViewForScrollView gridSearchHotWordView;

    SearchHistoryAdapter mHistoryAdapter;

    /**
     * Backing list shared by SearchHistoryAdapter and the history click handler; rows keep the
     * order the database query returns.
     */
    ArrayList<Item> mHistoryList;

    HotWordAdapter mHotWordAdapter;

    ArrayList<HotWord> mHotWordList;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because loadData's callbacks write into the lists and adapters
        // it creates.
        initView();
        loadData();
    }

    private void initView() {
        mHistoryList = new ArrayList<>();
        mHotWordList = new ArrayList<>();
        mHistoryAdapter = new SearchHistoryAdapter();
        mHotWordAdapter = new HotWordAdapter();
        listSearchHotHistoryView.setAdapter(mHistoryAdapter);
        gridSearchHotWordView.setAdapter(mHotWordAdapter);

        listSearchHotHistoryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both adapters return the position as the row id, so id indexes straight into
                // mHistoryList.
                UIHelper.toItem(getActivity(), mHistoryList.get((int)id));
            }
        });

        gridSearchHotWordView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //搜索热词
                DeviceUtils.hideKeyboard(getActivity());
                ((SearchActivity)getActivity()).doSearch(mHotWordList.get((int)id).words);
            }
        });
    }

    private void loadData() {
        // The request is asynchronous, so hot words arrive later in onSuccess while the database
        // read below runs at once. A null result leaves the grid empty, and errors and
        // cancellation are ignored.
        new GetHotSearchWordReq(getActivity(), 0, 5, 0).execute(new Request.RequestCallback<ArrayList<HotWord>>() {
            @Override public void onSuccess(ArrayList<HotWord> result) {
                if (result != null) {
                    mHotWordList.addAll(result);
                    mHotWordAdapter.notifyDataSetChanged();
                }
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });
        try {
            List<Item> list =
                DB.getDbManager().selector(Item.class).orderBy("id", true).limit(5).findAll();
            if (list == null || list.size() == 0) {
                layoutSearchHistoryView.setVisibility(View.GONE);
            } else {
                mHistoryList.addAll(list);
                mHistoryAdapter.notifyDataSetChanged();
            }
        } catch (DbException e) {
            // A failed read leaves the history list empty while its container stays visible.
            e.printStackTrace();
        }
    }

    @Event(R.id.layoutClearSearchHistoryView) private void clearHistory(View view) {
        try {
            // Dropping the table removes every saved history row in one call; the in-memory list
            // is then cleared so the list view matches the database.
            DB.getDbManager().dropTable(Item.class);
            mHistoryList.clear();
            mHistoryAdapter.notifyDataSetChanged();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    class HotWordAdapter extends BaseAdapter {

        @Override public int getCount() {
            return mHotWordList.size();
        }

        @Override public Object getItem(int position) {
            return mHotWordList.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is not reused, so each row
            // shows exactly the word at its position.
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_hot_word_list, null);
            TextView tv = (TextView)view.findViewById(R.id.tvSearchHotWord);
            tv.setText(mHotWordList.get(position).words);
            return view;
        }
    }

    class SearchHistoryAdapter extends BaseAdapter {

        @Override public int getCount() {
            return mHistoryList.size();
        }

        @Override public Object getItem(int position) {
            return mHistoryList.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history_list, null);
            TextView tvSearchHistoryListTitle =
                (TextView)view.findViewById(R.id.tvItemSearchHistoryListTitle);
            // The row shows only the saved Item's title; the other Item fields are used when the
            // row is clicked.
            String title = mHistoryList.get(position).title;
            tvSearchHistoryListTitle.setText(title);

            return view;
        }
    }
}
