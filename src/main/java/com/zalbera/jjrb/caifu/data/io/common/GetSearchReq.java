/*
 * Runs a search over one kind of content and returns a list whose element class is chosen by
 * contentType. params() always sends contentType and the search text, and adds token, page and
 * pageSize only when they are set. parse() reads data.list from the reply and binds it with the
 * chosen class. A reply that throws while being parsed is printed, and the empty list is returned.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * @describe：搜索
 */

public class GetSearchReq extends Request {
    String token;
    String content;
    /**
     * Chooses the result type in parse(): 1 is Article, 2 Content, 3 Question, 4 Post and 5 User.
     * Any other value falls back to Article.
     */
    int contentType;
    int page;
    int pageSize;


    public GetSearchReq(Context context, String token, String content, int page, int pageSize, int contentType) {
        super(context);
        this.token = token;
        this.content = content;
        this.page = page;
        this.pageSize = pageSize;
        this.contentType = contentType;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/articleIdxSearch");
        params.addBodyParameter("contentType", "" + contentType);
        // Sent unconditionally, unlike token, page and pageSize.
        params.addBodyParameter("content", content);

        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        if (page != 0) {
            params.addBodyParameter("page", "" + page);
        }
        if (pageSize != 0) {
            params.addBodyParameter("pageSize", "" + pageSize);
        }

        return params;
    }

    @Override
    public List parse(String json) {
        // Starts as an empty list so the catch path still returns a list.
        List results = new ArrayList();
        try {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // A reply without a data object throws a NullPointerException here, and the catch below
        // absorbs it.
        String listJson = jsonObject.getJSONObject("data").getString("list");
                // element type of the result list depends on the searched content type
                Class clazz;
                switch (contentType) {

                    case 1:
                        clazz = Article.class;
                        break;
                    case 2:
                        clazz = Content.class;
                        break;
                    case 3:
                        clazz = Question.class;
                        break;
                    case 4:
                        clazz = Post.class;
                        break;
                    case 5:
                        clazz = User.class;
                        break;
                    default:
                        clazz = Article.class;
                        break;
                }


        // Elements are bound as the chosen class. The returned raw List carries no element type,
        // so callers must cast according to the contentType they asked for.
        results = JSON.parseArray(listJson, clazz);
}catch (Exception e){
            e.printStackTrace();
}

        return results;
    }
}
