/*
 * Requests a page of research report articles and returns them as an Article list. The token is
 * always added without a check. start and pageSize are sent only when non-zero, and the params
 * carry the EXPIRE_MINUTE_10 cache age so repeat calls can be served from cache.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetResearchReportListReq extends Request {

    public GetResearchReportListReq(Context context, String token/*登录用户token*/,
                                    int start, int pageSize) {
        super(context);
        this.token = token;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/article/getResearchReportList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // A value of 0 drops the key. For example, start 0 and pageSize 10 give a body of token
        // and pageSize=10.
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<Article> parse(String jsonbody) {
        // Unwraps the reply's data array; null comes back when no result object is parsed.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<Article> data;
    }

    String token;
    int start;
    int pageSize;
}
