/*
 * Event object with no setters, carrying a message and, only when built with two arguments, a map.
 * After the one-argument constructor getMp returns null, so readers must check the map before
 * using it.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

import java.util.Map;

/** A flag message with an optional map of values. */
public class ComparisonEvent extends BaseEntity {
    private String message;
    private Map<String, Object> mp;

    public ComparisonEvent(String message) {
        this.message = message;
    }

    public ComparisonEvent(String message, Map<String, Object> mp) {
        this.message = message;
        this.mp = mp;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getMp() {
        return mp;
    }
}
