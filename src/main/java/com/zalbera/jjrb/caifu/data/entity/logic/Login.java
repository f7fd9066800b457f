package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

import org.xutils.db.annotation.Column;

/**
 * 用户登录令牌
 */
public class Login extends BaseEntity {

    /**
     * 用户id
     */
    @Column(name = "userId")
    public int userId;

    /**
     * 令牌
     */
    @Column(name = "token")
    public String token;

    /**
     * 令牌有效期
     */
    @Column(name = "expiresIn")
    public String expiresIn;

    /**
     * 是否测评过
     */
    @Column(name = "isEval")
    public boolean isEval;

    /**
     * 最后登录时间
     */
    @Column(name = "currentLastLogin")
    public long currentLastLogin;
}
