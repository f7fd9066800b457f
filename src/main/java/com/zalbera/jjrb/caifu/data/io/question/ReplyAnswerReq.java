/*
 * Posts a reply with the given content to the answer identified by id, for the token's owner.
 * Every value is always sent. parse() does not read the reply and returns null, so the declared
 * list type is never filled.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class ReplyAnswerReq extends Request<ArrayList<Comment>> {
    String token;
    int id;
    String content;

    public ReplyAnswerReq(Context context, String token, int id, String content) {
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
        RequestParams params = new RequestParams(SERVER + "/api/question/replyAnswer");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("content", content);
        return params;
    }

    @Override
    public ArrayList<Comment> parse(String result) {
        // Any reply body yields null.
        return null;
    }

    static class RealResult extends Result {
    }
}
