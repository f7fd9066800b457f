/*
 * Builds the request that makes one user follow another. It mirrors the cancel-follow request: it
 * has the same fields, the same cache setting and the same body layout, and it posts to a
 * different endpoint.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class FollowUserReq extends Request<List> {

    String token;
    int fidFollow;
    int fidBefollowed;

    public FollowUserReq(Context context, String token, int fidFollow, int fidBefollowed) {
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
        RequestParams params = new RequestParams(SERVER + "/api/friend/followUser");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("fidBefollowed",fidBefollowed+"");
        // The follower id is optional: 0 leaves it out, and a value such as 12 is sent as "12".
        // The followed id is always present.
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
