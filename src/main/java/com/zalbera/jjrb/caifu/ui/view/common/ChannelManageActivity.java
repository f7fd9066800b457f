/*
 * Lets the user pick and order the channels that appear in one grid, keeping the rest in a second
 * grid. The chosen channels are loaded from a JSON string in preferences. The other grid is filled
 * with the server's categories under parent 1, minus the saved ones. A tap moves a channel from
 * one grid to the end of the other, and dragging reorders the chosen grid. The edit button saves
 * the order back to the same preference key, posts a CategoryEvent with the list and finishes with
 * RESULT_OK.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.entity.Event.CategoryEvent;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleCategoryByPidReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.widget.DragGridView;
import com.zalbera.jjrb.caifu.ui.widget.GridViewForScrollView;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 频道管理界面
 */
@ContentView(R.layout.activity_channel_manage)
public class ChannelManageActivity extends BaseActivity {

    int currentChannelId;
    ChannelManageAdapter userAdapter;
    ChannelManageAdapter otherAdapter;

    @ViewInject(R.id.dragGridView)
    DragGridView dragGridView;
    @ViewInject(R.id.gridView)
    GridViewForScrollView gridView;

    @ViewInject(R.id.tvEdit)
    TextView tvEdit;

    /**
     * Taps move a channel by removing it from one list and adding it to the other, so a moved
     * channel is in just one of the two lists.
     */
    ArrayList<Category> userChannels;
    ArrayList<Category> otherChannels;

    /**
     * A snapshot of the saved channels, taken once in loadChannel. It is used only to filter the
     * server's categories, so moves made before the reply arrives do not change that filter.
     */
    List<Category> localChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentChannelId = getIntent().getIntExtra("channelId", 0);
        initView();
        loadChannel();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        userChannels = new ArrayList<>();
        // The second argument is the adapter's tag. A tag of 1 shows the minus icon and 0 shows
        // the plus icon.
        userAdapter = new ChannelManageAdapter(userChannels, 1);
        dragGridView.setAdapter(userAdapter);
        otherChannels = new ArrayList<>();
        otherAdapter = new ChannelManageAdapter(otherChannels, 0);
        gridView.setAdapter(otherAdapter);
        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id equals the position because the adapter's getItemId returns the position.
                // remove returns the channel, which goes to the end of the other list.
                otherChannels.add(userChannels.remove((int) id));
                userAdapter.notifyDataSetChanged();
                otherAdapter.notifyDataSetChanged();
            }
        });
        dragGridView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // Moves the dragged item by swapping neighbours, which shifts the items in between
                // by one. For example, with [A,B,C,D] and from 0, to 2, the swaps give [B,A,C,D]
                // and then [B,C,A,D], and set then puts A at index 2.
                Category temp = userChannels.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(userChannels, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(userChannels, i, i - 1);
                    }
                }
                userChannels.set(to, temp);
                userAdapter.notifyDataSetChanged();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen channel is added at the end of the user's list.
                userChannels.add(otherChannels.remove((int) id));
                otherAdapter.notifyDataSetChanged();
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载频道列表
     */
    private void loadChannel() {
        // The "[]" default means a first run, with nothing saved, starts with an empty user grid.
        localChannel = JSON.parseArray(PreferenceUtils.getPrefString(this, "channels", "[]"), Category.class);
        userChannels.addAll(localChannel);
        userAdapter.notifyDataSetChanged();
        new GetArticleCategoryByPidReq(this, 1).execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess(ArrayList<Category> categories) {
                // Only the other grid is filled here. If the server answer is empty or fails, it
                // stays empty and the user grid keeps the saved channels.
                if (categories != null && categories.size() > 0) {
                    // Walks backward so that removing index i does not shift the indexes still to
                    // be visited. Each server category whose categoryId matches a saved channel is
                    // dropped.
                    for (int i = categories.size() - 1; i >= 0; i--) {
                        for (int j = 0; j < localChannel.size(); j++) {
                            if (localChannel.get(j).categoryId == categories.get(i).categoryId) {
                                categories.remove(i);
                                break;
                            }
                        }
                    }
                    otherChannels.addAll(categories);
                    otherAdapter.notifyDataSetChanged();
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

    @Event(R.id.tvEdit)
    private void edit(View view) {
        // Writes the current order under "channels", the key loadChannel reads next time. The
        // event carries the same list object the adapter uses.
        PreferenceUtils.setPrefString(this, "channels", JSON.toJSONString(userChannels, false));
        EventBus.getDefault().post(new CategoryEvent(userChannels));
        setResult(RESULT_OK);
        finish();
    }

    @Event(R.id.imgBack)
    private void back(View view) {
        finish();
    }

    /**
     * 频道列表适配器
     */
    class ChannelManageAdapter extends BaseAdapter {

        /**
         * Held by reference, so the activity's changes to the list show up after
         * notifyDataSetChanged.
         */
        ArrayList<Category> channels;

        int tag;

        public ChannelManageAdapter(ArrayList<Category> channels, int tag) {
            this.channels = channels;
            this.tag = tag;
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public Object getItem(int position) {
            return channels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id. Both click handlers rely on this when they cast id
            // to an index.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every row and convertView is ignored, so each call builds
            // the row from scratch.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_channel_item_plus, null);
            TextView tvName = (TextView) view.findViewById(R.id.tvName);
            ImageView imgTag = (ImageView) view.findViewById(R.id.imgTag);
            tvName.setText(channels.get(position).categoryName);
            if (tag == 1) {
                imgTag.setImageResource(R.drawable.sub);
            } else {
                imgTag.setImageResource(R.drawable.plus);
            }
            return view;
        }
    }
}
