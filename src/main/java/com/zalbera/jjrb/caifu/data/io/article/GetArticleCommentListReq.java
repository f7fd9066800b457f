/*
 * Loads the comments for one article and returns the Comment list from the data field of the
 * reply. Unlike the cached article lookups, this request sets no cache age and sends no token.
 * params() always sends the article id and adds commentId and pageSize only when they are
 * non-zero.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取文章评论列表
 */

public class GetArticleCommentListReq extends Request {

    /**
     * commentId and pageSize are optional; zero means unset for both.
     */
    int id;
    int commentId;
    int pageSize;

    public GetArticleCommentListReq(Context context, int id, int commentId, int pageSize) {
        super(context);
        this.id = id;
        this.commentId = commentId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryCommentByArticleId");
        params.addBodyParameter("id", id + "");
        // For example, id 5, commentId 0 and pageSize 10 send only id=5 and pageSize=10.
        if (commentId != 0) {
            params.addBodyParameter("commentId", commentId + "");
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", pageSize + "");
        }
        return params;
    }


    @Override
    public ArrayList<Comment> parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Null when parseObject yields no object; otherwise the data list.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public ArrayList<Comment> data;

    }

}
