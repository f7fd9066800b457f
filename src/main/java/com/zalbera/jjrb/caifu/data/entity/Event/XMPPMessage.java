/*
 * Plain holder for one XMPP message record with public fields. The three-argument constructor sets
 * only sender, content and createDate; the rest keep their defaults, 0 for the numbers and null
 * for the strings.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

/**
 * XMPP 消息保存于数据库中的对象
 */
public class XMPPMessage extends BaseEntity {
    public int cacheID;
    public String content;
    public String sender;
    public String state;
    public int length;
    public long createDate;
    public String detail;
    public int messageId;
    public String sessionJID;
    public String receiver;

    public XMPPMessage() {
        super();
    }

    public XMPPMessage(String sender, String content, long createDate) {
        this.sender = sender;
        this.content = content;
        this.createDate = createDate;
    }

}
