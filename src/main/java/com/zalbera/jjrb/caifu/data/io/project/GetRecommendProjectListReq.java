/*
 * Fetches a page of recommended projects without any token and returns them as a list. The paging
 * values are sent only when set, so passing zero leaves that key out of the request.
 */
package com.zalbera.jjrb.caifu.data.io.project;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetRecommendProjectListReq extends Request<ArrayList<Project>> {

    int start;
    int pageSize;

    public GetRecommendProjectListReq(Context context, int start, int pageSize) {
        super(context);
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/getRecommendProjectList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        // Zero means unset. With start 0 and pageSize 20 the body holds only pageSize=20; with
        // both at zero it is empty.
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }

        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<Project> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the reply parses to null or carries no data list.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Project> data;
    }
}
