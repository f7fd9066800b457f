/*
 * Requests a page of articles from queryPageArticleByCategory and returns the Article list from
 * the data field of the reply. The class is marked @Deprecated. params() always sends categoryId
 * and pageSize and adds id only when it is non-zero; parse() unwraps the list.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 分页文章
 */
@Deprecated
public class GetPageArticleListReq extends Request {
    int categoryId;
    int id;
    int pageSize;

    /**
     * The arguments come in the order categoryId, id, pageSize.
     */
    public GetPageArticleListReq(Context context, int categoryId, int id, int pageSize) {
        super(context);
        this.categoryId = categoryId;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryPageArticleByCategory");
        params.addBodyParameter("categoryId", categoryId + "");
        // An id of 0 is left out, while pageSize below is sent even when it is 0.
        if (id != 0) {
            params.addBodyParameter("id", id + "");
        }
        params.addBodyParameter("pageSize", pageSize + "");
        return params;
    }

    @Override
    public ArrayList<Article> parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise the data list.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public ArrayList<Article> data;

    }

}
