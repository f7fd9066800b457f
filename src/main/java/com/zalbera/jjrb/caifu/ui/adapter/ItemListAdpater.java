/*
 * Lists Item entries in a ListView using the shared layout_list_item_1 row and
 * ListItem1ViewHolder. getView inflates and injects a holder only for new views; a recycled view
 * supplies the holder stored in its tag. Each bind then sets a circular avatar through xUtils
 * image loading, the user name, a relative publish time and the content with emoji handled by
 * EmojiUtil.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ItemListAdpater extends BaseAdapter {

    /**
     * The caller's list object, read directly for the count, the items and every bind.
     */
    ArrayList<Item> mItemList;

    public ItemListAdpater(ArrayList<Item> itemList) {

        mItemList = itemList;
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ListItem1ViewHolder viewHolder;

        // The inflate-and-inject work runs only for new rows; a recycled row returns its holder
        // from the tag.
        if (convertView == null) {

            viewHolder = new ListItem1ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
            x.view().inject(viewHolder, convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ListItem1ViewHolder) convertView.getTag();
        }

        // A fresh ImageOptions is built for every bind. It crops the image circular and uses the
        // same default circle drawable while loading and on failure.
        x.image().bind(viewHolder.imgListItemUserHead, mItemList.get(position).userHead,
                new ImageOptions.Builder()
                        .setCircular(true)
                        .setLoadingDrawableId(R.drawable.default_image_circular)
                        .setFailureDrawableId(R.drawable.default_image_circular)
                        .build());

        viewHolder.tvListItemUsername.setText(mItemList.get(position).userName);

        viewHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mItemList.get(position).publishTime));
        // The date view is made visible on every bind, so a row does not depend on the visibility
        // its view had before.
        viewHolder.tvListItemDate.setVisibility(View.VISIBLE);

        // EmojiUtil.handleEmoj processes the raw content before it is set as the row text.
        viewHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(), mItemList.get(position).content));

        return convertView;
    }

}
