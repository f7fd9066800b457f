/*
 * Requests a slice of the token user's recent contacts and parses the reply's data array into User
 * objects. Paging uses fields named start and size, not pageSize as in the contact-list requests,
 * and each is left out of the body when it is 0.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取最近联系人
 */
public class GetRecentContactsListReq extends Request{
    String token;
    int start;
    int size;

    public GetRecentContactsListReq(Context context, String token, int start, int size) {
        super(context);
        this.token=token;
        this.start=start;
        this.size=size;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/chat/getRecentContacts");
        params.addBodyParameter("token", token);
        // For example, start 0 with size 15 sends token and size=15.
        if (start!=0){
            params.addBodyParameter("start",start+"");
        }
        if (size!=0){
            params.addBodyParameter("size",size+"");
        }
        // The parameters are logged on every run of params, so calling it twice logs twice.
        LogTool.INSTANCE.i("getRecentContacts  "+params.toString());
        return params;
    }

    @Override
    public ArrayList<User> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }
}
