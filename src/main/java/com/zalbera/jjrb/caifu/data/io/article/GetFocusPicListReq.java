/*
 * Loads the focus pictures for an id and returns the Picture list from the data field of the
 * reply. params() builds a cached POST carrying only the id, which is sent even when it is 0;
 * parse() unwraps the list.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Picture;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 焦点图片
 */

public class GetFocusPicListReq extends Request {

    int id;

    public GetFocusPicListReq(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryFocusPicsByCid");
        // Replies may come from the xUtils cache for up to EXPIRE_MINUTE_10, so picture changes
        // can show late.
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id", id + "");
        return params;
    }

    @Override
    public ArrayList<Picture> parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise the data list.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public ArrayList<Picture> data;

    }


}
