/*
 * Store request for articles: hands the token and article id to StoreContentReq, with
 * Constants.FOLLOW_ARTICLE choosing the article kind.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.io.content.StoreContentReq;

/**
 * 收藏文章
 */
public class StoreArticleReq extends StoreContentReq {

    public StoreArticleReq(Context context, String token, int id) {
        super(context, token, id, Constants.FOLLOW_ARTICLE);
    }
}
