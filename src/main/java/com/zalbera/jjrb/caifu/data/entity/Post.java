package com.zalbera.jjrb.caifu.data.entity;

public class Post extends BaseEntity {
    /**
     * id and postId are separate fields; both default to 0 when the server omits them.
     */
    public int id;
    //帖子ID
    public int postId;
    //所属用户ID
    public int userId;
    //所属用户名
    public String userName;
    //所属用户昵称
    public String nickName;
    //所属用户头像
    public String userHead;
    /**
     * thumbHead is stored separately from userHead.
     */
    public String thumbHead;
    //分组ID
    public int groupId;
    //群组负责人
    public int groupLeaderId;
    //分组名称
    public String groupName;
    public String title;
    public String content;
    //是否点赞
    public int isLike;
    //点赞数量
    public int likeTimes;
    //创建时间
    public long publishTime;
    //是否收藏
    public int isCurUserStored;
    //收藏id
    public int favId;
    //收藏数量
    public int favTimes;
    //阅读数量
    public int readTimes;
    //评论数量
    public int commentTimes;
    //转发数量
    public int repostTimes;
}
