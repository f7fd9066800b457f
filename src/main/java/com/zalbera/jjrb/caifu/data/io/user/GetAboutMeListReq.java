/*
 * Fetches one page of items for the current user. An int type is both sent to the server and used
 * to choose how parse() reads the reply. params() sends the token and type, adds start and
 * pageSize only when they are nonzero, and logs the request. parse() pulls the "data" text out of
 * the response and maps it to an entity list whose class depends on type.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetAboutMeListReq extends Request<ArrayList> {

    String token;
    /**
     * type must not change between params() and parse(). The same value selects the server query
     * and the element class of the returned list.
     */
    int start,pageSize,type;

    public GetAboutMeListReq(Context context, String token, int start, int pageSize, int type) {
        super(context);
        this.token = token;
        this.start = start;
        this.pageSize = pageSize;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/getAboutMeList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token",token);
        params.addBodyParameter("type",type+"");
        if(start != 0){
            params.addBodyParameter("start",start+"");
        }
        if(pageSize != 0){
            params.addBodyParameter("pageSize",pageSize+"");
        }
        // The log uses the field values, so a zero start or pageSize is printed even though it was
        // not added to the request.
        LogTool.INSTANCE.i("getAboutMeList   " + params.getUri() + " type=" + type + " start=" + start + " pageSize=" + pageSize);
        return params;
    }

    @Override
    public ArrayList parse(String json) {
        // Only the raw "data" text is taken here, so it can be parsed a second time with the class
        // chosen below.
        String data = JSONObject.parseObject(json).getString("data");
        ArrayList items = null;
        // Types 1, 2 and 6 share the Comment shape. For example, type 4 yields Answer objects, and
        // a type outside 0 to 6 matches no case and returns null.
        switch (type) {
            case 0:
                items = (ArrayList<Content>) JSON.parseArray(data, Content.class);
                break;
            case 1:
            case 2:
            case 6:
                items = (ArrayList<Comment>) JSON.parseArray(data, Comment.class);
                break;
            case 3:
                items = (ArrayList<Question>) JSON.parseArray(data, Question.class);
                break;
            case 4:
                items = (ArrayList<Answer>) JSON.parseArray(data, Answer.class);
                break;
            case 5:
                items = (ArrayList<Post>) JSON.parseArray(data, Post.class);
                break;
        }
        return items;
    }

}
