/*
 * Requests one page of the questions asked in the interview with the given id and parses the
 * reply's data array into InterviewQuestion objects. The id is always sent, and start and pageSize
 * are optional paging fields that are left out when they are 0.
 */
package com.zalbera.jjrb.caifu.data.io.interview;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.entity.InterviewQuestion;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取访谈的所有提问
 */
public class GetInterviewQuestionListReq extends Request{
    int pageSize;
    int start;
    int id;

    /**
     * 获取访谈的提问列表
     */
    public GetInterviewQuestionListReq(Context context, int id, int start, int pageSize) {
        super(context);
        // The arguments arrive as id, start, pageSize, whereas GetInterviewListReq takes start,
        // pageSize and then state, so positional calls must not be copied between the two.
        this.id=id;
        this.start=start;
        this.pageSize=pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/open/getInterviewQuestionList");
        params.addBodyParameter("id", id+"");
        if (start!=0){
            params.addBodyParameter("start",start+"");
        }
        if (pageSize!=0){
            params.addBodyParameter("pageSize",pageSize+"");
        }
        return params;
    }

    @Override
    public ArrayList<InterviewQuestion> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Returns null both when fastjson yields no object and when the reply has no data field.
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<InterviewQuestion> data;
        public Interview interview;
    }
}
