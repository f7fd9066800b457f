/*
 * Registers an account from a User plus a verification code and a random string, and maps the
 * reply's data field to a Login. params() reads the required User fields and adds the optional
 * ones only when they are set. parse() unwraps the reply envelope.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class RegisterReq extends Request {

    User user;
    String verifyCode;
    String randomString;

    public RegisterReq(Context context,User user, String verifyCode, String randomString) {
        super(context);
        this.user = user;
        this.verifyCode = verifyCode;
        this.randomString = randomString;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        // No cache age is set here, unlike the login request.
        RequestParams params = new RequestParams(SERVER + "/api/user/register");
        // user must be non-null, since its fields are read without a check.
        params.addBodyParameter("userName", user.userName);
        params.addBodyParameter("password", user.password);
        params.addBodyParameter("verifyCode", verifyCode);
        params.addBodyParameter("randomString", randomString);
        // Only an empty nickname is skipped; a null nickname is not equal to "" and is still
        // passed on.
        if(!"".equals(user.nickName)){
            params.addBodyParameter("nickName", user.nickName);
        }
        // Gender is always sent as its string form, so 1 becomes "1".
        params.addBodyParameter("gender", ""+user.userGender);
        // Province and city use 0 for unset: provinceId=12 with cityId=0 sends only
        // provinceId="12".
        if(user.provinceId!=0){
            params.addBodyParameter("provinceId", user.provinceId+"");
        }
        if(user.cityId!=0){
            params.addBodyParameter("cityId", ""+user.cityId);
        }

        return params;
    }

    @Override
    public Login parse(String json) {
        RealResult result = JSON.parseObject(json, RealResult.class);
        return result != null ? result.data : null;
    }

    static class RealResult extends Result{
        public Login data;
    }
}
