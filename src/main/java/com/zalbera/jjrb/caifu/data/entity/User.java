/*
 * Maps a user to the xUtils table "user", where each @Column field becomes a column and id is the
 * key. Fields without @Column are not mapped by xUtils, so they exist only on the object in
 * memory. toString prints most fields for logging but masks the password, the reset code and the
 * token.
 */
package com.zalbera.jjrb.caifu.data.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user")
public class User extends BaseEntity {

    /**
     * isId makes this the table key; it is a separate field from userId, the user's own id.
     */
    @Column(name = "id", isId = true)
    public int id;
    //用户的唯一ID
    @Column(name = "userId")
    public int userId;
    //用户名称(登录名称)
    @Column(name = "userName")
    public String userName;
    //用户昵称
    @Column(name = "nickName")
    public String nickName;
    //用户真实姓名
    @Column(name = "realName")
    public String realName;
    //用户密码
    @Column(name = "password")
    public String password;
    //用户头像
    @Column(name = "userHead")
    public String userHead;
    /**
     * 个人认证信息
     */
    @Column(name = "authInfo")
    public String authInfo;

    /**
     * 邮箱地址
     */
    @Column(name = "mailAdres")
    public String mailAdres;

    public String lastMessage;


    /**
     * toString sits among the field declarations; field order does not matter in Java, so fields
     * declared below it are still printed. lastMessage, hasPassword, status, offMessageNum,
     * lastChatTime, thumbHead, userGrade, phoneNum and professionId are not printed.
     */
    @Override

    public String toString() {
        // password, resetCode and token print as '***' when set and as 'null' when null, so the
        // log shows whether a value exists but never the value itself. For example, a password of
        // "abc" appears as password='***'.
        return "User{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", userHead='" + userHead + '\'' +
                ", authInfo='" + authInfo + '\'' +
                ", mailAdres='" + mailAdres + '\'' +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                ", blogUrl='" + blogUrl + '\'' +
                ", qq='" + qq + '\'' +
                ", msn='" + msn + '\'' +
                ", signUpDate=" + signUpDate +
                ", userGender=" + userGender +
                ", userInfo='" + userInfo + '\'' +
                ", msgNum=" + msgNum +
                ", followNum=" + followNum +
                ", followmeNum=" + followmeNum +
                ", contentNum=" + contentNum +
                ", priRead=" + priRead +
                ", newFollowNum=" + newFollowNum +
                ", atNum=" + atNum +
                ", comments=" + comments +
                ", themeName='" + themeName + '\'' +
                ", themeBg='" + themeBg + '\'' +
                ", themeType='" + themeType + '\'' +
                ", authEmail='" + authEmail + '\'' +
                ", lastLogin=" + lastLogin +
                ", lastContent='" + lastContent + '\'' +
                ", lastContTime=" + lastContTime +
                ", regIp='" + regIp + '\'' +
                ", priMsgLimit=" + priMsgLimit +
                ", lang='" + lang + '\'' +
                ", resetCode='" + (resetCode == null ? null : "***") + '\'' +
                ", loginTimes=" + loginTimes +
                ", educationId=" + educationId +
                ", birthday=" + birthday +
                ", startupVerified=" + startupVerified +
                ", financeVerified=" + financeVerified +
                ", investVerified=" + investVerified +
                ", isBlack=" + isBlack +
                ", isAttend=" + isAttend +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", currentLastLogin=" + currentLastLogin +
                '}';
    }

    /**
     * 个人网站地址
     */
    @Column(name = "blogUrl")
    public String blogUrl;

    /**
     * QQ
     */
    @Column(name = "qq")
    public String qq;

    /**
     * MSN
     */
    @Column(name = "msn")
    public String msn;

    /**
     * 注册时间
     */
    @Column(name = "signUpDate")
    public long signUpDate;

    /**
     * 性别
     */
    @Column(name = "userGender")
    public int userGender;


    /**
     * 用户左侧个人简介
     */
    @Column(name = "userInfo")
    public String userInfo;

    /**
     * 私信数
     */
    @Column(name = "msgNum")
    public int msgNum;

    /**
     * 用户关注的数目
     */
    @Column(name = "followNum")
    public int followNum;

    /**
     * 关注用户的数目
     */
    @Column(name = "followmeNum")
    public int followmeNum;

    /**
     * 微博数目
     */
    @Column(name = "contentNum")
    public int contentNum;

    /**
     * 私信已读
     */
    @Column(name = "priRead")
    public int priRead;

    /**
     * 新粉丝
     */
    @Column(name = "newFollowNum")
    public int newFollowNum;

    /**
     * @信息
     */
    @Column(name = "atNum")
    public int atNum;

    /**
     * 评论信息
     */
    @Column(name = "comments")
    public int comments;
    /**
     * 个人空间风格名称
     */
    @Column(name = "themeName")
    public String themeName;
    /**
     * 个人空间风格背景
     */
    @Column(name = "themeBg")
    public String themeBg;
    /**
     * 个人空间风格类型
     */
    @Column(name = "themeType")
    public String themeType;
    /**
     * 认证邮箱
     */
    @Column(name = "authEmail")
    public String authEmail;
    /**
     * 上次登录时间
     */
    @Column(name = "lastLogin")
    public long lastLogin;
    /**
     * 最后登录内容
     */
    @Column(name = "lastContent")
    public String lastContent;
    /**
     * 最后活动登录时间
     */
    @Column(name = "lastContTime")
    public long lastContTime;
    /**
     * 最后登录IP
     */
    @Column(name = "regIp")
    public String regIp;

    /**
     * 私信可接收范围
     */
    @Column(name = "priMsgLimit")
    public int priMsgLimit;
    /**
     * 用户语言
     */
    @Column(name = "lang")
    public String lang;
    /**
     * 密码重置码
     */
    @Column(name = "resetCode")
    public String resetCode;
    /**
     * 登录次数
     */
    @Column(name = "loginTimes")
    public int loginTimes;

    /**
     * 教育程度
     */
    @Column(name = "educationId")
    public int educationId;
    /**
     * 生日
     */
    @Column(name = "birthday")
    public long birthday;

    public int startupVerified;


    public int financeVerified;


    public int investVerified;


    //对于第三方登录用户，若有修改使用
    public int hasPassword;


    //省ID
    @Column(name = "provinceId")
    public int provinceId;


    //市ID
    @Column(name = "cityId")
    public int cityId;


    /**
     * The token is a stored column, so it persists in the local table with the row; toString masks
     * it.
     */
    @Column(name = "token")
    public String token;


    //token过期时间
    @Column(name = "expiresIn")
    public String expiresIn;


    //是否在黑名单中
    public int isBlack;


    //当前用户是否已收藏
    public int isAttend;

    /**
     * status is not a mapped column and is not printed by toString.
     */
    public String status;

    /**
     * offMessageNum and lastChatTime are not mapped columns, so they are lost when a user is read
     * back from the table.
     */
    public int offMessageNum;
    public long lastChatTime;

    /**
     * thumbHead is stored as a column but is left out of toString.
     */
    @Column(name = "thumbHead")
    public String thumbHead;

    /**
     * currentLastLogin is a stored column kept apart from lastLogin, and toString prints both.
     */
    @Column(name = "currentLastLogin")
    public long currentLastLogin;

    /**
     * userGrade is not mapped to a column, so it is not persisted.
     */
    public int userGrade;

    //电话号码
    @Column(name = "phoneNum")
    public String phoneNum;

    public int professionId;
}
