/*
 * Lists posts the token's user has published, through queryMyPostList with type fixed at "0".
 * GetGroupPostUserRepliedReq uses the same endpoint and parameter layout and differs only by
 * sending type "1". id is the paging cursor and is dropped while it is 0.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 查询我的帖子列表
 */

public class GetGroupPostUserPublishedReq extends Request {

    String token;

    int id;//帖子ID

    int pageSize;

    public GetGroupPostUserPublishedReq(Context ctx, String token, int id, int pageSize) {
        super(ctx);
        this.token = token;
        this.id = id;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/v3/group/queryMyPostList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        // The token is sent as given, with no empty-string check like the one in the open
        // endpoints.
        params.addBodyParameter("token",token);
        if (id != 0)
            params.addBodyParameter("id",""+ id);
        //类型，0-我发布的，1-我回复的
        params.addBodyParameter("type","0");
        // pageSize always goes out, so 0 is sent as "0"; with id 40 and pageSize 20 the body
        // carries token, id "40", type "0" and pageSize "20".
        params.addBodyParameter("pageSize",""+ pageSize);
        return params;
    }

    @Override
    public ArrayList<Post> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null from parseObject yields null; otherwise the parsed Post list.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Post> data;
    }
}
