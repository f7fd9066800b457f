/*
 * Shows two switchable pull-to-refresh lists for the signed-in user. Tab 0 holds Content entries
 * and tab 1 holds Comment entries, and the radio buttons pick between them. aboutType records the
 * visible tab and sends clicks, refresh gestures and responses to the matching list, adapter and
 * cursor (skip1 or skip2). loadData sends a GetAboutMeListReq with the user's token, the cursor
 * and a page size of 10. On a non-empty response the cursor becomes the id of the last entry
 * received, so a pull-up asks for the page after it; a cursor of 0 makes the next response replace
 * the list instead of appending to it.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetAboutMeListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.BaseReplyAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.CommentListAdpater;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;

import java.util.ArrayList;

/**
 * 提醒我的
 *
 */

public class RemindMeListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate from the layout set there, and they
     * stay null until then.
     */
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.layoutBack)
    LinearLayout layoutBack;
    @BindView(R.id.radioMyComment)
    RadioButton radioMyComment;
    @BindView(R.id.radioDynamicComment)
    RadioButton radioDynamicComment;
    @BindView(R.id.includeComment)
    RelativeLayout includeComment;
    /**
     * This list shows Content rows for tab 0, and listMyCommentListView2 shows Comment rows for
     * tab 1.
     */
    @BindView(R.id.listMyCommentListView)
    PullToRefreshListView listMyCommentListView;
    @BindView(R.id.listMyCommentListView2)
    PullToRefreshListView listMyCommentListView2;

    /**
     * Both lists are shared by reference with their adapters, so loadData changes them in place
     * and then calls notifyDataSetChanged.
     */
    ArrayList mItemList;//新闻列表&图集列表
    ArrayList mItemList2;//评论列表

    /**
     * Paging cursors, one per tab: 0 asks for the first page, otherwise the value is the contentId
     * (tab 0) or commentId (tab 1) of the last entry loaded.
     */
    int skip1 = 0;
    int skip2 = 0;

    /**
     * The value is also sent as the request type, so it selects what the server returns as well as
     * which list is shown.
     */
    int aboutType = 0;//0:评论我的 1:动态评论

    BaseReplyAdapter mAdapter;//适配器
    BaseReplyAdapter mAdapter2;//适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_me_list);

        // Binding must follow setContentView, because it looks the views up in the window that the
        // layout has just filled.
        ButterKnife.bind(this);

        mItemList = new ArrayList();
        mItemList2 = new ArrayList();

        mAdapter = new ContentListAdapter(this, mItemList);
        // aboutType is still 0 at this point, so that is the value the comment adapter receives.
        mAdapter2 = new CommentListAdpater(this, mItemList2,aboutType, Item.TYPE_CONTENT,null,null);

        listMyCommentListView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView.setOnItemClickListener(this);
        listMyCommentListView.setOnRefreshListener(this);
        listMyCommentListView.setAdapter(mAdapter);

        listMyCommentListView2.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView2.setOnItemClickListener(this);
        listMyCommentListView2.setOnRefreshListener(this);
        listMyCommentListView2.setAdapter(mAdapter2);
        // The second list is hidden so that the first screen matches tab 0, which is the tab
        // loaded below.
        listMyCommentListView2.setVisibility(View.GONE);

        skip1 = 0;
        loadData(skip1);
    }

    @OnClick({R.id.layoutBack, R.id.radioMyComment, R.id.radioDynamicComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutBack:
                finish();
                break;
            case R.id.radioMyComment:
                // aboutType must change before loadData, because loadData reads it to choose the
                // request type and the target list.
                aboutType = 0;
                radioMyComment.setBackgroundResource(R.drawable.bg_oval_red_left);
                radioDynamicComment.setBackgroundResource(R.drawable.bg_oval_white_right);
                radioMyComment.setTextColor(getResources().getColor(R.color.app_white));
                radioDynamicComment.setTextColor(getResources().getColor(R.color.app_pinkish_red));
                listMyCommentListView.setVisibility(View.VISIBLE);
                listMyCommentListView2.setVisibility(View.GONE);
                // Resetting the cursor makes the response clear the list instead of appending to
                // it.
                skip1 = 0;
                loadData(skip1);
                break;
            case R.id.radioDynamicComment:
                aboutType = 1;
                radioMyComment.setBackgroundResource(R.drawable.bg_oval_white_left);
                radioDynamicComment.setBackgroundResource(R.drawable.bg_oval_red_right);
                radioMyComment.setTextColor(getResources().getColor(R.color.app_pinkish_red));
                radioDynamicComment.setTextColor(getResources().getColor(R.color.app_white));
                listMyCommentListView.setVisibility(View.GONE);
                listMyCommentListView2.setVisibility(View.VISIBLE);
                skip2 = 0;
                loadData(skip2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts the visible tab from the first page.
        if (aboutType == 0) {
            skip1 = 0;
            loadData(skip1);
        } else {
            skip2 = 0;
            loadData(skip2);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up continues from the cursor; for example, if the last Content loaded had contentId
        // 57, the request is sent with skip 57.
        if (aboutType == 0) {
            loadData(skip1);
        } else {
            loadData(skip2);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, cast to int, indexes the list of the visible tab; either way the item opened
        // is a content by contentId, so a comment row opens the content it belongs to.
        if (aboutType == 0)
            UIHelper.toItem(this, new Item(((Content)mItemList.get((int)id)).contentId, Item.TYPE_CONTENT));
        else
            UIHelper.toItem(this, new Item(((Comment)mItemList2.get((int)id)).contentId, Item.TYPE_CONTENT));
    }

    /**
     * 请求网络
     *
     * @param skip
     */
    private void loadData(final int skip) {
        // The type is captured when the request is made, so a tab switch during the request still
        // files the response into the list it was asked for.
        final int type = aboutType;
        new GetAboutMeListReq(this, UserManager.user.token, skip, 10, type).execute(new Request.RequestCallback<ArrayList<Item>>() {
            @Override
            public void onSuccess(ArrayList<Item> item) {
                // A null or empty response leaves the list and cursor as they were, so a pull-up
                // past the last page changes nothing.
                if (item != null && item.size() > 0) {
                    switch (type)
                    {
                        case 0://评论我的接口返回数据类型是文章列表
                            // skip1 is read when the response arrives; 0 means a refresh was
                            // requested, so the old entries are dropped.
                            if (skip1 == 0) {
                                mItemList.clear();
                            }
                            mItemList.addAll(item);
                            // The cursor advances to the last entry's contentId, so the next
                            // pull-up continues after it.
                            skip1 = ((Content)mItemList.get(mItemList.size() - 1)).contentId;
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 1://动态评论返回数据类型是评论列表
                            if (skip2 == 0) {
                                mItemList2.clear();
                            }
                            mItemList2.addAll(item);
                            // Tab 1 pages by commentId rather than contentId.
                            skip2 = ((Comment)mItemList2.get(mItemList2.size() - 1)).commentId;
                            mAdapter2.notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both lists are completed because the callback does not track which one started
                // the request.
                listMyCommentListView.onRefreshComplete();
                listMyCommentListView2.onRefreshComplete();
            }
        });
    }
}
