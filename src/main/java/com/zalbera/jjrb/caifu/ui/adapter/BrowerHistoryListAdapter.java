/*
 * Binds each map of the list into an inflated item_brower_history row, formatting every value with
 * Utils.To_String. All three taps are routed back through the single MyEvent, so the owner acts on
 * positions. The adapter never changes the list; after removing or editing entries, the owner must
 * call the notify methods itself.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Browse-history product rows (keys NAME, STATUS, RATE, TERM, AMOUNT, type). A row tap calls
 * me.reply(position as a string, ""), follow calls me.methon2(pos, true, ""), delete me.methon1(pos).
 */
public class BrowerHistoryListAdapter extends RecyclerView.Adapter<BrowerHistoryListAdapter.MyViewHolder> {
    Context context;
    /**
     * Shared with the caller and read live by getItemCount and each bind, so changes show only
     * after a notify call.
     */
    List<Map<String, Object>> list;
    /**
     * One callback serves every row; the three actions are told apart by which method is called.
     */
    MyEvent me;

    public BrowerHistoryListAdapter(Context context, List<Map<String, Object>> list, MyEvent me) {
        this.context = context;
        this.list = list;
        this.me = me;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brower_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each bind reads the map fresh, so a rebind reflects any edits the owner made to it.
        Map<String, Object> mp = list.get(position);
        holder.txtName.setText(Utils.To_String(mp.get("NAME")));
        holder.txtStatus.setText(Utils.To_String(mp.get("STATUS")));
        holder.txtExpectedProfitRate.setText(Utils.To_String(mp.get("RATE")));
        // Bank terms are in days, trust terms in months, as in NuggetsListAdapter.
        holder.txtInvestmentTerm.setText(Utils.To_String(mp.get("TERM")) + context.getString("bank".equals(Utils.To_String(mp.get("type"))) ? R.string.tian : R.string.yue));
        // AMOUNT is shown exactly as To_String gives it, with no unit added.
        holder.txtInvestmentAmount.setText(Utils.To_String(mp.get("AMOUNT")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, so the list must be rebound after
                // entries move for taps to keep naming the right entry.
                me.reply(String.valueOf(position), "");
            }
        });
        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true and the empty string are fixed; only the position varies between rows.
                me.methon2(position, true, "");
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported; removing the entry and refreshing is left to me.
                me.methon1(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No header or footer rows, so adapter positions equal list indices.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtStatus, txtExpectedProfitRate, txtInvestmentTerm, txtInvestmentAmount, txtFollow, txtDelete;

        /**
         * Looks every view up once per holder, so binds do no findViewById.
         */
        MyViewHolder(View v) {
            super(v);
            txtName = (TextView) v.findViewById(R.id.txtName);
            txtStatus = (TextView) v.findViewById(R.id.txtStatus);
            txtExpectedProfitRate = (TextView) v.findViewById(R.id.txtExpectedProfitRate);
            txtInvestmentTerm = (TextView) v.findViewById(R.id.txtInvestmentTerm);
            txtInvestmentAmount = (TextView) v.findViewById(R.id.txtInvestmentAmount);
            txtFollow = (TextView) v.findViewById(R.id.txtFollow);
            txtDelete = (TextView) v.findViewById(R.id.txtDelete);
        }
    }
}
