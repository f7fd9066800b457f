/*
 * Logs in with an external account identified by a user type and uid, passing a nickname, an
 * optional avatar URL and an optional gender. It maps the reply's data field to a Login. params()
 * builds the body and logs the URI, and parse() unwraps the reply envelope.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.utils.LogTool;

import org.xutils.http.RequestParams;

public class ThirdPartLoginReq extends Request {


    public ThirdPartLoginReq(Context context,String userType, String uid, String nickName, String headUrl, String gender) {
        super(context);
        this.userType = userType;
        this.uid = uid;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.gender = gender;
    }

    String userType;
    String uid;
    String nickName;
    String headUrl;
    String gender;

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER+"/api/user/thirdPartLogin");
        // userType, uid and nickName are always sent; headUrl and gender are skipped when null or
        // empty.
        params.addBodyParameter("userType",userType);
        params.addBodyParameter("uid",uid);
        params.addBodyParameter("nickName",nickName);
        if(!TextUtils.isEmpty(headUrl)){
            params.addBodyParameter("headUrl",headUrl);
        }
        if(!TextUtils.isEmpty(gender)){
            params.addBodyParameter("gender",gender);
        }

        // Only the request URI is logged, so body fields such as uid do not appear in the log.
        LogTool.INSTANCE.i("thirdPartLogin  "+ params.getUri());
        return params;
    }

    @Override
    public Login parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null when the reply parses to null.
        return mResult != null ? mResult.data : null;
    }

    /**
     * Maps the reply envelope with a Login in its data field.
     */
    static class RealResult extends Result {
        public Login data;
    }
}
