package com.zalbera.jjrb.caifu.data.entity;

/**
 * areaId and industry each hold a single id. Per their comments, the display name may come from
 * the second or the first level.
 */
public class Project extends BaseEntity {
    //项目ID
    public int projectId;
    //项目负责人
    public int creatId;
    //查看是否有企业简称v认证
    public int isAdmin;
    //项目头像
    public String projectHead;
    //项目名称
    public String projectName;
    //项目所在(二级)地区
    public int areaId;
    //查看项目所在地名称,(需要查看二级<所在省份>或者一级<城市>)
    public String areaName;
    //项目所处行业id,(需要查看二级<二级类型>或者一级<行业类别>)
    public int industry;
    //所处行业名称
    public String industryName;
    //所处阶段
    public int projectStage;
    //阶段名称
    public String projectStageName;
    //项目估值
    public int projectValuation;
    //项目简介
    public String projcetIntroduce;
    //团队简介
    public String teamIntroduce;
    //项目状态
    public int projectUserStatus;
    //电话号码
    public String phoneNum;
    //创建时间
    public long creatTime;

    //是否推荐
    public int isRecommend;

    /**
     * showStatus has no values defined in this class.
     */
    public int showStatus;

}
