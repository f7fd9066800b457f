/*
 * Shows product rows in a RecyclerView, where each row is a map of string keys to values, and lets
 * the user tick rows by switching the map's "isSelected" entry between "0" and "1".
 * onCreateViewHolder inflates a row and MyViewHolder binds its views. onBindViewHolder fills the
 * texts from the map, resets the fold-out part and attaches two click handlers. The adapter keeps
 * the caller's list object, so selections written into the maps are visible to whoever passed the
 * list in. The flag decides whether any number of rows may be selected or whether a new pick waits
 * until no row is selected.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseProductAdapter extends RecyclerView.Adapter<ChooseProductAdapter.MyViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's list itself rather than a copy. The click
     * handlers below write "isSelected" straight into its maps.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Only "list" allows several selections. Any other value, including null, goes through the
     * countSelected check.
     */
    String flag;

    public ChooseProductAdapter(Context context, List<Map<String, Object>> list,String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_financial_products_comparison_list_content, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each toString call throws if its key is absent. Every row map must therefore carry
        // productName, bank, currency, STATUS and investmentDays.
        holder.txtName.setText(list.get(position).get("productName").toString());//产品名称
        holder.txtBankName.setText(list.get(position).get("bank").toString());//银行名称
        // The percent sign is added here to whatever Utils.To_String returns, so the stored value
        // should not include one.
        holder.txtYieldRate.setText(Utils.To_String(list.get(position).get("expectedReturn"))+"%");//预期收益率
        holder.txtCurrency.setText(list.get(position).get("currency").toString());//币种
        holder.txtStatus.setText(list.get(position).get("STATUS").toString());//营销状态
        holder.txtStartDate.setText(Utils.long2Date(Utils.To_Long(list.get(position).get("startDate"))));//发售开始日期
        holder.txtEndDate.setText(Utils.long2Date(Utils.To_Long(list.get(position).get("endDate"))));//发售结束日期
        // A "bank" activityFlag appends R.string.tian and uses the R.string.yuqizuigaoshouyilv
        // title. Any other value, including a missing key, appends R.string.yue and uses
        // R.string.yuqishouyilv.
        if("bank".equals(list.get(position).get("activityFlag"))){//银行
            holder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString()+context.getString(R.string.tian));//投资期限
            holder.txtYieldRateTitle.setText(R.string.yuqizuigaoshouyilv);//预期收益率
        }else{
            holder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString()+context.getString(R.string.yue));//投资期限
            holder.txtYieldRateTitle.setText(R.string.yuqishouyilv);//预期收益率;
        }
        // Expansion state lives only in the holder's views, not in the item map, so binding
        // resets it to the layout's expanded state and a recycled holder does not keep the
        // previous row's collapse.
        holder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
        holder.layoutLowerPart.setVisibility(View.VISIBLE);
        holder.viewLine.setVisibility(View.VISIBLE);
        // A new listener is set on every bind and captures this holder, so it toggles only this
        // row. A visible lower part collapses, the icon becomes img_bottom and the line turns
        // INVISIBLE but keeps its space. Otherwise the row expands back.
        holder.imgOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.layoutLowerPart.getVisibility()==View.VISIBLE){
                    holder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                    holder.layoutLowerPart.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.INVISIBLE);
                }else{
                    holder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                    holder.layoutLowerPart.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                }
            }
        });
        // The handler captures the position from bind time and edits that list entry directly. It
        // changes only this holder's icon and calls no notify method, so other rows show the new
        // state only when they are rebound.
        holder.imgAddAndDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelected goes through toString here, so a missing key throws. Any value other
                // than "0" is treated as selected and gets reset to "0".
                if ("0".equals(list.get(position).get("isSelected").toString())) {
                    // In "list" mode selecting is unconditional. In other modes countSelected() must
                    // report no selected row first, which keeps the count at one or zero.
                    if("list".equals(flag)){
                        list.get(position).put("isSelected", "1");
                        holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_choose_all));
                    }else{
                        if (countSelected(list)>0){
                            // The toast is shown and nothing changes. The user must first clear
                            // the other selected row.
                            ToastUtils.showToast(context,R.string.zhinengxuanyitiaoshuju);
                        }else{
                            list.get(position).put("isSelected", "1");
                            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_choose_all));
                        }
                    }
                } else {
                    list.get(position).put("isSelected", "0");
                    holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_choose_none));
                }
            }
        });
        // Sets the icon from the stored state on every bind, so a recycled holder does not keep
        // the previous row's tick. Only a value reading "0" shows the empty icon.
        if ( "0".equals(Utils.To_String(list.get(position).get("isSelected")))) {
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_choose_none));
        } else {
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_choose_all));
        }
    }
    /**
     * Compares with the String "1" through equals, so a non-String value such as Integer 1 is not
     * counted. A null list gives 0. For example, values "1", "0", "1" give 2.
     */
    private int countSelected(List<Map<String, Object>> mList) {
        int selectedCount = 0;
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if ("1".equals(mList.get(i).get("isSelected"))) {
                    selectedCount ++;
                }
            }
        }
        return selectedCount;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The constructor fills the fields through ButterKnife.bind. Every id must exist in
     * item_financial_products_comparison_list_content, or binding throws.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAddAndDel)
        ImageView imgAddAndDel;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtYieldRateTitle)
        TextView txtYieldRateTitle;
        @BindView(R.id.txtBankName)
        TextView txtBankName;
        @BindView(R.id.txtCurrency)
        TextView txtCurrency;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.imgOpen)
        ImageView imgOpen;
        @BindView(R.id.txtYieldRate)
        TextView txtYieldRate;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.txtInvestmentTerm)
        TextView txtInvestmentTerm;
        @BindView(R.id.txtStartDate)
        TextView txtStartDate;
        @BindView(R.id.txtEndDate)
        TextView txtEndDate;
        @BindView(R.id.layoutLowerPart)
        LinearLayout layoutLowerPart;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
