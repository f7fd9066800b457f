/*
 * Feeds a RecyclerView with one row per map in the list. Each row shows a company name and four
 * counts read from fixed keys of the map. Rows are inflated from item_trust_company, and
 * ButterKnife binds their views inside the holder. Tapping a row reports its index to the MyEvent
 * callback as a string. The constructor stores the caller's list reference, so changes made to it
 * appear once the adapter is notified.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.MyViewHolder> {

    Context context;
    /**
     * Each map is read by the keys name, lawsuitTimes, penaltyTimes, discreditTimes and
     * opAbnormalTimes.
     */
    List<Map<String, Object>> list;
    MyEvent me;

    public CompanyAdapter(Context context, List<Map<String, Object>> list, MyEvent me) {
        this.context = context;
        this.list = list;
        this.me = me;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trust_company, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.layoutItemView.setTag(position);
        holder.name.setText(Utils.To_String(list.get(position).get("name")));//企业名称
        // Each count line is the localized label with the integer from To_Int appended directly,
        // with no separator.
        holder.lawsuitTimes.setText(context.getString(R.string.t_falvsusongjianshu) + Utils.To_Int(list.get(position).get("lawsuitTimes")));//法律诉讼件数
        holder.penaltyTimes.setText(context.getString(R.string.t_xingzhengchufacishu) + Utils.To_Int(list.get(position).get("penaltyTimes")));//行政处罚次数
        holder.discreditTimes.setText(context.getString(R.string.t_shixinrencishu) + Utils.To_Int(list.get(position).get("discreditTimes")));//失信人次数
        holder.opAbnormalTimes.setText(context.getString(R.string.t_jingyingyichangcishu) + Utils.To_Int(list.get(position).get("opAbnormalTimes")));//经营异常次数
        holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time as the first argument, with an empty
                // string as the second.
                me.reply(String.valueOf(position), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.penaltyTimes)
        TextView penaltyTimes;
        @BindView(R.id.lawsuitTimes)
        TextView lawsuitTimes;
        @BindView(R.id.discreditTimes)
        TextView discreditTimes;
        @BindView(R.id.opAbnormalTimes)
        TextView opAbnormalTimes;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
