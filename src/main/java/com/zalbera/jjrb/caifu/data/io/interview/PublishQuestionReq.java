/*
 * Posts a new question with the given text to the interview with the given id for the token's
 * user, and parses the reply's data field into a Question. Unlike the list requests, all three
 * fields are added unconditionally, with no empty check on content or token.
 */
package com.zalbera.jjrb.caifu.data.io.interview;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 文件描述：发送问题
 */
public class PublishQuestionReq extends Request{
    String token;
    String content;
    int id;

    /**
     * 发布提问
     */
    public PublishQuestionReq(Context context, String token, int id, String content) {
        super(context);
        this.id=id;
        this.content=content;
        this.token=token;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/interview/publishQuestion");
        // id is sent as its decimal text; for example, 42 becomes "42".
        params.addBodyParameter("id", id+"");
        params.addBodyParameter("content",content);
        params.addBodyParameter("token",token);
        return params;
    }

    @Override
    public Question parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public Question data;
    }
}
