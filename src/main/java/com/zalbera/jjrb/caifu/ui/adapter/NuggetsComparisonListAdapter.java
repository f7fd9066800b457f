/*
 * Shows product records, each held as a map with string keys, as expandable RecyclerView rows, and
 * lets the user mark rows with an add/delete icon. The caller's list is kept by reference, so the
 * isSelected and isEdit values written on each tap are visible to whoever passed the list in. The
 * static isEdit flag on FinancialProductsComparisonListActivity decides which of the two values a
 * tap toggles. A tap cannot select a row once three rows already carry isSelected "1", as counted
 * by countSelected. Row taps and delete taps go to the MyEvent callback, and removeData drops a
 * row and then refreshes every row.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.nuggets.FinancialProductsComparisonListActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NuggetsComparisonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only type getItemViewType reports. Any other value would make onCreateViewHolder build a
     * plain MyViewHolder.
     */
    private static final int SWIPE_MENU_VIEW = 1;

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's own list object, with no copy. A
     * null argument would leave the field null, and getItemCount would then throw.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Receives row taps through select and delete taps through methon1.
     */
    MyEvent me;

    public NuggetsComparisonListAdapter(Context context, List<Map<String, Object>> list, MyEvent me) {
        this.context = context;
        this.list = list;
        this.me = me;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both layouts are inflated with a null parent, so the root's layout attributes from the
        // XML are not applied against the RecyclerView.
        if (viewType == SWIPE_MENU_VIEW) {
            View view = View.inflate(parent.getContext(), R.layout.item_financial_products_comparison_list, null);
            holder = new MySwipeMenuHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_financial_products_comparison_list_content, null);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so each row is built as a MySwipeMenuHolder from
        // item_financial_products_comparison_list.
        return SWIPE_MENU_VIEW;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Listeners are created again on every bind. Each one captures this bind's position and
        // reads or writes the list entry at that index when tapped.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            ((MyViewHolder) holder).imgOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapsing hides layoutLowerPart with GONE, so it takes no space, and makes
                    // viewLine INVISIBLE, so it keeps its space. Expanding shows both, and the
                    // arrow image flips to match.
                    if (myHolder.layoutLowerPart.getVisibility() == View.VISIBLE) {
                        myHolder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                        myHolder.layoutLowerPart.setVisibility(View.GONE);
                        myHolder.viewLine.setVisibility(View.INVISIBLE);
                    } else {
                        myHolder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                        myHolder.layoutLowerPart.setVisibility(View.VISIBLE);
                        myHolder.viewLine.setVisibility(View.VISIBLE);
                    }
                }
            });
            myHolder.imgAddAndDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In edit mode the tap toggles isEdit, otherwise it toggles isSelected. Only
                    // the exact string "0" counts as unset, so any other value becomes "0". The
                    // value must be present, because toString is called on it.
                    if (FinancialProductsComparisonListActivity.isEdit) {
                        if ("0".equals(list.get(position).get("isEdit").toString())) {
                            list.get(position).put("isEdit", "1");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                        } else {
                            list.get(position).put("isEdit", "0");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                        }
                    } else {
                        if ("0".equals(list.get(position).get("isSelected").toString())) {
                            // Selecting is refused with a toast when three or more rows are
                            // already selected. For example, with rows 0, 2 and 5 at "1", tapping
                            // row 7 leaves its value at "0" and its icon unchanged. Deselecting is
                            // never limited.
                            if (countSelected(list) >= 3) {
                                ToastUtils.showToast(context, R.string.zuiduoxuansanxiang);
                            } else {
                                list.get(position).put("isSelected", "1");
                                myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                            }
                        } else {
                            list.get(position).put("isSelected", "0");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                        }
                    }

                }
            });
            // Each of these keys must be present and non-null, because toString is called on every
            // value.
            myHolder.txtName.setText(list.get(position).get("productName").toString());
            myHolder.txtBankName.setText(list.get(position).get("bank").toString());

            String expectedReturn = Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn"));
            // When To_Double_NOT_NULL returns "--", the row shows "--" alone. Any other result
            // shows the raw value from To_String with "%" appended, not the converted string.
            if ("--".equals(expectedReturn)) {
                myHolder.txtYieldRate.setText("--");
            } else {
                myHolder.txtYieldRate.setText(Utils.To_String(list.get(position).get("expectedReturn")) + "%");
            }

            myHolder.txtCurrency.setText(list.get(position).get("currency").toString());
            myHolder.txtStatus.setText(list.get(position).get("STATUS").toString());
            myHolder.txtStartDate.setText(list.get(position).get("startDate").toString());
            myHolder.txtEndDate.setText(list.get(position).get("endDate").toString());
            // activityFlag is compared as an object, so a missing key falls to the else branch.
            // "bank" rows use the yuqizuigaoshouyilv title and the tian suffix after
            // investmentDays; all other rows use yuqishouyilv and yue.
            if ("bank".equals(list.get(position).get("activityFlag"))) {
                myHolder.txtYieldRateTitle.setText(R.string.yuqizuigaoshouyilv);
                myHolder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString() + context.getString(R.string.tian));
            } else {
                myHolder.txtYieldRateTitle.setText(R.string.yuqishouyilv);
                myHolder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString() + context.getString(R.string.yue));
            }

            myHolder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the row's uuid is passed; the other three select arguments are empty
                    // strings.
                    me.select(list.get(position).get("uuid").toString(), "", "", "");
                }
            });

        } else if (holder instanceof MySwipeMenuHolder) {
            final MySwipeMenuHolder myHolder = (MySwipeMenuHolder) holder;
            // A recycled holder may have been collapsed while showing an earlier row, so every
            // bind resets it to expanded with the top arrow.
            myHolder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
            myHolder.layoutLowerPart.setVisibility(View.VISIBLE);
            myHolder.viewLine.setVisibility(View.VISIBLE);
            myHolder.imgOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myHolder.layoutLowerPart.getVisibility() == View.VISIBLE) {
                        myHolder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                        myHolder.layoutLowerPart.setVisibility(View.GONE);
                        myHolder.viewLine.setVisibility(View.INVISIBLE);
                    } else {
                        myHolder.imgOpen.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                        myHolder.layoutLowerPart.setVisibility(View.VISIBLE);
                        myHolder.viewLine.setVisibility(View.VISIBLE);
                    }
                }
            });
            myHolder.imgAddAndDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same toggle as in the plain row: edit mode flips isEdit, otherwise
                    // isSelected flips, and selecting keeps the three-row limit.
                    if (FinancialProductsComparisonListActivity.isEdit) {
                        if ("0".equals(list.get(position).get("isEdit").toString())) {
                            list.get(position).put("isEdit", "1");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                        } else {
                            list.get(position).put("isEdit", "0");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                        }
                    } else {
                        if ("0".equals(list.get(position).get("isSelected").toString())) {
                            if (countSelected(list) >= 3) {
                                ToastUtils.showToast(context, R.string.zuiduoxuansanxiang);
                            } else {
                                list.get(position).put("isSelected", "1");
                                myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                            }
                        } else {
                            list.get(position).put("isSelected", "0");
                            myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                        }
                    }

                }
            });
            myHolder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    me.select(list.get(position).get("uuid").toString(), "", "", "");
                }
            });

            myHolder.txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is closed before the callback so the row is not left showing it.
                    // methon1 gets the captured position, and nothing is removed from the list
                    // here.
                    myHolder.swipeLayout.close();
                    me.methon1(position);
                }
            });

            // Same precondition as the plain row: these keys must be present and non-null.
            myHolder.txtName.setText(list.get(position).get("productName").toString());
            myHolder.txtBankName.setText(list.get(position).get("bank").toString());

            // "--" is shown as is; any other value shows the raw expectedReturn followed by "%".
            String expectedReturn = Utils.To_Double_NOT_NULL(list.get(position).get("expectedReturn"));
            if ("--".equals(expectedReturn)) {
                myHolder.txtYieldRate.setText("--");
            } else {
                myHolder.txtYieldRate.setText(Utils.To_String(list.get(position).get("expectedReturn")) + "%");
            }

            myHolder.txtCurrency.setText(list.get(position).get("currency").toString());
            myHolder.txtStatus.setText(list.get(position).get("STATUS").toString());
            myHolder.txtStartDate.setText(list.get(position).get("startDate").toString());
            myHolder.txtEndDate.setText(list.get(position).get("endDate").toString());
            // As in the plain row, the title and the unit suffix depend on whether activityFlag
            // equals "bank".
            if ("bank".equals(list.get(position).get("activityFlag"))) {
                myHolder.txtYieldRateTitle.setText(R.string.yuqizuigaoshouyilv);
                myHolder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString() + context.getString(R.string.tian));
            } else {
                myHolder.txtYieldRateTitle.setText(R.string.yuqishouyilv);
                myHolder.txtInvestmentTerm.setText(list.get(position).get("investmentDays").toString() + context.getString(R.string.yue));
            }
            // Holders are reused, so the icon is set from the stored value on every bind. In edit
            // mode, isEdit "0" shows the add icon and any other value shows the delete icon;
            // otherwise isSelected decides the same way.
            if (FinancialProductsComparisonListActivity.isEdit) {
                if ("0".equals(Utils.To_String(list.get(position).get("isEdit")))) {
                    myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                } else {
                    myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                }
            } else {
                if ("0".equals(Utils.To_String(list.get(position).get("isSelected")))) {
                    myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_add));
                } else {
                    myHolder.imgAddAndDel.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_comparison_del));
                }
            }
        }


    }


    /**
     * A full data change rebinds every visible row, which replaces listeners holding old positions
     * with ones for the shifted indices. position must lie between 0 and size minus 1, or
     * List.remove throws.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Holder for the content layout. ButterKnife.bind fills its fields in the constructor, and
     * they match MySwipeMenuHolder's fields minus txtDel and swipeLayout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.viewLine)
        View viewLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the swipe layout. It adds txtDel and the SwipeLayout that a txtDel tap closes.
     */
    static class MySwipeMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAddAndDel)
        ImageView imgAddAndDel;
        @BindView(R.id.txtYieldRateTitle)
        TextView txtYieldRateTitle;
        @BindView(R.id.txtName)
        TextView txtName;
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
        @BindView(R.id.txtDel)
        TextView txtDel;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.viewLine)
        View viewLine;

        public MySwipeMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count is whatever that list holds at the moment
        // of the call.
        return list.size();
    }

    /**
     * 判断所选的理财产品个数
     **/
    private int countSelected(List<Map<String, Object>> mList) {
        // Counts entries whose isSelected value equals the string "1". Because equals runs on the
        // stored object, a non-String value is not counted, and a null list gives 0. For values
        // "1", "0", "1", "1" the result is 3, which blocks any further selection.
        int selectedCount = 0;
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if ("1".equals(mList.get(i).get("isSelected"))) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }
}
