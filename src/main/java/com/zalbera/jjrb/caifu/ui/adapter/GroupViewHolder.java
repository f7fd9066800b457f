/*
 * Holds the picture, name, info and member-count views of one group item, filled by xUtils
 * injection from the ViewInject ids; the fields stay null until injected.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.view.annotation.ViewInject;

class GroupViewHolder {

    @ViewInject(R.id.imgGroupListItemPic)
    ImageView imgGroupListItemPic;

    @ViewInject(R.id.tvGroupListItemName)
    TextView tvGroupListItemName;

    @ViewInject(R.id.tvGroupListItemInfo)
    TextView tvGroupListItemInfo;

    @ViewInject(R.id.tvGroupListItemMemberCount)
    TextView tvGroupListItemMemberCount;

}
