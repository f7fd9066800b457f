/*
 * TokenIdReq posting the token and the question id to /api/question/deleteQuestion; its parse
 * yields null.
 */
package com.zalbera.jjrb.caifu.data.io.question;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.io.TokenIdReq;

/**
 * 删除问题
 */
public class DeleteQuestionReq extends TokenIdReq {

    public DeleteQuestionReq(Context context, String token, int questionId) {
        super(context, "/api/question/deleteQuestion", token, questionId);
    }
}
