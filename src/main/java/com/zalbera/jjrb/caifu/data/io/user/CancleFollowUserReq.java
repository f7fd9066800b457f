/*
 * Builds the request that stops one user from following another. It carries the session token, the
 * followed user's id and, when set, the follower's id. The fields are fixed at construction and
 * are read only when params() assembles the body.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class CancleFollowUserReq extends Request<List> {

    String token;
    int fidFollow;
    int fidBefollowed;

    public CancleFollowUserReq(Context context, String token, int fidFollow, int fidBefollowed) {
        super(context);
        this.token = token;
        this.fidFollow = fidFollow;
        this.fidBefollowed = fidBefollowed;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/friend/cancleFollow");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("fidBefollowed",fidBefollowed+"");
        // A fidFollow of 0 counts as absent and is omitted. fidBefollowed is always sent, even
        // when it is 0.
        if(fidFollow != 0){
            params.addBodyParameter("fidFollow",fidFollow+"");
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
