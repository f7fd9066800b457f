/*
 * Fills a RecyclerView with side-by-side cards that compare trust products, each card built from
 * one map in the item list. A map whose uuid converts to an empty string becomes an add slot that
 * shows only an add image. Any other map shows its fields, three rated levels and a matched-degree
 * gauge. paramMap supplies row indexes whose expected return, investment term and initial amount
 * serve as references, and every row holding an equal value is highlighted and flagged. Per-field
 * text colors come from flags read on the first map only, and taps on the add image or the product
 * name go to the CompareEvent.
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
import com.zalbera.jjrb.caifu.ui.interfa.CompareEvent;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps one MyViewHolder per visible card and rebinds it as cards scroll. Because holders are
 * reused, each bind has to reset any state that an earlier bind may have set.
 */
public class TrustComparisonDetailsAdapter extends RecyclerView.Adapter<TrustComparisonDetailsAdapter.MyViewHolder> {

    /**
     * Used to inflate rows and to resolve colors and strings during binding.
     */
    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument, which is stored by reference
     * and not copied. Changes the caller makes to that list show up once the adapter is notified.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Holds the reference row indexes under maxexpectedReturn, mininvestmentTerm and
     * mininitialAmount. A converted value of -1 turns that highlight off for every row.
     */
    Map<String, Object> paramMap;
    /**
     * Receives the add and delete taps. It is called without a null check, so it must be non-null.
     */
    private CompareEvent compareEvent;

    public TrustComparisonDetailsAdapter(Context context, List<Map<String, Object>> list, Map<String, Object> paramMap, CompareEvent compareEvent) {
        this.context = context;
        this.list = list;
        this.paramMap = paramMap;
        this.compareEvent = compareEvent;
    }

    /**
     * Fields are package-visible so the binding class can assign them directly, and each one must
     * match a view id in item_trust_comparison_details.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.trustCompany)
        TextView trustCompany;
        @BindView(R.id.trustSize)
        TextView trustSize;
        @BindView(R.id.expectedReturn)
        TextView expectedReturn;
        @BindView(R.id.txtExpectedReturnFlag)
        TextView txtExpectedReturnFlag;
        @BindView(R.id.investmentTerm)
        TextView investmentTerm;
        @BindView(R.id.txtInvestmentTermFlag)
        TextView txtInvestmentTermFlag;
        @BindView(R.id.investmentField)
        TextView investmentField;
        @BindView(R.id.region)
        TextView region;
        @BindView(R.id.initialAmount)
        TextView initialAmount;
        @BindView(R.id.txtInitialAmountFlag)
        TextView txtInitialAmountFlag;
        @BindView(R.id.interestType)
        TextView interestType;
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
        @BindView(R.id.layoutMatchingDegree)
        LinearLayout layoutMatchingDegree;
        @BindView(R.id.layoutEvaluationResult)
        LinearLayout layoutEvaluationResult;
        @BindView(R.id.layoutExpectedReturn)
        LinearLayout layoutExpectedReturn;
        @BindView(R.id.layoutInvestmentTerm)
        LinearLayout layoutInvestmentTerm;
        @BindView(R.id.layoutInitialAmount)
        LinearLayout layoutInitialAmount;
        @BindView(R.id.layoutContent)
        LinearLayout layoutContent;
        @BindView(R.id.imgAdd)
        ImageView imgAdd;

        /**
         * Binds all the annotated fields once, when the holder is created, so later binds only
         * update those views.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout. It is inflated against parent so it receives
        // fitting layout params, but with attach set to false because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trust_comparison_details, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Picks the add-slot or product layout from the uuid. For a product it then sets the texts,
     * maps the three scores to levels, applies the reference highlights and finally the first-item
     * color flags. That order is required: the color step reads the flag views' visibility, which
     * the highlight steps set just before it.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        boolean ismatchingDegree;
        //添加
        if ("".equals(Utils.To_String(list.get(position).get("uuid")))) {
            // Add-slot card. INVISIBLE, unlike GONE, keeps each hidden view's space, so the empty
            // slot stays the same size as a product card beside it.
            holder.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.imgAdd.setVisibility(View.VISIBLE);
            holder.productName.setVisibility(View.INVISIBLE);
            holder.trustCompany.setVisibility(View.INVISIBLE);
            holder.trustSize.setVisibility(View.INVISIBLE);
            holder.layoutExpectedReturn.setVisibility(View.INVISIBLE);
            holder.layoutInvestmentTerm.setVisibility(View.INVISIBLE);
            holder.investmentField.setVisibility(View.INVISIBLE);
            holder.region.setVisibility(View.INVISIBLE);
            holder.layoutInitialAmount.setVisibility(View.INVISIBLE);
            holder.interestType.setVisibility(View.INVISIBLE);
            holder.riskWarning.setVisibility(View.INVISIBLE);
            holder.layoutMatchingDegree.setVisibility(View.INVISIBLE);
            holder.layoutEvaluationResult.setVisibility(View.INVISIBLE);
            // Reports position 0 and an empty action string whichever add slot is tapped.
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compareEvent.method(0, "");
                }
            });
        } else {
            // Every view hidden in the add-slot branch is made visible again, since this holder
            // may have last shown an add slot.
            holder.imgAdd.setVisibility(View.GONE);
            holder.productName.setVisibility(View.VISIBLE);
            holder.trustCompany.setVisibility(View.VISIBLE);
            holder.trustSize.setVisibility(View.VISIBLE);
            holder.layoutExpectedReturn.setVisibility(View.VISIBLE);
            holder.layoutInvestmentTerm.setVisibility(View.VISIBLE);
            holder.investmentField.setVisibility(View.VISIBLE);
            holder.region.setVisibility(View.VISIBLE);
            holder.layoutInitialAmount.setVisibility(View.VISIBLE);
            holder.interestType.setVisibility(View.VISIBLE);
            holder.riskWarning.setVisibility(View.VISIBLE);
            holder.layoutMatchingDegree.setVisibility(View.VISIBLE);
            holder.layoutEvaluationResult.setVisibility(View.VISIBLE);
            // The gauge's maximum is fixed at 100 before its current value is set from
            // matchedDegree further down.
            holder.halfCircleNumberProgress.setMaxCount(100);
            holder.productName.setText(Utils.To_String(list.get(position).get("productName")));
            holder.trustCompany.setText(Utils.To_String(list.get(position).get("trustCompany")));
            holder.trustSize.setText(Utils.To_String(list.get(position).get("trustSize")) + context.getString(R.string.wanyuan));
            // The converted value is checked for the literal "--" so that no percent sign is added
            // to it. Any other result gets "%" appended, so a result of 6.5 shows as 6.5%.
            String expectedReturnStr = Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn"));
            if ("--".equals(expectedReturnStr)) {
                holder.expectedReturn.setText("--");
            } else {
                holder.expectedReturn.setText(Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn")) + "%");
            }
            holder.investmentTerm.setText(Utils.To_String(list.get(position).get("investmentTerm")) + context.getString(R.string.yue));
            holder.investmentField.setText(Utils.To_String(list.get(position).get("investmentField")));
            holder.region.setText(Utils.To_String(list.get(position).get("region")));
            holder.initialAmount.setText(Utils.To_String(list.get(position).get("initialAmount")));
            holder.interestType.setText(Utils.To_String(list.get(position).get("interestType")));
            // Scores map to three levels with strict bounds: above 6 is gao, above 3 up to 6 is
            // zhong, and 3 or below is di. So 6.5 gives gao, 6 gives zhong and 3 gives di.
            // Profitability and mobility below use the same cut-offs.
            double risk = Utils.To_Double(list.get(position).get("risk"), 1);
            if (risk > 6) {
                holder.txtRisk.setText(context.getString(R.string.gao));
            } else if (risk > 3) {
                holder.txtRisk.setText(context.getString(R.string.zhong));
            } else {
                holder.txtRisk.setText(context.getString(R.string.di));
            }
            double profitability = Utils.To_Double(list.get(position).get("profitability"), 1);
            if (profitability > 6) {
                holder.txtProfit.setText(context.getString(R.string.gao));
            } else if (profitability > 3) {
                holder.txtProfit.setText(context.getString(R.string.zhong));
            } else {
                holder.txtProfit.setText(context.getString(R.string.di));
            }
            double mobility = Utils.To_Double(list.get(position).get("mobility"), 1);
            if (mobility > 6) {
                holder.txtFlow.setText(context.getString(R.string.gao));
            } else if (mobility > 3) {
                holder.txtFlow.setText(context.getString(R.string.zhong));
            } else {
                holder.txtFlow.setText(context.getString(R.string.di));
            }
            holder.riskWarning.setText(Utils.To_String(list.get(position).get("riskWarning")));
            holder.halfCircleNumberProgress.setCurrentCount(Utils.To_Float(list.get(position).get("matchedDegree"), 2));
            // Used as an index into list. That row's expectedReturn is the reference, and this row
            // is highlighted when its own value compares equal, so several tied rows can all be
            // flagged. The flag is hidden first so a reused holder cannot keep an old flag.
            int maxexpectedReturn = Utils.To_Int(paramMap.get("maxexpectedReturn"));
            holder.txtExpectedReturnFlag.setVisibility(View.GONE);
            if (maxexpectedReturn != -1) {
                // An index outside the list, or any other failing lookup, is caught and logged.
                // The row then keeps its flag hidden and whatever text color it already had, and
                // the color step below sets that color.
                try {
                    double expectedReturn = Utils.To_Double(list.get(maxexpectedReturn).get("expectedReturn"), 2);
                    if (expectedReturn == Utils.To_Double(list.get(position).get("expectedReturn"), 2)) {
                        holder.expectedReturn.setTextColor(context.getResources().getColor(R.color.bg_circle_dark));
                        String strExpectedReturn = Utils.To_String(list.get(position).get("expectedReturn"));
                        // With an empty raw value the color is set but the flag stays hidden, so
                        // the color step further down overwrites that color. When the value is not
                        // empty, the highlighted text is built from the raw value plus "%",
                        // replacing the formatted text set earlier.
                        if (!"".equals(strExpectedReturn)) {
                            String text = Utils.To_String(list.get(position).get("expectedReturn")) + "%";
                            holder.expectedReturn.setText(text);
                            holder.txtExpectedReturnFlag.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.txtExpectedReturnFlag.setVisibility(View.GONE);
                        holder.expectedReturn.setTextColor(context.getResources().getColor(R.color.dark_text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int investmentTerm;
            // Same pattern as expected return, but values are compared as ints and the highlighted
            // text keeps the yue suffix.
            int minInvestmentTerm = Utils.To_Int(paramMap.get("mininvestmentTerm"));
            holder.txtInvestmentTermFlag.setVisibility(View.GONE);
            if (minInvestmentTerm != -1) {
                try {
                    investmentTerm = Utils.To_Int(list.get(minInvestmentTerm).get("investmentTerm"));
                    if (investmentTerm == Utils.To_Int(list.get(position).get("investmentTerm"))) {
                        holder.investmentTerm.setTextColor(context.getResources().getColor(R.color.bg_circle_dark));
                        String text = Utils.To_String(list.get(position).get("investmentTerm"));
                        if (!"".equals(text)) {
                            holder.investmentTerm.setText(text + context.getString(R.string.yue));
                            holder.txtInvestmentTermFlag.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.investmentTerm.setTextColor(context.getResources().getColor(R.color.dark_text));
                        holder.txtInvestmentTermFlag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same pattern for initial amount. When values match, the text is replaced with
            // String.valueOf of the double, so an amount of 100 reads 100.0.
            int mininitialAmount = Utils.To_Int(paramMap.get("mininitialAmount"));
            holder.txtInitialAmountFlag.setVisibility(View.GONE);
            if (mininitialAmount != -1) {
                try {
                    double initialAmount = Utils.To_Double(list.get(mininitialAmount).get("initialAmount"), 2);
                    if (initialAmount == Utils.To_Double(list.get(position).get("initialAmount"), 2)) {
                        double curInitialAmount = Utils.To_Double(list.get(mininitialAmount).get("initialAmount"), 2);
                        // A negative reference leaves both the color and the flag untouched, so
                        // the color step below decides this row's color.
                        if (curInitialAmount >= 0) {
                            holder.initialAmount.setTextColor(context.getResources().getColor(R.color.bg_circle_dark));
                            holder.txtInitialAmountFlag.setVisibility(View.VISIBLE);
                            holder.initialAmount.setText(String.valueOf(curInitialAmount));
                        }
                    } else {
                        holder.initialAmount.setTextColor(context.getResources().getColor(R.color.dark_text));
                        holder.txtInitialAmountFlag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // These flags always come from the first item and apply to every row. "true" in any
            // case gives weak_text; anything else gives dark_text. This runs after the highlight
            // blocks, so for expectedReturn, investmentTerm and initialAmount it is applied only
            // when the value is not highlighted.
            boolean istrustCompany = Boolean.valueOf(Utils.To_String(list.get(0).get("istrustCompany")));
            // list.get(0) cannot fail here, because a bind only happens for a position below
            // list.size().
            holder.trustCompany.setTextColor(istrustCompany ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            boolean istrustSize = Boolean.valueOf(Utils.To_String(list.get(0).get("istrustSize")));
            holder.trustSize.setTextColor(istrustSize ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            boolean isexpectedReturn = Boolean.valueOf(Utils.To_String(list.get(0).get("isexpectedReturn")));
            if (holder.txtExpectedReturnFlag.getVisibility() != View.VISIBLE) {
                holder.expectedReturn.setTextColor(isexpectedReturn ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            }
            boolean isinvestmentTerm = Boolean.valueOf(Utils.To_String(list.get(0).get("isinvestmentTerm")));
            if (holder.txtInvestmentTermFlag.getVisibility() != View.VISIBLE) {
                holder.investmentTerm.setTextColor(isinvestmentTerm ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            }
            boolean isinvestmentField = Boolean.valueOf(Utils.To_String(list.get(0).get("isinvestmentField")));
            holder.investmentField.setTextColor(isinvestmentField ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            boolean isregion = Boolean.valueOf(Utils.To_String(list.get(0).get("isregion")));
            holder.region.setTextColor(isregion ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            boolean isinitialAmount = Boolean.valueOf(Utils.To_String(list.get(0).get("isinitialAmount")));
            if (holder.txtInitialAmountFlag.getVisibility() != View.VISIBLE) {
                holder.initialAmount.setTextColor(isinitialAmount ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            }
            boolean isinterestType = Boolean.valueOf(Utils.To_String(list.get(0).get("isinterestType")));
            holder.interestType.setTextColor(isinterestType ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            boolean isriskWarning = Boolean.valueOf(Utils.To_String(list.get(0).get("isriskWarning")));
            holder.riskWarning.setTextColor(isriskWarning ? context.getResources().getColor(R.color.weak_text) : context.getResources().getColor(R.color.dark_text));
            ismatchingDegree = Boolean.valueOf(Utils.To_String(list.get(0).get("ismatchingDegree")));

            // Tapping the product name reports this card's position at bind time together with the
            // action del. position is final so the anonymous listener can capture it.
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compareEvent.method(position, "del");
                }
            });
        }
    }


    /**
     * Counts every map, add slots included.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
}
