/*
 * Fetches one page of groups for a given mId through the open queryGroupsByModId endpoint.
 * params() always sends mId and adds id, pageSize and token only when they carry a value, so the
 * same class builds both the first page and later pages. parse() maps the JSON reply onto
 * RealResult and returns its data list.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取群组
 */
public class GetGroupListReq extends Request {

    int id;//最后一个群组ID，第一次不传

    int mId;

    int pageSize;
    String token;//用户token 可不传

    public GetGroupListReq(Context context, String token, int mId,  int id, int pageSize) {
        super(context);
        this.id = id;
        this.mId = mId;
        this.pageSize = pageSize;
        this.token = token;
    }

    @Override
    public String getName() {  return getClass().getSimpleName();  }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryGroupsByModId");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("mId",""+ mId);
        // id is the paging cursor: 0 means first page and is omitted, while id 57 is sent as "57"
        // to fetch the groups after that last one.
        if (id != 0)
            params.addBodyParameter("id",""+ id);
        if (pageSize != 0)
            params.addBodyParameter("pageSize",""+ pageSize);
        // Only the exact empty string skips the token; any other value, null included, goes to
        // addBodyParameter.
        if (!"".equals(token))
            params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public ArrayList<Group> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Returns null when parseObject gives no object, otherwise whatever data list was parsed.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Group> data;
    }
}
