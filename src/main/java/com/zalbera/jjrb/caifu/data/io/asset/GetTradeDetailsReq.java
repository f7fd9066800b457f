/*
 * Requests trade records from getTradeDetails for a token and returns them as a list of
 * TradeOrder. The optional id and pageSize are sent only when they are non-zero. parse unwraps the
 * list from the reply's data field.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.TradeOrder;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取交易记录
 */
public class GetTradeDetailsReq extends Request {
    String token;
    /**
     * A value of zero for id or pageSize means unset, and that field is left out of the body.
     */
    int id;
    int pageSize;

    public GetTradeDetailsReq(Context cxt, String token, int id, int pageSize) {
        super(cxt);
        this.token = token;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/getTradeDetails");
        params.addBodyParameter("token", token);
        // For example, id 12 with pageSize 10 posts token, id=12 and pageSize=10, while id 0 would
        // drop the id field.
        if (id != 0) {
            params.addBodyParameter("id", "" + id);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<TradeOrder> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null when the parser yields null or when the reply has no data field.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<TradeOrder> data;
    }
}
