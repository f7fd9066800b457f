/*
 * Posts a comment text against a content id together with the caller's token. parse() discards the
 * reply and returns null, and the nested result class has no fields of its own.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class CommentContentReq extends Request {
    String token;
    int id;
    String content;

    public CommentContentReq(Context context, String token, int id, String content) {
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
        RequestParams params = new RequestParams(SERVER + "/api/content/publishComment");
        params.addBodyParameter("token", token);
        // All three values are sent as given, with no empty checks; id goes out as a decimal
        // string.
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
