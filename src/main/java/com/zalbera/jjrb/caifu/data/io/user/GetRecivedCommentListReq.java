/*
 * Fetches the comments a user has received and turns the JSON reply into a list of Comment
 * objects. The constructor stores the query values in package-private fields. params() reads those
 * fields to build a cached request body, and parse() reads commentType again to choose which reply
 * shape to expect. When commentType is 2 the reply holds Answer records, and parse() copies each
 * one into a new Comment; any other type is read directly as a Comment list.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetRecivedCommentListReq extends Request {

    public GetRecivedCommentListReq(Context context, String token/*登录用户token*/,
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
        // Returns the runtime simple class name, so this yields "GetRecivedCommentListReq".
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/v3/content/contentCommentList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        params.addBodyParameter("commentType", "" + commentType);
        params.addBodyParameter("userId", "" + userId);
        // token, commentType and userId are always added, but start, pageSize and curPage are sent
        // only when non-zero, so 0 means "leave out". For example, start 0, pageSize 20 and
        // curPage 1 give a body with token, commentType, userId, pageSize=20 and curPage=1.
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }
        if (curPage != 0) {
            params.addBodyParameter("curPage", "" + curPage);
        }
        // Logs the finished params through LogTool before handing them back.
        LogTool.INSTANCE.i("getRecivedCommentList  " + params.toString());
        return params;
    }

    @Override
    public ArrayList<Comment> parse(String jsonbody) {
        // The commentType passed to the constructor picks the reply class here as well as the
        // request body, so both must describe the same kind of data.
        if (commentType == 2) { // 回答
            RealResult2 mResult = JSON.parseObject(jsonbody, RealResult2.class);
            if (mResult != null && mResult.data != null) {
                ArrayList<Comment> list = new ArrayList<>();
                // 把回答转换成评论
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
                // The parsed list is returned as is, and is null when the reply has no data field.
                return mResult.data;
            }
        }
        // Returned when parsing yields no result object or no data list.
        return null;
    }

    /**
     * Reply shape for non-answer comment types; fastjson fills data and pages from the matching
     * JSON keys.
     */
    static class RealResult extends Result {
        public ArrayList<Comment> data;
        public Page pages;
    }

    static class RealResult2 extends Result {
        public ArrayList<Answer> data;
        public Page pages;
    }

    String token;
    int commentType;
    int userId;
    int start;
    int pageSize;
    int curPage;
}
