package com.zalbera.jjrb.caifu.data.entity;

import java.util.ArrayList;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 列表条目
 */
@Table(name="item")
public class Item extends BaseEntity {

    /** 内容 (内容（资讯）, 问题, 帖子, 活动 )*/
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_QUESTION = 3;
    public static final int TYPE_POST = 4;
    public static final int TYPE_USER = 5;
    public static final int TYPE_PROJECT = 6;
    public static final int TYPE_ACTIVITY = 7;
    public static final int TYPE_INTERVIEW = 8;
    public static final int TYPE_ANSWER = 9;

    @Column(name = "id", isId = true) public int id;//编号
    @Column(name = "itemId") public int itemId;//编号
    @Column(name = "title") public String title;//标题
    public String nickName;//昵称
    public String thumbHead;//图标
    public String userHead;//头像
    public String userName;//用户名

    @Column(name = "contentType") public int contentType;//内容类型
    @Column(name = "type") public int type;//数据类型
    public int categoryId;//分类ID
    public int userId;//用户编号
    public long publishTime;//发布时间
    public long updateTime;//更新时间
    public long mediaTime;//媒体时长

    public String url;//链接地址
    @Column(name = "picUrl") public String picUrl;//图片路径
    public ArrayList<Img> picList;//图片列表
    public String fileUrl;//文件路径

    public int readTimes;//阅读数
    public int commentTimes;//评论数
    public int favouriteTimes;//收藏数
    public int repostTimes;//转发数

    public String introduce;//摘要
    public String author;//作者
    public String source;//来源
    public String keywords;//关键词
    public int isComment;//是否可评论
    public int isTop;//是否置顶
    public String content;//富内容
    public String suggestion;//审核意见
    public int refContentId;//关联内容编号

    public int isCurUserStored;//是否报名判断
    public int state;//审核状态

    public String orderNum;//排序号

    public int repeatTimes;//重复次数
    public boolean isStudy;
    public boolean isStudyPay;

    public boolean isMyProject;
    public int showStatus;

    public Item() {

    }

    /**
     * Leaves id at 0 and the other fields at their defaults.
     */
    public Item(int itemId, int type) {
        this.itemId = itemId;
        this.type = type;
    }
}
