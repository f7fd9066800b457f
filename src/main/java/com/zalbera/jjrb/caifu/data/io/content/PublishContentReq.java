/*
 * Publishes or reposts short content. Token, text and fileType are always sent, and id is added
 * only when fileType is nonzero. The parameters are logged, and parse() maps the reply's data
 * object into the resulting Content, or returns null.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

/**
 * @describe：发布短内容
 */

public class PublishContentReq extends Request {

    String token, content;
    int fileType, id;


    public PublishContentReq(Context context, String token, String content, int fileType, int id) {
        super(context);
        this.token = token;
        this.content = content;
        this.fileType = fileType;
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/publishOrRepostContent");
        params.addBodyParameter("token", token);
        params.addBodyParameter("content", content);
        params.addBodyParameter("fileType", "" + fileType);
        // A fileType of 0 sends no id at all. For example, fileType 2 with id 31 adds id=31, while
        // fileType 0 with id 31 drops it.
        if (fileType != 0) {
            params.addBodyParameter("id", "" + id);
        }
        LogTool.INSTANCE.i("publishOrRepostContent " + params.toString());

        return params;
    }

    @Override
    public Content parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Request.Result {
        public Content data;
    }
}
