/*
 * Loads a page of the content items a user has posted and returns them as a Content list. userId,
 * start and curPage are dropped when 0, but pageSize is always sent. The params carry the
 * EXPIRE_MINUTE_10 cache age. parse() returns only the data list from a reply that also has a
 * pages field.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetUserContentListReq extends Request {

    public GetUserContentListReq(Context context, String token/*登录用户token*/,
                                 int userId,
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
        RequestParams params = new RequestParams(SERVER + "/api/user/getUserContents");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // For example, userId 0, start 0, pageSize 15 and curPage 2 give token, pageSize=15 and
        // curPage=2.
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        // pageSize has no zero check, so a pageSize of 0 is sent as "0" instead of being left out.
        params.addBodyParameter("pageSize", "" + pageSize);
        if (curPage != 0) {
            params.addBodyParameter("curPage", "" + curPage);
        }
        return params;
    }

    @Override
    public ArrayList<Content> parse(String jsonbody) {
        // Null comes back when fastjson yields no result object.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<Content> data;
        public Page pages;
    }

    String token;
    int userId;
    int start;
    int pageSize;
    int curPage;
}
