/*
 * Submits a report about an item. A TYPE_ constant gives the kind of report, a CATEGORY_ constant
 * gives the kind of item the id refers to, and body carries free text. All five fields are sent
 * unconditionally, and parse() ignores the reply and returns null.
 */
package com.zalbera.jjrb.caifu.data.io.common;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * @describe：举报
 */

public class ReportReq extends Request {

    public static final int TYPE_ILLEGAL = 1;

    public static final int TYPE_SEXY = 2;

    /**
     * Category values run from 1 to 9 and are sent as the category parameter, paired with id to
     * name the reported item.
     */
    public static final int CATEGORY_ARTICLE = 1;//文章

    public static final int CATEGORY_ARTICLE_COMMENT = 2;//文章评论

    public static final int CATEGORY_QUESTION = 3;//问答

    public static final int CATEGORY_QUESTION_COMMENT = 4;//问答评论

    public static final int CATEGORY_POST = 5;//普通帖子

    public static final int CATEGORY_POST_COMMENT = 6;//帖子评论

    public static final int CATEGORY_CONTENT = 7;//内容

    public static final int CATEGORY_CONTENT_COMMENT = 8;//内容评论

    public static final int CATEGORY_USER = 9;//用户

    String token;
    /**
     * type takes a TYPE_ constant and category takes a CATEGORY_ constant; both go out as decimal
     * strings.
     */
    int type, category, id;
    String body;

    public ReportReq(Context context, String token, int type, int category, int id, String body) {
        super(context);
        this.token = token;
        this.type = type;
        this.category = category;
        this.id = id;
        this.body = body;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/security/report");
        params.addBodyParameter("token", token);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("category", "" + category);
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("body", body);

        return params;
    }

    @Override
    public Object parse(String json) {

        return null;
    }
}
