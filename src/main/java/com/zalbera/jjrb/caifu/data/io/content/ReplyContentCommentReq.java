/*
 * Sends a reply text to the reply-comment endpoint with the caller's token and an id. parse()
 * ignores the reply body and returns null, and the nested result class is empty.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class ReplyContentCommentReq extends Request {
    String token;
    int id;
    String content;

    public ReplyContentCommentReq(Context context, String token, int id, String content) {
        super(context);
        this.token = token;
        this.id = id;
        this.content = content;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/replyComment");
        params.addBodyParameter("token", token);
        // There are no empty or zero checks: id 0 is sent as "0", and content goes in as given.
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("content", content);

        return params;
    }

    @Override
    public Object parse(String json) {

        return null;
    }

    static class RealResult extends Request.Result {

    }
}
