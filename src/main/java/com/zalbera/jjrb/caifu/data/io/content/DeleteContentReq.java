/*
 * TokenIdReq posting the token and the content id to /api/content/deleteContent; its parse yields
 * null.
 */
package com.zalbera.jjrb.caifu.data.io.content;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除动态
 */
public class DeleteContentReq extends TokenIdReq {

    public DeleteContentReq(Context context, String token, int contentId) {
        super(context, "/api/content/deleteContent", token, contentId);
    }
}
