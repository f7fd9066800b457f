/*
 * TokenIdReq posting the token and the comment id to /api/group/deleteGroupPostComment; its parse
 * yields null.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除帖子评论
 */
public class DeleteGroupPostCommentReq extends TokenIdReq {

    public DeleteGroupPostCommentReq(Context context, String token, int commentId) {
        super(context, "/api/group/deleteGroupPostComment", token, commentId);
    }
}
