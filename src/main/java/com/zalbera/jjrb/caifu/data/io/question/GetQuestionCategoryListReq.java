/*
 * Looks up the question categories tied to the given id and returns them as a list. The id is
 * always sent, zero included. fastjson maps the reply's data array to Category objects.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetQuestionCategoryListReq extends Request<ArrayList<Category>> {
    int id;
    public GetQuestionCategoryListReq(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/open/queryQueCategoryByModelId");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);// 最多缓存10分钟
        params.addBodyParameter("id", "" + id);
        return params;
    }

    @Override
    public ArrayList<Category> parse(String result) {
        RealResult mResult = JSON.parseObject(result, RealResult.class);
        // Null when the body parses to null or has no data array, so callers must check the result
        // before iterating.
        return (mResult != null) ? mResult.data : null ;
    }

    static class RealResult extends Result {
        public ArrayList<Category> data;
    }
}
