/*
 * TokenIdReq posting the token and the fan's user id to /api/fans/deleteFans; parse yields null.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 移除粉丝
 */
public class DeleteFansReq extends TokenIdReq {

    public DeleteFansReq(Context context, String token, int userId) {
        super(context, "/api/fans/deleteFans", token, userId);
    }
}
