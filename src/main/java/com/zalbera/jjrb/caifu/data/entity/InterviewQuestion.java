package com.zalbera.jjrb.caifu.data.entity;

public class InterviewQuestion extends BaseEntity {
    public int interviewQuestionId;//id
    public int userId;//用户id
    public String userName;//有关用户名
    public String content;//内容
    public long publishTime;//发布时间
    public String thumbHead;//头像缩略图

    /**
     * Refers to the same interview number as Interview.interviewId.
     */
    public int interviewId;//专访活动id

}
