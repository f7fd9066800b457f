package com.zalbera.jjrb.caifu.data.entity;

import java.util.ArrayList;

/**
 * 活动
 */
public class Act extends BaseEntity {
    /**
     * Extends BaseEntity and is therefore Serializable, so every field type must stay
     * serializable. The picList field qualifies because Img is a BaseEntity too.
     */
    public int contentId;//编号
    public String title;//标题

    public int userId;//用户编号
    public int categoryId;//分类ID
    public int contentType;//内容类型
    public String url;//链接地址
    public String picUrl;//图片地址
    public long mediaTime;//媒体时长
    public String author;//作者
    public String keywords;//关键词
    public String introduce;//摘要
    public ArrayList<Img> picList;//图集
    public String source;//来源
    public String fileUrl;//文件绝对路径
    public String suggestion;//审核意见
    public int auditorId;//审核人id
    public int state;//审核结果
    public int orderNum;//排序号
    public String content;//内容

    public int readTimes;//阅读数
    public int commentTimes;//评论数
    public int favouriteTimes;//收藏数
    public int repostTimes;//转发数

    public int isTop;//是否置顶
    public int isComment;//是否可评论
    public long createTime;//创建时间
    public long publishTime;//发布时间
    public long updateTime;//更新时间
    public int showStatus;//是否隐藏
    /**
     * All times are longs. An int field the data leaves unset reads as 0.
     */
    public long startTime;//活动开始时间

    //活动结束时间
    public long endTime;
    //活动报名开始时间
    public long enrollStartline;
    //活动报名截止时间
    public long enrollDeadline;
    //是否报名
    public int isEnroll;
    //最大报名人数
    public int maxEnrollNum;
    //设备类型
    public String devType;
    //活动地点
    public String address;
}
