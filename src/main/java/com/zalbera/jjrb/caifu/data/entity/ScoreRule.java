package com.zalbera.jjrb.caifu.data.entity;

/*
积分规则对象
 */
public class ScoreRule extends BaseEntity {

    //唯一ID
    public int ruleId;
    //描叙
    public String ruleName;
    //积分参数
    public int point;
    //次数限定
    public int times;
    //周期
    public int period;

    //周期限定
    //仅此一次
    public static final int PERIOD_ONLY = 1;
    //每天
    public static final int PERIOD_EVERYDAY = 2;
}
