/*
 * Fetches a picture verify code from /api/open/getVerifyCode without parameters. fastjson reads
 * the reply into RealResult, and parse returns its Verify.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Verify;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取图片验证码
 */
public class GetVerifyCodeReq extends Request {

    public GetVerifyCodeReq(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        return new RequestParams(SERVER + "/api/open/getVerifyCode");
    }

    @Override
    public Verify parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Null when the reply parses to null or carries no data.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Result envelope typed to a single Verify.
     */
    static class RealResult extends Request.Result {
        public Verify data;
    }
}
