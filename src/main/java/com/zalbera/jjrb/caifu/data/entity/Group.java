package com.zalbera.jjrb.caifu.data.entity;

/**
 * 兴趣群
 */
public class Group extends BaseEntity {
    public int id;//编号
    public int groupId;//编号
    public String groupName;//分组名称
    public String groupIntroduce;//分组介绍：对群的描述
    public int createUserId;//创建人编号
    public String userName;//用户名称
    public String nickName;//昵称

    public String iconPath;//图标路径
    public long createTime;//创建时间
    public int userCount;//兴趣群人数
    public int articleCount;//文章数
    public int postCount;//帖子数
    /**
     * An unset int reads 0, which is none of the STATE_* values below.
     */
    public int forbid;//禁言 1开启 0关闭

    public int module;//分组所属模块    0 兴趣群 1 投资顾问
    public int state;//    提交报名状态 待审核：2  审核通过：1   审核未通过; 3

    public int isCurUserJoined;//分组终用户是否加入

    /**
     * The numbering does not follow the workflow order: pass is 1 and pending is 2.
     */
    public static final int STATE_PASS = 1;//审核通过
    public static final int STATE_AUDITING = 2;//待审核
    public static final int STATE_REJECT = 3;//拒绝
}
