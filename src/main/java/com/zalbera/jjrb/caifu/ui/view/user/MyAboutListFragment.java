package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetAboutMeListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.AnswerListAdpater;
import com.zalbera.jjrb.caifu.ui.adapter.BaseReplyAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.CommentListAdpater;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.PostListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.QuestionListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 与我相关的列表fragment
 */
@ContentView(R.layout.fragment_my_comment_list)
public class MyAboutListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {


    @ViewInject(R.id.listMyCommentListView)
    PullToRefreshListView listMyCommentListView;
    @ViewInject(R.id.layoutMyCommentListNoInfoView)
    View layoutMyCommentListNoInfoView;
    @ViewInject(R.id.layoutReplyEditBottom)
    View layoutReplyEditBottom;
    @ViewInject(R.id.editReplyText)
    EditText editReplyText;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    BaseReplyAdapter mAdapter;
    ArrayList mItemList;
    /**
     * This is the id of the last loaded item and is sent as the paging cursor. A value of 0
     * requests the first page.
     */
    int endID;

    //列表类型，决定适配器和分页id
    int aboutType;

    public MyAboutListFragment() {
        super();
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public MyAboutListFragment(int aboutType) {
        this.aboutType = aboutType;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mItemList = new ArrayList();

        // The switch covers values 0 to 6. Any other value leaves mAdapter null.
        switch (aboutType) {
            case 0:
                mAdapter = new ContentListAdapter(getActivity(), mItemList);
                break;
            case 1:
                mAdapter = new CommentListAdpater(getActivity(), mItemList, aboutType, Item.TYPE_CONTENT, layoutReplyEditBottom, editReplyText);
                break;
            case 2:
                mAdapter = new CommentListAdpater(getActivity(), mItemList, aboutType, Item.TYPE_ARTICLE, layoutReplyEditBottom, editReplyText);

                break;
            case 3:
                mAdapter = new QuestionListAdapter(mItemList);
                break;
            case 4:
                mAdapter = new AnswerListAdpater(getActivity(), mItemList, layoutReplyEditBottom, editReplyText);
                break;
            case 5:
                mAdapter = new PostListAdapter(getActivity(), mItemList);
                break;
            case 6:
                mAdapter = new CommentListAdpater(getActivity(), mItemList, aboutType, Item.TYPE_POST, layoutReplyEditBottom, editReplyText);
                break;
            default:
                break;
        }

        // BOTH enables pull-down, which goes to onPullDownToRefresh, and pull-up, which goes to
        // onPullUpToRefresh.
        listMyCommentListView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView.setOnItemClickListener(this);
        listMyCommentListView.setOnRefreshListener(this);
        listMyCommentListView.setAdapter(mAdapter);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_about_me)));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty. Coming back to the fragment keeps the pages already
        // loaded.
        if (mItemList.size() == 0) {
            endID = 0;
            loadData();
        }
    }

    private void loadData() {
        // Each request asks for 10 items after endID.
        new GetAboutMeListReq(getActivity(), UserManager.user.token, endID, 10, aboutType).execute(new Request.RequestCallback<ArrayList<Item>>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // This runs after both success and error, so the refresh indicator always stops
                // and the empty view matches the list.
                listMyCommentListView.onRefreshComplete();
                if (mItemList.size() == 0) {
                    layoutMyCommentListNoInfoView.setVisibility(View.VISIBLE);
                } else
                    layoutMyCommentListNoInfoView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ArrayList<Item> items) {
                if (items != null && items.size() > 0) {
                    // A pull-down replaces the list and a pull-up appends to it. The clear happens
                    // only when items arrive, so an empty refresh keeps the old rows.
                    if (listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mItemList.clear();
                    }
                    mItemList.addAll(items);

                    // 记录最后一条的id用于分页
                    switch (aboutType) {
                        case 0:
                            endID = ((Content) mItemList.get(mItemList.size() - 1)).contentId;
                            break;
                        case 1:
                        case 2:
                        case 6:
                            endID = ((Comment) mItemList.get(mItemList.size() - 1)).commentId;
                            break;
                        case 3:
                            endID = ((Question) mItemList.get(mItemList.size() - 1)).questionId;
                            break;
                        case 4:
                            endID = ((Answer) mItemList.get(mItemList.size() - 1)).answerId;
                            break;
                        case 5:
                            endID = ((Post) mItemList.get(mItemList.size() - 1)).postId;
                            break;
                        default:
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (getUserVisibleHint() && listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    ToastUtils.showToast(getActivity(), R.string.no_more);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes a pull-down fetch the first page again. A pull-up keeps endID
        // and continues from the last item.
        int lastID = endID;
        endID = 0;
        loadData();
        // A refresh that fails or brings no rows keeps the old rows, so the cursor stays after them.
        endID = lastID;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not position, is used as the index into mItemList, because position also
        // counts the list's header views.
        switch (aboutType) {
            case 0:
                UIHelper.toItem(getActivity(), new Item(((Content) mItemList.get((int) id)).contentId, Item.TYPE_CONTENT));
                break;
            case 1:
                UIHelper.toItem(getActivity(), new Item(((Comment) mItemList.get((int) id)).contentId, Item.TYPE_CONTENT));
                break;
            case 3:
                UIHelper.toItem(getActivity(), new Item(((Question) mItemList.get((int) id)).questionId, Item.TYPE_QUESTION));
                break;
            case 4:
                UIHelper.toItem(getActivity(), new Item(((Answer) mItemList.get((int) id)).questionId, Item.TYPE_QUESTION));
                break;
            case 5:
                UIHelper.toItem(getActivity(), new Item(((Post) mItemList.get((int) id)).postId, Item.TYPE_POST));
                break;
            case 6:
                UIHelper.toItem(getActivity(), new Item(((Comment) mItemList.get((int) id)).contentId, Item.TYPE_POST));
                break;
            default:
                break;
        }
    }
}
