/*
 * Builds the request for the votes a user is involved in and turns the server's JSON reply into a
 * list of votes. The caller passes a token and an optional id and size. params() sends them to the
 * queryVotesUserInvolved path with a ten-minute cache age, and parse() reads the data field of the
 * reply envelope.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Vote;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetVotesUserInvolvedReq extends Request {
    public GetVotesUserInvolvedReq(Context context,String token,int id,int size) {
        super(context);
        this.token=token;
        this.id=id;
        this.size=size;
    }

    String token;
    int id;
    int size;

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/vote/queryVotesUserInvolved");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // id and size use 0 to mean "not given": with id=0 and size=20, only token and size="20"
        // are sent.
        if(id!=0){
            params.addBodyParameter("id",id+"");
        }
        if(size!=0){
            params.addBodyParameter("size",size+"");
        }
        return params;
    }

    @Override
    public ArrayList<Vote>parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Yields null rather than throwing when parsing produces no object.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Maps the reply envelope; only its data field is read here.
     */
    static class RealResult extends Result{
        public ArrayList<Vote> data;
    }
}
