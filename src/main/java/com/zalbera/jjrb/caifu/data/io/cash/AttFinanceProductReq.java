/*
 * Follows a finance product by posting the token, the product type and the product id to
 * attFinanceProduct. parse always returns null.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 关注理财产品
 */
public class AttFinanceProductReq extends Request {
    String token;
    int type;
    int id;

    public AttFinanceProductReq(Context cxt, String token, int type, int id) {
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
        RequestParams params = new RequestParams(SERVER + "/api/finance/attFinanceProduct");
        params.addBodyParameter("token", token);
        // Both ints are always posted as decimal text, so a zero type or id is sent as "0" rather
        // than left out.
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("id", "" + id);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }
}
