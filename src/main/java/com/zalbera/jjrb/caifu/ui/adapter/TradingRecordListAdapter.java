/*
 * Binds TradeOrder entries to the asset row layout held by AssetTradeViewHolder. Each row shows
 * the description, order number, nickname, creation time, an amount with its unit and a payment
 * label. The pay method decides whether the amount is points or money, and the pay state and
 * method together decide the label. Rows are recycled through the holder kept in the view tag.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.TradeOrder;
import com.zalbera.jjrb.caifu.ui.viewholder.AssetTradeViewHolder;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.x;

public class TradingRecordListAdapter extends BaseAdapter {
    /**
     * The caller's list, held without copying; it must be non-null.
     */
    ArrayList<TradeOrder> mTradeOrderList;

    public TradingRecordListAdapter(ArrayList<TradeOrder> mTradeOrderList) {
        this.mTradeOrderList = mTradeOrderList;
    }

    @Override
    public int getCount() {
        return mTradeOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTradeOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetTradeViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assets_item, null);
            viewHolder = new AssetTradeViewHolder();
            x.view().inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AssetTradeViewHolder) convertView.getTag();
        }
        viewHolder.tvAssetsItemTitle.setText(mTradeOrderList.get(position).productDescription);
        // Visibility is set on every bind, so the sub-title shows even if the layout or an earlier
        // use of this view left it hidden.
        viewHolder.tvAssetsItemSubTitle.setVisibility(View.VISIBLE);
        viewHolder.tvAssetsItemSubTitle.setText(String.format(parent.getContext().getString(R.string.app_order_num_), mTradeOrderList.get(position).tradeOrderNum));
        viewHolder.tvAssetsItemUserName.setText(mTradeOrderList.get(position).nickName);
        long orderCreateTime = mTradeOrderList.get(position).orderCreateTime;
        // The creation timestamp is formatted with the SDF_TIME pattern, not the date-only one.
        viewHolder.tvAssetsItemDate.setText(FormatUtils.timestamp2String(orderCreateTime, FormatUtils.SDF_TIME));
        // Only the exact method string "jifen" shows the point field with the app_score unit; any
        // other method, null included, shows money with app_yuan. Calling equals on the literal
        // keeps a null payMethod from throwing.
        if ("jifen".equals(mTradeOrderList.get(position).payMethod)) {
            viewHolder.tvAssetsItemMoney.setText(mTradeOrderList.get(position).point + "");
            viewHolder.tvAssetsItemUnit.setText(R.string.app_score);
        } else {
            viewHolder.tvAssetsItemMoney.setText(mTradeOrderList.get(position).money + "");
            viewHolder.tvAssetsItemUnit.setText(R.string.app_yuan);
        }

        // The pay state wins over the method. PAY_STATE_WAIT shows waiting and PAY_STATE_FAIL
        // shows failed. Any other state shows the method's name. A method other than the three
        // listed clears the label.
        if (mTradeOrderList.get(position).payState == TradeOrder.PAY_STATE_WAIT) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_wait_pay);
        } else if (mTradeOrderList.get(position).payState == TradeOrder.PAY_STATE_FAIL) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_pay_fail);
        } else if ("weixin".equals(mTradeOrderList.get(position).payMethod)) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_wechat);
        } else if ("zhifubao".equals(mTradeOrderList.get(position).payMethod)) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_alipay);
        } else if ("jifen".equals(mTradeOrderList.get(position).payMethod)) {
            viewHolder.tvAssetsItemPayMode.setText(R.string.app_score);
        } else {
            // Clearing the text matters on reuse, because a recycled row would otherwise keep the
            // previous order's label.
            viewHolder.tvAssetsItemPayMode.setText("");
        }
        return convertView;
    }

}
