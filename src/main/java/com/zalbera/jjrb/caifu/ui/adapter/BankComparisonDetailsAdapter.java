/*
 * Fills a RecyclerView of side-by-side product comparison columns, where each row is a map from
 * the shared list. A row with an empty "uuid" is shown as an empty slot with an add image. Any
 * other row shows its product fields, risk, profit and flow ratings, a match gauge, a
 * fundraising-window progress bar and the days left. Row indexes stored in paramMap mark which
 * rows hold the best expected return, investment days and initial amount, and those rows get a
 * colour and a flag. Flags read from the first row of the list pick a muted or dark text colour
 * for whole attributes. Taps are reported through CompareEvent: index 0 with "" from an empty
 * slot, and the row's position with "del" from a product name.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.CompareEvent;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.ui.widget.ScaleView;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BankComparisonDetailsAdapter extends RecyclerView.Adapter<BankComparisonDetailsAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to resolve colours and strings on every bind.
     */
    private Context                context;
    /**
     * The constructor replaces this initial ArrayList with the caller's list. The adapter then
     * reads that same list, so changes made to it by the caller take effect on the next bind or
     * notify.
     */
    private List<Map<String, Object>> list            = new ArrayList<>();
    /**
     * Holds row indexes under "maxexpectedReturn", "mininvestmentDays" and "mininitialAmount". A
     * value of -1 switches highlighting off for that attribute.
     */
    Map<String, Object>             paramMap;
    /**
     * Receives the add and delete taps as (position, action) pairs.
     */
    private CompareEvent           compareEvent;

    /**
     * Stores every argument as given. paramMap and compareEvent are first dereferenced during
     * binding, not here.
     */
    public BankComparisonDetailsAdapter(Context context, List<Map<String, Object>> list, Map<String, Object> paramMap, CompareEvent compareEvent) {
        this.context = context;
        this.list = list;
        this.paramMap = paramMap;
        this.compareEvent = compareEvent;
    }

    @Override
    public BankComparisonDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes the parent with attachToRoot false. The layout params from
        // item_bank_comparison_details then apply, and the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_comparison_details,parent,
                false);
        BankComparisonDetailsAdapter.MyViewHolder holder = new BankComparisonDetailsAdapter.MyViewHolder(view);
        return holder;
    }

    /**
     * Sets the whole row state on each call. Holders are recycled between positions, so every
     * visibility, text and colour that either branch changes must be set again here, or values
     * from the previous row would remain visible.
     */
    @Override
    public void onBindViewHolder(BankComparisonDetailsAdapter.MyViewHolder holder, final int position) {

        // Sets the gauge scale so that the matchedDegree value set further down is read against a
        // maximum of 100.
        holder.halfCircleNumberProgress.setMaxCount(100);

        // An empty "uuid" marks a placeholder column. For example, comparing two products in three
        // columns leaves one map with an empty uuid, and that column shows only the add image.
        if ("".equals(Utils.To_String(list.get(position).get("uuid")))) {

            holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.imgAdd.setVisibility(View.VISIBLE);
            // INVISIBLE is used rather than GONE so that the placeholder column keeps the same
            // height and row alignment as the filled columns beside it.
            holder.productName.setVisibility(View.INVISIBLE);
            holder.bank.setVisibility(View.INVISIBLE);
            holder.productScale.setVisibility(View.INVISIBLE);
            holder.currency.setVisibility(View.INVISIBLE);
            holder.expectedReturn.setVisibility(View.INVISIBLE);
            holder.investmentDays.setVisibility(View.INVISIBLE);
            holder.incomeType.setVisibility(View.INVISIBLE);
            holder.initialAmount.setVisibility(View.INVISIBLE);
            holder.riskLevel.setVisibility(View.INVISIBLE);
            holder.collectStartDate.setVisibility(View.INVISIBLE);
            holder.collectEndDate.setVisibility(View.INVISIBLE);
            holder.startDate.setVisibility(View.INVISIBLE);

            holder.riskWarning.setVisibility(View.INVISIBLE);

            holder.endDate.setVisibility(View.INVISIBLE);
            holder.returnMethon.setVisibility(View.INVISIBLE);

            holder.txtRisk.setVisibility(View.INVISIBLE);
            holder.txtProfit.setVisibility(View.INVISIBLE);
            holder.txtFlow.setVisibility(View.INVISIBLE);

            holder.layoutRaiseDays.setVisibility(View.INVISIBLE);
            holder.layoutEndDate.setVisibility(View.INVISIBLE);

            holder.returnMethon.setVisibility(View.INVISIBLE);

            holder.layoutMatchingDegree.setVisibility(View.INVISIBLE);

            holder.layoutExpectedReturn.setVisibility(View.INVISIBLE);
            holder.layoutInitialAmount.setVisibility(View.INVISIBLE);
            holder.layoutInvestmentDays.setVisibility(View.INVISIBLE);
            holder.layoutEvaluationResult.setVisibility(View.INVISIBLE);


            // The listener is set again on every bind. An add tap always reports index 0 with an
            // empty action, whatever the holder's position.
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compareEvent.method(0, "");
                }
            });

        } else {

            // The reverse of the placeholder branch. The add image is removed with GONE, and every
            // view that branch hid is shown again.
            holder.imgAdd.setVisibility(View.GONE);
            holder.productName.setVisibility(View.VISIBLE);
            holder.bank.setVisibility(View.VISIBLE);
            holder.productScale.setVisibility(View.VISIBLE);
            holder.currency.setVisibility(View.VISIBLE);
            holder.expectedReturn.setVisibility(View.VISIBLE);
            holder.investmentDays.setVisibility(View.VISIBLE);
            holder.incomeType.setVisibility(View.VISIBLE);
            holder.initialAmount.setVisibility(View.VISIBLE);
            holder.riskLevel.setVisibility(View.VISIBLE);
            holder.collectStartDate.setVisibility(View.VISIBLE);
            holder.collectEndDate.setVisibility(View.VISIBLE);
            holder.startDate.setVisibility(View.VISIBLE);
            holder.riskWarning.setVisibility(View.VISIBLE);
            holder.endDate.setVisibility(View.VISIBLE);
            holder.returnMethon.setVisibility(View.VISIBLE);
            holder.txtRisk.setVisibility(View.VISIBLE);
            holder.txtProfit.setVisibility(View.VISIBLE);
            holder.txtFlow.setVisibility(View.VISIBLE);
            holder.layoutRaiseDays.setVisibility(View.VISIBLE);
            holder.layoutEndDate.setVisibility(View.VISIBLE);
            holder.layoutMatchingDegree.setVisibility(View.VISIBLE);
            holder.layoutExpectedReturn.setVisibility(View.VISIBLE);
            holder.layoutInitialAmount.setVisibility(View.VISIBLE);
            holder.layoutInvestmentDays.setVisibility(View.VISIBLE);
            holder.layoutEvaluationResult.setVisibility(View.VISIBLE);
            // These timestamps are in epoch milliseconds and feed both the date texts and the
            // fundraising progress calculation below.
            long collectStartDate = Utils.To_Long(list.get(position).get("collectStartDate"));
            long collectEndDate = Utils.To_Long(list.get(position).get("collectEndDate"));
            long startDate = Utils.To_Long(list.get(position).get("startDate"));
            long endDate = Utils.To_Long(list.get(position).get("endDate"));
            holder.productName.setText(Utils.To_String(list.get(position).get("productName")));
            holder.bank.setText(Utils.To_String(list.get(position).get("bank")));
            holder.productScale.setText(Utils.To_String(list.get(position).get("productScale")));
            holder.currency.setText(Utils.To_String(list.get(position).get("currency")));

            String expectedReturnStr = Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn"));

            // To_Double_NOT_NULL returns a string, and "--" stands for no usable value. That value
            // is shown without a percent sign, and any other value gets "%" appended.
            if ("--".equals(expectedReturnStr)) {
                holder.expectedReturn.setText("--");
            } else {
                holder.expectedReturn.setText(Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn")) +
                        "%");

            }

            holder.investmentDays.setText(Utils.To_String(list.get(position).get("investmentDays")) + context
                    .getString(R.string.tian));
            holder.incomeType.setText(Utils.To_String(list.get(position).get("incomeType")));
            holder.initialAmount.setText(Utils.To_String(list.get(position).get("initialAmount")));
            holder.riskLevel.setText(Utils.To_String(list.get(position).get("riskLevel")));
            holder.collectStartDate.setText(Utils.long2Date(collectStartDate));
            holder.collectEndDate.setText(Utils.long2Date(collectEndDate));
            holder.startDate.setText(Utils.long2Date(startDate));
            holder.endDate.setText(Utils.long2Date(endDate));

            holder.riskWarning.setText(Utils.To_String(list.get(position).get("riskWarning")));

            // Each of the three scores maps to one of three labels: above 6 gives gao, above 3 up
            // to 6 gives zhong, and 3 or less gives di. For example, 7 shows gao, exactly 6 shows
            // zhong, and 3 shows di.
            double risk = Utils.To_Double(list.get(position).get("risk"),1);

            if(risk > 6){
                holder.txtRisk.setText(context.getString(R.string.gao));
            }else if(risk > 3){
                holder.txtRisk.setText(context.getString(R.string.zhong));
            }else {
                holder.txtRisk.setText(context.getString(R.string.di));
            }

            double profitability = Utils.To_Double(list.get(position).get("profitability"),1);
            if(profitability > 6){
                holder.txtProfit.setText(context.getString(R.string.gao));
            }else if(profitability > 3){
                holder.txtProfit.setText(context.getString(R.string.zhong));
            }else {
                holder.txtProfit.setText(context.getString(R.string.di));
            }

            double mobility = Utils.To_Double(list.get(position).get("mobility"),1);
            if(mobility > 6){
                holder.txtFlow.setText(context.getString(R.string.gao));
            }else if(mobility > 3){
                holder.txtFlow.setText(context.getString(R.string.zhong));
            }else {
                holder.txtFlow.setText(context.getString(R.string.di));
            }

            holder.halfCircleNumberProgress.setCurrentCount(Utils.To_Int(list.get(position).get("matchedDegree")));





            long curTime = System.currentTimeMillis();


            // Both operands are long, so the division truncates to whole days before the value
            // widens to double. For example, 36 hours after the start gives 1, not 1.5.
            double startActDay = (curTime - collectStartDate) / (1000 * 60 * 60 * 24);
            double day = (collectEndDate - collectStartDate) / (1000 * 60 * 60 * 24);
            LogTool.INSTANCE.i("startActDay  " + startActDay + " ," +
                    "day " + day);
            double surplusDay = 0;
            // A zero collectEndDate is treated as missing, and surplusDay stays 0. Otherwise the
            // remaining whole days count up by one. For example, a window ending 36 hours from now
            // gives 1 + 1 = 2.
            if (collectEndDate > 0) {
                surplusDay = (collectEndDate - curTime) / (1000 * 60 * 60 * 24) + 1;
            }
            // The branches are checked in order. A window already closed, including a missing end
            // date of 0, empties the bar. A window not yet open fills it. Only a running window of
            // at least two whole days is computed, and any shorter one falls through to 0.
            if (collectEndDate < curTime) {
                holder.progressBar.setProgress(0);
            } else if (collectStartDate > curTime) {
                holder.progressBar.setProgress(100);
            } else if (day > 1) {
                // progress is the elapsed share of the window in percent, and the bar shows the
                // remaining share. Near either end the value is shifted by 20. For example, with
                // day 9 of a 10-day window the ratio is 0.9 and progress is about 90, so the bar
                // becomes 100 - 90 + 20 = 30. At day 1 progress is about 10, giving 100 - 10 - 20
                // = 70.
                int progress = Utils.To_Int(Utils.To_Double(startActDay / day, 2) * 100);
                LogTool.INSTANCE.i("progress  " + progress);
                if (progress > 80) {
                    holder.progressBar.setProgress(100 - progress + 20);
                } else if (progress < 20) {
                    holder.progressBar.setProgress(100 - progress - 20);
                } else {
                    holder.progressBar.setProgress(100 - progress);
                }
            } else {
                holder.progressBar.setProgress(0);
            }
            // Shows the surplusDay count computed above, between the shengyu and tian strings.
            holder.raiseDays.setText(context.getString(R.string.shengyu) + Utils.To_Int(surplusDay) + context.getString(R.string.tian));


            //高亮最优值
            holder.txtExpectedReturnFlag.setVisibility(View.GONE);
            // The flags start hidden on each bind. A flag left visible on a recycled holder would
            // otherwise appear on a row that is not the best one.
            holder.txtInvestmentDaysFlag.setVisibility(View.GONE);
            holder.txtInitialAmountFlag.setVisibility(View.GONE);
            // The index points to the row with the best expected return. Every row whose value
            // equals that row's value is highlighted, so tied rows all get the dark colour and the
            // flag. An index outside the list throws inside the try and is printed, and the row
            // then keeps its unhighlighted state.
            int maxexpectedReturn = Utils.To_Int(paramMap.get("maxexpectedReturn"));
            if (maxexpectedReturn != -1) {
                try {
                    double expectedReturn = Utils.To_Double(list.get(maxexpectedReturn).get
                            ("expectedReturn"),2);
                    // Both sides go through the same To_Double conversion, so the doubles being
                    // compared for equality are formatted the same way.
                    if (expectedReturn == Utils.To_Double(list.get(position).get
                            ("expectedReturn"),2)) {
                        holder.expectedReturn.setTextColor(context.getResources().getColor(R.color
                                .bg_circle_dark));
                        String strExpectedReturn = Utils.To_String(list.get(position).get
                                ("expectedReturn"));
                        // The flag is shown only when the raw value is non-empty. A blank best
                        // value is coloured but not flagged, and then the later isexpectedReturn
                        // colouring overrides that colour.
                        if (!"".equals(strExpectedReturn)) {
                            String text = Utils.To_String(list.get(position).get("expectedReturn")) +
                                    "%";
                            holder.expectedReturn.setText(text);
                            if (!"".equals(Utils.To_String(list.get(position).get("expectedReturn")))) {
                                holder.txtExpectedReturnFlag.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        holder.txtExpectedReturnFlag.setVisibility(View.GONE);
                        holder.expectedReturn.setTextColor(context.getResources().getColor(R.color
                                .dark_text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This works the same way as expected return but compares whole numbers, and the row
            // at this index holds the smallest investment days. The text is rebuilt with the tian
            // suffix only when the raw value is non-empty.
            int mininvestmentDays = Utils.To_Int(paramMap.get("mininvestmentDays"));
            if (mininvestmentDays != -1) {
                try {
                    int investmentDays = Utils.To_Int(list.get(mininvestmentDays).get
                            ("investmentDays"));
                    if (investmentDays == Utils.To_Int(list.get(position).get
                            ("investmentDays"))) {
                        holder.investmentDays.setTextColor(context.getResources().getColor(R.color
                                .bg_circle_dark));
                        String text = Utils.To_String(list.get(position).get("investmentDays"));
                        if (!"".equals(text)) {
                            holder.investmentDays.setText(text + context.getString(R.string.tian));
                            holder.txtInvestmentDaysFlag.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.investmentDays.setTextColor(context.getResources().getColor(R.color
                                .dark_text));
                        holder.txtInvestmentDaysFlag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The row at this index holds the smallest initial amount, and every row with an equal
            // value is highlighted.
            int mininitialAmount = Utils.To_Int(paramMap.get("mininitialAmount"));
            if (mininitialAmount != -1) {
                try {

                    double initialAmount = Utils.To_Double(list.get(mininitialAmount).get("initialAmount"),2);
                    if (initialAmount == Utils.To_Double(list.get
                                    (position).get("initialAmount"),2)) {
                        // The text is replaced with the double's string form, so 50000 appears as
                        // "50000.0". The highlight is applied only when the value is zero or more.
                        double curInitialAmount = Utils.To_Double(list.get(mininitialAmount).get("initialAmount"),2);

                        if (curInitialAmount >= 0) {
                            holder.initialAmount.setTextColor(context.getResources().getColor(R.color
                                    .bg_circle_dark));
                            holder.txtInitialAmountFlag.setVisibility(View.VISIBLE);
                            holder.initialAmount.setText(String.valueOf(curInitialAmount));
                        }
                    } else {
                        holder.initialAmount.setTextColor(context.getResources().getColor(R.color
                                .dark_text));
                        holder.txtInitialAmountFlag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // These flags are read only from the first row, so one setting colours that attribute
            // in every column. Boolean.valueOf is true only for the text "true" in any letter
            // case. Any other value, including an empty string, gives dark_text.
            boolean isbank = Boolean.valueOf(Utils.To_String(list.get(0).get("isbank")));
            holder.bank.setTextColor(isbank ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isproductScale = Boolean.valueOf(Utils.To_String(list.get(0).get("isproductScale")));
            holder.productScale.setTextColor(isproductScale ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean iscurrency = Boolean.valueOf(Utils.To_String(list.get(0).get("iscurrency")));
            holder.currency.setTextColor(iscurrency ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            // Runs after the highlighting step, so this color is applied only when expectedReturn
            // is not highlighted. The same holds for investmentDays and initialAmount below.
            boolean isexpectedReturn = Boolean.valueOf(Utils.To_String(list.get(0).get("isexpectedReturn")));
            if (holder.txtExpectedReturnFlag.getVisibility() != View.VISIBLE) {
                holder.expectedReturn.setTextColor(isexpectedReturn ? context.getResources().getColor(R.color
                        .weak_text) :context.getResources().getColor(R.color
                        .dark_text));
            }
            boolean isincomeType = Boolean.valueOf(Utils.To_String(list.get(0).get("isincomeType")));
            holder.incomeType.setTextColor(isincomeType ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isinitialAmount = Boolean.valueOf(Utils.To_String(list.get(0).get("isinitialAmount")));
            if (holder.txtInitialAmountFlag.getVisibility() != View.VISIBLE) {
                holder.initialAmount.setTextColor(isinitialAmount ? context.getResources().getColor(R.color
                        .weak_text) :context.getResources().getColor(R.color
                        .dark_text));
            }
            boolean isinvestmentDays = Boolean.valueOf(Utils.To_String(list.get(0).get("isinvestmentDays")));
            if (holder.txtInvestmentDaysFlag.getVisibility() != View.VISIBLE) {
                holder.investmentDays.setTextColor(isinvestmentDays ? context.getResources().getColor(R.color
                        .weak_text) :context.getResources().getColor(R.color
                        .dark_text));
            }
            boolean isriskLevel = Boolean.valueOf(Utils.To_String(list.get(0).get("isriskLevel")));
            holder.riskLevel.setTextColor(isriskLevel ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean iscollectStartDate = Boolean.valueOf(Utils.To_String(list.get(0).get("iscollectStartDate")));
            holder.collectStartDate.setTextColor(iscollectStartDate ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean iscollectEndDate = Boolean.valueOf(Utils.To_String(list.get(0).get("iscollectEndDate")));
            holder.collectEndDate.setTextColor(iscollectEndDate ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isstartDate = Boolean.valueOf(Utils.To_String(list.get(0).get("isstartDate")));
            holder.startDate.setTextColor(isstartDate ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isendDate = Boolean.valueOf(Utils.To_String(list.get(0).get("isendDate")));
            holder.endDate.setTextColor(isendDate ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isriskWarning = Boolean.valueOf(Utils.To_String(list.get(0).get("isriskWarning")));
            holder.riskWarning.setTextColor(isriskWarning ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean israiseDays = Boolean.valueOf(Utils.To_String(list.get(0).get("israiseDays")));
            holder.raiseDays.setTextColor(israiseDays ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean isreturnMethon = Boolean.valueOf(Utils.To_String(list.get(0).get("isreturnMethon")));
            holder.returnMethon.setTextColor(isreturnMethon ? context.getResources().getColor(R.color
                    .weak_text) :context.getResources().getColor(R.color
                    .dark_text));
            boolean ismatchingDegree = Boolean.valueOf(Utils.To_String(list.get(0).get("ismatchingDegree")));




            // position is final so that the anonymous listener can capture it. A tap on the
            // product name reports that column's position with "del".
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compareEvent.method(position, "del");
                }
            });
        }

    }

    /**
     * The fields are package-private because BankComparisonDetailsAdapter$MyViewHolder_ViewBinding
     * in the same package assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.bank)
        TextView bank;
        @BindView(R.id.productScale)
        TextView productScale;
        @BindView(R.id.currency)
        TextView currency;
        @BindView(R.id.expectedReturn)
        TextView expectedReturn;
        @BindView(R.id.txtExpectedReturnFlag)
        TextView txtExpectedReturnFlag;
        @BindView(R.id.investmentDays)
        TextView investmentDays;
        @BindView(R.id.txtInvestmentDaysFlag)
        TextView txtInvestmentDaysFlag;
        @BindView(R.id.incomeType)
        TextView incomeType;
        @BindView(R.id.initialAmount)
        TextView initialAmount;
        @BindView(R.id.txtInitialAmountFlag)
        TextView txtInitialAmountFlag;
        @BindView(R.id.riskLevel)
        TextView riskLevel;
        @BindView(R.id.collectStartDate)
        TextView collectStartDate;
        @BindView(R.id.collectEndDate)
        TextView collectEndDate;
        @BindView(R.id.raiseDays)
        TextView raiseDays;
        @BindView(R.id.scaleView)
        ScaleView scaleView;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.layoutRaiseDays)
        LinearLayout layoutRaiseDays;
        @BindView(R.id.startDate)
        TextView startDate;
        @BindView(R.id.endDate)
        TextView endDate;
        @BindView(R.id.txtExpirationDateFlag)
        TextView txtExpirationDateFlag;
        @BindView(R.id.returnMethon)
        TextView returnMethon;
        @BindView(R.id.halfCircleNumberProgress)
        HalfCircleNumberProgress halfCircleNumberProgress;
        @BindView(R.id.txtRisk)
        TextView txtRisk;
        @BindView(R.id.txtProfit)
        TextView txtProfit;
        @BindView(R.id.txtFlow)
        TextView txtFlow;
        @BindView(R.id.riskWarning)
        TextView riskWarning;
        @BindView(R.id.layoutEvaluationResult)
        LinearLayout layoutEvaluationResult;
        @BindView(R.id.layoutExpectedReturn)
        LinearLayout layoutExpectedReturn;
        @BindView(R.id.layoutInvestmentDays)
        LinearLayout layoutInvestmentDays;
        @BindView(R.id.layoutInitialAmount)
        LinearLayout layoutInitialAmount;
        @BindView(R.id.layoutEndDate)
        LinearLayout layoutEndDate;
        @BindView(R.id.layoutMatchingDegree)
        LinearLayout layoutMatchingDegree;

        @BindView(R.id.layoutContent)
        LinearLayout layoutContent;

        @BindView(R.id.imgAdd)
        ImageView imgAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field at once. The Unbinder it returns is not kept, so the
            // fields are never cleared from this class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Counts placeholder rows too, so empty slots take columns just like products.
     */
    @Override
    public int getItemCount() { return list.size();}
}
