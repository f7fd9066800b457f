package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** An unread chat message from userID; also posted on EventBus when one arrives. */
@Table(name = "newmessage")
public class NewMessage extends BaseEntity {

    @Column(name = "id", isId = true)
    public int id;

    @Column(name = "userID")
    public int userID;
}
