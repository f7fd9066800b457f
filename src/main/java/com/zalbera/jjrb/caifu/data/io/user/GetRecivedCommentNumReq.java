/*
 * Asks the server how many comments the logged-in user has received, sending only the token, and
 * reads the reply's data object into a CommentNum. Unlike most list requests here, its params set
 * no cache max age.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.CommentNum;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class GetRecivedCommentNumReq extends Request {

    public GetRecivedCommentNumReq(Context context, String token/*登录用户token*/) {
        super(context);
        this.token = token;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/comment/getRecivedCommentNum");
        params.addBodyParameter("token", token);

        return params;
    }

    @Override
    public CommentNum parse(String jsonbody) {
        // Gives null when no result object is parsed; otherwise it gives data, which is null if
        // the reply lacks it.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public CommentNum data;
    }

    String token;
}
