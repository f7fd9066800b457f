/*
 * TokenIdReq posting the token and the group id to /api/group/joinGroup; parse yields null.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 加入圈子
 */
public class JoinGroupReq extends TokenIdReq {

    public JoinGroupReq(Context context, String token, int groupId) {
        super(context, "/api/group/joinGroup", token, groupId);
    }
}
