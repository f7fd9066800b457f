package com.zalbera.jjrb.caifu.data.entity;

/*
交易单对象
 */
public class TradeOrder extends BaseEntity{

    //交易单
    public int tradeOrderId;

    //交易单号
    public String tradeOrderNum;

    //交易人ID
    public int userId;

    //交易积分数(负号标识消费)
    public int point;

    //商品类型:0:积分流水，1:产品 2项目
    public int productType;

    //商品ID
    public int productId;

    //商品名称
    public String productName;

    //交易金额
    public double money;

    //交易创建时间
    public long orderCreateTime;

    //交易完成时间
    public long orderPayTime;

    //购买者ID
    public int ownerId;

    //购买者姓名
    public String nickName;

    //支付方式
    public String payMethod;

    //支付类型:1:手机支付，2:网络支付
    public String payType;

    //支付状态：0:待支付,1:支付成功,2:退款
    public int payState;

    //描述，消费使用
    public String productDescription;

    //支付状态:待支付
    public static final int PAY_STATE_WAIT = 0;
    //支付状态:支付成功
    public static final int PAY_STATE_SUCCESS = 1;

    /**
     * payState holds 0, 1 or 2 as listed in its comment; this constant is 2. Spending is signed
     * separately in point, where it is negative.
     */
    public static final int PAY_STATE_FAIL = 2;
}
