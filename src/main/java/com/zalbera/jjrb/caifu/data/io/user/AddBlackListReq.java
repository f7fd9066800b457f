/*
 * Builds the request that adds a user to the caller's blacklist. The constructor only stores its
 * arguments. params() later turns them into the endpoint URL and a form body for the inherited
 * Request machinery, and it adds each optional value only when it is nonzero.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class AddBlackListReq extends Request<List> {

    String token;
    int userId;
    int blackUid;
    long dateLine;

    public AddBlackListReq(Context context, String token, int userId, int blackUid, long dateLine) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.blackUid = blackUid;
        this.dateLine = dateLine;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/blackList/addBlackList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("blackUid",blackUid+"");
        // A zero userId means no id was given, so the field is left out and no "0" is sent. A
        // value such as 57 goes out as "57". The dateLine check below follows the same rule.
        if(userId != 0){
            params.addBodyParameter("userId",userId+"");
        }
        if(dateLine != 0){
            params.addBodyParameter("dateLine",dateLine+"");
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
