/*
 * Searches projects by name, industry and area, a page at a time, and returns the matches as a
 * list. Every filter is optional: params() leaves out each one that holds its empty value, so the
 * server sees only the criteria the caller set. parse() then unwraps the data list from the JSON
 * reply.
 */
package com.zalbera.jjrb.caifu.data.io.project;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class SearchProjectReq extends Request<ArrayList<Project>> {

    String projectName;
    int industry;
    int start;
    int pageSize;
    int areaId;

    public SearchProjectReq(Context context, String projectName, int industry, int start, int pageSize, int areaId) {
        super(context);
        this.projectName = projectName;
        this.industry = industry;
        this.start = start;
        this.pageSize = pageSize;
        this.areaId = areaId;
    }

    /**
     * Returns the simple class name, here "SearchProjectReq".
     */
    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryProjectListByMap");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        // Only the exact empty string is skipped; any other name, even one made of spaces, is sent
        // as a filter.
        if (!"".equals(projectName)) {
            params.addBodyParameter("projectName", projectName);
        }

        // Numeric filters treat zero as unset. For example, industry 3, start 0, pageSize 10 and
        // areaId 0 give a body with projectName, industry=3 and pageSize=10.
        if (industry != 0) {
            params.addBodyParameter("industry", "" + industry);
        }

        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }

        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }

        if (areaId != 0) {
            params.addBodyParameter("areaId", "" + areaId);
        }

        return params;
    }

    @Override
    public ArrayList<Project> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Project> data;
    }
}
