/*
 * Shows the detail page for one financial product, of the kind given by the "type" extra (0, 1 or
 * 2), and lets a logged-in user follow or unfollow it. onCreate reads the type and id before
 * calling initView and loadData, because both switch on the type. A successful detail request is
 * stored in mProduct. For types 0 and 2 it fills a scrolling list of key/value rows. For type 1 it
 * loads the product's detail URL into a WebView that hides parts of each finished page with
 * injected script. follow reads and updates mProduct and uses mFollowRequesting so only one follow
 * or unfollow request runs at a time.
 */
package com.zalbera.jjrb.caifu.ui.view.cash;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.cash.AttFinanceProductReq;
import com.zalbera.jjrb.caifu.data.io.cash.GetProductDetailReq;
import com.zalbera.jjrb.caifu.data.io.cash.UnfollowFinanceProductReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback.CancelledException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 定存/基金/信托 类理财产品详情
 */
@ContentView(R.layout.activity_cash_product_detail)
public class CashProductDetailActivity extends BaseActivity {

    @ViewInject(R.id.tvCashProductDetailAppbarTitle)
    TextView tvCashProductDetailAppbarTitle;
    @ViewInject(R.id.tvCashProductDetailTitle)
    TextView tvCashProductDetailTitle;
    /**
     * Container that loadData fills with one inflated key/value row per product field for types 0
     * and 2.
     */
    @ViewInject(R.id.layoutCashProductDetailView)
    LinearLayout layoutCashProductDetailView;
    @ViewInject(R.id.btnCashProductDetailFollow)
    Button btnCashProductDetailFollow;
    /**
     * Shows the follower count. It is set from the loaded product and rewritten after each
     * successful follow or unfollow.
     */
    @ViewInject(R.id.tvCashProductDetailFollowed)
    TextView tvCashProductDetailFollowed;
    @ViewInject(R.id.scrollCashProductDetailView)
    ScrollView scrollCashProductDetailView;
    @ViewInject(R.id.webCashProductDetailView)
    WebView webCashProductDetailView;

    /**
     * 产品类型:0:定存;1:基金;2:信托
     */
    int type;
    /**
     * 产品Id
     */
    int mProductId;

    /**
     * Loading Tips
     */
    ProgressDialog dialog;

    /**
     * 产品数据
     */
    Product mProduct;

    /**
     * 关注/取消关注请求进行中
     */
    boolean mFollowRequesting;

    String fundURL = "http://stocks.sina.cn/fund/?code=";

    /**
     * 隐藏无用的View
     */
    String js = "function hideContent(){\n" +
            "\tvar tagNames = [\"header\",\"nav\",\"footer\"];\n" +
            "\tfor(var i=0;i<tagNames.length;i++){\n" +
            "\t\tvar e = document.getElementsByTagName(tagNames[i]);\n" +
            "\t\tif(e!=null&&e.length>0)\n" +
            "\t\t\te[0].style.display='none';\n" +
            "\t}\t\n" +
            "\tvar classNames = [\"user_custom clearfix\",\"all_extension\",\"search_bar\",\"fund_hlist fundtab2\",\"j_fund_vlists fund_vlists fundlisttab2\",\"j_seemore stockmate_more\"];\n" +
            "\tfor(var i=0;i<classNames.length;i++){\n" +
            "\t\tvar e = document.getElementsByClassName(classNames[i]);\n" +
            "\t\tif(e!=null&&e.length>0)\n" +
            "\t\t\te[0].style.display='none';\n" +
            "\t}\n" +
            "\tvar id = setInterval(function(){\n" +
            "\t\tvar e = document.getElementsByClassName(\"f_card\");\n" +
            "\t\tif(e!=null&&e.length>0){\n" +
            "\t\t\te[0].style.display='none';\n" +
            "\t\t\tclearInterval(id);\n" +
            "\t\t}\n" +
            "\t},500);\n" +
            "}\n" +
            "hideContent();";

    /**
     * Entry point. The order matters: the extras must be read first, because initView and loadData
     * both branch on type and loadData also needs mProductId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent or an extra is missing, type and mProductId stay 0, so the screen
        // uses the type 0 layout and requests id 0.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            mProductId = getIntent().getIntExtra("id", 0);
        }
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Types 0 and 2 show the scroll container and type 1 shows the web view. Any other value
        // matches no case, so the title and the visibility of both containers stay as the layout
        // sets them.
        switch (type) {
            case 0:
                tvCashProductDetailAppbarTitle.setText(R.string.app_cash_bank);
                scrollCashProductDetailView.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvCashProductDetailAppbarTitle.setText(R.string.app_cash_fund);
                webCashProductDetailView.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvCashProductDetailAppbarTitle.setText(R.string.app_cash_trust);
                scrollCashProductDetailView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Click handler for the follow button, with checks in this order. A user who is not logged in
     * is sent to login first. Clicks are then ignored until the detail has loaded or while an
     * earlier request is running. Finally isAttentioned picks follow (0) or unfollow (any other
     * value).
     */
    @Event(R.id.btnCashProductDetailFollow)
    private void follow(View view) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(CashProductDetailActivity.this);
        } else if (mProduct == null || mFollowRequesting) {
            // 产品详情尚未加载，或请求进行中
            return;
        } else if (mProduct.isAttentioned == 0) {
            // 未关注
            mFollowRequesting = true;
            // Follows the product with the user's token, type and id. The flag is set just before
            // so that a second tap during the request returns early.
            new AttFinanceProductReq(CashProductDetailActivity.this, UserManager.user.token, type, mProductId).execute(new Request.RequestCallback<Object>() {
                // On success the local product is updated instead of being reloaded: isAttentioned
                // becomes 1 and the count goes up by one, so 12 followers becomes 13. Then the
                // button label and count text are redrawn.
                @Override
                public void onSuccess(Object o) {
                    mProduct.isAttentioned = 1;
                    mProduct.attentionCount++;
                    btnCashProductDetailFollow.setText(R.string.app_followed_product);
                    tvCashProductDetailFollowed.setText(String.format(getString(R.string.app__followed_count), mProduct.attentionCount));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // The flag is cleared here and not in onSuccess. This lets the button work
                    // again after a request that ends without success, as long as onFinished is
                    // reported for that outcome.
                    mFollowRequesting = false;
                }
            });
        } else {
            // 已关注
            mFollowRequesting = true;
            // Unfollows the product with the same token, type and id. It mirrors the follow branch
            // and is guarded by the same flag.
            new UnfollowFinanceProductReq(this, UserManager.user.token, type, mProductId).execute(new Request.RequestCallback<Object>() {
                // On success isAttentioned is reset to 0 and the count drops by one, so 13 becomes
                // 12. The button text switches back to the follow label.
                @Override
                public void onSuccess(Object o) {
                    mProduct.isAttentioned = 0;
                    mProduct.attentionCount--;
                    btnCashProductDetailFollow.setText(R.string.app_follow_product);
                    tvCashProductDetailFollowed.setText(String.format(getString(R.string.app__followed_count), mProduct.attentionCount));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Clears the in-progress flag so the next tap can send a request.
                    mFollowRequesting = false;
                }
            });
        }
    }

    /**
     * ViewHolder
     */
    class ItemViewHolder {
        /**
         * Fields that x.view().inject fills from one inflated row layout, holding the row's label
         * and value.
         */
        @ViewInject(R.id.tvCashProductDetailItemKey)
        TextView tvCashProductDetailItemKey;
        @ViewInject(R.id.tvCashProductDetailItemValue)
        TextView tvCashProductDetailItemValue;
    }

    /**
     * 绑定ScrollView Item
     *
     * @param keyResId key
     * @param value    value
     * @return View
     */
    private View bindItem(int keyResId, String value) {
        // Builds one key/value row. A new holder is made for each row because each row has its own
        // inflated view.
        ItemViewHolder holder = new ItemViewHolder();
        // Inflated with a null parent, so the row is not attached here and the caller adds it to
        // the LinearLayout with addView.
        View itemView = getLayoutInflater().inflate(R.layout.layout_cash_product_detail_item, null);
        // Binds the holder's annotated fields to the views inside this row, not inside the
        // activity.
        x.view().inject(holder, itemView);
        holder.tvCashProductDetailItemKey.setText(keyResId);
        // Empty values, and any value that contains the text "null" (for example "null%" made by
        // string concatenation), leave the value view as the layout defines it. The label is still
        // shown.
        if (!TextUtils.isEmpty(value) && !value.contains("null")) {
            holder.tvCashProductDetailItemValue.setText(value);
        }
        return itemView;
    }

    /**
     * 获取产品详情
     */
    private void loadData() {
        // Requests the product detail. Logged-out users send an empty token, so the follow state
        // in the reply can only reflect a logged-in user.
        new GetProductDetailReq(CashProductDetailActivity.this,
                UserManager.isUserLogin() ? UserManager.user.token : "", type, mProductId).execute(new Request.RequestCallback<Product>() {
            @Override
            public void onSuccess(final Product product) {
                // A null product leaves mProduct null and disables the follow button. follow would
                // also return early while mProduct is null.
                if (product != null) {
                    mProduct = product;
                    // Fills the follower count into the format string app__followed_count.
                    tvCashProductDetailFollowed.setText(String.format(getString(R.string.app__followed_count), product.attentionCount));
                    // An isAttentioned value of exactly 1 shows the followed label. Any other
                    // value shows the follow label, which matches follow treating only 0 as "not
                    // followed".
                    if (product.isAttentioned == 1) {
                        // 已关注
                        btnCashProductDetailFollow.setText(R.string.app_followed_product);
                    } else {
                        // 未关注
                        btnCashProductDetailFollow.setText(R.string.app_follow_product);
                    }
                    // Picks how to show the detail. This matches the container that initView made
                    // visible for the same type.
                    switch (type) {
                        case 0:
                            // 定存
                            tvCashProductDetailTitle.setText(product.productName);
                            layoutCashProductDetailView.addView(bindItem(R.string.app_bank_, product.bank));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_currency_, product.currency));
                            // Date fields are timestamps turned into text with
                            // FormatUtils.SDF_DATE before being shown.
                            layoutCashProductDetailView.addView(bindItem(R.string.app_start_date_, FormatUtils.timestamp2String(product.startDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_end_date_, FormatUtils.timestamp2String(product.endDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_region_, product.region));
                            // A percent sign is appended to the raw return value, so 4.5 is shown
                            // as "4.5%".
                            layoutCashProductDetailView.addView(bindItem(R.string.app_expected_return_, product.expectedReturn + "%"));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_maturity_return_, product.maturityReturn + "%"));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_initial_amount_, product.initialAmount + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_increasing_amount_, product.increasingAmount + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_investment_days_, product.investmentDays + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_interest_payment_cycle_, product.interestPaymentCycle + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_income_type_, product.incomeType));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_product_scale_, product.productScale + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_start_date_interest_, FormatUtils.timestamp2String(product.startDateInterest, FormatUtils.SDF_DATE)));
                            // A value of 0 shows the "no" string. Any other value shows "yes".
                            layoutCashProductDetailView.addView(bindItem(R.string.app_is_capital_protected_, product.isCapitalProtected == 0 ? getString(R.string.app_no) : getString(R.string.app_yes)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_return_instruction_, product.returnInstruction));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_scope_investment_, product.scopeInvestment));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_premature_termination_condition_, product.prematureTerminationCondition));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_purchase_condition_, product.purchaseCondition));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_management_expenses_, product.managementExpenses));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_product_description_, product.productDescription));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_risk_warning_, product.riskWarning));
                            break;
                        case 1:
                            // 基金
                            webCashProductDetailView.setWebChromeClient(new WebChromeClient() {
                                @Override
                                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                                    // Alerts are left to the default handling of WebChromeClient.
                                    return super.onJsAlert(view, url, message, result);
                                }

                                @Override
                                public void onProgressChanged(WebView view, int newProgress) {
                                    if (newProgress == 100)
                                        closeDialog();
                                    else
                                        openDialog();
                                }

                                // The null check means repeated progress events reuse one dialog
                                // instead of stacking them. isFinishing stops a dialog from
                                // opening while the activity is closing.
                                private void openDialog() {
                                    if (dialog == null && !isFinishing())
                                        dialog = ProgressDialog.show(CashProductDetailActivity.this, "",
                                                getResources().getString(R.string.loading));
                                }

                                private void closeDialog() {
                                    // After dismissing, the field is reset to null so the next
                                    // page load can open a new dialog.
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                        dialog = null;
                                    }
                                }
                            });
                            // Keeps navigation inside this WebView. Each link is loaded here and
                            // true is returned, so no other app is asked to handle it.
                            webCashProductDetailView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    // No extra work when a page starts. The dialog is already
                                    // driven by onProgressChanged.
                                    super.onPageStarted(view, url, favicon);
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    // The super call runs first, then the script is injected into
                                    // every finished page, including pages reached through links.
                                    super.onPageFinished(view, url);

                                    // The script hides the first header, nav and footer element
                                    // and the first element of each listed class. It then checks
                                    // every 500 ms for the first "f_card" element, hides it, and
                                    // stops the timer once found.
                                    view.loadUrl("javascript:" + js);
                                }
                            });
                            WebSettings settings = webCashProductDetailView.getSettings();

                            // JavaScript must be on for both the page and the injected
                            // "javascript:" URL to run.
                            settings.setJavaScriptEnabled(true);
                            // mProduct was assigned this same product above, so detailUrl comes
                            // from the detail just received.
                            webCashProductDetailView.loadUrl(mProduct.detailUrl);
                            break;
                        case 2:
                            // 信托
                            tvCashProductDetailTitle.setText(product.productName);
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_company_, product.trustCompany));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_product_full_name_, product.productFullName));
                            // A value of 0 shows "no". Any other value shows "yes".
                            layoutCashProductDetailView.addView(bindItem(R.string.app_is_structured_, product.isStructured == 0 ? getString(R.string.app_no) : getString(R.string.app_yes)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_expected_return_, product.expectedReturn + "%"));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_maturity_return_, product.maturityReturn + "%"));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_size_, product.trustSize + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_region_, product.region));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_income_type_, product.incomeType));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_investment_field_, product.investmentField));
                            // Each recommend and term date timestamp is formatted with the same
                            // date pattern as in the type 0 rows.
                            layoutCashProductDetailView.addView(bindItem(R.string.app_recommend_start_date_, FormatUtils.timestamp2String(product.recommendStartDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_recommend_end_date_, FormatUtils.timestamp2String(product.recommendEndDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_start_date_, FormatUtils.timestamp2String(product.startDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_end_date_, FormatUtils.timestamp2String(product.endDate, FormatUtils.SDF_DATE)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_investment_manager_, product.investmentManager));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_initial_amount_, product.initialAmount + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_product_deadline_, product.productDeadline + ""));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_trust_type_, product.trustType));
                            // This flag follows the same 0 means "no" rule as the other yes/no
                            // rows.
                            layoutCashProductDetailView.addView(bindItem(R.string.app_is_recommend_, product.isRecommend == 0 ? getString(R.string.app_no) : getString(R.string.app_yes)));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_use_funds_, product.useFunds));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_source_payment_, product.sourcePayment));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_product_description_, product.productDescription));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_expected_return_instruction_, product.expectedReturnInstruction));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_maturity_return_instruction_, product.maturityReturnInstruction));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_increasing_amount_instruction_, product.increasingAmountInstruction));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_credit_enhancement_, product.creditEnhancement));
                            layoutCashProductDetailView.addView(bindItem(R.string.app_wind_control_measures_, product.windControlMeasures));
                            break;
                    }
                } else {
                    // The follow button is disabled because there is no product to follow.
                    btnCashProductDetailFollow.setEnabled(false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The back button in the app bar closes this screen.
     */
    @Event(R.id.imgBtnCashProductDetailBack)
    private void back(View view) {
        finish();
    }
}
