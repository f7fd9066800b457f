/*
 * Public paging fields with no logic, so nothing keeps start, end and totals consistent.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Page extends BaseEntity {

    public int cpage;
    public String link;
    public int pageSize;
    public int start;
    public int end;
    public int totalPage;
    public int totalRow;

}
