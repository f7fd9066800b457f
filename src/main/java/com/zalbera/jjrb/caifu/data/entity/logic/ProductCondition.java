package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

/**
 * 产品搜索条件
 */
public class ProductCondition extends BaseEntity {

    /**
     * 产品名称
     */
    public String productName;

    /**
     * 是否精选产品
     */
    public int isRecommend;
}
