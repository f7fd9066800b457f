/*
 * Posts a reply to an article comment, always sending token, id and content with no empty or zero
 * checks. parse() does not read the server's answer.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 回复文章评论
 */

public class ReplyArticleCommentReq extends Request {

    String token;
    int id;
    String content;

    public ReplyArticleCommentReq(Context context, String token, int id, String content) {
        super(context);
        this.token = token;
        this.id = id;
        this.content = content;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        // The body fields match those of CommentArticleReq, so only this endpoint path tells the
        // two requests apart.
        RequestParams params = new RequestParams(SERVER + "/api/article/replyArticleComment");
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("content", content);
        return params;
    }

    @Override
    public Object parse(String s) {
        // Returns null whatever the reply body holds.
        return null;
    }

    static class RealResult extends Result {


    }

}
