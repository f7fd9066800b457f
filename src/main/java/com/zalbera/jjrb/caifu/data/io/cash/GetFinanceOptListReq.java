/*
 * Fetches the option strings for one group id from the open getFinanceOptList endpoint, without
 * sending a token. parse returns the reply's data field as a String array, or null when the parser
 * yields null or data is missing.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取理财选项列表
 */
public class GetFinanceOptListReq extends Request {
    int groupId;

    public GetFinanceOptListReq(Context cxt, int groupId) {
        super(cxt);
        this.groupId = groupId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/getFinanceOptList");
        // groupId is always sent, so a group id of 0 is posted as "0".
        params.addBodyParameter("groupId", "" + groupId);
        return params;
    }

    @Override
    public String[] parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public String[] data;
    }
}
