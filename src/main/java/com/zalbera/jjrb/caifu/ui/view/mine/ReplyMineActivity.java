/*
 * Shows the signed-in user's comments or replies in two tabs, and the "activityFlag" intent extra
 * picks the mode. The first tab always comes from CombinApi: ReplyMeCommentList in "reply" mode,
 * receiveMeCommentList otherwise. It is paged by skip and shown in recyclerView. In "reply" mode
 * the second tab uses CombinApi's contentReplyList, paged by skip2, and is shown in recyclerView2.
 * In the other mode the second tab uses GetRecivedCommentListReq, paged by the endID cursor, and
 * is shown in the pull-to-refresh list. CombinApi responses come back through onNext and onError,
 * which tell the calls apart by method name.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetRecivedCommentListReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ReplyMineAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ReplyMineActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.includeReply)
    View includeReply;
    @BindView(R.id.includeComment)
    RelativeLayout includeComment;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.recyclerView2)
    MyRecycleview recyclerView2;
    @BindView(R.id.radioMyComment)
    RadioButton radioMyComment;
    @BindView(R.id.radioDynamicComment)
    RadioButton radioDynamicComment;
    @BindView(R.id.layoutBack)
    LinearLayout layoutBack;
    @BindView(R.id.listMyCommentListView)
    PullToRefreshListView listMyCommentListView;

    /**
     * Set to the activity itself in onCreate and used for the API client, preferences, toasts and
     * adapters.
     */
    Context context;
    /**
     * list backs the first tab and replyDynamicList backs recyclerView2; onNext clears and refills
     * each in place, so its adapter sees the change after notifyDataSetChanged.
     */
    List<Map<String, Object>> list, replyDynamicList;
    ReplyMineAdapter replyMineAdapter, replyDynamicAdapter;
    CombinApi combinApi;
    /**
     * skip and skip2 are 1-based page numbers for the first tab and the dynamic-reply tab, and top
     * is the page size sent with every CombinApi request; a response that arrives while the
     * counter is 1 replaces the list instead of appending.
     */
    int skip = 1, skip2 = 1, top = 10;
    /**
     * Only the exact value "reply" selects reply mode; any other value, including null when the
     * extra is absent, selects comment mode, because every check is written as
     * "reply".equals(activityFlag).
     */
    String activityFlag;
    CommentListAdapter mAdapter;
    List<Comment> mCommentList;
    /**
     * Cursor for GetRecivedCommentListReq: the commentId of the last comment loaded, or 0 to start
     * over and replace mCommentList.
     */
    int endID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_mine);
        // Must run before any bound field is used, since the listeners set on the next lines need
        // those views.
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        layoutBack.setOnClickListener(this);
        radioMyComment.setOnClickListener(this);
        radioDynamicComment.setOnClickListener(this);

        context = this;
        // The activity implements HttpOnNextListener, and its onNext and onError below handle
        // every CombinApi response, routed by the method name string.
        combinApi = new CombinApi(this, this);
        activityFlag = getIntent().getStringExtra("activityFlag");

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager lm2 = new LinearLayoutManager(context);
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        lm2.setSmoothScrollbarEnabled(true);
        lm2.setAutoMeasureEnabled(true);
        recyclerView2.setLayoutManager(lm2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        replyDynamicList = new ArrayList<>();
        // One adapter class serves both lists, and each instance wraps its own list object, so the
        // mapping code in onNext builds entries with the same keys for all three endpoints.
        replyMineAdapter = new ReplyMineAdapter(context, list, this);
        recyclerView.setAdapter(replyMineAdapter);
        replyDynamicAdapter = new ReplyMineAdapter(context, replyDynamicList, this);
        recyclerView2.setAdapter(replyDynamicAdapter);

        // The pull-to-refresh list starts hidden. In "reply" mode the second tab is recyclerView2;
        // otherwise it is the pull-to-refresh list fed by loadData. Either way the first tab's
        // first page is requested at once.
        listMyCommentListView.setVisibility(View.GONE);
        if ("reply".equals(activityFlag)) {
            txtTitle.setText(R.string.huifuwode);
            combinApi.ReplyMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
            radioMyComment.setText(R.string.wodehuifu);
            radioDynamicComment.setText(R.string.dongtaihuifu);
            recyclerView2.setVisibility(View.GONE);
        } else {
            txtTitle.setText(R.string.pinglunwode);
            combinApi.receiveMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
            radioMyComment.setText(R.string.wodepinglun);
            radioDynamicComment.setText(R.string.dongtaipinglun);
        }
        // Only the selected state is set here; the tab colors and backgrounds change in onClick.
        radioMyComment.setSelected(true);

        mCommentList = new ArrayList<>();
        // CommentListAdapter reads mCommentList directly, so that list must exist before the
        // adapter is attached.
        mAdapter = new CommentListAdapter();
        // BOTH allows a pull down to reload from the start and a pull up to fetch the next page.
        // The callback tells them apart by endID.
        listMyCommentListView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView.setOnItemClickListener(this);
        listMyCommentListView.setOnRefreshListener(this);
        listMyCommentListView.setAdapter(mAdapter);

        // Pull-down resets skip to 1 so the next response replaces list, and pull-up advances skip
        // to append the next page; each request runs 1000 ms later on the main thread through a
        // new Handler.
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip = 1;
                        if ("reply".equals(activityFlag)) {
                            combinApi.ReplyMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                        } else {
                            combinApi.receiveMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; if it fails, onError steps it back. For
                        // example, 2 becomes 3 here, then returns to 2, so the next load-more asks
                        // for page 3 again.
                        skip++;
                        if ("reply".equals(activityFlag)) {
                            combinApi.ReplyMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                        } else {
                            combinApi.receiveMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                        }
                    }
                }, 1000);
            }
        });

        // Same scheme as the first tab, but it uses skip2 and always calls contentReplyList,
        // because recyclerView2 is only shown in reply mode.
        recyclerView2.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip2 = 1;
                        combinApi.contentReplyList(SPUtils.getUserInfo(context, Constants.TOKEN), skip2, top);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip2++;
                        combinApi.contentReplyList(SPUtils.getUserInfo(context, Constants.TOKEN), skip2, top);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Handles GetRecivedCommentListReq results for the pull-to-refresh list; a null or empty page
     * leaves mCommentList and endID unchanged, so pulling up past the last comment adds nothing.
     */
    Request.RequestCallback callback = new Request.RequestCallback<ArrayList<Comment>>() {
        @Override
        public void onSuccess(ArrayList<Comment> arrayList) {
            LogTool.INSTANCE.i("arrayList  " + (arrayList != null ? arrayList.size() : 0));
            if (arrayList != null && arrayList.size() > 0) {
                // a request from the first comment (endID 0) replaces the list, a later page appends to it
                if (endID == 0) {
                    mCommentList.clear();
                }
                mCommentList.addAll(arrayList);
                // The next loadData continues after this id. For example, if a page ends with
                // commentId 530, the following pull-up sends 530 as the cursor.
                endID = mCommentList.get(mCommentList.size() - 1).commentId;
                mAdapter.notifyDataSetChanged();
            }
        }

        // Failures and cancellations change nothing; only onFinished stops the refresh indicator.
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {
            // Ends the pull-to-refresh animation started by either pull direction.
            listMyCommentListView.onRefreshComplete();
        }
    };

    private void loadData() {
        // Uses UserManager.user's token and userId rather than the stored preference token, and
        // passes the current endID so the request resumes after the last loaded comment, or from
        // the start when endID is 0.
        new GetRecivedCommentListReq(this, UserManager.user.token, 0, UserManager.user.userId, endID, 10, 0).execute(callback);
    }

    /**
     * Parses the JSON reply, and on an invalid-token result shows the server message, logs out and
     * closes the screen. Otherwise it maps the "data" array into list entries for the endpoint
     * named by method. When "data" is absent, nothing updates and the list's loading indicators
     * are not reset.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                // Matched with contains, so any method string holding this name takes this branch;
                // the three names do not contain one another, so the branches cannot overlap.
                if (method.contains("receiveMeCommentList")) {
                    // On page 1 the old entries are dropped; on a later page the new entries are
                    // appended. For example, with skip 2 and top 10, rows 11 to 20 follow the
                    // first ten.
                    if (1 == skip && null != list) {
                        list.clear();
                    }
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each server object is copied into a map under fixed keys, such as
                        // nickname stored as NAME, so one adapter class can render any of the
                        // three endpoints.
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
                        mp.put("contentId", Utils.To_String(dataList.get(i).get("contentId")));
                        mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                        mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                        mp.put("replyTimes", Utils.To_Int(dataList.get(i).get("replyTimes")));
                        mp.put("likeTimes", Utils.To_Int(dataList.get(i).get("likeTimes")));
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                        mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                        mp.put("type", Utils.To_String(dataList.get(i).get("type")));
                        mp.put("commentBody", Utils.To_String(dataList.get(i).get("commentBody")));
                        // createTime arrives as a long and is stored already formatted by
                        // Utils.long2Date.
                        mp.put("createTime", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
                        list.add(mp);
                    }
                    replyMineAdapter.notifyDataSetChanged();
                    recyclerView.setloadMoreComplete();
                    recyclerView.setReFreshComplete();
                } else if (method.contains("ReplyMeCommentList")) {
                    if (1 == skip && null != list) {
                        list.clear();
                    }
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("userId", Utils.To_Int(dataList.get(i).get("fromUid")));
                        mp.put("contentId", Utils.To_String(dataList.get(i).get("contentId")));
                        mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                        mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                        mp.put("replyTimes", Utils.To_Int(dataList.get(i).get("replyTimes")));
                        mp.put("likeTimes", Utils.To_Int(dataList.get(i).get("likeTimes")));
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("fromNickname")));
                        mp.put("thumbImg", Utils.To_String(dataList.get(i).get("fromThumbImg")));
                        mp.put("type", Utils.To_String(dataList.get(i).get("type")));
                        mp.put("commentBody", Utils.To_String(dataList.get(i).get("commentBody")));
                        mp.put("createTime", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
                        list.add(mp);
                    }
                    replyMineAdapter.notifyDataSetChanged();
                    recyclerView.setloadMoreComplete();
                    recyclerView.setReFreshComplete();
                } else if (method.contains("contentReplyList")) {
                    // Uses skip2, not skip, because this branch feeds the separate dynamic-reply
                    // list.
                    if (1 == skip2 && null != replyDynamicList) {
                        replyDynamicList.clear();
                    }
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
                        mp.put("contentId", Utils.To_String(dataList.get(i).get("contentId")));
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("nickName")));
                        mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbHead")));
                        // Every dynamic entry gets the fixed type COMMENT_DYNAMIC, not a value from
                        // the response. These entries carry no id, isLike, replyTimes or likeTimes.
                        mp.put("type", Constants.COMMENT_DYNAMIC);
                        mp.put("commentBody", Utils.To_String(dataList.get(i).get("commentBody")));
                        // This endpoint sends its timestamp as dateline rather than createTime.
                        mp.put("createTime", Utils.long2Date(Utils.To_Long(dataList.get(i).get("dateline"))));
                        replyDynamicList.add(mp);
                    }
                    replyDynamicAdapter.notifyDataSetChanged();
                    recyclerView2.setloadMoreComplete();
                    recyclerView2.setReFreshComplete();
                }
            }
        }
    }

    /**
     * Steps back the page counter of the failed endpoint so the same page is requested again,
     * without going below 1. It also ends both loading indicators of that list. A null method does
     * nothing.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        if (method == null) {
            return;
        }
        if (method.contains("receiveMeCommentList") || method.contains("ReplyMeCommentList")) {
            if (skip > 1) {
                skip--;
            }
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        } else if (method.contains("contentReplyList")) {
            if (skip2 > 1) {
                skip2--;
            }
            recyclerView2.setloadMoreComplete();
            recyclerView2.setReFreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.layoutBack:
                finish();
                break;
            // Shows the second tab and reloads it from the start each time: in reply mode through
            // contentReplyList with skip2 reset to 1, otherwise through loadData.
            case R.id.radioDynamicComment:
                radioMyComment.setBackgroundResource(R.drawable.bg_oval_white_left);
                radioDynamicComment.setBackgroundResource(R.drawable.bg_oval_red_right);
                radioMyComment.setTextColor(getResources().getColor(R.color.app_pinkish_red));
                radioDynamicComment.setTextColor(getResources().getColor(R.color.app_white));
                recyclerView.setVisibility(View.GONE);
                if ("reply".equals(activityFlag)) {
                    recyclerView2.setVisibility(View.VISIBLE);
                    skip2 = 1;
                    combinApi.contentReplyList(SPUtils.getUserInfo(context, Constants.TOKEN), skip2, top);
                } else {
                    listMyCommentListView.setVisibility(View.VISIBLE);
                    // Zero makes the callback replace mCommentList instead of appending to it.
                    endID = 0;
                    loadData();
                }
                break;
            // Returns to the first tab, hides whichever second-tab list was used, resets skip and
            // reloads page 1, which replaces list.
            case R.id.radioMyComment:
                radioMyComment.setBackgroundResource(R.drawable.bg_oval_red_left);
                radioDynamicComment.setBackgroundResource(R.drawable.bg_oval_white_right);
                radioMyComment.setTextColor(getResources().getColor(R.color.app_white));
                radioDynamicComment.setTextColor(getResources().getColor(R.color.app_pinkish_red));
                recyclerView.setVisibility(View.VISIBLE);
                skip = 1;
                if ("reply".equals(activityFlag)) {
                    recyclerView2.setVisibility(View.GONE);
                    combinApi.ReplyMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                } else {
                    listMyCommentListView.setVisibility(View.GONE);
                    combinApi.receiveMeCommentList(SPUtils.getUserInfo(context, Constants.TOKEN), skip, top);
                }
                break;
        }
    }

    /**
     * Opens the content that the tapped comment belongs to; id is the value from
     * CommentListAdapter.getItemId, which is the index into mCommentList.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = new Item();
        item.itemId = mCommentList.get((int) id).contentId;
        item.type = Item.TYPE_CONTENT;
        UIHelper.toItem(this, item);
    }

    /**
     * Resets the cursor so the reload starts from the first comment and replaces the list.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        endID = 0;
        loadData();
    }

    /**
     * Keeps endID, so the request continues after the last loaded comment and appends.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    /**
     * Renders mCommentList, which it reads directly from the enclosing activity, into
     * layout_list_item_1 rows.
     */
    class CommentListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCommentList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCommentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which onItemClick uses to index mCommentList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem1ViewHolder mHolder;
            LogTool.INSTANCE.i("getView   " + position);

            // Inflates a row only when none is recycled; xUtils injects the row's views into a
            // holder stored as the tag, so reused rows skip the lookup.
            if (convertView == null) {
                mHolder = new ListItem1ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(mHolder, convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ListItem1ViewHolder) convertView.getTag();
            }

            // Shows thumbHead as the avatar if it is non-empty, otherwise userHead, clipped to a
            // circle, with a default circular image while loading or on failure.
            x.image().bind(mHolder.imgListItemUserHead,
                    TextUtils.isEmpty(mCommentList.get(position).thumbHead) ? mCommentList.get(position).userHead : mCommentList.get(position).thumbHead,
                    new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular).setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build());
            // Shows nickName, or userName when nickName is empty.
            mHolder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(position).nickName) ? mCommentList.get(position).userName : mCommentList.get(position).nickName);
            mHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mCommentList.get(position).dateline));
            mHolder.tvListItemDate.setVisibility(View.VISIBLE);
            mHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(context, mCommentList.get(position).commentBody));

            // The quote area is always shown; a comment whose quoted contentBody is empty shows
            // the "deleted" string in its place.
            String content = mCommentList.get(position).contentBody;
            mHolder.layoutListItemQuote.setVisibility(View.VISIBLE);
            mHolder.tvListItemQuoteContent.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(content)) {
                mHolder.tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(context, content));
            } else {
                mHolder.tvListItemQuoteContent.setText(R.string.app_this_into_is_deleted);
            }

            return convertView;
        }
    }
}
