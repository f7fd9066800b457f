package com.zalbera.jjrb.caifu;

import android.support.annotation.StringRes;

/**
 * Holds only static final int fields with constant initializers, so each one is a compile-time
 * constant. That makes them usable as annotation arguments and switch case labels. It also means
 * javac copies the number into every class that uses it. A caller compiled against an older copy
 * of this class keeps the old number until it is recompiled too.
 */
public final class R2 {
  /**
   * The lowercase nested class name is used as written, so call sites read R2.string.name. Every
   * field here shares the high half 0x7f0e, and the low half counts up by one from 0x0000 with no
   * gaps. That gives 328 fields from 0x7f0e0000 to 0x7f0e0147, since 0x147 is 327. Values follow
   * byte-wise name order, so inserting a name in the middle moves every later value up by one.
   * Refer to the field and never to its literal.
   */
  public static final class string {
    @StringRes
    public static final int _comment_=0x7f0e0000;
    @StringRes
    public static final int _favorite_=0x7f0e0001;
    @StringRes
    public static final int _repeat_=0x7f0e0002;
    /**
     * The abc_ entries fill 0x7f0e0003 through 0x7f0e001f, which is 29 consecutive values. A name
     * added anywhere before or inside this run shifts all of them along with everything after.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f0e0003;
    @StringRes
    public static final int abc_action_bar_up_description=0x7f0e0004;
    @StringRes
    public static final int abc_action_menu_overflow_description=0x7f0e0005;
    @StringRes
    public static final int abc_action_mode_done=0x7f0e0006;
    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x7f0e0007;
    @StringRes
    public static final int abc_activitychooserview_choose_application=0x7f0e0008;
    @StringRes
    public static final int abc_capital_off=0x7f0e0009;
    @StringRes
    public static final int abc_capital_on=0x7f0e000a;
    @StringRes
    public static final int abc_font_family_body_1_material=0x7f0e000b;
    @StringRes
    public static final int abc_font_family_body_2_material=0x7f0e000c;
    @StringRes
    public static final int abc_font_family_button_material=0x7f0e000d;
    @StringRes
    public static final int abc_font_family_caption_material=0x7f0e000e;
    @StringRes
    public static final int abc_font_family_display_1_material=0x7f0e000f;
    @StringRes
    public static final int abc_font_family_display_2_material=0x7f0e0010;
    @StringRes
    public static final int abc_font_family_display_3_material=0x7f0e0011;
    @StringRes
    public static final int abc_font_family_display_4_material=0x7f0e0012;
    @StringRes
    public static final int abc_font_family_headline_material=0x7f0e0013;
    @StringRes
    public static final int abc_font_family_menu_material=0x7f0e0014;
    @StringRes
    public static final int abc_font_family_subhead_material=0x7f0e0015;
    @StringRes
    public static final int abc_font_family_title_material=0x7f0e0016;
    @StringRes
    public static final int abc_search_hint=0x7f0e0017;
    @StringRes
    public static final int abc_searchview_description_clear=0x7f0e0018;
    @StringRes
    public static final int abc_searchview_description_query=0x7f0e0019;
    @StringRes
    public static final int abc_searchview_description_search=0x7f0e001a;
    @StringRes
    public static final int abc_searchview_description_submit=0x7f0e001b;
    @StringRes
    public static final int abc_searchview_description_voice=0x7f0e001c;
    @StringRes
    public static final int abc_shareactionprovider_share_with=0x7f0e001d;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x7f0e001e;
    @StringRes
    public static final int abc_toolbar_collapse_description=0x7f0e001f;
    /**
     * After the abc_ run, the action_ names continue the same sequence at 0x7f0e0020 with no gap.
     * The ID alone does not tell which prefix group a field belongs to.
     */
    @StringRes
    public static final int action_caijingzixun=0x7f0e0020;
    @StringRes
    public static final int action_dynamic=0x7f0e0021;
    @StringRes
    public static final int action_group=0x7f0e0022;
    @StringRes
    public static final int action_index=0x7f0e0023;
    @StringRes
    public static final int action_interview=0x7f0e0024;
    @StringRes
    public static final int action_jiangzuoshipin=0x7f0e0025;
    @StringRes
    public static final int action_message=0x7f0e0026;
    @StringRes
    public static final int action_my=0x7f0e0027;
    @StringRes
    public static final int action_news=0x7f0e0028;
    @StringRes
    public static final int action_nuggets=0x7f0e0029;
    @StringRes
    public static final int action_question=0x7f0e002a;
    @StringRes
    public static final int action_settings=0x7f0e002b;
    @StringRes
    public static final int action_user=0x7f0e002c;
    @StringRes
    public static final int action_yanjiubaogao=0x7f0e002d;
    @StringRes
    public static final int action_zhuanjiaguandian=0x7f0e002e;
    @StringRes
    public static final int address_=0x7f0e002f;
    /**
     * These names compare character by character, not by the number in them. That is why
     * ago_10minute (0x7f0e0030) and ago_20minute (0x7f0e0031) come before ago_2hour (0x7f0e0032),
     * which comes before ago_2minute (0x7f0e0033). Do not assume the IDs rise with the duration in
     * the name.
     */
    @StringRes
    public static final int ago_10minute=0x7f0e0030;
    @StringRes
    public static final int ago_20minute=0x7f0e0031;
    @StringRes
    public static final int ago_2hour=0x7f0e0032;
    @StringRes
    public static final int ago_2minute=0x7f0e0033;
    @StringRes
    public static final int ago_30minute=0x7f0e0034;
    @StringRes
    public static final int ago_3hour=0x7f0e0035;
    @StringRes
    public static final int ago_3minute=0x7f0e0036;
    @StringRes
    public static final int ago_4hour=0x7f0e0037;
    @StringRes
    public static final int ago_4minute=0x7f0e0038;
    @StringRes
    public static final int ago_5hour=0x7f0e0039;
    @StringRes
    public static final int ago_5minute=0x7f0e003a;
    @StringRes
    public static final int ago_6hour=0x7f0e003b;
    @StringRes
    public static final int ago_hour=0x7f0e003c;
    @StringRes
    public static final int ago_minute=0x7f0e003d;
    /**
     * all_message, anhuobileixing and announce sit in that order because comparison stops at the
     * first differing character: 'l' before 'n', then 'h' before 'n'.
     */
    @StringRes
    public static final int all_message=0x7f0e003e;
    @StringRes
    public static final int anhuobileixing=0x7f0e003f;
    @StringRes
    public static final int announce=0x7f0e0040;
    @StringRes
    public static final int anshouyileixing=0x7f0e0041;
    @StringRes
    public static final int aodaliyayuan=0x7f0e0042;
    /**
     * The double underscore in app__answer2 puts it ahead of app_about_me, because '_' (0x5F)
     * sorts before 'a' (0x61). The same rule puts the app__ group at 0x7f0e0043 to 0x7f0e004b,
     * before every app_ name.
     */
    @StringRes
    public static final int app__answer2=0x7f0e0043;
    @StringRes
    public static final int app__comment=0x7f0e0044;
    @StringRes
    public static final int app__comment2=0x7f0e0045;
    @StringRes
    public static final int app__followed_count=0x7f0e0046;
    @StringRes
    public static final int app__not_empty=0x7f0e0047;
    @StringRes
    public static final int app__not_exist=0x7f0e0048;
    @StringRes
    public static final int app__search_no_result_=0x7f0e0049;
    @StringRes
    public static final int app__search_result_=0x7f0e004a;
    @StringRes
    public static final int app__to_=0x7f0e004b;
    @StringRes
    public static final int app_about_me=0x7f0e004c;
    /**
     * app_about_me (0x7f0e004c) and app_about_me_ (0x7f0e004d) differ only by the trailing
     * underscore, yet they are distinct IDs that are not interchangeable.
     */
    @StringRes
    public static final int app_about_me_=0x7f0e004d;
    @StringRes
    public static final int app_about_our=0x7f0e004e;
    @StringRes
    public static final int app_accepted=0x7f0e004f;
    @StringRes
    public static final int app_act_address_=0x7f0e0050;
    @StringRes
    public static final int app_act_time_=0x7f0e0051;
    @StringRes
    public static final int app_activity=0x7f0e0052;
    @StringRes
    public static final int app_activity_apply=0x7f0e0053;
    @StringRes
    public static final int app_activity_detail=0x7f0e0054;
    @StringRes
    public static final int app_add_black_dialog=0x7f0e0055;
    @StringRes
    public static final int app_add_follow=0x7f0e0056;
    @StringRes
    public static final int app_add_to_blacklist=0x7f0e0057;
    /**
     * app_add_value_s (0x7f0e0058) precedes app_added_blacklist (0x7f0e0059) because, after the
     * shared prefix "app_add", '_' sorts before 'e'.
     */
    @StringRes
    public static final int app_add_value_s=0x7f0e0058;
    @StringRes
    public static final int app_added_blacklist=0x7f0e0059;
    @StringRes
    public static final int app_address=0x7f0e005a;
    @StringRes
    public static final int app_address_2=0x7f0e005b;
    @StringRes
    public static final int app_again_back=0x7f0e005c;
    @StringRes
    public static final int app_alert=0x7f0e005d;
    @StringRes
    public static final int app_alert_success=0x7f0e005e;
    @StringRes
    public static final int app_alipay=0x7f0e005f;
    @StringRes
    public static final int app_alipay_subtitle=0x7f0e0060;
    @StringRes
    public static final int app_all=0x7f0e0061;
    @StringRes
    public static final int app_all_class=0x7f0e0062;
    @StringRes
    public static final int app_all_post_=0x7f0e0063;
    @StringRes
    public static final int app_and_so_on=0x7f0e0064;
    @StringRes
    public static final int app_answer=0x7f0e0065;
    @StringRes
    public static final int app_answer_=0x7f0e0066;
    @StringRes
    public static final int app_answer_input_hint=0x7f0e0067;
    @StringRes
    public static final int app_app_soft_update=0x7f0e0068;
    @StringRes
    public static final int app_apply=0x7f0e0069;
    @StringRes
    public static final int app_apply_draw_money=0x7f0e006a;
    @StringRes
    public static final int app_apply_end_=0x7f0e006b;
    @StringRes
    public static final int app_apply_publish_project=0x7f0e006c;
    @StringRes
    public static final int app_area=0x7f0e006d;
    @StringRes
    public static final int app_area_=0x7f0e006e;
    @StringRes
    public static final int app_article_detail=0x7f0e006f;
    @StringRes
    public static final int app_asset=0x7f0e0070;
    @StringRes
    public static final int app_assets_statistics=0x7f0e0071;
    @StringRes
    public static final int app_audit_remark_=0x7f0e0072;
    @StringRes
    public static final int app_auditing=0x7f0e0073;
    @StringRes
    public static final int app_auth_chuangye=0x7f0e0074;
    @StringRes
    public static final int app_auth_ed=0x7f0e0075;
    @StringRes
    public static final int app_auth_intro=0x7f0e0076;
    @StringRes
    public static final int app_auth_licai=0x7f0e0077;
    @StringRes
    public static final int app_auth_name=0x7f0e0078;
    @StringRes
    public static final int app_auth_touzi=0x7f0e0079;
    @StringRes
    public static final int app_balance=0x7f0e007a;
    @StringRes
    public static final int app_balance_=0x7f0e007b;
    @StringRes
    public static final int app_ban_state=0x7f0e007c;
    @StringRes
    public static final int app_bank=0x7f0e007d;
    @StringRes
    public static final int app_bank_=0x7f0e007e;
    @StringRes
    public static final int app_bank_account=0x7f0e007f;
    @StringRes
    public static final int app_bank_account_=0x7f0e0080;
    @StringRes
    public static final int app_bank_branch=0x7f0e0081;
    @StringRes
    public static final int app_bank_branch_=0x7f0e0082;
    @StringRes
    public static final int app_bank_s=0x7f0e0083;
    @StringRes
    public static final int app_bank_username=0x7f0e0084;
    @StringRes
    public static final int app_bank_username_=0x7f0e0085;
    @StringRes
    public static final int app_birthday=0x7f0e0086;
    @StringRes
    public static final int app_buy=0x7f0e0087;
    @StringRes
    public static final int app_can_select_channel=0x7f0e0088;
    @StringRes
    public static final int app_cancel_delete=0x7f0e0089;
    @StringRes
    public static final int app_cancel_favorite=0x7f0e008a;
    @StringRes
    public static final int app_cancel_follow=0x7f0e008b;
    @StringRes
    public static final int app_cancel_publish=0x7f0e008c;
    @StringRes
    public static final int app_cancel_save=0x7f0e008d;
    @StringRes
    public static final int app_cancel_submit=0x7f0e008e;
    @StringRes
    public static final int app_cash_bank=0x7f0e008f;
    @StringRes
    public static final int app_cash_fund=0x7f0e0090;
    @StringRes
    public static final int app_cash_trust=0x7f0e0091;
    @StringRes
    public static final int app_cause=0x7f0e0092;
    @StringRes
    public static final int app_certification=0x7f0e0093;
    @StringRes
    public static final int app_charge=0x7f0e0094;
    @StringRes
    public static final int app_choose_contacts=0x7f0e0095;
    @StringRes
    public static final int app_choose_paper_back=0x7f0e0096;
    @StringRes
    public static final int app_choose_paper_back_uploaded=0x7f0e0097;
    @StringRes
    public static final int app_choose_paper_front=0x7f0e0098;
    @StringRes
    public static final int app_choose_paper_front_uploaded=0x7f0e0099;
    @StringRes
    public static final int app_chuangke=0x7f0e009a;
    @StringRes
    public static final int app_chuangyezhe=0x7f0e009b;
    @StringRes
    public static final int app_clean_cache=0x7f0e009c;
    @StringRes
    public static final int app_clear_history=0x7f0e009d;
    @StringRes
    public static final int app_click_get_verify=0x7f0e009e;
    @StringRes
    public static final int app_comment=0x7f0e009f;
    @StringRes
    public static final int app_comment_=0x7f0e00a0;
    @StringRes
    public static final int app_comment_input_hint=0x7f0e00a1;
    @StringRes
    public static final int app_communicate=0x7f0e00a2;
    @StringRes
    public static final int app_company_name=0x7f0e00a3;
    @StringRes
    public static final int app_complete=0x7f0e00a4;
    @StringRes
    public static final int app_contact=0x7f0e00a5;
    @StringRes
    public static final int app_content_comment=0x7f0e00a6;
    @StringRes
    public static final int app_content_content=0x7f0e00a7;
    @StringRes
    public static final int app_content_detail=0x7f0e00a8;
    @StringRes
    public static final int app_content_is_deleted=0x7f0e00a9;
    @StringRes
    public static final int app_content_is_deleted2=0x7f0e00aa;
    @StringRes
    public static final int app_content_too_large=0x7f0e00ab;
    @StringRes
    public static final int app_create_time_=0x7f0e00ac;
    @StringRes
    public static final int app_credit_enhancement_=0x7f0e00ad;
    /**
     * app_currency, app_currency_ and app_currency_s are three separate entries with IDs
     * 0x7f0e00ae, 0x7f0e00af and 0x7f0e00b0. Picking the wrong one of such near-identical names
     * still compiles, because all three are plain ints with the same annotation.
     */
    @StringRes
    public static final int app_currency=0x7f0e00ae;
    @StringRes
    public static final int app_currency_=0x7f0e00af;
    @StringRes
    public static final int app_currency_s=0x7f0e00b0;
    @StringRes
    public static final int app_deadline_s=0x7f0e00b1;
    @StringRes
    public static final int app_delete=0x7f0e00b2;
    @StringRes
    public static final int app_delete_point=0x7f0e00b3;
    @StringRes
    public static final int app_deposit_bank=0x7f0e00b4;
    @StringRes
    public static final int app_deposit_bank_=0x7f0e00b5;
    @StringRes
    public static final int app_download=0x7f0e00b6;
    @StringRes
    public static final int app_download_app=0x7f0e00b7;
    @StringRes
    public static final int app_drag_change_sequence=0x7f0e00b8;
    @StringRes
    public static final int app_draw_money_=0x7f0e00b9;
    @StringRes
    public static final int app_duration_=0x7f0e00ba;
    @StringRes
    public static final int app_edit=0x7f0e00bb;
    @StringRes
    public static final int app_edit_info=0x7f0e00bc;
    @StringRes
    public static final int app_education=0x7f0e00bd;
    @StringRes
    public static final int app_email=0x7f0e00be;
    @StringRes
    public static final int app_end=0x7f0e00bf;
    @StringRes
    public static final int app_end_date_=0x7f0e00c0;
    @StringRes
    public static final int app_end_date_s=0x7f0e00c1;
    @StringRes
    public static final int app_enter=0x7f0e00c2;
    @StringRes
    public static final int app_error=0x7f0e00c3;
    @StringRes
    public static final int app_error_message=0x7f0e00c4;
    @StringRes
    public static final int app_error_net=0x7f0e00c5;
    @StringRes
    public static final int app_error_service=0x7f0e00c6;
    @StringRes
    public static final int app_everyday=0x7f0e00c7;
    @StringRes
    public static final int app_exit_group=0x7f0e00c8;
    @StringRes
    public static final int app_exited_group=0x7f0e00c9;
    @StringRes
    public static final int app_expected_return_=0x7f0e00ca;
    @StringRes
    public static final int app_expected_return_instruction_=0x7f0e00cb;
    @StringRes
    public static final int app_expected_return_s=0x7f0e00cc;
    @StringRes
    public static final int app_fail_auth=0x7f0e00cd;
    @StringRes
    public static final int app_fail_delete=0x7f0e00ce;
    @StringRes
    public static final int app_fail_favorite=0x7f0e00cf;
    @StringRes
    public static final int app_fail_follow=0x7f0e00d0;
    @StringRes
    public static final int app_fail_get_sms_verify_code=0x7f0e00d1;
    @StringRes
    public static final int app_fail_publish=0x7f0e00d2;
    @StringRes
    public static final int app_fail_save=0x7f0e00d3;
    @StringRes
    public static final int app_fail_submit=0x7f0e00d4;
    @StringRes
    public static final int app_favorite=0x7f0e00d5;
    @StringRes
    public static final int app_feedback=0x7f0e00d6;
    @StringRes
    public static final int app_follow=0x7f0e00d7;
    @StringRes
    public static final int app_follow_=0x7f0e00d8;
    @StringRes
    public static final int app_follow_industry=0x7f0e00d9;
    @StringRes
    public static final int app_follow_product=0x7f0e00da;
    @StringRes
    public static final int app_followed=0x7f0e00db;
    @StringRes
    public static final int app_followed_=0x7f0e00dc;
    @StringRes
    public static final int app_followed_product=0x7f0e00dd;
    @StringRes
    public static final int app_forgot_password=0x7f0e00de;
    @StringRes
    public static final int app_fund_code_s=0x7f0e00df;
    @StringRes
    public static final int app_fund_company=0x7f0e00e0;
    @StringRes
    public static final int app_fund_company_s=0x7f0e00e1;
    @StringRes
    public static final int app_fund_manager_s=0x7f0e00e2;
    @StringRes
    public static final int app_fund_name=0x7f0e00e3;
    @StringRes
    public static final int app_fund_size=0x7f0e00e4;
    @StringRes
    public static final int app_fund_size_s=0x7f0e00e5;
    @StringRes
    public static final int app_fund_type=0x7f0e00e6;
    @StringRes
    public static final int app_fund_type_s=0x7f0e00e7;
    @StringRes
    public static final int app_gender=0x7f0e00e8;
    @StringRes
    public static final int app_get_data_fail=0x7f0e00e9;
    @StringRes
    public static final int app_get_sms_verify_code=0x7f0e00ea;
    @StringRes
    public static final int app_get_sms_verify_code_again=0x7f0e00eb;
    @StringRes
    public static final int app_go_to_apply_auth=0x7f0e00ec;
    @StringRes
    public static final int app_good_comment=0x7f0e00ed;
    @StringRes
    public static final int app_group_master_=0x7f0e00ee;
    @StringRes
    public static final int app_honored_guest=0x7f0e00ef;
    @StringRes
    public static final int app_honored_guest_=0x7f0e00f0;
    @StringRes
    public static final int app_host=0x7f0e00f1;
    @StringRes
    public static final int app_huge=0x7f0e00f2;
    @StringRes
    public static final int app_i_am_join=0x7f0e00f3;
    @StringRes
    public static final int app_i_am_start=0x7f0e00f4;
    @StringRes
    public static final int app_id_card=0x7f0e00f5;
    @StringRes
    public static final int app_id_card_length_valid=0x7f0e00f6;
    @StringRes
    public static final int app_image_=0x7f0e00f7;
    @StringRes
    public static final int app_image_upload_fail=0x7f0e00f8;
    @StringRes
    public static final int app_image_upload_x_success=0x7f0e00f9;
    @StringRes
    public static final int app_in_progress=0x7f0e00fa;
    @StringRes
    public static final int app_income=0x7f0e00fb;
    @StringRes
    public static final int app_income_rate=0x7f0e00fc;
    @StringRes
    public static final int app_income_type_=0x7f0e00fd;
    @StringRes
    public static final int app_increasing_amount_=0x7f0e00fe;
    @StringRes
    public static final int app_increasing_amount_instruction_=0x7f0e00ff;
    @StringRes
    public static final int app_industry=0x7f0e0100;
    @StringRes
    public static final int app_industry_=0x7f0e0101;
    @StringRes
    public static final int app_initial_amount_=0x7f0e0102;
    @StringRes
    public static final int app_input_=0x7f0e0103;
    @StringRes
    public static final int app_input_bank_account=0x7f0e0104;
    @StringRes
    public static final int app_input_bank_branch=0x7f0e0105;
    @StringRes
    public static final int app_input_bank_username=0x7f0e0106;
    @StringRes
    public static final int app_input_company_name=0x7f0e0107;
    @StringRes
    public static final int app_input_contact=0x7f0e0108;
    @StringRes
    public static final int app_input_content=0x7f0e0109;
    @StringRes
    public static final int app_input_correct_money=0x7f0e010a;
    @StringRes
    public static final int app_input_email=0x7f0e010b;
    @StringRes
    public static final int app_input_image_verify=0x7f0e010c;
    @StringRes
    public static final int app_input_keyword=0x7f0e010d;
    @StringRes
    public static final int app_input_mail=0x7f0e010e;
    @StringRes
    public static final int app_input_mail_or_phone=0x7f0e010f;
    @StringRes
    public static final int app_input_money=0x7f0e0110;
    @StringRes
    public static final int app_input_new_password=0x7f0e0111;
    @StringRes
    public static final int app_input_nickname_or_choose_last_at_user=0x7f0e0112;
    @StringRes
    public static final int app_input_old_password=0x7f0e0113;
    @StringRes
    public static final int app_input_password=0x7f0e0114;
    @StringRes
    public static final int app_input_phone=0x7f0e0115;
    @StringRes
    public static final int app_input_project_head=0x7f0e0116;
    @StringRes
    public static final int app_input_project_intro=0x7f0e0117;
    @StringRes
    public static final int app_input_project_name=0x7f0e0118;
    @StringRes
    public static final int app_input_project_valuation=0x7f0e0119;
    @StringRes
    public static final int app_input_register_nickname=0x7f0e011a;
    @StringRes
    public static final int app_input_register_nickname_tag=0x7f0e011b;
    @StringRes
    public static final int app_input_register_password=0x7f0e011c;
    @StringRes
    public static final int app_input_register_password_tag=0x7f0e011d;
    @StringRes
    public static final int app_input_register_password_tag2=0x7f0e011e;
    @StringRes
    public static final int app_input_register_username=0x7f0e011f;
    @StringRes
    public static final int app_input_register_username_tag=0x7f0e0120;
    @StringRes
    public static final int app_input_sms_verify=0x7f0e0121;
    @StringRes
    public static final int app_input_team_intro=0x7f0e0122;
    @StringRes
    public static final int app_input_title=0x7f0e0123;
    @StringRes
    public static final int app_input_username=0x7f0e0124;
    @StringRes
    public static final int app_input_verify=0x7f0e0125;
    @StringRes
    public static final int app_input_your_name=0x7f0e0126;
    @StringRes
    public static final int app_input_your_position=0x7f0e0127;
    @StringRes
    public static final int app_interest_payment_cycle_=0x7f0e0128;
    @StringRes
    public static final int app_interesting_label=0x7f0e0129;
    @StringRes
    public static final int app_interview_detail=0x7f0e012a;
    @StringRes
    public static final int app_interview_end_so_do_not_ask_question=0x7f0e012b;
    @StringRes
    public static final int app_interview_intro=0x7f0e012c;
    @StringRes
    public static final int app_interview_record=0x7f0e012d;
    @StringRes
    public static final int app_intr=0x7f0e012e;
    @StringRes
    public static final int app_intr_=0x7f0e012f;
    @StringRes
    public static final int app_investment_days_=0x7f0e0130;
    @StringRes
    public static final int app_investment_days_d=0x7f0e0131;
    @StringRes
    public static final int app_investment_field=0x7f0e0132;
    @StringRes
    public static final int app_investment_field_=0x7f0e0133;
    @StringRes
    public static final int app_investment_field_s=0x7f0e0134;
    @StringRes
    public static final int app_investment_manager_=0x7f0e0135;
    @StringRes
    public static final int app_is_capital_protected_=0x7f0e0136;
    @StringRes
    public static final int app_is_recommend_=0x7f0e0137;
    @StringRes
    public static final int app_is_structured_=0x7f0e0138;
    @StringRes
    public static final int app_job=0x7f0e0139;
    @StringRes
    public static final int app_join_activity=0x7f0e013a;
    @StringRes
    public static final int app_join_count=0x7f0e013b;
    @StringRes
    public static final int app_join_group=0x7f0e013c;
    @StringRes
    public static final int app_joined_group=0x7f0e013d;
    @StringRes
    public static final int app_large=0x7f0e013e;
    @StringRes
    public static final int app_last_answer_=0x7f0e013f;
    @StringRes
    public static final int app_last_at_user=0x7f0e0140;
    @StringRes
    public static final int app_last_hot=0x7f0e0141;
    @StringRes
    public static final int app_licai=0x7f0e0142;
    @StringRes
    public static final int app_login=0x7f0e0143;
    @StringRes
    public static final int app_login_register=0x7f0e0144;
    @StringRes
    public static final int app_logout=0x7f0e0145;
    @StringRes
    public static final int app_long_content_detail=0x7f0e0146;
    /**
     * This is the last and highest entry, at 0x7f0e0147. Only a name sorting after app_mail would
     * extend the sequence without moving any value shown above it.
     */
    @StringRes
    public static final int app_mail=0x7f0e0147;
  }
}
