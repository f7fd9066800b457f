/*
 * Builds the request body for a cash withdrawal from a token, an amount and a code, and posts it
 * to the applyWithdrawCash endpoint under SERVER. parse ignores the reply text and always returns
 * null, so this class hands no response data back to its caller.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 申请提现
 */
public class ApplyWithdrawCashReq extends Request {

    String token;
    double money;
    String code;

    public ApplyWithdrawCashReq(Context cxt, String token, double money, String code) {
        super(cxt);
        this.token = token;
        this.money = money;
        this.code = code;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/applyWithdrawCash");
        params.addBodyParameter("token", token);
        // The double is turned into text by string concatenation, so an amount of 100 is posted as
        // "100.0".
        params.addBodyParameter("money", "" + money);
        params.addBodyParameter("code", code);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }
    
}
