/*
 * Lists the verifications held by a user and returns them as an Auth list. The token is always
 * sent, userId is added only when non-zero, and the params use the EXPIRE_MINUTE_10 cache age.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetVerifiedListReq extends Request {

    public GetVerifiedListReq(Context context, String token/*登录用户token*/,
                              int userId/*用户 id：不传时，默认取登陆用户 id*/) {
        super(context);
        this.token = token;
        this.userId = userId;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/verified/getVerifiedList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // With userId 0 the body carries the token alone.
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        return params;
    }

    @Override
    public ArrayList<Auth> parse(String jsonbody) {
        // Null is returned when fastjson yields no result object; otherwise the data list is
        // returned, which may be null.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<Auth> data;
    }

    String token;
    int userId;
}
