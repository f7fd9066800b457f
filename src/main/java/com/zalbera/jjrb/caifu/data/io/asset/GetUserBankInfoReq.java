/*
 * Fetches the bank account bound to a token from getUserBankInfo. parse unwraps the reply's data
 * object into a BankInfo, or returns null when the parser yields null or data is absent.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.BankInfo;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取银行账户
 */
public class GetUserBankInfoReq extends Request {

    String token;

    public GetUserBankInfoReq(Context cxt, String token) {
        super(cxt);
        this.token = token;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/getUserBankInfo");
        params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public BankInfo parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    /**
     * Only the data field is declared, so that is the only part of the reply parse hands back.
     */
    static class RealResult extends Result {
        public BankInfo data;
    }
}
