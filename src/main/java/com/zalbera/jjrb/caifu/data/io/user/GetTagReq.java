/*
 * Fetches the tags linked to the user that the token identifies and returns them as a Tag list.
 * Only the token is sent, and no cache max age is set.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Tag;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetTagReq extends Request {

    public GetTagReq(Context context, String token) {
        super(context);
        this.token = token;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/tag/getTagByUser");
        params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public ArrayList<Tag> parse(String jsonbody) {
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        // Null when fastjson yields no result object; otherwise the data list, which is null if
        // the reply omits it.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Tag> data;
    }

    String token;
}
