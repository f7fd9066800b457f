/*
 * Shows people the user follows, or can follow, in a RecyclerView with one map per row, and
 * reports taps through the MyEvent given to the constructor. onBindViewHolder fills the title,
 * content and avatar, and styles the follow button from the row's "isPicked" flag. A row tap calls
 * me.reply with the position as text. A button tap calls me.methon2 to follow, or, for someone
 * already followed, opens a PromptDialog that receives the same MyEvent and position. The adapter
 * never writes "isPicked" itself, so the button changes only after the map is updated and the row
 * is rebound.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.dialog.PromptDialog;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineAttentionPersonAdapter extends RecyclerView.Adapter<MineAttentionPersonAdapter.MyViewHolder> {

    private Context context;

    /**
     * Replaced by the constructor argument; every bind reads the caller's list.
     */
    private List<Map<String, Object>> list = new ArrayList();

    /**
     * Receives the row and button tap events. It is set once in the constructor.
     */
    MyEvent me;


    public MineAttentionPersonAdapter(Context context, List<Map<String, Object>> list, MyEvent mevent) {
        this.context = context;
        this.list = list;
        this.me = mevent;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_attention_person, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.layoutItemView.setTag(position);
        // Logs each row's title as it is bound.
        LogTool.INSTANCE.i("title " + list.get(position).get("title"));
        // toString is called directly on "title", "content" and "isPicked", so every row map must
        // contain these keys.
        holder.txtTitle.setText(list.get(position).get("title").toString());
        holder.txtContent.setText(list.get(position).get("content").toString());
        String thumbImg = Utils.To_String(list.get(position).get("thumbImg"));
        // Holders are recycled, so an empty URL cancels any pending Picasso load before setting
        // the default image.
        if (!(thumbImg == null || "".equals(thumbImg))) {
            Picasso.with(context).load(thumbImg).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(holder.imgHead);
        } else {
            Picasso.with(context).cancelRequest(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.bg_default_img);
        }
        // The flag is parsed from its text: only "true", ignoring case, gives true. For example,
        // "false", "1" or "yes" all give false and show the follow style.
        boolean isPicked = Boolean.valueOf(list.get(position).get("isPicked").toString());
        if (isPicked) {
            holder.txtPicked.setText(R.string.yiguanzhu);
            holder.txtPicked.setTextColor(context.getResources().getColor(R.color.find_questions_details_button_color));
            holder.layoutPicked.setBackgroundResource(R.drawable.solid_border_rectangle_red_a);
        } else {
            // Not followed: the jiaguanzhu label in white on the
            // solid_rounded_dialog_report_button background.
            holder.txtPicked.setText(R.string.jiaguanzhu);
            holder.txtPicked.setTextColor(context.getResources().getColor(R.color.white));
            holder.layoutPicked.setBackgroundResource(R.drawable.solid_rounded_dialog_report_button);
        }
        holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is sent as a string, with an empty second argument.
                me.reply(String.valueOf(position), "");
            }
        });
        holder.layoutPicked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read again when the button is clicked rather than captured at bind
                // time, so a map changed after binding still selects the right branch.
                boolean isPicked = Boolean.valueOf(list.get(position).get("isPicked").toString());
                LogTool.INSTANCE.i("isPicked  " + isPicked);
                if (!isPicked) {
                    // Asks to follow, passing true and the row's userId as text.
                    me.methon2(position, true, list.get(position).get("userId").toString());
                } else {
                    // Unfollowing goes through a confirmation dialog. It is given the prompt text,
                    // the event receiver and the row position.
                    final PromptDialog dlg = new PromptDialog(context, context.getString(R.string.quedingbuzaiguanzhuciren),me,position);
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up by id once per holder in the constructor. Each cast assumes the view
     * type declared in item_mine_attention_person.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        CircleImageView imgHead;
        LinearLayout layoutPicked;
        RelativeLayout layoutItemView;
        TextView txtTitle,txtContent,txtPicked;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgHead = (CircleImageView) itemView.findViewById(R.id.imgHead);
            layoutPicked = (LinearLayout) itemView.findViewById(R.id.layoutPicked);
            layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtContent = (TextView) itemView.findViewById(R.id.txtContent);
            txtPicked = (TextView) itemView.findViewById(R.id.txtPicked);

        }
    }
}
