/*
 * Requests one page of activities, optionally filtered by title and state, and returns the Act
 * list from the data field of the reply. params() sends each value only when it differs from its
 * default. A request built with zeros and empty strings therefore sends no filters at all. parse()
 * unwraps the list.
 */
package com.zalbera.jjrb.caifu.data.io.act;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Act;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 活动列表(分页)
 */

public class GetPageActivityListReq extends Request {
    String token;
    String title;
    int start;
    int pageSize;
    int state;

    public GetPageActivityListReq(Context context, String token, String title, int start, int pageSize, int state) {
        super(context);
        this.token = token;
        this.title = title;
        this.start = start;
        this.pageSize = pageSize;
        this.state = state;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryPageActivity");
        // Cached for ten minutes, so a list may lag server changes by up to that long.
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // TextUtils.isEmpty treats both null and "" as missing, so a caller without a token sends
        // none.
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        // Unlike token, only "" is skipped here; a null title is still added.
        if (!"".equals(title)) {
            params.addBodyParameter("title", title);
        }
        // Zero counts as unset for start, pageSize and state. For example, start 0, pageSize 20
        // and state 0 send only pageSize=20.
        if (start != 0) {
            params.addBodyParameter("start", start + "");
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", pageSize + "");
        }
        if (state != 0) {
            params.addBodyParameter("state", state + "");
        }
        return params;
    }

    @Override
    public ArrayList<Act> parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public ArrayList<Act> data;
    }

}
