/*
 * Fetches a page of questions from the user-replied query for the token's owner and returns them
 * as a list. token and pageSize are always sent, pageSize even at zero, while id joins the body
 * only when it is non-zero. parse() unwraps the data list.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetQuestionUserRepliedReq  extends Request<ArrayList<Question>> {
    String token;
    int id;
    int pageSize;

    public GetQuestionUserRepliedReq(Context context, String token, int id, int pageSize) {
        super(context);
        this.token = token;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/question/queryQuestionUserReplied");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);

        // Example: id 0 and pageSize 10 send token and pageSize=10; id 55 would add id=55.
        if (id != 0) {
            params.addBodyParameter("id", ""+id);
        }

        params.addBodyParameter("pageSize", ""+pageSize);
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
