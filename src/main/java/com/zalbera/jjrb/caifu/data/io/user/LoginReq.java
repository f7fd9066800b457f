/*
 * Sends a user name and password to the login path and maps the reply's data field to a Login.
 * params() builds the body with fixed device fields, and parse() unwraps the reply envelope.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class LoginReq extends Request {
    private String userName;
    private String password;

    public LoginReq(Context context, String userName, String password) {
        super(context);
        this.userName = userName;
        this.password = password;
    }

    @Override
    public String getName() {
        // Returns the simple class name, here "LoginReq"; each request class in these files does
        // the same.
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/user/login");
        // A repeat of the same login within one second may be answered from cache.
        params.setCacheMaxAge(EXPIRE_SECOND);
        params.addBodyParameter("userName", userName);
        params.addBodyParameter("password", password);
        // The device type is always "android", and deviceId is always sent empty.
        params.addBodyParameter("deviceType", "android");
        params.addBodyParameter("deviceId", "");
        return params;
    }

    @Override
    public Login parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // A reply that parses to null gives null, so callers must check before using the Login.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result{
        public Login data;
    }
}
