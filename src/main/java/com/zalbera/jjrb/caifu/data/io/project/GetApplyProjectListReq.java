/*
 * Requests one page of projects for the holder of token, starting at offset start with pageSize
 * entries, and maps the JSON reply to a list. params() sends all three values every time, even
 * when they are zero. parse() reads the reply through RealResult and returns its data list.
 */
package com.zalbera.jjrb.caifu.data.io.project;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetApplyProjectListReq extends Request<ArrayList<Project>> {

    int start;
    int pageSize;
    String token;

    public GetApplyProjectListReq(Context context, String token, int start, int pageSize) {
        super(context);
        this.token = token;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/project/queryApplyProjectList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);
        params.addBodyParameter("start", "" + start);
        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Project> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // A null parse result yields null rather than a NullPointerException, and a reply without
        // a data key also yields null.
        return (mResult != null) ? mResult.data : null;
    }

    /**
     * fastjson fills the public data field from the reply's "data" key; any other fields come from
     * Result.
     */
    static class RealResult extends Result {
        public ArrayList<Project> data;
    }
}
