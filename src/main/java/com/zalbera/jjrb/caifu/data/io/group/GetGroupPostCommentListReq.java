/*
 * Loads a page of comments on one group post from queryCommentsByGroupPostId and returns them as a
 * Comment list. The post id is always sent; commId is the paging cursor and, like pageSize, is
 * added only when non-zero. This request does not call setCacheMaxAge.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 分页获取帖子评论列表
 */
public class GetGroupPostCommentListReq extends Request {

    int id;// 帖子ID
    int commId;//comment群组讨论ID，第一次不传
    int pageSize;

    public GetGroupPostCommentListReq(Context ctx, int id, int commId, int pageSize) {
        super(ctx);
        this.id = id;
        this.commId = commId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() { return getClass().getSimpleName(); }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryCommentsByGroupPostId");
        params.addBodyParameter("id",""+ id);
        // commId 0 marks the first page and is omitted; passing the last loaded comment's id, e.g.
        // 312, sends "312" for the next page.
        if (commId != 0)
            params.addBodyParameter("commId",""+ commId);
        // A pageSize of 0 is left out of the body.
        if (pageSize != 0)
            params.addBodyParameter("pageSize",""+ pageSize);
        return params;
    }

    @Override
    public ArrayList<Comment> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Comment> data;
    }

}
