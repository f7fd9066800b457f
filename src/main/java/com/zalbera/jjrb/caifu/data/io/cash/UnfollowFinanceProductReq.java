/*
 * Unfollows a finance product by posting the token, the product type and the product id to
 * unfollowFinanceProduct. parse returns the reply's data field unchanged as a plain Object, or
 * null when the parser yields null or there is no data.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 取消关注理财产品
 */
public class UnfollowFinanceProductReq extends Request {
    String token;
    int type;
    int id;

    public UnfollowFinanceProductReq(Context cxt, String token, int type, int id) {
        super(cxt);
        this.token = token;
        this.type = type;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/finance/unfollowFinanceProduct");
        params.addBodyParameter("token", token);
        // Both ints are always posted as decimal text, so zero values go out as "0".
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("id", "" + id);
        return params;
    }

    @Override
    public Object parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        /**
         * Declared as Object, so fastjson keeps whatever shape data has: a JSON object becomes a
         * JSONObject, an array a JSONArray, and a scalar its boxed Java value.
         */
        public Object data;
    }
}
