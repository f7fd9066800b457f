package com.zalbera.jjrb.caifu.data.entity;

/**
 * Product data for bank, fund and trust items; the fund and trust blocks apply only to that type.
 * expectedReturn, increasingAmount and initialAmount are boxed Double and can be null, so unboxing
 * them to double throws NullPointerException. Float and int fields default to 0 instead.
 */
public class Product extends BaseEntity {
    //产品ID
    public int productId;
    //产品名称
    public String productName;
    /*
    产品全称
     */
    public String productFullName;
    /*
    产品描述
     */
    public String productDescription;
    /*
    状态
     */
    public int state;
    /*
    推荐
     */
    public int isRecommend;
    /*
    是否新增
     */
    public int showStatus;
    /*
    编辑者ID
     */
    public int editUserId;
    /*
    审核者ID
     */
    public int auditUserId;
    /*
    发行日期
     */
    public long publishTime;
    //发行者
    public String bank;
    /*
    详情URL
     */
    public String detailUrl;
    //购买条件
    public String purchaseCondition;
    //币种
    public String currency;
    /*
    起售日期
     */
    public long startDate;
    /*
    终止日期
     */
    public long endDate;
    //快速查询起始日期
    public long strStartDate;
    //快速查询终止日期
    public long strEndDate;
    //快速查询利息起算日
    public long strStartDateInterest;
    /*
    利息计算日起
     */
    public long startDateInterest;
    //发售区域
    public String region;
    //资金用途
    public String useFunds;
    //产品期限
    public int productDeadline;

    /*
      收益类型
      */
    public String incomeType;
    //浮动预期收益
    public Double expectedReturn;
    //浮动预期收益说明
    public String expectedReturnInstruction;
    /*
    升级金额
    */
    public Double increasingAmount;
    /*
   起点金额
    */
    public Double initialAmount;
    //升级金额说明
    public String increasingAmountInstruction;
    //"市场风险"
    public String riskWarning;
    //利息支付周期
    public int interestPaymentCycle;
    /*
      到期收益预期
      */
    public float maturityReturn;
    public String sourcePayment;
    //管理费用
    public String managementExpenses;
    //(到期收益)详细说明
    public String maturityReturnInstruction;
    //返回条件说明
    public String returnInstruction;
    /*
      提前终止条件
    */
    public String prematureTerminationCondition;

    /**
     * ----------------有序理财的专属字段------------------
     */
    //信用增级
    public String creditEnhancement;
    //资金投向
    public String scopeInvestment;
    //风控措施
    public String windControlMeasures;

    /*---------基金属性---------*/
    //基金公司
    public String fundCompany;
    //是否是保本基金
    public int isCapitalProtected;
    //基金规模
    public float fundSize;
    //基金代码
    public String fundCode;
    //基金经理
    public String fundManager;

    //基金类型
    public String fundType;
    /*---------基金属性 end---------*/


    /*---------信托属性---------*/
    //信托类型
    public String trustType;
    //投资领域
    public String investmentField;
    //信托公司
    public String trustCompany;
    //投资经理
    public String investmentManager;
    //信托规模
    public int trustSize;
    /*---------信托属性 end---------*/


    /**
     * ----------------有序理财的专属字段 END------------------
     */


    /*
    当前用户是否加入该产品
     */
    public int isAttentioned;

    /*
    被关注数量
     */
    public int attentionCount;
    /*
    投资期限
     */
    public int investmentDays;


    /*
    最后更新时间
     */
    public long lastUpdateTime;
    //产品规模
    public String productScale;
    //是否结构性产品
    public int isStructured;
    //推荐起止日期
    public long recommendStartDate;
    public long recommendEndDate;

    /*
    产品信息类型：0银行理财，1基金产品，2信托产品
     */
    public static final int TYPE_BANK = 0;
    /**
     * The values 0–2 follow the product type list in the comment above. No field in this class
     * holds that type, so callers keep it elsewhere.
     */
    public static final int TYPE_FUND = 1;
    public static final int TYPE_TRUST = 2;
}
