/*
 * Pages through joined groups via queryGroupsUserJoined and returns a Group list. Only token is
 * sent unconditionally; userId, the cursor id and pageSize are each added only when non-zero, so 0
 * means not given for all three.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取加入的群组。
 */
public class GetGroupsUserJoinedReq extends Request {

    String token;

    int userId; //用户ID 可不传

    int id;//最后一个群组ID，第一次不传

    int pageSize;


    public GetGroupsUserJoinedReq(Context ctx, String token, int userId, int id, int pageSize) {
        super(ctx);
        this.token = token;
        this.userId = userId;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/group/queryGroupsUserJoined");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        // userId 0 omits the field; a non-zero value such as 15 is sent as "15".
        if (userId != 0)
            params.addBodyParameter("userId",""+ userId);
        if (id != 0)
            params.addBodyParameter("id",""+ id);
        // Unlike the created-groups request, a pageSize of 0 is left out here.
        if (pageSize != 0)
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
