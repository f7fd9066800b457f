/*
 * Loads the votes created by the token's user and returns them as a Vote list. The token is always
 * sent, and id and size are added only when non-zero. The params use the EXPIRE_MINUTE_10 cache
 * age, and parse() unwraps the reply's data array.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Vote;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 我的投票，主要用来获取我发起的投票
 */
public class GetVotesUserCreatedReq extends Request {

    public GetVotesUserCreatedReq(Context context, String token/*登录用户token*/,
                                  int id,/*投票标识 ID，默认传0*/
                                  int size /*查询条数，若请求参数传 0，则返回符合查询条件的所有数据*/ ) {
        super(context);
        this.token = token;
        this.id = id;
        this.size = size;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/vote/queryVotesUserCreated");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // Because 0 drops the key, the constructor's "pass 0" case sends no id at all. For
        // example, id 0 and size 10 give a body of token and size=10.
        if (id != 0) {
            params.addBodyParameter("id", "" + id);
        }
        if (size != 0) {
            params.addBodyParameter("size", "" + size);
        }
        return params;
    }

    @Override
    public ArrayList<Vote> parse(String jsonbody) {
        // Returns null when no result object is parsed; a reply without data also yields null.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<Vote> data;
    }

    String token;
    int id;
    int size;
}
