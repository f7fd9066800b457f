/*
 * Loads a page of questions for the category id and returns them as a list. The category id is
 * always sent, while qId and pageSize are added only when they are non-zero. parse() unwraps the
 * data list from the JSON reply.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetQuestionListReq extends Request<ArrayList<Question>> {
    int id;
    int qId ;
    int pageSize ;

    public GetQuestionListReq(Context context , int id , int qId, int pageSize) {
        super(context);
        this.id = id;
        this.qId = qId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER +"/api/open/queryQuestionsByCategory");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("id" ,"" + id);

        // With id 4, qId 0 and pageSize 0 the body holds only id=4. With qId 120 and pageSize 15
        // it also carries qId=120 and pageSize=15.
        if (qId != 0) {
            params.addBodyParameter("qId" ,""+qId);
        }

        if (pageSize != 0) {
            params.addBodyParameter("pageSize" ,""+pageSize);
        }

        return params;
    }

    @Override
    public ArrayList<Question> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the reply parses to null or carries no data list.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Question> data;
    }
}
