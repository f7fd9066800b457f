/*
 * Shows a list of users. Each row has a circular avatar loaded through xUtils, a display name and
 * an info text. A row is inflated once, its views are injected into a ListItem1ViewHolder stored
 * as the view's tag, and it is reused on later calls.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;

import java.util.ArrayList;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class UserListAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every call, so it must not be null.
     */
    ArrayList<User> mUserList;
    Activity act;
    public UserListAdapter(Activity act,ArrayList<User> mUserList){
        this.mUserList = mUserList;
        this.act = act;
    }

    public int getCount() {
        return mUserList.size();
    }


    public Object getItem(int position) {
        return mUserList.get(position);
    }


    /**
     * The id is the position itself, so ids do not stay stable when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem1ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ListItem1ViewHolder();

            // Inflated with a null root, so layout params declared on the item's root element are
            // not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
            x.view().inject(viewHolder, convertView);
            // The tag lets a recycled row reach its holder again without another view lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItem1ViewHolder) convertView.getTag();
        }
        // The same placeholder drawable is shown while loading and on failure, and the image is
        // cropped to a circle.
        ImageOptions imageOptions = new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular).setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build();
        x.image().bind(viewHolder.imgListItemUserHead, mUserList.get(position).thumbHead,imageOptions);
        // Falls back to userName when nickName is null or empty.
        viewHolder.tvListItemUsername.setText(TextUtils.isEmpty(mUserList.get(position).nickName)?mUserList.get(position).userName:mUserList.get(position).nickName);
        viewHolder.tvListItemContent.setText(mUserList.get(position).userInfo);
        return convertView;
    }
}
