/*
 * Public-field holder for a question item with its author details, counters and flags for the
 * current user; it has no methods.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Question extends BaseEntity {

    /**
     * Both id and questionId exist, and nothing here ties one to the other.
     */
    public int id;
    public int questionId;
    //所属用户ID
    public int userId;
    //所属用户名
    public String userName;
    //所属用户昵称
    public String nickName;
    //所属用户头像
    public String userHead;
    public String thumbHead;
    public int categoryId;
    public String title;
    public String content;
    //是否点赞
    public int isLike;
    //点赞数量
    public int likeTimes;
    //创建时间
    public long publishTime;
    //当前用户是否关注该内容
    public int isCurUserAtt;
    //关注数量
    public int attentionTimes;
    //当前用户是否收藏该内容
    public int isCurUserStored;
    //阅读数量
    public int readTimes;
    //回答数量
    public int answerTimes;
    //转发数量
    public int repostTimes;

    /**
     * recentlyAnswer is a plain String with no parsing or length limit here.
     */
    public String recentlyAnswer;

    public int showStatus;

}
