package com.zalbera.jjrb.caifu.data.entity;

/*
积分流水对象
 */
public class Score extends BaseEntity{

    //积分流水ID
    public int userPointId;
    //用户ID
    public int userId;
    //规则ID
    public int ruleId;
    //积分描述
    public String des;
    //积分值
    public int point;
    //创建时间
    public long createTime;

}
