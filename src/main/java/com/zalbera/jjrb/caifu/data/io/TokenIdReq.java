package com.zalbera.jjrb.caifu.data.io;

import android.content.Context;

import org.xutils.http.RequestParams;

/**
 * Posts the user's token and one item's id to a path; the reply carries no payload.
 * Base of the delete, join and leave requests.
 */
public abstract class TokenIdReq extends Request {

    String path;
    String token;
    int id;

    public TokenIdReq(Context context, String path, String token, int id) {
        super(context);
        this.path = path;
        this.token = token;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + path);
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", "" + id);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }
}
