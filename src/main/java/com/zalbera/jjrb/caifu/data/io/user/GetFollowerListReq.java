/*
 * Fetches a page of followers as User objects from the friend API. Only the token and pageSize are
 * always sent. userId, start and curPage are added only when nonzero.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetFollowerListReq extends Request<ArrayList<User>> {

    String token;
    int userId;
    int start;
    int pageSize;
    int curPage;

    public GetFollowerListReq(Context context, String token, int userId, int start, int pageSize, int curPage) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.start = start;
        this.pageSize = pageSize;
        this.curPage = curPage;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/friend/getFollowerList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        // For example, userId 0, start 20, pageSize 10 and curPage 0 send only the token, start=20
        // and pageSize=10.
        if(userId != 0){
            params.addBodyParameter("userId",userId+"");
        }
        if(start != 0){
            params.addBodyParameter("start",start+"");
        }
        params.addBodyParameter("pageSize",pageSize+"");
        if(curPage != 0){
            params.addBodyParameter("curPage",curPage+"");
        }
        return params;
    }

    @Override
    public ArrayList<User> parse(String json) {
        // Only the "data" list is returned, and pages is parsed but not used. A null parse result
        // gives null.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;

        public Page pages;
    }
}
