/*
 * Serves both comment lists and reply lists, switched by flag. Every bind reloads the avatar,
 * renders emoji in the content, sets the like icon and decides whether delete shows by comparing
 * fromUid with the stored user id. Likes, deletes and sent replies are only reported through
 * MyEvent and CommentEvent; the owner changes list and calls notify. Taps, and the activity
 * started for replies, use the BaseActivity act, so results return there.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiUtils;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.common.ReplyCommentsActivity;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Comment rows (keys NAME, DATE, CONTENT, COMMENT, LIKE, isLike, thumbImg, fromUid, commentId,
 * activity_flag). Like calls me.methon1(pos); delete, shown on the user's own rows, calls
 * ce.delComment(pos, 0 for a comment, 1 for a reply). A row tap goes to the listener if one is set;
 * otherwise a comment opens its replies (ReplyCommentsActivity, for NUM_COMMENT_SUCCESS) and a
 * reply (flag Constants.REPLY) opens the comment box, whose text goes to me.reply(commentId, text).
 */
public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.MyViewHolder> {
    Context context;
    BaseActivity act;
    /**
     * Shared with the owner and read at bind time; the adapter never modifies it.
     */
    List<Map<String, Object>> list;
    /**
     * Constants.REPLY marks a list of replies; any other value marks a list of comments.
     */
    int flag;
    MyEvent me;
    CommentEvent ce;
    /**
     * Null until setOnItemClickListener is called; once set, it takes every row tap, and the
     * built-in reply box and thread screen are skipped.
     */
    OnItemClickListener mOnItemClickListener;

    public CommentReplyAdapter(Context context, BaseActivity act, List<Map<String, Object>> list, int flag, MyEvent me, CommentEvent ce) {
        this.context = context;
        this.act = act;
        this.list = list;
        this.flag = flag;
        this.me = me;
        this.ce = ce;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final because the row-tap handler reads commentId, NAME and the other fields from it
        // later.
        final Map<String, Object> mp = list.get(position);
        String thumbImg = Utils.To_String(mp.get("thumbImg"));
        // An empty or missing thumbImg skips Picasso and sets the default image directly, so a
        // recycled row does not keep another user's avatar.
        if (!TextUtils.isEmpty(thumbImg)) {
            // Both the placeholder and the error fallback are bg_default_img; only a loaded image
            // is cropped to a circle.
            Picasso.with(context).load(thumbImg).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(holder.imgHead);
        } else {
            holder.imgHead.setImageResource(R.mipmap.bg_default_img);
        }
        holder.txtName.setText(Utils.To_String(mp.get("NAME")));
        holder.txtDate.setText(Utils.To_String(mp.get("DATE")));
        // The content goes through the emoji parser, so face codes in it show as pictures.
        holder.txtContent.setText(EmoJiUtils.parseEmoJi(0, context, Utils.To_String(mp.get("CONTENT"))));
        holder.txtLike.setText(Utils.To_String(mp.get("LIKE")));
        // isLike 0 shows the outline icon and any other value the filled one, drawn left of the
        // count.
        holder.txtLike.setCompoundDrawablesWithIntrinsicBounds(Utils.To_Int(mp.get("isLike")) == 0 ? R.mipmap.img_like_un : R.mipmap.img_like, 0, 0, 0);
        // Reply rows hide the reply count; its text is still set below, just not shown.
        holder.txtComment.setVisibility(flag == Constants.REPLY ? View.GONE : View.VISIBLE);
        holder.txtComment.setText(Utils.To_String(mp.get("COMMENT")) + context.getString(R.string.huifu));
        // Final so the avatar tap can capture it.
        final int uid = Utils.To_Int(mp.get("fromUid"));
        // A uid of 0 counts as no author, so delete stays hidden. Otherwise the stored USERID
        // string must match fromUid exactly; for example, "57" matches 57.
        holder.txtDelete.setVisibility(uid != 0 && SPUtils.getUserInfo(context, Constants.USERID).equals(String.valueOf(uid)) ? View.VISIBLE : View.GONE);

        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toUser(context, uid);
            }
        });
        holder.txtLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported; the adapter does not change isLike or LIKE
                // itself.
                me.methon1(position);
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument tells the owner which delete to run: 1 in a reply list, 0 in
                // a comment list.
                ce.delComment(position, flag == Constants.REPLY ? 1 : 0);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An external listener overrides both default tap actions.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                } else if (flag == Constants.REPLY) {
                    // The box gets this row's commentId and author name; the id it hands back goes
                    // to me.reply with the typed text, and userName is not passed on.
                    CommentDialog dlg = new CommentDialog(context, act, Utils.To_String(mp.get("commentId")), Utils.To_String(mp.get("NAME")));
                    dlg.setOnSendListener(new CommentDialog.OnSendListener() {
                        @Override
                        public void sendComment(String id, String content, String userName) {
                            me.reply(id, content);
                        }
                    });
                    dlg.show();
                } else {
                    Intent i = new Intent(context, ReplyCommentsActivity.class);
                    // Copies the row's fields into string extras under the same keys as the map,
                    // plus the activity flag.
                    i.putExtra(Constants.ACTIVITY_FLAG, Utils.To_String(mp.get(Constants.ACTIVITY_FLAG)));
                    i.putExtra("commentId", Utils.To_String(mp.get("commentId")));
                    i.putExtra("CONTENT", Utils.To_String(mp.get("CONTENT")));
                    i.putExtra("DATE", Utils.To_String(mp.get("DATE")));
                    i.putExtra("NAME", Utils.To_String(mp.get("NAME")));
                    i.putExtra("thumbImg", Utils.To_String(mp.get("thumbImg")));
                    // Started through act rather than context, so NUM_COMMENT_SUCCESS comes back
                    // to that BaseActivity's onActivityResult.
                    act.startActivityForResult(i, BaseActivity.NUM_COMMENT_SUCCESS);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Positions equal list indices; there are no extra rows.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView txtName, txtDate, txtContent, txtLike, txtComment, txtDelete;

        /**
         * Each view is looked up once per holder and reused on every bind.
         */
        MyViewHolder(View v) {
            super(v);
            imgHead = (ImageView) v.findViewById(R.id.imgHead);
            txtName = (TextView) v.findViewById(R.id.txtName);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
            txtLike = (TextView) v.findViewById(R.id.txtLike);
            txtComment = (TextView) v.findViewById(R.id.txtComment);
            txtDelete = (TextView) v.findViewById(R.id.txtDelete);
        }
    }
}
