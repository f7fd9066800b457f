/*
 * Fetches a user's basic info and returns the reply's data array as a User list, so callers read
 * the profile from that list. The token is always sent, and userId is sent only when non-zero. The
 * built params are logged through LogTool before params() returns them.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetUserInfoReq extends Request {

    public GetUserInfoReq(Context context, String token, int userId/*用户 id：不传时，取登陆用户 id*/) {
        super(context);
        this.token = token;
        this.userId = userId;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/user/getUserBasicInfo");
        // The cache age is only one second, far shorter than the 10 minutes used by the list
        // requests. Profile data is therefore refetched almost every time.
        params.setCacheMaxAge(EXPIRE_SECOND);
        params.addBodyParameter("token", token);
        // With userId 0 the body holds only the token.
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        LogTool.INSTANCE.i("getUserBasicInfo  " + params.toString());
        return params;
    }

    @Override
    public ArrayList<User> parse(String jsonbody) {
        // A missing data key gives a null list, and a null result object also gives null.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }

    String token;
    int userId;
}
