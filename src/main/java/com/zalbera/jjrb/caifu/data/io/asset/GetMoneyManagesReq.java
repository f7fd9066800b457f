/*
 * Requests withdrawal records from getDrawCashDetails for a token and returns them as a list of
 * MoneyManage. params adds id and pageSize only when they are set. parse unwraps the list from the
 * reply's data field.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.MoneyManage;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取资金管理
 */
public class GetMoneyManagesReq extends Request {
    String token;
    /**
     * A value of zero means unset for both id and pageSize, and params then leaves that field out
     * of the body.
     */
    int id;
    int pageSize;

    public GetMoneyManagesReq(Context cxt, String token, int id, int pageSize) {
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
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/getDrawCashDetails");
        params.addBodyParameter("token", token);
        // For example, id 0 with pageSize 20 posts only token and pageSize=20.
        if (id != 0) {
            params.addBodyParameter("id", "" + id);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<MoneyManage> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null when the parser yields null or when the reply has no data field.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<MoneyManage> data;
    }
}
