/*
 * Serializable image entry that ties a file path and caption to a content id.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Img extends BaseEntity{

    public int contentId;//内容编号

    /** 编号 */
    public int imgId;

    /** 文件路径 */
    public String filePath;

    /** 介绍 */
    public String introduce;
}
