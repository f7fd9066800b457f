/*
 * Lists filter options as text buttons whose highlight follows a single selection. Selected
 * positions live in a SparseBooleanArray, and old holds the last chosen position. setSelectedItem
 * updates both and, through setSelectedPos, writes an isSelected flag into every row map.
 * onBindViewHolder reads the array to pick the background and text colour, stamps the adapter's
 * type into each row map and reports taps through MyEvent.select. setSelectedItem does not notify
 * the adapter, so highlights change only when rows are bound again.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterFragmentAdapter extends RecyclerView.Adapter<FilterFragmentAdapter.MyViewHolder>
{
    List<Map<String,Object>> list=new ArrayList<>();
    Context context;
    MyEvent me;
    SparseBooleanArray selected;
    boolean isSingle=true;
    /**
     * Last position set by setSelectedItem, or -1 before any selection; passing UNSELECTED does
     * not reset it.
     */
    int old=-1;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    int type;
    private OnItemClickListener mOnItemClickListener= null;

    public FilterFragmentAdapter(Context context, List<Map<String,Object>> list, MyEvent me)
    {
        this.context=context;
        this.list=list;
        this.me = me;
        selected=new SparseBooleanArray();
    }

    public FilterFragmentAdapter(Context context, List<Map<String,Object>> list, MyEvent me, int type)
    {
        this.context=context;
        this.list=list;
        this.me = me;
        this.type = type;
        selected=new SparseBooleanArray();
    }

    @Override
    public FilterFragmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_filter,viewGroup,false);
        final FilterFragmentAdapter.MyViewHolder holder=new FilterFragmentAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        holder.layoutItemView.setTag(position);
        String content = Utils.To_String(list.get(position).get("content"));
        // Labels longer than five characters use 8 sp text and shorter ones 12 sp, e.g. a
        // six-character label gets 8.
        if(content.length()>5)
            holder.txtContent.setTextSize(8f);
        else
            holder.txtContent.setTextSize(12f);
        holder.txtContent.setText(content);
        // Each bind writes type into the row map, so a row carries it once it has been shown.
        list.get(position).put("type",type);
        // SparseBooleanArray.get returns false for a position never set, so those rows get the
        // plain style.
        if(selected.get(position))
        {
            holder.txtContent.setBackgroundResource(R.drawable.bg_filter_button_un);
            holder.txtContent.setTextColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.txtContent.setBackgroundResource(R.drawable.bg_filter_button);
            holder.txtContent.setTextColor(context.getResources().getColor(R.color.medium_text));
        }
        holder.txtContent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // All four values are sent as strings: id, position, content and type.
                me.select(Utils.To_String(list.get(position).get("id")), String.valueOf(position), Utils.To_String(list.get(position).get("content")), String.valueOf(type));
            }
        });
    }

    public void setSelectedItem (int selected)
    {
        // UNSELECTED clears its own key and the previous selection in the array.
        if(selected == Constants.UNSELECTED)
        {
            this.selected.put(selected,false);
            this.selected.put(old,false);
        }
        else
        {
            // isSingle is true once an earlier selection exists, and that earlier position is then
            // cleared so only one stays true.
            isSingle = old != -1;
            if(isSingle)
                this.selected.put(old,false);
            this.selected.put(selected,true);
            old = selected;
        }
        setSelectedPos(selected);
    }

    public void setSelectedPos(int pos)
    {
        // Marks only the row at pos as selected in the maps and every other row as not selected; a
        // pos outside 0..size-1 leaves all of them false.
        for (int i = 0; i < list.size(); i++)
        {
            if (pos == i)
                list.get(i).put("isSelected",true);
            else
                list.get(i).put("isSelected",false);
        }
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
