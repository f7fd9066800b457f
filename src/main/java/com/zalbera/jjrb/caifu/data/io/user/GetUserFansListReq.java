/*
 * Loads a page of a user's fans and returns them as a User list. The token and pageSize are always
 * sent, while userId, start and curPage are added only when non-zero. The params use the
 * EXPIRE_MINUTE_10 cache age, and parse() unwraps the data array from a reply that also carries
 * pages.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetUserFansListReq extends Request {

    public GetUserFansListReq(Context context, String token/*登录用户token*/,
                              int userId,/*用户 id：不传时，默认取登陆用户 id*/
                              int start,
                              int pageSize,
                              int curPage) {
        super(context);
        this.token = token;
        this.userId = userId;
        this.start = start;
        this.pageSize = pageSize;
        this.curPage = curPage;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/fans/getUserFansList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        // A userId of 0 leaves the key out entirely. For example, userId 0, start 0, pageSize 20
        // and curPage 1 give token, pageSize=20 and curPage=1.
        if (userId != 0) {
            params.addBodyParameter("userId", "" + userId);
        }
        if (start != 0) {
            params.addBodyParameter("start", "" + start);
        }
        // pageSize is added unconditionally, so 0 is sent as "0".
        params.addBodyParameter("pageSize", "" + pageSize);
        if (curPage != 0) {
            params.addBodyParameter("curPage", "" + curPage);
        }
        return params;
    }

    @Override
    public ArrayList<User> parse(String jsonbody) {
        // Returns null when no result object is parsed; otherwise it returns data, which can be
        // null if the key is absent.
        RealResult mResult = JSON.parseObject(jsonbody, RealResult.class);
        if (mResult != null) {
            return mResult.data;
        }
        return null;
    }

    static class RealResult extends Result {
        public ArrayList<User> data;
        public Page pages;
    }

    String token;
    int userId;
    int start;
    int pageSize;
    int curPage;
}
