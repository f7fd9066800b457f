/*
 * Holds the text views of one question list row, which xUtils fills from the ids in its
 * annotations.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.view.annotation.ViewInject;

class ViewHolder {
    @ViewInject(R.id.tvQuestionListItemRead)
    TextView tvQuestionListItemRead;
    @ViewInject(R.id.tvQuestionListItemComment)
    TextView tvQuestionListItemComment;
    @ViewInject(R.id.tvQuestionListItemTitle)
    TextView tvQuestionListItemTitle;
    @ViewInject(R.id.tvQuestionListItemDate)
    TextView tvQuestionListItemDate;

    @ViewInject(R.id.tvQuestionListItemAnswer)
    TextView tvQuestionListItemAnswer;
    /**
     * Bound to its own id, separate from tvQuestionListItemAnswer above.
     */
    @ViewInject(R.id.tvQuestionListItemAnser)
    TextView tvQuestionListItemAnser;
}
