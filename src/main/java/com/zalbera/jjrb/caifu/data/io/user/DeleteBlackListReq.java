/*
 * Builds the request that removes a user from the blacklist. params() sends the token and the
 * blocked id, and adds the owner id only when it is nonzero. Unlike the add request, it sets no
 * cache max age on the parameters.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class DeleteBlackListReq extends Request<List> {

    String token;
    int userId;
    int blackUid;

    public DeleteBlackListReq(Context context, String token, int userId , int blackUid) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.blackUid = blackUid;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/blackList/deleteBlackList");
        params.addBodyParameter("token",token);
        params.addBodyParameter("blackUid",blackUid+"");
        // Zero means no id was given, so userId is dropped rather than sent as "0".
        if(userId != 0){
            params.addBodyParameter("userId",userId+"");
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
