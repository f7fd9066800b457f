/*
 * Requests a page of interviews filtered by state and parses the reply's data array into an
 * ArrayList of Interview. state is always sent, while start and pageSize are sent only when
 * non-zero, so passing 0 for either leaves that field out of the body.
 */
package com.zalbera.jjrb.caifu.data.io.interview;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取访谈列表
 */
public class GetInterviewListReq extends Request{
    int pageSize;
    int start;
    int state;
    public GetInterviewListReq(Context context, int start, int pageSize, int state) {
        super(context);
        this.start=start;
        this.pageSize=pageSize;
        this.state=state;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/open/getInterviewList");
        params.addBodyParameter("state", state+"");
        // For example, start 0 with pageSize 20 puts only state and pageSize=20 in the body.
        if (start!=0){
            params.addBodyParameter("start",start+"");
        }
        if (pageSize!=0){
            params.addBodyParameter("pageSize",pageSize+"");
        }
        return params;
    }

    @Override
    public ArrayList<Interview> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Gives null, not an empty list, when fastjson yields no object or the data field is
        // absent, so callers must check for null.
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<Interview> data;
    }
}
