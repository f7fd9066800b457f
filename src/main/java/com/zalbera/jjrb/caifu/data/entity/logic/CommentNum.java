package com.zalbera.jjrb.caifu.data.entity.logic;

/**
 * 评论数量
 */
public class CommentNum {

    /**
     * app文章评论条数
     */
    public int articleCommentNum;

    /**
     * 专家问答评论条数
     */
    public int questionCommentNum;

    /**
     * 圈子帖子评论条数
     */
    public int groupPostCommentNum;

    /**
     * 视频节目评论条数
     */
    public int contentCommentNum;
}
