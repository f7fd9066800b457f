/*
 * Lists followed finance products of one type, one page at a time. params posts the token, type,
 * page and pageSize to getAttFinanceList. parse returns the reply's data field as a list of
 * Product, or null when the parser yields null or data is missing.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 关注理财产品列表
 */
public class GetAttFinanceListReq extends Request {
    String token;
    int type;
    int page;
    int pageSize;

    public GetAttFinanceListReq(Context cxt, String token, int type, int page, int pageSize) {
        super(cxt);
        this.token = token;
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/finance/getAttFinanceList");
        params.addBodyParameter("token", token);
        // None of the ints is treated as optional. type 1, page 0 and pageSize 0 are all posted,
        // as "1", "0" and "0".
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Product> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Any extra top-level fields in the reply are ignored; only data reaches the caller.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Product> data;
    }
}
