package com.zalbera.jjrb.caifu.data.entity.logic;

/**
 * 银行理财产品
 */
public class Bank extends ProductCondition {

    /**
     * 币种
     */
    public String currency;

    /**
     * 银行
     */
    public String bank;

    /**
     * 预期收益
     */
    public String expectedReturn;
}
