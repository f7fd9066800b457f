/*
 * Question list adapter that supports two row kinds: a plain row, and a swipe row with edit and
 * delete buttons. onCreateViewHolder picks the layout and holder from viewType. onBindViewHolder
 * branches on the holder's class, fills the same map-driven text fields for both kinds, and routes
 * row and counter taps to MyEvent. Edit and delete taps on swipe rows go to EditAndDelEvent with
 * the int position, then close the swipe menu.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.interfa.EditAndDelEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.LogTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发现：问与答适配器
 * RecyclerView  字段解释：
 * MSG    回答问题、评论文章 数
 * TIME    发布时间
 * SHARE   分享数
 * LIKES   赞数
 */
public class FindQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference. Each map needs the keys
     * title, content, TIME, LIKES, MSG and SHARE, or binding throws.
     */
    private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    private Context context;
    private int activityFlag;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Counter handlers check this for null, but the row-tap handler calls reply unguarded, so a
     * null value fails on the first row tap.
     */
    MyEvent me;
    /**
     * Called without a null check in the edit and delete handlers.
     */
    EditAndDelEvent editAndDelEvent;

    public FindQuestionsAdapter(Context context, List<Map<String, Object>> list, int activityFlag, MyEvent me, EditAndDelEvent editAndDelEvent) {
        this.context = context;
        this.list = list;
        this.activityFlag = activityFlag;
        this.me = me;
        this.editAndDelEvent = editAndDelEvent;
    }

    /**
     * A viewType of 1 inflates item_find_questions with MyViewHolder; any other value inflates
     * item_find_questions_del with MySwipeMenuHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_find_questions, parent, false);
            holder = new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_find_questions_del, parent, false);
            holder = new MySwipeMenuHolder(view);
        }
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch is chosen by holder class, so it always matches the layout picked in
        // onCreateViewHolder whatever viewType was passed.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.layoutItemView.setTag(position);
            // Outside the question-list screen, the drawables from the layout are removed from
            // both texts.
            if (Constants.FIND_INDEX_QUESTIONS_LIST != activityFlag) {
                myHolder.txtProblem.setCompoundDrawables(null, null, null, null);
                myHolder.txtAnswer.setCompoundDrawables(null, null, null, null);
            }
            // Every get(...).toString() throws NullPointerException when the key is missing or its
            // value is null.
            myHolder.txtProblem.setText(list.get(position).get("title").toString());
            myHolder.txtAnswer.setText(EmojiUtil.handleEmoj(context, list.get(position).get("content").toString()));
            myHolder.txtPublishTime.setText(list.get(position).get("TIME").toString());
            myHolder.txtLikes.setText(list.get(position).get("LIKES").toString());
            myHolder.txtMsg.setText(list.get(position).get("MSG").toString());
            myHolder.txtShare.setText(list.get(position).get("SHARE").toString());
            myHolder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position goes out as a string, for example row 5 gives "5", with action
                    // "question_detail".
                    me.reply(position + "", "question_detail");
                }
            });
            myHolder.txtLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        // All three counters send the position string, "1" and an empty string;
                        // only the final Constants value differs.
                        me.select(position + "", "1", "", Constants.LIKE);
                    }
                }
            });
            myHolder.txtMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        me.select(position + "", "1", "", Constants.COMMENT);
                    }
                }
            });
            myHolder.txtShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        me.select(position + "", "1", "", Constants.SHARE);
                    }
                }
            });
        } else if (holder instanceof MySwipeMenuHolder) {
            // Declared final so the edit and delete listeners can close this row's swipeLayout.
            final MySwipeMenuHolder myHolders = (MySwipeMenuHolder) holder;
            myHolders.layoutItemView.setTag(position);
            // This is the same drawable stripping as in the plain branch, because the swipe layout
            // uses the same problem and answer views.
            if (Constants.FIND_INDEX_QUESTIONS_LIST != activityFlag) {
                myHolders.txtProblem.setCompoundDrawables(null, null, null, null);
                myHolders.txtAnswer.setCompoundDrawables(null, null, null, null);
            }
            myHolders.txtProblem.setText(list.get(position).get("title").toString());
            myHolders.txtAnswer.setText(EmojiUtil.handleEmoj(context, list.get(position).get("content").toString()));
            myHolders.txtPublishTime.setText(list.get(position).get("TIME").toString());
            myHolders.txtLikes.setText(list.get(position).get("LIKES").toString());
            myHolders.txtMsg.setText(list.get(position).get("MSG").toString());
            myHolders.txtShare.setText(list.get(position).get("SHARE").toString());
            myHolders.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    me.reply(position + "", "question_detail");
                }
            });
            myHolders.txtLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        me.select(position + "", "1", "", Constants.LIKE);
                    }
                }
            });
            myHolders.txtMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        me.select(position + "", "1", "", Constants.COMMENT);
                    }
                }
            });
            myHolders.txtShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (me != null) {
                        me.select(position + "", "1", "", Constants.SHARE);
                    }
                }
            });
            myHolders.txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogTool.INSTANCE.i("txtDel...");
                    // Unlike MyEvent calls, this passes the position as an int. The menu closes
                    // only after del returns, so an exception in del leaves the row open.
                    editAndDelEvent.del(position, "");
                    myHolders.swipeLayout.close();
                }
            });
            myHolders.txtEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogTool.INSTANCE.i("txtEdit...");
                    // Same ordering as delete: the edit callback runs first, then the menu closes
                    // so a recycled row is not shown open.
                    editAndDelEvent.edit(position, "");
                    myHolders.swipeLayout.close();
                }
            });
        }
    }

    /**
     * The count comes straight from the shared list, so removing an item there must be followed by
     * a notify call before the next layout.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the plain row, looked up once per inflated view.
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

    /**
     * Holder for the swipe row. item_find_questions_del must provide every id looked up here,
     * including swipeLayout, txtEdit and txtDel, with matching view types.
     */
    class MySwipeMenuHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItemView;
        TextView txtProblem;
        TextView txtAnswer;
        TextView txtLikes;
        TextView txtMsg;
        TextView txtShare;
        TextView txtEdit;
        TextView txtDel;
        SwipeLayout swipeLayout;
        TextView txtPublishTime;

        public MySwipeMenuHolder(View itemView) {
            super(itemView);
            layoutItemView = (LinearLayout) itemView.findViewById(R.id.layoutItemView);
            txtProblem = (TextView) itemView.findViewById(R.id.txtProblem);
            txtAnswer = (TextView) itemView.findViewById(R.id.txtAnswer);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            txtPublishTime = (TextView) itemView.findViewById(R.id.txtPublishTime);
            txtLikes = (TextView) itemView.findViewById(R.id.txtLikes);
            txtMsg = (TextView) itemView.findViewById(R.id.txtMsg);
            txtShare = (TextView) itemView.findViewById(R.id.txtShare);
            txtEdit = (TextView) itemView.findViewById(R.id.txtEdit);
            txtDel = (TextView) itemView.findViewById(R.id.txtDel);
        }
    }
}
