/*
 * Fetches one group's details from queryGroupInfoById and parses the reply's data object into a
 * single Group. The group id is always sent, and the token is added unless it is exactly the empty
 * string.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取群组详情
 */
public class GetGroupReq extends Request {

    String token;
    int id;//群组Id

    public GetGroupReq(Context context, String token, int id) {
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
        RequestParams params = new RequestParams(SERVER + "/api/open/queryGroupInfoById");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id",""+ id);
        // Passing "" leaves the token out; null is not filtered and is passed on to
        // addBodyParameter.
        if (!"".equals(token))
            params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public Group parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null from parseObject yields null instead of a Group.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Group data;
    }
}
