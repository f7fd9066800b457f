/*
 * Event whose only content is a message string, fixed by the constructor and read with getMessage.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

public class IndexMsgEvent extends BaseEntity {
    private String message;

    public IndexMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
