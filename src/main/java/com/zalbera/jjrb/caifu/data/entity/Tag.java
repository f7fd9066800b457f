package com.zalbera.jjrb.caifu.data.entity;

/*
标签
 */
public class Tag extends BaseEntity{

    //标签ID
    public int tid;
    //标签名称
    public String tagname;
    //引用个数
    public int getnums;

    //是否被选中
    public int isSelect;
}
