/*
 * Shows a pull-to-refresh list of content items loaded a page at a time, with a strip of
 * recommended user avatars above it. Every list load goes through loadData, which also refreshes
 * the avatars and picks the logged-in or the anonymous request. The id field acts as a cursor:
 * zero asks for the first page, otherwise it holds the contentId of the last item in the list.
 * Pull-down, the "content" EventBus message and the no-argument onSuccess callback reset the
 * cursor to zero, while pull-up keeps it and appends. The fragment registers with EventBus and
 * InputActivity when its view is created and removes both in onDestroyView.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Event.IndexMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.content.GetContentListReq;
import com.zalbera.jjrb.caifu.data.io.content.GetRecentContentReq;
import com.zalbera.jjrb.caifu.data.io.user.GetRecommendUsersReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_content)
public class ContentFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, InputActivity.OnSendListener, HttpOnNextListener {

    /**
     * The host activity, stored in onViewCreated; the logged-in error callback passes it to
     * Utils.Logout.
     */
    Context context;

    @ViewInject(R.id.listContentView)
    PullToRefreshListView listContentView;

    @ViewInject(R.id.layoutContentRecommendUsersView)
    RelativeLayout layoutContentRecommendUsersView;
    @ViewInject(R.id.layoutContentRecommendUsers)
    LinearLayout layoutContentRecommendUsers;

    CombinApi combinApi;

    /**
     * Backing list for mAdapter; the request callbacks change it and then call
     * notifyDataSetChanged.
     */
    ArrayList<Content> mContentList;
    ContentListAdapter mAdapter;

    /**
     * Page size sent with both list requests; the avatar request uses its own size of 5.
     */
    int pageSize = 10;

    /**
     * Paging cursor, 0 for the first page. If a page ends with an item whose contentId is 91, id
     * becomes 91, and the next pull-up sends 91 instead of 0.
     */
    int id = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.listview).setVisibility(View.GONE);
        context = getActivity();
        // The fragment is passed as the listener, so CombinApi results arrive in onNext and
        // onError(ApiException, String); the cast throws ClassCastException if the host activity
        // is not a BaseActivity.
        combinApi = new CombinApi(this, (BaseActivity) getActivity());
        // Registration lets the @Subscribe method below receive IndexMsgEvent; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);
        // initView must run first, because the callbacks started by loadData write to mContentList
        // and mAdapter, which it creates.
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a fragment that is still registered is unregistered, so a second pass through
        // onDestroyView does nothing here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with setOnSendListener in initView, so InputActivity stops calling back into this
        // fragment once its view is gone.
        InputActivity.removeOnSendListener(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which loadData needs because its
     * callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(IndexMsgEvent event) {
        LogTool.INSTANCE.i("IndexMsgEvent " + event.getMessage());
        // Only the "content" message reloads, from the first page.
        if ("content".equals(event.getMessage())) {
            id = 0;
            loadData();
        }
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, scrolls the inner ListView back to its first row.
        listContentView.getRefreshableView().setSelection(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mContentList = new ArrayList<>();
        mAdapter = new ContentListAdapter(getActivity(), mContentList);

        listContentView.setAdapter(mAdapter);
        // BOTH turns on the two gestures: pull-down calls onPullDownToRefresh and pull-up calls
        // onPullUpToRefresh.
        listContentView.setMode(PullToRefreshBase.Mode.BOTH);
        listContentView.setOnRefreshListener(this);
        listContentView.setOnItemClickListener(this);
        InputActivity.setOnSendListener(this);
    }

    private void loadData() {
        loadRecommendUsers();
        // Computed before the request starts and kept final for the callbacks, so an id written
        // later by another response does not change how this response is merged.
        final boolean firstPage = id == 0;

        // A logged-in user gets the token-based list; anyone else gets the recent list, which
        // needs no token.
        if (UserManager.isUserLogin()) {
            new GetContentListReq(getActivity(), UserManager.user.token, id, pageSize)
                    .execute(new Request.RequestCallback<ArrayList<Content>>() {
                        @Override
                        public void onSuccess(ArrayList<Content> list) {
                            if (list != null && list.size() > 0) {
                                // Only a pull-down or a first-page load clears the list before
                                // adding, so it replaces the content and pull-up appends to it.
                                if (firstPage || listContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                                    mContentList.clear();
                                }
                                mContentList.addAll(list);
                                // Advances the cursor to the last item now held. An empty response
                                // leaves id, and the list, unchanged.
                                id = mContentList.get(mContentList.size() - 1).contentId;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // The "no more" toast appears only for a pull-up that returns
                                // nothing; the anonymous branch shows none.
                                if (listContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                                    Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            String exInfo = ex.toString();
                            // An error whose text contains the INVALID_TOKEN constant, as a
                            // string, logs the user out; other errors are dropped.
                            if (exInfo.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                                Utils.Logout(context);
                            }
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Runs whatever the outcome, so the refresh indicator always closes.
                            listContentView.onRefreshComplete();
                        }
                    });

        } else {
            // Same merge rules as the logged-in branch, but errors are ignored and an empty
            // pull-up shows no toast.
            new GetRecentContentReq(getActivity(), id, pageSize)
                    .execute(new Request.RequestCallback<ArrayList<Content>>() {
                        @Override
                        public void onSuccess(ArrayList<Content> list) {
                            if (list != null && list.size() > 0) {
                                if (firstPage || listContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                                    mContentList.clear();
                                }
                                mContentList.addAll(list);
                                id = mContentList.get(mContentList.size() - 1).contentId;
                                mAdapter.notifyDataSetChanged();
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
                            listContentView.onRefreshComplete();
                        }
                    });

        }

    }


    /**
     * Page of recommended users, counting from 1. The exchange button raises it, and an empty page
     * above 1 sets it back to 1.
     */
    int recommendUsersPage = 1;

    @Event(R.id.imgContentExchang)
    private void exchang(View v) {
        recommendUsersPage++;
        loadRecommendUsers();
    }

    private void loadRecommendUsers() {
        // An anonymous user is sent an empty token; each page asks for 5 users.
        new GetRecommendUsersReq(getActivity(), UserManager.isUserLogin() ? UserManager.user.token : "", recommendUsersPage, 5)
                .execute(false, new Request.RequestCallback<ArrayList<User>>() {
                    @Override
                    public void onSuccess(ArrayList<User> users) {
                        if (users != null && users.size() > 0) {
                            // Old avatars are removed only once a non-empty set has arrived, so an
                            // empty or failed response leaves the current strip in place.
                            layoutContentRecommendUsers.removeAllViews();
                            for (final User user : users) {
                                ImageView img = new ImageView(getActivity());
                                // Each avatar is 30dp square; setMargins takes raw pixels, so the
                                // 10 is not scaled by density.
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(30),
                                        DensityUtil.dip2px(30));
                                lp.setMargins(10, 0, 10, 0);
                                img.setLayoutParams(lp);
                                x.image().bind(img, user.thumbHead,
                                        new ImageOptions.Builder()
                                                .setCircular(true)
                                                .setFailureDrawableId(R.drawable.default_image_circular)
                                                .setLoadingDrawableId(R.drawable.default_image_circular)
                                                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                                                .build());
                                img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Each listener captures its own final loop variable, so a
                                        // tap opens the user whose avatar was tapped.
                                        UIHelper.toUser(getActivity(), user.userId);
                                    }
                                });
                                layoutContentRecommendUsers.addView(img);
                            }
                            // The strip stays hidden until the first non-empty response, then
                            // stays visible.
                            if (layoutContentRecommendUsersView.getVisibility() != View.VISIBLE) {
                                layoutContentRecommendUsersView.setVisibility(View.VISIBLE);
                            }
                        } else if (recommendUsersPage > 1) {
                            // past the last page: wrap around to the first one
                            recommendUsersPage = 1;
                            // This retry happens only when recommendUsersPage was above 1, so an
                            // empty first page never loops.
                            loadRecommendUsers();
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

                    }
                });
    }


    @Event(R.id.imgContentAddDyamic)
    private void addDynamic(View v) {
        // Opens InputActivity to publish new content; a send there comes back through the
        // onSuccess callback below.
        UIHelper.toInput(getActivity(), InputActivity.ACTION_CONTENT, InputActivity.ACTION2_PUBLISH, 0);
    }

    @Event(R.id.imgContentHeader)
    private void toUserInfo(View v) {
        UIHelper.toUser(getActivity());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes firstPage true in loadData, so the response replaces the
        // list.
        id = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The cursor is left as it is, so the request continues after the last item held and the
        // response is appended.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Opens the detail screen for the clicked row's content as a TYPE_CONTENT item, using the
        // row id l as the index into mContentList.
        UIHelper.toItem(getActivity(), new Item(mContentList.get((int) l).contentId, Item.TYPE_CONTENT));
    }

    @Override
    public void onNext(String resulte, String method) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }

    @Override
    public void onSuccess() {
        // This pull-to-refresh version's setRefreshing calls no listener, so the reload is asked
        // for here; a fragment no longer added has nothing to reload.
        if (listContentView != null && isAdded()) {
            // Shows the refresh indicator, and the load that follows closes it again in
            // onFinished.
            listContentView.setRefreshing();
            onPullDownToRefresh(listContentView);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError() {

    }
}
