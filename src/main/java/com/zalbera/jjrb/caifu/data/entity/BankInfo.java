/*
 * Serializable holder for one bank card record of a user: account number, bank name, branch and
 * account holder name.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class BankInfo extends BaseEntity {

    /** 编号 */
    public int userBankId;

    /** 用户Id */
    public int userId;

    /** 银行账号 */
    public String bankAccount;

    /** 银行名称 */
    public String bankName;

    /** 户口名 */
    public String bankUserName;

    /** 银行支行名称 */
    public String bankBranch;
}
