package com.zalbera.jjrb.caifu.data.entity;

/**
 * Counts and times default to 0 until filled. voteType and resultVisible are plain ints with no
 * range check.
 */
public class Vote extends BaseEntity {
    public int voteId;
    public int voteUid;//发起用户ID
    public String userNickName;//发起用户昵称
    public String thumbHead;//发起用户头像
    public String voteTitle;//投票标题
    public String voteInfo;//投票简介
    public int voteType;//投票类型  1单选 ，2多选 ，3票数多于 ，4百分比
    public long lastTime;//投票有效时间
    public int resultVisible;//是否可见投票结果
    public int votetimes;//投票次数
    public int replynums;//参与人数
    public long voteTime;//发起时间
    public String url;//投票地址
    public int state;
}
