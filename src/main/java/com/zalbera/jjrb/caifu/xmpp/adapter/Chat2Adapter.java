/*
 * Backs a chat list with a list of XMPP messages. A message whose sender matches the logged-in
 * user is drawn as a right-hand bubble, and any other message as a left-hand bubble. getView picks
 * or reuses a ViewHolder, then bindViewData fills in the avatar and the time, plus either
 * emoji-converted text or a Glide-loaded image. Image urls are resolved against locally saved
 * ChatImage rows and recorded per position in imgUrlMap for the image viewer. Own messages that
 * still have a CacheMessage row get a failure label and a long-press resend dialog. That dialog
 * calls reSend, which sends through the service given to setXXService and then removes the message
 * from the list.
 */
package com.zalbera.jjrb.caifu.xmpp.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.Event.XMPPMessage;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.CacheMessage;
import com.zalbera.jjrb.caifu.data.entity.logic.ChatImage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.message.UploadChatImageReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.widget.glide.GlideCircleTransform;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;
import com.zalbera.jjrb.caifu.xmpp.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.ex.DbException;

public class Chat2Adapter extends BaseAdapter {

    private static final int DELAY_NEWMSG = 2000;
    /**
     * Set to false on ACTION_DOWN and to true on ACTION_UP by the resend touch listeners built in
     * bindViewData.
     */
    boolean isUp;
    /**
     * The resend touch listeners cancel and purge this timer when a release does not count as a
     * long press, but only if it is non-null.
     */
    Timer timer;

    /**
     * Chat service used by reSend. While it is null, reSend still updates the database and the
     * list but sends nothing.
     */
    XXService mService;

    private LayoutInflater mInflater;

    /**
     * The caller's list is held by reference, not copied. reSend removes entries from it directly
     * before notifying the view.
     */
    ArrayList<XMPPMessage> xmppMessageList;

    /**
     * The other party in the chat. Its thumbHead is the avatar for every message not sent by the
     * logged-in user.
     */
    private User mChatUser;

    /**
     * Maps a list position to the url that the image viewer opens for that row. The value is a
     * saved native path, a server url with "/origin" inserted, or a local file path. It is filled
     * as rows are bound.
     */
    TreeMap<Integer, String> imgUrlMap;
    /**
     * Image bubble width, fixed in the constructor at a third of the screen width. mScaleHeight
     * below is recomputed from it for each loaded image and is shared by all rows.
     */
    int mScaleWidth;
    int mScaleHeight;

    /**
     * Press position and time recorded on ACTION_DOWN. They are compared on ACTION_UP to tell a
     * long press without movement from a tap or a drag.
     */
    float x = 0;
    float y = 0;
    long time = 0;
    private Activity mContext;

    /**
     * The activity is kept for inflating layouts, Glide requests, dialogs and toasts.
     */
    public Chat2Adapter(Activity context, ArrayList<XMPPMessage> xmppMessageList,
                        User chatUser) {
        this.xmppMessageList = xmppMessageList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mChatUser = chatUser;
        imgUrlMap = new TreeMap<>();
        mScaleWidth = DensityUtil.getScreenWidth() / 3;
    }

    public int getCount() {
        return xmppMessageList.size();
    }

    public Object getItem(int position) {
        return xmppMessageList.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever reSend removes an earlier message.
        return position;
    }

    /**
     * Resolves the sender, decides whether the row is the user's own, then reuses or builds a
     * holder and hands the row data to bindViewData.
     */
    public View getView(int position, View view, ViewGroup parent) {

        long dateMilliseconds = xmppMessageList.get(position).createDate;
        String date = TimeUtil.getChatTime(dateMilliseconds);
        String message = xmppMessageList.get(position).content;

        // A sender that is null or not all digits leaves senderId at 0. Such a message counts as from
        // the other side unless the own userId is 0.
        int senderId = 0;
        //发送人Id为空 或者 不能转换成Int
        if (xmppMessageList.get(position).sender != null && TextUtils.isDigitsOnly(
                xmppMessageList.get(position).sender)) {
            senderId = Integer.valueOf(xmppMessageList.get(position).sender);
        }
        boolean from_me = false;
        // Compared against UserManager.user, so the logged-in user must be set before any row is
        // drawn.
        if (senderId == UserManager.user.userId) {
            from_me = true;
        }
        ViewHolder viewHolder;
        // A recycled view is reused only if it holds a holder under the key R.id.icon + senderId,
        // meaning it was built for the same sender. For example, a view built for sender 42 stores
        // its holder under R.id.icon + 42. A row for sender 7 finds no tag under its own key, so a
        // fresh layout is inflated.
        if (view == null || view.getTag(
                R.id.icon + senderId) == null) {
            if (senderId == UserManager.user.userId) {
                view = mInflater.inflate(R.layout.chat_item_right, parent,
                        false);
            } else {
                // Inflated without a parent, so the root's XML layout params are not applied,
                // unlike the right-hand layout, which passes parent with attachToRoot false.
                view = mInflater.inflate(R.layout.chat_item_left, null);
            }
            viewHolder = buildHolder(view);
            view.setTag(R.id.icon + senderId,
                    viewHolder);
            // Also records, under a second tag key, which holder key this view uses.
            view.setTag(R.string.app_name, R.id.icon + senderId);
        } else {
            viewHolder = (ViewHolder) view.getTag(
                    R.id.icon + senderId);
        }

        bindViewData(viewHolder, date, from_me, message, position);

        return view;
    }

    /**
     * Fills one row. Both content views get their visibility set on every call, because the holder
     * may come from a recycled row that showed another message.
     */
    private void bindViewData(final ViewHolder holder, String date, final boolean from_me,
                              String message, final int postion) {

        String thumbHead;
        if (from_me) {
            thumbHead = UserManager.user.thumbHead;
        } else {
            thumbHead = mChatUser.thumbHead;
        }

        // The avatar is cropped to a circle. The default circular image shows while loading and
        // when the load fails.
        Glide.with(mContext).load(thumbHead).placeholder(R.drawable.default_image_circular)
                .error(R.drawable.default_image_circular)
                .transform(new GlideCircleTransform(mContext))
                .into(holder.avatar);

        // url stays empty for text messages. imgUploadFail becomes true only for an image message
        // that is a local file not yet uploaded.
        String url = "";
        boolean imgUploadFail = false;
        //图片
        if (EmojiUtil.isImage(message)) {
            holder.imgChatContent.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.GONE);

            url = message.substring(1, message.length() - 1);

            //本地查询，以免下载过的图片重复下载
            if (url.startsWith("http://")) {
                try {
                    ChatImage ci = DB.getDbManager()
                            .selector(ChatImage.class).where(
                                    "path", "=", url).findFirst();
                    if (ci != null) {
                        url = ci.getNativePath();
                        imgUrlMap.put(postion, url);
                    } else {
                        int index = url.lastIndexOf("/");
                        imgUrlMap.put(postion, url.substring(0, index) + "/origin" + url.substring(
                                index));
                    }
                } catch (DbException e) {
                    // On a database error the row loads the remote url and no imgUrlMap entry is
                    // added for this position.
                    e.printStackTrace();
                }
            } else {
                url = url.substring("image://".length());
                imgUrlMap.put(postion, url);
                imgUploadFail = true;
            }

            // The target writes into the captured holder only while the row still shows this url.
            final String loadUrl = url;
            holder.imgChatContent.setTag(R.id.imgChatContent, loadUrl);
            Glide.with(mContext).load(url).thumbnail(0.5f).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (!loadUrl.equals(holder.imgChatContent.getTag(R.id.imgChatContent))) {
                        return;
                    }
                    // The height keeps the image's aspect ratio at the fixed width. For example, a
                    // 600x900 image at width 360 gives 360*900/600 = 540. Integer division
                    // truncates any fraction.
                    mScaleHeight = mScaleWidth * resource.getIntrinsicHeight()
                            / resource.getIntrinsicWidth();

                    // Own rows get LinearLayout params and other rows get RelativeLayout params,
                    // so each must match the parent type of the image in the right or left layout.
                    holder.imgChatContent.setLayoutParams(
                            from_me ? new LinearLayout.LayoutParams(mScaleWidth, mScaleHeight)
                                    : new RelativeLayout.LayoutParams(mScaleWidth, mScaleHeight));

                    holder.imgChatContent.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    if (!loadUrl.equals(holder.imgChatContent.getTag(R.id.imgChatContent))) {
                        return;
                    }
                    holder.imgChatContent.setImageDrawable(errorDrawable);
                }
            });

            // A tap opens the viewer at index 0 with only the url recorded for this position. The
            // loop collects at most one entry, and collects none if the lookup above failed.
            holder.imgChatContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    Set<Map.Entry<Integer, String>> entries = imgUrlMap.entrySet();
                    for (Map.Entry<Integer, String> entry : entries) {
                        if (entry.getKey() == postion) {
                            int index = imgUrlList.size();
                            imgUrlList.add(entry.getValue());
                        }
                    }
                    UIHelper.toImage(mContext, imgUrlList, 0);
                }
            });
        } else {

            holder.content.setVisibility(View.VISIBLE);
            holder.imgChatContent.setVisibility(View.GONE);

            holder.content.setText(EmojiUtil.handleEmoj(mContext, message));
        }
        holder.time.setText(date);

        // Only own messages can show the failure label or offer a resend.
        if (from_me) {

            // A cacheID of 0 means no cache row exists, so the message shows as sent.
            if (xmppMessageList.get(postion).cacheID != 0) {
                CacheMessage cacheMessage = null;
                try {
                    cacheMessage = DB.getDbManager()
                            .findById(CacheMessage.class,
                                    xmppMessageList.get(
                                            postion).cacheID);
                } catch (DbException e) {
                    // On a database error cacheMessage stays null and the row shows as sent.
                    e.printStackTrace();
                }
                // A cache row that still exists marks the message as unsent.
                if (cacheMessage != null) {
                    holder.failTextLabel.setVisibility(View.VISIBLE);

                    // Copied into finals so the listener and the dialog can pass them to reSend.
                    final boolean finalImgUploadFail = imgUploadFail;
                    final String finalUrl = url;
                    // For an unuploaded local image, the long-press listener goes on the image
                    // view. Otherwise it goes on the text view. The listener already on the other
                    // view is left as it was.
                    if (imgUploadFail) {
                        holder.imgChatContent.setOnTouchListener(
                                new View.OnTouchListener() {

                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        switch (event.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                isUp = false;
                                                x = event.getX();
                                                y = event.getY();
                                                time = System.currentTimeMillis();
                                                // Consuming ACTION_DOWN is what makes this view
                                                // receive the matching ACTION_UP.
                                                return true;
                                            case MotionEvent.ACTION_UP:
                                                isUp = true;
                                                // A release counts as a long press when more than
                                                // 1000 ms have passed since ACTION_DOWN and the
                                                // finger moved less than 50 px on each axis. For
                                                // example, down at (10,10) and up 1200 ms later at
                                                // (40,20) qualifies, while up at (80,20) does not.
                                                if (System.currentTimeMillis() - time > 1000
                                                        && (Math.abs(event.getX() - x) < 50 && Math
                                                        .abs(event.getY() - y) < 50)) {
                                                    new AlertDialog.Builder(
                                                            mContext).setMessage(
                                                            R.string.app_resend).setTitle(
                                                            R.string.app_tag)
                                                            .setPositiveButton(R.string.ok,
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(
                                                                                DialogInterface dialog,
                                                                                int which) {
                                                                            // Resends the message at the position captured when
                                                                            // this row was bound, using the upload flag and url
                                                                            // worked out for it.
                                                                            reSend(xmppMessageList
                                                                                    .get(postion),
                                                                                    finalImgUploadFail,
                                                                                    finalUrl);
                                                                        }
                                                                    })
                                                            .setNegativeButton(R.string.cancel,
                                                                    null).show();
                                                    return true;
                                                } else {
                                                    if (timer != null) {
                                                        timer.cancel();
                                                        timer.purge();
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        // Returning false leaves any other release or event to the
                                        // view's own handling.
                                        return false;
                                    }
                                });
                    } else {
                        // Same long-press resend rule as the image listener, attached to the text
                        // bubble for text messages and for images already on the server.
                        holder.content.setOnTouchListener(
                                new View.OnTouchListener() {

                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        switch (event.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                isUp = false;
                                                x = event.getX();
                                                y = event.getY();
                                                time = System.currentTimeMillis();
                                                return true;
                                            case MotionEvent.ACTION_UP:
                                                isUp = true;
                                                if (System.currentTimeMillis() - time > 1000
                                                        && (Math.abs(event.getX() - x) < 50 && Math
                                                        .abs(event.getY() - y) < 50)) {
                                                    new AlertDialog.Builder(
                                                            mContext).setMessage(
                                                            R.string.app_resend).setTitle(
                                                            R.string.app_tag)
                                                            .setPositiveButton(R.string.ok,
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(
                                                                                DialogInterface dialog,
                                                                                int which) {
                                                                            reSend(xmppMessageList
                                                                                    .get(postion),
                                                                                    finalImgUploadFail,
                                                                                    finalUrl);
                                                                        }
                                                                    })
                                                            .setNegativeButton(R.string.cancel,
                                                                    null).show();
                                                    return true;
                                                } else {
                                                    if (timer != null) {
                                                        timer.cancel();
                                                        timer.purge();
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        return false;
                                    }
                                });
                    }
                } else {
                    // The cache row is gone, so the label and both touch listeners are cleared.
                    // Without this, a recycled row would keep another message's resend listener.
                    holder.failTextLabel.setVisibility(View.GONE);
                    holder.imgChatContent.setOnTouchListener(null);
                    holder.content.setOnTouchListener(null);
                }
            } else {
                // The same reset applies to own messages that never had a cache id.
                holder.failTextLabel.setVisibility(View.GONE);
                holder.imgChatContent.setOnTouchListener(null);
                holder.content.setOnTouchListener(null);
            }
        }
    }

    /**
     * Resends an unsent own message. An unuploaded image is first uploaded as a one-file list. On
     * success each returned ChatImage is stored or has its native path updated, the cache row is
     * deleted, and the server path is sent in brackets. Text goes straight to the service with its
     * cacheID.
     */
    private void reSend(final XMPPMessage message, boolean imgUploadFail, String url) {
        //图片上传
        if (imgUploadFail) {

            ArrayList<File> images = new ArrayList<>();
            images.add(new File(url));
            new UploadChatImageReq(mContext, UserManager.user.token, images, "")
                    .execute(new Request.RequestCallback<ArrayList<ChatImage>>() {

                        @Override
                        public void onSuccess(ArrayList<ChatImage> chatImages) {
                            for (ChatImage chatImage : chatImages) {
                                try {
                                    // Matching by server path means that re-uploading an image
                                    // already in the table updates that row's native path instead
                                    // of saving a second row.
                                    ChatImage ci = DB.getDbManager()
                                            .selector(ChatImage.class).where(
                                                    "path",
                                                    "=",
                                                    chatImage.getPath()).findFirst();
                                    if (ci != null) {
                                        ci.setNativePath(chatImage.getNativePath());
                                        DB.getDbManager()
                                                .update(ci,
                                                        "nativePath");
                                    } else {
                                        DB.getDbManager().save(chatImage);
                                    }

                                    // Deleting the cache row means the message no longer shows the
                                    // failure label when it is bound again.
                                    DB.getDbManager()
                                            .deleteById(CacheMessage.class,
                                                    message.cacheID);

                                } catch (DbException e) {
                                    // A database error skips the remaining storage steps for this
                                    // image, but the message is still sent below.
                                    e.printStackTrace();
                                }
                                if (mService != null) {
                                    // Sent as the server path wrapped in brackets, the form
                                    // bindViewData recognises as a remote image.
                                    mService.sendMessage(message.cacheID, message.receiver,
                                            "[" + chatImage.getPath() + "]");
                                }
                            }
                            // The message leaves the list after the loop, even when mService is
                            // null or the database steps failed.
                            xmppMessageList.remove(message);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // On upload failure only a toast is shown. The cache row and the
                            // message in the list both stay.
                            ToastUtils.showToast(mContext, R.string.app_send_img_fail);
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } else {
            if (mService != null) {
                mService.sendMessage(message.cacheID, message.receiver, message.content);
            }
            // Text is removed right away; an image is removed only after its upload succeeds.
            xmppMessageList.remove(message);
            notifyDataSetChanged();
        }

    }

    /**
     * Must be called before a resend can reach the server. Until then reSend only updates the
     * database and the list.
     */
    public void setXXService(XXService mService) {
        this.mService = mService;
    }

    /**
     * Looks up the five child views once per inflated layout, so rebinding a recycled row does not
     * search the view tree again.
     */
    private ViewHolder buildHolder(View root) {

        ViewHolder holder = new ViewHolder();
        holder.content = (TextView) root.findViewById(R.id.textView2);
        holder.time = (TextView) root.findViewById(R.id.datetime);
        holder.avatar = (ImageView) root.findViewById(R.id.icon);
        holder.imgChatContent = (ImageView) root.findViewById(R.id.imgChatContent);
        holder.failTextLabel = (TextView) root.findViewById(R.id.failTextLabel);

        return holder;
    }

    private static class ViewHolder {
        TextView content;
        TextView time;
        ImageView avatar;
        ImageView imgChatContent;
        TextView failTextLabel;
    }

    /**
     * A variant of the long-press resend that reads the message, the upload flag and the url from
     * the touched view's tags under keys 1, 2 and 3, instead of captured values. Whoever attaches
     * it must set all three first, because the Boolean tag is unboxed. It does not update isUp and
     * does not cancel the timer.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    time = System.currentTimeMillis();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (System.currentTimeMillis() - time > 1000
                            && (Math.abs(event.getX() - x) < 50 && Math.abs(event.getY() - y)
                            < 50)) {
                        new AlertDialog.Builder(
                                mContext).setMessage(
                                R.string.app_resend).setTitle(
                                R.string.app_tag)
                                .setPositiveButton(R.string.ok,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {

                                                XMPPMessage message = (XMPPMessage) v.getTag(1);
                                                boolean imgUploadFail = (Boolean) v.getTag(2);
                                                String url = (String) v.getTag(3);
                                                reSend(message, imgUploadFail, url);
                                            }
                                        })
                                .setNegativeButton(R.string.cancel, null).show();
                        return true;
                    }
                    break;
                default:
                    break;
            }

            return false;
        }
    };
}
