/*
 * Lists filter options as text buttons in a RecyclerView, one map per row. Each bind shows the
 * row's content text. A tap passes the row's id, false and the position as a string to the MyEvent
 * callback given in the constructor. The adapter keeps no selection state of its own.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder>
{
    List<Map<String,Object>> list=new ArrayList<>();
    Context context;
    MyEvent me;
    public FilterAdapter(Context context, List<Map<String,Object>> list, MyEvent me)
    {
        this.context=context;
        // The list is shared with the caller, not copied.
        this.list=list;
        this.me = me;
    }
    @Override
    public FilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_filter,viewGroup,false);
        final FilterAdapter.MyViewHolder holder=new FilterAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        holder.layoutItemView.setTag(position);
        // content must be non-null, since toString is called on it.
        holder.txtContent.setText(list.get(position).get("content").toString());
        // The listener captures the position of this bind, and each rebind replaces it with a new
        // one.
        holder.txtContent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // id is converted with Utils.To_Int and the position with Utils.To_String before
                // the call.
                me.methon2(Utils.To_Int(list.get(position).get("id")), false, Utils.To_String(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;
        @BindView(R.id.txtContent)
        TextView txtContent;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
