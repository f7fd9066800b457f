/*
 * Serializable holder for one content item, covering its text, author, counters, media, activity
 * timing and payment fields. Its only behaviour is a debug string. Every field is public and
 * mutable, and callers read and write them directly.
 */
package com.zalbera.jjrb.caifu.data.entity;

import java.util.ArrayList;

/**
 * 内容
 */
public class Article extends BaseEntity {
    /**
     * id and contentId are independent fields, and neither is set from the other.
     */
    public int id;//编号
    public int contentId;//编号
    public String title;//标题
    public String nickName;//昵称
    public String thumbHead;//图标
    public String userHead;//头像

    public int contentType;//内容类型
    public int categoryId;//分类ID
    public int userId;//用户编号
    public String userName;//用户名
    public long publishTime;//发布时间
    public long updateTime;//更新时间

    public String url;//链接地址
    public String introduce;//摘要
    public String source;//来源
    public String author;//作者

    public int readTimes;//阅读数
    public int commentTimes;//评论数
    public int favouriteTimes;//收藏数
    public int repostTimes;//转发数
    public int likeTimes;//点赞数

    /**
     * orderNum is a String here, while Act.orderNum is an int, so copying between the two needs a
     * parse.
     */
    public String orderNum;//排序
    public String keywords;//关键词
    public int isComment;//是否可评论
    public int isTop;//是否置顶
    public String picUrl;//图片路径
    public String fileUrl;//文件路径
    public int state;//审核结果：0待审核、1审核通过、2审核不通过
    public String suggestion;//拓展字段
    public long mediaTime;//音频时长
    public String content;//内容
    public int isLike;//是否点赞

    /**
     * picList stays null unless assigned, so code that iterates it has to check for null first.
     */
    public ArrayList<Img> picList;//图片列表

    /** 系统内容id */
    public int refContentId;

    public int favId;//收藏Id

    // 是否免费：0为否，1为免费
    public Integer isFree;

    public int isCurUserStored;//当前用户是否收藏

    // 活动地点
    public String address;
    //活动开始时间
    public long startTime;
    //活动结束时间
    public long endTime;
    //活动报名截止时间
    public long enrollDeadline;

    // 是否已支付：false为否，true为已支付
    public boolean isPayed;
    // 支付积分
    public int payPoint;
    // 支付现金
    public double payMoney;

    //是否允许回复
    public int isFeedback;

    /**
     * Builds the string from the fields in a fixed order, leaving out likeTimes. A null String
     * prints as 'null' inside quotes, a null isFree prints as null, and picList prints through
     * ArrayList.toString. Img has no toString of its own, so each image appears as its class name
     * and hash.
     */
    @Override
    public String toString() {
        return "Article{" +
                "id=" + id +
                ", contentId=" + contentId +
                ", favId=" + favId +
                ", title='" + title + '\'' +
                ", contentType=" + contentType +
                ", categoryId=" + categoryId +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userHead='" + userHead + '\'' +
                ", nickName='" + nickName + '\'' +
                ", thumbHead='" + thumbHead + '\'' +
                ", publishTime=" + publishTime +
                ", updateTime=" + updateTime +
                ", url='" + url + '\'' +
                ", introduce='" + introduce + '\'' +
                ", source='" + source + '\'' +
                ", author='" + author + '\'' +
                ", readTimes=" + readTimes +
                ", commentTimes=" + commentTimes +
                ", favouriteTimes=" + favouriteTimes +
                ", repostTimes=" + repostTimes +
                ", orderNum='" + orderNum + '\'' +
                ", keywords='" + keywords + '\'' +
                ", isComment=" + isComment +
                ", isTop=" + isTop +
                ", picUrl='" + picUrl + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", state=" + state +
                ", suggestion='" + suggestion + '\'' +
                ", mediaTime=" + mediaTime +
                ", content='" + content + '\'' +
                ", picList=" + picList +
                ", isCurUserStored=" + isCurUserStored +
                ", address='" + address + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", enrollDeadline=" + enrollDeadline +
                ", refContentId=" + refContentId +
                ", isFree=" + isFree +
                ", isPayed=" + isPayed +
                ", payPoint=" + payPoint +
                ", payMoney=" + payMoney +
                ", isFeedback=" + isFeedback +
                ", isLike=" + isLike +
                '}';
    }

    /**
     * These local codes start at 0, unlike Constants.TYPE_ARTICLE and Item.TYPE_ARTICLE, which are
     * both 1, so the three sets are not interchangeable.
     */
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_FOCUS = 2;
    public static final int TYPE_VIDEO = 3;
}
