/*
 * TokenIdReq that posts the token and the comment id to /api/article/deleteArticleComment; its
 * parse yields null.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除文章评论
 */
public class DeleteArticleCommentReq extends TokenIdReq {

    public DeleteArticleCommentReq(Context context, String token, int commentId) {
        super(context, "/api/article/deleteArticleComment", token, commentId);
    }
}
