/*
 * Sends a numeric score for an article, always including token, id and score. parse() passes the
 * raw reply string back unchanged.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 文章反馈(打分)
 */

public class FeedbackArticleReq extends Request {

    /**
     * These fields are public, so callers can change them after construction; params() reads
     * whatever they hold when it runs.
     */
    public String token;
    public int id;
    public int score;

    public FeedbackArticleReq(Context context, String token, int id, int score) {
        super(context);
        this.token = token;
        this.id = id;
        this.score = score;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/article/feedbackArticle");
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("score", score + "");
        return params;
    }

    @Override
    public String parse(String s) {
        // Returns the reply text as it is, without JSON parsing.
        return s;
    }
}
