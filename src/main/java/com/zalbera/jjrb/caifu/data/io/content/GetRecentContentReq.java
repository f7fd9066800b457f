/*
 * Fetches a page of recent content, caches the request for EXPIRE_MINUTE_10, and maps the reply's
 * data array into Content objects. parse() returns null when fastjson yields no result object.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetRecentContentReq extends Request {

    int start;
    int pageSize;

    public GetRecentContentReq(Context context, int start, int pageSize) {
        super(context);
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/getRecentContent");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // Unlike the hot-word request, start and pageSize are always sent, so 0 is transmitted as
        // "0" rather than left out.
        params.addBodyParameter("start", "" + start);
        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Content> parse(String json) {
        GetRecentContentReq.RealResult mResult = JSON.parseObject(json, GetRecentContentReq.RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<Content> data;
    }
}
