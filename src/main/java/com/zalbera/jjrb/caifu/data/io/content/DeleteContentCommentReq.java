/*
 * TokenIdReq posting the token and the comment id to /api/content/deleteComment; its parse yields
 * null.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除动态评论
 */
public class DeleteContentCommentReq extends TokenIdReq {

    public DeleteContentCommentReq(Context context, String token, int commentId) {
        super(context, "/api/content/deleteComment", token, commentId);
    }
}
