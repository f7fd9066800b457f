/*
 * TokenIdReq posting the token and the group id to /api/group/leaveGroup; parse yields null.
 */
package com.zalbera.jjrb.caifu.data.io.group;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 退出圈子
 */
public class LeaveGroupReq extends TokenIdReq {

    public LeaveGroupReq(Context context, String token, int groupId) {
        super(context, "/api/group/leaveGroup", token, groupId);
    }
}
