/*
 * Fetches the chat history between the token's user and the contact contactId, a slice at a time,
 * and parses the reply's data array into XMPPMessage objects. token and contactId are always sent,
 * while start and size follow the same zero-means-omitted rule as the other paged requests.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Event.XMPPMessage;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取与联系人的聊天记录
 */
public class GetUserChatLogsReq extends Request{
    String token;
    int contactId;
    int start;
    int size;

    /**
     * The arguments come in the order token, contactId, start, size, which matches the order in
     * which params adds them.
     */
    public GetUserChatLogsReq(Context context, String token, int contactId, int start, int size) {
        super(context);
        this.token=token;
        this.contactId=contactId;
        this.start=start;
        this.size=size;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/chat/getUserChatLogs");
        params.addBodyParameter("token", token);
        params.addBodyParameter("contactId",contactId+"");
        if (start!=0){
            params.addBodyParameter("start", start+"");
        }
        if (size!=0){
            params.addBodyParameter("size",size+"");
        }
        return params;
    }

    @Override
    public ArrayList<XMPPMessage> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Returns null if fastjson yields no object or the data field is missing.
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<XMPPMessage> data;
    }
}
