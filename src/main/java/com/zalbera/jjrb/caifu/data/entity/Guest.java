/*
 * Serializable record of one interview guest, linked to its interview through interviewId.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Guest extends BaseEntity {

    /** 编号 */
    public int interviewGuestId;

    /** 嘉宾姓名 */
    public String guestName;

    /** 嘉宾单位 */
    public String guestCompany;

    /** 嘉宾职务 */
    public String guestDuty;

    /** 专题编号 */
    public int interviewId;
}
