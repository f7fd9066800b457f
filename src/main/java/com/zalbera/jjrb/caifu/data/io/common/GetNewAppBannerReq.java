/*
 * Requests the launch banner from /api/open/getNewAppBanner, sending no parameters. fastjson reads
 * the reply into RealResult, and parse returns its single AppBanner.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.AppBanner;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取启动广告图, data 为空时没有广告
 */
public class GetNewAppBannerReq extends Request {

    public GetNewAppBannerReq(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        return new RequestParams(SERVER + "/api/open/getNewAppBanner");
    }

    @Override
    public AppBanner parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Null covers both a reply that parses to nothing and one whose data is missing.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Result envelope with data typed as one AppBanner, not a list.
     */
    static class RealResult extends Request.Result {
        public AppBanner data;
    }
}
