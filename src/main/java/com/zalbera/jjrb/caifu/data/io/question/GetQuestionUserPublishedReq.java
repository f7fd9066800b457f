/*
 * Fetches a page of questions from the user-published query and returns them as a list. The token
 * is always sent. userId, id and pageSize are each left out when zero, so the caller decides which
 * of them the server receives. parse() unwraps the data list.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetQuestionUserPublishedReq extends Request<ArrayList<Question>> {
    String token;
    int userId;
    int id;
    int pageSize;

    public GetQuestionUserPublishedReq(Context context, String token, int userId, int id, int pageSize) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/question/queryQuestionUserPublished");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);
        // Example: userId 0, id 0 and pageSize 20 send token and pageSize=20. A userId of 7 would
        // add userId=7, and a pageSize of 0 would drop pageSize from the body.
        if (userId != 0) {
            params.addBodyParameter("userId", ""+userId);
        }
        if (id != 0) {
            params.addBodyParameter("id", ""+id);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", ""+pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<Question> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the reply parses to null or has no data list.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Question> data;
    }
}
