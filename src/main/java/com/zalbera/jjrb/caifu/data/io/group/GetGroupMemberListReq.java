/*
 * Requests a page of a group's members from queryGroupMemberList and parses the reply into a list
 * of users. Every argument is already a String and is sent as given, with no check that leaves out
 * an empty first-page cursor.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取群成员列表
 */
public class GetGroupMemberListReq extends Request {

    String id;//群Id

    String userId;//最后一个用户ID，第一次不传

    String pageSize;

    public GetGroupMemberListReq(Context context, String id, String userId, String pageSize) {
        super(context);
        this.id = id;
        this.userId = userId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/group/queryGroupMemberList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // All three values are added unconditionally, so a first page goes out with whatever
        // userId the caller passes.
        params.addBodyParameter("id", id);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageSize",pageSize);
        return params;
    }

    @Override
    public ArrayList<User> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // A null result from parseObject yields null; otherwise the parsed data list is returned.
        return mResult != null ? mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }
}
