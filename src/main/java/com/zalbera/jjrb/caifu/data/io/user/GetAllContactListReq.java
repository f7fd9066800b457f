/*
 * Fetches a page of contacts as User objects. All five identity and paging values are sent
 * unconditionally, so zeros reach the server as "0" instead of being omitted. The cache max age is
 * set from the inherited EXPIRE_MINUTE_10.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetAllContactListReq extends Request<ArrayList<User>> {

    String token;
    int userId;
    int start;
    int pageSize;
    int curPage;

    public GetAllContactListReq(Context context, String token, int userId, int start, int pageSize, int curPage) {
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
        RequestParams params = new RequestParams(SERVER + "/api/user/getAllContacts");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("userId",userId+"");
        params.addBodyParameter("start",start+"");
        params.addBodyParameter("pageSize",pageSize+"");
        params.addBodyParameter("curPage",curPage+"");
        return params;
    }

    @Override
    public ArrayList<User> parse(String json) {
        // Only the "data" list is returned. The pages field is filled during the parse but not
        // passed on, so callers of this method get no paging details.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    /**
     * fastjson binds by public field name, so "data" and "pages" must match the response keys
     * exactly.
     */
    static class RealResult extends Result {
        public ArrayList<User> data;

        public Page pages;
    }
}
