/*
 * Sends the token, one content id and a type string to the follow-content endpoint. It logs both
 * the outgoing parameters and the raw reply. parse() returns null, so the reply is only ever
 * logged.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class StoreContentReq extends Request {

    String token;
    int id;
    String type;

    public StoreContentReq(Context context, String token, int id, String type) {
        super(context);
        this.token = token;
        this.id = id;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "api/v3/favorite/followContent");
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", "" + id);
        // type is already a String. Concatenating it with "" turns a null type into the text
        // "null".
        params.addBodyParameter("type", "" + type);
        LogTool.INSTANCE.i("StoreContentReq  " + params.toString());

        return params;
    }

    @Override
    public Object parse(String json) {
        LogTool.INSTANCE.i("json   " + json);
        return null;
    }

    static class RealResult extends Request.Result {

    }
}
