/*
 * Builds the request that removes the contact identified by contactId from the token user's recent
 * contacts. Both fields are always sent, and parse ignores the reply and returns null, so parse
 * tells the caller nothing about the outcome.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 文件描述：删除最近联系人
 */
public class DeleteRecentContactReq extends Request{
    String token;
    int contactId;

    public DeleteRecentContactReq(Context context, String token, int contactId) {
        super(context);
        this.token=token;
        this.contactId=contactId;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/chat/deleteRecentContact");
        params.addBodyParameter("token", token);
        params.addBodyParameter("contactId",contactId+"");
        return params;
    }

    @Override
    public Object parse(String result) {
        return null;
    }
}
