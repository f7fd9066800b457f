/*
 * Publishes a new question with a category, title and content for the token's owner and returns
 * the Content the server sends back. params() always adds all four values, logs the request URL
 * and then returns the parameters. parse() reads the reply's data object into a Content.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class PublishQuestionReq extends Request<Content> {
    String token;
    int category;
    String title;
    String content;

    public PublishQuestionReq(Context context, String token, int category, String title, String content) {
        super(context);
        this.token = token;
        this.category = category;
        this.title = title;
        this.content = content;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/question/publishQuestion");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("token", token);
        // category goes out as its decimal text, so 3 becomes "3"; title and content are passed as
        // they were given.
        params.addBodyParameter("category", "" + category);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);

        // log only the url so the token stays out of the log
        LogTool.INSTANCE.i("publishQuestion  "+params.getUri());
        return params;
    }

    @Override
    public Content parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the reply parses to null or has no data object, so a caller cannot read a
        // Content without checking first.
        return (mResult != null) ? mResult.data : null;
    }

    static class RealResult extends Result {
        public Content data;
    }
}
