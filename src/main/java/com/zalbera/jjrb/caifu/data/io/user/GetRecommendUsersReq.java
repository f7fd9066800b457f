/*
 * Loads a page of recommended users and returns the reply's data as a User list. Every parameter
 * is optional. params() adds the token only when TextUtils.isEmpty reports it non-empty, and it
 * drops page and pageSize when they are 0. No cache max age is set, and parse() unwraps data from
 * the reply object.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 推荐过的用户
 */
public class GetRecommendUsersReq extends Request {

    public GetRecommendUsersReq(Context context, String token/*登录用户token*/,
                                int page,
                                int pageSize) {
        super(context);
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/getRecommendUsers");
        // A null or "" token is left out. For example, token null, page 2 and pageSize 0 produce a
        // body holding only page=2.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        if (page != 0) {
            params.addBodyParameter("page", "" + page);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<User> parse(String jsonbody) {
        // Returns null when fastjson yields no result object; otherwise it returns data, which can
        // itself be null.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }

    String token;
    int page;
    int pageSize;
}
