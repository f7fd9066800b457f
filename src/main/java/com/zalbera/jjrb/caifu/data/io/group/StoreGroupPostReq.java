/*
 * Store request for group posts: hands the token and post id to StoreContentReq, with
 * Constants.FOLLOW_POST selecting the post kind.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.io.content.StoreContentReq;

/**
 * 收藏帖子
 */
public class StoreGroupPostReq extends StoreContentReq {

    public StoreGroupPostReq(Context context, String token, int id) {
        super(context, token, id, Constants.FOLLOW_POST);
    }
}
