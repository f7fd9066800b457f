/*
 * TokenIdReq posting the token and the post id to /api/group/deleteGroupPost; its parse yields
 * null.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除帖子
 */
public class DeleteGroupPostReq extends TokenIdReq {

    public DeleteGroupPostReq(Context context, String token, int postId) {
        super(context, "/api/group/deleteGroupPost", token, postId);
    }
}
