/*
 * Posts a comment on an article. Token, article id and text are sent every time, with no empty or
 * zero checks. parse() does not read the reply and returns null.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 评论文章
 */

public class CommentArticleReq extends Request {

    String token;
    int id;
    String content;

    public CommentArticleReq(Context context, String token, int id, String content) {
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
        // The id goes as its decimal text; for example, 17 becomes "17".
        RequestParams params = new RequestParams(SERVER + "/api/article/commentArticle");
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
