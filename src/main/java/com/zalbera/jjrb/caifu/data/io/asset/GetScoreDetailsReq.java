/*
 * Requests a user's point-detail records from getPointDetailByUser and returns them as a list of
 * Score. The token is always sent, while pid and pageSize are optional. parse takes the list from
 * the reply's data field.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Score;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 用户积分明细
 */
public class GetScoreDetailsReq extends Request {
    String token;
    /**
     * A value of zero for pid or pageSize means unset: params leaves that field out of the body
     * instead of sending "0".
     */
    int pid;
    int pageSize;

    public GetScoreDetailsReq(Context cxt, String token, int pid, int pageSize) {
        super(cxt);
        this.token = token;
        this.pid = pid;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/myAsset/getPointDetailByUser");
        params.addBodyParameter("token", token);
        // For example, pid 35 with pageSize 0 posts token and pid=35 but no pageSize.
        if (pid != 0) {
            params.addBodyParameter("pid", "" + pid);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<Score> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null when the parser yields null or when the reply carries no data field.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Score> data;
    }
}
