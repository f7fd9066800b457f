/*
 * Pages through groups created by the token's user via queryGroupsUserCreated and returns a Group
 * list. token and pageSize are always sent, while id, the last group of the previous page, is left
 * out when 0 to request the first page.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取创建的群组
 */
public class GetGroupsUserCreatedReq extends Request {

    String token;
    int id;//最后一个群组ID，第一次不传
    int pageSize;

    public GetGroupsUserCreatedReq(Context ctx,String token,  int id, int pageSize) {
        super(ctx);
        this.token = token;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/group/queryGroupsUserCreated");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        // With id 0 only token and pageSize are sent; id 88 adds "88" so the next page follows
        // that group.
        if (id != 0)
            params.addBodyParameter("id",""+ id);
        params.addBodyParameter("pageSize",""+ pageSize);
        return params;
    }

    @Override
    public ArrayList<Group> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null from parseObject yields null; otherwise the parsed Group list.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Group> data;
    }
}
