/*
 * Builds the body of the request that favourites or unfavourites one interview for the token's
 * user. The constructor stores id, token and isFav, params adds all three as body fields, and
 * parse ignores the reply and returns null.
 */
package com.zalbera.jjrb.caifu.data.io.interview;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

/**
 * 文件描述：收藏访谈
 */
public class FavouriteInterviewReq extends Request{
    String token;
    int id;
    /**
     * The initial 1 is always replaced by the constructor argument, so the value sent is whatever
     * the caller passes.
     */
    int isFav=1;

    /**
     * 收藏或取消收藏访谈
     * @param context
     * @param token
     * @param id 访谈id
     * @param isFav
     */
    public FavouriteInterviewReq(Context context, String token, int id, int isFav) {
        super(context);
        this.id=id;
        this.token=token;
        this.isFav=isFav;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(this.SERVER+"/api/interview/favouriteInterview");
        params.addBodyParameter("id", id+"");
        params.addBodyParameter("token",token);
        params.addBodyParameter("isFav",isFav+"");
        return params;
    }

    @Override
    public Object parse(String result) {
        return null;
    }

}
