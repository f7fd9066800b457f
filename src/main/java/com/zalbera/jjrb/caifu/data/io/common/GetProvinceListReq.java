/*
 * Loads the province list from /api/open/queryProvince without parameters. fastjson maps the reply
 * onto RealResult, and parse returns its list of District.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.io.Request;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取省份列表
 */
public class GetProvinceListReq extends Request {

    public GetProvinceListReq(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        return new RequestParams(SERVER + "/api/open/queryProvince");
    }

    @Override
    public ArrayList<District> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Null when the JSON parses to null or lacks data; an empty array gives an empty list.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Types data as District entries so fastjson builds them directly.
     */
    static class RealResult extends Request.Result {
        public ArrayList<District> data;
    }
}
