/*
 * Shows and manages the comments for one content item, whose id arrives as the "contentId" intent
 * extra. onCreate sends the first getCommentList request and sets up the RecyclerView, whose
 * pull-to-refresh and load-more callbacks post further requests through the same CombinApi.
 * Replies come back to onNext, which picks a branch by the method name. The getCommentList branch
 * turns each server row into a display map and adds it to list, which the adapter was given. The
 * reload flag decides whether list is cleared first. Successful add, like/unlike and delete
 * replies start a full reload, and actions with no stored token open LoginActivity instead.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论列表
 */
public class CommentListActivity extends BaseActivity implements HttpOnNextListener, CommentDialog.OnSendListener, MyEvent, CommentEvent {
    /**
     * These views are injected by ButterKnife.bind(this) in onCreate, after setContentView, and
     * are null before that call.
     */
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.imgComparison)
    ImageButton imgComparison;
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    Context context;
    /**
     * Read once from the intent and defaults to 0 when the extra is absent; every list and add
     * request sends it.
     */
    int contentId;
    CombinApi combinApi;
    String deviceId;
    /**
     * Given to commentAdapter in onCreate; onNext clears and fills this same list before calling
     * notifyDataSetChanged, and the like and delete callbacks index into it by row position.
     */
    List<Map<String, Object>> list;
    CommentReplyAdapter commentAdapter;

    /**
     * lastCommentId is reset to 1 on every full reload and holds the last row's commentId after
     * a load-more. top is sent as pageSize only on load-more.
     */
    int iLikes = 0, likeTimes = 0, lastCommentId = 1, top = Constants.TOP;
    int likeType;
    /**
     * Set when a full reload is requested. Its reply replaces the rows, which stay shown until then.
     */
    boolean reload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        txtTitle.setText(R.string.pinglun);
        //初始化界面
        context = this;
        deviceId = Utils.getDeviceId(context);
        // An extra that is absent gives 0 rather than failing, so the requests still go out with
        // contentId "0".
        contentId = getIntent().getIntExtra("contentId", 0);
        //实例化请求类
        combinApi = new CombinApi(this, this);
        // The first page sends neither lastId nor pageSize; reload is still false, so onNext
        // appends to the empty list.
        Map<String, String> input = new HashMap<String, String>();
        input.put("contentId", String.valueOf(contentId));
        input.put("type", "1");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);

        // Share and collection are hidden on this screen, so their click cases below never fire.
        imgShare.setVisibility(View.GONE);
        imgCollection.setVisibility(View.GONE);

        //添加RecyclerView LinearLayout布局
        LinearLayoutManager lm = new LinearLayoutManager(context);
        //设置布局管理器为横向还是竖向
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        //                设置固定大小
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass scroll gestures to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        // The activity is passed three times and implements both MyEvent and CommentEvent, whose
        // callbacks below receive row positions into list.
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_CUSTOMER_INTRODUCE, this, this);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                // The request is posted one second later on the looper of the thread that called
                // onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reply replaces the rows; until then they stay shown.
                        reload = true;
                        // The reload request below sends no lastId, so this reset only keeps the
                        // cursor consistent with an empty start.
                        lastCommentId = 1;
                        Map<String, String> input = new HashMap<String, String>();
                        input.put("contentId", String.valueOf(contentId));
                        input.put("type", "1");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows there is no cursor, so load-more sends nothing until a
                        // first page has arrived, nor while a reload is pending.
                        if (null != list && !list.isEmpty() && !reload) {
                            int max = list.size();
                            // The cursor is the last row's commentId; for rows with ids 12, 9 and
                            // 5 the next request sends lastId 5.
                            lastCommentId = Utils.To_Int(list.get(max - 1).get("commentId"));

                            Map<String, String> inputC = new HashMap<String, String>();
                            inputC.put("contentId", String.valueOf(contentId));
                            inputC.put("type", "1");
                            inputC.put("lastId", String.valueOf(lastCommentId));
                            // top starts at Constants.TOP and is never changed here, so every
                            // load-more asks for the same page size.
                            inputC.put("pageSize", String.valueOf(top));
                            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                            inputC.put("deviceId", deviceId);
                            combinApi.getCommentList(inputC);
                        }
                    }
                }, 1000);
            }
        });

    }

    //点击事件
    @OnClick({R.id.imgLeft, R.id.editInput, R.id.imgMessage, R.id.imgComparison, R.id.imgShare, R.id.imgCollection, R.id.imgEmoji})
    public void onViewClicked(View view) {
        // Only back and the input field act; the message, comparison, share, collection and emoji
        // cases do nothing.
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.editInput:
                // An empty stored token means no user is logged in, so LoginActivity opens with
                // request code 3.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityForResult(intent, 3);
                } else {
                    // A new dialog is built on every tap, and the activity registers itself as its
                    // send listener.
                    CommentDialog cDlg = new CommentDialog(this, this);
                    cDlg.setOnSendListener(this);
                    if (!cDlg.isShowing()) {
                        cDlg.show();
                    }
                }
                break;
            case R.id.imgMessage:
                break;
            case R.id.imgComparison:
                break;
            case R.id.imgShare:

                break;
            case R.id.imgCollection:

                break;
            case R.id.imgEmoji:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // The whole reply is parsed into a map; its "result" code is checked below before any
        // method-specific branch.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token wins over every method: the message is toasted, the user is logged out
        // and the screen closes.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("getCommentList")) {
            // A reply without "data" leaves the rows untouched, but reload is still cleared below.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (null != dataList) {
                // Rows are cleared only here, when the reply arrives, so the old rows stay visible
                // during the request.
                if (reload) {
                    list.clear();
                }
                for (int i = 0; i < dataList.size(); i++) {
                    // Server fields are renamed to the keys the adapter reads; "id" is stored as
                    // commentId, which load-more, like and delete all read back.
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                    // createTime is converted to a long and formatted into a full date string.
                    mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                    mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                    mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                    mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                    mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put(Constants.ACTIVITY_FLAG, "article");

                    // Pages accumulate here; a full reload's reply replaced the rows above.
                    list.add(mp);
                }
                commentAdapter.notifyDataSetChanged();
            }
            // Clearing the flag lets load-more send requests again.
            reload = false;
        } else if (method.contains("addComment")) {
            // The server message is toasted whatever the outcome; the list is reloaded only on
            // success.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // A result of Constants.ISUCCESS means success. Only then is the first page reloaded so
            // the new comment shows.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                //重新获取评论列表
                reload = true;
                lastCommentId = 1;
                Map<String, String> inputC = new HashMap<String, String>();
                inputC.put("contentId", String.valueOf(contentId));
                inputC.put("type", "1");
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
            }
        } else if (method.contains("likeRecord") || method.contains("LikeRecord") || method.contains("deleteComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // A full reload refreshes the like counts, isLike flags and removed rows from the
            // server.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                //重新获取评论列表
                reload = true;
                lastCommentId = 1;
                Map<String, String> inputC = new HashMap<String, String>();
                inputC.put("contentId", String.valueOf(contentId));
                inputC.put("type", "1");
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Only a failed list request clears reload, so load-more works again while the old rows
        // stay shown.
        if (method.contains("getCommentList")) {
            reload = false;
        }
    }

    /**
     * The next four callbacks take no action on this screen.
     */
    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {

    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    /**
     * pos is an index into list; a row whose isLike is 0 is liked, and any other value is unliked.
     */
    @Override
    public void methon1(int pos) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 3);
        } else {
            likeType = Constants.LIKE_COMMENT;
            // This local re-reads the device id and shadows the field of the same name.
            String deviceId = Utils.getDeviceId(context);
            Map<String, String> input = new HashMap<String, String>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            // The id is the row's commentId, converted back to an int and then sent as text.
            input.put("id", String.valueOf(Utils.To_Int(list.get(pos).get("commentId"))));
            input.put("contentType", "1");
            input.put("deviceId", deviceId);
            input.put("type", "0");
            // A row not yet liked sends likeRecord; a liked one sends unLikeRecord.
            if (Utils.To_Int(list.get(pos).get("isLike")) == 0) {
                combinApi.likeRecord(input);
            } else {
                combinApi.unLikeRecord(input);
            }
        }

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    @Override
    public void sendComment(String id, String content, String userName) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            Intent intent = new Intent(context, LoginActivity.class);
            // Sending while logged out opens LoginActivity with request code 6, unlike the request
            // code 3 used by the input field.
            startActivityForResult(intent, 6);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<String, String>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputC.put("contentId", String.valueOf(contentId));
            inputC.put("type", "1");
            inputC.put("content", content);
            // The reply reaches onNext's addComment branch, which reloads the list on success.
            combinApi.addComment(inputC);
        }
    }

    @Override
    public void delComment(int pos, int type) {
        //删除评论和回复 type:评论0 回复1
        if (type == 0) {
            // Both delete calls send the commentId of the row at pos, and a successful reply
            // reloads the list through onNext.
            combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
        } else {
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
        }
    }
}
