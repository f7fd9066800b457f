// Stands in for com.xudq.rxbella.bean.HistoryRead (not served): greenDAO entity,
// a product the user has opened from a list (read mark).
package com.xudq.rxbella.bean;

public class HistoryRead {
    private Long id;
    private String uuid, type;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
