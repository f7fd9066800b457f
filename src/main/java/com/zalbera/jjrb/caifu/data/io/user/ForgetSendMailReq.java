/*
 * Builds a request to the open sendMail endpoint, and no session token is sent. It carries the
 * user name, a verification code and the matching random string, each exactly as the caller passed
 * it.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class ForgetSendMailReq extends Request<Object> {

    String userName;
    String verifyCode;
    String randomString;

    public ForgetSendMailReq(Context context, String userName, String verifyCode, String randomString) {
        super(context);
        this.userName = userName;
        this.verifyCode = verifyCode;
        this.randomString = randomString;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/sendMail");
        params.addBodyParameter("userName", userName);
        params.addBodyParameter("verifyCode", verifyCode);
        // None of the three values is checked here, so the caller must supply all of them before
        // params() is called.
        params.addBodyParameter("randomString", randomString);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }
}
