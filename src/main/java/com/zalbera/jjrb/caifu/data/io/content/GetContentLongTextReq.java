/*
 * Fetches the detail record for one content id without any token, caches the request for
 * EXPIRE_MINUTE_10, and maps the reply's data object into a single Content.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class GetContentLongTextReq extends Request {
    int id;

    public GetContentLongTextReq(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryContentDetail");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // The id is always sent as a decimal string, so 5 becomes "5".
        params.addBodyParameter("id", id + "");
        return params;
    }

    @Override
    public Content parse(String json) {
        GetContentLongTextReq.RealResult mResult = JSON.parseObject(json, GetContentLongTextReq.RealResult.class);
        // The null check means a reply that parses to no object gives null instead of throwing.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public Content data;
    }
}
