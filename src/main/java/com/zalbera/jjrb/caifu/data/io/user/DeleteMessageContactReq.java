/*
 * Sends the token and a contact id to delete a message contact, then unwraps the server's reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class DeleteMessageContactReq extends Request<Object> {

    String token;
    int contactId;

    public DeleteMessageContactReq(Context context, String token, int contactId) {
        super(context);
        this.token = token;
        this.contactId = contactId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/message/deleteMessageContact");
        params.addBodyParameter("token", token);
        params.addBodyParameter("contactId", contactId + "");
        return params;
    }

    @Override
    public Object parse(String json) {
        // fastjson binds the whole response onto RealResult, and the value under "data" comes back
        // as an untyped Object. If the parse yields null, this returns null instead of throwing.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        /**
         * Its type is Object, so whatever JSON sits under "data" is kept without mapping it to an
         * entity.
         */
        public Object data;
    }
}
