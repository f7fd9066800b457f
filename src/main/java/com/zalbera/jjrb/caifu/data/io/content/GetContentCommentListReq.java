/*
 * Loads the comments for one content id, caches the request for EXPIRE_MINUTE_10, and maps the
 * reply's data array into Comment objects. id and token are always sent. commentId and pageSize
 * are added only when nonzero, so passing 0 for either leaves it out.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetContentCommentListReq extends Request {
    String token;
    int id;
    int commentId;
    int pageSize;

    public GetContentCommentListReq(Context context, String token, int id, int commentId, int pageSize) {
        super(context);
        this.token = token;
        this.id = id;
        this.commentId = commentId;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryCommentByContentId");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("token", token);
        // Example: id 9, commentId 0 and pageSize 10 send id=9, the token and pageSize=10, but no
        // commentId.
        if (commentId != 0) {
            params.addBodyParameter("commentId", "" + commentId);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        return params;
    }

    @Override
    public ArrayList<Comment> parse(String json) {
        GetContentCommentListReq.RealResult mResult = JSON.parseObject(json, GetContentCommentListReq.RealResult.class);
        // Returns null only when fastjson returns no object. If the data field is absent, the
        // result object is still non-null but holds a null list.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public ArrayList<Comment> data;
    }
}
