/*
 * Fetches a page of hot search words and maps the reply's data array into HotWord objects. Each of
 * start, pageSize and type is sent only when it is nonzero, so passing 0 leaves that parameter out
 * of the body.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.HotWord;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * @describe：搜索热词
 */

public class GetHotSearchWordReq extends Request {
    int start;
    int pageSize;
    int type;

    public GetHotSearchWordReq(Context context, int start, int pageSize, int type) {
        super(context);
        this.start = start;
        this.pageSize = pageSize;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/idxWordsList");
        // Example: start 0, pageSize 20 and type 1 send only pageSize=20 and type=1.
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        if (type != 0) {
            params.addBodyParameter("type", "" + type);
        }

        return params;
    }

    @Override
    public ArrayList<HotWord> parse(String json) {
        GetHotSearchWordReq.RealResult mResult = JSON.parseObject(json, GetHotSearchWordReq.RealResult.class);
        // Returns null when fastjson produces no result object. Otherwise it returns the data
        // list, which is itself null if the reply has no data field.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<HotWord> data;
    }
}
