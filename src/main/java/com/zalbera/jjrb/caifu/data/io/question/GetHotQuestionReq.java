/*
 * Fetches a list of questions from an open endpoint, sized by pageSize, and returns it parsed. No
 * token is involved, and pageSize is the only body value. It is sent as it is, even when it is
 * zero.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetHotQuestionReq extends Request<ArrayList<Question>> {
    int pageSize;

    public GetHotQuestionReq(Context context, int pageSize) {
        super(context);
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryHotQuestion");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("pageSize", "" + pageSize);

        return params;
    }

    @Override
    public ArrayList<Question> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // The data list comes from RealResult; a null parse result gives null.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Question> data;
    }
}
