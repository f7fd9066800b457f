/*
 * Holds a mixed list of objects and a Class value given at construction, and reports the count,
 * the items and position-based ids to a ListView. getView returns convertView as it was passed in.
 * ContentItemView fills a layout_list_item_1 row from a Content, setting the user name, avatar,
 * body and relative post time, and reuses the holder stored in the view's tag.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.x;

public class List4Adapter extends BaseAdapter {

    ArrayList<Object> list;

    Class clazz;

    public List4Adapter(ArrayList<Object> list, Class clazz) {
        this.list = list;
        this.clazz = clazz;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return convertView;
    }

    /**
     * Inflates and injects only when convertView is null, and otherwise takes the holder from the
     * tag.
     */
    private View ContentItemView(View convertView, ViewGroup parent, Content mContent) {

        ListItem1ViewHolder mHolder;

        if (convertView == null) {

            mHolder = new ListItem1ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
            x.view().inject(mHolder, convertView);
            convertView.setTag(mHolder);

        } else {
            mHolder = (ListItem1ViewHolder) convertView.getTag();
        }

        mHolder.tvListItemDate.setVisibility(View.VISIBLE);
        mHolder.tvListItemUsername.setText(mContent.userName);

        // The avatar is bound with xUtils default options, so unlike ItemListAdpater it has no
        // circular crop and no placeholder drawable.
        x.image().bind(mHolder.imgListItemUserHead, mContent.userHead);

        mHolder.tvListItemContent.setText(mContent.contentBody);
        // posttime is formatted as a relative time by timestamp2InfoString, using the parent's
        // context.
        mHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mContent.posttime));

        return convertView;
    }

    private View ArticleItemView(View mView, ViewGroup parent, Article mArticle) {

        return mView;
    }
}
