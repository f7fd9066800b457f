/*
 * Sends a user's bank details to updateUserBankInfo with the token. The details are bank name,
 * branch, account number, account holder, the bank record id and a code. parse ignores the reply
 * and always returns null.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 更新用户银行信息
 */
public class UpdateUserBankInfoReq extends Request {
    String token;
    String bankName;
    String bankBranch;
    String bankAccount;
    String bankUserName;
    int userBankId;
    String code;

    /**
     * The argument order here matches the field order; callers must pass bankAccount before
     * bankUserName, and both are Strings, so swapping them still compiles.
     */
    public UpdateUserBankInfoReq(Context cxt, String token, String bankName, String bankBranch, String bankAccount, String bankUserName, int userBankId, String code) {
        super(cxt);
        this.token = token;
        this.bankName = bankName;
        this.bankBranch = bankBranch;
        this.bankAccount = bankAccount;
        this.bankUserName = bankUserName;
        this.userBankId = userBankId;
        this.code = code;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/updateUserBankInfo");
        // Unlike the list requests, no field here is optional: each value the constructor received
        // is posted, whether or not it is empty.
        params.addBodyParameter("token", token);
        params.addBodyParameter("bankName", bankName);
        params.addBodyParameter("bankBranch", bankBranch);
        params.addBodyParameter("bankAccount", bankAccount);
        params.addBodyParameter("bankUserName", bankUserName);
        // userBankId is always sent as decimal text, so 0 goes out as "0" rather than being
        // omitted.
        params.addBodyParameter("userBankId", "" + userBankId);
        params.addBodyParameter("code", code);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }
}
