package com.zalbera.jjrb.caifu.data.entity;

/**
 * All quote values are Strings, so they must be parsed before doing arithmetic.
 */
public class Stock extends BaseEntity {
    //代码
    public String code;
    //涨跌
    public String zhangDie;
    //价格
    public String jiage;
    //涨幅(仅在大盘指数中才会有)
    public String zhangFu;
    //总市值
    public String zongshizhi;
    //成交额
    public String chengjiaoe;
    //成交量(仅在沪深首页才会有)
    public String chengjialiang;

}
