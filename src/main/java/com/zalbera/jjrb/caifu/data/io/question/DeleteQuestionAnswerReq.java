/*
 * TokenIdReq posting the token and the answer id to /api/v3/comment/finance/deleteAnswer; its
 * parse yields null.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除回答
 */
public class DeleteQuestionAnswerReq extends TokenIdReq {

    public DeleteQuestionAnswerReq(Context context, String token, int answerId) {
        super(context, "/api/v3/comment/finance/deleteAnswer", token, answerId);
    }
}
