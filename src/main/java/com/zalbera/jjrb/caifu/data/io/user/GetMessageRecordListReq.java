/*
 * Fetches the message records exchanged with one contact, one page at a time. The token and
 * contactId are always sent, and start and pageSize are added only when nonzero. The reply's
 * "data" array becomes a list of Message objects.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Message;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetMessageRecordListReq extends Request<ArrayList<Message>> {

    String token;
    int contactId;
    int start;
    int pageSize;

    public GetMessageRecordListReq(Context context, String token, int contactId, int start, int pageSize) {
        super(context);
        this.token = token;
        this.contactId = contactId;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/message/getMessageRecordListById");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // contactId has no zero check, so it must be set for the request to name a conversation.
        params.addBodyParameter("contactId",contactId+"");
        // A zero paging value drops its field. For example, start 0 with pageSize 15 sends only
        // pageSize=15.
        if(start != 0){
            params.addBodyParameter("start",start+"");
        }
        if(pageSize != 0){
            params.addBodyParameter("pageSize",pageSize+"");
        }
        return params;
    }

    @Override
    public ArrayList<Message> parse(String json) {
        // A null parse result returns null. Otherwise the list bound from "data" is returned
        // directly.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Message> data;
    }
}
