/*
 * Requests one page of articles in a category and returns the Article list from the data field of
 * the reply. params() always sends categoryId, adds page and pageSize only when they are non-zero,
 * and adds token only when it is non-empty. No cache age is set here. parse() unwraps the list.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 分页文章
 */

public class GetPageArticleList2Req extends Request {
    int id;
    int categoryId;
    int page;
    int pageSize;
    String token;

    /**
     * The constructor takes token first; a page or pageSize of 0 means unset.
     */
    public GetPageArticleList2Req(Context context, String token, int categoryId, int page, int pageSize) {
        super(context);
        this.token = token;
        this.categoryId = categoryId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryPageArticle");
        params.addBodyParameter("categoryId", categoryId + "");
        // For example, page 0 with pageSize 20 sends categoryId and pageSize=20 only, with no page
        // field.
        if (page != 0) {
            params.addBodyParameter("page", page + "");
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", pageSize + "");
        }
        // TextUtils.isEmpty skips null and "" alike.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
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
