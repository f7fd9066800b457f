package com.zalbera.jjrb.caifu.data.entity;

import java.io.File;

/**
 * 认证
 */
public class Auth extends BaseEntity {

    public int id;//认证付费编号
    public int userId;//用户编号
    public int verifyType;//认证类型 1个人 2企业
    public String realname;//真实姓名
    public String idcard;//身份证
    public String phonenum;//电话
    public String qq;//QQ
    public int concernIndustry;//关注领域
    public int annualIncome;//年收入
    public int industry;//行业
    public int province;//区域

    public String authinfo;//备注
    public long applyTime;//申请时间

    public long assets;//资产
    public String auditRemark;//审核意见
    public int auditorId;//审核人ID
    public int status;//是否审核

    /**
     * File is Serializable, so these fields travel with the entity, but only the path goes with
     * them, not the image bytes.
     */
    public File idcardImg1;//上传身份证正面
    public File idcardImg2;//上传身份证反面
    public String address;//地址
    public String projectName;//项目名字
    public int projectStage;//项目阶段

    /**
     * An int left unset holds 0, which equals AUTH_UNAUTH.
     */
    public static final int AUTH_UNAUTH = 0;//暂未认证
    public static final int AUTH_AUDITING = 1;//待审核
    public static final int AUTH_REJECT = 2;//认证未通过
    public static final int AUTH_PASS = 3;  //认证通过
}
