/*
 * Pages through the posts of one group via queryGroupPostList, with cache age from
 * EXPIRE_MINUTE_10, and parses the reply into a Post list. gid and pageSize are always sent;
 * postId is the cursor, left out while it is 0 for the first page.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 分页获取群组帖子
 */
public class GetGroupPostListReq extends Request {

    int gid;//群组Id
    int postId;//最后一个帖子ID，第一次不传
    int pageSize;

    public GetGroupPostListReq(Context ctx, int gid, int postId, int pageSize) {
        super(ctx);
        this.gid = gid;
        this.postId = postId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryGroupPostList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("gid","" + gid);
        if (postId != 0)
            params.addBodyParameter("postId", "" + postId);
        // Unlike postId, pageSize is sent even when 0, so a zero arrives as "0".
        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public ArrayList<Post> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null from parseObject gives null; otherwise the data list is returned as parsed.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Post> data;
    }

}
