/*
 * Fetches one article by id for a device, optionally with a user token, and maps the data field of
 * the reply to an Article. params() builds a cached POST, logs it and returns it; parse() unwraps
 * the result.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * 文章详情
 */

public class GetArticleReq extends Request {

    String token;
    String deviceId;
    int id;

    /**
     * The argument order differs from the field order: token, then id, then deviceId.
     */
    public GetArticleReq(Context context, String token, int id, String deviceId) {
        super(context);
        this.token = token;
        this.deviceId = deviceId;
        this.id = id;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/v3/article/queryArticleByArticleId");
        // Cached for one hour, which is longer than the ten minutes used for lists.
        params.setCacheMaxAge(EXPIRE_HOUR);
        params.addBodyParameter("id", id + "");
        // deviceId is always sent with no empty check, unlike token below.
        params.addBodyParameter("deviceId", deviceId);
        // A null or empty token is left out, so the request still goes out without one.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }

        LogTool.INSTANCE.i("uri    " + params.toString());
        return params;
    }

    @Override
    public Article parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise data, which may be null if absent.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public Article data;

    }


}
