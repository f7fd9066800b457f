/*
 * Sends the token, one content id and a type string to the unfollow-content endpoint, then logs
 * the parameters. The reply is not parsed: parse() returns null, and the nested result class
 * declares no fields.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class CancelStoreContentReq extends Request {

    String token;
    int id;
    String type;

    public CancelStoreContentReq(Context context, String token, int id, String type) {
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
        RequestParams params = new RequestParams(SERVER + "/api/v3/favorite/unFollowContent");
        params.addBodyParameter("token", token);
        // The single id goes out under the plural key ids as a decimal string, so 15 becomes
        // ids=15.
        params.addBodyParameter("ids", "" + id);
        params.addBodyParameter("type", "" + type);
        LogTool.INSTANCE.i("CancelStoreContentReq  " + params.toString());

        return params;
    }

    @Override
    public Object parse(String json) {

        return null;
    }

    static class RealResult extends Request.Result {

    }
}
