/*
 * Requests the details of one interview by id and turns the JSON reply into an Interview. params
 * adds the token only when it is non-empty, so a caller with a null or empty token still gets a
 * request carrying just the id. parse reads the reply's data field through the nested RealResult.
 */
package com.zalbera.jjrb.caifu.data.io.interview;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取访谈信息
 */
public class GetInterviewDetailReq extends Request{
    String token;
    int id;

    public GetInterviewDetailReq(Context context, String token, int id) {
        super(context);
        this.id=id;
        this.token=token;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/open/getInterviewDetail");
        params.addBodyParameter("id", id+"");
        if (!TextUtils.isEmpty(token)){
            params.addBodyParameter("token",token);
        }
        // The assembled parameters are logged before they are returned, so each call of params
        // writes one log line.
        LogTool.INSTANCE.i("GetInterviewDetailReq  "+params.toString());
        return params;
    }

    @Override
    public Interview parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public Interview data;
    }
}
