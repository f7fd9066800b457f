/*
 * Requests the district list under one parent id and maps the reply's data array into District
 * objects. params() sets a cache lifetime on the request, so repeat calls can be served from the
 * xUtils cache. parse() then unwraps the data field of the nested result class.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * @describe：获取城市列表
 */

public class GetCityListReq extends Request {
    int id;

    public GetCityListReq(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryCity");
        params.setCacheMaxAge(1471228928L);
        // The id is always sent, including 0, as a decimal string.
        params.addBodyParameter("id", "" + id);
        return params;
    }

    @Override
    public ArrayList<District> parse(String json) {
        GetCityListReq.RealResult mResult = JSON.parseObject(json, GetCityListReq.RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<District> data;
    }
}
