/*
 * Uploads image files for one content id as a multipart POST. The token, content id and type go as
 * text fields, and each file goes as its own images part. Each file path is logged before it is
 * added, and then the whole parameter set is logged. parse() returns null to its caller.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class UploadContentImageReq extends Request {

    String token;
    int contentId;
    ArrayList<File> images;
    int type;


    public UploadContentImageReq(Context context, String token, int contentId, ArrayList<File> images, int type) {
        super(context);
        this.token = token;
        this.contentId = contentId;
        this.images = images;
        this.type = type;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();

    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/content/uploadContentImage");
        // Multipart is required so that the File parts below are sent as file content.
        params.setMultipart(true);
        params.setMethod(HttpMethod.POST);
        params.addBodyParameter("token", token);
        params.addBodyParameter("contentId", "" + contentId);
        // images must not be null, and an empty list sends no images parts. Three files add three
        // parts, all under the same key.
        for (File file : images) {
            LogTool.INSTANCE.i("image " + file.getPath());
            params.addBodyParameter("images", file);
        }

        params.addBodyParameter("type", "" + type);
        LogTool.INSTANCE.i("uploadContentImage " + params.toString());

        return params;
    }

    @Override
    public Object parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return null;
    }

    static class RealResult extends Request.Result {

    }
}
