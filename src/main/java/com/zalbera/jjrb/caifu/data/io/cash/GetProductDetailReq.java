/*
 * Fetches one finance product's detail. params chooses the bank, fund or trust endpoint from type
 * and always posts the id. The token is added only when one is present. parse returns the reply's
 * data field as a Product, or null when the parser yields null or data is missing.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取理财产品详情
 */
public class GetProductDetailReq extends Request {
    String token;
    int id;
    int type;

    /**
     * The parameters arrive as type then id, while the fields are declared id then type. Callers
     * pass (cxt, token, type, id), and swapping the two ints still compiles.
     */
    public GetProductDetailReq(Context cxt, String token, int type, int id) {
        super(cxt);
        this.token = token;
        this.id = id;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        String url = "";
        // type picks the endpoint: TYPE_BANK bank, TYPE_FUND fund, TYPE_TRUST trust.
        switch (type) {
            case Product.TYPE_BANK:
                url = SERVER + "/api/open/getBankDetail";
                break;
            case Product.TYPE_FUND:
                url = SERVER + "/api/open/getFundDeatil";
                break;
            case Product.TYPE_TRUST:
                url = SERVER + "/api/open/getTrustDetail";
                break;
        }
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id", "" + id);
        // A null or empty token leaves the field out entirely instead of posting an empty value.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        return params;
    }

    @Override
    public Product parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // The same Product type is returned for all three endpoints; which kind it is must be
        // tracked by the caller's type.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Product data;
    }
}
