/*
 * Fills a BaseAdapter list with one row per MoneyManage record, showing its trade code, nickname,
 * time, amount and a state label. Row views are recycled. A new view gets an AssetTradeViewHolder
 * whose fields xUtils injects from the layout, and the holder is stored as the view's tag. Reused
 * views read the holder back from that tag.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.MoneyManage;
import com.zalbera.jjrb.caifu.ui.viewholder.AssetTradeViewHolder;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.x;

/**
 * My Fund - money investment details
 */
public class MoneyManageListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to the caller's list show up the next time the list redraws.
     */
    ArrayList<MoneyManage> mMoneyManagesList;

    public MoneyManageListAdapter(ArrayList<MoneyManage> moneyManagesList) {
        mMoneyManagesList = moneyManagesList;
    }

    @Override
    public int getCount() {
        return mMoneyManagesList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMoneyManagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetTradeViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assets_item, null);
            viewHolder = new AssetTradeViewHolder();
            // Binds the holder's annotated view fields to children of convertView; keeping the
            // holder in the tag lets later calls skip both inflation and injection.
            x.view().inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AssetTradeViewHolder) convertView.getTag();
        }


        // The localized template takes the trade code as its format argument.
        viewHolder.tvAssetsItemTitle.setText(String.format(parent.getContext().getString(R.string.app_trade_num_),
                mMoneyManagesList.get(position).tradeCode));
        viewHolder.tvAssetsItemUserName.setText(mMoneyManagesList.get(position).nickName);
        long time = mMoneyManagesList.get(position).handlingTime;
        // Rows in STATE_UNDISPOSED show the trade time. Every other state shows the handling time.
        if (mMoneyManagesList.get(position).state == MoneyManage.STATE_UNDISPOSED) {
            time = mMoneyManagesList.get(position).tradeTime;
        }
        viewHolder.tvAssetsItemDate.setText(FormatUtils.timestamp2String(time, FormatUtils.SDF_TIME));
        // money is passed as the argument of the app_balance_ template, whose format specifier
        // must accept its type.
        viewHolder.tvAssetsItemMoney.setText(String.format(parent.getContext().getString(R.string.app_balance_),
                mMoneyManagesList.get(position).money));

        // Only STATE_UNDISPOSED, STATE_WITHDRAW and STATE_REJECT set a pay-mode label.
        if (mMoneyManagesList.get(position).state == MoneyManage.STATE_UNDISPOSED) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_undisposed);
        } else if (MoneyManage.STATE_WITHDRAW == mMoneyManagesList.get(position).state) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_withdraw);
        } else if (MoneyManage.STATE_REJECT == mMoneyManagesList.get(position).state) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_reject);
        }

        return convertView;
    }
}
