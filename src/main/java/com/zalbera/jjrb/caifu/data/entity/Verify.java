/*
 * Holds a verification code with its id, picture URL and creation time.
 */
package com.zalbera.jjrb.caifu.data.entity;

/**
 * 验证码实体
 */
public class Verify extends BaseEntity {

    public String id;
    public String picUrl;
    public String code;
    public long createTime;

}
