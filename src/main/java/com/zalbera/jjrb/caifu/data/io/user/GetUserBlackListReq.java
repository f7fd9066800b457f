/*
 * Loads a page of a user's blacklist and returns the blocked users as a User list. The token is
 * always sent. userId, start, pageSize and curPage each go into the body only when non-zero, and
 * the params use the EXPIRE_MINUTE_10 cache age. parse() unwraps the reply's data array.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 用户黑名单
 */
public class GetUserBlackListReq extends Request {

    public GetUserBlackListReq(Context context, String token/*登录用户token*/,
                               int userId,/*用户 id：不传时，取登陆用户 id*/
                               int start,
                               int pageSize,
                               int curPage) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.start = start;
        this.pageSize = pageSize;
        this.curPage = curPage;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/blackList/getUserBlackList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // 0 means "not sent" for every int here. For example, userId 0, start 0, pageSize 20 and
        // curPage 1 give a body of token, pageSize=20 and curPage=1, with no userId key at all.
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        if (curPage != 0) {
            params.addBodyParameter("curPage", "" + curPage);
        }
        return params;
    }

    @Override
    public ArrayList<User> parse(String jsonbody) {
        // Returns null when no result object is parsed; otherwise it returns data, which may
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
    int userId;
    int start;
    int pageSize;
    int curPage;
}
