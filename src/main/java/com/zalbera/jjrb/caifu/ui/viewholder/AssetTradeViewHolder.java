/*
 * Holds the text views of a list row whose views carry the tvAssetsItem ids, so an adapter can
 * bind them without looking them up again. xUtils fills each field by its @ViewInject id when the
 * holder is injected into an inflated row.
 */
package com.zalbera.jjrb.caifu.ui.viewholder;

import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.view.annotation.ViewInject;

public class AssetTradeViewHolder {
    @ViewInject(R.id.tvAssetsItemTitle)
    public TextView tvAssetsItemTitle;
    @ViewInject(R.id.tvAssetsItemSubTitle)
    public TextView tvAssetsItemSubTitle;
    @ViewInject(R.id.tvAssetsItemDate)
    public TextView tvAssetsItemDate;
    @ViewInject(R.id.tvAssetsItemMoney)
    public TextView tvAssetsItemMoney;
    @ViewInject(R.id.tvAssetsItemUnit)
    public TextView tvAssetsItemUnit;
    @ViewInject(R.id.tvAssetsItemPayMode)
    public TextView tvAssetsItemPayMode;
    @ViewInject(R.id.tvAssetsItemUserName)
    public TextView tvAssetsItemUserName;
}
