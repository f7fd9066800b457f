/*
 * Renders a list of string-keyed comment maps as RecyclerView rows from item_reply_mine and routes
 * taps to other screens. Each bind loads the writer's avatar with Picasso as a circle, parses
 * emoji in the comment body, and sets two click listeners. A tap on the head opens the writer
 * through UIHelper.toUser, and a tap on the row opens the content that was commented on. Product
 * comments start an introduce activity with the content id as a string extra; other known types
 * become an Item that is passed to UIHelper.toItem.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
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
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiUtils;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Comments and replies addressed to the user (keys userId, NAME, thumbImg, commentBody, createTime,
 * contentId, type). The head opens the writer; the row opens what was commented on, by "type":
 * 1 article, 2 post, 3 project, 4 bank product, 5 trust product, 6 question, 7 dynamic.
 */
public class ReplyMineAdapter extends RecyclerView.Adapter<ReplyMineAdapter.MyViewHolder> {
    /**
     * Indexed by comment type, for example type 2 gives Item.TYPE_POST. Slot 0 is never read,
     * because the lookup needs a type above 0. Slots 4 and 5 hold 0 for the product types named in
     * the class comment, which are handled before the lookup.
     */
    static final int[] ITEM_TYPES = {0, Item.TYPE_ARTICLE, Item.TYPE_POST, Item.TYPE_PROJECT, 0, 0, Item.TYPE_QUESTION, Item.TYPE_CONTENT};
    Context context;
    List<Map<String, Object>> list;
    /**
     * Starts activities and is passed to the UIHelper calls, while context serves inflation and
     * image loading.
     */
    Activity act;

    public ReplyMineAdapter(Context context, List<Map<String, Object>> list, Activity act) {
        this.context = context;
        this.list = list;
        this.act = act;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reply_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Map<String, Object> mp = list.get(position);
        String thumbImg = Utils.To_String(mp.get("thumbImg"));
        // An empty URL skips Picasso and shows the default image directly; setting the image here
        // also replaces an avatar left in a recycled row.
        if (!TextUtils.isEmpty(thumbImg)) {
            Picasso.with(context).load(thumbImg).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(holder.imgHead);
        } else {
            holder.imgHead.setImageResource(R.mipmap.bg_default_img);
        }
        holder.txtName.setText(Utils.To_String(mp.get("NAME")));
        holder.txtDate.setText(Utils.To_String(mp.get("createTime")));
        holder.txtContent.setText(EmoJiUtils.parseEmoJi(0, context, Utils.To_String(mp.get("commentBody"))));
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toUser(act, Utils.To_Int(mp.get("userId")));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type and id are read from the captured map at click time. contentId stays a
                // string for the product screens and is converted to an int for Item.
                int type = Utils.To_Int(mp.get("type"));
                String contentId = Utils.To_String(mp.get("contentId"));
                if (type == Constants.COMMENT_BANK || type == Constants.COMMENT_TRUST) {
                    act.startActivity(new Intent(act, type == Constants.COMMENT_BANK ? BankProductIntroduceActivity.class : TrustProductIntroduceActivity.class).putExtra("id", contentId));
                } else if (type > 0 && type < ITEM_TYPES.length) {
                    UIHelper.toItem(act, new Item(Utils.To_Int(contentId), ITEM_TYPES[type]));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView txtName, txtDate, txtContent;

        MyViewHolder(View v) {
            super(v);
            imgHead = (ImageView) v.findViewById(R.id.imgHead);
            txtName = (TextView) v.findViewById(R.id.txtName);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
        }
    }
}
