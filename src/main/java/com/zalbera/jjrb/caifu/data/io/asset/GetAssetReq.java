/*
 * Fetches the asset summary for a token. params posts only the token to getAssetByUser. parse
 * reads three top-level reply fields into a new Asset: points, balance and fee rate.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 获取用户资产
 */
public class GetAssetReq extends Request {

    String token;

    public GetAssetReq(Context cxt, String token) {
        super(cxt);
        this.token = token;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/getAssetByUser");
        params.addBodyParameter("token", token);
        return params;
    }

    @Override
    public Asset parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null if the parser yields null. Reply fields that are absent keep their Java
        // defaults (0, 0.0 or null) in the new Asset.
        return mResult != null ? new Asset(mResult.pointNum, mResult.balance, mResult.feeRate) : null;
    }

    /**
     * Holds the top-level reply fields that parse copies into Asset; fastjson fills them by
     * matching public field names.
     */
    static class RealResult extends Result {
        public int pointNum;
        public double balance;
        public String feeRate;
    }
}
