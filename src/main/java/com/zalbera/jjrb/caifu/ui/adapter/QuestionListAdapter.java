/*
 * Binds Question entries to rows showing a title, an optional highlighted latest answer with emoji
 * handling, a publish time formatted by FormatUtils.timestamp2InfoString, and three counters. Rows
 * are recycled through a holder stored in the view tag. The answer line is hidden whenever the
 * question has no recent answer.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.x;

public class QuestionListAdapter extends BaseReplyAdapter {
    /**
     * The caller's list is held directly; it must be non-null because getCount reads its size.
     */
    ArrayList<Question> mQuestionList;

    public QuestionListAdapter(ArrayList<Question> questionList) {
        this.mQuestionList = questionList;
    }

    @Override
    public int getCount() {
        return mQuestionList.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuestionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, null);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvQuestionListItemTitle.setText(mQuestionList.get(position).title);
        // A null or empty recentlyAnswer hides the answer line; setting it VISIBLE in the other
        // branch undoes that on a recycled row.
        if (!TextUtils.isEmpty(mQuestionList.get(position).recentlyAnswer)) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(parent.getContext().getString(R.string.app_last_answer_));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parent.getContext().getResources().getColor(R.color.app_blue));
            // Only characters 0 to 4 of the localized label get the blue color, so the resource
            // text must be at least five characters long or setSpan throws.
            spannableString.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colored label goes into the builder first and the answer text follows, so the
            // span covers only the label.
            style.append(spannableString);

            // 处理表情
            style.append(EmojiUtil.handleEmoj(parent.getContext(), mQuestionList.get(position).recentlyAnswer));

            holder.tvQuestionListItemAnswer.setText(style);
            holder.tvQuestionListItemAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.tvQuestionListItemAnswer.setVisibility(View.GONE);
        }
        holder.tvQuestionListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mQuestionList.get(position).publishTime));
        // Each counter is formatted into its own string resource: readTimes, attentionTimes and
        // answerTimes, in that order.
        holder.tvQuestionListItemRead.setText(String.format(parent.getContext().getString(R.string.app_read_), mQuestionList.get(position).readTimes));
        holder.tvQuestionListItemComment.setText(String.format(parent.getContext().getString(R.string.app_follow_), mQuestionList.get(position).attentionTimes));
        holder.tvQuestionListItemAnser.setText(String.format(parent.getContext().getString(R.string.app_answer_), mQuestionList.get(position).answerTimes));
        return convertView;
    }

}
