/*
 * Lets the signed-in user pick interest tags from a grid and save them. GetTagReq fills mTagList
 * when the screen is created. Tapping a cell flips that tag's isSelect between 1 and 0. Save sends
 * the tid of each tag whose isSelect is 1 through UpdateTagReq and closes the screen on success.
 * The grid adapter reads mTagList directly and draws selected tags with a red frame and a tick.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Tag;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetTagReq;
import com.zalbera.jjrb.caifu.data.io.user.UpdateTagReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_interesting_label)
public class InterestingLabelActivity extends BaseActivity {

    GridAdapter mGridAdapter;

    /**
     * Tags from the server. isSelect 1 means chosen and any other value means not chosen; the flag
     * is changed locally and only sent on save.
     */
    ArrayList<Tag> mTagList;

    @ViewInject(R.id.gridInterestingLabelView)
    GridView gridInterestingLabelView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        loadData();
    }

    private void initView() {

        mTagList = new ArrayList<>();

        mGridAdapter = new GridAdapter();
        gridInterestingLabelView.setAdapter(mGridAdapter);
        gridInterestingLabelView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l equals the position, because getItemId returns it. Any value other than 1
                // becomes 1, so 0 turns into 1 and 1 turns into 0.
                if (mTagList.get((int) l).isSelect == 1) {
                    mTagList.get((int) l).isSelect = 0;
                } else {
                    mTagList.get((int) l).isSelect = 1;
                }

                // Redraws the grid so the tapped cell shows its new state.
                mGridAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData(){
        new GetTagReq(this, UserManager.user.token).execute(new Request.RequestCallback<ArrayList<Tag>>() {


            @Override
            public void onSuccess(ArrayList<Tag> tags) {
                if (tags != null) {
                    // Appends without clearing, since the tags are loaded only once, from
                    // onCreate. A null result leaves the grid empty.
                    mTagList.addAll(tags);
                    mGridAdapter.notifyDataSetChanged();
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

    @Event(R.id.imgInterestingLabelBack)
    private void back(View view) {
        finish();
    }

    @Event(R.id.tvInterestingLabelSave)
    private void save(View view) {

        // Ids are collected in list order. If nothing is selected, the empty list is still sent.
        ArrayList<Integer> ids = new ArrayList<>();
        for (Tag t : mTagList) {
            if (t.isSelect == 1) {
                ids.add(t.tid);
            }
        }

        // On success the screen shows a toast and closes. On error it stays open with the current
        // selection.
        new UpdateTagReq(this, UserManager.user.token, ids).execute(new Request.RequestCallback<Object>() {


            @Override
            public void onSuccess(Object o) {
                ToastUtils.showToast(InterestingLabelActivity.this, R.string.save_success);
                finish();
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

    class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTagList.size();
        }

        @Override
        public Object getItem(int i) {
            return mTagList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Recycled cells are reused: the holder is injected once and kept as the view tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tag_item, null);
                viewHolder = new ViewHolder();
                x.view().inject(viewHolder, view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tvTagItemName.setText(mTagList.get(position).tagname);
            // Both branches set the text colour, background and tick, so a recycled cell never
            // keeps the previous tag's style. Selected tags get red text (223, 39, 13) and a red
            // frame.
            if (mTagList.get(position).isSelect == 1) {
                viewHolder.tvTagItemName.setTextColor(Color.rgb(223, 39, 13));
                viewHolder.layoutTagItemView.setBackgroundResource(R.drawable.app_shape_rectangle_circular_red_frame);
                viewHolder.imgTagItemOK.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTagItemName.setTextColor(Color.BLACK);
                viewHolder.layoutTagItemView.setBackgroundResource(R.drawable.app_shape_rectangle_circular);
                viewHolder.imgTagItemOK.setVisibility(View.GONE);
            }

            return view;
        }
    }

    /**
     * Cell views injected by xUtils from layout_tag_item.
     */
    class ViewHolder{
        @ViewInject(R.id.tvTagItemName)
        TextView tvTagItemName;
        @ViewInject(R.id.layoutTagItemView)
        View layoutTagItemView;
        @ViewInject(R.id.imgTagItemOK)
        ImageView imgTagItemOK;
    }
}
