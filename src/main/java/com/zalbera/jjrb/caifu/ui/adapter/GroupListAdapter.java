/*
 * Fills a list adapter from an ArrayList of Group entries; it extends BaseReplyAdapter rather than
 * BaseAdapter directly. getView inflates item_group_list once per new row, lets xUtils inject the
 * GroupViewHolder fields, and stores the holder in the row's tag so that later calls reuse it.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Group;

import java.util.ArrayList;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Group rows showing icon, name, introduction and member count, using GroupViewHolder kept in the
 * row tag. The item id is the position.
 */
public class GroupListAdapter extends BaseReplyAdapter {
    ArrayList<Group> mGroupList;
    /**
     * One option set is shared by every row: the default image shows while a picture loads and
     * when it fails, and the picture is center-cropped.
     */
    ImageOptions options = new ImageOptions.Builder().setLoadingDrawableId(R.mipmap.bg_default_img).setFailureDrawableId(R.mipmap.bg_default_img).setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();

    public GroupListAdapter(ArrayList<Group> mGroupList) {
        this.mGroupList = mGroupList;
    }

    @Override
    public int getCount() {
        return mGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, null);
            // Fills the holder's annotated view fields from the new row; the tag then carries them
            // to every reuse of that row.
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        Group group = mGroupList.get(position);
        x.image().bind(holder.imgGroupListItemPic, group.iconPath, options);
        holder.tvGroupListItemName.setText(group.groupName);
        holder.tvGroupListItemInfo.setText(group.groupIntroduce);
        // The app_member_ string is used as a format pattern that receives the group's userCount
        // as its only argument.
        holder.tvGroupListItemMemberCount.setText(String.format(parent.getContext().getString(R.string.app_member_), group.userCount));
        return convertView;
    }
}
