/*
 * Shows one page-by-page list of products from a search, with the product condition and a numeric
 * type read from the launching intent. The first load and every pull-down or pull-up send one
 * request through loadData, which sends the current page number. The request's callbacks then
 * change the shared product list that backs the adapter, or roll the page number back if the
 * request fails. A tap on a row opens that product's detail screen for the same type.
 */
package com.zalbera.jjrb.caifu.ui.view.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.entity.logic.ProductCondition;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.cash.GetProductListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ProductListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_cash_product_search_result)
public class CashProductSearchResultActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.listCashProductSearchResultView)
    PullToRefreshListView listCashProductSearchResultView;
    @ViewInject(R.id.tvCashProductSearchResultInfo)
    TextView tvCashProductSearchResultInfo;

    @ViewInject(R.id.tvCashProductSearchResultAppbarTitle)
    TextView tvCashProductSearchResultAppbarTitle;


    /**
     * The adapter holds this same list object, so onSuccess changes it in place and then calls
     * notifyDataSetChanged rather than replacing it.
     */
    ArrayList<Product> mProductList;
    ProductListAdapter mAdapter;
    ProductCondition mProductCondition;

    /**
     * Page numbers start at 1. A pull-up increments this before the request, and onError and
     * onCancelled undo that increment, so the next pull-up asks for the same page again. A failed
     * pull-down goes back to the page from before it, and a failed first load to 0.
     */
    int page = 1;
    //下拉刷新前的页码
    int pageBeforeRefresh;

    /**
     * Read from the intent with a default of 0. It picks the title and is passed to the adapter,
     * to every request and to the detail screen.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mProductCondition = (ProductCondition) getIntent().getSerializableExtra("productcondition");
            type = getIntent().getIntExtra("type",0);
        }
        initView();
        loadData();
    }

    @Event(R.id.imgBack)
    private void back(View v) {
        finish();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        // A type other than 0, 1 or 2 matches no case and leaves the title as the layout sets it.
        switch (type) {
            case 0:
                tvCashProductSearchResultAppbarTitle.setText(R.string.app_cash_bank);
                break;
            case 1:
                tvCashProductSearchResultAppbarTitle.setText(R.string.app_cash_fund);
                break;
            case 2:
                tvCashProductSearchResultAppbarTitle.setText(R.string.app_cash_trust);
                break;
        }
        mProductList = new ArrayList<>();
        mAdapter = new ProductListAdapter(mProductList, type);
        listCashProductSearchResultView.setAdapter(mAdapter);
        // BOTH turns on both callbacks below: pulling from the top calls onPullDownToRefresh and
        // pulling from the bottom calls onPullUpToRefresh.
        listCashProductSearchResultView.setMode(PullToRefreshBase.Mode.BOTH);
        listCashProductSearchResultView.setOnItemClickListener(this);
        listCashProductSearchResultView.setOnRefreshListener(this);
    }


    /**
     * 加载产品列表
     */
    private void loadData() {
        // Asks for 10 products per page using the page value at call time. For example, after two
        // pull-ups from page 1, page is 3 and the request asks for the third block of 10.
        new GetProductListReq(this, type, mProductCondition, page, 10).execute(new Request.RequestCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ArrayList<Product> products) {
                if (products != null && products.size() > 0) {
                    // Only a pull-down replaces the rows. Any other load appends, so the pages
                    // build up in order.
                    if (listCashProductSearchResultView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mProductList.clear();
                    }
                    mProductList.addAll(products);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null result on a pull-up shows the no-more toast but keeps the
                    // page that was already incremented.
                    if (listCashProductSearchResultView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(CashProductSearchResultActivity.this, R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (listCashProductSearchResultView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    page--;
                } else {
                    page = pageBeforeRefresh;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (listCashProductSearchResultView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    page--;
                } else {
                    page = pageBeforeRefresh;
                }
            }

            @Override
            public void onFinished() {
                // Stops the refresh indicator, then picks the summary text from the list size
                // alone. A failed pull-down therefore keeps the old rows and the result text.
                listCashProductSearchResultView.onRefreshComplete();
                if (mProductList.size() == 0) {
                    tvCashProductSearchResultInfo.setText(R.string.app__search_no_result_);
                } else {
                    tvCashProductSearchResultInfo.setText(R.string.app__search_result_);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the row id, cast to int, as the index into mProductList.
        UIHelper.toCashProductDetail(this, type,mProductList.get((int) id).productId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Saved so onError and onCancelled can restore it. For example, at page 3 a pull-down sets
        // page to 1; if it fails, page goes back to 3, and the next pull-up asks for page 4.
        pageBeforeRefresh = page;
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        loadData();
    }
}
