package com.zalbera.jjrb.caifu.data.entity;

/**
 * 记录
 */
public class InterviewRecord extends BaseEntity {
    public static final int TYPE_HOST = 0;//主持人
    public static final int TYPE_GUEST = 1;//嘉宾

    public int interviewRecordId;//互动记录id

    /**
     * The values match TYPE_HOST (0) and TYPE_GUEST (1) above.
     */
    public int type;//类型  0 主持记录 1 嘉宾答复
    public String content;//互动问题内容
    public long publishTime;//发表时间

    public int interviewId;//专访活动id
    public int interviewGuestId;//当type为1时此id不为-1（公益嘉宾编号）

    public String guestName;//嘉宾用户名称

}
