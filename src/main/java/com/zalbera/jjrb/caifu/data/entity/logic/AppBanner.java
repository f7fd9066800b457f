package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

/**
 * banner
 */
public class AppBanner extends BaseEntity {

    /**
     * banner id
     */
    public int id;

    /**
     * 图片网址
     */
    public String url;

    /**
     * 点击链接
     */
    public String toUrl;
}
