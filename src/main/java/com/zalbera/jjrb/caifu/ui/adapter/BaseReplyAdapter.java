/*
 * Base for list adapters that report a reply target; the default results, null and 0, mean there
 * is none.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.data.entity.User;

public abstract class BaseReplyAdapter extends BaseAdapter {

    /**
     * 回复评论
     */
    public User getReplyUser(){
        return null;
    }

    /**
     * 回复评论ID
     */
    public int getReplyCommentID(){
        return 0;
    }

}
