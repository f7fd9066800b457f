/*
 * RecyclerView adapter that shows question-and-answer rows, each built from one string-keyed map
 * in the caller's list. onCreateViewHolder inflates a row and attaches a root click listener that
 * reads the row's Integer tag. onBindViewHolder sets that tag, fills six text fields from the map,
 * and sends taps on the row and on its like, comment and share counters to MyEvent, identified by
 * the row position as a string.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView  字段解释：
 * MSG    回答问题、评论文章 数
 * TIME    发布时间
 * SHARE   分享数
 * LIKES   赞数
 */
public class FindAnswerAdapter extends RecyclerView.Adapter<FindAnswerAdapter.MyViewHolder> {
    /**
     * Both constructors replace this list with the caller's list reference. getItemCount and
     * binding therefore read whatever that list holds when they run. Each map must contain the
     * keys title, content, TIME, LIKES, MSG and SHARE.
     */
    private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    private Context context;
    /**
     * Compared against Constants.FIND_INDEX_QUESTIONS_LIST in onBindViewHolder. Any other value
     * strips the compound drawables from the problem and answer text.
     */
    private int activityFlag;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Stays null when the three-argument constructor is used, so every click handler here checks
     * it before calling.
     */
    MyEvent me;

    public FindAnswerAdapter(Context context, List<Map<String, Object>> list, int activityFlag) {
        this.context = context;
        this.list = list;
        this.activityFlag = activityFlag;
    }

    public FindAnswerAdapter(Context context, List<Map<String, Object>> list, int activityFlag, MyEvent me) {
        this.context = context;
        this.list = list;
        this.activityFlag = activityFlag;
        this.me = me;
    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params but leaves attaching
     * the view to RecyclerView.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_questions, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The (int) cast unboxes the tag. A tag that was never set throws
                    // NullPointerException, and a non-Integer tag throws ClassCastException.
                    mOnItemClickListener.onItemClick(view, (int)view.getTag());
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.layoutItemView.setTag(position);
        // Passing null for all four sides removes any left, top, right or bottom drawable the
        // layout gave these texts.
        if (Constants.FIND_INDEX_QUESTIONS_LIST != activityFlag) {
            holder.txtProblem.setCompoundDrawables(null, null, null, null);
            holder.txtAnswer.setCompoundDrawables(null, null, null, null);
        }
        // get(...).toString() throws NullPointerException when a key is absent or maps to null.
        holder.txtProblem.setText(list.get(position).get("title").toString());
        // The content text passes through EmojiUtil.handleEmoj before display, so the TextView
        // receives its converted result rather than the raw string.
        holder.txtAnswer.setText(EmojiUtil.handleEmoj(context, list.get(position).get("content").toString()));
        holder.txtPublishTime.setText(list.get(position).get("TIME").toString());
        holder.txtLikes.setText(list.get(position).get("LIKES").toString());
        holder.txtMsg.setText(list.get(position).get("MSG").toString());
        holder.txtShare.setText(list.get(position).get("SHARE").toString());
        holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (me != null) {
                    // The position is sent as a decimal string, for example row 3 gives "3",
                    // together with the action name "question_detail".
                    me.reply(position + "", "question_detail");
                }
            }
        });
        holder.txtLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (me != null) {
                    // The three counter handlers pass the same first three arguments (position
                    // string, "1", empty string) and differ only in the final Constants value.
                    me.select(position + "", "1", "", Constants.LIKE);
                }
            }
        });
        holder.txtMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (me != null) {
                    me.select(position + "", "1", "", Constants.COMMENT);
                }
            }
        });
        holder.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (me != null) {
                    me.select(position + "", "1", "", Constants.SHARE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks each view up once per inflated row. The layout must contain every id with a compatible
     * type, or the cast fails or the field stays null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItemView;
        TextView txtProblem;
        TextView txtAnswer;
        TextView txtPublishTime;
        TextView txtLikes;
        TextView txtMsg;
        TextView txtShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            layoutItemView = (LinearLayout) itemView.findViewById(R.id.layoutItemView);
            txtProblem = (TextView) itemView.findViewById(R.id.txtProblem);
            txtAnswer = (TextView) itemView.findViewById(R.id.txtAnswer);
            txtPublishTime = (TextView) itemView.findViewById(R.id.txtPublishTime);
            txtLikes = (TextView) itemView.findViewById(R.id.txtLikes);
            txtMsg = (TextView) itemView.findViewById(R.id.txtMsg);
            txtShare = (TextView) itemView.findViewById(R.id.txtShare);
        }
    }

}
