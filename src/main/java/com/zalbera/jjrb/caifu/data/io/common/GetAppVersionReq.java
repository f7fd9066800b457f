/*
 * Asks the server for version information by sending the caller's version code and a type, then
 * maps the JSON reply onto a Version. params() builds the request parameters and logs them.
 * parse() reads the reply through the nested result class and returns only its data field.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Version;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class GetAppVersionReq extends Request {
    int versionCode;
    int type;

    public GetAppVersionReq(Context context, int versionCode, int type) {
        super(context);
        this.versionCode = versionCode;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/getAppVersion");

        // Ints are sent as decimal strings, so a versionCode of 7 goes out as "7".
        params.addBodyParameter("versionCode", "" + versionCode);
        params.addBodyParameter("type", "" + type);

        LogTool.INSTANCE.i("getAppVersion  " + params.toString());
        return params;
    }

    @Override
    public Version parse(String json) {
        GetAppVersionReq.RealResult mResult = JSON.parseObject(json, GetAppVersionReq.RealResult.class);
        // The null check means a reply that parses to no object returns null instead of throwing.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public Version data;
    }
}
