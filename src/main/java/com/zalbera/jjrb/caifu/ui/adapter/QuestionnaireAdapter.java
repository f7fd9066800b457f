/*
 * Lists the answer options of a question as RecyclerView rows from item_questionnaire. Each bind
 * styles the row's one text view as chosen or unchosen from the option's isDef, choosing a
 * background drawable and a text color as a pair. A tap on that text view goes to the
 * OnItemClickListener with the row position. The adapter never changes isDef itself, so a new
 * choice appears only after the list is updated and rebound.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Options;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;

import java.util.List;

/**
 * Answer options of one questionnaire question; the option with isDef == 1 is shown as chosen.
 * A tap goes to the listener, which marks the choice and refreshes the list.
 */
public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireAdapter.MyViewHolder> {
    Context context;
    List<Options> list;
    OnItemClickListener mOnItemClickListener;

    public QuestionnaireAdapter(Context context, List<Options> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_questionnaire, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only an isDef of 1 counts as chosen; any other value, such as 0, draws the unchosen
        // style.
        boolean chosen = list.get(position).getIsDef() == 1;
        holder.txtContent.setText(list.get(position).getOptionbody());
        holder.txtContent.setBackgroundResource(chosen ? R.drawable.app_assessment_index_btn : R.drawable.app_assessment_index_btn_un);
        holder.txtContent.setTextColor(context.getResources().getColor(chosen ? R.color.app_assessment_index_btn_text : R.color.app_assessment_index_btn_text_un));
        // Only taps on the text view are reported, because itemView gets no listener.
        holder.txtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, the tap is ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtContent;

        MyViewHolder(View v) {
            super(v);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
        }
    }
}
