/*
 * Builds the form body for a mobile payment call and returns the server's reply unchanged. The
 * constructor only stores its arguments. params() turns them into body parameters when the request
 * runs. parse() returns the raw response text, so any decoding of the payment reply is left to the
 * caller.
 */
package com.zalbera.jjrb.caifu.data.io.pay;

import android.content.Context;
import android.text.TextUtils;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.http.RequestParams;

public class MobilPayReq extends Request<String> {

    String token;
    int id;
    String payWayCode;
    int productType ;
    String remark;

    public MobilPayReq(Context context, String token, int id, String payWayCode, int productType, String remark) {
        super(context);
        this.token = token;
        this.id = id;
        this.payWayCode = payWayCode;
        this.productType = productType;
        this.remark = remark;
    }

    /**
     * Returns the simple class name, here "MobilPayReq".
     */
    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/pay/mobilPay");
        params.addBodyParameter("token", token);
        // The int id goes out as its decimal text, so 42 becomes "42".
        params.addBodyParameter("id", "" + id);
        params.addBodyParameter("payWayCode", payWayCode);
        params.addBodyParameter("productType", "" + productType);
        // Remark is optional: null or "" leaves the field out of the body entirely.
        if (!TextUtils.isEmpty(remark)) {
            params.addBodyParameter("remark", remark);
        }
        return params;
    }

    @Override
    public String parse(String result) {
        return result;
    }

}
