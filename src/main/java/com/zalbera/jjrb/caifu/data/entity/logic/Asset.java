/*
 * Value holder for a user's points, balance and fee rate, all set together by the constructor;
 * feeRate is kept as a String, while balance is a double.
 */
package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

/**
 * 账户余额
 */
public class Asset extends BaseEntity {

    /**
     * 积分数量
     */
    public int pointNum;

    /**
     * 账户余额
     */
    public double balance;

    /**
     * 充值费率
     */
    public String feeRate;

    public Asset(int pointNum, double balance, String feeRate) {
        this.pointNum = pointNum;
        this.balance = balance;
        this.feeRate = feeRate;
    }
}
