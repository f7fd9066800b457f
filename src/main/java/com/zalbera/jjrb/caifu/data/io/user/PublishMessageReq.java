/*
 * Posts a message body to a contact on the publishMessage path. params() carries the token,
 * contact id and text, plus a send time when one is set. parse() returns null, so callers get no
 * data back from the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class PublishMessageReq extends Request {
    public PublishMessageReq(Context context,String token, int contactId, String messagebody, long sendtime) {
        super(context);
        this.token = token;
        this.contactId = contactId;
        this.messagebody = messagebody;
        this.sendtime = sendtime;
    }

    String token;
    int contactId;
    String messagebody;
    long sendtime;
    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER+"/api/message/publishMessage");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("contactId",contactId+"");
        params.addBodyParameter("messagebody",messagebody);
        // A sendtime of 0 leaves the field out, while contactId is sent even when it is 0.
        if(sendtime!=0){
            params.addBodyParameter("sendtime",sendtime+"");
        }
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }

    /**
     * Declares an envelope with no fields; parse() does not use it.
     */
    static class RealResult extends Result{
    }
}
