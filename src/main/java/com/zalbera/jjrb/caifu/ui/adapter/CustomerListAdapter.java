/*
 * Shows a list of projects in a RecyclerView, one map per row: name, industry, area, a stage
 * label, a half-step star rating and an add/delete icon for a comparison list. Row views are
 * inflated once per holder, and onBindViewHolder fills them by reading fixed keys from the row's
 * map. The list is shared with the caller, and a tap on the icon writes the isSelected flag back
 * into that row's map, so the caller sees the choice. Taps on the whole row go to an optional
 * OnItemClickListener set with setOnItemClickListener.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder>
{
    private List<Map<String,Object>> list=new ArrayList<>();
    private Context context;
    public CustomerListAdapter(Context context , List<Map<String,Object>> list)
    {
        this.context=context;
        // Keeps the caller's list itself rather than a copy, so later changes to it and the
        // toggles made here are shared.
        this.list=list;
    }
    private OnItemClickListener mOnItemClickListener= null;
    @Override
    public CustomerListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_find_customer_list,viewGroup,false);
        final CustomerListAdapter.MyViewHolder holder=new CustomerListAdapter.MyViewHolder(view);
        // Attached once per created view, this listener reads the position from the clicked view's
        // Integer tag, which binding stores on layoutItemView.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final CustomerListAdapter.MyViewHolder holder, final int position)
    {
        holder.layoutItemView.setTag(position);
        // projectName, industryName and areaName must be present and non-null, since toString is
        // called on them directly.
        holder.projectName.setText(list.get(position).get("projectName").toString());
        holder.industry.setText(list.get(position).get("industryName").toString());
        holder.areaId.setText(list.get(position).get("areaName").toString());
        holder.rbGrade.setMax(5);
        holder.rbGrade.setStepSize(0.5f);
        // overallRank is halved onto the five-star bar in half-star steps, e.g. 7 becomes 3.5
        // stars.
        holder.rbGrade.setRating(Utils.To_Float(list.get(position).get("overallRank"),1)/2);

        // An empty stage name hides the label with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        if("".equals(Utils.To_String(list.get(position).get("projectStageName"))))
            holder.projectStatus.setVisibility(View.INVISIBLE);
        else
        {
            holder.projectStatus.setVisibility(View.VISIBLE);
            holder.projectStatus.setText(list.get(position).get("projectStageName").toString());
        }

        //判断是不是对比列表的编辑状态
        if("0".equals(Utils.To_String(list.get(position).get("isEdit"))))
            holder.imgAddAndDel.setVisibility(View.GONE);
        else
            holder.imgAddAndDel.setVisibility(View.VISIBLE);

        //判断是否被选中
        if ("0".equals(Utils.To_String(list.get(position).get("isSelected"))))
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_grep_circle));
        else
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));

        holder.imgAddAndDel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reads isSelected at the position captured at bind time, stores the string "1" or
                // "0" back, and swaps the drawable directly instead of rebinding the row.
                if ("0".equals(list.get(position).get("isSelected").toString())) {
                    list.get(position).put("isSelected", "1");
                    holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                } else {
                    list.get(position).put("isSelected", "0");
                    holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_grep_circle));
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;                //布局

        @BindView(R.id.imgAddAndDel)
        ImageView imgAddAndDel;                     //对比列表图标

        @BindView(R.id.projectName)
        TextView projectName;                       //项目名称

        @BindView(R.id.projectStatus)
        TextView projectStatus;                     //项目状态

        @BindView(R.id.rbGrade)
        RatingBar rbGrade;                          //星级

        @BindView(R.id.txtGrade)
        TextView txtGrade;                          //数值

        @BindView(R.id.industry)
        TextView industry;                          //行业领域

        @BindView(R.id.areaId)
        TextView areaId;                            //地区

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
