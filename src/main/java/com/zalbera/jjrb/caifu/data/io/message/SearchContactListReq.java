/*
 * Searches the token user's contacts by nickname and parses the reply's data array into User
 * objects. The token is always sent and nickName only when non-empty, so a null or empty nickName
 * yields a request with the token alone. Unlike GetAllContactListReq, there are no paging fields.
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
 * 文件描述：搜索联系人
 */
public class SearchContactListReq extends Request{
    String token;
    String nickName;

    public SearchContactListReq(Context context, String token, String nickName) {
        super(context);
        this.token=token;
        this.nickName=nickName;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/chat/searchContact");
        params.addBodyParameter("token", token);
        if (!TextUtils.isEmpty(nickName)){
            params.addBodyParameter("nickName",nickName);
        }
        return params;
    }

    @Override
    public ArrayList<User> parse(String result) {
        // The result is null, not an empty list, when fastjson yields no object or the data field
        // is absent.
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult!=null?mResult.data:null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
    }
}
