/*
 * Sets up a reply screen. onCreate inflates the layout, binds the views with ButterKnife, attaches
 * a vertical RecyclerView to a CommentReplyAdapter built over the list field, and fills that list
 * with three rows. It then calls initEmoji, which reads emotion entries from an asset file and
 * gives them to the ViewPager of emoji pages. Clicking the back image closes the screen, and
 * clicking the emoji image shows or hides the emoji panel. The activity passes itself to the
 * adapter as the context and as each listener argument.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import com.zalbera.jjrb.caifu.data.entity.Emoji;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.EmojiFragmentAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.EmotionsFragment;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.utils.AssetsUtils;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionsReplyActivity extends BaseActivity implements EmotionsFragment.OnEmojClickListener, MyEvent, View.OnClickListener
        , CommentEvent {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imgHead)
    CircleImageView imgHead;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.imgReport)
    ImageView imgReport;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context context;
    /**
     * Rows shown by commentAdapter; each row is a map from a string key to a value.
     */
    List<Map<String, Object>> list;
    CommentReplyAdapter commentAdapter;
    @BindView(R.id.editInput)
    EditText editInput;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.viewEmoji)
    ViewPager viewEmoji;
    @BindView(R.id.layoutEmoji)
    LinearLayout layoutEmoji;
    /**
     * Entries parsed from emotions.config. If reading the asset throws before this is assigned, it
     * stays null and that null reaches EmojiFragmentAdapter.
     */
    ArrayList<Emoji> emotions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_questions_reply);
        // Binding has to come after setContentView, because the binding looks up every view in the
        // window's decor view and throws if one is missing.
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        imgEmoji.setOnClickListener(this);
        context = this;
        txtTitle.setText(R.string.wenda);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        // Auto-measure sizes the RecyclerView from its items. Turning off nested scrolling stops
        // it from joining a parent's nested scroll handling.
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<Map<String, Object>>();
        // Both the context and the activity are passed; the activity also fills the two later
        // listener slots.
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_QUESTIONS_REPLY, this, this);
        recyclerView.setAdapter(commentAdapter);
        // Every row gets the same seven keys. Six hold strings and fromUid holds the int 0.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("NAME", "");
            mp.put("DATE", "");
            mp.put("CONTENT", "");
            mp.put("COMMENT", "");
            mp.put("LIKE", "");
            mp.put("commentId", "");
            mp.put("fromUid", 0);
            list.add(mp);
        }
        // After the loop, this tells the adapter that the list it was built with now has three
        // rows.
        commentAdapter.notifyDataSetChanged();
        initEmoji();
    }

    /**
     * Each line of the asset is read as "file,face". For the line "a,b", the file is "a", the face
     * is "b", and the drawable named "a" in this package is looked up. getIdentifier returns 0
     * when no such drawable exists.
     */
    private void initEmotionsConfig() {
        try {
            String loadText = AssetsUtils.loadText(this, "emotions.config");
            emotions = new ArrayList<Emoji>();
            String[] lines = loadText.split("\n");
            for (String line : lines) {
                Emoji emoji = new Emoji();
                // A line without a comma throws here. The catch below then keeps only the entries
                // added before that line.
                String fileName = line.split(",")[0];
                String faceName = line.split(",")[1];
                emoji.setFile(fileName);
                emoji.setFace(faceName);
                int resId = getResources().getIdentifier(fileName, "drawable", getPackageName());
                emoji.setRes(resId);
                emotions.add(emoji);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void initEmoji() {
        // 添加表情,配置文件
        initEmotionsConfig();
        // Must run after initEmotionsConfig, since this reads the emotions field that the call
        // fills.
        EmojiFragmentAdapter pageAdapter = new EmojiFragmentAdapter(getSupportFragmentManager(), emotions);
        viewEmoji.setAdapter(pageAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgEmoji:
                // If the panel is showing, the keyboard is toggled and the panel hidden. Otherwise
                // the panel is only shown and the keyboard is left as it is.
                if (layoutEmoji.getVisibility() == View.VISIBLE) {
                    DeviceUtils.toggleKeyboard(this);
                    layoutEmoji.setVisibility(View.GONE);
                } else {
                    layoutEmoji.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClickEmoji(String emoji) {

    }

    @Override
    public void onClickDelete() {

    }

    @Override
    public void methon1(int pos) {

    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    @Override
    public void delComment(int pos, int type) {

    }
}
