/*
 * Fetches a page of paid research reports as Article objects. Paging here uses a page number
 * instead of a start offset. page and pageSize are each sent only when nonzero, and no cache max
 * age is set.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetPaidResearchReportListReq extends Request<ArrayList<Article>> {

    String token;
    int page;
    int pageSize;

    public GetPaidResearchReportListReq(Context context,String token, int page, int pageSize) {
        super(context);
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/article/getPaidResearchReportList");
        params.addBodyParameter("token", token);
        // A zero page or pageSize leaves that field out. For example, page 2 with pageSize 0 sends
        // only token and page=2.
        if(page != 0){
            params.addBodyParameter("page", page + "");
        }
        if(pageSize != 0){
            params.addBodyParameter("pageSize", pageSize + "");
        }
        return params;
    }

    @Override
    public ArrayList<Article> parse(String json) {
        // A null parse result returns null. Otherwise the "data" list is returned as bound.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Article> data;

    }
}
