package com.zalbera.jjrb.caifu.data.entity;

/**
 * 提现信息
 */

public class MoneyManage extends BaseEntity {
    /** 状态：待处理 */
    public static final int STATE_UNDISPOSED = 0;
    /** 状态：已提现 */
    public static final int STATE_WITHDRAW = 1;
    /** 状态：拒绝提现 */
    public static final int STATE_REJECT = 2;

    public int withdrawCashId;//标识Id

    public int userId;//用户ID

    /**
     * A double, so amounts can carry binary rounding: 0.1 + 0.2 does not equal 0.3 exactly.
     */
    public double money;//提现金额

    /**
     * An unset state reads 0, which equals STATE_UNDISPOSED.
     */
    public int state;//状态
    public long tradeTime;//交易时间
    public long handlingTime;//处理时间
    public String tradeCode;//交易单号
    public String info;//审核信息
    public String nickName;//昵称

}
