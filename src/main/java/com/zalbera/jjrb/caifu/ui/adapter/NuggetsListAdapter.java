/*
 * Shows product rows, each held as a string-keyed map, in a RecyclerView using the
 * item_nuggets_list layout. onCreateViewHolder inflates a row and attaches the item click, which
 * reports a position read from the view's tag. onBindViewHolder reads keys such as STATUS, NAME,
 * RATE, TERM, AMOUNT and COUNT from the map at that position and sets texts, colours, images and
 * visibilities. The list is kept by reference, not copied, so the caller changes it and then calls
 * addReFreshData or addRLoadMOreData. The add/delete button also writes "isSelected" back into
 * that shared map.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.interfa.RiskEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NuggetsListAdapter extends RecyclerView.Adapter<NuggetsListAdapter.MyViewHolder> {
    private Context context;

    /**
     * One map per row; the constructors replace this empty list with the caller's list.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * Stays null until setOnItemClickListener is called; while it is null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private String adapterFlag;

    // 满进度
    private static final float MAX_PROGRESS = 100;
    /**
     * Receives risk icon clicks; only the four-argument constructor sets it.
     */
    RiskEvent re;

    /**
     * Leaves re unset.
     */
    public NuggetsListAdapter(Context context, List<Map<String, Object>> list, String adapterFlag) {
        this.context = context;
        this.list = list;
        this.adapterFlag = adapterFlag;
    }

    public NuggetsListAdapter(Context context, List<Map<String, Object>> list, String adapterFlag, RiskEvent re) {
        this.context = context;
        this.list = list;
        this.adapterFlag = adapterFlag;
        this.re = re;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //加载子项视图
        View view = LayoutInflater.from(context).inflate(R.layout.item_nuggets_list, viewGroup, false);
        // The click listener is attached once per created view, not per bind, so it reads the
        // position from the tag at click time instead of capturing it.
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The tag is unboxed to an int; onBindViewHolder stores the position as a tag
                    // on layoutItemView.
                    mOnItemClickListener.onItemClick(view, (int) view.getTag());
                }
            }
        });
        return viewHolder;
    }

    /**
     * Only redraws every row; the caller must already have changed the shared list.
     */
    public void addReFreshData() {
        notifyDataSetChanged();
    }

    /**
     * Same as addReFreshData: a full notifyDataSetChanged after the caller appends to the shared
     * list.
     */
    public void addRLoadMOreData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Written on every bind, because a recycled view would otherwise keep the position of its
        // previous row.
        holder.layoutItemView.setTag(position);
        holder.halfCircleNumberProgress.setMaxCount(MAX_PROGRESS);
        //状态区分
        if (context.getResources().getString(R.string.zaishou).equals(Utils.To_String(list.get(position).get("STATUS")))) {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_in_sale);
        } else if (context.getResources().getString(R.string.yushou).equals(Utils.To_String(list.get(position).get("STATUS")))) {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_pre_sale);
        } else {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_stop_sale);
        }
        //基本信息
        holder.txtName.setText(Utils.To_String(list.get(position).get("NAME")));
        // Only the exact value "Y" selects the lighter colour; any other value selects the medium
        // colour.
        if ("Y".equals(Utils.To_String(list.get(position).get("isRead")))) {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.light_text));
        } else {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.medium_text));
        }
        // Only an isSignRisk value of 1 shows the risk icon.
        if (Utils.To_Int(list.get(position).get("isSignRisk")) == 1) {
            holder.imgRisk.setVisibility(View.VISIBLE);
        } else {
            holder.imgRisk.setVisibility(View.GONE);
        }
        // Reattached on every bind so that it captures this bind's position; clickRisk always gets
        // an empty string as its second argument.
        holder.imgRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                re.clickRisk(position, "");
            }
        });
        holder.txtStatus.setText(Utils.To_String(list.get(position).get("STATUS")));
        holder.txtExpectedProfitRate.setText(Utils.To_String(list.get(position).get("RATE")));
        // Built as the term prefix string + TERM + a unit: the day unit when type is "bank", the
        // month unit otherwise.
        String spanTerm = "";
        // 银行理财为天
        if ("bank".equals(Utils.To_String(list.get(position).get("type")))) {
            holder.txtInvestmentAmountTitle.setText(R.string.yuqizuigaoshouyilv);
            spanTerm = context.getResources().getString(R.string.touziqianxian) + Utils.To_String(list.get(position).get("TERM")) + context.getResources().getString(R.string.tian);
        } else {
            holder.txtInvestmentAmountTitle.setText(R.string.yuqishouyilv);
            spanTerm = context.getResources().getString(R.string.touziqianxian) + Utils.To_String(list.get(position).get("TERM")) + context.getResources().getString(R.string.yue);
        }
        SpannableString spanString = new SpannableString(spanTerm);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#df3031"));
        // Colours every character from index 4 to the end, so the first four characters keep the
        // default colour. The red part matches exactly TERM plus its unit only when the prefix
        // string has four characters. If spanTerm were shorter than 4 characters, setSpan would
        // throw.
        spanString.setSpan(span, 4, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtInvestmentTerm.setText(spanString);
        holder.txtInvestmentAmount.setText(Utils.To_String(list.get(position).get("AMOUNT")));
        // 是否显示编辑层
        if ("0".equals(Utils.To_String(list.get(position).get("isEdit")))) {
            holder.imgAddAndDel.setVisibility(View.GONE);
        } else {
            holder.imgAddAndDel.setVisibility(View.VISIBLE);
        }
        // 编辑层选择按钮
        if ("0".equals(Utils.To_String(list.get(position).get("isSelected")))) {
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_grep_circle));
        } else {
            holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
        }
        // 点击事件
        holder.imgAddAndDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles isSelected in the shared map between "0" and "1" and swaps the image at
                // once, without a notify call. It reads the value with toString, so the map must
                // contain isSelected.
                if ("0".equals(list.get(position).get("isSelected").toString())) {
                    list.get(position).put("isSelected", "1");
                    holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                } else {
                    list.get(position).put("isSelected", "0");
                    holder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_grep_circle));
                }
            }

        });
        //选手区分
        String adapterFlagRank = "Rank";
        // Rank mode is decided by each row's own "adapterFlag" entry containing "Rank", not by the
        // adapter's adapterFlag field. The rank number is the position plus one, so it is 1 for
        // position 0.
        if (Utils.To_String(list.get(position).get("adapterFlag")).contains(adapterFlagRank)) {
            holder.txtRank.setVisibility(View.VISIBLE);
            holder.txtRank.setVisibility(View.VISIBLE);
            holder.txtRank.setText(String.valueOf(position + 1));
            // When COUNT is absent, both progress views are hidden; otherwise they are shown with
            // the label and COUNT passed through To_Float with argument 2.
            if (list.get(position).get("COUNT") == null) {
                holder.halfCircleNumberProgress.setVisibility(View.GONE);
                holder.txthalfCircleNumberProgress.setVisibility(View.GONE);
            } else {
                holder.halfCircleNumberProgress.setVisibility(View.VISIBLE);
                holder.txthalfCircleNumberProgress.setVisibility(View.VISIBLE);
                holder.halfCircleNumberProgress.setText(context.getResources().getString(R.string.pipeidu));
                holder.halfCircleNumberProgress.setCurrentCount(Utils.To_Float(list.get(position).get("COUNT"), 2));
            }
            // Only positions 0 to 3 get a badge, in the order first to fourth. From position 4 on,
            // the rank view is hidden even though its text was set, so position 4 would hold "5"
            // but not show it.
            switch (position) {
                case 0:
                    holder.txtRank.setVisibility(View.VISIBLE);
                    //第一名区分显示
                    holder.txtRank.setBackgroundResource(R.mipmap.img_rank_first);
                    break;
                case 1:
                    holder.txtRank.setVisibility(View.VISIBLE);
                    //第二名
                    holder.txtRank.setBackgroundResource(R.mipmap.img_rank_second);
                    break;
                case 2:
                    holder.txtRank.setVisibility(View.VISIBLE);
                    //第三名
                    holder.txtRank.setBackgroundResource(R.mipmap.img_rank_third);
                    break;
                case 3:
                    holder.txtRank.setVisibility(View.VISIBLE);
                    //第四名
                    holder.txtRank.setBackgroundResource(R.mipmap.img_rank_fourth);
                    break;
                default:
                    holder.txtRank.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Non-rank rows hide the rank view but use the same COUNT rule for the progress views
            // as rank rows.
            holder.txtRank.setVisibility(View.GONE);
            holder.txtRank.setVisibility(View.GONE);
            if (list.get(position).get("COUNT") == null) {
                holder.halfCircleNumberProgress.setVisibility(View.GONE);
                holder.txthalfCircleNumberProgress.setVisibility(View.GONE);
            } else {
                holder.halfCircleNumberProgress.setVisibility(View.VISIBLE);
                holder.txthalfCircleNumberProgress.setVisibility(View.VISIBLE);
                holder.halfCircleNumberProgress.setText(context.getResources().getString(R.string.pipeidu));
                holder.halfCircleNumberProgress.setCurrentCount(Utils.To_Float(list.get(position).get("COUNT"), 2));
            }

        }
        // Runs last, so an empty stored TOKEN hides both progress views whatever COUNT set above.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            holder.halfCircleNumberProgress.setVisibility(View.GONE);
            holder.txthalfCircleNumberProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list each time, so it reflects the caller's changes once they
        // notify.
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor; onBindViewHolder relies on all
     * of them being bound.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtInvestmentAmountTitle)
        TextView txtInvestmentAmountTitle;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        @BindView(R.id.txtExpectedProfitRate)
        TextView txtExpectedProfitRate;

        @BindView(R.id.txtInvestmentTerm)
        TextView txtInvestmentTerm;

        @BindView(R.id.txtInvestmentAmount)
        TextView txtInvestmentAmount;
        @BindView(R.id.halfCircleNumberProgress)
        HalfCircleNumberProgress halfCircleNumberProgress;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;
        @BindView(R.id.txtRank)
        TextView txtRank;
        @BindView(R.id.txthalfCircleNumberProgress)
        TextView txthalfCircleNumberProgress;
        @BindView(R.id.imgAddAndDel)
        ImageView imgAddAndDel;
        @BindView(R.id.imgRisk)
        ImageView imgRisk;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
