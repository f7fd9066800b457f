/*
 * Fetches the details of one project by projectId and returns them as a Project. The token is
 * optional here: params() adds it only when it is non-empty, so the same request can go out
 * without one. projectId is always sent.
 */
package com.zalbera.jjrb.caifu.data.io.project;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class GetProjectDetailReq extends Request<Project> {

    String token;
    int projectId;

    public GetProjectDetailReq(Context context, String token, int projectId) {
        super(context);
        this.token = token;
        this.projectId = projectId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryProjectDetailIfo");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        params.addBodyParameter("projectId", "" + projectId);
        return params;
    }

    @Override
    public Project parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Returns null when the body parses to null or has no data object.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Project data;
    }
}
