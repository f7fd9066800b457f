/*
 * Public-field holder for one chat message, with no methods. state is a free-form String rather
 * than a fixed set of constants.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class XMPPMessage extends BaseEntity {

    public int messageId;

    //消息内容
    public String content;

    //消息详细
    public String detail;

    //消息状态
    public String state;

    //消息发送者，当前登录用户为发送者时填写，其他默认可用sessionJID代替
    public String sender;

    //消息接受者，当前登录用户为接受者时填写，其他默认可用sessionJID代替
    public String receiver;

    //会话JID，非当前用户第三方拥有的JID，群聊为群聊标识JID,单聊为登录用户的好友JID
    public String sessionJID;

    //消息长度
    public int length;

    //消息创建时间
    public long createDate;
}
