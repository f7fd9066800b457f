/*
 * Loads answers for the question given by id, a page at a time, and returns them as a list.
 * answerId is optional and is sent only when it is non-zero, while id and pageSize are always
 * sent. Unlike most of the read requests here, no cache age is set.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetAnswerListReq extends Request<ArrayList<Answer>> {
    int id;
    int answerId;
    int pageSize;

    public GetAnswerListReq(Context context, int id, int answerId, int pageSize) {
        super(context);
        this.id = id;
        this.answerId = answerId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryAnswerByQuestionId");
        params.addBodyParameter("id", "" + id);

        // Example: id 5, answerId 0 and pageSize 10 send id=5 and pageSize=10; an answerId of 37
        // would add answerId=37.
        if (answerId != 0) {
            params.addBodyParameter("answerId", "" + answerId);
        }

        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Answer> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null if the reply parses to null or lacks data.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Answer> data;  // 评论数据
    }
}
