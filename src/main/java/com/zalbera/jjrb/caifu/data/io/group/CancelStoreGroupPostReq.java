/*
 * Cancel-store request for group posts: passes the token and post id to CancelStoreContentReq,
 * with Constants.FOLLOW_POST selecting the post kind.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.io.content.CancelStoreContentReq;

/**
 * 取消收藏帖子
 */
public class CancelStoreGroupPostReq extends CancelStoreContentReq {

    public CancelStoreGroupPostReq(Context context, String token, int id) {
        super(context, token, id, Constants.FOLLOW_POST);
    }
}
