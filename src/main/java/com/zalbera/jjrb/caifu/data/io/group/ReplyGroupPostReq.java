/*
 * Posts a reply to a group post through replyGroupPost with the token, post id and reply text. No
 * cache age is set on these params, and parse() returns null for any response.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 回复帖子
 */
public class ReplyGroupPostReq extends Request {

    String token;
    int id;//帖子Id
    String content;

    public ReplyGroupPostReq(Context context, String token, int id, String content) {
        super(context);
        this.token = token;
        this.id = id;
        this.content = content;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/group/replyGroupPost");
        params.addBodyParameter("token", token);
        // All three values go out unconditionally; the id becomes text, so 0 is sent as "0".
        params.addBodyParameter("id",""+ id);
        params.addBodyParameter("content",content);
        return params;
    }

    @Override
    public Object parse(String result) {
        return null;
    }
}
