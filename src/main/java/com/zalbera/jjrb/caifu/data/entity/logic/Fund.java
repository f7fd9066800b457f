package com.zalbera.jjrb.caifu.data.entity.logic;

/**
 * 基金产品
 */
public class Fund extends ProductCondition {

    /**
     * 基金类型
     */
    public String fundType;

    /**
     * 基金公司
     */
    public String fundCompany;

    /**
     * 基金规模
     */
    public String fundSize;
}
