package com.zalbera.jjrb.caifu.data.entity;

/**
 * 内容
 */
public class Answer extends BaseEntity {
    public int id;//编号
    public String title;//标题
    public String nickName;//昵称
    public String userHead;//头像
    public String userName;//用户名
    public String thumbHead;

    public long publishTime;//发布时间
    public int commentTimes;//评论数
    public String content;//内容
    /**
     * Both pre* ids read 0 when no earlier answer is given, which is the int default.
     */
    public int preAnswerId;//前一条答案ID
    public int answerId;//答案ID
    public int userId;//用户编号
    public int preUserId;//前一个应答用户编号
    public String preUserName;//前一个应答用户 名
    public int questionId;//问题ID
    public int voteTimes;


}
