/*
 * Loads the system data entries for one group id and maps the reply's data array into SystemData
 * objects. The request is cached for EXPIRE_MINUTE_10, and the token is attached only when it is
 * non-empty. parse() returns the data list, or null when nothing parses.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetSystemDataReq extends Request {

    String token;
    int groupId;

    public GetSystemDataReq(Context context, String token, int groupId) {
        super(context);
        this.token = token;
        this.groupId = groupId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/querySystemData");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);

        params.addBodyParameter("groupId", "" + groupId);
        // A null or empty token is left out of the body rather than sent, because
        // TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        return params;
    }

    @Override
    public ArrayList<SystemData> parse(String json) {
        GetSystemDataReq.RealResult mResult = JSON.parseObject(json, GetSystemDataReq.RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<SystemData> data;
    }
}
