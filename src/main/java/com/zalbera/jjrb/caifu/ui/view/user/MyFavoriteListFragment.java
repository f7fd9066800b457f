/*
 * Lists one kind of the user's favorites in a pull-to-refresh list, ten per request, and opens the
 * item that is tapped; favoriteType chooses articles, contents, posts or interviews. onViewCreated
 * picks the matching adapter over the shared raw mList and starts the first load. loadData's
 * callback replaces or appends rows, moves endID to the last row's favId and toggles the
 * empty-state view. Three switches on favoriteType pair each type with one item class, and the
 * adapter choice, the cursor update and the click handler all rely on rows of that class.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetFavoriteListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ArticleListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.InterviewListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.PostListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Reuses the fragment_my_comment_list layout, so the injected ids keep their comment-list names.
 */
@ContentView(R.layout.fragment_my_comment_list)
public class MyFavoriteListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.listMyCommentListView)
    PullToRefreshListView listMyCommentListView;
    @ViewInject(R.id.layoutMyCommentListNoInfoView)
    View layoutMyCommentListNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    BaseAdapter mAdapter;
    /**
     * Raw list shared with the adapter built in onViewCreated. Its rows are Article, Content, Post
     * or Interview objects, depending on favoriteType.
     */
    ArrayList mList;
    /**
     * GetFavoriteListReq.TYPE_ARTICLE to TYPE_INTERVIEW choose the adapter, the item class used in
     * casts and the id fields read. Any other value is handled like TYPE_CONTENT.
     */
    int favoriteType;
    /**
     * Set in onViewCreated to the InputActivity action that matches favoriteType.
     */
    int action;

    /**
     * Paging cursor holding the favId of the last loaded row, or 0 for the first page. Example:
     * rows ending with favId 120 make the next pull-up send 120.
     */
    int endID;

    /**
     * favoriteType keeps its default 0, which the switches treat as whichever type constant equals
     * 0, or as TYPE_CONTENT through their default branches.
     */
    public MyFavoriteListFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public MyFavoriteListFragment(int type) {
        // Stores the favorite kind before the view exists; onViewCreated reads it to choose the
        // adapter.
        this.favoriteType=type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mList = new ArrayList();

        // The default case repeats TYPE_CONTENT, so a value matching no constant still gets an
        // adapter and an action.
        switch (favoriteType) {
            case GetFavoriteListReq.TYPE_ARTICLE:
                mAdapter = new ArticleListAdapter(mList);
                action=  InputActivity.ACTION_ARTICLE;
                break;

            case GetFavoriteListReq.TYPE_CONTENT:
                mAdapter = new ContentListAdapter(getActivity(), mList);
                action=  InputActivity.ACTION_CONTENT;
                break;

            case GetFavoriteListReq.TYPE_POST:
                mAdapter = new PostListAdapter(getActivity(), mList);
                action=  InputActivity.ACTION_POST;
                break;

            case GetFavoriteListReq.TYPE_INTERVIEW:
                mAdapter = new InterviewListAdapter(getActivity(), mList, false);
                action=  InputActivity.ACTION_INTERVIEW;
                break;

            default:
                mAdapter = new ContentListAdapter(getActivity(), mList);
                action=  InputActivity.ACTION_CONTENT;
                break;
        }

        listMyCommentListView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView.setOnItemClickListener(this);
        listMyCommentListView.setOnRefreshListener(this);
        listMyCommentListView.setAdapter(mAdapter);

        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_favorite)));

        // Fetches the first page each time the view is created, starting from cursor 0.
        endID = 0;
        loadData();
    }

    private void loadData() {
        // endID is read here, when the request is built, so changing endID after this call does
        // not alter the request already sent; onPullDownToRefresh relies on that.
        new GetFavoriteListReq(getActivity(), UserManager.user.token, favoriteType, endID, 10).execute(new Request.RequestCallback<ArrayList>() {
            @Override
            public void onSuccess(ArrayList arrayList) {
                // Only a pull-down replaces the list, even with an empty page. Other modes append.
                if (arrayList != null && listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mList.clear();
                    // Notifies at once, so a refresh that returns an empty page still clears the
                    // visible rows.
                    mAdapter.notifyDataSetChanged();
                }
                if (arrayList != null && arrayList.size() > 0) {

                    mList.addAll(arrayList);

                    // Moves the cursor to the favId of the last row, cast to the same class the
                    // adapter for this favoriteType was given.
                    switch (favoriteType) {
                        case GetFavoriteListReq.TYPE_ARTICLE:
                            endID = ((Article) mList.get(mList.size() - 1)).favId;
                            break;

                        case GetFavoriteListReq.TYPE_CONTENT:
                            endID = ((Content) mList.get(mList.size() - 1)).favId;
                            break;

                        case GetFavoriteListReq.TYPE_POST:
                            endID = ((Post) mList.get(mList.size() - 1)).favId;
                            break;

                        case GetFavoriteListReq.TYPE_INTERVIEW:
                            endID = ((Interview) mList.get(mList.size() - 1)).favId;
                            break;

                        default:
                            endID = ((Content) mList.get(mList.size() - 1)).favId;
                            break;
                    }


                    mAdapter.notifyDataSetChanged();
                } else if(getUserVisibleHint()){
                    if (listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }

            // Failures and cancellations are not handled, so the current rows and cursor stay as
            // they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Stops the refresh animation, then shows the empty-state view only when mList has
                // no rows.
                listMyCommentListView.onRefreshComplete();
                if (mList.size() == 0) {
                    layoutMyCommentListNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutMyCommentListNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Trace: with rows ending at favId 120, the request goes out with 0 and endID goes back to
        // 120. A successful non-empty page then sets endID to its own last favId.
        int lastID = endID;
        endID = 0;
        loadData();
        // A refresh that fails keeps the old rows, so the cursor stays after them.
        endID = lastID;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Continues from endID and appends the next page.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the row id as the index into mList and picks the id field by type: posts use
        // postId, interviews use interviewId, and all other types use contentId.
        int contentId = 0;
        int type = 0;
        switch (favoriteType) {
            case GetFavoriteListReq.TYPE_ARTICLE:
                contentId= ((Article) mList.get((int) id)).contentId;
                type =Item.TYPE_ARTICLE;
                break;

            case GetFavoriteListReq.TYPE_CONTENT:
                contentId= ((Content) mList.get((int) id)).contentId;
                type =Item.TYPE_CONTENT;
                break;

            case GetFavoriteListReq.TYPE_POST:
                contentId= ((Post) mList.get((int) id)).postId;
                type =Item.TYPE_POST;
                break;

            case GetFavoriteListReq.TYPE_INTERVIEW:
                contentId= ((Interview) mList.get((int) id)).interviewId;
                type =Item.TYPE_INTERVIEW;
                break;

            default:
                contentId= ((Content) mList.get((int) id)).contentId;
                type =Item.TYPE_CONTENT;
                break;
        }

        // Articles also copy their contentType into the Item before UIHelper.toItem opens it.
        Item item = new Item(contentId, type);
        if (favoriteType == GetFavoriteListReq.TYPE_ARTICLE)
            item.contentType = ((Article)mList.get((int)id)).contentType;
        UIHelper.toItem(getActivity(), item);
    }
}
