/*
 * Fetches a MentionNum for the current user from the getAboutMeNum endpoint, sending only the
 * token. The value is taken from the "data" field of the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.MentionNum;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class GetAboutMeNumReq extends Request<MentionNum> {

    String token;

    public GetAboutMeNumReq(Context context, String token) {
        super(context);
        this.token = token;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/getAboutMeNum");
        params.addBodyParameter("token",token);
        return params;
    }

    @Override
    public MentionNum parse(String json) {
        // fastjson fills RealResult from the full response. A null parse result returns null, and
        // a response with no "data" key also leaves null.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public MentionNum data;
    }
}
