/*
 * Serializable hot-word record in which every field, including id, order number and times, is kept
 * as a String.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class HotWord extends BaseEntity {

    /** 编号 */
    public String id;

    /** 热帖名称 */
    public String words;

    /** 排序号 */
    public String orderNum;

    /** 热词 */
    public String wordNum;

    /** 类型 */
    public String wordType;

    /** 创建时间 */
    public String createTime;

    /** 更新时间 */
    public String updateTime;
}
