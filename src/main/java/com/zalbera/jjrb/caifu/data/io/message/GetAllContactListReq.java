/*
 * Requests the token user's contacts, optionally narrowed by a nickname and paged by start and
 * pageSize, and parses the reply's data array into User objects. The token is always sent,
 * nickName only when non-empty, and start and pageSize only when non-zero, so the smallest request
 * carries the token alone.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：获取所有联系人
 */
public class GetAllContactListReq extends Request{
    int curPage;
    String token;
    String nickName;//（可选）根据昵称搜索好友
    int start;//（可选）第几页
    int pageSize;//（可选）每页大小

    public GetAllContactListReq(Context context, String token, String nickName, int start, int pageSize) {
        super(context);
        this.token=token;
        this.nickName=nickName;
        this.start=start;
        this.pageSize=pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/user/getAllContacts");
        params.addBodyParameter("token", token);
        if (!TextUtils.isEmpty(nickName)){
            params.addBodyParameter("nickName",nickName);
        }

        // For example, nickName "" with start 2 and pageSize 0 sends token and start=2 only.
        if (start!=0){
            params.addBodyParameter("start", start+"");
        }
        if (pageSize!=0){
            params.addBodyParameter("pageSize",pageSize+"");
        }

        return params;
    }

    @Override
    public ArrayList<User> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // A missing data field gives null rather than an empty list.
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }
}
