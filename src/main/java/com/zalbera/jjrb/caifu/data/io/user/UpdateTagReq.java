/*
 * Replaces a user's tags on the updateTagByUser path with the ids in the given list. params() adds
 * one "ids" body entry per element, and parse() returns the untyped data field of the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class UpdateTagReq extends Request{

    String token;
    ArrayList<Integer> ids;


    public UpdateTagReq(Context context,String token, ArrayList<Integer> ids) {
        super(context);
        this.token = token;
        this.ids = ids;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER+"/api/tag/updateTagByUser");
        params.addBodyParameter("token",token);
        // For ids [3, 7], two entries are added, ids="3" and ids="7", in list order. An empty list
        // sends only the token, and ids itself must not be null.
        for(Integer i : ids){
            params.addBodyParameter("ids", "" + i);
        }
        return params;
    }

    @Override
    public Object parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // data is read as a plain Object, so its shape is whatever the JSON holds.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Object data;
    }
}
