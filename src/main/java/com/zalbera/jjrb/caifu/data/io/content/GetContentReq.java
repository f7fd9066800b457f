/*
 * Fetches one content item by id together with the caller's token, caches the request for
 * EXPIRE_MINUTE_10, logs the parameters, and maps the reply's data object into a Content.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class GetContentReq extends Request {
    String token;
    int id;

    public GetContentReq(Context context, String token, int id) {
        super(context);
        this.token = token;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryContentByContentId");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id", "" + id);
        // The token is added without an empty check, unlike the requests that skip it when it is
        // blank.
        params.addBodyParameter("token", token);
        LogTool.INSTANCE.i("GetContentReq  " + params.toString());

        return params;
    }

    @Override
    public Content parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // RealResult here resolves to this class's own nested type, not the one in another
        // request.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public Content data;
    }
}
