/*
 * Fetches one question by id for the token's owner and returns it as a Question. params() adds
 * both values, logs the request URL and then hands back the parameters. parse() maps the reply's
 * data object.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class GetQuestionReq extends Request<Question> {
    String token;
    int id;


    public GetQuestionReq(Context context, String token, int id) {
        super(context);
        this.token = token;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/v3/question/queryQuestionById");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("id", "" + id);
        // Unlike GetProjectDetailReq, the token is added with no emptiness check, so whatever the
        // caller passed goes into the body.
        params.addBodyParameter("token", token);

        // log only the url so the token stays out of the log
        LogTool.INSTANCE.i("url  " + params.getUri());
        return params;
    }

    @Override
    public Question parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the body parses to null or has no data object.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Question data;
    }
}
