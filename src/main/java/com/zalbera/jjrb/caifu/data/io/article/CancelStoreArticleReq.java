/*
 * Cancel-store request for articles: passes the token and article id straight to
 * CancelStoreContentReq, with Constants.FOLLOW_ARTICLE selecting the article kind.
 */
package com.zalbera.jjrb.caifu.data.io.article;

import android.content.Context;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.io.content.CancelStoreContentReq;

/**
 * 取消收藏文章
 */
public class CancelStoreArticleReq extends CancelStoreContentReq {

    public CancelStoreArticleReq(Context context, String token, int id) {
        super(context, token, id, Constants.FOLLOW_ARTICLE);
    }
}
