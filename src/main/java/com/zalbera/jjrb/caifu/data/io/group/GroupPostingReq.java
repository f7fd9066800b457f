/*
 * Creates a new post in a group through groupPosting, sending token, group id, title and content
 * as body parameters. params() logs the request URI, and parse() maps the reply's data object onto
 * a Content, returning null when the JSON yields no object.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * 发帖
 */
public class GroupPostingReq extends Request {

    String token;
    int gid;//群组Id
    String title;
    String content;

    public GroupPostingReq(Context context, String token, int gid, String title, String content) {
        super(context);
        this.token = token;
        this.gid = gid;
        this.title = title;
        this.content = content;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/group/groupPosting");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // gid is always sent as decimal text, 0 included.
        params.addBodyParameter("gid",""+ gid);
        // title and content are passed as given, with no empty or null check here.
        params.addBodyParameter("title", title);
        params.addBodyParameter("content",content);
        // Logs through LogTool on every params() call.
        LogTool.INSTANCE.i("groupPosting "+params.getUri());
        return params;
    }

    @Override
    public Content parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // The result is a single Content taken from data, not a Post.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Content data;
    }
}
