/*
 * Loads the list of article categories under a given id and returns the Category list from the
 * data field of the reply. params() builds a cached POST carrying only the id; parse() unwraps the
 * list.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文章分类
 */

public class GetArticleCategoryByPidReq extends Request {

    int id;

    public GetArticleCategoryByPidReq(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    /**
     * id is always sent, even when it is 0.
     */
    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryArticleCategoryByPid");
        // The list may come from the xUtils cache for up to EXPIRE_MINUTE_10, so new categories
        // can show up late.
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id", id + "");
        return params;
    }

    @Override
    public ArrayList<Category> parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise the data list, which may be null if
        // the reply lacks it.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public ArrayList<Category> data;

    }


}
