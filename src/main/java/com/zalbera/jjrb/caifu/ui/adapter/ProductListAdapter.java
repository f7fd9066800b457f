/*
 * Binds a list of Product entries to rows of one shared item layout. Each row gets a title and up
 * to six labeled cells, and what those cells mean depends on the single type chosen at
 * construction. getView inflates a row only when no recycled view is offered and keeps the
 * injected holder in the view's tag. Because rows are reused, each bind must rewrite every cell
 * the chosen type uses. Every label comes from formatting a string resource with one product
 * field.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ProductListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, not a copy, so it must be non-null; changes the caller makes
     * show up only after the host calls notifyDataSetChanged.
     */
    ArrayList<Product> mProductList;
    /**
     * Chooses one cell layout for every row; a value matching none of the three product types
     * leaves every cell except the title unwritten.
     */
    int type;

    public ProductListAdapter(ArrayList<Product> productList, int type) {
        mProductList = productList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when items are inserted, removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectViewHolder mHolder;
        // A null convertView means there is no row to recycle: inflate one, let x.view().inject
        // fill the holder's annotated fields, and keep the holder in the tag so later reuse skips
        // the lookup.
        if (convertView == null) {
            mHolder = new ProjectViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_recommend_list, null);
            x.view().inject(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ProjectViewHolder) convertView.getTag();
        }
        mHolder.tvProductRecommendTitle.setText(mProductList.get(position).productName);
        // type: TYPE_BANK = bank product, TYPE_FUND = fund, TYPE_TRUST = trust
        switch (type) {
            case Product.TYPE_BANK:
                mHolder.tvProductRecommend11.setText(String.format(parent.getContext().getString(R.string.app_bank_s), mProductList.get(position).bank));
                // startDate is a timestamp, rendered with the date-only FormatUtils.SDF_DATE
                // pattern before it is put into the string resource.
                mHolder.tvProductRecommend21.setText(String.format(parent.getContext().getString(R.string.app_start_date_s), FormatUtils.timestamp2String(mProductList.get(position).startDate, FormatUtils.SDF_DATE)));
                mHolder.tvProductRecommend31.setText(String.format(parent.getContext().getString(R.string.app_investment_days_d), mProductList.get(position).investmentDays));
                mHolder.tvProductRecommend12.setText(String.format(parent.getContext().getString(R.string.app_currency_s), mProductList.get(position).currency));
                mHolder.tvProductRecommend22.setText(String.format(parent.getContext().getString(R.string.app_end_date_s), FormatUtils.timestamp2String(mProductList.get(position).endDate, FormatUtils.SDF_DATE)));
                // The percent sign is appended to the raw value before formatting, so an
                // expectedReturn of 4.5 is passed as the argument "4.5%".
                mHolder.tvProductRecommend32.setText(String.format(parent.getContext().getString(R.string.app_expected_return_s), mProductList.get(position).expectedReturn + "%"));
                break;
            // Fund rows fill five cells; tvProductRecommend32 is not written in this branch.
            case Product.TYPE_FUND:
                mHolder.tvProductRecommend11.setText(String.format(parent.getContext().getString(R.string.app_fund_code_s), mProductList.get(position).fundCode));
                // Concatenating with an empty string turns fundSize into text for the resource's
                // string placeholder.
                mHolder.tvProductRecommend21.setText(String.format(parent.getContext().getString(R.string.app_fund_size_s), mProductList.get(position).fundSize+""));
                mHolder.tvProductRecommend31.setText(String.format(parent.getContext().getString(R.string.app_fund_manager_s), mProductList.get(position).fundManager));
                mHolder.tvProductRecommend12.setText(String.format(parent.getContext().getString(R.string.app_fund_type_s), mProductList.get(position).fundType));
                mHolder.tvProductRecommend22.setText(String.format(parent.getContext().getString(R.string.app_fund_company_s), mProductList.get(position).fundCompany));
                break;
            case Product.TYPE_TRUST:
                mHolder.tvProductRecommend11.setText(String.format(parent.getContext().getString(R.string.app_trust_company_s), mProductList.get(position).trustCompany));
                mHolder.tvProductRecommend21.setText(String.format(parent.getContext().getString(R.string.app_investment_field_s), mProductList.get(position).investmentField));
                mHolder.tvProductRecommend31.setText(String.format(parent.getContext().getString(R.string.app_trust_size_s), mProductList.get(position).trustSize + ""));
                mHolder.tvProductRecommend12.setText(String.format(parent.getContext().getString(R.string.app_trust_type_s), mProductList.get(position).trustType));
                mHolder.tvProductRecommend22.setText(String.format(parent.getContext().getString(R.string.app_deadline_s), mProductList.get(position).productDeadline + ""));
                mHolder.tvProductRecommend32.setText(String.format(parent.getContext().getString(R.string.app_year_expected_return_s), mProductList.get(position).expectedReturn + "%"));
                // The return cell is formatted first and then hidden when expectedReturn is null.
                // In the other case it is set VISIBLE again, because a recycled row may have been
                // hidden for an earlier product.
                if (mProductList.get(position).expectedReturn == null) {
                    mHolder.tvProductRecommend32.setVisibility(View.GONE);
                } else {
                    mHolder.tvProductRecommend32.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    class ProjectViewHolder {
        @ViewInject(R.id.tvProductRecommendTitle)
        TextView tvProductRecommendTitle;
        @ViewInject(R.id.tvProductRecommend11)
        TextView tvProductRecommend11;
        @ViewInject(R.id.tvProductRecommend21)
        TextView tvProductRecommend21;
        @ViewInject(R.id.tvProductRecommend31)
        TextView tvProductRecommend31;
        @ViewInject(R.id.tvProductRecommend12)
        TextView tvProductRecommend12;
        @ViewInject(R.id.tvProductRecommend22)
        TextView tvProductRecommend22;
        @ViewInject(R.id.tvProductRecommend32)
        TextView tvProductRecommend32;
    }
}
