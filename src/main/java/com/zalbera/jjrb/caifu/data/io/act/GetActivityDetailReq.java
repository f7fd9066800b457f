/*
 * Fetches one activity by contentId and maps the data field of the reply into an Act. params()
 * builds a cached POST with token and contentId and logs the request before returning it; parse()
 * then reads the reply text.
 */
package com.zalbera.jjrb.caifu.data.io.act;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Act;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * 活动详情
 */

public class GetActivityDetailReq extends Request {
    String token;
    int contentId;

    public GetActivityDetailReq(Context context, String token, int contentId) {
        super(context);
        this.token = token;
        this.contentId = contentId;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryActivityById");
        // The reply may be served from the xUtils cache for up to EXPIRE_MINUTE_10.
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        params.addBodyParameter("contentId", contentId + "");
        LogTool.INSTANCE.i("url  " + params.toString());
        return params;
    }

    @Override
    public Act parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise data, which may itself be null if the
        // reply lacks it.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public Act data;

    }


}
