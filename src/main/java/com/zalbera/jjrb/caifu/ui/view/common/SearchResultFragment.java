/*
 * Runs a paged keyword search within one content category and shows the results in a
 * pull-to-refresh list. A pull at the bottom loads more, and a pull at the top restarts the
 * search. search() is the entry point: it stores the keyword and category, resets to page 1,
 * rebuilds the list and the category's adapter, then fires the request. It must be called after
 * the view is created, since initView uses the injected list view. Each response appends to or
 * replaces mObjList, and when the request finishes obj2item rebuilds the parallel mItemList. A
 * clicked result is saved to the local Item table, which SearchHotFragment reads back as search
 * history, and is then opened.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetSearchReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ArticleListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.PostList2Adapter;
import com.zalbera.jjrb.caifu.ui.adapter.QuestionListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.UserListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_search_result) public class SearchResultFragment extends BaseFragment
    implements PullToRefreshBase.OnRefreshListener2<ListView>,
    AdapterView.OnItemClickListener {

    /**
     * Page numbers start at 1 and are sent with each request; a pull-up increments the page and a
     * failed pull-up rolls it back.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Category code sent to the server and used by obj2item. initView sets it from the type
     * string: 1 news, 2 dynamic, 3 question, 4 group, 5 user.
     */
    int contentType = 0;

    String keyword;

    String type;

    BaseAdapter mAdapter;
    /**
     * Raw result objects of the current search. search() replaces this with a new list every time,
     * and doSearch uses that to recognise late replies to an earlier search.
     */
    ArrayList mObjList;

    @ViewInject(R.id.pulltorefreshSearchResultListView)
    PullToRefreshListView pulltorefreshSearchResultListView;

    @ViewInject(R.id.tvSearchResultNoSearch)
    TextView tvSearchResultNoSearch;

    /**
     * Item views of mObjList at the same indexes, rebuilt after every request; onItemClick indexes
     * into it.
     */
    ArrayList<Item> mItemList;

    /**
     * Nothing is set up here; the list has no adapter until search() runs initView.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        // Creating a fresh list, rather than clearing the old one, lets doSearch's callbacks
        // compare identity and ignore replies to a previous search.
        mObjList = new ArrayList();

        // The type is compared with the action strings to choose both the server category code and
        // the adapter class that can render those result objects.
        if (getString(R.string.action_news).equals(type)) {
            contentType = 1;
            mAdapter = new ArticleListAdapter(mObjList);
        } else if (getString(R.string.action_dynamic).equals(type)) {
            contentType = 2;
            mAdapter = new ContentListAdapter(getActivity(), mObjList);
        } else if (getString(R.string.action_question).equals(type)) {
            contentType = 3;
            mAdapter = new QuestionListAdapter(mObjList);
        } else if (getString(R.string.action_group).equals(type)) {
            contentType = 4;
            mAdapter = new PostList2Adapter(getActivity(), mObjList);
        } else if (getString(R.string.action_user).equals(type)) {
            contentType = 5;
            mAdapter = new UserListAdapter(getActivity(), mObjList);
        }

        /**
         * 设置Adapter
         */
        pulltorefreshSearchResultListView.setAdapter(mAdapter);

        /**
         * 设置上拉下拉刷新
         */
        pulltorefreshSearchResultListView.setMode(PullToRefreshBase.Mode.BOTH);

        /**
         * 设置下拉刷新监听器
         */
        pulltorefreshSearchResultListView.setOnRefreshListener(this);

        /**
         * 设置ListView点击事件
         */
        pulltorefreshSearchResultListView.setOnItemClickListener(this);
    }

    /**
     * Builds one Item per result in the same order, so an index into the result list also indexes
     * the returned list. Example: contentType 5 turns a User into an Item with type
     * Item.TYPE_USER, title nickName, content userInfo and fileUrl thumbHead. An unmatched
     * contentType still adds an empty Item to keep the indexes aligned.
     */
    private ArrayList<Item> obj2item() {
        ArrayList<Item> list = new ArrayList<>();
        for (int i = 0; mObjList != null && i < mObjList.size(); i++) {
            Item item = new Item();
            Object obj = mObjList.get(i);
            switch (contentType) {
                case 1: //文章
                {
                    Article object = (Article)obj;
                    item.itemId = object.contentId;
                    item.type = Item.TYPE_ARTICLE;
                    item.contentType = object.contentType;
                    item.picUrl = object.picUrl;
                    item.title = object.title;
                    item.content = object.content;
                }
                break;
                case 2: //动态
                {
                    Content object = (Content)obj;
                    item.itemId = object.contentId;
                    item.type = Item.TYPE_CONTENT;
                    item.title = object.contentBody;
                }
                break;
                case 3: //问答
                {
                    Question object = (Question)obj;
                    item.itemId = object.questionId;
                    item.type = Item.TYPE_QUESTION;
                    item.title = object.title;
                    item.content = object.content;
                }
                break;
                case 4: //小组
                {
                    Post object = (Post)obj;
                    item.itemId = object.postId;
                    item.type = Item.TYPE_POST;
                    item.title = object.title;
                    item.content = object.content;
                }
                break;
                case 5: //用户
                {
                    User object = (User)obj;
                    item.itemId = object.userId;
                    item.type = Item.TYPE_USER;
                    item.title = object.nickName;
                    item.content = object.userInfo;
                    item.fileUrl = object.thumbHead;
                }
                break;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 查询
     */
    public void search(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
        page = 1;
        // initView runs before doSearch so the request captures the new list and the new
        // contentType.
        initView();
        doSearch();
    }

    private void doSearch() {
        // The list and page are captured at send time; the callbacks compare them with the current
        // fields to tell whether this reply still belongs to the latest search.
        final ArrayList requestList = mObjList;
        final int requestPage = page;
        // Sends the logged-in user's token, otherwise an empty string, together with the keyword,
        // page, page size and category code.
        new GetSearchReq(getActivity(), UserManager.isUserLogin() ? UserManager.user.token : "",
            keyword, page, pageSize, contentType).execute(
            new Request.RequestCallback<ArrayList>() {
                @Override public void onSuccess(ArrayList result) {
                    // A newer search() has replaced mObjList, so this reply is dropped.
                    if (requestList != mObjList) {
                        return;
                    }
                    if (result != null && result.size() > 0) {
                        // A pull from the top replaces the list, and any other mode appends, which
                        // is how pull-up pages build up. Example: page 2 returning 10 objects
                        // after page 1's 10 leaves 20 rows.
                        if (pulltorefreshSearchResultListView.getCurrentMode()
                            == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mObjList.clear();
                        }
                        mObjList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves the list unchanged. The no-more toast appears only
                        // for a bottom pull while the fragment is visible to the user.
                        if (getUserVisibleHint()) {
                            if (pulltorefreshSearchResultListView.getCurrentMode()
                                == PullToRefreshBase.Mode.PULL_FROM_END) {
                                ToastUtils.showToast(getActivity(), R.string.no_more);
                            }
                        }
                    }
                    // The no-result text shows whenever the list ends up empty, for example when a
                    // first search returns nothing.
                    if (mObjList != null && mObjList.size() > 0) {
                        tvSearchResultNoSearch.setVisibility(View.GONE);
                    } else {
                        tvSearchResultNoSearch.setVisibility(View.VISIBLE);
                    }
                }

                @Override public void onError(Throwable ex, boolean isOnCallback) {
                    // Undoes the increment from onPullUpToRefresh, but only while this is still
                    // the latest search and no other pull has changed the page since. Example: a
                    // failed page-3 request with page still 3 sets page back to 2, so the next
                    // pull asks for page 3 again. Page 1 is never lowered.
                    if (requestList == mObjList && page == requestPage && requestPage > 1) {
                        page = requestPage - 1;
                    }
                }

                @Override public void onCancelled(Callback.CancelledException cex) {

                }

                @Override public void onFinished() {
                    // Ends the refresh indicator on every outcome, whether success, error or
                    // cancellation.
                    pulltorefreshSearchResultListView.onRefreshComplete();
                    // mItemList is rebuilt on every finish so it stays index-aligned with mObjList
                    // for onItemClick.
                    mItemList = obj2item();
                }
            });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page 1 with a pull from the top makes onSuccess clear the list and replace it.
        page = 1;
        doSearch();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The increment happens before sending; onError restores it if this page fails.
        page++;
        doSearch();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //删除已保存的同一条记录后重新保存
        try {
            // The match uses itemId together with type, so a stored result is identified within
            // its category before it is saved again.
            DB.getDbManager().delete(Item.class,
                WhereBuilder.b("itemId", "=", mItemList.get((int)id).itemId)
                    .and("type", "=", mItemList.get((int)id).type));
            DB.getDbManager().save(mItemList.get((int)id));
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Navigation happens whether or not the database write succeeded.
        UIHelper.toItem(getActivity(), mItemList.get((int)id));
    }
}
