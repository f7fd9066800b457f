/*
 * Lists fans in a RecyclerView with an avatar, title, content and a follow button whose look comes
 * from each row's isPicked value. A row tap reports the position through MyEvent.reply. A
 * follow-button tap on an unfollowed row calls methon2 with the row's userId at once. On a
 * followed row it opens a PromptDialog with a confirmation message and hands it the same MyEvent
 * and position.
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
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My fans
 */

public class MineFansAdapter extends RecyclerView.Adapter<MineFansAdapter.MyViewHolder> {


    /**
     * Replaced by the caller's list in the constructor and shared with the caller by reference.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private Context context;
    MyEvent me;


    public MineFansAdapter(Context context, List<Map<String, Object>> list, MyEvent me) {
        this.context = context;
        this.list = list;
        this.me = me;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the view; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_fans, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.layoutItemView.setTag(position);
        holder.txtTitle.setText(list.get(position).get("title").toString());
        holder.txtContent.setText(list.get(position).get("content").toString());
        String thumbImg = Utils.To_String(list.get(position).get("thumbImg"));
        if (thumbImg != null && !"".equals(thumbImg)) {
            Picasso.with(context)
                    .load(thumbImg)
                    .placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img)
                    .transform(new PicassoCircleTransform(context))
                    .into(holder.imgHead);
        } else {
            // Stops any pending load aimed at this recycled avatar view, so an older row's image
            // cannot land here after the default is set.
            Picasso.with(context).cancelRequest(holder.imgHead);
            holder.imgHead.setImageResource(R.mipmap.bg_default_img);
        }

        // Boolean.valueOf is true only for the text "true" in any letter case: "True" gives the
        // followed style, while "1" or "yes" give the follow style. A null isPicked value throws
        // at toString.
        if (Boolean.valueOf(list.get(position).get("isPicked").toString())) {
            holder.txtPicked.setText(R.string.yiguanzhu);
            holder.txtPicked.setTextColor(context.getResources().getColor(R.color.find_questions_details_button_color));
            holder.layoutPicked.setBackgroundResource(R.drawable.solid_border_rectangle_red_a);
        } else {
            holder.txtPicked.setText(R.string.jiaguanzhu);
            holder.txtPicked.setTextColor(context.getResources().getColor(R.color.white));
            holder.layoutPicked.setBackgroundResource(R.drawable.solid_rounded_dialog_report_button);
        }

        holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                me.reply(String.valueOf(position), "");
            }
        });

        holder.layoutPicked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at click time rather than at bind time, so a change to the map before
                // the tap is seen even without a rebind.
                boolean isPicked = Boolean.valueOf(list.get(position).get("isPicked").toString());
                if (!isPicked) {
                    // userId must be non-null in the map. The adapter does not update isPicked
                    // itself, so the button style changes only after the list changes and the row
                    // is rebound.
                    me.methon2(position, true, list.get(position).get("userId").toString());
                } else {
                    PromptDialog dlg = new PromptDialog(context, context.getString(R.string.quedingbuzaiguanzhuciren), me,
                            position);
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() { return list.size(); }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imgHead;
        LinearLayout layoutPicked;
        RelativeLayout layoutItemView;
        TextView txtTitle, txtContent, txtPicked;

        public MyViewHolder(final View itemView) {
            super(itemView);
            this.imgHead = (CircleImageView) itemView.findViewById(R.id.imgHead);
            this.layoutPicked = (LinearLayout) itemView.findViewById(R.id.layoutPicked);
            this.layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.txtContent = (TextView) itemView.findViewById(R.id.txtContent);
            this.txtPicked = (TextView) itemView.findViewById(R.id.txtPicked);
        }
    }
}
