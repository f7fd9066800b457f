/*
 * Sends a user's basic profile from a User object to the updateUserBasicInfo path. params() always
 * sends the token and the main profile fields, and adds user id, real name and user name only when
 * they are set. parse() returns null, so the reply content is not read.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;
import android.text.TextUtils;

import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class UpdateUserInfoReq extends Request {

    public UpdateUserInfoReq(Context context,User user) {
        super(context);
        this.user = user;
    }
    User user;
    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }


    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/user/updateUserBasicInfo");
        // The token is taken from the User itself, so it must be filled in before this request is
        // built.
        params.addBodyParameter("token",user.token);
        params.addBodyParameter("nickName",user.nickName);
        // These numeric fields are sent even when 0, as their string form, so an educationId of 0
        // is sent as "0", unlike the optional fields below.
        params.addBodyParameter("userGender",""+user.userGender);
        params.addBodyParameter("birthday",""+user.birthday);
        params.addBodyParameter("educationId",""+user.educationId);
        params.addBodyParameter("provinceId",""+user.provinceId);
        params.addBodyParameter("cityId",""+user.cityId);
        params.addBodyParameter("phoneNum",user.phoneNum);
        params.addBodyParameter("userInfo",user.userInfo);
        params.addBodyParameter("professionId",""+user.professionId);
        // userId uses 0 as unset; realName and userName are skipped when null or empty.
        if(user.userId!=0){
            params.addBodyParameter("userId",user.userId + "");
        }
        if(!TextUtils.isEmpty(user.realName)){
            params.addBodyParameter("realName",user.realName);
        }
        if(!TextUtils.isEmpty(user.userName)){
            params.addBodyParameter("userName",user.userName);
        }
        return params;
    }

    @Override
    public List parse(String json) {
        return null;
    }

    static class RealResult extends Result {
    }
}
