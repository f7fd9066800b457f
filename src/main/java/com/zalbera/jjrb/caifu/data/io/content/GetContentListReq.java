/*
 * Queries a user's content list with the caller's token, caches the request for EXPIRE_MINUTE_10,
 * logs the parameters, and maps the reply's data array into Content objects.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetContentListReq extends Request {

    String token;
    /**
     * Sent only together with a nonzero id; see params().
     */
    int pageSize;
    int id;

    public GetContentListReq(Context context, String token, int id, int pageSize) {
        super(context);
        this.token = token;
        this.pageSize = pageSize;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/v3/content/queryUserContents");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // paging parameters are only sent when continuing from a given record id
        if (id != 0) {
            // pageSize depends on id here: when id is 0, even a nonzero pageSize is dropped. For
            // example, id 0 with pageSize 20 sends only the token.
            params.addBodyParameter("id", "" + id);
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        LogTool.INSTANCE.i("queryUserContents   " + params.toString());

        return params;
    }

    @Override
    public ArrayList<Content> parse(String json) {
        GetContentListReq.RealResult mResult = JSON.parseObject(json, GetContentListReq.RealResult.class);
        // Returns the data list, or null when fastjson yields no result object.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<Content> data;
    }
}
