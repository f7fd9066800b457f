/*
 * Serializable record for a posted entry, including an optional relayed original whose body,
 * images, file type and id sit in the relay fields. It also provides a debug string and TYPE_
 * codes for the kinds of entry.
 */
package com.zalbera.jjrb.caifu.data.entity;

/**
 * 内容
 */
public class Content extends BaseEntity {
    public int id;//编号
    public int contentId;//内容编号
    public String title;//标题
    public String userName;//用户名
    public String nickName;//昵称
    public String thumbHead;//图标
    public String userHead;//头像
    public int favId;
    public int userId;//用户编号

    /**
     * Image addresses arrive as one semicolon-separated string, such as "a.jpg;b.jpg", so callers
     * split on ';' to get the list. relayImageUrls uses the same format.
     */
    public String imageUrls;//图片地址列表,分号隔开
    public int readTimes;//阅读数
    public int commentTimes;//评论数
    public int favouriteTimes;//收藏数
    public long posttime;//创建时间
    public String type;//临时类型 (原创:original  转发:forward)
    public int filetype;//文件类型 (普通:0  图片:1   语音:2  视频:3  活动直播:4  问卷：5 会员：6 如果retid的值不为0时，该发布内容为转发文章)
    /**
     * According to the filetype note, a non-zero retid marks the entry as a relay, and relayRetid
     * holds the same kind of id for the relayed item.
     */
    public int retid;//转发id
    public int replyid;//回复id
    public int replytimes;//回复数
    public int zftimes;//转发次数
    public int pinbi;//是否屏蔽
    public int zhiding;//是否置顶
    public int praisetimes;//点赞数

    public String contentBody;//内容

    public int showStatus;//是否显示

    public int isFavorited;//是否被当前用户收藏

    public String relayContentBody;//转发内容
    public String relayImageUrls;//图片地址列表,分号隔开
    public int relayFiletype;//文件类型 (普通:0  图片:1   语音:2  视频:3)
    public int relayRetid;//转发id
    public String authorName;

    /**
     * These codes differ from filetype's numbering: 5 means a questionnaire in both, but 4 is a
     * relayed question here and a live activity in filetype.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_REPEAT_CONTENT = 1;                // 被转发原内容
    public static final int TYPE_REPEAT_ARTICLE = 2;                // 被转发原文章
    public static final int TYPE_REPEAT_POST = 3;                   // 被转发原帖子
    public static final int TYPE_REPEAT_QUESTION = 4;               // 被转发原问答
    public static final int TYPE_QUESTIONNAIRE = 5;                 // 问卷调查
    public static final int TYPE_LONG_TEXT = 6;                     // 长文章
    public static final int TYPE_INTERVIEW = 7;                     // 专访

    /**
     * Prints every instance field in a fixed order, and a null String appears as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "Content{" +
                "id=" + id +
                ", contentId=" + contentId +
                ", favId=" + favId +
                ", title='" + title + '\'' +
                ", imageUrls='" + imageUrls + '\'' +
                ", userId=" + userId +
                ", userHead='" + userHead + '\'' +
                ", thumbHead='" + thumbHead + '\'' +
                ", readTimes=" + readTimes +
                ", commentTimes=" + commentTimes +
                ", favouriteTimes=" + favouriteTimes +
                ", posttime=" + posttime +
                ", type='" + type + '\'' +
                ", filetype=" + filetype +
                ", retid=" + retid +
                ", replyid=" + replyid +
                ", replytimes=" + replytimes +
                ", zftimes=" + zftimes +
                ", pinbi=" + pinbi +
                ", zhiding=" + zhiding +
                ", praisetimes=" + praisetimes +
                ", contentBody='" + contentBody + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", showStatus=" + showStatus +
                ", isFavorited=" + isFavorited +
                ", relayContentBody='" + relayContentBody + '\'' +
                ", relayImageUrls='" + relayImageUrls + '\'' +
                ", relayFiletype=" + relayFiletype +
                ", relayRetid=" + relayRetid +
                ", authorName='" + authorName + '\'' +
                '}';
    }
}
