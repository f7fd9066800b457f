/*
 * Shows one group, chosen by the "groupid" intent extra, as a header of group details above a
 * pull-to-refresh list of its posts. onCreate sets up the list and then starts two requests: one
 * for the group and one for the first page of posts. The group callback inflates the header once,
 * fills it, and wires its buttons to open the creator's profile, join or leave the group, and
 * write a post. Posts are paged by endID, the postId of the last post loaded. When endID is zero
 * the page replaces the list; any other value appends the page. Returning from a post detail or
 * the input screen reloads the header and restarts the posts at page one, while returning from
 * login reloads only the header.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupPostListReq;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupReq;
import com.zalbera.jjrb.caifu.data.io.group.JoinGroupReq;
import com.zalbera.jjrb.caifu.data.io.group.LeaveGroupReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.PostListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_group_detail)
public class GroupDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {


    /**
     * Id of the shown group. It is read once in onCreate and sent with both the group request and
     * the post-page request.
     */
    int mGroupId;

    @ViewInject(R.id.listGroupDetailView)
    PullToRefreshListView listGroupDetailView;

    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged so the adapter sees each change.
     */
    ArrayList<Post> mPostList;
    PostListAdapter mAdapter;

    /**
     * Paging cursor, holding the postId of the last post in mPostList. Zero asks for the first
     * page; for example, after a page ending at postId 57, a pull-up sends 57.
     */
    int endID;

    /**
     * Null until the first group request succeeds. The header click handlers read the current
     * group from here rather than from their captured callback argument, so they see the latest
     * reload.
     */
    Group mGroup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 0 when the extra is absent.
        mGroupId = getIntent().getIntExtra("groupid", 0);


        initView();
        loadHeadData();
        loadData();
    }

    private void initView() {
        mPostList = new ArrayList<Post>();
        mAdapter = new PostListAdapter(this, mPostList);
        listGroupDetailView.setAdapter(mAdapter);
        listGroupDetailView.setOnItemClickListener(this);
        listGroupDetailView.setOnRefreshListener(this);
        // BOTH enables pull-down, which restarts from page one, and pull-up, which loads the next
        // page.
        listGroupDetailView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    /**
     * Header views, null until initHeadView runs on the first successful group load, so nothing
     * may touch them before then.
     */
    TextView tvGroupDetailHeadCreateTime, tvGroupDetailHeadGroupMaster,
            tvGroupDetailHeadMemberCount, tvGroupDetailHeadGroupInfo,
            tvGroupDetailHeadJoinGroup, tvGroupDetailHeadAllPostCount;
    ImageView imgGroupDetailHeadGroupPic;
    View layoutGroupDetailHeadPostView, layoutGroupDetailHeadJoinGroupView;

    private View initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_group_detail_head, null);
        tvGroupDetailHeadCreateTime = (TextView) headView.findViewById(R.id.tvGroupDetailHeadCreateTime);
        tvGroupDetailHeadGroupMaster = (TextView) headView.findViewById(R.id.tvGroupDetailHeadGroupMaster);
        tvGroupDetailHeadMemberCount = (TextView) headView.findViewById(R.id.tvGroupDetailHeadMemberCount);
        imgGroupDetailHeadGroupPic = (ImageView) headView.findViewById(R.id.imgGroupDetailHeadGroupPic);
        tvGroupDetailHeadGroupInfo = (TextView) headView.findViewById(R.id.tvGroupDetailHeadGroupInfo);
        tvGroupDetailHeadJoinGroup = (TextView) headView.findViewById(R.id.tvGroupDetailHeadJoinGroup);
        layoutGroupDetailHeadJoinGroupView = headView.findViewById(R.id.layoutGroupDetailHeadJoinGroupView);
        layoutGroupDetailHeadPostView = headView.findViewById(R.id.layoutGroupDetailHeadPostView);
        tvGroupDetailHeadAllPostCount = (TextView) headView.findViewById(R.id.tvGroupDetailHeadAllPostCount);

        return headView;
    }

    @ViewInject(R.id.tvGroupDetailName)
    TextView tvGroupDetailName;

    private void loadHeadData() {
        // A user who is not logged in sends an empty token, so the group can still load without a
        // session.
        new GetGroupReq(this, UserManager.isUserLogin()?UserManager.user.token:"", mGroupId).execute(new Request.RequestCallback<Group>() {
            @Override
            public void onSuccess(Group group) {
                if (group != null) {
                    mGroup = group;

                    // The header is added only while exactly one header view exists. Later calls,
                    // such as those after join or leave, reuse the same views instead of stacking
                    // another header.
                    if (listGroupDetailView.getRefreshableView().getHeaderViewsCount() == 1) {
                        listGroupDetailView.getRefreshableView().addHeaderView(initHeadView());
                    }
                    // The name goes into the activity's app bar view rather than into the inflated
                    // header.
                    tvGroupDetailName.setText(group.groupName);
                    x.image().bind(imgGroupDetailHeadGroupPic, group.iconPath, new ImageOptions.Builder().setLoadingDrawableId(R.mipmap.bg_default_img).setFailureDrawableId(R.mipmap.bg_default_img).setImageScaleType(ImageView.ScaleType.CENTER_CROP).setPlaceholderScaleType(ImageView.ScaleType.FIT_XY).setCrop(true).build());
                    tvGroupDetailHeadCreateTime.setText(String.format(getString(R.string.app_create_time_), FormatUtils.timestamp2String(group.createTime, FormatUtils.SDF_TIME)));
                    // Shows the creator's nickname, or the user name when the nickname is empty.
                    tvGroupDetailHeadGroupMaster.setText(String.format(getString(R.string.app_group_master_), TextUtils.isEmpty(group.nickName) ? group.userName : group.nickName));
                    tvGroupDetailHeadMemberCount.setText(String.format(getString(R.string.app_member_), group.userCount));
                    tvGroupDetailHeadGroupInfo.setText(group.groupIntroduce);
                    tvGroupDetailHeadAllPostCount.setText(String.format(getString(R.string.app_all_post_), group.postCount));
                    // The join/leave button is hidden for the group's creator and shown to
                    // everyone else, including users who are not logged in.
                    if (UserManager.isUserLogin() && UserManager.user.userId == mGroup.createUserId) {
                        layoutGroupDetailHeadJoinGroupView.setVisibility(View.GONE);
                    } else {
                        layoutGroupDetailHeadJoinGroupView.setVisibility(View.VISIBLE);
                    }
                    // The label and colour follow the membership flag: 1 shows "exit" on gray, and
                    // any other value shows "join" on green.
                    if (group.isCurUserJoined == 1) {
                        tvGroupDetailHeadJoinGroup.setText(R.string.app_exit_group);
                        layoutGroupDetailHeadJoinGroupView.setBackground(getResources().getDrawable(R.drawable.app_shape_circular_rectangle_gray));
                    } else {
                        tvGroupDetailHeadJoinGroup.setText(R.string.app_join_group);
                        layoutGroupDetailHeadJoinGroupView.setBackground(getResources().getDrawable(R.drawable.app_shape_circular_rectangle_green));
                    }
                    tvGroupDetailHeadGroupMaster.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toUser(GroupDetailActivity.this, mGroup.createUserId);
                        }
                    });

                    layoutGroupDetailHeadJoinGroupView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Users who are not logged in are sent to login. When they come back
                            // with RESULT_OK, onActivityResult reloads the header so the
                            // membership flag is correct.
                            if (!UserManager.isUserLogin()) {
                                UIHelper.toLogin(GroupDetailActivity.this);
                            } else {
                                if (mGroup.isCurUserJoined == 0) {
                                    new JoinGroupReq(GroupDetailActivity.this, UserManager.user.token, mGroup.groupId).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtils.showToast(getApplicationContext(), R.string.app_joined_group);
                                            // Updates the flag and button at once, then reloads
                                            // the header so the server's counts replace the stale
                                            // ones.
                                            mGroup.isCurUserJoined = 1;
                                            tvGroupDetailHeadJoinGroup.setText(R.string.app_exit_group);
                                            layoutGroupDetailHeadJoinGroupView.setBackground(getResources().getDrawable(R.drawable.app_shape_circular_rectangle_gray));
                                            loadHeadData();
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
                                } else {
                                    new LeaveGroupReq(GroupDetailActivity.this, UserManager.user.token, mGroup.groupId).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtils.showToast(getApplicationContext(), R.string.app_exited_group);
                                            // Mirrors the join branch: the local flag and label
                                            // flip to not-joined before the header is refreshed
                                            // from the server.
                                            mGroup.isCurUserJoined = 0;
                                            tvGroupDetailHeadJoinGroup.setText(R.string.app_join_group);
                                            layoutGroupDetailHeadJoinGroupView.setBackground(getResources().getDrawable(R.drawable.app_shape_circular_rectangle_green));
                                            loadHeadData();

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

                            }
                        }
                    });

                    layoutGroupDetailHeadPostView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserManager.isUserLogin()) {
                                UIHelper.toLogin(GroupDetailActivity.this);
                            } else {
                                // Only the creator or a joined member may open the post editor;
                                // anyone else gets a toast.
                                if (mGroup.createUserId != UserManager.user.userId && mGroup.isCurUserJoined == 0) {
                                    ToastUtils.showToast(GroupDetailActivity.this, R.string.app_not_join_this_group);
                                } else {
                                    // A successful post returns with CODE_INPUT and RESULT_OK,
                                    // which reloads the header and posts in onActivityResult.
                                    UIHelper.toInput(GroupDetailActivity.this, InputActivity.ACTION_POST, InputActivity.ACTION2_POST, mGroup.groupId);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Closes the screen only when no group was ever loaded. A failed refresh after a
                // successful load keeps the current header.
                if (mGroup == null) {
                    finish();
                    ToastUtils.showToast(GroupDetailActivity.this, R.string.app_content_is_deleted);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void loadData() {
        // Requests ten posts after the current endID cursor.
        new GetGroupPostListReq(this, mGroupId, endID, 10).execute(new Request.RequestCallback<ArrayList<Post>>() {
            @Override
            public void onSuccess(ArrayList<Post> posts) {
                if (posts != null && posts.size() > 0) {
                    // A first page (endID 0) replaces the list; a next page is appended.
                    if (endID == 0) {
                        mPostList.clear();
                    }
                    mPostList.addAll(posts);
                    // Moves the cursor to the last post now held, so the next pull-up continues
                    // from there.
                    endID = mPostList.get(mPostList.size() - 1).postId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty result shows "no more" only for a pull-up. An empty first page
                    // leaves the existing list untouched.
                    if (listGroupDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        Toast.makeText(getApplicationContext(), R.string.no_more, Toast.LENGTH_SHORT).show();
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
                // Ends the refresh indicator after any outcome, including errors and cancellation,
                // which are otherwise ignored.
                listGroupDetailView.onRefreshComplete();
            }
        });
    }

    @Event(value = R.id.layoutGroupDetailAppBarView, type = View.OnClickListener.class)
    private void onClickAppbar(View view) {
        // Tapping the app bar scrolls the list back to its first row.
        listGroupDetailView.getRefreshableView().setSelection(0);
    }

    @Event(R.id.imgGroupDetailBack)
    private void back(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 is the post detail opened from onItemClick. Any returned intent,
        // whatever the result code, resets paging and reloads both the header and the posts.
        if (data != null && 1001 == requestCode) {
            endID = 0;
            loadHeadData();
            loadData();
        }
        if (UIHelper.CODE_LOGIN == requestCode && resultCode == RESULT_OK) {
            loadHeadData();
        }
        if (requestCode == UIHelper.CODE_INPUT && resultCode == RESULT_OK) {
            loadHeadData();
            // Reloads the posts from the first page (the list's setRefreshing only shows the
            // spinner; it does not call the refresh listener).
            endID = 0;
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips rows whose id is negative, such as the header. The id is used directly as the
        // index into mPostList, which relies on the adapter's item id matching the list position.
        if (id >= 0) {
            Intent intent = new Intent();
            intent.setClass(this, PostDetailActivity.class);
            intent.putExtra("itemid", mPostList.get((int) id).postId);
            // Started for a result so that onActivityResult can reload when the detail screen
            // returns data.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        endID = 0;
        // With endID at 0, the success handler clears the list before adding the first page.
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Keeps endID as it is, so the success handler appends the next page.
        loadData();
    }
}
