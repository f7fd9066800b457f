/*
 * Resets a password using a user name, a verification code, a new password and a device id, and
 * maps the reply's data field to a Login. It posts to a path under /api/open and, unlike most
 * other requests here, sends no token.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class ResetPassByPhoneReq extends Request {
    public ResetPassByPhoneReq(Context context,String userName, String verifyCode, String newPassword, String deviceId) {
        super(context);
        this.userName = userName;
        this.verifyCode = verifyCode;
        this.newPassword = newPassword;
        this.deviceId = deviceId;
    }
    String userName;
    String verifyCode;
    String newPassword;
    String deviceId;

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        // No cache age is set on this request.
        RequestParams params = new RequestParams(SERVER + "/api/open/resetPassByPhone");
        params.addBodyParameter("userName",userName);
        params.addBodyParameter("verifyCode",verifyCode);
        params.addBodyParameter("newPassword",newPassword);
        // All four fields are always added, even when they are null or empty.
        params.addBodyParameter("deviceId",deviceId);
        return params;
    }

    @Override
    public Login parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Gives null when the reply parses to null.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result{
        public Login data;
    }
}
