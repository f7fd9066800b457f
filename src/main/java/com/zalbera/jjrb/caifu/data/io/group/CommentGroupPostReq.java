/*
 * Builds the POST body for commenting on a group post: the constructor stores the token, post id
 * and text, and params() puts them on SERVER plus the commentGroupPost path. parse() returns null
 * for any response, so callers get no Comment list back.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class CommentGroupPostReq extends Request {

    String token;
    int id;//帖子Id
    String content;

    public CommentGroupPostReq(Context context, String token, int id, String content) {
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
        RequestParams params = new RequestParams(SERVER + "/api/group/commentGroupPost");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // The int id is sent as decimal text, and 0 is sent as "0" because nothing here leaves it
        // out.
        params.addBodyParameter("id",""+ id);
        params.addBodyParameter("content",content);
        return params;
    }

    @Override
    public ArrayList<Comment> parse(String result) {
        return null;
    }

    static class RealResult extends Result {
    }
}
