/*
 * Fetches one page of bank, fund or trust products, with optional filters. params picks the list
 * endpoint by type and always posts page and pageSize. It then adds only the filters the
 * ProductCondition fills in: first the shared name and recommend fields, then the fields of the
 * Bank, Fund or Trust subclass that type selects. parse returns the reply's data field as a list
 * of Product.
 */
package com.zalbera.jjrb.caifu.data.io.cash;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Page;
import com.zalbera.jjrb.caifu.data.entity.Product;
import com.zalbera.jjrb.caifu.data.entity.logic.Bank;
import com.zalbera.jjrb.caifu.data.entity.logic.Fund;
import com.zalbera.jjrb.caifu.data.entity.logic.ProductCondition;
import com.zalbera.jjrb.caifu.data.entity.logic.Trust;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 获取理财产品列表
 */
public class GetProductListReq extends Request {
    int type;
    /**
     * May be null, in which case the body carries only page and pageSize and no filter fields at
     * all.
     */
    ProductCondition mProductCondition;
    int page;
    int pageSize;

    public GetProductListReq(Context cxt, int type, ProductCondition mProductCondition, int page, int pageSize) {
        super(cxt);
        this.type = type;
        this.mProductCondition = mProductCondition;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        String url = "";
        // type chooses both the endpoint here and the cast below: TYPE_BANK bank, TYPE_FUND fund,
        // TYPE_TRUST trust.
        switch (type) {
            case Product.TYPE_BANK:
                url = SERVER + "/api/open/getBankList";
                break;
            case Product.TYPE_FUND:
                url = SERVER + "/api/open/getFundList";
                break;
            case Product.TYPE_TRUST:
                url = SERVER + "/api/open/getTrustList";
                break;
        }
        RequestParams params = new RequestParams(url);
        // page and pageSize are posted even when zero, unlike every filter that follows, each of
        // which is sent only when set.
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        if (mProductCondition != null) {
            // A null or empty productName sends no productName field, so "" and null behave the
            // same.
            if (!TextUtils.isEmpty(mProductCondition.productName)) {
                params.addBodyParameter("productName", mProductCondition.productName);
            }
            // Zero means no recommend filter; any other value, for example 1, is posted as "1".
            if (mProductCondition.isRecommend != 0) {
                params.addBodyParameter("isRecommend", "" + mProductCondition.isRecommend);
            }
            // mProductCondition must be the subclass matching type: Bank for TYPE_BANK, Fund for
            // TYPE_FUND, Trust for TYPE_TRUST. Any other pairing makes the cast throw
            // ClassCastException.
            switch (type) {
                case Product.TYPE_BANK:
                    Bank mBank = (Bank) mProductCondition;
                    // The literal 全部 is treated the same as a blank currency, so no currency field
                    // is posted for it.
                    if (!TextUtils.isEmpty(mBank.currency) && !"全部".equals(mBank.currency)) {
                        params.addBodyParameter("currency", mBank.currency);
                    }
                    // bank and expectedReturn have no 全部 check; any non-empty text is posted
                    // exactly as stored.
                    if (!TextUtils.isEmpty(mBank.bank)) {
                        params.addBodyParameter("bank", mBank.bank);
                    }
                    if (!TextUtils.isEmpty(mBank.expectedReturn)) {
                        params.addBodyParameter("expectedReturn", mBank.expectedReturn);
                    }
                    break;
                case Product.TYPE_FUND:
                    Fund mFund = (Fund) mProductCondition;
                    // fundType follows the same rule as currency, skipping both blank and 全部.
                    // fundSize and fundCompany below are posted whenever they are non-empty.
                    if (!TextUtils.isEmpty(mFund.fundType) && !"全部".equals(mFund.fundType)) {
                        params.addBodyParameter("fundType", mFund.fundType);
                    }
                    if (!TextUtils.isEmpty(mFund.fundSize)) {
                        params.addBodyParameter("fundSize", mFund.fundSize);
                    }
                    if (!TextUtils.isEmpty(mFund.fundCompany)) {
                        params.addBodyParameter("fundCompany", mFund.fundCompany);
                    }
                    break;
                case Product.TYPE_TRUST:
                    Trust mTrust = (Trust) mProductCondition;
                    // For trusts, two fields skip 全部: trustType here and investmentField below.
                    // productDeadLine, trustCompany and expectedReturn are posted whenever they
                    // are non-empty.
                    if (!TextUtils.isEmpty(mTrust.trustType) && !"全部".equals(mTrust.trustType)) {
                        params.addBodyParameter("trustType", mTrust.trustType);
                    }
                    if (!TextUtils.isEmpty(mTrust.productDeadLine)) {
                        params.addBodyParameter("productDeadLine", mTrust.productDeadLine);
                    }
                    if (!TextUtils.isEmpty(mTrust.investmentField) && !"全部".equals(mTrust.investmentField)) {
                        params.addBodyParameter("investmentField", mTrust.investmentField);
                    }
                    if (!TextUtils.isEmpty(mTrust.trustCompany)) {
                        params.addBodyParameter("trustCompany", mTrust.trustCompany);
                    }
                    if (!TextUtils.isEmpty(mTrust.expectedReturn)) {
                        // This uses the same expectedReturn key as the bank branch, but reads it
                        // from the Trust object.
                        params.addBodyParameter("expectedReturn", mTrust.expectedReturn);
                    }
                    break;
            }
        }
        return params;
    }

    @Override
    public ArrayList<Product> parse(String json) {
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        // Returns null when the parser yields null or the reply has no data field; the page field
        // parsed alongside it is dropped here.
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Product> data;
        /**
         * Filled from the reply's page field but never read by parse, so callers of this class get
         * no paging data from the response.
         */
        public Page page;
    }
}
