/*
 * Central table of app-wide values: storage directory names, string keys, numeric request,
 * content, share, comment and flag codes, and the share platform list. Many int and String fields
 * are public static but not final, so any class can reassign them at run time. screenWidth,
 * screenHeight, screenSize, deviceId and mac start empty and act as shared process-wide state once
 * filled. Equal numbers recur across blocks, so a code only has meaning within its own group.
 */
package com.zalbera.jjrb.caifu.app;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * App Constants
 */
public class Constants {

    /**
     *  是否debug
     */
    public static final boolean DEBUG  = false;

    /**
     * Bugly AppKey
     */
    public static final String BUGLY_APPKEY = "YOUR_BUGLY_APP_KEY";

    // 财富
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Like every static final String literal here, this is a compile-time constant that is inlined
     * into the classes that reference it, so a change only reaches those callers once they are
     * recompiled.
     */
    public static final String WECHAT_MCH_ID = "YOUR_WECHAT_MCH_ID";
    public static final String WECHAT_KEY = "YOUR_WECHAT_KEY";

    /**
     * 默认缓存路径
     */
    public static String baseDir = "caifu";
    /**
     * Each subdirectory is built once, when the class initializes, from the value baseDir holds at
     * that moment; for example, tempDir becomes "caifu/temp". Assigning baseDir later does not
     * update these fields. The paths are relative, with no leading slash.
     */
    public static String tempDir = baseDir+"/temp";
    public static String imageDir = baseDir+"/images";
    public static String configDir = baseDir+"/config";
    public static String cacheDir = baseDir+"/cache";
    public static String downloadDir = baseDir+"/download";
    public static String logDir = baseDir+"/log";

    /**
     * 用户信息
     */
    public static String USER_INFO = "user_info";

    /**
     * 首次登陆
     */
    public static final String IS_FIRST = "isFirst";

    /**
     * 是否是评测
     */
    public static final String IS_EVAL = "isEval";

    /**
     * android系统大屏尺寸参考值
     */
    public static int screenWidth = 0;
    /**
     * Both stay 0 until some code assigns the real dimensions, so any scaling or division by them
     * must run after that assignment.
     */
    public static int screenHeight = 0;

    /**
     * 屏幕大小
     */
    public static String screenSize;

    /**
     * http请求头
     */
    public static String HTTP = "http://";

    /**
     * URL请求头
     */
    public static final String URL_HEAD = "/";

    /**
     * URL Start
     */
    public static final String URL_START = "/api";

    /**
     * Shard URL head
     */
    public static final String SHARD_URL_HEAD = "";

    /**
     * 分享平台
     */
    public final static SHARE_MEDIA displaylist[] = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /**
     * 访问接口
     */
    public static int RETURN_SUCCESS = 0;
    /**
     * RETURN_SUCCESS and RETURN_ERROR are result codes, while the FIND_, MINE_ and REPLY values
     * form a separate sequence from 0 to 7. FIND_INDEX_QUESTIONS_LIST equals RETURN_SUCCESS (0),
     * and FIND_CUSTOMER_INTRODUCE equals RETURN_ERROR (4), so values from the two groups must not
     * be compared with each other. Because none of these are final, they cannot serve as switch
     * case labels.
     */
    public static int RETURN_ERROR = 4;
    public static int FIND_INDEX_QUESTIONS_LIST = 0;
    public static int FIND_QUESTIONS_LIST = 1;
    public static int FIND_QUESTIONS_DETAILS = 2;
    public static int FIND_QUESTIONS_REPLY = 3;
    public static int FIND_CUSTOMER_INTRODUCE = 4;
    public static int MINE_ASSETS_SCORE = 5;
    public static int MINE_ASSETS_BALANCE = 6;
    public static int REPLY = 7;

    /**
     * 内容类型
     */
    public static int TYPE_ARTICLE = 1;
    /**
     * This numbering stands apart: Item.TYPE_POST is 4 and Article.TYPE_ARTICLE is 0, so a value
     * taken from those classes cannot be passed where these codes are expected.
     */
    public static int TYPE_POST = 2;
    public static int TYPE_PROJECT = 3;
    public static int TYPE_ANSWER = 7;
    public static int TYPE_QUESTION = 8;

    /***
     * 操作类型
     */
    public static final String OPER_SELECT = "select";
    public static final String OPER_EDIT = "edit";

    /**
     * 我的关注
     */
    public static int MINE_ATTENTION = 1;
    public static int MINE_ATTENTION_PERSON = 2;
    public static int MINE_FANS = 3;

    /**
     * 分页条数
     */
    public static int TOP = 10;

    /**
     * 提问图片和文字限制
     */
    public static int TEXT_COUNT1 = 500;
    public static int TEXT_COUNT2 = 2000;
    public static int TEXT_COUNT3 = 100;

    /**
     * 投资工具类型
     */
    public static int NUGGETS_RANKING = 2001;
    /**
     * These sit in the 2000 range, apart from the 7000-range FLAG_ codes and NUM_REQUEST (1000).
     */
    public static int NUGGETS_RECOMMEND = 2002;
    public static int NUGGETS_ALL = 2003;
    public static int NUGGETS_ATTENTION = 2004;

    /**
     * 进度最大值
     */
    public static final float MAX_PROGRESS = 100;

    /**
     * 设备id
     */
    public static String deviceId;

    /**
     * mac地址
     */
    public static String mac;

    /**
     * 是否首次安装
     */
    public static String INFO = "info";

    /**
     * Token有效性
     */
    public static int INVALID_TOKEN = -2;

    /**
     * MSG_SUCCESS
     */
    public static int ISUCCESS = 1;
    /**
     * ISUCCESS is the int 1, which is neither the String SUCCESS ("1") nor RETURN_SUCCESS (0), so
     * compare a value only against a constant of the same type and group.
     */
    public static String TOKEN = "token";
    public static String ANNO = "anno";
    public static String LOGIN_STATUS = "login_status";

    /**
     * 分享
     */
    public static final int SHARE_BANK = 1;
    /**
     * Unlike most of the int codes above, these are static final with constant values, so they can
     * be used as switch case labels.
     */
    public static final int SHARE_TRUST = 2;
    public static final int SHARE_ARTICLE = 3;
    public static final int SHARE_QUESTION = 4;
    public static final int SHARE_CUSTOMER = 5;
    public static final int SHARE_POST = 6;

    /**
     * 评论类型
     */
    public static final int COMMENT_ARTICLE = 1;
    public static final int COMMENT_GROUP = 2;
    public static final int COMMENT_CUSTOMER = 3;
    public static final int COMMENT_BANK = 4;
    public static final int COMMENT_TRUST = 5;
    public static final int COMMENT_TOP = 5;
    public static final int COMMENT_ANSWER = 6;
    public static final int COMMENT_DYNAMIC = 7;
    /**
     * These string codes line up with LIKE_COMMENT, LIKE_REPLY and LIKE_CONTENT, so
     * String.valueOf(LIKE_REPLY) equals STR_REPLY, "1".
     */
    public static final String STR_COMMENT = "0";
    public static final String STR_REPLY = "1";
    public static final String STR_CONTENT = "2";

    /**
     * 类型
     */
    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_REPLY = "reply";

    /**
     * 动态
     */
    public static final int DYNAMIC = 5;
    public static final int DYNAMIC_COMMENT = 9;

    /**
     * 举报类型
     */
    public static final String REPORT_CONTENT = "7";
    /**
     * Report codes are strings. REPORT_CONTENT and REPORT_DYNAMIC_COMMENT are both "7", and
     * REPORT_REPLY and REPORT_DYNAMIC are both "8", so a received code alone does not tell the two
     * members of a pair apart.
     */
    public static final String REPORT_REPLY = "8";
    public static final String REPORT_DYNAMIC = "8";
    public static final String REPORT_DYNAMIC_COMMENT = "7";

    /**
     * 用户登录
     */
    public static String USERID = "userId";
    public static String LOGIN_TYPE = "login_type";
    public static String USER_LOGIN = "user_login";
    public static String THIRD_LOGIN = "third_login";

    /**
     * login | logout
     */
    public static String PHONE_NUM = "phone_num";
    public static String PASSWORD = "password";
    public static String LOGIN = "login";
    public static String LOGOUT = "logout";

    /**
     * true | false
     */
    public static String SUCCESS = "1";
    /**
     * These flags are text, not booleans, so test them with equals, as in SUCCESS.equals(value).
     */
    public static String FAILED = "0";

    /**
     * activity 参数
     */
    public static String ACTIVITY_FLAG = "activity_flag";
    public static String SHARE = "share";
    public static String COMMENT = "comment";
    public static String LIKE = "like";

    /**
     * 内容点赞
     */
    public static final int LIKE_COMMENT = 0;
    public static final int LIKE_REPLY = 1;
    public static final int LIKE_CONTENT = 2;

    /**
     * 栏目类型
     */
    public static final String CONTENT = "content";
    public static final String NUGGETS = "nuggets";
    public static final String OTHER = "other";
    public static final String ARTICLE = "article";
    public static final String PROJECT = "project";
    public static final String POST = "post";
    public static final String QUESTION = "question";
    public static final String TRUST = "trust";
    public static final String BANK = "bank";

    public static int CUSTOMER = 4;

    /**
     * 我的报名
     */
    public static int UNSELECTED = 10000;

    /**
     * 网络请求
     */
    public static int NUM_REQUEST = 1000;

    /**
     * 资讯来源
     */
    public static final String BANK_COMP = "bank_comp";
    /**
     * Source keys come in bank_ and trust_ families, and INFO_BANK ("0") and INFO_TRUST ("1")
     * below select between the two.
     */
    public static final String BANK_INFO = "bank_info";
    public static final String BANK_PRO = "bank_pro";
    public static final String BANK_NEWS = "bank_news";
    public static final String TRUST_COMP = "trust_comp";
    public static final String TRUST_INFO = "trust_info";
    public static final String TRUST_NEWS = "trust_news";
    public static final String TRUST_ORG = "trust_org";
    public static final String TRUST_PRO = "trust_pro";

    /**
     * 信托银行
     */
    public static final String INFO_BANK = "0";
    public static final String INFO_TRUST = "1";

    /**
     * 关注类型
     */
    public static final String FOLLOW_DYNAMIC = "0";
    public static final String FOLLOW_ARTICLE = "1";
    public static final String FOLLOW_POST = "2";
    public static final String FOLLOW_INTERVIEW = "3";
    public static final String FOLLOW_PROJECT = "4";
    public static final String FOLLOW_QUESTION = "5";
    public static final String FOLLOW_BANK = "6";
    public static final String FOLLOW_TRUST = "7";

    /**
     * 当前时间范围
     */
    public static final String CUR_TODAY = "today";
    public static final String CUR_WEEK = "week";
    public static final String CUR_MONTH = "month";

    /**
     * 加签前缀
     */
    public static final String NUM_ARTICLE = "1";
    /**
     * The string prefixes match the COMMENT_ codes of the same name; for example, NUM_BANK "4"
     * equals String.valueOf(COMMENT_BANK). NUM_COMMENT and NUM_REPLY are ints 0 and 1, matching
     * LIKE_COMMENT and LIKE_REPLY.
     */
    public static final String NUM_GROUP = "2";
    public static final String NUM_CUSTOMER = "3";
    public static final String NUM_BANK = "4";
    public static final String NUM_TRUST = "5";
    public static final String NUM_ANSWER = "6";
    public static final int NUM_COMMENT = 0;
    public static final int NUM_REPLY = 1;

    /**
     * gamer card 目录
     */
    public static final String FLAG_GAME_CARD = "game_card";

    /**
     * gamer spirit 目录
     */
    public static final String FLAG_GAME_SPIRIT = "game_spirit";

    /**
     * 风险能力测试
     */
    public static final String FLAG_RISK_AFFO = "risk_affo";
    public static final String FLAG_RISK = "risk";

    /**
     * 推荐精选
     */
    public static final int FLAG_RECOMMEND = 7001;
    /**
     * These flags take 7001, 7002, 7003, 7005 and 7006, and no constant here uses 7004. FLAG_TIME
     * is a String key and is not part of that numeric range.
     */
    public static final int FLAG_BANK = 7002;
    public static final int FLAG_TRUST = 7003;
    public static final int FLAG_BANK_DETAIL = 7005;
    public static final int FLAG_TRUST_DETAIL = 7006;
    public static final String FLAG_TIME = "time";

}
