/*
 * Builds the POST that enrolls a user in an activity, then unwraps the data field of the reply.
 * The constructor only stores the values. params() turns them into body parameters: it always
 * sends token, contentId, realName and sex, and adds the optional fields only when they are set.
 * parse() then reads the raw reply text.
 */
package com.zalbera.jjrb.caifu.data.io.act;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 活动报名
 */

public class ActivityEnrollReq extends Request {
    String token;
    int userId;
    int contentId;
    int sex;
    String realName;
    String phoneNum;
    String email;
    String company;
    String position;

    /**
     * Stores the values unchanged; nothing is checked or sent until params() runs.
     */
    public ActivityEnrollReq(Context context, String token, int userId, int contentId, int sex,
                             String realName, String phoneNum, String email, String company, String position) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.contentId = contentId;
        this.sex = sex;
        this.realName = realName;
        this.phoneNum = phoneNum;
        this.email = email;
        this.company = company;
        this.position = position;
    }

    @Override
    public String getName() {
        // Returns the runtime class's simple name, "ActivityEnrollReq" here.
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/activity/activityEnroll");
        params.addBodyParameter("token", token);
        params.addBodyParameter("contentId", contentId + "");
        params.addBodyParameter("realName", realName);
        params.addBodyParameter("sex", sex + "");
        // A userId of 0 counts as absent, so the field is left out of the body.
        if (userId != 0) {
            params.addBodyParameter("userId", userId + "");
        }
        // Only an exact empty string skips these four fields; a null value is not equal to "" and
        // still reaches addBodyParameter.
        if (!"".equals(phoneNum)) {
            params.addBodyParameter("phoneNum", phoneNum);
        }
        if (!"".equals(email)) {
            params.addBodyParameter("email", email);
        }
        if (!"".equals(company)) {
            params.addBodyParameter("company", company);
        }
        if (!"".equals(position)) {
            params.addBodyParameter("position", position);
        }
        return params;
    }

    @Override
    public Object parse(String s) {
        RealResult mResult = JSON.parseObject(s, RealResult.class);
        // Returns the data payload as an untyped Object, or null when parseObject yields no
        // object.
        return mResult == null ? null : mResult.data;
    }

    static class RealResult extends Result {
        public Object data;

    }


}
