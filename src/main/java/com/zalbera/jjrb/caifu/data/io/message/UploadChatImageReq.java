/*
 * Uploads image files for chat and maps the server's reply back onto them. params attaches the
 * token, every file in list order under the repeated field files, and an optional folder. parse
 * reads the files field again, so that list must keep the same contents and order between the call
 * to params and the call to parse.
 */
package com.zalbera.jjrb.caifu.data.io.message;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.ChatImage;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 文件描述：上传聊天图片
 */
public class UploadChatImageReq extends Request{
    String token;
    ArrayList<File> files;
    String folder;

    public UploadChatImageReq(Context context, String token, ArrayList<File> files, String folder) {
        super(context);
        this.token=token;
        this.files=files;
        this.folder=folder;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/chat/uploadImages");
        params.addBodyParameter("token", token);
        // Each file is added under the same field name, so the body carries one files part per
        // list entry, and an empty list sends none.
        for (File image:files) {
            params.addBodyParameter("files", image);
        }
        // A null or empty folder is left out of the body.
        if (!TextUtils.isEmpty(folder)){
            params.addBodyParameter("folder", folder);
        }

        return params;
    }

    @Override
    public ArrayList<ChatImage> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);

        // Stays null when fastjson yields no object, so the caller gets null instead of a list.
        ArrayList<ChatImage> chatImages = null;
        if (mResult!=null){
            chatImages = new ArrayList<>();
            // 服务器返回的路径以“|”分隔，与上传的本地文件按顺序对应
            String[] paths = mResult.data.getPath().split("\\|");
            for (int i = 0; i < paths.length; i++) {
                // paths[i] is paired with files.get(i), so the reply must hold no more paths than
                // files were uploaded. For example, "a|b" with two files gives two ChatImage
                // entries.
                chatImages.add(new ChatImage(paths[i],files.get(i).getPath()));
            }
        }
        return chatImages;
    }

    static class RealResult extends Result {
        public ChatImage data;
    }
}
