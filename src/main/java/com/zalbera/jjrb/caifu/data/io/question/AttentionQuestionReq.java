/*
 * Sends the isAtt value for the question identified by id, on behalf of the token's owner. isAtt
 * goes to the server as its decimal text without any check, so the meaning of each number is
 * decided by the server. parse() ignores the reply and returns null.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class AttentionQuestionReq extends Request<List> {
    String token;
    int id;
    int isAtt;

    public AttentionQuestionReq(Context context, String token, int id, int isAtt) {
        super(context);
        this.token = token;
        this.id = id;
        this.isAtt = isAtt;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/question/attentionQuestion");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("isAtt", "" + isAtt);
        return params;
    }

    @Override
    public List parse(String result) {
        // Any reply yields null; the body is not parsed.
        return null;
    }

    static class RealResult extends Result {
    }
}
