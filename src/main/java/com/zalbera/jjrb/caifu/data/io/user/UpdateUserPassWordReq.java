/*
 * Changes a password by sending a token with the old and new passwords to the updateUserPassWord
 * path. parse() returns null, so no data is taken from the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class UpdateUserPassWordReq extends Request {
    public UpdateUserPassWordReq(Context context,String token, int userId, String oldPassWord, String newPassWord) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.oldPassWord = oldPassWord;
        this.newPassWord = newPassWord;
    }

    String token;
    int userId;
    String oldPassWord;
    String newPassWord;

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/user/updateUserPassWord");
        // A cached response may be reused for up to ten minutes, the same as the vote and message
        // requests.
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // All three fields are sent as given, with no check for null or empty values.
        params.addBodyParameter("token", token);
        params.addBodyParameter("oldPassWord", oldPassWord);
        params.addBodyParameter("newPassWord", newPassWord);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }

    /**
     * Declares an empty envelope that parse() does not use.
     */
    static class RealResult extends Result {
    }
}
