/*
 * Fetches the score rules from /api/open/getScoreRules without any parameters. fastjson maps the
 * reply onto RealResult, and parse returns its data list.
 */
package com.zalbera.jjrb.caifu.data.io.asset;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.ScoreRule;
import com.zalbera.jjrb.caifu.data.io.Request;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取积分规则
 */
public class GetScoreRulesReq extends Request {

    public GetScoreRulesReq(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        return new RequestParams(SERVER + "/api/open/getScoreRules");
    }

    @Override
    public ArrayList<ScoreRule> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Null both when the JSON parses to null and when it has no data field.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Adds the typed data field to the shared Result envelope so fastjson can fill it.
     */
    static class RealResult extends Request.Result {
        public ArrayList<ScoreRule> data;
    }
}
