package com.zalbera.jjrb.caifu.ui.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.user.MyAboutActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyCommentActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyMessageActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * des:消息页fragment
 */
@ContentView(R.layout.fragment_message)
public class MessageFragment extends BaseFragment {


    @ViewInject(R.id.tvMessageComment)
    TextView tvMessageComment;

    @ViewInject(R.id.tvMessageAboutMe)
    TextView tvMessageAboutMe;

    @ViewInject(R.id.tvMessageMessage)
    TextView tvMessageMessage;

    @ViewInject(R.id.tvMessageRecentContacts)
    TextView tvMessageRecentContacts;

    User mUser;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(false);
    }

    @Event(R.id.rlMessageComment)
    private void myComment(View v) {
        if (!UserManager.isUserLogin())
            UIHelper.toLogin(getActivity());
        else {
            tvMessageComment.setText(R.string.app_my_comment);
            mUser.comments = 0;
            UserManager.saveUser(mUser);
            Intent intent = new Intent(getActivity(), MyCommentActivity.class);
            startActivity(intent);
        }

    }

    @Event(R.id.rlMessageAboutMe)
    private void aboutMe(View v) {
        if (!UserManager.isUserLogin())
            UIHelper.toLogin(getActivity());
        else {
            tvMessageAboutMe.setText(R.string.app_about_me);
            mUser.atNum = 0;
            UserManager.saveUser(mUser);
            Intent intent = new Intent(getActivity(), MyAboutActivity.class);
            startActivity(intent);
        }

    }

    @Event(R.id.rlMessageMessage)
    private void myMessage(View v) {
        if (!UserManager.isUserLogin())
            UIHelper.toLogin(getActivity());
        else {
            tvMessageMessage.setText(R.string.app_my_message);
            mUser.msgNum = 0;
            UserManager.saveUser(mUser);
            Intent intent = new Intent(getActivity(), MyMessageActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.rlMessageRecentContacts)
    private void recentContacts(View v) {
        if (!UserManager.isUserLogin())
            UIHelper.toLogin(getActivity());
        else
            UIHelper.toRecentContacts(getActivity());
    }


    @Override
    public void reload() {
        super.reload();
        loadData(false);
    }

    private void loadData(boolean showDialog) {

        //获取最近联系人未读信息
        try {
            long newCount = DB.getDbManager().selector(NewMessage.class).count();
            if (newCount > 0) {
                tvMessageRecentContacts.setText(String.format(getString(R.string.app_recent_contacts_), newCount));
            } else
                tvMessageRecentContacts.setText(R.string.app_recent_contacts);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (UserManager.isUserLogin())
            //更新用户资料
            new GetUserInfoReq(getActivity(), UserManager.user.token,
                    UserManager.user.userId)
                    .execute(showDialog, new Request.RequestCallback<ArrayList<User>>() {
                        @Override
                        public void onSuccess(ArrayList<User> users) {
                            if (null != users && users.size() > 0) {
                                mUser = users.get(0);
                                UserManager.saveUser(mUser);

                                if (mUser.comments > 0)
                                    tvMessageComment.setText(String.format(getString(R.string.app_my_comment_), mUser.comments));
                                else
                                    tvMessageComment.setText(R.string.app_my_comment);

                                if (mUser.atNum > 0)
                                    tvMessageAboutMe.setText(String.format(getString(R.string.app_about_me_), mUser.atNum));
                                else
                                    tvMessageAboutMe.setText(R.string.app_about_me);

                                if (mUser.msgNum > 0)
                                    tvMessageMessage.setText(String.format(getString(R.string.app_my_message_), mUser.msgNum));
                                else
                                    tvMessageMessage.setText(R.string.app_my_message);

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


}
