/*
 * Shows a paged, pull-to-refresh list of products of one kind, chosen by the "type" argument (0, 1
 * or 2), in one of two modes picked by the "loadHeader" argument. With a header, it lists all
 * products and shows a filter form above them. The form's spinners and text fields fill a Bank,
 * Fund or Trust object, and the search button hands that object to the search-result screen.
 * Without a header, it lists the user's followed products and shows an empty-state view when
 * nothing comes back. The "page" field is shared by every load: pull-up advances it, pull-down
 * resets it, and the one shared callback appends or replaces rows and rolls the page back on
 * failure.
 */
package com.zalbera.jjrb.caifu.ui.view.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.entity.logic.Bank;
import com.zalbera.jjrb.caifu.data.entity.logic.Fund;
import com.zalbera.jjrb.caifu.data.entity.logic.Trust;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.cash.GetAttFinanceListReq;
import com.zalbera.jjrb.caifu.data.io.cash.GetFinanceOptListReq;
import com.zalbera.jjrb.caifu.data.io.cash.GetProductListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.CashPageAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.ProductListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 产品列表界面
 */
@ContentView(R.layout.fragment_cash_list)
public class CashListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    //product type 0：银行；1：基金；2：信托
    int type;
    //页码
    int page = 1;
    //顶部视图
    View mHeadView;
    //加载标记
    boolean loadHeader;
    //下拉刷新前的页码
    int pageBeforeRefresh;

    //顶部布局控件
    EditText editProductFilterHeadBank, editProductFilterHeadFundCompany, editProductFilterHeadTrustCompany, editProductFilterHeadProductName;
    /**
     * initHeadView binds only the spinners in the layout for the current type. The others stay
     * null, so code touching a spinner must run only for the type that owns it.
     */
    Spinner spinnerProductFilterHeadCurrency, spinnerProductFilterHeadIncomeRate, spinnerProductFilterHeadFundType, spinnerProductFilterHeadFundSize, spinnerProductFilterHeadProductDeadline, spinnerProductFilterHeadTrustType, spinnerProductFilterHeadInvestmentField;
    /**
     * The same field holds the search button of whichever filter layout was inflated last.
     */
    Button btnProductFilterSearch;

    //产品总列表
    @ViewInject(R.id.listCashListRecommendView)
    PullToRefreshListView listCashListRecommendView;
    //产品数据源
    ArrayList<Product> mProductList;
    //界面适配器
    ProductListAdapter mProductListAdapter;
    //无信息布局
    @ViewInject(R.id.layoutCashListNoInfoView)
    View layoutCashListNoInfoView;
    /**
     * Its text is set only in followed-list mode, the same mode in which the callback toggles the
     * empty-state view.
     */
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;
    //搜索条件
    Bank mBank;
    /**
     * initHeadView creates only the filter object matching the type. Each header rebuild creates a
     * new one, so selections and text stored in the old object are dropped.
     */
    Fund mFund;
    Trust mTrust;

    /**
     * The arguments must be read before initView, because initView uses type and loadHeader to set
     * up the adapter and decide whether to build a header. Without arguments, both keep their Java
     * defaults of 0 and false, which means followed-list mode for type 0.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取界面参数
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            loadHeader = getArguments().getBoolean("loadHeader");
        }
        //初始化界面
        initView();

        //加载顶部数据
        if (loadHeader) {
            // This runs after initView because its callbacks fill spinners that only exist once
            // initHeadView has inflated the header.
            loadHeadData();
        }
    }

    /**
     * The first list load happens here rather than in onViewCreated. Any resume that finds the
     * list empty starts again from page 1, so an empty or failed first load is retried when the
     * fragment comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mProductList.size() == 0) {
            page = 1;
            loadData();
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The adapter and the callback share this one list instance: the callback clears it or
        // adds to it, then notifies the adapter. Replacing the instance would leave the adapter
        // showing stale data.
        mProductList = new ArrayList<>();
        mProductListAdapter = new ProductListAdapter(mProductList, type);
        listCashListRecommendView.setAdapter(mProductListAdapter);
        // BOTH enables pull-down refresh and pull-up load-more. The callback reads the current
        // mode to tell which gesture started a request.
        listCashListRecommendView.setMode(PullToRefreshBase.Mode.BOTH);
        if (loadHeader) {
            mHeadView = initHeadView();
            listCashListRecommendView.getRefreshableView().addHeaderView(mHeadView);
        }
        listCashListRecommendView.setOnItemClickListener(this);
        listCashListRecommendView.setOnRefreshListener(this);
        if (!loadHeader) {
            // The label is built from a format string plus the tab title at index type in
            // CashPageAdapter.titles, so type must be a valid index into that array.
            tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(CashPageAdapter.titles[type])));
        }
    }

    /**
     * 初始化顶部布局
     */
    private View initHeadView() {
        // Each case inflates the filter layout for its product kind, binds that layout's views,
        // and wires the spinners whose choices come from local resource arrays. The spinners whose
        // choices come from the server are filled later by loadHeadData.
        View headView = null;
        switch (type) {
            case 0:
                mBank = new Bank();
                headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_product_bank_filter_head, null);
                editProductFilterHeadBank = (EditText) headView.findViewById(R.id.editProductFilterHeadBank);
                spinnerProductFilterHeadCurrency = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadCurrency);
                spinnerProductFilterHeadIncomeRate = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadIncomeRate);
                editProductFilterHeadProductName = (EditText) headView.findViewById(R.id.editProductFilterHeadProductName);
                btnProductFilterSearch = (Button) headView.findViewById(R.id.btnProductFilterSearch);
                // The spinner shows labels from income_rate_show, while the listener stores the
                // matching entry from the parallel array income_rate. The two arrays must have the
                // same length and order. For example, picking the third label gives row id 2, so
                // income_rate[2] is stored.
                spinnerProductFilterHeadIncomeRate.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, getResources().getStringArray(R.array.income_rate_show)));
                spinnerProductFilterHeadIncomeRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // ArrayAdapter reports each row's position as its id, so the long id l can
                        // be cast to an index into the value array. The resources are looked up
                        // again on each selection, which needs the fragment to be attached to its
                        // activity.
                        mBank.expectedReturn = getActivity().getResources().getStringArray(R.array.income_rate)[(int) l];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case 1:
                mFund = new Fund();
                headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_product_fund_filter_head, null);
                spinnerProductFilterHeadFundType = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadFundType);
                spinnerProductFilterHeadFundSize = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadFundSize);
                editProductFilterHeadFundCompany = (EditText) headView.findViewById(R.id.editProductFilterHeadFundCompany);
                editProductFilterHeadProductName = (EditText) headView.findViewById(R.id.editProductFilterHeadProductName);
                btnProductFilterSearch = (Button) headView.findViewById(R.id.btnProductFilterSearch);
                // Works like the bank income-rate spinner: labels come from fund_size_show, and
                // the value stored in the filter is the entry at the same index in fund_size.
                spinnerProductFilterHeadFundSize.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, getResources().getStringArray(R.array.fund_size_show)));
                spinnerProductFilterHeadFundSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        mFund.fundSize = getActivity().getResources().getStringArray(R.array.fund_size)[(int) l];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case 2:
                mTrust = new Trust();
                headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_product_trust_filter_head, null);
                spinnerProductFilterHeadProductDeadline = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadProductDeadline);
                spinnerProductFilterHeadIncomeRate = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadIncomeRate);
                spinnerProductFilterHeadTrustType = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadTrustType);
                spinnerProductFilterHeadInvestmentField = (Spinner) headView.findViewById(R.id.spinnerProductFilterHeadInvestmentField);
                editProductFilterHeadTrustCompany = (EditText) headView.findViewById(R.id.editProductFilterHeadTrustCompany);
                editProductFilterHeadProductName = (EditText) headView.findViewById(R.id.editProductFilterHeadProductName);
                btnProductFilterSearch = (Button) headView.findViewById(R.id.btnProductFilterSearch);
                // Labels come from product_deadline_show, and the value stored is the entry at the
                // same index in product_deadline.
                spinnerProductFilterHeadProductDeadline.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, getResources().getStringArray(R.array.product_deadline_show)));
                spinnerProductFilterHeadProductDeadline.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        mTrust.productDeadLine = getActivity().getResources().getStringArray(R.array.product_deadline)[(int) l];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // This reuses the spinnerProductFilterHeadIncomeRate field but with the trust
                // layout's view and the trust_income_rate arrays, storing the result in
                // mTrust.expectedReturn instead of mBank.
                spinnerProductFilterHeadIncomeRate.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, getResources().getStringArray(R.array.trust_income_rate_show)));
                spinnerProductFilterHeadIncomeRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        mTrust.expectedReturn = getActivity().getResources().getStringArray(R.array.trust_income_rate)[(int) l];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
        }
        // Spinner choices are written into the filter object as soon as they are picked. The text
        // fields are read only here, trimmed, at click time. The result is then passed on together
        // with type, so the search screen knows which filter class it receives.
        btnProductFilterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 0:
                        // The null check skips the search if the filter object for this type was
                        // never created.
                        if (mBank != null) {
                            mBank.bank = editProductFilterHeadBank.getText().toString().trim();
                            mBank.productName = editProductFilterHeadProductName.getText().toString().trim();
                            UIHelper.toCashProductSearchResult(getActivity(), type, mBank);
                        }
                        break;
                    case 1:
                        if (mFund != null) {
                            mFund.fundCompany = editProductFilterHeadFundCompany.getText().toString().trim();
                            mFund.productName = editProductFilterHeadProductName.getText().toString().trim();
                            UIHelper.toCashProductSearchResult(getActivity(), type, mFund);
                        }
                        break;
                    case 2:
                        if (mTrust != null) {
                            mTrust.trustCompany = editProductFilterHeadTrustCompany.getText().toString().trim();
                            mTrust.productName = editProductFilterHeadProductName.getText().toString().trim();
                            UIHelper.toCashProductSearchResult(getActivity(), type, mTrust);
                        }
                        break;
                }
            }
        });
        return headView;
    }

    /**
     * 加载顶部数据
     */
    private void loadHeadData() {
        if (loadHeader) {
            switch (type) {
                // Each case asks the server for an option list, selected by the code given to
                // GetFinanceOptListReq, and fills one spinner with the answer. The requests run
                // asynchronously, so a spinner stays empty until its answer arrives.
                case 0:
                    //币种
                    new GetFinanceOptListReq(getActivity(), 4).execute(new Request.RequestCallback<String[]>() {
                        @Override
                        public void onSuccess(String[] result) {
                            if (result != null) {
                                // The server's options are shifted up by one to put an "all" label
                                // at index 0. For example, a result of 3 entries becomes an array
                                // of 4, and row id 2 maps to result[1].
                                final String[] strings = new String[result.length + 1];
                                strings[0] = getString(R.string.app_all);
                                for (int i = 1; i < strings.length; i++) {
                                    strings[i] = result[i - 1];
                                }
                                spinnerProductFilterHeadCurrency.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, strings));
                                spinnerProductFilterHeadCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The strings array is captured by the listener, so
                                        // selections index the same array the adapter shows.
                                        // Picking row 0 stores the "all" label text itself into
                                        // the filter field.
                                        mBank.currency = strings[(int) l];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }

                        // Failures and cancels are ignored here. The spinner is then left without
                        // an adapter, and its filter field keeps its previous value.
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                    break;
                case 1:
                    //基金类型
                    new GetFinanceOptListReq(getActivity(), 6).execute(new Request.RequestCallback<String[]>() {
                        @Override
                        public void onSuccess(String[] result) {
                            // A null result also leaves the spinner unfilled. This is the same
                            // shifted-by-one scheme as the currency list, storing into
                            // mFund.fundType.
                            if (result != null) {
                                final String[] strings = new String[result.length + 1];
                                strings[0] = getString(R.string.app_all);
                                for (int i = 1; i < strings.length; i++) {
                                    strings[i] = result[i - 1];
                                }
                                spinnerProductFilterHeadFundType.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, strings));
                                spinnerProductFilterHeadFundType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        mFund.fundType = strings[(int) l];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                    break;
                // The trust header needs two independent requests. They can finish in either
                // order, and each fills only its own spinner and its own field of mTrust.
                case 2:
                    //信托类型
                    new GetFinanceOptListReq(getActivity(), 7).execute(new Request.RequestCallback<String[]>() {
                        @Override
                        public void onSuccess(String[] result) {
                            // This fills the trust-type spinner with an "all" entry at index 0
                            // followed by the server's options.
                            if (result != null) {
                                final String[] strings = new String[result.length + 1];
                                strings[0] = getString(R.string.app_all);
                                for (int i = 1; i < strings.length; i++) {
                                    strings[i] = result[i - 1];
                                }
                                spinnerProductFilterHeadTrustType.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, strings));
                                spinnerProductFilterHeadTrustType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        mTrust.trustType = strings[(int) l];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                    //投资领域
                    new GetFinanceOptListReq(getActivity(), 5).execute(new Request.RequestCallback<String[]>() {
                        @Override
                        public void onSuccess(String[] result) {
                            // This fills the investment-field spinner the same way, storing the
                            // choice in mTrust.investmentField.
                            if (result != null) {
                                final String[] strings = new String[result.length + 1];
                                strings[0] = getString(R.string.app_all);
                                for (int i = 1; i < strings.length; i++) {
                                    strings[i] = result[i - 1];
                                }
                                spinnerProductFilterHeadInvestmentField.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, R.id.tvSpinnerName, strings));
                                spinnerProductFilterHeadInvestmentField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        mTrust.investmentField = strings[(int) l];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * 加载底部列表数据
     */
    private void loadData() {
        // The mode decides which endpoint is used. Both ask for the current page with a page size
        // of 10 and report to the same callback, so the paging rollback there applies to both. The
        // followed-list request sends the current user's token.
        if (loadHeader) {
            //产品列表数据
            new GetProductListReq(getActivity(), type, null, page, 10).execute(callback);
        } else {
            //关注产品列表数据
            new GetAttFinanceListReq(getActivity(), UserManager.user.token, type, page, 10).execute(callback);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row id l is used instead of the row position i because i also counts the header rows
        // the list adds above the products. This relies on ProductListAdapter returning the item's
        // position as its id. Header rows report an id of -1 and open nothing.
        if (l < 0) {
            return;
        }
        // The row id is cast to an index into mProductList. The product's id and the type are
        // passed on so the detail screen knows which kind of product to load.
        UIHelper.toCashProductDetail(getActivity(), type, mProductList.get((int) l).productId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The page in use before the refresh is saved so that onError or onCancelled can restore
        // it if the reload fails. For example, a user on page 4 who pulls down and hits an error
        // goes back to page 4.
        pageBeforeRefresh = page;
        page = 1;
        if (loadHeader) {
            //更新顶部布局
            listCashListRecommendView.getRefreshableView().removeHeaderView(mHeadView);
            mHeadView = initHeadView();
            listCashListRecommendView.getRefreshableView().addHeaderView(mHeadView);
            //加载顶部列表数据
            loadHeadData();
        }
        //加载产品数据
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. An empty result, an error or a cancel undoes it.
        page++;
        // Uses the incremented page. For example, after pages 1 and 2 are loaded, a pull-up
        // requests page 3.
        loadData();
    }

    /**
     * 回调
     */
    Request.RequestCallback callback = new Request.RequestCallback<ArrayList<Product>>() {

        // A non-empty result from a pull-down replaces the list with the fresh first page. Any
        // other non-empty result is appended after the rows already shown.
        @Override
        public void onSuccess(ArrayList<Product> result) {
            if (result != null && result.size() > 0) {
                if (listCashListRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mProductList.clear();
                }
                mProductList.addAll(result);
                mProductListAdapter.notifyDataSetChanged();
            } else {
                // An empty pull-up means there is no next page, so the page goes back to the last
                // one that had data. For example, if page 3 was shown and page 4 came back empty,
                // page returns to 3. An empty pull-down leaves page at 1 and keeps the current
                // rows.
                if (listCashListRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    --page;
                }
                // The "no more" toast appears only when this fragment is visible to the user, so a
                // hidden fragment loading in the background shows nothing.
                if (getUserVisibleHint()) {
                    if (listCashListRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // This rolls back the page++ from a pull-up, so the next pull-up asks for the same
            // page again. A failed pull-down restores the page from before it.
            if (listCashListRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                --page;
            } else {
                page = pageBeforeRefresh;
            }
        }

        // Same rollback as onError, so a cancelled pull-up can request the same page again.
        @Override
        public void onCancelled(Callback.CancelledException cex) {
            if (listCashListRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                --page;
            } else {
                page = pageBeforeRefresh;
            }
        }

        // This runs after success, error or cancel alike, so the refresh indicator is always
        // stopped and the empty-state check sees the final list.
        @Override
        public void onFinished() {
            listCashListRecommendView.onRefreshComplete();
            // Only followed-list mode toggles the empty-state view. In product-list mode the
            // filter header stays visible even when no products are listed.
            if (!loadHeader) {
                if (mProductList.size() == 0) {
                    layoutCashListNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutCashListNoInfoView.setVisibility(View.GONE);
                }
            }
        }
    };
}
