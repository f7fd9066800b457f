/*
 * String codes matched with equals against Request.Result.result; ParseTask singles out
 * CODE_SUCCESS and CODE_SERVICE_ERROR and treats any other value, these included, as a generic
 * server error.
 */
package com.zalbera.jjrb.caifu.data.io;

/**
 * 响应结果代码
 */
public class ResultCode {

    public static final String CODE_0 = "0";

    /**
     * 成功
     */
    public static final String CODE_SUCCESS = "1";


    /**
     * 服务器错误
     */
    public static final String CODE_SERVICE_ERROR = "500";

    /**
     * 参数缺失
     */
    public static final String CODE_PARAMETERS_MISS = "1001";

    /**
     * 用户名密码错误
     */
    public static final String CODE_USERNAME_PASSWORD_ERROR = "1002";

    /**
     * 用户被锁定
     */
    public static final String CODE_USER_LOCKED = "1003";
}
