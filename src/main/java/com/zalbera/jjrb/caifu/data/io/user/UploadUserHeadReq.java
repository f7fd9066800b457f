/*
 * Uploads a user's picture file together with a token as a multipart POST to the uploadLoadUserPic
 * path. parse() returns null, so no data is taken from the reply.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import java.io.File;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class UploadUserHeadReq extends Request {
    public UploadUserHeadReq(Context context,String token, File userPic) {
        super(context);
        this.token = token;
        this.userPic = userPic;
    }
    String token;
    File userPic;

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER+"/api/user/uploadLoadUserPic");
        // Multipart POST is set so that the File in userPic is sent as a file part beside the
        // token.
        params.setMultipart(true);
        params.setMethod(HttpMethod.POST);
        params.addBodyParameter("token",token);
        // userPic is passed as a File object rather than a string, so the upload takes its content
        // from that file.
        params.addBodyParameter("userPic",userPic);
        return params;
    }

    @Override
    public Object parse(String json) {
        return null;
    }

}
