/*
 * Fetches one verification record and returns it as a single Auth. The token and verifyType are
 * always sent, while userId and id are added only when non-zero. The params use the
 * EXPIRE_MINUTE_10 cache age. Both the built params and the raw reply body are written to the log
 * through LogTool.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class GetVerifiedInfoReq extends Request {

    public GetVerifiedInfoReq(Context context, String token, int verifyType/*认证类型*/,
                              int userId,/*用户 id：不传时，默认取登陆用户 id*/
                              int id/*获取指定认证入口*/) {
        super(context);
        this.token = token;
        this.verifyType = verifyType;
        this.userId = userId;
        this.id = id;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/verified/getVerfiedInfo");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // verifyType has no zero check, so 0 is sent as "0". For example, verifyType 1, userId 0
        // and id 0 give token and verifyType=1 only.
        params.addBodyParameter("verifyType", "" + verifyType);
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        if (id != 0) {
            params.addBodyParameter("id", "" + id);
        }
        LogTool.INSTANCE.i("getVerfiedInfo   " + params.toString());
        return params;
    }

    @Override
    public Auth parse(String jsonbody) {
        // The raw JSON is logged before parsing, so the full reply is visible even when parsing
        // yields nothing.
        LogTool.INSTANCE.i("parse   " + jsonbody);
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        // Returns data, which is null if the reply has no data key.
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public Auth data;
    }

    String token;
    int verifyType;
    int userId;
    int id;
}
