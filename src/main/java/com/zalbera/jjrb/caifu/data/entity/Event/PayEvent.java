/*
 * Carries a payment choice. The constructor sets only payWayCode, for which the PAY_WAY_CODE
 * constants give three values; productType, id and remark are assigned afterwards, and an unset
 * productType is 0, the same as PRODUCT_TYPE_ARTICLE.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

/**
 * 支付事件
 */
public class PayEvent extends BaseEntity {

    /**
     * 支付方式 - 微信
     */
    public static final String PAY_WAY_CODE_WECHAT = "weixin";

    /**
     * 支付方式 - 支付宝
     */
    public static final String PAY_WAY_CODE_ALIPAY = "zhifubao";

    /**
     * 支付方式 - 积分
     */
    public static final String PAY_WAY_CODE_SCORE = "jifen";

    /**
     * 产品类型 - 文章
     */
    public static final int PRODUCT_TYPE_ARTICLE = 0;

    /**
     * 产品类型
     */
    public int productType;

    /**
     * 产品ID
     */
    public int id;

    /**
     * 支付方式码
     */
    public String payWayCode;

    /**
     * 备注
     */
    public String remark;

    public PayEvent(String payWayCode) {
        this.payWayCode = payWayCode;
    }
}
