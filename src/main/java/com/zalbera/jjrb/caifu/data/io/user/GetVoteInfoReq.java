/*
 * Builds the vote info query, sending only the token with the EXPIRE_MINUTE_10 cache age.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class GetVoteInfoReq extends Request {

    public GetVoteInfoReq(Context context, String token/*登录用户token*/) {
        super(context);
        this.token = token;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/queryVoteInfo");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // The token is added without an empty check, unlike the optional-token requests in this
        // package.
        params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public List parse(String jsonbody) {
        return null;
    }

    static class RealResult extends Result {}

    String token;
}
