/*
 * Builds the request that deletes one message inside a contact's conversation. It sends the token,
 * the contact id and the message id unconditionally.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class DeleteMessageReq extends Request<Object> {

    String token;
    int contactId;
    int messageId;

    public DeleteMessageReq(Context context, String token, int contactId,int messageId) {
        super(context);
        this.token = token;
        this.contactId = contactId;
        this.messageId = messageId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/message/deleteMessage");
        params.addBodyParameter("token", token);
        params.addBodyParameter("contactId", contactId + "");
        // Neither id goes through the zero check used by the list requests, so a 0 reaches the
        // server as "0". Both ids should be set before params() runs.
        params.addBodyParameter("messageId", messageId + "");
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }

}
