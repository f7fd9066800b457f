/*
 * Renders financial product rows in a RecyclerView from a list of maps, using one row layout for
 * every item. onBindViewHolder sets the sale status badge, name, rate, term, amount, read colour
 * and risk icon. It then shows a matching-degree progress only when a login token is stored and
 * the row has a COUNT value. adapterFlag switches the term unit and rate title between the "bank"
 * variant and the rest, and picks the code sent to the RiskEvent when the risk icon is tapped.
 * Whole-row taps go to the listener set through setOnItemClickListener.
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

public class NuggetsAdapter extends RecyclerView.Adapter<NuggetsAdapter.MyViewHolder> {
    /**
     * The upper bound handed to the progress widget on every bind, so COUNT values are drawn
     * against a maximum of 100.
     */
    private static final float MAX_PROGRESS = 100;
    private Context context;
    private List<Map<String, Object>> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private String adapterFlag; //理财的标识
    /**
     * Set only by the four-argument constructor; the risk icon listener calls it.
     */
    RiskEvent re;

    public NuggetsAdapter(Context context, List<Map<String, Object>> list, String adapterFlag) {
        this.context = context;
        this.list = list;
        this.adapterFlag = adapterFlag;
    }

    public NuggetsAdapter(Context context, List<Map<String, Object>> list, String adapterFlag, RiskEvent re) {
        this.context = context;
        this.list = list;
        this.adapterFlag = adapterFlag;
        this.re = re;
    }


    /**
     * The stored listener is read at click time, so it may be set before or after rows are
     * created.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nuggets, viewGroup, false);
        // 将创建的View注册点击事件
        final MyViewHolder holder = new MyViewHolder(view);
        // Attached once per created view, so rebinding a recycled view adds no further listeners.
        // The position is read from the clicked view's tag, not captured here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取position
                    mOnItemClickListener.onItemClick(view, (int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.layoutItemView.setTag(position);
        holder.halfCircleNumberProgress.setMaxCount(MAX_PROGRESS);
        // The STATUS text is compared with the two localized status strings; any other value gets
        // the stopped-sale badge.
        if (context.getResources().getString(R.string.zaishou).equals(Utils.To_String(list.get(position).get("STATUS")))) {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_in_sale);
        } else if (context.getResources().getString(R.string.yushou).equals(Utils.To_String(list.get(position).get("STATUS")))) {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_pre_sale);
        } else {
            holder.txtStatus.setBackgroundResource(R.mipmap.img_stop_sale);
        }
        //名称
        holder.txtName.setText(Utils.To_String(list.get(position).get("NAME")));
        //状态
        holder.txtStatus.setText(Utils.To_String(list.get(position).get("STATUS")));
        //利率
        holder.txtExpectedProfitRate.setText(Utils.To_String(list.get(position).get("RATE")));
        //产品名称颜色
        if ("Y".equals(Utils.To_String(list.get(position).get("isRead")))) {
            // An isRead value of exactly "Y" gives the lighter colour; any other value, including
            // other letter cases, gives the medium one.
            holder.txtName.setTextColor(context.getResources().getColor(R.color.light_text));
        } else {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.medium_text));
        }
        // The risk icon shows only when isSignRisk converts to 1; otherwise it is hidden with
        // GONE, so it takes no space.
        if (Utils.To_Int(list.get(position).get("isSignRisk")) == 1) {
            holder.imgRisk.setVisibility(View.VISIBLE);
        } else {
            holder.imgRisk.setVisibility(View.GONE);
        }
        holder.imgRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The risk click sends "0" for the bank flag and "1" otherwise, along with the row
                // position.
                if ("bank".equals(adapterFlag)) {
                    re.clickRisk(position, "0");
                } else {
                    re.clickRisk(position, "1");
                }
            }
        });

        //投资金额的期限
        String strTerm;
        // Bank rows use the highest-rate title and end the term with the tian string; other rows
        // use the plain rate title and the yue string.
        if ("bank".equals(adapterFlag)) {
            holder.txtInvestmentAmountTitle.setText(R.string.yuqizuigaoshouyilv);
            strTerm = context.getResources().getString(R.string.touziqianxian) + Utils.To_String(list.get(position).get("TERM")) + context.getResources().getString(R.string.tian);
        } else {
            holder.txtInvestmentAmountTitle.setText(R.string.yuqishouyilv);
            strTerm = context.getResources().getString(R.string.touziqianxian) + Utils.To_String(list.get(position).get("TERM")) + context.getResources().getString(R.string.yue);
        }
        SpannableString spannableString = new SpannableString(strTerm);
        // The span colours everything from character 4 to the end, so only the first four
        // characters keep the default colour. Example: a four-character prefix plus TERM "12" plus
        // a one-character unit gives a seven-character string, and indices 4 to 7 are coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#df3031")), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtInvestmentTerm.setText(spannableString);

        //投资金额
        holder.txtInvestmentAmount.setText(Utils.To_String(list.get(position).get("AMOUNT")));

        // With no stored token, the matching progress and its label are hidden whatever the row
        // holds.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            holder.halfCircleNumberProgress.setVisibility(View.GONE);
            holder.txtMatching.setVisibility(View.GONE);
        } else {
            // A logged-in user still sees no progress when the row lacks a COUNT key or maps it to
            // null.
            if (list.get(position).get("COUNT") == null) {
                holder.halfCircleNumberProgress.setVisibility(View.GONE);
                holder.txtMatching.setVisibility(View.GONE);
            } else {
                holder.txtMatching.setVisibility(View.VISIBLE);
                holder.halfCircleNumberProgress.setVisibility(View.VISIBLE);
                holder.halfCircleNumberProgress.setText(context.getResources().getString(R.string.pipeidu));
                // COUNT is converted to a float with a second argument of 2 before it is shown
                // against MAX_PROGRESS.
                holder.halfCircleNumberProgress.setCurrentCount(Utils.To_Float(list.get(position).get("COUNT"), 2));

            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtInvestmentAmountTitle)
        TextView txtInvestmentAmountTitle;
        @BindView(R.id.txtMatching)
        TextView txtMatching;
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
        @BindView(R.id.imgRisk)
        ImageView imgRisk;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
