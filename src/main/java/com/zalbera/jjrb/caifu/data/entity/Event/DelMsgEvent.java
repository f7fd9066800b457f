/*
 * Event holding a single message string, set at construction and only read back through
 * getMessage.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

public class DelMsgEvent extends BaseEntity {
    private String message;

    public DelMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
