/*
 * Fetches one research article by contentId and returns it as an Article. contentId is always
 * sent, even when 0. The token is added only when it is non-empty, and no cache max age is set.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class GetResearchDetailReq extends Request {

    public GetResearchDetailReq(Context context, String token,
                                int contentId) {
        super(context);
        this.token = token;
        this.contentId = contentId;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/article/getResearchDetail");
        // contentId has no zero check, so an id of 0 is sent as "0".
        params.addBodyParameter("contentId", "" + contentId);
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        return params;
    }

    @Override
    public Article parse(String jsonbody) {
        // data stays null if the reply carries no data key, and that null is returned as is.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public Article data;
    }

    String token;
    int contentId;
}
