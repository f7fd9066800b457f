/*
 * Asks the server's presence endpoint for the status of the user with the given jid and returns
 * the reply's data field as a plain String. Both jid and type are sent as given, with no empty
 * check. The path lies under /plugins rather than /api, unlike the other requests here.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取用户在线状态
 */
public class GetUserOnlineStatusReq extends Request{
    String jid;
    String type;

    /**
     * 获取用户在线状态
     * @param jid
     * @param type
     */
    public GetUserOnlineStatusReq(Context context, String jid, String type) {
        super(context);
        this.jid=jid;
        this.type=type;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/plugins/presence/status");
        params.addBodyParameter("jid", jid);
        params.addBodyParameter("type",type);
        return params;
    }

    @Override
    public String parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public String data;
    }
}
