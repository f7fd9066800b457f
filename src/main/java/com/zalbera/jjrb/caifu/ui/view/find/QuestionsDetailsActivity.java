/*
 * Shows a question-and-answer detail screen with a question header, a list of replies and a
 * message bar. onCreate sets the layout, binds the views, registers click handling, sets the title
 * and makes the message layout visible, then builds the reply list over three placeholder rows.
 * The activity serves as the adapter's item click listener and also implements MyEvent and
 * CommentEvent, and it passes itself to the adapter. Tapping a reply opens QuestionsReplyActivity,
 * and the back image closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
问答详情
 */
public class QuestionsDetailsActivity extends BaseActivity implements OnItemClickListener, MyEvent, View.OnClickListener, CommentEvent {
    /**
     * Set to this in onCreate; used for the layout manager, the adapter and the intents.
     */
    Context context;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the CommentReplyAdapter used for the reply list.
     */
    CommentReplyAdapter commentAdapter;
    @BindView(R.id.editInput)
    EditText editInput;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.imgHead)
    CircleImageView imgHead;
    @BindView(R.id.txtFrom)
    TextView txtFrom;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    /**
     * Shared with commentAdapter; maps added here show up after notifyDataSetChanged.
     */
    List<Map<String, Object>> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_questions_details);
        // Binding must come before the listener calls, since the annotated fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        // These six views all report to onClick below, which switches on the view id.
        imgLeft.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        txtFabulous.setOnClickListener(this);
        imgEmoji.setOnClickListener(this);
        imgCollection.setOnClickListener(this);
        imgShare.setOnClickListener(this);

        context = this;
        txtTitle.setText(R.string.wenda);
        // The message layout is made visible for this screen.
        layoutMessage.setVisibility(View.VISIBLE);
        //布局管理
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        //设置LayoutManager
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        // Besides the context, the activity is passed in several argument positions; because it
        // implements MyEvent and CommentEvent, the adapter can call back into methon1, methon2,
        // update, reply, select and delComment.
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_QUESTIONS_DETAILS, this, this);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(this);

        // Builds three placeholder rows, each with NAME, DATE, CONTENT, COMMENT, LIKE and
        // commentId set to empty strings and fromUid set to the integer 0, so the list holds three
        // items.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> mp = new HashMap<>();
            mp.put("NAME", "");//name
            mp.put("DATE", "");//date
            mp.put("CONTENT", "");//content
            mp.put("COMMENT", "");//评论数量
            mp.put("LIKE", "");//点赞数
            mp.put("commentId", "");//评论id
            mp.put("fromUid", 0);
            list.add(mp);
        }
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Every reply row opens QuestionsReplyActivity; the tapped position is not passed on.
     */
    @Override
    public void onItemClick(View view, int position) {
        //问答回复
        startActivity(new Intent(context, QuestionsReplyActivity.class));
    }

    /**
     * Only imgLeft has a case, and it finishes the activity; clicks from the other registered
     * views match no case here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
        }
    }


    @Override
    public void methon1(int pos) {
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {
        //更新
    }

    @Override
    public void reply(String id, String content) {
        //回复评论
    }

    @Override
    public void select(String id, String pos, String content, String type) {
    }

    @Override
    public void delComment(int pos, int type) {
        //删除评论
    }
}
