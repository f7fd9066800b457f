/*
 * Dictionary entry identified by groupId plus code, with named constants for the groupId values.
 */
package com.zalbera.jjrb.caifu.data.entity;

/*
产生于关注系统字典表的对象
 */
public class SystemData extends BaseEntity {

    public int groupId;

    //分组:1:行业分组,2:阶段，3：用户资历,4:币种,5:投资领域,6:基金类型,7:信托类型

    public int id;

    public int code;

    public String name;

    public String description;

    /**
     * GROUPID_ALERT is 0, which the group list in the comment above does not include.
     */
    public static final int GROUPID_ALERT = 0;

    public static final int GROUPID_INDUSTRY = 1;

    public static final int GROUPID_PROJECT_STATE = 2;

    public static final int GROUPID_USER_LEVEL = 3;

    /**
     * GROUPID_INVEST is 5 and GROUPID_CURRENCY is 4, so declaration order does not follow numeric
     * order; the values match the group list above.
     */
    public static final int GROUPID_INVEST = 5;

    public static final int GROUPID_CURRENCY = 4;

    public static final int GROUPID_FUND_TYPE = 6;

    public static final int GROUPID_TRUST_TYPE = 7;

    //银行业务
    public static final int GROUPID_BANK_TYPE = 8;

    //证券从业资格证
    public static final int GROUPID_JOB_TYPE = 9;

}
