package com.zalbera.jjrb.caifu;

import android.support.annotation.StringRes;

// String resource identifiers.
public final class R2 {
  /**
   * Each field is a static final int with a constant initializer, so it is a compile-time
   * constant. It can appear in switch case labels and annotation attributes. javac also copies its
   * value into every class that reads it, so a class compiled against an older value keeps that
   * older value until it is recompiled.
   */
  public static final class string {
    /**
     * Values in this class rise by exactly one per field in the order written, from 0x7f0e03d2
     * here to 0x7f0e0501 on the last field, which makes 304 distinct ids. Two fields never share a
     * value.
     */
    @StringRes public static final int smssdk_error_detail_453 = 0x7f0e03d2;
    @StringRes public static final int smssdk_error_detail_454 = 0x7f0e03d3;
    @StringRes public static final int smssdk_error_detail_455 = 0x7f0e03d4;
    @StringRes public static final int smssdk_error_detail_456 = 0x7f0e03d5;
    @StringRes public static final int smssdk_error_detail_457 = 0x7f0e03d6;
    @StringRes public static final int smssdk_error_detail_458 = 0x7f0e03d7;
    @StringRes public static final int smssdk_error_detail_459 = 0x7f0e03d8;
    @StringRes public static final int smssdk_error_detail_460 = 0x7f0e03d9;
    @StringRes public static final int smssdk_error_detail_461 = 0x7f0e03da;
    @StringRes public static final int smssdk_error_detail_462 = 0x7f0e03db;
    @StringRes public static final int smssdk_error_detail_463 = 0x7f0e03dc;
    @StringRes public static final int smssdk_error_detail_464 = 0x7f0e03dd;
    @StringRes public static final int smssdk_error_detail_465 = 0x7f0e03de;
    @StringRes public static final int smssdk_error_detail_466 = 0x7f0e03df;
    @StringRes public static final int smssdk_error_detail_467 = 0x7f0e03e0;
    @StringRes public static final int smssdk_error_detail_468 = 0x7f0e03e1;
    @StringRes public static final int smssdk_error_detail_469 = 0x7f0e03e2;
    @StringRes public static final int smssdk_error_detail_470 = 0x7f0e03e3;
    @StringRes public static final int smssdk_error_detail_471 = 0x7f0e03e4;
    @StringRes public static final int smssdk_error_detail_472 = 0x7f0e03e5;
    @StringRes public static final int smssdk_error_detail_473 = 0x7f0e03e6;
    @StringRes public static final int smssdk_error_detail_474 = 0x7f0e03e7;
    @StringRes public static final int smssdk_error_detail_475 = 0x7f0e03e8;
    @StringRes public static final int smssdk_error_detail_476 = 0x7f0e03e9;
    @StringRes public static final int smssdk_error_detail_477 = 0x7f0e03ea;
    @StringRes public static final int smssdk_error_detail_478 = 0x7f0e03eb;
    /**
     * The suffix jumps from 478 to 500 here, but the value only moves from 0x7f0e03eb to
     * 0x7f0e03ec. No field exists for 479 to 499, so a lookup by name for those numbers finds
     * nothing.
     */
    @StringRes public static final int smssdk_error_detail_500 = 0x7f0e03ec;
    @StringRes public static final int smssdk_error_detail_501 = 0x7f0e03ed;
    @StringRes public static final int smssdk_error_detail_502 = 0x7f0e03ee;
    @StringRes public static final int smssdk_error_detail_503 = 0x7f0e03ef;
    @StringRes public static final int smssdk_error_detail_504 = 0x7f0e03f0;
    @StringRes public static final int smssdk_error_detail_505 = 0x7f0e03f1;
    @StringRes public static final int smssdk_error_detail_506 = 0x7f0e03f2;
    @StringRes public static final int smssdk_error_detail_507 = 0x7f0e03f3;
    @StringRes public static final int smssdk_error_detail_508 = 0x7f0e03f4;
    /**
     * No field exists for 509. The value still follows 508's 0x7f0e03f4 with 0x7f0e03f5, so 510
     * holds the id that 509 would get if the numbering were dense.
     */
    @StringRes public static final int smssdk_error_detail_510 = 0x7f0e03f5;
    @StringRes public static final int smssdk_error_detail_511 = 0x7f0e03f6;
    /**
     * No field exists for 512 to 599. The 600 block continues straight on from 511's 0x7f0e03f6,
     * and 605 is the highest error suffix in this class.
     */
    @StringRes public static final int smssdk_error_detail_600 = 0x7f0e03f7;
    @StringRes public static final int smssdk_error_detail_601 = 0x7f0e03f8;
    @StringRes public static final int smssdk_error_detail_602 = 0x7f0e03f9;
    @StringRes public static final int smssdk_error_detail_603 = 0x7f0e03fa;
    @StringRes public static final int smssdk_error_detail_604 = 0x7f0e03fb;
    @StringRes public static final int smssdk_error_detail_605 = 0x7f0e03fc;
    /**
     * The smssdk_error_detail run ends before this field. Code that treats the error-detail ids as
     * a contiguous range must stop at 0x7f0e03fc, or it will pick up this unrelated string.
     */
    @StringRes public static final int sousuo = 0x7f0e03fd;
    @StringRes public static final int sousuoguanjianci = 0x7f0e03fe;
    @StringRes public static final int sousuowenti = 0x7f0e03ff;
    /**
     * The status_ fields are separate ids in one alphabetical run. They are not a contiguous range
     * kept only for statuses, since status_bar_notification_info_overflow sits between status_away
     * and status_busy.
     */
    @StringRes public static final int status_available = 0x7f0e0400;
    @StringRes public static final int status_away = 0x7f0e0401;
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f0e0402;
    @StringRes public static final int status_busy = 0x7f0e0403;
    @StringRes public static final int status_change_text = 0x7f0e0404;
    @StringRes public static final int status_chat = 0x7f0e0405;
    @StringRes public static final int status_dnd = 0x7f0e0406;
    @StringRes public static final int status_offline = 0x7f0e0407;
    @StringRes public static final int status_online = 0x7f0e0408;
    @StringRes public static final int status_xa = 0x7f0e0409;
    @StringRes public static final int subject = 0x7f0e040a;
    @StringRes public static final int submit_report = 0x7f0e040b;
    @StringRes public static final int suoshudiqu = 0x7f0e040c;
    @StringRes public static final int suoshudiyu = 0x7f0e040d;
    @StringRes public static final int suoshuhangye = 0x7f0e040e;
    @StringRes public static final int suoshuhangyepingji = 0x7f0e040f;
    @StringRes public static final int suoshujieduan = 0x7f0e0410;
    @StringRes public static final int suoshuzhuangtai = 0x7f0e0411;
    /**
     * Several t_ fields share a name with an unprefixed field, such as t_suoshudiqu and
     * suoshudiqu, or t_yuqishouyi and yuqishouyi. Each pair holds different ids, so swapping one
     * for the other shows a different resource.
     */
    @StringRes public static final int t_anhao = 0x7f0e0412;
    @StringRes public static final int t_anjianleixing = 0x7f0e0413;
    @StringRes public static final int t_anyou = 0x7f0e0414;
    @StringRes public static final int t_chengliriqi = 0x7f0e0415;
    @StringRes public static final int t_chufariqi = 0x7f0e0416;
    @StringRes public static final int t_daoqiduifuri = 0x7f0e0417;
    @StringRes public static final int t_falvsusongjianshu = 0x7f0e0418;
    @StringRes public static final int t_fanhuanfangshi = 0x7f0e0419;
    @StringRes public static final int t_faxingdiqu = 0x7f0e041a;
    @StringRes public static final int t_faxingguimo = 0x7f0e041b;
    @StringRes public static final int t_faxingjigou = 0x7f0e041c;
    @StringRes public static final int t_faxingshijian = 0x7f0e041d;
    @StringRes public static final int t_faxingyinhang = 0x7f0e041e;
    @StringRes public static final int t_fengxianxing = 0x7f0e041f;
    @StringRes public static final int t_fuxifangshi = 0x7f0e0420;
    @StringRes public static final int t_gongsijieshao = 0x7f0e0421;
    @StringRes public static final int t_guanfangwangzhi = 0x7f0e0422;
    @StringRes public static final int t_jianjie = 0x7f0e0423;
    @StringRes public static final int t_jigoumingcheng = 0x7f0e0424;
    @StringRes public static final int t_jingyingyichangcishu = 0x7f0e0425;
    @StringRes public static final int t_juedingjiguan = 0x7f0e0426;
    @StringRes public static final int t_juedingshuwenhao = 0x7f0e0427;
    @StringRes public static final int t_lianshijian = 0x7f0e0428;
    @StringRes public static final int t_lianxifangshi = 0x7f0e0429;
    @StringRes public static final int t_lierushijian = 0x7f0e042a;
    @StringRes public static final int t_lieruyuanyin = 0x7f0e042b;
    @StringRes public static final int t_liudongxing = 0x7f0e042c;
    @StringRes public static final int t_mujiguimo = 0x7f0e042d;
    @StringRes public static final int t_mujiguimodanwei = 0x7f0e042e;
    @StringRes public static final int t_panjuewenshuid = 0x7f0e042f;
    @StringRes public static final int t_qixiri = 0x7f0e0430;
    @StringRes public static final int t_qiyefaren = 0x7f0e0431;
    @StringRes public static final int t_qiyeguzhi = 0x7f0e0432;
    @StringRes public static final int t_shixinid = 0x7f0e0433;
    @StringRes public static final int t_shixinrencishu = 0x7f0e0434;
    @StringRes public static final int t_shouyixing = 0x7f0e0435;
    @StringRes public static final int t_suoshudiqu = 0x7f0e0436;
    @StringRes public static final int t_suoshudiyu = 0x7f0e0437;
    @StringRes public static final int t_suoshuhangye = 0x7f0e0438;
    @StringRes public static final int t_suoshujieduan = 0x7f0e0439;
    @StringRes public static final int t_tijiaoshijian = 0x7f0e043a;
    @StringRes public static final int t_touzibizhong = 0x7f0e043b;
    @StringRes public static final int t_touzifangshi = 0x7f0e043c;
    @StringRes public static final int t_touzifangxiang = 0x7f0e043d;
    @StringRes public static final int t_touzixiangmusuozaidi = 0x7f0e043e;
    @StringRes public static final int t_touzizichanleixing = 0x7f0e043f;
    @StringRes public static final int t_tuanduijieshao = 0x7f0e0440;
    @StringRes public static final int t_wangzhi = 0x7f0e0441;
    @StringRes public static final int t_xiangmuguzhi = 0x7f0e0442;
    @StringRes public static final int t_xingzhengchufacishu = 0x7f0e0443;
    @StringRes public static final int t_xingzhengchufaneirong = 0x7f0e0444;
    @StringRes public static final int t_yinhangmingcheng = 0x7f0e0445;
    @StringRes public static final int t_yunzuomoshi = 0x7f0e0446;
    @StringRes public static final int t_yuqishouyi = 0x7f0e0447;
    @StringRes public static final int t_zhixingfayuan = 0x7f0e0448;
    @StringRes public static final int t_zhucehao = 0x7f0e0449;
    @StringRes public static final int t_zhuceshijian = 0x7f0e044a;
    @StringRes public static final int t_zhuceziben = 0x7f0e044b;
    @StringRes public static final int t_zijintuoguanhang = 0x7f0e044c;
    @StringRes public static final int t_zongbudizhi = 0x7f0e044d;
    @StringRes public static final int tab_answer = 0x7f0e044e;
    @StringRes public static final int tab_create_group = 0x7f0e044f;
    /**
     * The name is spelled tab_foucs_question, and code must use that exact spelling to compile
     * against this field.
     */
    @StringRes public static final int tab_foucs_question = 0x7f0e0450;
    @StringRes public static final int tab_join_group = 0x7f0e0451;
    @StringRes public static final int tab_publish_post = 0x7f0e0452;
    @StringRes public static final int tab_question = 0x7f0e0453;
    @StringRes public static final int tab_reply_post = 0x7f0e0454;
    @StringRes public static final int tag_input_password = 0x7f0e0455;
    @StringRes public static final int tag_new_password_confirm_fail = 0x7f0e0456;
    @StringRes public static final int tag_password_is_empty = 0x7f0e0457;
    @StringRes public static final int tag_password_success = 0x7f0e0458;
    @StringRes public static final int take_photo = 0x7f0e0459;
    @StringRes public static final int tian = 0x7f0e045a;
    @StringRes public static final int tijiao = 0x7f0e045b;
    @StringRes public static final int tingshou = 0x7f0e045c;
    @StringRes public static final int tingshouri = 0x7f0e045d;
    @StringRes public static final int tingshouriqi = 0x7f0e045e;
    @StringRes public static final int tip_exit_playing = 0x7f0e045f;
    @StringRes public static final int tip_make_sure_sd_card_enable = 0x7f0e0460;
    @StringRes public static final int tip_not_found_video_url = 0x7f0e0461;
    @StringRes public static final int tip_pick_max = 0x7f0e0462;
    @StringRes public static final int tip_sdcard_error = 0x7f0e0463;
    @StringRes public static final int title = 0x7f0e0464;
    @StringRes public static final int title_activity_choose_product_edit = 0x7f0e0465;
    @StringRes public static final int title_not_empty = 0x7f0e0466;
    @StringRes public static final int tiwen = 0x7f0e0467;
    @StringRes public static final int tongjigouchanpin = 0x7f0e0468;
    @StringRes public static final int tongleixingchanpin = 0x7f0e0469;
    @StringRes public static final int tongyi = 0x7f0e046a;
    @StringRes public static final int tongyinhangchanpin = 0x7f0e046b;
    @StringRes public static final int tongzhitixing = 0x7f0e046c;
    @StringRes public static final int touxiang = 0x7f0e046d;
    @StringRes public static final int touzibizhong = 0x7f0e046e;
    @StringRes public static final int touzifangxiang = 0x7f0e046f;
    @StringRes public static final int touzijine = 0x7f0e0470;
    @StringRes public static final int touzipianhaopinggu = 0x7f0e0471;
    @StringRes public static final int touziqianxian = 0x7f0e0472;
    @StringRes public static final int touziqixian = 0x7f0e0473;
    @StringRes public static final int touziren = 0x7f0e0474;
    @StringRes public static final int trust_calc_explanation = 0x7f0e0475;
    @StringRes public static final int trust_risk_prompt = 0x7f0e0476;
    @StringRes public static final int tuichu = 0x7f0e0477;
    @StringRes public static final int tuichudenglu = 0x7f0e0478;
    @StringRes public static final int tuijian = 0x7f0e0479;
    @StringRes public static final int tuijianchanpin = 0x7f0e047a;
    /**
     * The umeng_ fields run from here to 0x7f0e04a8. Like the other groups, they are only adjacent
     * by name order, and nothing in this class marks where the run begins or ends.
     */
    @StringRes public static final int umeng_example_home_btn_plus = 0x7f0e047b;
    @StringRes public static final int umeng_socialize_cancel_btn_str = 0x7f0e047c;
    @StringRes public static final int umeng_socialize_content_hint = 0x7f0e047d;
    @StringRes public static final int umeng_socialize_female = 0x7f0e047e;
    @StringRes public static final int umeng_socialize_mail = 0x7f0e047f;
    @StringRes public static final int umeng_socialize_male = 0x7f0e0480;
    @StringRes public static final int umeng_socialize_send_btn_str = 0x7f0e0481;
    @StringRes public static final int umeng_socialize_share = 0x7f0e0482;
    @StringRes public static final int umeng_socialize_sina = 0x7f0e0483;
    @StringRes public static final int umeng_socialize_sms = 0x7f0e0484;
    @StringRes public static final int umeng_socialize_text_add_custom_platform = 0x7f0e0485;
    @StringRes public static final int umeng_socialize_text_alipay_key = 0x7f0e0486;
    @StringRes public static final int umeng_socialize_text_dingding_key = 0x7f0e0487;
    @StringRes public static final int umeng_socialize_text_douban_key = 0x7f0e0488;
    @StringRes public static final int umeng_socialize_text_dropbox_key = 0x7f0e0489;
    @StringRes public static final int umeng_socialize_text_evernote_key = 0x7f0e048a;
    @StringRes public static final int umeng_socialize_text_facebook_key = 0x7f0e048b;
    @StringRes public static final int umeng_socialize_text_facebookmessager_key = 0x7f0e048c;
    @StringRes public static final int umeng_socialize_text_flickr_key = 0x7f0e048d;
    @StringRes public static final int umeng_socialize_text_foursquare_key = 0x7f0e048e;
    @StringRes public static final int umeng_socialize_text_googleplus_key = 0x7f0e048f;
    @StringRes public static final int umeng_socialize_text_instagram_key = 0x7f0e0490;
    @StringRes public static final int umeng_socialize_text_kakao_key = 0x7f0e0491;
    @StringRes public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0e0492;
    @StringRes public static final int umeng_socialize_text_line_key = 0x7f0e0493;
    @StringRes public static final int umeng_socialize_text_linkedin_key = 0x7f0e0494;
    @StringRes public static final int umeng_socialize_text_more_key = 0x7f0e0495;
    @StringRes public static final int umeng_socialize_text_pinterest_key = 0x7f0e0496;
    @StringRes public static final int umeng_socialize_text_pocket_key = 0x7f0e0497;
    @StringRes public static final int umeng_socialize_text_qq_key = 0x7f0e0498;
    @StringRes public static final int umeng_socialize_text_qq_zone_key = 0x7f0e0499;
    @StringRes public static final int umeng_socialize_text_renren_key = 0x7f0e049a;
    @StringRes public static final int umeng_socialize_text_sina_key = 0x7f0e049b;
    @StringRes public static final int umeng_socialize_text_tencent_key = 0x7f0e049c;
    @StringRes public static final int umeng_socialize_text_tumblr_key = 0x7f0e049d;
    @StringRes public static final int umeng_socialize_text_twitter_key = 0x7f0e049e;
    @StringRes public static final int umeng_socialize_text_vkontakte_key = 0x7f0e049f;
    @StringRes public static final int umeng_socialize_text_waitting_share = 0x7f0e04a0;
    @StringRes public static final int umeng_socialize_text_weixin_circle_key = 0x7f0e04a1;
    @StringRes public static final int umeng_socialize_text_weixin_fav_key = 0x7f0e04a2;
    @StringRes public static final int umeng_socialize_text_weixin_key = 0x7f0e04a3;
    @StringRes public static final int umeng_socialize_text_wenxin_fav = 0x7f0e04a4;
    @StringRes public static final int umeng_socialize_text_whatsapp_key = 0x7f0e04a5;
    @StringRes public static final int umeng_socialize_text_ydnote_key = 0x7f0e04a6;
    @StringRes public static final int umeng_socialize_text_yixin_key = 0x7f0e04a7;
    @StringRes public static final int umeng_socialize_text_yixincircle_key = 0x7f0e04a8;
    /**
     * userinfo_, username and username_ are three distinct ids, 0x7f0e04a9, 0x7f0e04aa and
     * 0x7f0e04ab. The trailing underscore is part of the field name, so dropping it selects a
     * different resource.
     */
    @StringRes public static final int userinfo_ = 0x7f0e04a9;
    @StringRes public static final int username = 0x7f0e04aa;
    @StringRes public static final int username_ = 0x7f0e04ab;
    @StringRes public static final int wan = 0x7f0e04ac;
    @StringRes public static final int wancheng = 0x7f0e04ad;
    @StringRes public static final int wangjimima = 0x7f0e04ae;
    @StringRes public static final int wangluoxinhaobuhaohuoneirongbeishanchu = 0x7f0e04af;
    @StringRes public static final int wanshandakuanzhanghu = 0x7f0e04b0;
    @StringRes public static final int wanyuan = 0x7f0e04b1;
    @StringRes public static final int weidenglu = 0x7f0e04b2;
    @StringRes public static final int weirenzheng = 0x7f0e04b3;
    @StringRes public static final int weishouquan = 0x7f0e04b4;
    @StringRes public static final int weizhi = 0x7f0e04b5;
    @StringRes public static final int wenda = 0x7f0e04b6;
    @StringRes public static final int wendaxiangqing = 0x7f0e04b7;
    @StringRes public static final int wenjuanhuanjie = 0x7f0e04b8;
    @StringRes public static final int wenjuanpinggu = 0x7f0e04b9;
    @StringRes public static final int wentileibie = 0x7f0e04ba;
    @StringRes public static final int wo = 0x7f0e04bb;
    @StringRes public static final int wode = 0x7f0e04bc;
    @StringRes public static final int wodefankui = 0x7f0e04bd;
    @StringRes public static final int wodehaoyou = 0x7f0e04be;
    @StringRes public static final int wodehuifu = 0x7f0e04bf;
    @StringRes public static final int wodejifen = 0x7f0e04c0;
    @StringRes public static final int wodelianxiren = 0x7f0e04c1;
    @StringRes public static final int wodepinglun = 0x7f0e04c2;
    @StringRes public static final int wodequnzu = 0x7f0e04c3;
    @StringRes public static final int wodeshoucang = 0x7f0e04c4;
    @StringRes public static final int wodetiezi = 0x7f0e04c5;
    @StringRes public static final int wodewenda = 0x7f0e04c6;
    @StringRes public static final int wodeyue = 0x7f0e04c7;
    @StringRes public static final int wodezichan = 0x7f0e04c8;
    @StringRes public static final int woyaofankui = 0x7f0e04c9;
    @StringRes public static final int wu = 0x7f0e04ca;
    @StringRes public static final int wufashiyongcigongneng = 0x7f0e04cb;
    @StringRes public static final int wushipinwenjian = 0x7f0e04cc;
    @StringRes public static final int xiangguangongsi = 0x7f0e04cd;
    @StringRes public static final int xiangmujieduan = 0x7f0e04ce;
    @StringRes public static final int xiangmuzhuangtai = 0x7f0e04cf;
    @StringRes public static final int xiangqing = 0x7f0e04d0;
    @StringRes public static final int xiaoxizhongxin = 0x7f0e04d1;
    @StringRes public static final int xiayibu = 0x7f0e04d2;
    @StringRes public static final int xiayiti = 0x7f0e04d3;
    @StringRes public static final int xiepinglun = 0x7f0e04d4;
    @StringRes public static final int xingyunzhipai = 0x7f0e04d5;
    @StringRes public static final int xingyunzhipaifengxianpianhaoceshi = 0x7f0e04d6;
    @StringRes public static final int xintuolicai = 0x7f0e04d7;
    @StringRes public static final int xintuolicaichanpin = 0x7f0e04d8;
    @StringRes public static final int xinwen = 0x7f0e04d9;
    @StringRes public static final int xinxigongshi = 0x7f0e04da;
    @StringRes public static final int xlistview_footer_hint_normal = 0x7f0e04db;
    @StringRes public static final int xlistview_footer_hint_ready = 0x7f0e04dc;
    @StringRes public static final int xlistview_header_hint_loading = 0x7f0e04dd;
    @StringRes public static final int xuanzejubaodeliyou = 0x7f0e04de;
    @StringRes public static final int yanzhengma = 0x7f0e04df;
    @StringRes public static final int yigouwenzhang = 0x7f0e04e0;
    @StringRes public static final int yiguanzhu = 0x7f0e04e1;
    @StringRes public static final int yijianqingkong = 0x7f0e04e2;
    @StringRes public static final int yincangshixiaochanpin = 0x7f0e04e3;
    @StringRes public static final int yingbang = 0x7f0e04e4;
    @StringRes public static final int yinhanglicai = 0x7f0e04e5;
    @StringRes public static final int yinhanglicaichanpin = 0x7f0e04e6;
    @StringRes public static final int yirenzheng = 0x7f0e04e7;
    @StringRes public static final int yiwancheng = 0x7f0e04e8;
    @StringRes public static final int yiwugengduoshuju = 0x7f0e04e9;
    @StringRes public static final int yizaiduibiqingdan = 0x7f0e04ea;
    @StringRes public static final int youxihuanjie = 0x7f0e04eb;
    @StringRes public static final int yuan = 0x7f0e04ec;
    @StringRes public static final int yue = 0x7f0e04ed;
    @StringRes public static final int yuqishouyi = 0x7f0e04ee;
    @StringRes public static final int yuqishouyilv = 0x7f0e04ef;
    @StringRes public static final int yuqizuigaoshouyilv = 0x7f0e04f0;
    @StringRes public static final int yushou = 0x7f0e04f1;
    @StringRes public static final int zaishou = 0x7f0e04f2;
    @StringRes public static final int zhanghaomimadenglu = 0x7f0e04f3;
    @StringRes public static final int zhanghutixian = 0x7f0e04f4;
    @StringRes public static final int zhanghuyue = 0x7f0e04f5;
    @StringRes public static final int zhidaole = 0x7f0e04f6;
    @StringRes public static final int zhinengpinggu = 0x7f0e04f7;
    @StringRes public static final int zhinengxuanyitiaoshuju = 0x7f0e04f8;
    @StringRes public static final int zhong = 0x7f0e04f9;
    @StringRes public static final int zhuanjiatishi = 0x7f0e04fa;
    @StringRes public static final int zhuce = 0x7f0e04fb;
    @StringRes public static final int zijinguanliren = 0x7f0e04fc;
    @StringRes public static final int zijinyongtu = 0x7f0e04fd;
    @StringRes public static final int zijinyunying = 0x7f0e04fe;
    @StringRes public static final int zixun = 0x7f0e04ff;
    @StringRes public static final int zonghepingji = 0x7f0e0500;
    /**
     * This is the highest value in the class, 0x7f0e0501, and no field here holds a larger one.
     */
    @StringRes public static final int zuiduoxuansanxiang = 0x7f0e0501;
  }
}
