/*
 * Fetches a page of the current user's message list. params() sends the token, adds start and
 * pageSize only when they are nonzero, and logs the URI and paging values through LogTool before
 * returning. parse() binds the reply's "data" array to Message objects.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Message;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetMyMessageListReq extends Request<ArrayList<Message>> {

    String token;
    int start;
    int pageSize;

    public GetMyMessageListReq(Context context, String token, int start, int pageSize) {
        super(context);
        this.token = token;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/message/getMyMessageList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        // Zero means not given. For example, start 30 with pageSize 0 sends start=30 and omits
        // pageSize.
        if(start != 0){
            params.addBodyParameter("start",start+"");
        }
        if(pageSize != 0){
            params.addBodyParameter("pageSize",pageSize+"");
        }
        // The paging values are logged from the fields, so zeros that were left out of the body
        // still show up in the log.
        LogTool.INSTANCE.i("getMyMessageList  " + params.getUri() + " start=" + start + " pageSize=" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Message> parse(String json) {
        // A null parse result gives null, and a reply without "data" also yields null.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Message> data;
    }
}
