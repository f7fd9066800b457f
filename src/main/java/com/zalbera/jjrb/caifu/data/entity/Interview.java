package com.zalbera.jjrb.caifu.data.entity;

import java.util.ArrayList;

/**
 * 专访
 */
public class Interview extends BaseEntity {
    /** 状态：未开始*/
    public static final int STATE_NOTSTARTED = 0;
    /** 状态：进行中*/
    public static final int STATE_UNDERWAY = 1;
    /** 状态：结束*/
    public static final int STATE_END = 2;

    /**
     * STATE_NOTSTARTED is 0, so an unset state reads as not started.
     */
    public int interviewId;//专访编号

    public int showStatus;//显示状态  0未显示 ，1显示
    public String title;//标题
    public String guestName;//嘉宾姓名
    public String picUrl;//图片地址
    public String videoUrl;//视频地址
    public String introduce;//介绍
    public int state;//状态
    public int commentTimes;//评论数
    public int readTimes;//阅读数
    public int repostTimes;//转发数
    public int favTimes;//收藏数
    public int favId;//收藏编号
    /**
     * 0 means not favourited and 1 means favourited, so an unset value reads as not favourited.
     */
    public int isFav;//是否收藏  0：未收藏 ，1收藏
    public long startTime;//开始时间
    public long endTime;//结束时间
    public ArrayList<Guest> guests;//嘉宾

}
