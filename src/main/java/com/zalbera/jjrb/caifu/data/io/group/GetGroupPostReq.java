/*
 * Fetches the detail of a single group post from queryGroupPostInfoByPostId and parses the reply's
 * data object into a Post. The token is attached only when it is not the empty string, and
 * params() logs the request URI before returning.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * 获取帖子详情
 */
public class GetGroupPostReq extends Request {

    String token;
    int id;//帖子Id

    public GetGroupPostReq(Context ctx, String token, int id) {
        super(ctx);
        this.token = token;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryGroupPostInfoByPostId");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id","" + id);
        if (!"".equals(token))
            params.addBodyParameter("token", token);
        // Logs through LogTool each time params() is called.
        LogTool.INSTANCE.i("url  "+params.getUri());
        return params;
    }

    @Override
    public Post parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Returns a single Post, not a list; null when parseObject gives no object.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Post data;
    }

}
