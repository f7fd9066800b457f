package com.zalbera.jjrb.caifu.data.entity.logic;

/**
 * 信托产品
 */
public class Trust extends ProductCondition {

    /**
     * 信托期限
     */
    public String productDeadLine;

    /**
     * 预期收益
     */
    public String expectedReturn;

    /**
     * 信托公司
     */
    public String trustCompany;

    /**
     * 信托类型
     */
    public String trustType;

    /**
     * 投资领域
     */
    public String investmentField;

}
