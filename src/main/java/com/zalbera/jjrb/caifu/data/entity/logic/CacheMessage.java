package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** A chat message not sent yet; its id is the message's cacheID. */
@Table(name = "cachemessage")
public class CacheMessage extends BaseEntity {

    @Column(name = "id", isId = true)
    public int id;

    // xUtils cannot create a table of the id alone.
    @Column(name = "content")
    public String content;
}
