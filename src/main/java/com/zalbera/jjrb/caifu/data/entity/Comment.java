package com.zalbera.jjrb.caifu.data.entity;

/**
 * 评论
 */
public class Comment extends BaseEntity {
    public int id;//编号
    public String nickName;//昵称
    public String userName;//用户名
    public String userHead;//头像
    public String thumbHead;//头像缩略图

    public int commentId;//评论ID
    public int contentId;//评论对应的内容ID
    public int contentType;//评论类型
    public int commentUid;//评论用户ID
    public String commentBody;//评论内容
    /**
     * A long timestamp. Unset ids read as 0, so 0 cannot be told apart from an absent value.
     */
    public long dateline;//评论时间戳
    public String replyUserName;//被回复的用户名
    public int replyCommentId;//回复评论
    public String contentBody;//内容
    public String title;//标题
    public int userId;
    public int isRead;

}
