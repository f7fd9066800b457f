/*
 * Fetches the comments a user has sent and returns them as a list of Comment objects. The
 * constructor stores six query values. params() sends all of them, zeros included, with the
 * EXPIRE_MINUTE_10 cache age. parse() branches on the same commentType: type 2 replies carry
 * Answer records that are copied into new Comment objects, and other types are read directly as a
 * Comment list.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetSendCommentListReq extends Request {

    public GetSendCommentListReq(Context context, String token/*登录用户token*/,
                                                  int commentType/*评论类型 2-理财问答评论*/,
                                                  int userId,
                                                  int start,
                                                  int pageSize,
                                                  int curPage) {
        super(context);
        this.token = token;
        this.commentType = commentType;
        this.userId = userId;
        this.start = start;
        this.pageSize = pageSize;
        this.curPage = curPage;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/comment/getSendCommentList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        params.addBodyParameter("commentType", "" + commentType);
        params.addBodyParameter("userId", "" + userId);
        // start, pageSize and curPage are added unconditionally, so 0 goes out as "0".
        // GetRecivedCommentListReq leaves these keys out when they are 0.
        params.addBodyParameter("start", "" + start);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("curPage", "" + curPage);
        return params;
    }

    @Override
    public ArrayList parse(String jsonbody) {
        // commentType must match what the server returns for it, because this value alone decides
        // between RealResult2 (answers) and RealResult (comments).
        if (commentType == 2) {
            RealResult2 mResult = JSON.parseObject(jsonbody, RealResult2.class);
            if (mResult != null && mResult.data != null) {
                ArrayList list = new ArrayList<>();
                // Mapping per Answer: publishTime becomes dateline, questionId becomes contentId,
                // answerId becomes commentId, content becomes commentBody and preUserName becomes
                // replyUserName. The output keeps the reply's order.
                for (Answer answer : mResult.data) {
                    Comment mComment = new Comment();
                    mComment.thumbHead = answer.thumbHead;
                    mComment.userHead = answer.userHead;
                    mComment.nickName = answer.nickName;
                    mComment.dateline = answer.publishTime;
                    mComment.userId = answer.userId;
                    mComment.contentId = answer.questionId;
                    mComment.commentBody = answer.content;
                    mComment.commentId = answer.answerId;
                    mComment.title = answer.title;
                    mComment.replyUserName = answer.preUserName;
                    list.add(mComment);
                }
                return list;
            }
        } else {
            RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
            if (mResult != null) {
                // The list is returned as parsed, and is null if the reply has no data key.
                return mResult.data;
            }
        }
        // Returned when parsing yields no result object or no data.
        return null;
    }

    /**
     * Reply shape used only when commentType is 2.
     */
    static class RealResult2 extends Result {
        public ArrayList<Answer> data;
        public Page pages;
    }

    static class RealResult extends Result {
        public ArrayList<Comment> data;
        public Page pages;
    }

    String token;
    int commentType;
    int userId;
    int start;
    int pageSize;
    int curPage;
}
