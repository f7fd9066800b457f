package com.zalbera.jjrb.caifu.data.entity.logic;

/**
 * 被@次数
 */
public class MentionNum {

    /**
     * app文章被@条数
     */
    public int articleMentionNum;

    /**
     * 专家问答被@条数
     */
    public int questionMentionNum;

    /**
     * 圈子帖子被@条数
     */
    public int groupPostMentionNum;

    /**
     * 视频节目被@条数
     */
    public int contentMentionNum;
}
