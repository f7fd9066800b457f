/*
 * Backs a ListView of users in one of two modes chosen at construction. Recent mode shows the last
 * message, the time, an unread badge and a delete button; choose mode shows each user's info text
 * instead. Row views are recycled, and each keeps a ListItem1ViewHolder injected by xUtils as its
 * tag. The unread badge counts NewMessage records for the user in the local database on every
 * getView call. Deleting asks for confirmation, sends a DeleteRecentContactReq with the logged-in
 * user's token, and on success removes the user from the shared list and refreshes the list.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.message.DeleteRecentContactReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ContactsListAdapter extends BaseAdapter {
    ArrayList<User> mUserList;
    Activity activity;
    /**
     * Either TYPE_RECENT or TYPE_CHOOSE. Any other value fills only the name, avatar, badge and
     * bottom line, and leaves the content, time and delete views as the recycled view had them.
     */
    int type;
    //获得最近聊天列表
    public static final int TYPE_RECENT = 0;
    public static final int TYPE_CHOOSE = 1;


    public ContactsListAdapter(Activity activity, ArrayList<User> userList, int type) {
        this.activity = activity;
        mUserList = userList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a user when the list changes.
        return position;
    }

    @Override
    public View getView(final int position,
                        View convertView, ViewGroup parent) {
        ListItem1ViewHolder viewHolder;
        // Injection and setTag run only when a new row view is inflated; reused views return their
        // holder from the tag.
        if (convertView == null) {
            // With a null root, the layout params of the layout's root element are not generated
            // from the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
            viewHolder = new ListItem1ViewHolder();
            x.view().inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItem1ViewHolder) convertView.getTag();
        }
        try {
            // Counts stored NewMessage rows whose userID matches this user; for example, three
            // such rows show "(3)".
            long count = DB.getDbManager().selector(NewMessage.class).where("userID", "=", mUserList.get(position).userId).count();
            if (count > 0) {
                viewHolder.tvListItemUsernameTag.setVisibility(View.VISIBLE);
                viewHolder.tvListItemUsernameTag.setText("(" + count + ")");
            } else {
                // Hiding the badge matters because a recycled view could still show another user's
                // count.
                viewHolder.tvListItemUsernameTag.setVisibility(View.GONE);
            }
        } catch (DbException e) {
            // On a database error the badge keeps whatever the recycled view had, and the rest of
            // the row is still filled.
            e.printStackTrace();
        }
        viewHolder.tvListItemUsername.setText(mUserList.get(position).nickName);
        // Loads the avatar as a circle, showing the circular default image while loading and on
        // failure.
        x.image().bind(viewHolder.imgListItemUserHead, mUserList.get(position).thumbHead,
                new ImageOptions.Builder().setCircular(true)
                        .setLoadingDrawableId(R.drawable.default_image_circular)
                        .setFailureDrawableId(R.drawable.default_image_circular).build());
        switch (type) {
            case TYPE_RECENT:
                String content = mUserList.get(position).lastMessage;
                // Content that EmojiUtil reports as an image is replaced by a localized
                // placeholder before emoji handling.
                if (EmojiUtil.isImage(content)) {
                    content = parent.getContext().getString(R.string.app_image_);
                }
                viewHolder.tvListItemContent.setMaxLines(1);
                viewHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(), content));
                viewHolder.tvListItemTime.setVisibility(View.VISIBLE);
                // lastChatTime is formatted by FormatUtils using the SDF_TIME2 pattern.
                viewHolder.tvListItemTime.setText(
                        FormatUtils.timestamp2InfoString(parent.getContext(),
                                mUserList.get(position).lastChatTime, FormatUtils.SDF_TIME2));
                viewHolder.tvListItemDelete.setVisibility(View.VISIBLE);
                viewHolder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user is sent to login instead of seeing the dialog, because
                        // the request needs UserManager.user.token.
                        if (!UserManager.isUserLogin()) {
                            UIHelper.toLogin(activity);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(R.string.app_delete);
                            builder.setMessage(R.string.app_sure_you_want_to_delete);
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is the one captured when this row was bound, and
                                    // picks which user's contact is deleted.
                                    new DeleteRecentContactReq(activity, UserManager.user.token, mUserList.get(position).userId)
                                            .execute(new Request.RequestCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    ToastUtils.showToast(activity, R.string.app_success_delete);
                                                    // Removes the user found at that position when the
                                                    // response arrives, then redraws every row.
                                                    mUserList.remove(mUserList.get(position));
                                                    notifyDataSetChanged();
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    // On error or cancel the list is left unchanged and
                                                    // only a toast appears.
                                                    ToastUtils.showToast(activity, R.string.app_fail_delete);
                                                }

                                                @Override
                                                public void onCancelled(Callback.CancelledException cex) {
                                                    ToastUtils.showToast(activity, R.string.app_cancel_delete);
                                                }

                                                @Override
                                                public void onFinished() {

                                                }
                                            });
                                }
                            });
                            // A null listener makes the cancel button simply dismiss the dialog.
                            builder.setNegativeButton(R.string.cancel, null);
                            builder.show();
                        }
                    }
                });
                break;
            case TYPE_CHOOSE:
                viewHolder.tvListItemContent.setMaxLines(2);
                viewHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(), mUserList.get(position).userInfo));
                // Only the time is hidden here; the delete button's visibility is not touched in
                // this branch.
                viewHolder.tvListItemTime.setVisibility(View.GONE);
                break;
        }
        // The bottom double line is shown in every mode.
        viewHolder.viewListItemBootomDoubleLine.setVisibility(View.VISIBLE);
        return convertView;
    }
}
