package com.zalbera.jjrb.caifu.data.entity;

public class Message extends BaseEntity {

    public int id;//编号
    public int messageId;//短信id
    public String nickName;//昵称
    public String userName;//用户名
    public String userHead;//头像
    public String thumbHead;//缩略图头像

    public int numOfMessage;//未读消息条数
    /**
     * A string, "0" for sender and "1" for receiver, so compare with equals.
     */
    public String sendDirection;//消息方向	0：发送方；1：接收方
    public String messageBody;//消息内容
    public int sendtoUid;//发送给谁的UID
    public long sendTime;//发送时间
    public int sendUid;//发送用户ID
    public int userId;
    public int read;

}
