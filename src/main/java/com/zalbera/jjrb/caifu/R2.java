/*
 * Maps resource names to the integer ids of an Android app's resources, with one public static
 * final int per resource, grouped into nested classes by resource type: string, integer, id,
 * drawable, dimen, color, attr, bool and array. There are no methods and no mutable state; a
 * caller reads a constant and hands it to a platform lookup such as Resources.getString,
 * getDimension or findViewById, which turns the id into a value from the packaged resource table.
 * Every value follows the standard 0xPPTTEEEE layout: package byte 0x7f (the id aapt gives an
 * application's own resources), one type byte shared by a whole nested class, and a 16-bit entry
 * index. Because each field is final with a constant initializer, javac copies the number into
 * every class that reads it, and the constants are legal in annotation arguments and switch case
 * labels.
 */
package com.zalbera.jjrb.caifu;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Final, with nothing but static nested classes, so it serves only as a namespace and is never
 * instantiated in practice. A name is reached as R2.<type>.<name>, and the type segment matters:
 * R2.string.title, R2.id.title and R2.attr.title are three different ints whose type bytes differ,
 * so the same simple name never identifies the same resource in two nested classes.
 */
public final class R2 {
  /**
   * String ids share type byte 0x0e and are read with Resources.getString or passed to
   * TextView.setText(int). Names are listed in ASCII order and indices increase down the list.
   * That is why _comment_ at 0x7f0e0000 comes before the abc_ names: '_' (0x5F) is below every
   * lowercase letter (0x61 and up).
   */
  public static final class string {
    /**
     * Index 0 of the string type. 0x7f0e0000 splits into package 0x7f, type 0x0e and entry 0x0000;
     * in decimal it is 2131623936. It is positive because the top byte 0x7f leaves the sign bit
     * clear.
     */
    @StringRes
    public static final int _comment_=0x7f0e0000;
    @StringRes
    public static final int _favorite_=0x7f0e0001;
    @StringRes
    public static final int _repeat_=0x7f0e0002;
    /**
     * Indices follow name order, so adding or removing a resource name earlier in the alphabet
     * shifts the index of every later name. A number here is correct only for the resource set it
     * was generated from. Because javac inlines it, any class that read the old value keeps that
     * value until it is recompiled.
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
    /**
     * Digits inside names compare as characters. So abc_font_family_body_1_material (0x000b)
     * precedes body_2 (0x000c), and display_1 through display_4 take 0x000f to 0x0012 in turn.
     */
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
     * Character order, not numeric order, places these names. ago_10minute (0x30) and ago_20minute
     * (0x31) come before ago_2hour (0x32) and ago_2minute (0x33), because '1' < '2' at the fourth
     * character and "10" is not compared as a number.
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
    /**
     * Letters sort above digits ('h' is 0x68, digits are 0x30 to 0x39). So ago_hour (0x3c) and
     * ago_minute (0x3d) land after every ago_ name that starts with a digit.
     */
    @StringRes
    public static final int ago_hour=0x7f0e003c;
    @StringRes
    public static final int ago_minute=0x7f0e003d;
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
     * The double underscore puts app__answer2 ahead of every app_a... name: at the fifth character
     * '_' (0x5F) is below 'a' (0x61). The run of app__ names ends at app__to_ (0x4b), and
     * app_about_me follows at 0x4c.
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
     * A trailing underscore makes a distinct name. app_about_me_ is a separate resource from
     * app_about_me and sits one index higher, because a name that is a prefix of another sorts
     * first.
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
    /**
     * The index crosses from 0x7f (app_bank_account) to 0x80 (app_bank_account_) with no effect on
     * the type byte. The entry field is the low 16 bits, so only an index past 0xFFFF could
     * disturb the 0x0e above it.
     */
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
    /**
     * app_chuangke (0x9a) and R2.string.chuangke (0x26c) are separate resources. The app_ prefix
     * makes a different name, and the two ids share nothing but the package and type bytes.
     */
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
    /**
     * Index 0xff is the last one before the carry. app_industry at 0x7f0e0100 follows directly,
     * and the carry stays inside the 16-bit entry field.
     */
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
    /**
     * app_input_register_password_tag2 (0x11e) follows app_input_register_password_tag (0x11d),
     * because a name that is a proper prefix of another sorts first.
     */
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
    @StringRes
    public static final int app_mail=0x7f0e0147;

        /**
         * The declarations switch to spaces around '=' and deeper indentation from here. Java
         * ignores the layout, and the index carries on from app_mail (0x147) to 0x148.
         */
        @StringRes
        public static final int app_mail_not_valid = 0x7f0e0148;
        @StringRes
        public static final int app_mail_send_success = 0x7f0e0149;
        @StringRes
        public static final int app_main_body = 0x7f0e014a;
        @StringRes
        public static final int app_manage = 0x7f0e014b;
        @StringRes
        public static final int app_management_expenses_ = 0x7f0e014c;
        @StringRes
        public static final int app_maturity_return_ = 0x7f0e014d;
        @StringRes
        public static final int app_maturity_return_instruction_ = 0x7f0e014e;
        @StringRes
        public static final int app_max = 0x7f0e014f;
        @StringRes
        public static final int app_max_draw_money_ = 0x7f0e0150;
        @StringRes
        public static final int app_me = 0x7f0e0151;
        @StringRes
        public static final int app_medium_comment = 0x7f0e0152;
        @StringRes
        public static final int app_member_ = 0x7f0e0153;
        @StringRes
        public static final int app_message = 0x7f0e0154;
        @StringRes
        public static final int app_middle = 0x7f0e0155;
        @StringRes
        public static final int app_modify_ = 0x7f0e0156;
        @StringRes
        public static final int app_modify_account = 0x7f0e0157;
        @StringRes
        public static final int app_money_ = 0x7f0e0158;
        @StringRes
        public static final int app_money_manage = 0x7f0e0159;
        @StringRes
        public static final int app_msg_send_fail_long_press_can_resend = 0x7f0e015a;
        @StringRes
        public static final int app_my_assets = 0x7f0e015b;
        @StringRes
        public static final int app_my_cash = 0x7f0e015c;
        @StringRes
        public static final int app_my_channel = 0x7f0e015d;
        @StringRes
        public static final int app_my_comment = 0x7f0e015e;
        @StringRes
        public static final int app_my_comment_ = 0x7f0e015f;
        @StringRes
        public static final int app_my_content = 0x7f0e0160;
        @StringRes
        public static final int app_my_fans = 0x7f0e0161;
        @StringRes
        public static final int app_my_favorite = 0x7f0e0162;
        @StringRes
        public static final int app_my_favorite_ = 0x7f0e0163;
        @StringRes
        public static final int app_my_follow = 0x7f0e0164;
        @StringRes
        public static final int app_my_group = 0x7f0e0165;
        @StringRes
        public static final int app_my_message = 0x7f0e0166;
        @StringRes
        public static final int app_my_message_ = 0x7f0e0167;
        @StringRes
        public static final int app_my_project = 0x7f0e0168;
        @StringRes
        public static final int app_my_question_and_answer = 0x7f0e0169;
        @StringRes
        public static final int app_my_questionnaire = 0x7f0e016a;
        @StringRes
        public static final int app_my_study = 0x7f0e016b;
        /**
         * Index 0x16c, which is 364. The int stays the same on every device; the text getString
         * returns for it depends on the device's locale and configuration when it is looked up.
         */
        @StringRes
        public static final int app_name = 0x7f0e016c;
        @StringRes
        public static final int app_name_message = 0x7f0e016d;
        @StringRes
        public static final int app_need_back_paper = 0x7f0e016e;
        @StringRes
        public static final int app_need_front_paper = 0x7f0e016f;
        @StringRes
        public static final int app_negative_comment = 0x7f0e0170;
        @StringRes
        public static final int app_net_error = 0x7f0e0171;
        @StringRes
        public static final int app_new_value_s = 0x7f0e0172;
        @StringRes
        public static final int app_new_version = 0x7f0e0173;
        @StringRes
        public static final int app_nickname_not_valid = 0x7f0e0174;
        @StringRes
        public static final int app_no = 0x7f0e0175;
        @StringRes
        public static final int app_no__info = 0x7f0e0176;
        @StringRes
        public static final int app_no_connect_wifi_ = 0x7f0e0177;
        @StringRes
        public static final int app_no_pass = 0x7f0e0178;
        @StringRes
        public static final int app_no_search = 0x7f0e0179;
        @StringRes
        public static final int app_nostarted = 0x7f0e017a;
        @StringRes
        public static final int app_not_found_user = 0x7f0e017b;
        @StringRes
        public static final int app_not_join_this_group = 0x7f0e017c;
        @StringRes
        public static final int app_num_bai = 0x7f0e017d;
        @StringRes
        public static final int app_num_is_max_ten = 0x7f0e017e;
        @StringRes
        public static final int app_num_qian = 0x7f0e017f;
        @StringRes
        public static final int app_num_wan = 0x7f0e0180;
        @StringRes
        public static final int app_num_yi = 0x7f0e0181;
        @StringRes
        public static final int app_only = 0x7f0e0182;
        @StringRes
        public static final int app_order_num_ = 0x7f0e0183;
        @StringRes
        public static final int app_other_pay_mode = 0x7f0e0184;
        @StringRes
        public static final int app_participate_questionnaire = 0x7f0e0185;
        @StringRes
        public static final int app_pass = 0x7f0e0186;
        @StringRes
        public static final int app_password_confirm_fail = 0x7f0e0187;
        @StringRes
        public static final int app_password_not_valid = 0x7f0e0188;
        @StringRes
        public static final int app_pay_alert = 0x7f0e0189;
        @StringRes
        public static final int app_pay_fail = 0x7f0e018a;
        @StringRes
        public static final int app_pay_now = 0x7f0e018b;
        @StringRes
        public static final int app_pay_read = 0x7f0e018c;
        @StringRes
        public static final int app_pay_score = 0x7f0e018d;
        @StringRes
        public static final int app_pay_study = 0x7f0e018e;
        @StringRes
        public static final int app_pay_success = 0x7f0e018f;
        @StringRes
        public static final int app_payed_and_refresh = 0x7f0e0190;
        @StringRes
        public static final int app_person_index = 0x7f0e0191;
        @StringRes
        public static final int app_phone = 0x7f0e0192;
        @StringRes
        public static final int app_phone_enough_length = 0x7f0e0193;
        @StringRes
        public static final int app_phone_not_valid = 0x7f0e0194;
        @StringRes
        public static final int app_phone_num = 0x7f0e0195;
        @StringRes
        public static final int app_phone_num_length_valid = 0x7f0e0196;
        @StringRes
        public static final int app_position = 0x7f0e0197;
        @StringRes
        public static final int app_post = 0x7f0e0198;
        @StringRes
        public static final int app_post_comment = 0x7f0e0199;
        @StringRes
        public static final int app_post_content = 0x7f0e019a;
        @StringRes
        public static final int app_post_detail = 0x7f0e019b;
        @StringRes
        public static final int app_posting = 0x7f0e019c;
        @StringRes
        public static final int app_posting_content = 0x7f0e019d;
        @StringRes
        public static final int app_poundage_ = 0x7f0e019e;
        @StringRes
        public static final int app_premature_termination_condition_ = 0x7f0e019f;
        @StringRes
        public static final int app_product_deadline = 0x7f0e01a0;
        @StringRes
        public static final int app_product_deadline_ = 0x7f0e01a1;
        @StringRes
        public static final int app_product_description_ = 0x7f0e01a2;
        @StringRes
        public static final int app_product_full_name_ = 0x7f0e01a3;
        @StringRes
        public static final int app_product_name = 0x7f0e01a4;
        @StringRes
        public static final int app_product_scale_ = 0x7f0e01a5;
        @StringRes
        public static final int app_project = 0x7f0e01a6;
        @StringRes
        public static final int app_project_detail = 0x7f0e01a7;
        @StringRes
        public static final int app_project_filter = 0x7f0e01a8;
        @StringRes
        public static final int app_project_head = 0x7f0e01a9;
        @StringRes
        public static final int app_project_intro = 0x7f0e01aa;
        @StringRes
        public static final int app_project_intro_ = 0x7f0e01ab;
        @StringRes
        public static final int app_project_name = 0x7f0e01ac;
        @StringRes
        public static final int app_project_name_ = 0x7f0e01ad;
        @StringRes
        public static final int app_project_news = 0x7f0e01ae;
        @StringRes
        public static final int app_project_search = 0x7f0e01af;
        @StringRes
        public static final int app_project_store = 0x7f0e01b0;
        @StringRes
        public static final int app_project_valuation = 0x7f0e01b1;
        @StringRes
        public static final int app_project_valuation_not_valid = 0x7f0e01b2;
        @StringRes
        public static final int app_publish_long_text = 0x7f0e01b3;
        @StringRes
        public static final int app_publish_project = 0x7f0e01b4;
        @StringRes
        public static final int app_publish_study = 0x7f0e01b5;
        @StringRes
        public static final int app_published = 0x7f0e01b6;
        @StringRes
        public static final int app_purchase_condition_ = 0x7f0e01b7;
        @StringRes
        public static final int app_question = 0x7f0e01b8;
        @StringRes
        public static final int app_question_content = 0x7f0e01b9;
        @StringRes
        public static final int app_question_detail = 0x7f0e01ba;
        @StringRes
        public static final int app_questionnaire = 0x7f0e01bb;
        @StringRes
        public static final int app_questionnaire_info = 0x7f0e01bc;
        @StringRes
        public static final int app_read = 0x7f0e01bd;
        @StringRes
        public static final int app_read_ = 0x7f0e01be;
        @StringRes
        public static final int app_read_and_agree_protocol = 0x7f0e01bf;
        @StringRes
        public static final int app_read_num = 0x7f0e01c0;
        @StringRes
        public static final int app_realname = 0x7f0e01c1;
        @StringRes
        public static final int app_recent_contacts = 0x7f0e01c2;
        @StringRes
        public static final int app_recent_contacts_ = 0x7f0e01c3;
        @StringRes
        public static final int app_recommend = 0x7f0e01c4;
        @StringRes
        public static final int app_recommend_end_date_ = 0x7f0e01c5;
        @StringRes
        public static final int app_recommend_product = 0x7f0e01c6;
        @StringRes
        public static final int app_recommend_project = 0x7f0e01c7;
        @StringRes
        public static final int app_recommend_start_date_ = 0x7f0e01c8;
        @StringRes
        public static final int app_region_ = 0x7f0e01c9;
        @StringRes
        public static final int app_register_user = 0x7f0e01ca;
        @StringRes
        public static final int app_reject = 0x7f0e01cb;
        @StringRes
        public static final int app_remove_fans = 0x7f0e01cc;
        @StringRes
        public static final int app_reply_who_ = 0x7f0e01cd;
        @StringRes
        public static final int app_resend = 0x7f0e01ce;
        @StringRes
        public static final int app_return_instruction_ = 0x7f0e01cf;
        @StringRes
        public static final int app_risk_warning_ = 0x7f0e01d0;
        @StringRes
        public static final int app_sb_talk = 0x7f0e01d1;
        @StringRes
        public static final int app_scope_investment_ = 0x7f0e01d2;
        @StringRes
        public static final int app_score = 0x7f0e01d3;
        @StringRes
        public static final int app_score_ = 0x7f0e01d4;
        @StringRes
        public static final int app_score_enable_score_is_ = 0x7f0e01d5;
        @StringRes
        public static final int app_score_enable_score_is_but_insufficient = 0x7f0e01d6;
        @StringRes
        public static final int app_score_record = 0x7f0e01d7;
        @StringRes
        public static final int app_score_rule = 0x7f0e01d8;
        @StringRes
        public static final int app_search = 0x7f0e01d9;
        @StringRes
        public static final int app_search_history = 0x7f0e01da;
        @StringRes
        public static final int app_search_project = 0x7f0e01db;
        @StringRes
        public static final int app_search_result = 0x7f0e01dc;
        @StringRes
        public static final int app_select_bank = 0x7f0e01dd;
        @StringRes
        public static final int app_select_channel = 0x7f0e01de;
        @StringRes
        public static final int app_send_img_fail = 0x7f0e01df;
        @StringRes
        public static final int app_send_message = 0x7f0e01e0;
        @StringRes
        public static final int app_share = 0x7f0e01e1;
        @StringRes
        public static final int app_share_ = 0x7f0e01e2;
        @StringRes
        public static final int app_share_app = 0x7f0e01e3;
        @StringRes
        public static final int app_show_more_reply = 0x7f0e01e4;
        @StringRes
        public static final int app_show_text = 0x7f0e01e5;
        @StringRes
        public static final int app_skip_ = 0x7f0e01e6;
        @StringRes
        public static final int app_small = 0x7f0e01e7;
        @StringRes
        public static final int app_sms_verify_ = 0x7f0e01e8;
        @StringRes
        public static final int app_source_payment_ = 0x7f0e01e9;
        @StringRes
        public static final int app_stage = 0x7f0e01ea;
        @StringRes
        public static final int app_start_date_ = 0x7f0e01eb;
        @StringRes
        public static final int app_start_date_interest_ = 0x7f0e01ec;
        @StringRes
        public static final int app_start_date_s = 0x7f0e01ed;
        @StringRes
        public static final int app_study = 0x7f0e01ee;
        @StringRes
        public static final int app_study_detail = 0x7f0e01ef;
        @StringRes
        public static final int app_submit = 0x7f0e01f0;
        @StringRes
        public static final int app_success_auth = 0x7f0e01f1;
        @StringRes
        public static final int app_success_delete = 0x7f0e01f2;
        @StringRes
        public static final int app_success_favorite = 0x7f0e01f3;
        @StringRes
        public static final int app_success_follow = 0x7f0e01f4;
        @StringRes
        public static final int app_success_publish = 0x7f0e01f5;
        @StringRes
        public static final int app_success_save = 0x7f0e01f6;
        @StringRes
        public static final int app_success_submit = 0x7f0e01f7;
        @StringRes
        public static final int app_sure_you_want_delete_message = 0x7f0e01f8;
        @StringRes
        public static final int app_sure_you_want_to_delete = 0x7f0e01f9;
        @StringRes
        public static final int app_ta_content = 0x7f0e01fa;
        @StringRes
        public static final int app_ta_fans = 0x7f0e01fb;
        @StringRes
        public static final int app_ta_follow = 0x7f0e01fc;
        @StringRes
        public static final int app_ta_group = 0x7f0e01fd;
        @StringRes
        public static final int app_ta_question = 0x7f0e01fe;
        @StringRes
        public static final int app_tag = 0x7f0e01ff;
        @StringRes
        public static final int app_tag_draw_money = 0x7f0e0200;
        @StringRes
        public static final int app_tag_draw_money2 = 0x7f0e0201;
        @StringRes
        public static final int app_tay_pay_copyright_owner = 0x7f0e0202;
        @StringRes
        public static final int app_team_intro = 0x7f0e0203;
        @StringRes
        public static final int app_team_intro_ = 0x7f0e0204;
        @StringRes
        public static final int app_text_copyed = 0x7f0e0205;
        @StringRes
        public static final int app_text_count_limit = 0x7f0e0206;
        @StringRes
        public static final int app_think_you_for_join = 0x7f0e0207;
        @StringRes
        public static final int app_this_content_is_deleted = 0x7f0e0208;
        @StringRes
        public static final int app_this_into_is_deleted = 0x7f0e0209;
        @StringRes
        public static final int app_time = 0x7f0e020a;
        @StringRes
        public static final int app_time_ = 0x7f0e020b;
        @StringRes
        public static final int app_times = 0x7f0e020c;
        @StringRes
        public static final int app_title = 0x7f0e020d;
        @StringRes
        public static final int app_to_setting_base_info_modify = 0x7f0e020e;
        @StringRes
        public static final int app_touzi = 0x7f0e020f;
        @StringRes
        public static final int app_touziren = 0x7f0e0210;
        @StringRes
        public static final int app_trade_num_ = 0x7f0e0211;
        @StringRes
        public static final int app_trading_record = 0x7f0e0212;
        @StringRes
        public static final int app_trust_company = 0x7f0e0213;
        @StringRes
        public static final int app_trust_company_ = 0x7f0e0214;
        @StringRes
        public static final int app_trust_company_s = 0x7f0e0215;
        @StringRes
        public static final int app_trust_end_date_ = 0x7f0e0216;
        @StringRes
        public static final int app_trust_expected_return_ = 0x7f0e0217;
        @StringRes
        public static final int app_trust_initial_amount_ = 0x7f0e0218;
        @StringRes
        public static final int app_trust_size_ = 0x7f0e0219;
        @StringRes
        public static final int app_trust_size_s = 0x7f0e021a;
        @StringRes
        public static final int app_trust_start_date_ = 0x7f0e021b;
        @StringRes
        public static final int app_trust_type = 0x7f0e021c;
        @StringRes
        public static final int app_trust_type_ = 0x7f0e021d;
        @StringRes
        public static final int app_trust_type_s = 0x7f0e021e;
        @StringRes
        public static final int app_try = 0x7f0e021f;
        @StringRes
        public static final int app_type = 0x7f0e0220;
        @StringRes
        public static final int app_un_accept = 0x7f0e0221;
        @StringRes
        public static final int app_un_auth = 0x7f0e0222;
        @StringRes
        public static final int app_unauth = 0x7f0e0223;
        @StringRes
        public static final int app_undisposed = 0x7f0e0224;
        @StringRes
        public static final int app_update = 0x7f0e0225;
        @StringRes
        public static final int app_use_funds_ = 0x7f0e0226;
        @StringRes
        public static final int app_user_cancle = 0x7f0e0227;
        @StringRes
        public static final int app_user_intro = 0x7f0e0228;
        @StringRes
        public static final int app_user_login = 0x7f0e0229;
        @StringRes
        public static final int app_user_question = 0x7f0e022a;
        @StringRes
        public static final int app_user_register = 0x7f0e022b;
        @StringRes
        public static final int app_username_not_valid = 0x7f0e022c;
        @StringRes
        public static final int app_verify_code = 0x7f0e022d;
        @StringRes
        public static final int app_verify_error = 0x7f0e022e;
        @StringRes
        public static final int app_verify_is_empty = 0x7f0e022f;
        @StringRes
        public static final int app_wait_accept = 0x7f0e0230;
        @StringRes
        public static final int app_wait_auth = 0x7f0e0231;
        @StringRes
        public static final int app_wait_pay = 0x7f0e0232;
        @StringRes
        public static final int app_wait_published = 0x7f0e0233;
        @StringRes
        public static final int app_wechat = 0x7f0e0234;
        @StringRes
        public static final int app_wechat_pay = 0x7f0e0235;
        @StringRes
        public static final int app_wechat_subtitle = 0x7f0e0236;
        @StringRes
        public static final int app_wind_control_measures_ = 0x7f0e0237;
        @StringRes
        public static final int app_withdraw = 0x7f0e0238;
        @StringRes
        public static final int app_x_and_me_talk = 0x7f0e0239;
        @StringRes
        public static final int app_year_expected_return_s = 0x7f0e023a;
        @StringRes
        public static final int app_yes = 0x7f0e023b;
        @StringRes
        public static final int app_you_can_input_x_char = 0x7f0e023c;
        @StringRes
        public static final int app_you_must_read_and_agree_protocol = 0x7f0e023d;
        @StringRes
        public static final int app_your_name = 0x7f0e023e;
        @StringRes
        public static final int app_yuan = 0x7f0e023f;
        @StringRes
        public static final int app_zhuanjia = 0x7f0e0240;
        /**
         * Every app_ name sorts before appbar_scrolling_view_behavior (0x241). The names first
         * differ at the fourth character, where '_' (0x5F) is below 'b' (0x62).
         */
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0e0241;
        @StringRes
        public static final int assessment_index_text = 0x7f0e0242;
        @StringRes
        public static final int assessment_logo_text = 0x7f0e0243;
        @StringRes
        public static final int auth_info = 0x7f0e0244;
        @StringRes
        public static final int back = 0x7f0e0245;
        @StringRes
        public static final int bangzhuhefankui = 0x7f0e0246;
        @StringRes
        public static final int bank_calc_explanation = 0x7f0e0247;
        @StringRes
        public static final int bank_risk_prompt = 0x7f0e0248;
        @StringRes
        public static final int baobenfudongshouyi = 0x7f0e0249;
        @StringRes
        public static final int baobengudingshouyi = 0x7f0e024a;
        @StringRes
        public static final int baoming = 0x7f0e024b;
        @StringRes
        public static final int base_info = 0x7f0e024c;
        @StringRes
        public static final int benyue = 0x7f0e024d;
        @StringRes
        public static final int benzhou = 0x7f0e024e;
        @StringRes
        public static final int bianji = 0x7f0e024f;
        @StringRes
        public static final int biaoqing = 0x7f0e0250;
        @StringRes
        public static final int birthday_ = 0x7f0e0251;
        @StringRes
        public static final int blacklist = 0x7f0e0252;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0e0253;
        @StringRes
        public static final int btn_pick_imgs = 0x7f0e0254;
        @StringRes
        public static final int bushixinxi = 0x7f0e0255;
        @StringRes
        public static final int butongyi = 0x7f0e0256;
        @StringRes
        public static final int buxian = 0x7f0e0257;
        @StringRes
        public static final int caininxihuan = 0x7f0e0258;
        @StringRes
        public static final int calc_method = 0x7f0e0259;
        @StringRes
        public static final int cancel = 0x7f0e025a;
        @StringRes
        public static final int cepingjieguo = 0x7f0e025b;
        @StringRes
        public static final int ceyice = 0x7f0e025c;
        @StringRes
        public static final int chakangengduo = 0x7f0e025d;
        @StringRes
        public static final int chakanpinggujieguo = 0x7f0e025e;
        @StringRes
        public static final int changjianwenti = 0x7f0e025f;
        @StringRes
        public static final int chanpinfaxingshuliang = 0x7f0e0260;
        @StringRes
        public static final int chanpinjieshao = 0x7f0e0261;
        @StringRes
        public static final int chanpinleibie = 0x7f0e0262;
        @StringRes
        public static final int chanpinzhuangtai = 0x7f0e0263;
        @StringRes
        public static final int character_counter_pattern = 0x7f0e0264;
        @StringRes
        public static final int chenggong = 0x7f0e0265;
        @StringRes
        public static final int chongxinceshi = 0x7f0e0266;
        @StringRes
        public static final int chongzhi = 0x7f0e0267;
        @StringRes
        public static final int choose_bank_fincing = 0x7f0e0268;
        @StringRes
        public static final int choose_bank_fincing_product = 0x7f0e0269;
        @StringRes
        public static final int choose_trust_fincing = 0x7f0e026a;
        @StringRes
        public static final int choose_trust_fincing_product = 0x7f0e026b;
        /**
         * chuangke sits at 0x26c, far from app_chuangke (0x9a). Ids are placed by full-name order,
         * so related-looking names need not be near each other.
         */
        @StringRes
        public static final int chuangke = 0x7f0e026c;
        @StringRes
        public static final int chuangkejieshao = 0x7f0e026d;
        @StringRes
        public static final int chuangshituandui = 0x7f0e026e;
        @StringRes
        public static final int chuangxinnengli = 0x7f0e026f;
        @StringRes
        public static final int chuangyezhe = 0x7f0e0270;
        @StringRes
        public static final int comment = 0x7f0e0271;
        @StringRes
        public static final int comment_success = 0x7f0e0272;
        @StringRes
        public static final int confirm = 0x7f0e0273;
        @StringRes
        public static final int confirm_password = 0x7f0e0274;
        @StringRes
        public static final int congguanzhuchanpintianjia = 0x7f0e0275;
        @StringRes
        public static final int congquanbuchanpintianjia = 0x7f0e0276;
        @StringRes
        public static final int congtuijianchanpintianjia = 0x7f0e0277;
        @StringRes
        public static final int content = 0x7f0e0278;
        @StringRes
        public static final int content_not_empty = 0x7f0e0279;
        @StringRes
        public static final int daishenhe = 0x7f0e027a;
        @StringRes
        public static final int danhuaxiangtongcanshu = 0x7f0e027b;
        @StringRes
        public static final int daoqiduifuri = 0x7f0e027c;
        @StringRes
        public static final int delicaichanpin = 0x7f0e027d;
        @StringRes
        public static final int denglu = 0x7f0e027e;
        @StringRes
        public static final int di = 0x7f0e027f;
        @StringRes
        public static final int dongtai = 0x7f0e0280;
        @StringRes
        public static final int dongtaihuifu = 0x7f0e0281;
        @StringRes
        public static final int dongtaipinglun = 0x7f0e0282;
        @StringRes
        public static final int draw_up_target = 0x7f0e0283;
        @StringRes
        public static final int duan = 0x7f0e0284;
        @StringRes
        public static final int duibi = 0x7f0e0285;
        @StringRes
        public static final int duibiqingdan = 0x7f0e0286;
        @StringRes
        public static final int education_ = 0x7f0e0287;
        @StringRes
        public static final int email_ = 0x7f0e0288;
        @StringRes
        public static final int expert_hints = 0x7f0e0289;
        @StringRes
        public static final int fabushijian = 0x7f0e028a;
        @StringRes
        public static final int fangtan = 0x7f0e028b;
        @StringRes
        public static final int fanhuanfangshi = 0x7f0e028c;
        @StringRes
        public static final int fankui = 0x7f0e028d;
        @StringRes
        public static final int fans = 0x7f0e028e;
        @StringRes
        public static final int fasong = 0x7f0e028f;
        @StringRes
        public static final int favorited = 0x7f0e0290;
        @StringRes
        public static final int faxian = 0x7f0e0291;
        @StringRes
        public static final int faxingdiqu = 0x7f0e0292;
        @StringRes
        public static final int faxingguimo = 0x7f0e0293;
        @StringRes
        public static final int faxingjigou = 0x7f0e0294;
    // String resource identifiers.
    @StringRes public static final int smssdk_error_detail_453 = 0x7f0e03d2;
    /**
     * The numeric suffixes of the smssdk_error_detail_ names all have three digits, so character
     * order matches numeric order. The ids climb one per name, 454 at 0x3d3 through 478 at 0x3eb.
     */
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
     * The names jump from 478 to 500, but the id moves only from 0x3eb to 0x3ec. An index counts
     * the names that exist, not the number written in a name, so no id can be worked out by adding
     * an error number to a base.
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
     * The same holds here: _508 at 0x3f4 is followed by _510 at 0x3f5, and then _600 at 0x3f7
     * follows _511 at 0x3f6.
     */
    @StringRes public static final int smssdk_error_detail_510 = 0x7f0e03f5;
    @StringRes public static final int smssdk_error_detail_511 = 0x7f0e03f6;
    @StringRes public static final int smssdk_error_detail_600 = 0x7f0e03f7;
    @StringRes public static final int smssdk_error_detail_601 = 0x7f0e03f8;
    @StringRes public static final int smssdk_error_detail_602 = 0x7f0e03f9;
    @StringRes public static final int smssdk_error_detail_603 = 0x7f0e03fa;
    @StringRes public static final int smssdk_error_detail_604 = 0x7f0e03fb;
    @StringRes public static final int smssdk_error_detail_605 = 0x7f0e03fc;
    @StringRes public static final int sousuo = 0x7f0e03fd;
    @StringRes public static final int sousuoguanjianci = 0x7f0e03fe;
    @StringRes public static final int sousuowenti = 0x7f0e03ff;
    @StringRes public static final int status_available = 0x7f0e0400;
    @StringRes public static final int status_away = 0x7f0e0401;
    /**
     * status_bar_notification_info_overflow (0x402) sits between status_away (0x401) and
     * status_busy (0x403). At the eighth character 'a' of "bar" is below 'u' of "busy".
     */
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f0e0402;
    /**
     * Same name as R2.drawable.status_busy (0x7f0801c8). The two share no value and refer to
     * different tables, so the nested class written in the reference decides which resource is
     * meant.
     */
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
     * The t_ names come after every s name, since 't' > 's'. They come before tab_answer (0x44e),
     * since at the second character '_' (0x5F) is below 'a'; the last t_ name, t_zongbudizhi, is
     * 0x44d.
     */
    @StringRes public static final int t_anhao = 0x7f0e0412;
    @StringRes public static final int t_anjianleixing = 0x7f0e0413;
    @StringRes public static final int t_anyou = 0x7f0e0414;
    @StringRes public static final int t_chengliriqi = 0x7f0e0415;
    @StringRes public static final int t_chufariqi = 0x7f0e0416;
    /**
     * t_daoqiduifuri (0x417) and daoqiduifuri (0x27c) are unrelated ids despite the shared suffix;
     * the leading t_ alone moves the name into a different part of the ordering.
     */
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
    /**
     * Index 0x44e, the first tab_ entry; the seven tab_ names run contiguously to tab_reply_post
     * at 0x454.
     */
    @StringRes public static final int tab_answer = 0x7f0e044e;
    @StringRes public static final int tab_create_group = 0x7f0e044f;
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
    /**
     * The name title also appears as R2.id.title (0x7f090398) and R2.attr.title (0x7f0401cb). If
     * two of these classes' members are imported on demand, an unqualified title becomes ambiguous
     * and fails to compile, so references keep the type qualifier.
     */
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
    @StringRes public static final int umeng_example_home_btn_plus = 0x7f0e047b;
    /**
     * The umeng_socialize_ names share a prefix and so take a contiguous run from 0x47c to 0x4a8.
     * The run starts right after umeng_example_home_btn_plus (0x47b), because 'e' < 's' at the
     * eighth character.
     */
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
    @StringRes public static final int userinfo_ = 0x7f0e04a9;
    @StringRes public static final int username = 0x7f0e04aa;
    @StringRes public static final int username_ = 0x7f0e04ab;
    /**
     * wan (0x4ac) precedes wancheng (0x4ad), and wanyuan comes later at 0x4b1. Shorter prefixes
     * sort first, and names sharing a prefix spread out by their next character.
     */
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
    /**
     * xlistview_footer_hint_normal (0x4db) comes after xinxigongshi (0x4da), because at the second
     * character 'l' is above 'i'.
     */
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
     * The highest string index in the class is 0x501, which is 1281. Its decimal value is
     * 2131623936 + 1281 = 2131625217.
     */
    @StringRes public static final int zuiduoxuansanxiang = 0x7f0e0501;
  }

  /**
   * Integer ids share type byte 0x0a and are read with Resources.getInteger. The class has fifteen
   * entries with indices 0x0 through 0xe, and no two share an index.
   */
  public static final class integer {
    /**
     * Index 0 of the integer type. 0x7f0a0000 is 2131361792 in decimal.
     */
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0a0000;

    /**
     * abc_config_activityDefaultDur comes before this name because 'D' (0x44) < 'S' (0x53).
     * Uppercase letters inside a name are compared by code point like any other character, not
     * case-insensitively.
     */
    @IntegerRes public static final int abc_config_activityShortDur = 0x7f0a0001;

    @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0a0002;

    @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0a0003;

    @IntegerRes public static final int cancel_button_image_alpha = 0x7f0a0004;

    @IntegerRes public static final int config_tooltipAnimTime = 0x7f0a0005;

    @IntegerRes public static final int default_circle_indicator_orientation = 0x7f0a0006;

    @IntegerRes public static final int default_title_indicator_footer_indicator_style = 0x7f0a0007;

    @IntegerRes public static final int default_title_indicator_line_position = 0x7f0a0008;

    @IntegerRes public static final int default_underline_indicator_fade_delay = 0x7f0a0009;

    @IntegerRes public static final int default_underline_indicator_fade_length = 0x7f0a000a;

    @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0a000b;

    /**
     * The field holds only the id of the number, not the number itself. The number has to be read
     * with getInteger on a Resources object, which returns whatever the current configuration
     * supplies.
     */
    @IntegerRes public static final int hide_password_duration = 0x7f0a000c;

    @IntegerRes public static final int show_password_duration = 0x7f0a000d;

    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0a000e;
  }


  /**
   * View ids share type byte 0x09. findViewById returns null when no view in the searched
   * hierarchy carries the id, so a correct constant still yields null if the inflated layout lacks
   * that view. Names with capitals come first (ALT, CTRL and so on) because uppercase code points
   * 0x41 to 0x5A are below lowercase ones.
   */
  public static final class id {
    /**
     * Index 0 of the id type. 0x7f090000 is 2131296256 in decimal.
     */
    @IdRes public static final int ALT = 0x7f090000;

    @IdRes public static final int CTRL = 0x7f090001;

    @IdRes public static final int FUNCTION = 0x7f090002;

    /**
     * FUNCTION (0x002) precedes FrameLayout1 (0x003) because 'U' (0x55) < 'r' (0x72). Order is by
     * raw code point, not case-insensitive.
     */
    @IdRes public static final int FrameLayout1 = 0x7f090003;

    @IdRes public static final int META = 0x7f090004;

    @IdRes public static final int SHIFT = 0x7f090005;

    @IdRes public static final int SYM = 0x7f090006;

    /**
     * action0 (0x007) precedes action_bar (0x008), because '0' (0x30) is below '_' (0x5F).
     */
    @IdRes public static final int action0 = 0x7f090007;

    @IdRes public static final int action_bar = 0x7f090008;

    @IdRes public static final int action_bar_activity_content = 0x7f090009;

    @IdRes public static final int action_bar_container = 0x7f09000a;

    @IdRes public static final int action_bar_menu = 0x7f09000b;

    @IdRes public static final int action_bar_root = 0x7f09000c;

    @IdRes public static final int action_bar_spinner = 0x7f09000d;

    @IdRes public static final int action_bar_subtitle = 0x7f09000e;

    @IdRes public static final int action_bar_title = 0x7f09000f;

    @IdRes public static final int action_container = 0x7f090010;

    @IdRes public static final int action_context_bar = 0x7f090011;

    @IdRes public static final int action_divider = 0x7f090012;

    @IdRes public static final int action_image = 0x7f090013;

    @IdRes public static final int action_menu_divider = 0x7f090014;

    @IdRes public static final int action_menu_presenter = 0x7f090015;

    @IdRes public static final int action_mode_bar = 0x7f090016;

    @IdRes public static final int action_mode_bar_stub = 0x7f090017;

    @IdRes public static final int action_mode_close_button = 0x7f090018;

    @IdRes public static final int action_text = 0x7f090019;

    /**
     * actions (0x1a) comes after action_text (0x19), because at the seventh character '_' (0x5F)
     * is below 's' (0x73).
     */
    @IdRes public static final int actions = 0x7f09001a;

    @IdRes public static final int activity_chooser_view_content = 0x7f09001b;

    @IdRes public static final int add = 0x7f09001c;

    @IdRes public static final int alertTitle = 0x7f09001d;

    @IdRes public static final int all = 0x7f09001e;

    @IdRes public static final int always = 0x7f09001f;

    @IdRes public static final int appbar = 0x7f090020;

    @IdRes public static final int areaId = 0x7f090021;

    @IdRes public static final int articleCount = 0x7f090022;

    @IdRes public static final int async = 0x7f090023;

    @IdRes public static final int auto = 0x7f090024;

    @IdRes public static final int bank = 0x7f090025;

    @IdRes public static final int basic = 0x7f090026;

    @IdRes public static final int beginning = 0x7f090027;

    @IdRes public static final int blocking = 0x7f090028;

    @IdRes public static final int both = 0x7f090029;

    @IdRes public static final int bottom = 0x7f09002a;

    /**
     * The btnX ids sort by code point at their fourth character. btn_confirm (0x51) lands after
     * every one of them, including btnUpdateBankInfoSubmit (0x50), because '_' (0x5F) is above all
     * uppercase letters.
     */
    @IdRes public static final int btnApplyDrawCashSMSVerify = 0x7f09002b;

    @IdRes public static final int btnApplyDrawCashSubmit = 0x7f09002c;

    @IdRes public static final int btnArticleDetailBuy = 0x7f09002d;

    @IdRes public static final int btnArticleDetailRefresh = 0x7f09002e;

    @IdRes public static final int btnCalc = 0x7f09002f;

    @IdRes public static final int btnCashProductDetailFollow = 0x7f090030;

    @IdRes public static final int btnChatPic = 0x7f090031;

    @IdRes public static final int btnComparison = 0x7f090032;

    @IdRes public static final int btnForgetOK = 0x7f090033;

    @IdRes public static final int btnForgetSMSVerify = 0x7f090034;

    @IdRes public static final int btnGalleryOk = 0x7f090035;

    @IdRes public static final int btnGetResult = 0x7f090036;

    @IdRes public static final int btnInterviewListItemEnter = 0x7f090037;

    @IdRes public static final int btnLast = 0x7f090038;

    @IdRes public static final int btnListItemQuoteShowText = 0x7f090039;

    @IdRes public static final int btnListItemShowText = 0x7f09003a;

    @IdRes public static final int btnLoginLogin = 0x7f09003b;

    @IdRes public static final int btnLoginQQ = 0x7f09003c;

    @IdRes public static final int btnLoginSina = 0x7f09003d;

    @IdRes public static final int btnLoginWechat = 0x7f09003e;

    @IdRes public static final int btnModifyPasswordOK = 0x7f09003f;

    @IdRes public static final int btnNext = 0x7f090040;

    @IdRes public static final int btnOK = 0x7f090041;

    @IdRes public static final int btnProductFilterSearch = 0x7f090042;

    @IdRes public static final int btnProjectFilterApplyPublishProject = 0x7f090043;

    @IdRes public static final int btnProjectFilterSearchProject = 0x7f090044;

    @IdRes public static final int btnPublishContentPickPic = 0x7f090045;

    @IdRes public static final int btnPublishContentTakePic = 0x7f090046;

    @IdRes public static final int btnRecommend = 0x7f090047;

    @IdRes public static final int btnRegisterRegister = 0x7f090048;

    @IdRes public static final int btnRegisterSMSVerify = 0x7f090049;

    @IdRes public static final int btnReplySend = 0x7f09004a;

    @IdRes public static final int btnReport = 0x7f09004b;

    @IdRes public static final int btnSend = 0x7f09004c;

    @IdRes public static final int btnSettingsLogin = 0x7f09004d;

    @IdRes public static final int btnTest = 0x7f09004e;

    @IdRes public static final int btnUpdateBankInfoBankSMSVerify = 0x7f09004f;

    @IdRes public static final int btnUpdateBankInfoSubmit = 0x7f090050;

    @IdRes public static final int btn_confirm = 0x7f090051;

    @IdRes public static final int btn_reset = 0x7f090052;

    @IdRes public static final int buttonPanel = 0x7f090053;

    /**
     * If an id is used as a key for View.setTag(int, Object), it must pass that method's check
     * that the top byte is at least 2. Every value here has top byte 0x7f, so it qualifies.
     */
    @IdRes public static final int calligraphy_tag_id = 0x7f090054;

    @IdRes public static final int cancel_action = 0x7f090055;

    @IdRes public static final int caseNumber = 0x7f090056;

    @IdRes public static final int cb_item_pick = 0x7f090057;

    @IdRes public static final int center = 0x7f090058;

    @IdRes public static final int center_horizontal = 0x7f090059;

    @IdRes public static final int center_vertical = 0x7f09005a;

    @IdRes public static final int chains = 0x7f09005b;

    /**
     * checkEmoji (0x5c) precedes checkbox (0x5d): the names first differ at the sixth character,
     * where uppercase 'E' (0x45) is below 'b' (0x62).
     */
    @IdRes public static final int checkEmoji = 0x7f09005c;

    @IdRes public static final int checkbox = 0x7f09005d;

    @IdRes public static final int checkboxChooseUserListCheck = 0x7f09005e;

    @IdRes public static final int checkboxRegisterProtocol = 0x7f09005f;

    @IdRes public static final int chronometer = 0x7f090060;

    @IdRes public static final int circlePageIndicator = 0x7f090061;

    @IdRes public static final int clip_horizontal = 0x7f090062;

    @IdRes public static final int clip_vertical = 0x7f090063;

    @IdRes public static final int collapseActionView = 0x7f090064;

    @IdRes public static final int collectEndDate = 0x7f090065;

    @IdRes public static final int collectStartDate = 0x7f090066;

    @IdRes public static final int container = 0x7f090067;

    @IdRes public static final int content = 0x7f090068;

    @IdRes public static final int contentPanel = 0x7f090069;

    @IdRes public static final int contractor = 0x7f09006a;

    @IdRes public static final int coordinator = 0x7f09006b;

    @IdRes public static final int court = 0x7f09006c;

    @IdRes public static final int currency = 0x7f09006d;

    @IdRes public static final int custom = 0x7f09006e;

    @IdRes public static final int customPanel = 0x7f09006f;

    @IdRes public static final int date = 0x7f090070;

    @IdRes public static final int datetime = 0x7f090071;

    @IdRes public static final int decor_content_parent = 0x7f090072;

    @IdRes public static final int default_activity_button = 0x7f090073;

    @IdRes public static final int department = 0x7f090074;

    @IdRes public static final int design_bottom_sheet = 0x7f090075;

    @IdRes public static final int design_menu_item_action_area = 0x7f090076;

    @IdRes public static final int design_menu_item_action_area_stub = 0x7f090077;

    @IdRes public static final int design_menu_item_text = 0x7f090078;

    @IdRes public static final int design_navigation_view = 0x7f090079;

    @IdRes public static final int disableHome = 0x7f09007a;

    @IdRes public static final int disabled = 0x7f09007b;

    @IdRes public static final int discreditId = 0x7f09007c;

    @IdRes public static final int discreditTimes = 0x7f09007d;

    @IdRes public static final int dragGridView = 0x7f09007e;

    /**
     * drawerLayout (0x7f) and drawer_layout (0x80) are two distinct ids. A view declared with one
     * is not found by looking up the other.
     */
    @IdRes public static final int drawerLayout = 0x7f09007f;

    @IdRes public static final int drawer_layout = 0x7f090080;

    @IdRes public static final int editApplyDrawCashMoney = 0x7f090081;

    @IdRes public static final int editApplyDrawCashSMSVerify = 0x7f090082;

    @IdRes public static final int editApplyPublishProjectContact = 0x7f090083;

    @IdRes public static final int editApplyPublishProjectHead = 0x7f090084;

    @IdRes public static final int editApplyPublishProjectIntro = 0x7f090085;

    @IdRes public static final int editApplyPublishProjectName = 0x7f090086;

    @IdRes public static final int editApplyPublishProjectValuation = 0x7f090087;

    @IdRes public static final int editApplyPublishTeamIntro = 0x7f090088;

    @IdRes public static final int editAuthAddress = 0x7f090089;

    @IdRes public static final int editAuthAsset = 0x7f09008a;

    @IdRes public static final int editAuthCardNum = 0x7f09008b;

    @IdRes public static final int editAuthIntro = 0x7f09008c;

    @IdRes public static final int editAuthName = 0x7f09008d;

    @IdRes public static final int editAuthPhoneNum = 0x7f09008e;

    @IdRes public static final int editAuthProjectName = 0x7f09008f;

    @IdRes public static final int editChooseContactsKeyWord = 0x7f090090;

    @IdRes public static final int editChooseUserText = 0x7f090091;

    @IdRes public static final int editCommentText = 0x7f090092;

    @IdRes public static final int editContent = 0x7f090093;

    @IdRes public static final int editEditUserInfoInputText = 0x7f090094;

    @IdRes public static final int editFeedback = 0x7f090095;

    @IdRes public static final int editForgetNewPassword = 0x7f090096;

    @IdRes public static final int editForgetSMSVerify = 0x7f090097;

    @IdRes public static final int editForgetUsername = 0x7f090098;

    @IdRes public static final int editForgetVerify = 0x7f090099;

    @IdRes public static final int editInput = 0x7f09009a;

    @IdRes public static final int editJoinActCompanyName = 0x7f09009b;

    @IdRes public static final int editJoinActEMail = 0x7f09009c;

    @IdRes public static final int editJoinActPhone = 0x7f09009d;

    @IdRes public static final int editJoinActPosition = 0x7f09009e;

    @IdRes public static final int editJoinActYourName = 0x7f09009f;

    @IdRes public static final int editLoginPassword = 0x7f0900a0;

    @IdRes public static final int editLoginUsername = 0x7f0900a1;

    @IdRes public static final int editModifyPasswordConfirmPwd = 0x7f0900a2;

    @IdRes public static final int editModifyPasswordNewPwd = 0x7f0900a3;

    @IdRes public static final int editModifyPasswordOldPwd = 0x7f0900a4;

    @IdRes public static final int editNickName = 0x7f0900a5;

    @IdRes public static final int editPassword = 0x7f0900a6;

    @IdRes public static final int editPhoneNum = 0x7f0900a7;

    @IdRes public static final int editProductFilterHeadBank = 0x7f0900a8;

    @IdRes public static final int editProductFilterHeadFundCompany = 0x7f0900a9;

    @IdRes public static final int editProductFilterHeadProductName = 0x7f0900aa;

    @IdRes public static final int editProductFilterHeadTrustCompany = 0x7f0900ab;

    @IdRes public static final int editProjectFilterHeadProjectName = 0x7f0900ac;

    @IdRes public static final int editPublishContentText = 0x7f0900ad;

    @IdRes public static final int editPublishContentTitle = 0x7f0900ae;

    @IdRes public static final int editRegisterConfirm = 0x7f0900af;

    @IdRes public static final int editRegisterNickname = 0x7f0900b0;

    @IdRes public static final int editRegisterPassword = 0x7f0900b1;

    @IdRes public static final int editRegisterSMSVerify = 0x7f0900b2;

    @IdRes public static final int editRegisterUsername = 0x7f0900b3;

    @IdRes public static final int editRegisterVerify = 0x7f0900b4;

    @IdRes public static final int editReplyText = 0x7f0900b5;

    @IdRes public static final int editSearch = 0x7f0900b6;

    @IdRes public static final int editSearchKeyWord = 0x7f0900b7;

    @IdRes public static final int editSearchQuestion = 0x7f0900b8;

    @IdRes public static final int editUpdateBankInfoBankAccount = 0x7f0900b9;

    @IdRes public static final int editUpdateBankInfoBankBranch = 0x7f0900ba;

    @IdRes public static final int editUpdateBankInfoBankSMSVerify = 0x7f0900bb;

    @IdRes public static final int editUpdateBankInfoBankUsername = 0x7f0900bc;

    @IdRes public static final int editUserInfoIntro = 0x7f0900bd;

    @IdRes public static final int editUserInfoNickName = 0x7f0900be;

    @IdRes public static final int editUserInfoPhone = 0x7f0900bf;

    @IdRes public static final int editUserInfoRealName = 0x7f0900c0;

    @IdRes public static final int editValue = 0x7f0900c1;

    @IdRes public static final int editVerificationCode = 0x7f0900c2;

    @IdRes public static final int edit_query = 0x7f0900c3;

    @IdRes public static final int eg_gridView = 0x7f0900c4;

    @IdRes public static final int end = 0x7f0900c5;

    @IdRes public static final int endDate = 0x7f0900c6;

    @IdRes public static final int end_padder = 0x7f0900c7;

    @IdRes public static final int enrolledNum = 0x7f0900c8;

    @IdRes public static final int enterAlways = 0x7f0900c9;

    @IdRes public static final int enterAlwaysCollapsed = 0x7f0900ca;

    @IdRes public static final int evaluationResult = 0x7f0900cb;

    @IdRes public static final int exitUntilCollapsed = 0x7f0900cc;

    @IdRes public static final int expand_activities_button = 0x7f0900cd;

    @IdRes public static final int expanded_menu = 0x7f0900ce;

    @IdRes public static final int expectedReturn = 0x7f0900cf;

    @IdRes public static final int face_iv = 0x7f0900d0;

    @IdRes public static final int face_ll = 0x7f0900d1;

    @IdRes public static final int face_pager = 0x7f0900d2;

    @IdRes public static final int face_switch_btn = 0x7f0900d3;

    @IdRes public static final int failTextLabel = 0x7f0900d4;

    @IdRes public static final int female_rb = 0x7f0900d5;

    @IdRes public static final int fill = 0x7f0900d6;

    @IdRes public static final int fill_horizontal = 0x7f0900d7;

    @IdRes public static final int fill_vertical = 0x7f0900d8;

    @IdRes public static final int financeVerified = 0x7f0900d9;

    @IdRes public static final int fixed = 0x7f0900da;

    @IdRes public static final int fl_inner = 0x7f0900db;

    @IdRes public static final int flip = 0x7f0900dc;

    @IdRes public static final int forever = 0x7f0900dd;

    @IdRes public static final int fragmentActView = 0x7f0900de;

    @IdRes public static final int fragmentGroupView = 0x7f0900df;

    @IdRes public static final int fragmentInterviewView = 0x7f0900e0;

    @IdRes public static final int fragmentQuestionView = 0x7f0900e1;

    @IdRes public static final int frameLayout = 0x7f0900e2;

    @IdRes public static final int frameLicaiLayout = 0x7f0900e3;

    @IdRes public static final int frameMainLayout = 0x7f0900e4;

    @IdRes public static final int frameTouziLayout = 0x7f0900e5;

    @IdRes public static final int frameVideo = 0x7f0900e6;

    @IdRes public static final int gaugeView1 = 0x7f0900e7;

    @IdRes public static final int gaugeView2 = 0x7f0900e8;

    @IdRes public static final int gaugeView3 = 0x7f0900e9;

    @IdRes public static final int gender_rg = 0x7f0900ea;

    @IdRes public static final int ghost_view = 0x7f0900eb;

    @IdRes public static final int gridInterestingLabelView = 0x7f0900ec;

    @IdRes public static final int gridListItemView = 0x7f0900ed;

    @IdRes public static final int gridMyJoinGroupView = 0x7f0900ee;

    @IdRes public static final int gridQuestionClassView = 0x7f0900ef;

    @IdRes public static final int gridSearchHotWordView = 0x7f0900f0;

    @IdRes public static final int gridUserGroupView = 0x7f0900f1;

    /**
     * gridView (0xf2) and gridview (0xf3) likewise differ only in case and are separate ids, one
     * index apart because 'V' (0x56) < 'v' (0x76).
     */
    @IdRes public static final int gridView = 0x7f0900f2;

    @IdRes public static final int gridview = 0x7f0900f3;

    @IdRes public static final int gridviewPublishContentPicShow = 0x7f0900f4;

    @IdRes public static final int gridview_pick_img = 0x7f0900f5;

    @IdRes public static final int groupIntroduce = 0x7f0900f6;

    @IdRes public static final int groupName = 0x7f0900f7;

    @IdRes public static final int halfCircleNumberProgress = 0x7f0900f8;

    @IdRes public static final int hollowPieChart = 0x7f0900f9;

    @IdRes public static final int home = 0x7f0900fa;

    @IdRes public static final int homeAsUp = 0x7f0900fb;

    @IdRes public static final int horizontalProgressBar = 0x7f0900fc;

    @IdRes public static final int icon = 0x7f0900fd;

    @IdRes public static final int icon_group = 0x7f0900fe;

    @IdRes public static final int ifRoom = 0x7f0900ff;

    @IdRes public static final int image = 0x7f090100;

    @IdRes public static final int imageReUpload = 0x7f090101;

    @IdRes public static final int image_actionbar_logo = 0x7f090102;

    @IdRes public static final int image_item_pick = 0x7f090103;

    @IdRes public static final int imgADView = 0x7f090104;

    @IdRes public static final int imgAboutBack = 0x7f090105;

    @IdRes public static final int imgActDetailApply = 0x7f090106;

    @IdRes public static final int imgActDetailBack = 0x7f090107;

    @IdRes public static final int imgActDetailUserHead = 0x7f090108;

    @IdRes public static final int imgActDetailUserNameAndDate = 0x7f090109;

    @IdRes public static final int imgAdd = 0x7f09010a;

    @IdRes public static final int imgAddAndDel = 0x7f09010b;

    @IdRes public static final int imgApplyDrawCashBack = 0x7f09010c;

    @IdRes public static final int imgApplyPublishProjectBack = 0x7f09010d;

    @IdRes public static final int imgArticleDetailBack = 0x7f09010e;

    @IdRes public static final int imgArticleDetailFontSize = 0x7f09010f;

    @IdRes public static final int imgArticleDetailUserHead = 0x7f090110;

    @IdRes public static final int imgArticleListItemPic = 0x7f090111;

    @IdRes public static final int imgArticleListPic1 = 0x7f090112;

    @IdRes public static final int imgArticleListPic2 = 0x7f090113;

    @IdRes public static final int imgArticleListPic3 = 0x7f090114;

    @IdRes public static final int imgArticleListVideoItemPic = 0x7f090115;

    @IdRes public static final int imgAuthBack = 0x7f090116;

    @IdRes public static final int imgBack = 0x7f090117;

    @IdRes public static final int imgBlacklistBack = 0x7f090118;

    @IdRes public static final int imgCategoryQuestionListBack = 0x7f090119;

    @IdRes public static final int imgCategoryQuestionListPublish = 0x7f09011a;

    @IdRes public static final int imgCha = 0x7f09011b;

    @IdRes public static final int imgChannelManage = 0x7f09011c;

    @IdRes public static final int imgChatBack = 0x7f09011d;

    @IdRes public static final int imgChatContent = 0x7f09011e;

    @IdRes public static final int imgChoose = 0x7f09011f;

    @IdRes public static final int imgChooseContactsActionClear = 0x7f090120;

    @IdRes public static final int imgChooseContactsBack = 0x7f090121;

    @IdRes public static final int imgChooseUserListHead = 0x7f090122;

    @IdRes public static final int imgCollection = 0x7f090123;

    @IdRes public static final int imgCommentBack = 0x7f090124;

    @IdRes public static final int imgCommentPointView = 0x7f090125;

    @IdRes public static final int imgComparison = 0x7f090126;

    @IdRes public static final int imgContentDetailBack = 0x7f090127;

    @IdRes public static final int imgContentDetailPublish = 0x7f090128;

    @IdRes public static final int imgContentPublish = 0x7f090129;

    @IdRes public static final int imgContentUser = 0x7f09012a;

    @IdRes public static final int imgEditUserInfoBack = 0x7f09012b;

    @IdRes public static final int imgEmoji = 0x7f09012c;

    @IdRes public static final int imgEmojiPic = 0x7f09012d;

    @IdRes public static final int imgForgetBack = 0x7f09012e;

    @IdRes public static final int imgForgetVerify = 0x7f09012f;

    @IdRes public static final int imgGroupDetailBack = 0x7f090130;

    @IdRes public static final int imgGroupDetailHeadGroupPic = 0x7f090131;

    /**
    * Resource-constant holder. The nested id class lists view identifier constants.
    */

        @IdRes
        public static final int layoutVideoAppbarr=0x7f090266;
        /**
         * From here each annotation is on its own line. The 0x7f09 prefix continues, and
         * layoutVideoAppbarr at 0x266 is followed by this entry at 0x267.
         */
        @IdRes
        public static final int layoutVideoBottomView=0x7f090267;
        @IdRes
        public static final int layoutVideoView=0x7f090268;
        @IdRes
        public static final int layoutZhong=0x7f090269;
        @IdRes
        public static final int layout_emoji=0x7f09026a;
        @IdRes
        public static final int layout_header_slider=0x7f09026b;
        @IdRes
        public static final int left=0x7f09026c;
        @IdRes
        public static final int line1=0x7f09026d;
        @IdRes
        public static final int line3=0x7f09026e;
        /**
         * The list... names follow line3 (0x26e) because at the third character 's' (0x73) is
         * above 'n' (0x6e).
         */
        @IdRes
        public static final int listBlacklistView=0x7f09026f;
        @IdRes
        public static final int listCashListRecommendView=0x7f090270;
        @IdRes
        public static final int listCashProductSearchResultView=0x7f090271;
        @IdRes
        public static final int listCategoryQuestionListView=0x7f090272;
        @IdRes
        public static final int listChooseContactsView=0x7f090273;
        @IdRes
        public static final int listChooseUserView=0x7f090274;
        @IdRes
        public static final int listContentView=0x7f090275;
        @IdRes
        public static final int listContentViewDetailView=0x7f090276;
        @IdRes
        public static final int listGroupDetailView=0x7f090277;
        @IdRes
        public static final int listGroupView=0x7f090278;
        @IdRes
        public static final int listInterviewListView=0x7f090279;
        @IdRes
        public static final int listInterviewRecordListView=0x7f09027a;
        /**
         * listMode sits among the listM... view ids purely by spelling. It comes after
         * listInterviewRecordListView and before listMoneyManageView, since 'd' < 'n' at the
         * seventh character.
         */
        @IdRes
        public static final int listMode=0x7f09027b;
        @IdRes
        public static final int listMoneyManageView=0x7f09027c;
        @IdRes
        public static final int listMyCommentListView=0x7f09027d;
        @IdRes
        public static final int listMyCommentListView2=0x7f09027e;
        @IdRes
        public static final int listMyContentView=0x7f09027f;
        @IdRes
        public static final int listMyFollowView=0x7f090280;
        @IdRes
        public static final int listMyMessageDetailView=0x7f090281;
        @IdRes
        public static final int listMyMessageView=0x7f090282;
        @IdRes
        public static final int listMyQuestionnaireView=0x7f090283;
        @IdRes
        public static final int listMyStudyView=0x7f090284;
        @IdRes
        public static final int listProjectFilterRecommendView=0x7f090285;
        @IdRes
        public static final int listProjectListView=0x7f090286;
        @IdRes
        public static final int listQuestionHotView=0x7f090287;
        @IdRes
        public static final int listRecentContactsView=0x7f090288;
        @IdRes
        public static final int listScoreDetailView=0x7f090289;
        @IdRes
        public static final int listScoreRuleView=0x7f09028a;
        @IdRes
        public static final int listSearchHotHistoryView=0x7f09028b;
        @IdRes
        public static final int listTradingRecordView=0x7f09028c;
        @IdRes
        public static final int listUserQuestionView=0x7f09028d;
        /**
         * Three similar names show the code-point order: listView (0x28e), list_item (0x28f),
         * listview (0x290). 'V' (0x56) < '_' (0x5F) < 'v' (0x76).
         */
        @IdRes
        public static final int listView=0x7f09028e;
        @IdRes
        public static final int list_item=0x7f09028f;
        @IdRes
        public static final int listview=0x7f090290;
        /**
         * listview1 through listview7 take 0x291 to 0x297. With single-digit suffixes, character
         * order and numeric order agree.
         */
        @IdRes
        public static final int listview1=0x7f090291;
        @IdRes
        public static final int listview2=0x7f090292;
        @IdRes
        public static final int listview3=0x7f090293;
        @IdRes
        public static final int listview4=0x7f090294;
        @IdRes
        public static final int listview5=0x7f090295;
        @IdRes
        public static final int listview6=0x7f090296;
        @IdRes
        public static final int listview7=0x7f090297;
        @IdRes
        public static final int ll_y_recycleview_head_text=0x7f090298;
        @IdRes
        public static final int loop_view_pager=0x7f090299;
        @IdRes
        public static final int mTitleNameView=0x7f09029a;
        @IdRes
        public static final int main_content=0x7f09029b;
        @IdRes
        public static final int male_rb=0x7f09029c;
        @IdRes
        public static final int manualOnly=0x7f09029d;
        @IdRes
        public static final int masked=0x7f09029e;
        @IdRes
        public static final int matchingDegree=0x7f09029f;
        @IdRes
        public static final int media_actions=0x7f0902a0;
        @IdRes
        public static final int message=0x7f0902a1;
        @IdRes
        public static final int middle=0x7f0902a2;
        @IdRes
        public static final int mini=0x7f0902a3;
        @IdRes
        public static final int mkt_cyb=0x7f0902a4;
        @IdRes
        public static final int mkt_sh=0x7f0902a5;
        @IdRes
        public static final int mkt_sz=0x7f0902a6;
        @IdRes
        public static final int msg_header_content=0x7f0902a7;
        @IdRes
        public static final int msg_listView=0x7f0902a8;
        @IdRes
        public static final int msg_unread_count=0x7f0902a9;
        @IdRes
        public static final int multiply=0x7f0902aa;
        @IdRes
        public static final int name=0x7f0902ab;
        @IdRes
        public static final int navigation_header_container=0x7f0902ac;
        @IdRes
        public static final int nestedScrollView=0x7f0902ad;
        @IdRes
        public static final int never=0x7f0902ae;
        @IdRes
        public static final int nickName=0x7f0902af;
        @IdRes
        public static final int none=0x7f0902b0;
        @IdRes
        public static final int normal=0x7f0902b1;
        @IdRes
        public static final int notification_background=0x7f0902b2;
        @IdRes
        public static final int notification_main_column=0x7f0902b3;
        @IdRes
        public static final int notification_main_column_container=0x7f0902b4;
        @IdRes
        public static final int number=0x7f0902b5;
        @IdRes
        public static final int opAbnormalTimes=0x7f0902b6;
        @IdRes
        public static final int overallRank=0x7f0902b7;
        @IdRes
        public static final int packed=0x7f0902b8;
        @IdRes
        public static final int parallax=0x7f0902b9;
        @IdRes
        public static final int parent=0x7f0902ba;
        @IdRes
        public static final int parentPanel=0x7f0902bb;
        @IdRes
        public static final int parent_matrix=0x7f0902bc;
        @IdRes
        public static final int pb_y_recycleview_foot_loadmore_progressbar=0x7f0902bd;
        @IdRes
        public static final int pb_y_recycleview_head_refresh_progressbar=0x7f0902be;
        @IdRes
        public static final int penaltyTimes=0x7f0902bf;
        @IdRes
        public static final int phoneNum=0x7f0902c0;
        @IdRes
        public static final int pieChart=0x7f0902c1;
        @IdRes
        public static final int pin=0x7f0902c2;
        @IdRes
        public static final int productName=0x7f0902c3;
        @IdRes
        public static final int productScale=0x7f0902c4;
        @IdRes
        public static final int progressBar=0x7f0902c5;
        @IdRes
        public static final int progressBar1=0x7f0902c6;
        @IdRes
        public static final int progressBar_video=0x7f0902c7;
        @IdRes
        public static final int progress_bar_parent=0x7f0902c8;
        @IdRes
        public static final int progress_circular=0x7f0902c9;
        @IdRes
        public static final int progress_horizontal=0x7f0902ca;
        @IdRes
        public static final int projectName=0x7f0902cb;
        @IdRes
        public static final int projectStatus=0x7f0902cc;
        @IdRes
        public static final int projectWebsite=0x7f0902cd;
        @IdRes
        public static final int publtorefreshlistCommentLayout=0x7f0902ce;
        @IdRes
        public static final int pullDownFromTop=0x7f0902cf;
        @IdRes
        public static final int pullFromEnd=0x7f0902d0;
        @IdRes
        public static final int pullFromStart=0x7f0902d1;
        @IdRes
        public static final int pullUpFromBottom=0x7f0902d2;
        @IdRes
        public static final int pull_out=0x7f0902d3;
        @IdRes
        public static final int pull_to_refresh_image=0x7f0902d4;
        @IdRes
        public static final int pull_to_refresh_progress=0x7f0902d5;
        @IdRes
        public static final int pull_to_refresh_sub_text=0x7f0902d6;
        @IdRes
        public static final int pull_to_refresh_text=0x7f0902d7;
        @IdRes
        public static final int pulltorefreshSearchResultListView=0x7f0902d8;
        @IdRes
        public static final int radarView=0x7f0902d9;
        @IdRes
        public static final int radio=0x7f0902da;
        /**
         * The radio ids are ordered by the character after "radio": the radioX names, then
         * radio_group (0x2f2), then the radiobtn... ids from 0x2f3. Uppercase letters are below
         * '_', which is below 'b'.
         */
        @IdRes
        public static final int radioAccount=0x7f0902db;
        @IdRes
        public static final int radioAll=0x7f0902dc;
        @IdRes
        public static final int radioAnswer=0x7f0902dd;
        @IdRes
        public static final int radioArticle=0x7f0902de;
        @IdRes
        public static final int radioAttention=0x7f0902df;
        @IdRes
        public static final int radioAttentionPerson=0x7f0902e0;
        @IdRes
        public static final int radioCurrentMonth=0x7f0902e1;
        @IdRes
        public static final int radioCurrentToday=0x7f0902e2;
        @IdRes
        public static final int radioCurrentWeek=0x7f0902e3;
        @IdRes
        public static final int radioDynamic=0x7f0902e4;
        @IdRes
        public static final int radioDynamicComment=0x7f0902e5;
        @IdRes
        public static final int radioFans=0x7f0902e6;
        @IdRes
        public static final int radioInfo=0x7f0902e7;
        @IdRes
        public static final int radioInterview=0x7f0902e8;
        @IdRes
        public static final int radioMyComment=0x7f0902e9;
        @IdRes
        public static final int radioNews=0x7f0902ea;
        @IdRes
        public static final int radioPost=0x7f0902eb;
        @IdRes
        public static final int radioQuestion=0x7f0902ec;
        @IdRes
        public static final int radioQuestions=0x7f0902ed;
        @IdRes
        public static final int radioRanking=0x7f0902ee;
        @IdRes
        public static final int radioRecommend=0x7f0902ef;
        @IdRes
        public static final int radioSurvey=0x7f0902f0;
        @IdRes
        public static final int radioVerification=0x7f0902f1;
        @IdRes
        public static final int radio_group=0x7f0902f2;
        @IdRes
        public static final int radiobtnDynamic=0x7f0902f3;
        @IdRes
        public static final int radiobtnDynamicArticle=0x7f0902f4;
        @IdRes
        public static final int radiobtnFind=0x7f0902f5;
        @IdRes
        public static final int radiobtnFindArticle=0x7f0902f6;
        @IdRes
        public static final int radiobtnLicaiArticle=0x7f0902f7;
        @IdRes
        public static final int radiobtnLicaiCash=0x7f0902f8;
        @IdRes
        public static final int radiobtnLicaiContent=0x7f0902f9;
        @IdRes
        public static final int radiobtnLicaiMessage=0x7f0902fa;
        @IdRes
        public static final int radiobtnLicaiMine=0x7f0902fb;
        @IdRes
        public static final int radiobtnLicaiProject=0x7f0902fc;
        @IdRes
        public static final int radiobtnMine=0x7f0902fd;
        @IdRes
        public static final int radiobtnNews=0x7f0902fe;
        @IdRes
        public static final int radiobtnNewsArticle=0x7f0902ff;
        @IdRes
        public static final int radiobtnNuggets=0x7f090300;
        @IdRes
        public static final int radiobtnNuggetsArticle=0x7f090301;
        @IdRes
        public static final int radiobtnTouziActivity=0x7f090302;
        @IdRes
        public static final int radiobtnTouziArticle=0x7f090303;
        @IdRes
        public static final int radiobtnTouziCommunicate=0x7f090304;
        @IdRes
        public static final int radiobtnTouziProject=0x7f090305;
        @IdRes
        public static final int radiobtnUserInfoFeMale=0x7f090306;
        @IdRes
        public static final int radiobtnUserInfoMale=0x7f090307;
        /**
         * radiogroupLicaiMenu (0x308) follows the radiobtn... ids because 'g' > 'b'. It is
         * unrelated to radio_group (0x2f2) despite the similar spelling.
         */
        @IdRes
        public static final int radiogroupLicaiMenu=0x7f090308;
        @IdRes
        public static final int radiogroupTouziMenu=0x7f090309;
        @IdRes
        public static final int radiogroupUserInfoGender=0x7f09030a;
        @IdRes
        public static final int raiseDays=0x7f09030b;
        @IdRes
        public static final int ratingBar1=0x7f09030c;
        @IdRes
        public static final int ratingBar2=0x7f09030d;
        @IdRes
        public static final int ratingBar3=0x7f09030e;
        @IdRes
        public static final int rbArticleDetailMoney=0x7f09030f;
        @IdRes
        public static final int rbArticleDetailScore=0x7f090310;
        @IdRes
        public static final int rbChoosePayDialogAlipay=0x7f090311;
        @IdRes
        public static final int rbChoosePayDialogWechat=0x7f090312;
        @IdRes
        public static final int rbGrade=0x7f090313;
        @IdRes
        public static final int recived=0x7f090314;
        /**
         * recyclerView (0x315) is followed by recyclerView1 through recyclerView9 (0x316 to
         * 0x31e), then recyclerViewActivity (0x31f), because digits are below uppercase letters.
         */
        @IdRes
        public static final int recyclerView=0x7f090315;
        @IdRes
        public static final int recyclerView1=0x7f090316;
        @IdRes
        public static final int recyclerView2=0x7f090317;
        @IdRes
        public static final int recyclerView3=0x7f090318;
        @IdRes
        public static final int recyclerView4=0x7f090319;
        @IdRes
        public static final int recyclerView5=0x7f09031a;
        @IdRes
        public static final int recyclerView6=0x7f09031b;
        @IdRes
        public static final int recyclerView7=0x7f09031c;
        @IdRes
        public static final int recyclerView8=0x7f09031d;
        @IdRes
        public static final int recyclerView9=0x7f09031e;
        @IdRes
        public static final int recyclerViewActivity=0x7f09031f;
        @IdRes
        public static final int recyclerViewGroup=0x7f090320;
        @IdRes
        public static final int recyclerViewInfo=0x7f090321;
        @IdRes
        public static final int recyclerViewNews=0x7f090322;
        @IdRes
        public static final int recyclerViewQuestions=0x7f090323;
        @IdRes
        public static final int recyclerViewTrust=0x7f090324;
        @IdRes
        public static final int regNo=0x7f090325;
        @IdRes
        public static final int region=0x7f090326;
        @IdRes
        public static final int relativeLayout1=0x7f090327;
        @IdRes
        public static final int returnMethon=0x7f090328;
        @IdRes
        public static final int rgArticleDetailPayView=0x7f090329;
        /**
         * right (0x32a) comes first, then right2 to right4 (0x32b to 0x32d), then right_icon
         * (0x32e) and right_side (0x32f), because '4' (0x34) is below '_' (0x5F).
         */
        @IdRes
        public static final int right=0x7f09032a;
        @IdRes
        public static final int right2=0x7f09032b;
        @IdRes
        public static final int right3=0x7f09032c;
        @IdRes
        public static final int right4=0x7f09032d;
        @IdRes
        public static final int right_icon=0x7f09032e;
        @IdRes
        public static final int right_side=0x7f09032f;
        @IdRes
        public static final int riskLevel=0x7f090330;
        @IdRes
        public static final int riskWarning=0x7f090331;
        @IdRes
        public static final int root=0x7f090332;
        @IdRes
        public static final int rotate=0x7f090333;
        @IdRes
        public static final int save_image_matrix=0x7f090334;
        @IdRes
        public static final int save_non_transition_alpha=0x7f090335;
        @IdRes
        public static final int save_scale_type=0x7f090336;
        @IdRes
        public static final int scaleView=0x7f090337;
        @IdRes
        public static final int screen=0x7f090338;
        @IdRes
        public static final int scroll=0x7f090339;
        @IdRes
        public static final int scrollArticleDetailView=0x7f09033a;
        @IdRes
        public static final int scrollCashProductDetailView=0x7f09033b;
        @IdRes
        public static final int scrollIndicatorDown=0x7f09033c;
        @IdRes
        public static final int scrollIndicatorUp=0x7f09033d;
        @IdRes
        public static final int scrollProjectDetailView=0x7f09033e;
        @IdRes
        public static final int scrollView=0x7f09033f;
        @IdRes
        public static final int scrollable=0x7f090340;
        @IdRes
        public static final int scrollview=0x7f090341;
        @IdRes
        public static final int search_badge=0x7f090342;
        @IdRes
        public static final int search_bar=0x7f090343;
        @IdRes
        public static final int search_button=0x7f090344;
        @IdRes
        public static final int search_close_btn=0x7f090345;
        @IdRes
        public static final int search_edit_frame=0x7f090346;
        @IdRes
        public static final int search_go_btn=0x7f090347;
        @IdRes
        public static final int search_mag_icon=0x7f090348;
        @IdRes
        public static final int search_plate=0x7f090349;
        @IdRes
        public static final int search_src_text=0x7f09034a;
        @IdRes
        public static final int search_voice_btn=0x7f09034b;
        @IdRes
        public static final int seekbarTextSizeChange=0x7f09034c;
        @IdRes
        public static final int select_dialog_listview=0x7f09034d;
        @IdRes
        public static final int send=0x7f09034e;
        @IdRes
        public static final int shortcut=0x7f09034f;
        @IdRes
        public static final int showCustom=0x7f090350;
        @IdRes
        public static final int showHome=0x7f090351;
        @IdRes
        public static final int showTitle=0x7f090352;
        @IdRes
        public static final int smallLabel=0x7f090353;
        @IdRes
        public static final int snackbar_action=0x7f090354;
        @IdRes
        public static final int snackbar_text=0x7f090355;
        @IdRes
        public static final int snap=0x7f090356;
        @IdRes
        public static final int socialize_image_view=0x7f090357;
        @IdRes
        public static final int socialize_text_view=0x7f090358;
        /**
         * spCity (0x359) and spProvince (0x35a) come before spacer (0x35b), because uppercase 'C'
         * and 'P' are below lowercase 'a'.
         */
        @IdRes
        public static final int spCity=0x7f090359;
        @IdRes
        public static final int spProvince=0x7f09035a;
        @IdRes
        public static final int spacer=0x7f09035b;
        @IdRes
        public static final int spinnerApplyPublishProjectArea=0x7f09035c;
        @IdRes
        public static final int spinnerApplyPublishProjectIndustry=0x7f09035d;
        @IdRes
        public static final int spinnerApplyPublishProjectStage=0x7f09035e;
        @IdRes
        public static final int spinnerAuthArea=0x7f09035f;
        @IdRes
        public static final int spinnerAuthFollowIndustry=0x7f090360;
        @IdRes
        public static final int spinnerAuthIncome=0x7f090361;
        @IdRes
        public static final int spinnerAuthIndustry=0x7f090362;
        @IdRes
        public static final int spinnerAuthStage=0x7f090363;
        @IdRes
        public static final int spinnerJoinActGender=0x7f090364;
        @IdRes
        public static final int spinnerProductFilterHeadCurrency=0x7f090365;
        @IdRes
        public static final int spinnerProductFilterHeadFundSize=0x7f090366;
        @IdRes
        public static final int spinnerProductFilterHeadFundType=0x7f090367;
        @IdRes
        public static final int spinnerProductFilterHeadIncomeRate=0x7f090368;
        @IdRes
        public static final int spinnerProductFilterHeadInvestmentField=0x7f090369;
        @IdRes
        public static final int spinnerProductFilterHeadProductDeadline=0x7f09036a;
        @IdRes
        public static final int spinnerProductFilterHeadTrustType=0x7f09036b;
        @IdRes
        public static final int spinnerProjectFilterHeadArea=0x7f09036c;
        @IdRes
        public static final int spinnerProjectFilterHeadIndustry=0x7f09036d;
        @IdRes
        public static final int spinnerRegisterCity=0x7f09036e;
        @IdRes
        public static final int spinnerRegisterProvince=0x7f09036f;
        @IdRes
        public static final int split_action_bar=0x7f090370;
        @IdRes
        public static final int spread=0x7f090371;
        @IdRes
        public static final int spread_inside=0x7f090372;
        @IdRes
        public static final int src_atop=0x7f090373;
        @IdRes
        public static final int src_in=0x7f090374;
        @IdRes
        public static final int src_over=0x7f090375;
        @IdRes
        public static final int start=0x7f090376;
        @IdRes
        public static final int startDate=0x7f090377;
        @IdRes
        public static final int startupVerified=0x7f090378;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f090379;
        @IdRes
        public static final int steps_indicator_view=0x7f09037a;
        @IdRes
        public static final int stockview=0x7f09037b;
        @IdRes
        public static final int submenuarrow=0x7f09037c;
        @IdRes
        public static final int submit_area=0x7f09037d;
        @IdRes
        public static final int swipeLayout=0x7f09037e;
        @IdRes
        public static final int tabMode=0x7f09037f;
        @IdRes
        public static final int tabMyAboutLayout=0x7f090380;
        @IdRes
        public static final int tablayout=0x7f090381;
        @IdRes
        public static final int tabs=0x7f090382;
        @IdRes
        public static final int tabsArticleLayout=0x7f090383;
        @IdRes
        public static final int tabsCashLayout=0x7f090384;
        @IdRes
        public static final int tabsCommunicateLayout=0x7f090385;
        @IdRes
        public static final int tabsInterviewDetailLayout=0x7f090386;
        @IdRes
        public static final int tabsInterviewLayout=0x7f090387;
        @IdRes
        public static final int tabsMyAssetsLayout=0x7f090388;
        @IdRes
        public static final int tabsMyCashLayout=0x7f090389;
        @IdRes
        public static final int tabsMyStudyLayout=0x7f09038a;
        @IdRes
        public static final int tabsProjectLayout=0x7f09038b;
        @IdRes
        public static final int tabsUserLayout=0x7f09038c;
        @IdRes
        public static final int tag_transition_group=0x7f09038d;
        @IdRes
        public static final int teamIntroduce=0x7f09038e;
        @IdRes
        public static final int text=0x7f09038f;
        @IdRes
        public static final int text2=0x7f090390;
        @IdRes
        public static final int textSpacerNoButtons=0x7f090391;
        @IdRes
        public static final int textSpacerNoTitle=0x7f090392;
        @IdRes
        public static final int textView2=0x7f090393;
        /**
         * text_input_password_toggle (0x394) and textinput_counter (0x395) have different stems.
         * The underscore spelling comes first because '_' (0x5F) is below 'i' (0x69).
         */
        @IdRes
        public static final int text_input_password_toggle=0x7f090394;
        @IdRes
        public static final int textinput_counter=0x7f090395;
        @IdRes
        public static final int textinput_error=0x7f090396;
        @IdRes
        public static final int time=0x7f090397;
        @IdRes
        public static final int title=0x7f090398;
        @IdRes
        public static final int titleDividerNoCustom=0x7f090399;
        @IdRes
        public static final int title_template=0x7f09039a;
        @IdRes
        public static final int toolbar=0x7f09039b;
        @IdRes
        public static final int top=0x7f09039c;
        @IdRes
        public static final int topPanel=0x7f09039d;
        @IdRes
        public static final int touch_outside=0x7f09039e;
        @IdRes
        public static final int transition_current_scene=0x7f09039f;
        @IdRes
        public static final int transition_layout_save=0x7f0903a0;
        @IdRes
        public static final int transition_position=0x7f0903a1;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0903a2;
        @IdRes
        public static final int transition_transform=0x7f0903a3;
        @IdRes
        public static final int triangle=0x7f0903a4;
        @IdRes
        public static final int trustCompany=0x7f0903a5;
        @IdRes
        public static final int trustSize=0x7f0903a6;
        /**
         * tvADTime (0x3a7) precedes tvAboutVersionName (0x3a8) because 'D' (0x44) is below 'b'
         * (0x62).
         */
        @IdRes
        public static final int tvADTime=0x7f0903a7;
        @IdRes
        public static final int tvAboutVersionName=0x7f0903a8;
        @IdRes
        public static final int tvActDetailActAddress=0x7f0903a9;
        @IdRes
        public static final int tvActDetailActTime=0x7f0903aa;
        @IdRes
        public static final int tvActDetailAppbarTitle=0x7f0903ab;
        @IdRes
        public static final int tvActDetailApplyEnd=0x7f0903ac;
        @IdRes
        public static final int tvActDetailComment=0x7f0903ad;
        /**
         * The highest index in the id class, 0x3ae. Its decimal value is 2131296256 + 942 =
         * 2131297198.
         */
        @IdRes
        public static final int tvActDetailFavorite=0x7f0903ae;
  }


  public static final class drawable {
    /**
     * 0x7f08001b has index 0x1b, which is 27. Its decimal value is 2131230720 + 27 = 2131230747.
     */
    @DrawableRes public static final int abc_ic_clear_material=0x7f08001b;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001c;
    @DrawableRes public static final int abc_ic_go_search_api_material=0x7f08001d;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001e;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001f;
    @DrawableRes public static final int abc_ic_menu_overflow_material=0x7f080020;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080021;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080022;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha=0x7f080023;
    @DrawableRes public static final int abc_ic_search_api_material=0x7f080024;
    @DrawableRes public static final int abc_ic_star_black_16dp=0x7f080025;
    @DrawableRes public static final int abc_ic_star_black_36dp=0x7f080026;
    @DrawableRes public static final int abc_ic_star_black_48dp=0x7f080027;
    @DrawableRes public static final int abc_ic_star_half_black_16dp=0x7f080028;
    @DrawableRes public static final int abc_ic_star_half_black_36dp=0x7f080029;
    @DrawableRes public static final int abc_ic_star_half_black_48dp=0x7f08002a;
    @DrawableRes public static final int abc_ic_voice_search_api_material=0x7f08002b;
    @DrawableRes public static final int abc_item_background_holo_dark=0x7f08002c;
    @DrawableRes public static final int abc_item_background_holo_light=0x7f08002d;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha=0x7f08002e;
    @DrawableRes public static final int abc_list_focused_holo=0x7f08002f;
    @DrawableRes public static final int abc_list_longpressed_holo=0x7f080030;
    @DrawableRes public static final int abc_list_pressed_holo_dark=0x7f080031;
    @DrawableRes public static final int abc_list_pressed_holo_light=0x7f080032;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light=0x7f080034;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark=0x7f080035;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light=0x7f080036;
    @DrawableRes public static final int abc_list_selector_holo_dark=0x7f080037;
    @DrawableRes public static final int abc_list_selector_holo_light=0x7f080038;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;
    @DrawableRes public static final int abc_popup_background_mtrl_mult=0x7f08003a;
    @DrawableRes public static final int abc_ratingbar_indicator_material=0x7f08003b;
    @DrawableRes public static final int abc_ratingbar_material=0x7f08003c;
    @DrawableRes public static final int abc_ratingbar_small_material=0x7f08003d;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;
    /**
     * The zero-padded suffixes 000 (0x3f) and 005 (0x40) keep character order equal to numeric
     * order.
     */
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;
    @DrawableRes public static final int abc_seekbar_thumb_material=0x7f080043;
    @DrawableRes public static final int abc_seekbar_tick_mark_material=0x7f080044;
    @DrawableRes public static final int abc_seekbar_track_material=0x7f080045;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha=0x7f080046;
    @DrawableRes public static final int abc_spinner_textfield_background_material=0x7f080047;
    @DrawableRes public static final int abc_switch_thumb_material=0x7f080048;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha=0x7f080049;
    @DrawableRes public static final int abc_tab_indicator_material=0x7f08004a;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
    @DrawableRes public static final int abc_text_cursor_material=0x7f08004c;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004d;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light=0x7f08004e;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004f;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light=0x7f080050;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark=0x7f080051;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light=0x7f080052;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha=0x7f080053;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha=0x7f080054;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080055;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha=0x7f080056;
    @DrawableRes public static final int abc_textfield_search_material=0x7f080057;
    @DrawableRes public static final int abc_vector_test=0x7f080058;
    /**
     * A _pre name sorts straight after its base name because a prefix comes before any extension
     * of itself. So action_cash (0x59) and action_cash_pre (0x5a) take adjacent ids, and the same
     * pattern repeats for the other action_ pairs.
     */
    @DrawableRes public static final int action_cash=0x7f080059;
    @DrawableRes public static final int action_cash_pre=0x7f08005a;
    @DrawableRes public static final int action_content=0x7f08005b;
    @DrawableRes public static final int action_content_pre=0x7f08005c;
    @DrawableRes public static final int action_home=0x7f08005d;
    @DrawableRes public static final int action_home_pre=0x7f08005e;
    /**
     * Same name as R2.string.action_message (0x7f0e0026). The drawable's value is 0x7f08005f; the
     * two ids differ in the type byte as well as the index.
     */
    @DrawableRes public static final int action_message=0x7f08005f;
    @DrawableRes public static final int action_message_pre=0x7f080060;
    @DrawableRes public static final int action_project=0x7f080061;
    @DrawableRes public static final int action_project_pre=0x7f080062;
    @DrawableRes public static final int aio_unread_bg=0x7f080063;
    @DrawableRes public static final int alipay_logo=0x7f080064;
    @DrawableRes public static final int app_assessment_index_btn=0x7f080065;
    @DrawableRes public static final int app_assessment_index_btn_text=0x7f080066;
    @DrawableRes public static final int app_assessment_index_btn_text_un=0x7f080067;
    @DrawableRes public static final int app_assessment_index_btn_un=0x7f080068;
    @DrawableRes public static final int app_assessment_rating_bar=0x7f080069;
    @DrawableRes public static final int app_bg_oval=0x7f08006a;
    @DrawableRes public static final int app_bg_rectangle=0x7f08006b;
    @DrawableRes public static final int app_find_rating_bar=0x7f08006c;
    @DrawableRes public static final int app_main_head_message=0x7f08006d;
    @DrawableRes public static final int app_main_head_public=0x7f08006e;
    @DrawableRes public static final int app_main_head_search=0x7f08006f;
    @DrawableRes public static final int app_main_head_settings=0x7f080070;
    @DrawableRes public static final int app_selector_add_img_post=0x7f080071;
    @DrawableRes public static final int app_selector_btn_red_frame=0x7f080072;
    @DrawableRes public static final int app_selector_btn_red_solid=0x7f080073;
    @DrawableRes public static final int app_selector_button=0x7f080074;
    @DrawableRes public static final int app_selector_left_circle=0x7f080075;
    @DrawableRes public static final int app_selector_menu_activity_icon=0x7f080076;
    @DrawableRes public static final int app_selector_menu_article_icon=0x7f080077;
    @DrawableRes public static final int app_selector_menu_cash_icon=0x7f080078;
    @DrawableRes public static final int app_selector_menu_content_icon=0x7f080079;
    @DrawableRes public static final int app_selector_menu_dynamic_icon=0x7f08007a;
    @DrawableRes public static final int app_selector_menu_find_icon=0x7f08007b;
    @DrawableRes public static final int app_selector_menu_group_icon=0x7f08007c;
    @DrawableRes public static final int app_selector_menu_message_icon=0x7f08007d;
    @DrawableRes public static final int app_selector_menu_mine_icon=0x7f08007e;
    @DrawableRes public static final int app_selector_menu_news_icon=0x7f08007f;
    @DrawableRes public static final int app_selector_menu_nuggets_icon=0x7f080080;
    @DrawableRes public static final int app_selector_menu_project_icon=0x7f080081;
    @DrawableRes public static final int app_selector_menu_question_icon=0x7f080082;
    @DrawableRes public static final int app_selector_radio=0x7f080083;
    @DrawableRes public static final int app_selector_right_circle=0x7f080084;
    @DrawableRes public static final int app_shape_circular_rectangle_blue=0x7f080085;
    @DrawableRes public static final int app_shape_circular_rectangle_gray=0x7f080086;
    @DrawableRes public static final int app_shape_circular_rectangle_gray_frame=0x7f080087;
    @DrawableRes public static final int app_shape_circular_rectangle_gray_trans=0x7f080088;
    @DrawableRes public static final int app_shape_circular_rectangle_green=0x7f080089;
    @DrawableRes public static final int app_shape_circular_rectangle_green_frame=0x7f08008a;
    @DrawableRes public static final int app_shape_circular_rectangle_red=0x7f08008b;
    @DrawableRes public static final int app_shape_circular_rectangle_red_frame=0x7f08008c;
    @DrawableRes public static final int app_shape_circular_rectangle_white=0x7f08008d;
    @DrawableRes public static final int app_shape_circular_rectangle_white_gray_frame=0x7f08008e;
    @DrawableRes public static final int app_shape_progressbar_color=0x7f08008f;
    @DrawableRes public static final int app_shape_r_g_tran_white=0x7f080090;
    @DrawableRes public static final int app_shape_rectangle_circular=0x7f080091;
    @DrawableRes public static final int app_shape_rectangle_circular_blue_dark=0x7f080092;
    @DrawableRes public static final int app_shape_rectangle_circular_frame_gray_white=0x7f080093;
    @DrawableRes public static final int app_shape_rectangle_circular_frame_white=0x7f080094;
    @DrawableRes public static final int app_shape_rectangle_circular_gray_white=0x7f080095;
    @DrawableRes public static final int app_shape_rectangle_circular_green=0x7f080096;
    @DrawableRes public static final int app_shape_rectangle_circular_green_light=0x7f080097;
    @DrawableRes public static final int app_shape_rectangle_circular_no_frame=0x7f080098;
    @DrawableRes public static final int app_shape_rectangle_circular_pink=0x7f080099;
    @DrawableRes public static final int app_shape_rectangle_circular_red=0x7f08009a;
    @DrawableRes public static final int app_shape_rectangle_circular_red_frame=0x7f08009b;
    @DrawableRes public static final int app_shape_rectangle_circular_transparent=0x7f08009c;
    @DrawableRes public static final int app_shape_rectangle_gray_dark=0x7f08009d;
    @DrawableRes public static final int app_shape_rectangle_gray_light=0x7f08009e;
    @DrawableRes public static final int app_shape_rectangle_red=0x7f08009f;
    @DrawableRes public static final int app_shape_rectangle_white=0x7f0800a0;
    @DrawableRes public static final int app_shape_round_black_white=0x7f0800a1;
    @DrawableRes public static final int app_shape_round_red=0x7f0800a2;
    @DrawableRes public static final int app_shape_round_red_white=0x7f0800a3;
    @DrawableRes public static final int app_shape_stroke_dash=0x7f0800a4;
    @DrawableRes public static final int arrow_bottom=0x7f0800a5;
    @DrawableRes public static final int arrow_down=0x7f0800a6;
    @DrawableRes public static final int article_font_ico=0x7f0800a7;
    @DrawableRes public static final int article_ico_01=0x7f0800a8;
    @DrawableRes public static final int article_ico_01_white=0x7f0800a9;
    @DrawableRes public static final int article_ico_02=0x7f0800aa;
    @DrawableRes public static final int article_ico_02_white=0x7f0800ab;
    @DrawableRes public static final int article_ico_03=0x7f0800ac;
    @DrawableRes public static final int article_ico_03_pre=0x7f0800ad;
    @DrawableRes public static final int article_ico_03_white=0x7f0800ae;
    @DrawableRes public static final int article_top_ico=0x7f0800af;
    @DrawableRes public static final int avd_hide_password=0x7f0800b0;
    @DrawableRes public static final int avd_show_password=0x7f0800b1;
    @DrawableRes public static final int balance=0x7f0800b2;
    @DrawableRes public static final int balloon_l=0x7f0800b3;
    @DrawableRes public static final int balloon_r=0x7f0800b4;
    @DrawableRes public static final int bg_assess_questionnaire_edit=0x7f0800b5;
    @DrawableRes public static final int bg_blue_title=0x7f0800b6;
    @DrawableRes public static final int bg_button_bottom=0x7f0800b7;
    @DrawableRes public static final int bg_circle_dialog_prompt=0x7f0800b8;
    @DrawableRes public static final int bg_circle_dialog_report=0x7f0800b9;
    @DrawableRes public static final int bg_circle_find_questions_details_img=0x7f0800ba;
    @DrawableRes public static final int bg_comment_oval=0x7f0800bb;
    @DrawableRes public static final int bg_dotted_line=0x7f0800bc;
    @DrawableRes public static final int bg_edit_bottom_grep=0x7f0800bd;
    @DrawableRes public static final int bg_filter_button=0x7f0800be;
    @DrawableRes public static final int bg_filter_button_un=0x7f0800bf;
    @DrawableRes public static final int bg_filter_finish_button=0x7f0800c0;
    @DrawableRes public static final int bg_filter_reset_button=0x7f0800c1;
    @DrawableRes public static final int bg_find_checkbox=0x7f0800c2;
    @DrawableRes public static final int bg_find_customer_list_oval=0x7f0800c3;
    @DrawableRes public static final int bg_gradient_color_bottom_button=0x7f0800c4;
    @DrawableRes public static final int bg_green_title=0x7f0800c5;
    @DrawableRes public static final int bg_grep_circle=0x7f0800c6;
    @DrawableRes public static final int bg_grep_rounded=0x7f0800c7;
    @DrawableRes public static final int bg_im_left=0x7f0800c8;
    @DrawableRes public static final int bg_im_right=0x7f0800c9;
    @DrawableRes public static final int bg_login_button=0x7f0800ca;
    @DrawableRes public static final int bg_nuggets_comparison_list_button=0x7f0800cb;
    @DrawableRes public static final int bg_oval=0x7f0800cc;
    @DrawableRes public static final int bg_oval_grep=0x7f0800cd;
    @DrawableRes public static final int bg_oval_mine=0x7f0800ce;
    @DrawableRes public static final int bg_oval_red=0x7f0800cf;
    @DrawableRes public static final int bg_oval_red_left=0x7f0800d0;
    @DrawableRes public static final int bg_oval_red_right=0x7f0800d1;
    @DrawableRes public static final int bg_oval_red_un=0x7f0800d2;
    @DrawableRes public static final int bg_oval_un=0x7f0800d3;
    @DrawableRes public static final int bg_oval_white_left=0x7f0800d4;
    @DrawableRes public static final int bg_oval_white_right=0x7f0800d5;
    @DrawableRes public static final int bg_pink_title=0x7f0800d6;
    @DrawableRes public static final int bg_progressbar=0x7f0800d7;
    @DrawableRes public static final int bg_radio=0x7f0800d8;
    @DrawableRes public static final int bg_rectangle=0x7f0800d9;
    @DrawableRes public static final int bg_rectangle_bottom=0x7f0800da;
    @DrawableRes public static final int bg_rectangle_top=0x7f0800db;
    @DrawableRes public static final int bg_rectangle_un=0x7f0800dc;
    @DrawableRes public static final int bg_red_circle=0x7f0800dd;
    @DrawableRes public static final int bg_red_rounded=0x7f0800de;
    @DrawableRes public static final int bg_red_square=0x7f0800df;
    @DrawableRes public static final int bg_red_title=0x7f0800e0;
    @DrawableRes public static final int bg_smile_face=0x7f0800e1;
    @DrawableRes public static final int cash_arrow_down=0x7f0800e2;
    @DrawableRes public static final int center_01=0x7f0800e3;
    @DrawableRes public static final int center_02=0x7f0800e4;
    @DrawableRes public static final int center_03=0x7f0800e5;
    @DrawableRes public static final int center_04=0x7f0800e6;
    @DrawableRes public static final int center_05=0x7f0800e7;
    @DrawableRes public static final int center_06=0x7f0800e8;
    @DrawableRes public static final int center_07=0x7f0800e9;
    @DrawableRes public static final int center_08=0x7f0800ea;
    @DrawableRes public static final int center_09=0x7f0800eb;
    @DrawableRes public static final int center_10=0x7f0800ec;
    @DrawableRes public static final int center_11=0x7f0800ed;
    @DrawableRes public static final int center_btn_01=0x7f0800ee;
    @DrawableRes public static final int center_btn_02=0x7f0800ef;
    @DrawableRes public static final int center_btn_03=0x7f0800f0;
    @DrawableRes public static final int center_del_ico=0x7f0800f1;
    @DrawableRes public static final int center_guanzhu_ico=0x7f0800f2;
    @DrawableRes public static final int center_img_bg=0x7f0800f3;
    @DrawableRes public static final int center_item_right=0x7f0800f4;
    @DrawableRes public static final int center_rz_bg=0x7f0800f5;
    @DrawableRes public static final int center_sixin_ico=0x7f0800f6;
    @DrawableRes public static final int center_top_ico=0x7f0800f7;
    @DrawableRes public static final int center_top_img=0x7f0800f8;
    @DrawableRes public static final int center_top_right=0x7f0800f9;
    @DrawableRes public static final int center_w_rz=0x7f0800fa;
    @DrawableRes public static final int cha=0x7f0800fb;
    @DrawableRes public static final int chat_input_bar_bg_big=0x7f0800fc;
    @DrawableRes public static final int chat_item_icon_bg_selector=0x7f0800fd;
    @DrawableRes public static final int choose_search_inp=0x7f0800fe;
    /**
     * common_loading3_10 (0x102) and common_loading3_11 (0x103) come before common_loading3_2
     * (0x104), because names are compared character by character. Code that needs the suffixes in
     * numeric order must not rely on the order of the ids.
     */
    @DrawableRes public static final int common_loading3=0x7f0800ff;
    @DrawableRes public static final int common_loading3_0=0x7f080100;
    @DrawableRes public static final int common_loading3_1=0x7f080101;
    @DrawableRes public static final int common_loading3_10=0x7f080102;
    @DrawableRes public static final int common_loading3_11=0x7f080103;
    @DrawableRes public static final int common_loading3_2=0x7f080104;
    @DrawableRes public static final int common_loading3_3=0x7f080105;
    @DrawableRes public static final int common_loading3_4=0x7f080106;
    @DrawableRes public static final int common_loading3_5=0x7f080107;
    @DrawableRes public static final int common_loading3_6=0x7f080108;
    @DrawableRes public static final int common_loading3_7=0x7f080109;
    @DrawableRes public static final int common_loading3_8=0x7f08010a;
    @DrawableRes public static final int common_loading3_9=0x7f08010b;
    @DrawableRes public static final int compose_emotion_delete=0x7f08010c;
    @DrawableRes public static final int compose_emotion_delete_highlighted=0x7f08010d;
    @DrawableRes public static final int default_image=0x7f08010e;
    @DrawableRes public static final int default_image_circular=0x7f08010f;
    @DrawableRes public static final int default_pic_loading_back=0x7f080110;
    @DrawableRes public static final int default_ptr_flip=0x7f080111;
    @DrawableRes public static final int default_ptr_rotate=0x7f080112;
    @DrawableRes public static final int design_bottom_navigation_item_background=0x7f080113;
    @DrawableRes public static final int design_fab_background=0x7f080114;
    @DrawableRes public static final int design_ic_visibility=0x7f080115;
    @DrawableRes public static final int design_ic_visibility_off=0x7f080116;
    @DrawableRes public static final int design_password_eye=0x7f080117;
    @DrawableRes public static final int design_snackbar_background=0x7f080118;
    @DrawableRes public static final int dongtai_kuang=0x7f080119;
    @DrawableRes public static final int dongtai_top_ico=0x7f08011a;
    @DrawableRes public static final int dongtai_zan=0x7f08011b;
    /**
     * e10 through e19 (0x11d to 0x126) sit between e1 (0x11c) and e2 (0x127). The id of a name
     * with a numeric suffix cannot be computed as a fixed base plus that number.
     */
    @DrawableRes public static final int e1=0x7f08011c;
    @DrawableRes public static final int e10=0x7f08011d;
    @DrawableRes public static final int e11=0x7f08011e;
    @DrawableRes public static final int e12=0x7f08011f;
    @DrawableRes public static final int e13=0x7f080120;
    @DrawableRes public static final int e14=0x7f080121;
    @DrawableRes public static final int e15=0x7f080122;
    @DrawableRes public static final int e16=0x7f080123;
    @DrawableRes public static final int e17=0x7f080124;
    @DrawableRes public static final int e18=0x7f080125;
    @DrawableRes public static final int e19=0x7f080126;
    @DrawableRes public static final int e2=0x7f080127;
    @DrawableRes public static final int e20=0x7f080128;
    @DrawableRes public static final int e21=0x7f080129;
    @DrawableRes public static final int e22=0x7f08012a;
    @DrawableRes public static final int e23=0x7f08012b;
    @DrawableRes public static final int e24=0x7f08012c;
    @DrawableRes public static final int e25=0x7f08012d;
    @DrawableRes public static final int e26=0x7f08012e;

		/**
		 * Tab indentation starts here and has no effect on the values, which continue from e26
		 * (0x12e) to e27 (0x12f).
		 */
		@DrawableRes public static final int e27=0x7f08012f;
		@DrawableRes public static final int e28=0x7f080130;
		@DrawableRes public static final int e29=0x7f080131;
		/**
		 * e3 (0x132) follows e29 and e30 precedes e31 in the same character order. In the same
		 * way, e4 at 0x13d comes after e39 at 0x13c.
		 */
		@DrawableRes public static final int e3=0x7f080132;
		@DrawableRes public static final int e30=0x7f080133;
		@DrawableRes public static final int e31=0x7f080134;
		@DrawableRes public static final int e32=0x7f080135;
		@DrawableRes public static final int e33=0x7f080136;
		@DrawableRes public static final int e34=0x7f080137;
		@DrawableRes public static final int e35=0x7f080138;
		@DrawableRes public static final int e36=0x7f080139;
		@DrawableRes public static final int e37=0x7f08013a;
		@DrawableRes public static final int e38=0x7f08013b;
		@DrawableRes public static final int e39=0x7f08013c;
		@DrawableRes public static final int e4=0x7f08013d;
		@DrawableRes public static final int e40=0x7f08013e;
		@DrawableRes public static final int e41=0x7f08013f;
		@DrawableRes public static final int e42=0x7f080140;
		@DrawableRes public static final int e43=0x7f080141;
		@DrawableRes public static final int e44=0x7f080142;
		@DrawableRes public static final int e45=0x7f080143;
		@DrawableRes public static final int e46=0x7f080144;
		@DrawableRes public static final int e47=0x7f080145;
		@DrawableRes public static final int e48=0x7f080146;
		@DrawableRes public static final int e49=0x7f080147;
		/**
		 * e5 (0x148) comes before e50 (0x149) because a name that is a prefix of another sorts
		 * first. e6 then takes 0x14a.
		 */
		@DrawableRes public static final int e5=0x7f080148;
		@DrawableRes public static final int e50=0x7f080149;
		@DrawableRes public static final int e6=0x7f08014a;
		@DrawableRes public static final int e7=0x7f08014b;
		@DrawableRes public static final int e8=0x7f08014c;
		@DrawableRes public static final int e9=0x7f08014d;
		@DrawableRes public static final int emoji_del_selector=0x7f08014e;
		@DrawableRes public static final int emotion_del_down=0x7f08014f;
		@DrawableRes public static final int emotion_del_normal=0x7f080150;
		@DrawableRes public static final int emotion_del_selector=0x7f080151;
		@DrawableRes public static final int footer_tab_01=0x7f080152;
		@DrawableRes public static final int footer_tab_01_pre=0x7f080153;
		@DrawableRes public static final int footer_tab_02=0x7f080154;
		@DrawableRes public static final int footer_tab_02_pre=0x7f080155;
		@DrawableRes public static final int footer_tab_03=0x7f080156;
		@DrawableRes public static final int footer_tab_03_pre=0x7f080157;
		@DrawableRes public static final int footer_tab_04=0x7f080158;
		@DrawableRes public static final int footer_tab_04_pre=0x7f080159;
		@DrawableRes public static final int fx_1=0x7f08015a;
		@DrawableRes public static final int grade1=0x7f08015b;
		@DrawableRes public static final int grade2=0x7f08015c;
		@DrawableRes public static final int grade3=0x7f08015d;
		@DrawableRes public static final int grade4=0x7f08015e;
		@DrawableRes public static final int grade5=0x7f08015f;
		@DrawableRes public static final int gradient=0x7f080160;
		@DrawableRes public static final int guest=0x7f080161;
		@DrawableRes public static final int hao=0x7f080162;
		@DrawableRes public static final int ic_login_qq=0x7f080163;
		@DrawableRes public static final int ic_login_qq_act=0x7f080164;
		@DrawableRes public static final int ic_login_sina=0x7f080165;
		@DrawableRes public static final int ic_login_sina_act=0x7f080166;
		@DrawableRes public static final int ic_login_weixin=0x7f080167;
		@DrawableRes public static final int ic_login_weixin_act=0x7f080168;
		@DrawableRes public static final int ic_logo=0x7f080169;
		@DrawableRes public static final int ico_01=0x7f08016a;
		@DrawableRes public static final int ico_02=0x7f08016b;
		@DrawableRes public static final int ico_03=0x7f08016c;
		@DrawableRes public static final int icon01=0x7f08016d;
		@DrawableRes public static final int icon02=0x7f08016e;
		@DrawableRes public static final int icon03=0x7f08016f;
		@DrawableRes public static final int icon04=0x7f080170;
		@DrawableRes public static final int icon_box=0x7f080171;
		@DrawableRes public static final int icon_pic=0x7f080172;
		@DrawableRes public static final int img_main_head_settings=0x7f080173;
		@DrawableRes public static final int img_msg=0x7f080174;
		@DrawableRes public static final int indicator_arrow=0x7f080175;
		@DrawableRes public static final int indicator_bg_bottom=0x7f080176;
		@DrawableRes public static final int indicator_bg_top=0x7f080177;
		@DrawableRes public static final int integral=0x7f080178;
		@DrawableRes public static final int intro=0x7f080179;
		@DrawableRes public static final int launch_default=0x7f08017a;
		@DrawableRes public static final int left_circle_dark_red=0x7f08017b;
		@DrawableRes public static final int left_circle_light_red=0x7f08017c;
		@DrawableRes public static final int left_circle_medium_blue=0x7f08017d;
		@DrawableRes public static final int left_circle_medium_green=0x7f08017e;
		@DrawableRes public static final int left_circle_medium_orange=0x7f08017f;
		@DrawableRes public static final int left_circle_medium_pink=0x7f080180;
		@DrawableRes public static final int left_circle_medium_red=0x7f080181;
		@DrawableRes public static final int left_circle_medium_yellow=0x7f080182;
		@DrawableRes public static final int lianxi=0x7f080183;
		@DrawableRes public static final int lobby1=0x7f080184;
		@DrawableRes public static final int lobby2=0x7f080185;
		@DrawableRes public static final int login_btn=0x7f080186;
		@DrawableRes public static final int login_btn_pre=0x7f080187;
		@DrawableRes public static final int login_ico=0x7f080188;
		@DrawableRes public static final int login_qq_selector=0x7f080189;
		@DrawableRes public static final int login_sina_selector=0x7f08018a;
		@DrawableRes public static final int login_wechat_selector=0x7f08018b;
		@DrawableRes public static final int man_ico=0x7f08018c;
		@DrawableRes public static final int meg=0x7f08018d;
		@DrawableRes public static final int navigation_empty_icon=0x7f08018e;
		@DrawableRes public static final int notfound=0x7f08018f;
		@DrawableRes public static final int notification_action_background=0x7f080190;
		@DrawableRes public static final int notification_bg=0x7f080191;
		@DrawableRes public static final int notification_bg_low=0x7f080192;
		@DrawableRes public static final int notification_bg_low_normal=0x7f080193;
		@DrawableRes public static final int notification_bg_low_pressed=0x7f080194;
		@DrawableRes public static final int notification_bg_normal=0x7f080195;
		@DrawableRes public static final int notification_bg_normal_pressed=0x7f080196;
		@DrawableRes public static final int notification_icon_background=0x7f080197;
		@DrawableRes public static final int notification_template_icon_bg=0x7f080198;
		@DrawableRes public static final int notification_template_icon_low_bg=0x7f080199;
		@DrawableRes public static final int notification_tile_bg=0x7f08019a;
		@DrawableRes public static final int notify_panel_notification_icon_bg=0x7f08019b;
		@DrawableRes public static final int pinglun_no=0x7f08019c;
		@DrawableRes public static final int pinglun_tab_bg=0x7f08019d;
		@DrawableRes public static final int pinglun_tab_l=0x7f08019e;
		@DrawableRes public static final int pinglun_tab_r=0x7f08019f;
		@DrawableRes public static final int plus=0x7f0801a0;
		@DrawableRes public static final int progress_receivepic=0x7f0801a1;
		@DrawableRes public static final int question=0x7f0801a2;
		@DrawableRes public static final int reload=0x7f0801a3;
		@DrawableRes public static final int retry_btn_default=0x7f0801a4;
		@DrawableRes public static final int retry_btn_press=0x7f0801a5;
		@DrawableRes public static final int retry_btn_selector=0x7f0801a6;
		@DrawableRes public static final int se_circle=0x7f0801a7;
		@DrawableRes public static final int search_back=0x7f0801a8;
		@DrawableRes public static final int search_back_pre=0x7f0801a9;
		@DrawableRes public static final int search_btn=0x7f0801aa;
		@DrawableRes public static final int search_btn2=0x7f0801ab;
		@DrawableRes public static final int search_close=0x7f0801ac;
		@DrawableRes public static final int search_ico_01=0x7f0801ad;
		@DrawableRes public static final int search_ico_02=0x7f0801ae;
		@DrawableRes public static final int search_inp_bg=0x7f0801af;
		@DrawableRes public static final int search_nav_kuang=0x7f0801b0;
		@DrawableRes public static final int search_tit_bg=0x7f0801b1;
		@DrawableRes public static final int share90=0x7f0801b2;
		@DrawableRes public static final int share_app=0x7f0801b3;
		@DrawableRes public static final int shezhi_btn=0x7f0801b4;
		@DrawableRes public static final int shezhi_btn_01=0x7f0801b5;
		@DrawableRes public static final int shezhi_btn_02=0x7f0801b6;
		@DrawableRes public static final int shezhi_btn_03=0x7f0801b7;
		@DrawableRes public static final int sina_web_default=0x7f0801b8;
		@DrawableRes public static final int skin_aio_input_bar_bg=0x7f0801b9;
		@DrawableRes public static final int skin_aio_input_bar_bg_big=0x7f0801ba;
		@DrawableRes public static final int smile_ico=0x7f0801bb;
		@DrawableRes public static final int solid_border_rectangle_a=0x7f0801bc;
		@DrawableRes public static final int solid_border_rectangle_ab=0x7f0801bd;
		@DrawableRes public static final int solid_border_rectangle_b=0x7f0801be;
		@DrawableRes public static final int solid_border_rectangle_red_a=0x7f0801bf;
		@DrawableRes public static final int solid_border_rounded=0x7f0801c0;
		@DrawableRes public static final int solid_rectangle_a=0x7f0801c1;
		@DrawableRes public static final int solid_rectangle_ab=0x7f0801c2;
		@DrawableRes public static final int solid_rectangle_b=0x7f0801c3;
		@DrawableRes public static final int solid_rounded_calc_bg=0x7f0801c4;
		@DrawableRes public static final int solid_rounded_calc_button=0x7f0801c5;
		@DrawableRes public static final int solid_rounded_dialog_report_button=0x7f0801c6;
		@DrawableRes public static final int solid_rounded_light_red=0x7f0801c7;
		@DrawableRes public static final int status_busy=0x7f0801c8;
		@DrawableRes public static final int status_invisible=0x7f0801c9;
		@DrawableRes public static final int status_leave=0x7f0801ca;
		@DrawableRes public static final int status_online=0x7f0801cb;
		@DrawableRes public static final int status_qme=0x7f0801cc;
		@DrawableRes public static final int status_shield=0x7f0801cd;
		@DrawableRes public static final int sub=0x7f0801ce;
		@DrawableRes public static final int tag_ok=0x7f0801cf;
		@DrawableRes public static final int team_ico=0x7f0801d0;
		@DrawableRes public static final int team_ico_01=0x7f0801d1;
		@DrawableRes public static final int time=0x7f0801d2;
		@DrawableRes public static final int time_ico=0x7f0801d3;
		@DrawableRes public static final int tj_btn=0x7f0801d4;
		@DrawableRes public static final int tooltip_frame_dark=0x7f0801d5;
		@DrawableRes public static final int tooltip_frame_light=0x7f0801d6;
		@DrawableRes public static final int top_back1=0x7f0801d7;
		@DrawableRes public static final int top_back2=0x7f0801d8;
		@DrawableRes public static final int touzi_footer_tab_01=0x7f0801d9;
		@DrawableRes public static final int touzi_footer_tab_01_pre=0x7f0801da;
		@DrawableRes public static final int touzi_footer_tab_02=0x7f0801db;
		@DrawableRes public static final int touzi_footer_tab_02_pre=0x7f0801dc;
		@DrawableRes public static final int touzi_footer_tab_03=0x7f0801dd;
		@DrawableRes public static final int touzi_footer_tab_03_pre=0x7f0801de;
		@DrawableRes public static final int touzi_footer_tab_04=0x7f0801df;
		@DrawableRes public static final int touzi_footer_tab_04_pre=0x7f0801e0;
		@DrawableRes public static final int umeng_socialize_back_icon=0x7f0801e1;
		@DrawableRes public static final int umeng_socialize_btn_bg=0x7f0801e2;
		@DrawableRes public static final int umeng_socialize_copy=0x7f0801e3;
		@DrawableRes public static final int umeng_socialize_copyurl=0x7f0801e4;
		@DrawableRes public static final int umeng_socialize_delete=0x7f0801e5;
		@DrawableRes public static final int umeng_socialize_edit_bg=0x7f0801e6;
		@DrawableRes public static final int umeng_socialize_fav=0x7f0801e7;
		@DrawableRes public static final int umeng_socialize_light_bar_bg_pad=0x7f0801e8;
		@DrawableRes public static final int umeng_socialize_menu_default=0x7f0801e9;
		@DrawableRes public static final int umeng_socialize_more=0x7f0801ea;
		@DrawableRes public static final int umeng_socialize_nav_bar_bg_pad=0x7f0801eb;
		@DrawableRes public static final int umeng_socialize_oauth_check_off=0x7f0801ec;
		@DrawableRes public static final int umeng_socialize_oauth_check_on=0x7f0801ed;
		@DrawableRes public static final int umeng_socialize_qq=0x7f0801ee;
		@DrawableRes public static final int umeng_socialize_qzone=0x7f0801ef;
		@DrawableRes public static final int umeng_socialize_share_music=0x7f0801f0;
		@DrawableRes public static final int umeng_socialize_share_video=0x7f0801f1;
		@DrawableRes public static final int umeng_socialize_share_web=0x7f0801f2;
		@DrawableRes public static final int umeng_socialize_sina=0x7f0801f3;
		@DrawableRes public static final int umeng_socialize_wechat=0x7f0801f4;
		@DrawableRes public static final int umeng_socialize_wxcircle=0x7f0801f5;
		@DrawableRes public static final int video=0x7f0801f6;
		@DrawableRes public static final int video_ico=0x7f0801f7;
		/**
		 * The double underscore in vpi__tab_indicator (0x1f8) puts it before every vpi__tab_s...
		 * and vpi__tab_u... name. Those continue up to vpi__tab_unselected_pressed_holo at 0x1fe.
		 */
		@DrawableRes public static final int vpi__tab_indicator=0x7f0801f8;
		@DrawableRes public static final int vpi__tab_selected_focused_holo=0x7f0801f9;
		@DrawableRes public static final int vpi__tab_selected_holo=0x7f0801fa;
		@DrawableRes public static final int vpi__tab_selected_pressed_holo=0x7f0801fb;
		@DrawableRes public static final int vpi__tab_unselected_focused_holo=0x7f0801fc;
		@DrawableRes public static final int vpi__tab_unselected_holo=0x7f0801fd;
		@DrawableRes public static final int vpi__tab_unselected_pressed_holo=0x7f0801fe;
		@DrawableRes public static final int wechat_fav=0x7f0801ff;
		@DrawableRes public static final int weibosdk_common_shadow_top=0x7f080200;
		@DrawableRes public static final int weibosdk_empty_failed=0x7f080201;
		@DrawableRes public static final int weixin_logo=0x7f080202;
		@DrawableRes public static final int wenda_ico_01=0x7f080203;
		@DrawableRes public static final int wenda_ico_02=0x7f080204;
		@DrawableRes public static final int wenda_ico_03=0x7f080205;
		@DrawableRes public static final int wenda_ico_04=0x7f080206;
		@DrawableRes public static final int wenda_tit_01=0x7f080207;
		@DrawableRes public static final int wenda_tit_02=0x7f080208;
		@DrawableRes public static final int woman_ico=0x7f080209;
		@DrawableRes public static final int xiaoxi_ico=0x7f08020a;
		@DrawableRes public static final int xiaoxi_ico_red=0x7f08020b;
		@DrawableRes public static final int xiepinglun_ico=0x7f08020c;
		@DrawableRes public static final int yiguanzhu_ico=0x7f08020d;
		@DrawableRes public static final int yiyuedu_ico=0x7f08020e;
		@DrawableRes public static final int zan=0x7f08020f;
		@DrawableRes public static final int zan_pre=0x7f080210;
		@DrawableRes public static final int zhengwen_ico=0x7f080211;
		@DrawableRes public static final int zhong=0x7f080212;
		@DrawableRes public static final int zhuce_choose_01=0x7f080213;
		@DrawableRes public static final int zhuce_choose_02=0x7f080214;
		@DrawableRes public static final int zixun_banner=0x7f080215;
		@DrawableRes public static final int zixun_banner_bg=0x7f080216;
		@DrawableRes public static final int zixun_bg_ico=0x7f080217;
		@DrawableRes public static final int zixun_ico_01=0x7f080218;
		@DrawableRes public static final int zixun_ico_02=0x7f080219;
		@DrawableRes public static final int zixun_ico_03=0x7f08021a;
		@DrawableRes public static final int zixun_ico_left=0x7f08021b;
		@DrawableRes public static final int zixun_ico_right=0x7f08021c;
		@DrawableRes public static final int zixun_top_01=0x7f08021d;
		@DrawableRes public static final int zixun_top_02=0x7f08021e;
		@DrawableRes public static final int zixun_top_03=0x7f08021f;
		@DrawableRes public static final int zixun_top_btn_01=0x7f080220;
		@DrawableRes public static final int zixun_top_btn_02=0x7f080221;
		@DrawableRes public static final int zixun_top_btn_03=0x7f080222;
		/**
		 * The highest drawable index, 0x223, which is 547. Its decimal value is 2131230720 + 547 =
		 * 2131231267.
		 */
		@DrawableRes public static final int zixun_top_btn_04=0x7f080223;
  }


	/**
	 * Dimension ids share type byte 0x07. Resources.getDimension returns a float in pixels for the
	 * current display metrics, getDimensionPixelSize rounds it to a whole pixel count, and
	 * getDimensionPixelOffset truncates it. Part of the class is written in decimal; the notation
	 * does not change what the int means.
	 */
	public static final class dimen {
		/**
		 * Index 0 of the dimen type. 0x7f070000 is 2131165184 in decimal, and that base is used
		 * below to convert the decimal entries.
		 */
		@DimenRes public static final int abc_action_bar_content_inset_material=0x7f070000;
		@DimenRes public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
		@DimenRes public static final int abc_action_bar_default_height_material=0x7f070002;
		@DimenRes public static final int abc_action_bar_default_padding_end_material=0x7f070003;
		@DimenRes public static final int abc_action_bar_default_padding_start_material=0x7f070004;
		@DimenRes public static final int abc_action_bar_elevation_material=0x7f070005;
		@DimenRes public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
		@DimenRes public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
		@DimenRes public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
		@DimenRes public static final int abc_action_bar_progress_bar_size=0x7f070009;
		@DimenRes public static final int abc_action_bar_stacked_max_height=0x7f07000a;
		@DimenRes public static final int abc_action_bar_stacked_tab_max_width=0x7f07000b;
		@DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000c;
		@DimenRes public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000d;
		@DimenRes public static final int abc_action_button_min_height_material=0x7f07000e;
		@DimenRes public static final int abc_action_button_min_width_material=0x7f07000f;
		@DimenRes public static final int abc_action_button_min_width_overflow_material=0x7f070010;
		@DimenRes public static final int abc_alert_dialog_button_bar_height=0x7f070011;
		@DimenRes public static final int abc_button_inset_horizontal_material=0x7f070012;
		@DimenRes public static final int abc_button_inset_vertical_material=0x7f070013;
		@DimenRes public static final int abc_button_padding_horizontal_material=0x7f070014;
		@DimenRes public static final int abc_button_padding_vertical_material=0x7f070015;
		@DimenRes public static final int abc_cascading_menus_min_smallest_width=0x7f070016;
		@DimenRes public static final int abc_config_prefDialogWidth=0x7f070017;
		@DimenRes public static final int abc_control_corner_material=0x7f070018;
		@DimenRes public static final int abc_control_inset_material=0x7f070019;
		@DimenRes public static final int abc_control_padding_material=0x7f07001a;
		@DimenRes public static final int abc_dialog_fixed_height_major=0x7f07001b;
		@DimenRes public static final int abc_dialog_fixed_height_minor=0x7f07001c;
		@DimenRes public static final int abc_dialog_fixed_width_major=0x7f07001d;
		@DimenRes public static final int abc_dialog_fixed_width_minor=0x7f07001e;
		@DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f07001f;
		@DimenRes public static final int abc_dialog_list_padding_top_no_title=0x7f070020;
		@DimenRes public static final int abc_dialog_min_width_major=0x7f070021;
		@DimenRes public static final int abc_dialog_min_width_minor=0x7f070022;
		@DimenRes public static final int abc_dialog_padding_material=0x7f070023;
		@DimenRes public static final int abc_dialog_padding_top_material=0x7f070024;
		@DimenRes public static final int abc_dialog_title_divider_material=0x7f070025;
		@DimenRes public static final int abc_disabled_alpha_material_dark=0x7f070026;
		@DimenRes public static final int abc_disabled_alpha_material_light=0x7f070027;
		@DimenRes public static final int abc_dropdownitem_icon_width=0x7f070028;
		@DimenRes public static final int abc_dropdownitem_text_padding_left=0x7f070029;
		@DimenRes public static final int abc_dropdownitem_text_padding_right=0x7f07002a;
		@DimenRes public static final int abc_edit_text_inset_bottom_material=0x7f07002b;
		@DimenRes public static final int abc_edit_text_inset_horizontal_material=0x7f07002c;

        /**
         * The spacing style changes again here. abc_edit_text_inset_top_material continues the
         * sequence at 0x7f07002d, one after abc_edit_text_inset_horizontal_material.
         */
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002d;
        @DimenRes
        public static final int abc_floating_window_z=0x7f07002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f07002f;
        @DimenRes public static final int abc_panel_menu_list_width=0x7f070030;
        @DimenRes public static final int abc_progress_bar_height_material=0x7f070031;
        @DimenRes public static final int abc_search_view_preferred_height=0x7f070032;
        @DimenRes public static final int abc_search_view_preferred_width=0x7f070033;
        @DimenRes public static final int abc_seekbar_track_background_height_material=0x7f070034;
        @DimenRes public static final int abc_seekbar_track_progress_height_material=0x7f070035;
        @DimenRes public static final int abc_select_dialog_padding_start_material=0x7f070036;
        @DimenRes public static final int abc_switch_padding=0x7f070037;
        @DimenRes public static final int abc_text_size_body_1_material=0x7f070038;
        @DimenRes public static final int abc_text_size_body_2_material=0x7f070039;
        @DimenRes public static final int abc_text_size_button_material=0x7f07003a;
        @DimenRes public static final int abc_text_size_caption_material=0x7f07003b;
        @DimenRes public static final int abc_text_size_display_1_material=0x7f07003c;
        @DimenRes public static final int abc_text_size_display_2_material=0x7f07003d;
        @DimenRes public static final int abc_text_size_display_3_material=0x7f07003e;
        @DimenRes public static final int abc_text_size_display_4_material=0x7f07003f;
        @DimenRes public static final int abc_text_size_headline_material=0x7f070040;
        @DimenRes public static final int abc_text_size_large_material=0x7f070041;
        @DimenRes public static final int abc_text_size_medium_material=0x7f070042;
        @DimenRes public static final int abc_text_size_menu_header_material=0x7f070043;
        @DimenRes public static final int abc_text_size_menu_material=0x7f070044;
        @DimenRes public static final int abc_text_size_small_material=0x7f070045;
        @DimenRes public static final int abc_text_size_subhead_material=0x7f070046;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar=0x7f070047;
        @DimenRes public static final int abc_text_size_title_material=0x7f070048;
        @DimenRes public static final int abc_text_size_title_material_toolbar=0x7f070049;
        /**
         * action_bar_size (0x4a) follows every abc_ name because "abc" and "action" first differ
         * at the second character, where 'b' < 'c'.
         */
        @DimenRes public static final int action_bar_size=0x7f07004a;
        @DimenRes public static final int alphabet_size=0x7f07004b;
        @DimenRes public static final int app_act_join_text_width=0x7f07004c;
        @DimenRes public static final int app_appbar_margin=0x7f07004d;
        @DimenRes public static final int app_appbar_title_space=0x7f07004e;
        @DimenRes public static final int app_article_content_margin=0x7f07004f;
        @DimenRes public static final int app_article_detail_margin=0x7f070050;
        @DimenRes public static final int app_article_detail_top_margin=0x7f070051;
        @DimenRes public static final int app_article_list_video_height=0x7f070052;
        @DimenRes public static final int app_article_userhead_height=0x7f070053;
        @DimenRes public static final int app_article_userhead_width=0x7f070054;
        @DimenRes public static final int app_assets_money_item_height=0x7f070055;
        @DimenRes public static final int app_assets_statis_item_btn_height=0x7f070056;
        @DimenRes public static final int app_assets_statis_item_height=0x7f070057;
        @DimenRes public static final int app_assets_statis_item_icon_height=0x7f070058;
        @DimenRes public static final int app_bottom_layout_height=0x7f070059;
        @DimenRes public static final int app_button_height=0x7f07005a;
        @DimenRes public static final int app_button_margin=0x7f07005b;
        @DimenRes public static final int app_button_product_height=0x7f07005c;
        @DimenRes public static final int app_button_small_height=0x7f07005d;
        @DimenRes public static final int app_chat_input_bottom_height=0x7f07005e;
        @DimenRes public static final int app_chat_input_face_width=0x7f07005f;
        @DimenRes public static final int app_chat_input_height=0x7f070060;
        @DimenRes public static final int app_chat_input_send_btn_width=0x7f070061;
        @DimenRes public static final int app_choose_user_margin=0x7f070062;
        @DimenRes public static final int app_comment_input_drawable_margin=0x7f070063;
        @DimenRes public static final int app_comment_input_margin=0x7f070064;
        @DimenRes public static final int app_content_detail_input_margin=0x7f070065;
        @DimenRes public static final int app_content_detail_input_width=0x7f070066;
        @DimenRes public static final int app_content_detail_margin=0x7f070067;
        @DimenRes public static final int app_emoji_margin=0x7f070068;
        @DimenRes public static final int app_emoji_width=0x7f070069;
        @DimenRes public static final int app_foot_height=0x7f07006a;
        @DimenRes public static final int app_group_detail_img_height=0x7f07006b;
        @DimenRes public static final int app_group_detail_img_width=0x7f07006c;
        @DimenRes public static final int app_group_detail_left_padding=0x7f07006d;
        @DimenRes public static final int app_group_list_item_img_height=0x7f07006e;
        @DimenRes public static final int app_group_list_item_img_width=0x7f07006f;
        @DimenRes public static final int app_index_action_height=0x7f070070;
        @DimenRes public static final int app_input_bottom_margin=0x7f070071;
        @DimenRes public static final int app_input_height=0x7f070072;
        @DimenRes public static final int app_input_image_height=0x7f070073;
        @DimenRes public static final int app_item_icon_padding=0x7f070074;
        @DimenRes public static final int app_item_image_height=0x7f070075;
        @DimenRes public static final int app_item_image_space=0x7f070076;
        @DimenRes public static final int app_item_text_margin=0x7f070077;
        @DimenRes public static final int app_item_text_space_1=0x7f070078;
        @DimenRes public static final int app_item_user_list_height=0x7f070079;
        @DimenRes public static final int app_item_user_list_margin=0x7f07007a;
        @DimenRes public static final int app_item_user_list_width=0x7f07007b;
        @DimenRes public static final int app_layout_search_choose_type_margin=0x7f07007c;
        @DimenRes public static final int app_layout_search_choose_width=0x7f07007d;
        @DimenRes public static final int app_layout_search_history_margin=0x7f07007e;
        @DimenRes public static final int app_layout_search_hot_item_margin=0x7f07007f;
        @DimenRes public static final int app_line_solid_size=0x7f070080;
        @DimenRes public static final int app_list_item_1_bottom_height=0x7f070081;
        @DimenRes public static final int app_list_item_1_userhead_height=0x7f070082;
        @DimenRes public static final int app_list_item_1_userhead_width=0x7f070083;
        @DimenRes public static final int app_list_item_article_height_new=0x7f070084;
        @DimenRes public static final int app_list_item_article_width_new=0x7f070085;
        @DimenRes public static final int app_list_item_height=0x7f070086;
        @DimenRes public static final int app_list_item_img_height=0x7f070087;
        @DimenRes public static final int app_list_item_img_height_new=0x7f070088;
        @DimenRes public static final int app_list_item_img_padding=0x7f070089;
        @DimenRes public static final int app_list_item_img_width=0x7f07008a;
        @DimenRes public static final int app_list_item_img_width_new=0x7f07008b;
        @DimenRes public static final int app_list_item_margin=0x7f07008c;
        @DimenRes public static final int app_list_item_pic_bottom_height=0x7f07008d;
        @DimenRes public static final int app_list_item_pic_height=0x7f07008e;
        @DimenRes public static final int app_list_item_pic_space=0x7f07008f;
        @DimenRes public static final int app_list_item_pic_top_height=0x7f070090;
        @DimenRes public static final int app_list_item_pic_width=0x7f070091;
        @DimenRes public static final int app_list_item_text_height=0x7f070092;
        @DimenRes public static final int app_list_item_text_small_height=0x7f070093;
        @DimenRes public static final int app_list_item_video_pic_height=0x7f070094;
        @DimenRes public static final int app_list_item_video_top_height=0x7f070095;
        @DimenRes public static final int app_lunbo_height=0x7f070096;
        @DimenRes public static final int app_lunbo_title_height=0x7f070097;
        @DimenRes public static final int app_margin=0x7f070098;
        @DimenRes public static final int app_margin_big=0x7f070099;
        @DimenRes public static final int app_margin_middle=0x7f07009a;
        @DimenRes public static final int app_margin_vertical=0x7f07009b;
        @DimenRes public static final int app_margin_vertical_middle=0x7f07009c;
        @DimenRes public static final int app_margin_vertical_small=0x7f07009d;
        @DimenRes public static final int app_pay_img_width=0x7f07009e;
        @DimenRes public static final int app_question_class_list_item_img_height=0x7f07009f;
        @DimenRes public static final int app_question_class_list_item_img_width=0x7f0700a0;
        @DimenRes public static final int app_question_hot_list_item_bottom_space=0x7f0700a1;
        @DimenRes public static final int app_question_hot_list_item_margin=0x7f0700a2;
        @DimenRes public static final int app_question_list_item_margin=0x7f0700a3;
        @DimenRes public static final int app_recommend_user_height=0x7f0700a4;
        @DimenRes public static final int app_recommend_user_width=0x7f0700a5;
        @DimenRes public static final int app_search_margin=0x7f0700a6;
        @DimenRes public static final int app_search_result_list_item_height=0x7f0700a7;
        @DimenRes public static final int app_search_result_list_item_img_height=0x7f0700a8;
        @DimenRes public static final int app_search_result_list_item_img_width=0x7f0700a9;
        @DimenRes public static final int app_search_result_list_item_margin=0x7f0700aa;
        @DimenRes public static final int app_search_text_height=0x7f0700ab;
        @DimenRes public static final int app_small_button_2_height=0x7f0700ac;
        @DimenRes public static final int app_small_button_2_width=0x7f0700ad;
        @DimenRes public static final int app_small_button_height=0x7f0700ae;
        @DimenRes public static final int app_small_button_width=0x7f0700af;
        @DimenRes public static final int app_stock_height=0x7f0700b0;
        @DimenRes public static final int app_tablayout_height=0x7f0700b1;
        @DimenRes public static final int app_text_size_margin=0x7f0700b2;
        @DimenRes public static final int app_text_space=0x7f0700b3;
        @DimenRes public static final int app_textsize_assist=0x7f0700b4;
        @DimenRes public static final int app_textsize_normal=0x7f0700b5;
        @DimenRes public static final int app_textsize_subtitle=0x7f0700b6;
        @DimenRes public static final int app_textsize_subtitle_small=0x7f0700b7;
        @DimenRes public static final int app_textsize_tab=0x7f0700b8;
        @DimenRes public static final int app_textsize_title=0x7f0700b9;
        @DimenRes public static final int app_textsize_title_large=0x7f0700ba;
        @DimenRes public static final int app_user_img_height=0x7f0700bb;
        @DimenRes public static final int app_user_img_padding=0x7f0700bc;
        @DimenRes public static final int app_user_img_width=0x7f0700bd;
        @DimenRes public static final int app_user_info_height=0x7f0700be;
        @DimenRes public static final int app_user_item_icon_margin=0x7f0700bf;
        @DimenRes public static final int app_user_item_line_margin=0x7f0700c0;
        @DimenRes public static final int app_user_login_button_height=0x7f0700c1;
        @DimenRes public static final int app_user_login_input_height=0x7f0700c2;
        @DimenRes public static final int app_user_login_margin=0x7f0700c3;
        @DimenRes public static final int app_user_register_input_height=0x7f0700c4;
        @DimenRes public static final int app_user_register_line_bottom_space=0x7f0700c5;
        @DimenRes public static final int app_user_register_line_space=0x7f0700c6;
        @DimenRes public static final int app_user_register_margin=0x7f0700c7;
        @DimenRes public static final int app_video_height=0x7f0700c8;
        @DimenRes public static final int appbar_padding_top=0x7f0700c9;
        @DimenRes public static final int arc_content_text=0x7f0700ca;
        @DimenRes public static final int arc_height=0x7f0700cb;
        @DimenRes public static final int arc_percentage_text=0x7f0700cc;
        @DimenRes public static final int arc_size=0x7f0700cd;
        @DimenRes public static final int arc_text_spacing=0x7f0700ce;
        @DimenRes public static final int arc_thick=0x7f0700cf;
        @DimenRes public static final int article_content_text_size=0x7f0700d0;
        @DimenRes public static final int article_list_bottom_text_size=0x7f0700d1;
        @DimenRes public static final int article_list_content_text_size=0x7f0700d2;
        @DimenRes public static final int article_list_title_text_size=0x7f0700d3;
        @DimenRes public static final int article_source_text_size=0x7f0700d4;
        @DimenRes public static final int article_title_text_size=0x7f0700d5;
        @DimenRes public static final int assessment_item=0x7f0700d6;
        @DimenRes public static final int assessment_result_btn=0x7f0700d7;
        @DimenRes public static final int bank_issuing_bank_content_height=0x7f0700d8;
        @DimenRes public static final int bank_issuing_bank_title_height=0x7f0700d9;
        @DimenRes public static final int bank_product_introduce_bottom_height=0x7f0700da;
        @DimenRes public static final int bank_product_introduce_step_content_height=0x7f0700db;
        @DimenRes public static final int bank_product_introduce_step_height=0x7f0700dc;
        @DimenRes public static final int chart_size=0x7f0700dd;
        @DimenRes public static final int comment_bottom_text_size=0x7f0700de;
        @DimenRes public static final int comment_content_text_size=0x7f0700df;
        @DimenRes public static final int comment_date_text_size=0x7f0700e0;
        @DimenRes public static final int comment_edit_height=0x7f0700e1;
        @DimenRes public static final int comment_name_text_size=0x7f0700e2;
        @DimenRes public static final int compa_height=0x7f0700e3;
        @DimenRes public static final int compa_nom_height=0x7f0700e4;
        @DimenRes public static final int compat_button_inset_horizontal_material=0x7f0700e5;
        @DimenRes public static final int compat_button_inset_vertical_material=0x7f0700e6;
        @DimenRes public static final int compat_button_padding_horizontal_material=0x7f0700e7;
        @DimenRes public static final int compat_button_padding_vertical_material=0x7f0700e8;
        @DimenRes public static final int compat_control_corner_material=0x7f0700e9;
        @DimenRes public static final int default_circle_indicator_radius=0x7f0700ea;
        @DimenRes public static final int default_circle_indicator_stroke_width=0x7f0700eb;
        @DimenRes public static final int default_height_progress_bar=0x7f0700ec;
        @DimenRes public static final int default_line_indicator_gap_width=0x7f0700ed;
        @DimenRes public static final int default_line_indicator_line_width=0x7f0700ee;
        @DimenRes public static final int default_line_indicator_stroke_width=0x7f0700ef;
        @DimenRes public static final int default_size_circle_radius=0x7f0700f0;
        @DimenRes public static final int default_text_size=0x7f0700f1;
        @DimenRes public static final int default_text_size_offset=0x7f0700f2;
        @DimenRes public static final int default_title_indicator_clip_padding=0x7f0700f3;
        @DimenRes public static final int default_title_indicator_footer_indicator_height=0x7f0700f4;
        @DimenRes public static final int default_title_indicator_footer_indicator_underline_padding=0x7f0700f5;
        @DimenRes public static final int default_title_indicator_footer_line_height=0x7f0700f6;
        @DimenRes public static final int default_title_indicator_footer_padding=0x7f0700f7;
        @DimenRes public static final int default_title_indicator_text_size=0x7f0700f8;
        @DimenRes public static final int default_title_indicator_title_padding=0x7f0700f9;
        @DimenRes public static final int default_title_indicator_top_padding=0x7f0700fa;
        @DimenRes public static final int design_appbar_elevation=0x7f0700fb;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width=0x7f0700fc;
        @DimenRes public static final int design_bottom_navigation_active_text_size=0x7f0700fd;
        @DimenRes public static final int design_bottom_navigation_elevation=0x7f0700fe;
        @DimenRes public static final int design_bottom_navigation_height=0x7f0700ff;
        @DimenRes public static final int design_bottom_navigation_item_max_width=0x7f070100;
        @DimenRes public static final int design_bottom_navigation_item_min_width=0x7f070101;
        @DimenRes public static final int design_bottom_navigation_margin=0x7f070102;
        @DimenRes public static final int design_bottom_navigation_shadow_height=0x7f070103;
        @DimenRes public static final int design_bottom_navigation_text_size=0x7f070104;
        @DimenRes public static final int design_bottom_sheet_modal_elevation=0x7f070105;
        @DimenRes public static final int design_bottom_sheet_peek_height_min=0x7f070106;
        @DimenRes public static final int design_fab_border_width=0x7f070107;
        @DimenRes public static final int design_fab_elevation=0x7f070108;
        @DimenRes public static final int design_fab_image_size=0x7f070109;
        @DimenRes public static final int design_fab_size_mini=0x7f07010a;
        @DimenRes public static final int design_fab_size_normal=0x7f07010b;
        @DimenRes public static final int design_fab_translation_z_pressed=0x7f07010c;
        @DimenRes public static final int design_navigation_elevation=0x7f07010d;
        @DimenRes public static final int design_navigation_icon_padding=0x7f07010e;
        @DimenRes public static final int design_navigation_icon_size=0x7f07010f;
        @DimenRes public static final int design_navigation_max_width=0x7f070110;
        @DimenRes public static final int design_navigation_padding_bottom=0x7f070111;
        @DimenRes public static final int design_navigation_separator_vertical_padding=0x7f070112;
        @DimenRes public static final int design_snackbar_action_inline_max_width=0x7f070113;
        @DimenRes public static final int design_snackbar_background_corner_radius=0x7f070114;
        @DimenRes public static final int design_snackbar_elevation=0x7f070115;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal=0x7f070116;
        @DimenRes public static final int design_snackbar_max_width=0x7f070117;
        @DimenRes public static final int design_snackbar_min_width=0x7f070118;
        @DimenRes public static final int design_snackbar_padding_horizontal=0x7f070119;
        @DimenRes public static final int design_snackbar_padding_vertical=0x7f07011a;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines=0x7f07011b;
        @DimenRes public static final int design_snackbar_text_size=0x7f07011c;
        @DimenRes public static final int design_tab_max_width=0x7f07011d;
        @DimenRes public static final int design_tab_scrollable_min_width=0x7f07011e;
        @DimenRes public static final int design_tab_text_size=0x7f07011f;
        @DimenRes public static final int design_tab_text_size_2line=0x7f070120;
        @DimenRes public static final int dialog_report_height=0x7f070121;
        @DimenRes public static final int dialog_report_width=0x7f070122;
        @DimenRes public static final int dialog_spacing=0x7f070123;
        @DimenRes public static final int disabled_alpha_material_dark=0x7f070124;
        @DimenRes public static final int disabled_alpha_material_light=0x7f070125;
        @DimenRes public static final int edit_bottom_button_height=0x7f070126;
        @DimenRes public static final int edit_bottom_button_text=0x7f070127;
        @DimenRes public static final int edit_bottom_button_width=0x7f070128;
        @DimenRes public static final int edit_bottom_height=0x7f070129;
        @DimenRes public static final int emoji_height=0x7f07012a;
        @DimenRes public static final int emotion_size=0x7f07012b;
        @DimenRes public static final int fab_margin=0x7f07012c;
        @DimenRes public static final int fastscroll_default_thickness=0x7f07012d;
        @DimenRes public static final int fastscroll_margin=0x7f07012e;
        @DimenRes public static final int fastscroll_minimum_range=0x7f07012f;
        @DimenRes public static final int filter_button_height=0x7f070130;
        @DimenRes public static final int filter_button_width=0x7f070131;
        @DimenRes public static final int financial_products_comparison_details_content_max_height=0x7f070132;
        @DimenRes public static final int financial_products_comparison_details_title_height=0x7f070133;
        @DimenRes public static final int financial_products_comparison_details_title_product_name_height=0x7f070134;
        @DimenRes public static final int financial_products_comparison_details_title_width=0x7f070135;
        @DimenRes public static final int financial_products_comparison_list_imghead_width=0x7f070136;
        @DimenRes public static final int financial_products_comparison_list_lower_content_height=0x7f070137;
        @DimenRes public static final int financial_products_comparison_list_upper_content_height=0x7f070138;
        @DimenRes public static final int find_questions_details_attention_height=0x7f070139;
        @DimenRes public static final int find_questions_details_attention_width=0x7f07013a;
        @DimenRes public static final int find_questions_details_head_height=0x7f07013b;
        @DimenRes public static final int find_questions_details_head_width=0x7f07013c;
        @DimenRes public static final int find_star_height=0x7f07013d;
        @DimenRes public static final int find_star_width=0x7f07013e;
        @DimenRes public static final int head_size=0x7f07013f;
        @DimenRes public static final int header_footer_left_right_padding=0x7f070140;
        @DimenRes public static final int header_footer_top_bottom_padding=0x7f070141;
        @DimenRes public static final int height_et_btn=0x7f070142;
        @DimenRes public static final int height_lunbo=0x7f070143;
        @DimenRes public static final int highlight_alpha_material_colored=0x7f070144;
        @DimenRes public static final int highlight_alpha_material_dark=0x7f070145;
        @DimenRes public static final int highlight_alpha_material_light=0x7f070146;
        @DimenRes public static final int hint_alpha_material_dark=0x7f070147;
        @DimenRes public static final int hint_alpha_material_light=0x7f070148;

        /**
         * From here the values are written in decimal. 2131165513 - 2131165184 = 329 = 0x149, one
         * above hint_alpha_material_light at 0x7f070148, so the index sequence is unbroken across
         * the change of notation.
         */
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165513;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165514;
        /**
         * 2131165515 is 0x7f07014b, index 331. id_auth_line_height follows the two hint_pressed_
         * entries directly.
         */
        @DimenRes
        public static final int id_auth_line_height = 2131165515;
        @DimenRes
        public static final int index_nuggets_broadcaster_drawable_padding = 2131165516;
        @DimenRes
        public static final int index_nuggets_broadcaster_left = 2131165517;
        @DimenRes
        public static final int index_nuggets_broadcaster_spacing = 2131165518;
        @DimenRes
        public static final int index_nuggets_broadcaster_text_size = 2131165519;
        @DimenRes
        public static final int indicator_corner_radius = 2131165520;
        @DimenRes
        public static final int indicator_internal_padding = 2131165521;
        @DimenRes
        public static final int indicator_right_padding = 2131165522;
        @DimenRes
        public static final int item_bottom_height = 2131165523;
        @DimenRes
        public static final int item_margin = 2131165524;
        @DimenRes
        public static final int item_spacing = 2131165525;
        /**
         * 2131165526 is 0x7f070156, index 342. The item_touch_helper_ names are ordered by their
         * next word: max, then swipe_escape_max, then swipe_escape_velocity.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165526;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165527;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165528;
        @DimenRes
        public static final int large_gauge_height = 2131165529;
        @DimenRes
        public static final int large_gauge_width = 2131165530;
        @DimenRes
        public static final int layout_icon_hight = 2131165531;
        @DimenRes
        public static final int layout_list_item_hight = 2131165532;
        @DimenRes
        public static final int layout_margin = 2131165533;
        @DimenRes
        public static final int layout_padding = 2131165534;
        @DimenRes
        public static final int line_width = 2131165535;
        @DimenRes
        public static final int list_spacing = 2131165536;
        @DimenRes
        public static final int list_spacing_small = 2131165537;
        @DimenRes
        public static final int list_title_size = 2131165538;
        @DimenRes
        public static final int login_button_padding = 2131165539;
        @DimenRes
        public static final int login_edit_height = 2131165540;
        @DimenRes
        public static final int login_padding = 2131165541;
        @DimenRes
        public static final int main_padding = 2131165542;
        @DimenRes
        public static final int main_padding_left = 2131165543;
        @DimenRes
        public static final int main_padding_right = 2131165544;
        @DimenRes
        public static final int margin_left_login_icon = 2131165545;
        @DimenRes
        public static final int margin_left_material_menu = 2131165546;
        @DimenRes
        public static final int margin_top_take_photo_btn = 2131165547;
        @DimenRes
        public static final int max_main_padding = 2131165548;
        @DimenRes
        public static final int my_head_img_size = 2131165549;
        @DimenRes
        public static final int normal_text_size = 2131165550;
        @DimenRes
        public static final int notification_action_icon_size = 2131165551;
        @DimenRes
        public static final int notification_action_text_size = 2131165552;
        @DimenRes
        public static final int notification_big_circle_margin = 2131165553;
        @DimenRes
        public static final int notification_content_margin_start = 2131165554;
        @DimenRes
        public static final int notification_large_icon_height = 2131165555;
        @DimenRes
        public static final int notification_large_icon_width = 2131165556;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131165557;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131165558;
        @DimenRes
        public static final int notification_right_icon_size = 2131165559;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131165560;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165561;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165562;
        @DimenRes
        public static final int notification_subtext_size = 2131165563;
        @DimenRes
        public static final int notification_top_pad = 2131165564;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131165565;
        @DimenRes
        public static final int padding_top_login_other = 2131165566;
        @DimenRes
        public static final int questionnaire_height = 2131165567;
        @DimenRes
        public static final int radius_round_button = 2131165568;
        @DimenRes
        public static final int small_gauge_height = 2131165569;
        @DimenRes
        public static final int small_gauge_width = 2131165570;
        @DimenRes
        public static final int system_tint_height = 2131165571;
        @DimenRes
        public static final int text_circle_title = 2131165572;
        @DimenRes
        public static final int title_height = 2131165573;
        @DimenRes
        public static final int title_text_size = 2131165574;
        @DimenRes
        public static final int tooltip_corner_radius = 2131165575;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131165576;
        @DimenRes
        public static final int tooltip_margin = 2131165577;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131165578;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131165579;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131165580;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131165581;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165582;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131165583;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131165584;
        @DimenRes
        public static final int user_head_img_size = 2131165585;
        @DimenRes
        public static final int user_head_size = 2131165586;
        /**
         * The highest dimen index. 2131165587 - 2131165184 = 403 = 0x193, so the value is
         * 0x7f070193.
         */
        @DimenRes
        public static final int width_take_photo_btn = 2131165587;
  }

    /**
    * Dimension and colour resource identifier constants.
    */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099651;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099652;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099654;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099655;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099659;
        @ColorRes
        public static final int abc_search_url_text = 2131099660;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099663;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099665;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099666;
        @ColorRes
        public static final int abc_tint_default = 2131099667;
        @ColorRes
        public static final int abc_tint_edittext = 2131099668;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099669;
        @ColorRes
        public static final int abc_tint_spinner = 2131099670;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099671;
        @ColorRes
        public static final int accent_material_dark = 2131099672;
        @ColorRes
        public static final int accent_material_light = 2131099673;
        /**
         * 2131099674 is 0x7f06001a. A drawable with the same name exists at 0x7f080066; they are
         * separate resources reached through different nested classes.
         */
        @ColorRes
        public static final int app_assessment_index_btn_text = 2131099674;
        @ColorRes
        public static final int app_assessment_index_btn_text_un = 2131099675;
        @ColorRes
        public static final int app_black = 2131099676;
        @ColorRes
        public static final int app_black_gray = 2131099677;
        @ColorRes
        public static final int app_black_light = 2131099678;
        @ColorRes
        public static final int app_black_transparent = 2131099679;
        @ColorRes
        public static final int app_blue = 2131099680;
        @ColorRes
        public static final int app_blue_dark = 2131099681;
        @ColorRes
        public static final int app_blue_light = 2131099682;
        @ColorRes
        public static final int app_color_black_white = 2131099683;
        @ColorRes
        public static final int app_color_gray_red = 2131099684;
        @ColorRes
        public static final int app_color_red_white = 2131099685;
        @ColorRes
        public static final int app_color_transparent_gray = 2131099686;
        @ColorRes
        public static final int app_color_transparent_red = 2131099687;
        @ColorRes
        public static final int app_color_white_black = 2131099688;
        @ColorRes
        public static final int app_color_white_red = 2131099689;
        @ColorRes
        public static final int app_gray = 2131099690;
        @ColorRes
        public static final int app_gray_dark = 2131099691;
        @ColorRes
        public static final int app_gray_light = 2131099692;
        @ColorRes
        public static final int app_gray_white = 2131099693;
        @ColorRes
        public static final int app_gray_white_light = 2131099694;
        @ColorRes
        public static final int app_green = 2131099695;
        @ColorRes
        public static final int app_green_light = 2131099696;
        @ColorRes
        public static final int app_pink = 2131099697;
        @ColorRes
        public static final int app_pinkish_red = 2131099698;
        @ColorRes
        public static final int app_white = 2131099699;
        @ColorRes
        public static final int app_white_gray = 2131099700;
        @ColorRes
        public static final int app_white_transparent = 2131099701;
        @ColorRes
        public static final int background_floating_material_dark = 2131099702;
        @ColorRes
        public static final int background_floating_material_light = 2131099703;
        @ColorRes
        public static final int background_material_dark = 2131099704;
        @ColorRes
        public static final int background_material_light = 2131099705;
        @ColorRes
        public static final int bank_product_introduce_banner_text = 2131099706;
        @ColorRes
        public static final int bg_bank_product_introduce_banner = 2131099707;
        @ColorRes
        public static final int bg_circle = 2131099708;
        @ColorRes
        public static final int bg_circle_dark = 2131099709;
        @ColorRes
        public static final int bg_circle_light = 2131099710;
        /**
         * 2131099711 is 0x7f06003f. R2.drawable.bg_filter_button (0x7f0800be) has the same name
         * but a different type byte, so getColor and getDrawable each need their own constant.
         */
        @ColorRes
        public static final int bg_filter_button = 2131099711;
        /**
         * 2131099712 is 0x7f060040, directly after bg_filter_button. It likewise shares its name
         * with a drawable, R2.drawable.bg_grep_circle at 0x7f0800c6.
         */
        @ColorRes
        public static final int bg_grep_circle = 2131099712;
        @ColorRes
        public static final int black = 2131099713;
        @ColorRes
        public static final int black_backgroud = 2131099714;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099715;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099716;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099717;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099718;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099719;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099720;
        @ColorRes
        public static final int btn_color_normal_grey = 2131099721;
        @ColorRes
        public static final int button_material_dark = 2131099722;
        @ColorRes
        public static final int button_material_light = 2131099723;
        @ColorRes
        public static final int calc_banner_light_text = 2131099724;
        @ColorRes
        public static final int card_pressed = 2131099725;
        /**
         * 2131099726 is 0x7f06004e, a color resource. R2.attr.colorAccent (2130968679, which is
         * 0x7f040067) is a theme attribute instead. It has to be resolved through a theme, such as
         * Theme.resolveAttribute, before any color is known.
         */
        @ColorRes
        public static final int colorAccent = 2131099726;
        @ColorRes
        public static final int colorPrimary = 2131099727;
        @ColorRes
        public static final int colorPrimaryDark = 2131099728;
        @ColorRes
        public static final int dark_text = 2131099729;
        @ColorRes
        public static final int darkorange = 2131099730;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131099731;
        @ColorRes
        public static final int default_circle_indicator_page_color = 2131099732;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131099733;
        @ColorRes
        public static final int default_line_indicator_selected_color = 2131099734;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131099735;
        @ColorRes
        public static final int default_title_indicator_footer_color = 2131099736;
        @ColorRes
        public static final int default_title_indicator_selected_color = 2131099737;
        @ColorRes
        public static final int default_title_indicator_text_color = 2131099738;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131099739;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099740;
        @ColorRes
        public static final int design_error = 2131099741;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099742;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099743;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099744;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099745;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099746;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099747;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099748;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099749;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099750;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099751;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099752;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099753;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099754;
        @ColorRes
        public static final int draw_line_color = 2131099755;
        @ColorRes
        public static final int edit_bottom_color = 2131099756;
        @ColorRes
        public static final int end_arc_color = 2131099757;
        @ColorRes
        public static final int error_color_material = 2131099758;
        @ColorRes
        public static final int feedback_date_text = 2131099759;
        @ColorRes
        public static final int find_customer_list_banner = 2131099760;
        @ColorRes
        public static final int find_questions_details_button_color = 2131099761;
        @ColorRes
        public static final int find_questions_details_img_edge = 2131099762;
        @ColorRes
        public static final int find_questions_reply_list_bg = 2131099763;
        @ColorRes
        public static final int font_color_mine_title = 2131099764;
        @ColorRes
        public static final int foreground_material_dark = 2131099765;
        @ColorRes
        public static final int foreground_material_light = 2131099766;
        @ColorRes
        public static final int gray_backgroud = 2131099767;
        @ColorRes
        public static final int gray_select = 2131099768;
        @ColorRes
        public static final int gray_unselect = 2131099769;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099770;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099771;
        @ColorRes
        public static final int inner_line_color = 2131099772;
        @ColorRes
        public static final int item_selected = 2131099773;
        @ColorRes
        public static final int light_circle_red_text = 2131099774;
        @ColorRes
        public static final int light_red_text = 2131099775;
        @ColorRes
        public static final int light_text = 2131099776;
        @ColorRes
        public static final int light_white_text = 2131099777;
        @ColorRes
        public static final int main_bg = 2131099778;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099779;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099780;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099781;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099782;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099783;
        /**
         * The material_grey_ entries take 0x88 to 0x8e in character order: 100, 300, 50, 600, 800,
         * 850, 900. The name with 50 lands after 300 because '5' > '3' at the first digit.
         */
        @ColorRes
        public static final int material_grey_100 = 2131099784;
        @ColorRes
        public static final int material_grey_300 = 2131099785;
        @ColorRes
        public static final int material_grey_50 = 2131099786;
        @ColorRes
        public static final int material_grey_600 = 2131099787;
        @ColorRes
        public static final int material_grey_800 = 2131099788;
        @ColorRes
        public static final int material_grey_850 = 2131099789;
        @ColorRes
        public static final int material_grey_900 = 2131099790;
        @ColorRes
        public static final int medium_grep_text = 2131099791;
        @ColorRes
        public static final int medium_text = 2131099792;
        @ColorRes
        public static final int middle_arc_color = 2131099793;
        @ColorRes
        public static final int notification_action_color_filter = 2131099794;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099795;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099796;
        @ColorRes
        public static final int orangered = 2131099797;
        @ColorRes
        public static final int outside_line_color = 2131099798;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099799;
        @ColorRes
        public static final int primary_dark_material_light = 2131099800;
        @ColorRes
        public static final int primary_material_dark = 2131099801;
        @ColorRes
        public static final int primary_material_light = 2131099802;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099803;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099804;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099805;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099806;
        @ColorRes
        public static final int publicityy_blue = 2131099807;
        @ColorRes
        public static final int publicityy_green = 2131099808;
        @ColorRes
        public static final int publicityy_pink = 2131099809;
        @ColorRes
        public static final int publicityy_red = 2131099810;
        @ColorRes
        public static final int radar_line = 2131099811;
        @ColorRes
        public static final int red = 2131099812;
        @ColorRes
        public static final int red_line_color = 2131099813;
        @ColorRes
        public static final int ripple_material_dark = 2131099814;
        @ColorRes
        public static final int ripple_material_light = 2131099815;
        @ColorRes
        public static final int scale_color = 2131099816;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099817;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099818;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099819;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099820;
        @ColorRes
        public static final int start_arc_color = 2131099821;
        @ColorRes
        public static final int stock_green = 2131099822;
        @ColorRes
        public static final int stock_grey = 2131099823;
        @ColorRes
        public static final int stock_red = 2131099824;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099825;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099826;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099827;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099828;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099829;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099830;
        @ColorRes
        public static final int table_line_color = 2131099831;
        @ColorRes
        public static final int thirty_transparent_black = 2131099832;
        @ColorRes
        public static final int tooltip_background_dark = 2131099833;
        @ColorRes
        public static final int tooltip_background_light = 2131099834;
        @ColorRes
        public static final int transparent = 2131099835;
        @ColorRes
        public static final int umeng_socialize_color_group = 2131099836;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 2131099837;
        @ColorRes
        public static final int umeng_socialize_divider = 2131099838;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 2131099839;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2131099840;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2131099841;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2131099842;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 2131099843;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 2131099844;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2131099845;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 2131099846;
        @ColorRes
        public static final int umeng_socialize_text_time = 2131099847;
        @ColorRes
        public static final int umeng_socialize_text_title = 2131099848;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2131099849;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2131099850;
        @ColorRes
        public static final int umeng_socialize_web_bg = 2131099851;
        @ColorRes
        public static final int vpi__background_holo_dark = 2131099852;
        @ColorRes
        public static final int vpi__background_holo_light = 2131099853;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131099854;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131099855;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131099856;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131099857;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131099858;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131099859;
        @ColorRes
        public static final int vpi__dark_theme = 2131099860;
        @ColorRes
        public static final int vpi__light_theme = 2131099861;
        @ColorRes
        public static final int weak_text = 2131099862;
        /**
         * The highest color index. 2131099863 - 2131099648 = 215 = 0xd7, so the value is
         * 0x7f0600d7.
         */
        @ColorRes
        public static final int white = 2131099863;
  }

    /**
     * Attribute ids share type byte 0x04. They name attributes, not values: code reads one from a
     * TypedArray returned by obtainStyledAttributes, or resolves it with Theme.resolveAttribute.
     * The values are written in decimal up to listPreferredItemHeight and in hex after it.
     */
    public static final class attr {
        /**
         * 2130968576 is 0x7f040000, index 0 of the attr type.
         */
        @AttrRes
        public static final int actionBarBackground = 2130968576;
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityBackgroundColor = 2130968610;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968611;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968612;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968613;
        @AttrRes
        public static final int alertDialogStyle = 2130968614;
        @AttrRes
        public static final int alertDialogTheme = 2130968615;
        @AttrRes
        public static final int allowStacking = 2130968616;
        @AttrRes
        public static final int alpha = 2130968617;
        @AttrRes
        public static final int alphabeticModifiers = 2130968618;
        @AttrRes
        public static final int arrowHeadLength = 2130968619;
        @AttrRes
        public static final int arrowShaftLength = 2130968620;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968621;
        @AttrRes
        public static final int autoScaleTextViewStyle = 2130968622;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968623;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968624;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968625;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968626;
        @AttrRes
        public static final int autoSizeTextType = 2130968627;
        @AttrRes
        public static final int background = 2130968628;
        @AttrRes
        public static final int backgroundSplit = 2130968629;
        @AttrRes
        public static final int backgroundStacked = 2130968630;
        @AttrRes
        public static final int backgroundTint = 2130968631;
        @AttrRes
        public static final int backgroundTintMode = 2130968632;
        @AttrRes
        public static final int barLength = 2130968633;
        @AttrRes
        public static final int behavior_autoHide = 2130968634;
        @AttrRes
        public static final int behavior_hideable = 2130968635;
        @AttrRes
        public static final int behavior_overlapTop = 2130968636;
        @AttrRes
        public static final int behavior_peekHeight = 2130968637;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968638;
        @AttrRes
        public static final int borderWidth = 2130968639;
        @AttrRes
        public static final int border_color = 2130968640;
        @AttrRes
        public static final int border_inside_color = 2130968641;
        @AttrRes
        public static final int border_outside_color = 2130968642;
        @AttrRes
        public static final int border_overlay = 2130968643;
        @AttrRes
        public static final int border_thickness = 2130968644;
        @AttrRes
        public static final int border_width = 2130968645;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968646;
        @AttrRes
        public static final int bottomBarBackground = 2130968647;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 2130968648;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968649;
        @AttrRes
        public static final int bottomSheetStyle = 2130968650;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968651;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968652;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968653;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968654;
        @AttrRes
        public static final int buttonBarStyle = 2130968655;
        @AttrRes
        public static final int buttonGravity = 2130968656;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968657;
        @AttrRes
        public static final int buttonStyle = 2130968658;
        @AttrRes
        public static final int buttonStyleSmall = 2130968659;
        @AttrRes
        public static final int buttonTint = 2130968660;
        @AttrRes
        public static final int buttonTintMode = 2130968661;
        @AttrRes
        public static final int centered = 2130968662;
        @AttrRes
        public static final int channelWindowBackground = 2130968663;
        @AttrRes
        public static final int checkboxStyle = 2130968664;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968665;
        /**
         * 2130968666 is 0x7f04005a. The civ_ names sort after checkedTextViewStyle and before
         * clickToClose, because 'i' lies between 'h' and 'l' at the second character.
         */
        @AttrRes
        public static final int civ_border_color = 2130968666;
        @AttrRes
        public static final int civ_border_overlay = 2130968667;
        @AttrRes
        public static final int civ_border_width = 2130968668;
        @AttrRes
        public static final int civ_fill_color = 2130968669;
        @AttrRes
        public static final int clickToClose = 2130968670;
        @AttrRes
        public static final int clipPadding = 2130968671;
        @AttrRes
        public static final int closeIcon = 2130968672;
        @AttrRes
        public static final int closeItemLayout = 2130968673;
        @AttrRes
        public static final int collapseContentDescription = 2130968674;
        @AttrRes
        public static final int collapseIcon = 2130968675;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968676;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968677;
        @AttrRes
        public static final int color = 2130968678;
        @AttrRes
        public static final int colorAccent = 2130968679;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968680;
        @AttrRes
        public static final int colorButtonNormal = 2130968681;
        @AttrRes
        public static final int colorControlActivated = 2130968682;
        @AttrRes
        public static final int colorControlHighlight = 2130968683;
        @AttrRes
        public static final int colorControlNormal = 2130968684;
        @AttrRes
        public static final int colorError = 2130968685;
        @AttrRes
        public static final int colorPrimary = 2130968686;
        @AttrRes
        public static final int colorPrimaryDark = 2130968687;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968688;
        @AttrRes
        public static final int commitIcon = 2130968689;
        @AttrRes
        public static final int constraintSet = 2130968690;
        @AttrRes
        public static final int contentDescription = 2130968691;
        @AttrRes
        public static final int contentInsetEnd = 2130968692;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968693;
        @AttrRes
        public static final int contentInsetLeft = 2130968694;
        @AttrRes
        public static final int contentInsetRight = 2130968695;
        @AttrRes
        public static final int contentInsetStart = 2130968696;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968697;
        @AttrRes
        public static final int contentScrim = 2130968698;
        @AttrRes
        public static final int controlBackground = 2130968699;
        @AttrRes
        public static final int counterEnabled = 2130968700;
        @AttrRes
        public static final int counterMaxLength = 2130968701;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968702;
        @AttrRes
        public static final int counterTextAppearance = 2130968703;
        @AttrRes
        public static final int customFont = 2130968704;
        @AttrRes
        public static final int customNavigationLayout = 2130968705;
        @AttrRes
        public static final int defaultQueryHint = 2130968706;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968707;
        @AttrRes
        public static final int dialogTheme = 2130968708;
        @AttrRes
        public static final int displayOptions = 2130968709;
        @AttrRes
        public static final int divider = 2130968710;
        @AttrRes
        public static final int dividerColor = 2130968711;
        @AttrRes
        public static final int dividerHorizontal = 2130968712;
        @AttrRes
        public static final int dividerPadding = 2130968713;
        @AttrRes
        public static final int dividerVertical = 2130968714;
        @AttrRes
        public static final int drag_edge = 2130968715;
        @AttrRes
        public static final int drawableSize = 2130968716;
        @AttrRes
        public static final int drawerArrowStyle = 2130968717;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968718;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968719;
        @AttrRes
        public static final int editTextBackground = 2130968720;
        @AttrRes
        public static final int editTextColor = 2130968721;
        @AttrRes
        public static final int editTextStyle = 2130968722;
        @AttrRes
        public static final int elevation = 2130968723;
        @AttrRes
        public static final int errorEnabled = 2130968724;
        @AttrRes
        public static final int errorTextAppearance = 2130968725;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968726;
        @AttrRes
        public static final int expanded = 2130968727;
        @AttrRes
        public static final int expandedTitleGravity = 2130968728;
        @AttrRes
        public static final int expandedTitleMargin = 2130968729;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968730;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968731;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968732;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968733;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968734;
        @AttrRes
        public static final int fabSize = 2130968735;
        @AttrRes
        public static final int fadeDelay = 2130968736;
        @AttrRes
        public static final int fadeLength = 2130968737;
        @AttrRes
        public static final int fades = 2130968738;
        @AttrRes
        public static final int fastScrollEnabled = 2130968739;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968740;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968741;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968742;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968743;
        @AttrRes
        public static final int fillColor = 2130968744;
        @AttrRes
        public static final int focusMode = 2130968745;
        @AttrRes
        public static final int font = 2130968746;
        @AttrRes
        public static final int fontFamily = 2130968747;
        @AttrRes
        public static final int fontPath = 2130968748;
        @AttrRes
        public static final int fontProviderAuthority = 2130968749;
        @AttrRes
        public static final int fontProviderCerts = 2130968750;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968751;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968752;
        @AttrRes
        public static final int fontProviderPackage = 2130968753;
        @AttrRes
        public static final int fontProviderQuery = 2130968754;
        @AttrRes
        public static final int fontStyle = 2130968755;
        @AttrRes
        public static final int fontWeight = 2130968756;
        @AttrRes
        public static final int footerColor = 2130968757;
        @AttrRes
        public static final int footerIndicatorHeight = 2130968758;
        @AttrRes
        public static final int footerIndicatorStyle = 2130968759;
        @AttrRes
        public static final int footerIndicatorUnderlinePadding = 2130968760;
        @AttrRes
        public static final int footerLineHeight = 2130968761;
        @AttrRes
        public static final int footerPadding = 2130968762;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968763;
        @AttrRes
        public static final int gapBetweenBars = 2130968764;
        @AttrRes
        public static final int gapWidth = 2130968765;
        @AttrRes
        public static final int goIcon = 2130968766;
        @AttrRes
        public static final int headerLayout = 2130968767;
        @AttrRes
        public static final int height = 2130968768;
        @AttrRes
        public static final int hideOnContentScroll = 2130968769;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968770;
        @AttrRes
        public static final int hintEnabled = 2130968771;
        @AttrRes
        public static final int hintTextAppearance = 2130968772;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968773;
        @AttrRes
        public static final int homeLayout = 2130968774;
        @AttrRes
        public static final int icon = 2130968775;
        @AttrRes
        public static final int iconTint = 2130968776;
        @AttrRes
        public static final int iconTintMode = 2130968777;
        @AttrRes
        public static final int iconifiedByDefault = 2130968778;
        @AttrRes
        public static final int imageButtonStyle = 2130968779;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968780;
        @AttrRes
        public static final int initialActivityCount = 2130968781;
        @AttrRes
        public static final int insetForeground = 2130968782;
        @AttrRes
        public static final int isLightTheme = 2130968783;
        @AttrRes
        public static final int itemBackground = 2130968784;
        @AttrRes
        public static final int itemIconTint = 2130968785;
        @AttrRes
        public static final int itemPadding = 2130968786;
        @AttrRes
        public static final int itemTextAppearance = 2130968787;
        @AttrRes
        public static final int itemTextColor = 2130968788;
        @AttrRes
        public static final int keylines = 2130968789;
        @AttrRes
        public static final int labelTextColor = 2130968790;
        @AttrRes
        public static final int layout = 2130968791;
        @AttrRes
        public static final int layoutManager = 2130968792;
        @AttrRes
        public static final int layout_anchor = 2130968793;
        @AttrRes
        public static final int layout_anchorGravity = 2130968794;
        @AttrRes
        public static final int layout_behavior = 2130968795;
        @AttrRes
        public static final int layout_collapseMode = 2130968796;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968797;
        /**
         * Within the layout_constraint names, the side word decides the order: Baseline, Bottom,
         * Dimension, End, Guide, Height, Horizontal, Left, Right, Start, Top, Vertical, Width.
         * Each is compared by code point after "layout_constraint".
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968798;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968799;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968800;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968801;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968802;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968803;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968804;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968805;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968806;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968807;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968808;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968809;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968810;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968811;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968812;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968813;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968814;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968815;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968816;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968817;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968818;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968819;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968820;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968821;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968822;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968823;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968824;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968825;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968826;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968827;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968828;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968829;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968830;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968831;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968832;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968833;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968834;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968835;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968836;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968837;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968838;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968839;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968840;
        @AttrRes
        public static final int layout_insetEdge = 2130968841;
        @AttrRes
        public static final int layout_keyline = 2130968842;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968843;
        @AttrRes
        public static final int layout_scrollFlags = 2130968844;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968845;
        @AttrRes
        public static final int leftEdgeSwipeOffset = 2130968846;
        @AttrRes
        public static final int linePosition = 2130968847;
        @AttrRes
        public static final int lineWidth = 2130968848;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968849;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968850;
        @AttrRes
        public static final int listItemBackground = 2130968851;
        @AttrRes
        public static final int listItemDateTextNotReadColor = 2130968852;
        @AttrRes
        public static final int listItemDigestNotReadColor = 2130968853;
        @AttrRes
        public static final int listItemLayout = 2130968854;
        @AttrRes
        public static final int listItemTextReadColor = 2130968855;
        @AttrRes
        public static final int listItemTitleNotReadColor = 2130968856;
        @AttrRes
        public static final int listLayout = 2130968857;
        @AttrRes
        public static final int listMenuViewStyle = 2130968858;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968859;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968860;

        /**
         * The notation switches to hex here. 0x7f04011d is 2130968861, directly after
         * listPreferredItemHeight's 2130968860 (0x11c).
         */
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04011d;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f04011e;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f04011f;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040120;
        @AttrRes
        public static final int listSectionBackground = 0x7f040121;
        @AttrRes
        public static final int listViewBackground = 0x7f040122;
        @AttrRes
        public static final int logo = 0x7f040123;
        @AttrRes
        public static final int logoDescription = 0x7f040124;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040125;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040126;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040127;
        @AttrRes
        public static final int menu = 0x7f040128;
        @AttrRes
        public static final int menuBackgroundColor = 0x7f040129;
        @AttrRes
        public static final int minTextSize = 0x7f04012a;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f04012b;
        @AttrRes
        public static final int navigationContentDescription = 0x7f04012c;
        @AttrRes
        public static final int navigationIcon = 0x7f04012d;
        @AttrRes
        public static final int navigationMode = 0x7f04012e;
        @AttrRes
        public static final int numOfSteps = 0x7f04012f;
        @AttrRes
        public static final int numericModifiers = 0x7f040130;
        @AttrRes
        public static final int overlapAnchor = 0x7f040131;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f040132;
        @AttrRes
        public static final int paddingEnd = 0x7f040133;
        @AttrRes
        public static final int paddingStart = 0x7f040134;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f040135;
        @AttrRes
        public static final int pageColor = 0x7f040136;
        @AttrRes
        public static final int panelBackground = 0x7f040137;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040138;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f040139;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f04013a;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f04013b;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f04013c;
        @AttrRes
        public static final int passwordToggleTint = 0x7f04013d;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f04013e;
        @AttrRes
        public static final int popupMenuStyle = 0x7f04013f;
        @AttrRes
        public static final int popupTheme = 0x7f040140;
        @AttrRes
        public static final int popupWindowStyle = 0x7f040141;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f040142;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f040143;
        @AttrRes
        public static final int progressBarPadding = 0x7f040144;
        @AttrRes
        public static final int progressBarStyle = 0x7f040145;
        @AttrRes
        public static final int progress_color = 0x7f040146;
        @AttrRes
        public static final int progress_reached_bar_height = 0x7f040147;
        @AttrRes
        public static final int progress_reached_color = 0x7f040148;
        @AttrRes
        public static final int progress_text_color = 0x7f040149;
        @AttrRes
        public static final int progress_text_offset = 0x7f04014a;
        @AttrRes
        public static final int progress_text_size = 0x7f04014b;
        @AttrRes
        public static final int progress_text_visibility = 0x7f04014c;
        @AttrRes
        public static final int progress_unreached_bar_height = 0x7f04014d;
        @AttrRes
        public static final int progress_unreached_color = 0x7f04014e;
        @AttrRes
        public static final int pstsDividerColor = 0x7f04014f;
        @AttrRes
        public static final int pstsDividerPadding = 0x7f040150;
        @AttrRes
        public static final int pstsIndicatorColor = 0x7f040151;
        @AttrRes
        public static final int pstsIndicatorHeight = 0x7f040152;
        @AttrRes
        public static final int pstsScrollOffset = 0x7f040153;
        @AttrRes
        public static final int pstsShouldExpand = 0x7f040154;
        @AttrRes
        public static final int pstsTabBackground = 0x7f040155;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 0x7f040156;
        @AttrRes
        public static final int pstsTextAllCaps = 0x7f040157;
        @AttrRes
        public static final int pstsUnderlineColor = 0x7f040158;
        @AttrRes
        public static final int pstsUnderlineHeight = 0x7f040159;
        @AttrRes
        public static final int ptrAdapterViewBackground = 0x7f04015a;
        @AttrRes
        public static final int ptrAnimationStyle = 0x7f04015b;
        @AttrRes
        public static final int ptrDrawable = 0x7f04015c;
        @AttrRes
        public static final int ptrDrawableBottom = 0x7f04015d;
        @AttrRes
        public static final int ptrDrawableEnd = 0x7f04015e;
        @AttrRes
        public static final int ptrDrawableStart = 0x7f04015f;
        @AttrRes
        public static final int ptrDrawableTop = 0x7f040160;
        @AttrRes
        public static final int ptrHeaderBackground = 0x7f040161;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 0x7f040162;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 0x7f040163;
        @AttrRes
        public static final int ptrHeaderTextColor = 0x7f040164;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 0x7f040165;
        @AttrRes
        public static final int ptrMode = 0x7f040166;
        @AttrRes
        public static final int ptrOverScroll = 0x7f040167;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 0x7f040168;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 0x7f040169;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f04016a;
        @AttrRes
        public static final int ptrShowIndicator = 0x7f04016b;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 0x7f04016c;
        @AttrRes
        public static final int queryBackground = 0x7f04016d;
        @AttrRes
        public static final int queryHint = 0x7f04016e;
        @AttrRes
        public static final int radioButtonStyle = 0x7f04016f;
        @AttrRes
        public static final int radius = 0x7f040170;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040171;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040172;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040173;
        @AttrRes
        public static final int reverseLayout = 0x7f040174;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 0x7f040175;
        @AttrRes
        public static final int rippleColor = 0x7f040176;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040177;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040178;
        @AttrRes
        public static final int searchHintIcon = 0x7f040179;
        @AttrRes
        public static final int searchIcon = 0x7f04017a;
        @AttrRes
        public static final int searchViewStyle = 0x7f04017b;
        @AttrRes
        public static final int seekBarStyle = 0x7f04017c;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04017d;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04017e;
        @AttrRes
        public static final int selectedBold = 0x7f04017f;
        @AttrRes
        public static final int selectedColor = 0x7f040180;
        @AttrRes
        public static final int showAsAction = 0x7f040181;
        @AttrRes
        public static final int showDividers = 0x7f040182;
        @AttrRes
        public static final int showText = 0x7f040183;
        @AttrRes
        public static final int showTitle = 0x7f040184;
        @AttrRes
        public static final int show_mode = 0x7f040185;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040186;
        @AttrRes
        public static final int snap = 0x7f040187;
        @AttrRes
        public static final int spanCount = 0x7f040188;
        @AttrRes
        public static final int spinBars = 0x7f040189;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04018a;
        @AttrRes
        public static final int spinnerStyle = 0x7f04018b;
        @AttrRes
        public static final int splitTrack = 0x7f04018c;
        @AttrRes
        public static final int srcCompat = 0x7f04018d;
        @AttrRes
        public static final int stackFromEnd = 0x7f04018e;
        @AttrRes
        public static final int state_above_anchor = 0x7f04018f;
        @AttrRes
        public static final int state_collapsed = 0x7f040190;
        @AttrRes
        public static final int state_collapsible = 0x7f040191;
        @AttrRes
        public static final int statusBarBackground = 0x7f040192;
        @AttrRes
        public static final int statusBarScrim = 0x7f040193;
        @AttrRes
        public static final int strokeColor = 0x7f040194;
        @AttrRes
        public static final int strokeWidth = 0x7f040195;
        @AttrRes
        public static final int subMenuArrow = 0x7f040196;
        @AttrRes
        public static final int submitBackground = 0x7f040197;
        @AttrRes
        public static final int subtitle = 0x7f040198;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040199;
        @AttrRes
        public static final int subtitleTextColor = 0x7f04019a;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04019b;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04019c;
        @AttrRes
        public static final int switchMinWidth = 0x7f04019d;
        @AttrRes
        public static final int switchPadding = 0x7f04019e;
        @AttrRes
        public static final int switchStyle = 0x7f04019f;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0401a0;
        @AttrRes
        public static final int tabBackground = 0x7f0401a1;
        @AttrRes
        public static final int tabContentStart = 0x7f0401a2;
        @AttrRes
        public static final int tabGravity = 0x7f0401a3;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0401a4;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0401a5;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0401a6;
        @AttrRes
        public static final int tabMinWidth = 0x7f0401a7;
        @AttrRes
        public static final int tabMode = 0x7f0401a8;
        @AttrRes
        public static final int tabPadding = 0x7f0401a9;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0401aa;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0401ab;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0401ac;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0401ad;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0401ae;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0401af;
        @AttrRes
        public static final int tabTextColor = 0x7f0401b0;
        @AttrRes
        public static final int tabsBackgroundColor = 0x7f0401b1;
        @AttrRes
        public static final int tabsDivider = 0x7f0401b2;
        @AttrRes
        public static final int tabsIndicator = 0x7f0401b3;
        @AttrRes
        public static final int textAllCaps = 0x7f0401b4;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0401b5;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0401b6;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0401b7;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0401b8;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0401b9;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0401ba;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0401bb;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0401bc;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0401bd;
        @AttrRes
        public static final int textColorError = 0x7f0401be;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0401bf;
        @AttrRes
        public static final int textFieldStyle = 0x7f0401c0;
        @AttrRes
        public static final int theme = 0x7f0401c1;
        @AttrRes
        public static final int thickness = 0x7f0401c2;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0401c3;
        @AttrRes
        public static final int thumbTint = 0x7f0401c4;
        @AttrRes
        public static final int thumbTintMode = 0x7f0401c5;
        @AttrRes
        public static final int tickMark = 0x7f0401c6;
        @AttrRes
        public static final int tickMarkTint = 0x7f0401c7;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0401c8;
        @AttrRes
        public static final int tint = 0x7f0401c9;
        @AttrRes
        public static final int tintMode = 0x7f0401ca;
        @AttrRes
        public static final int title = 0x7f0401cb;
        @AttrRes
        public static final int titleEnabled = 0x7f0401cc;
        @AttrRes
        public static final int titleMargin = 0x7f0401cd;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0401ce;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0401cf;
        @AttrRes
        public static final int titleMarginStart = 0x7f0401d0;
        @AttrRes
        public static final int titleMarginTop = 0x7f0401d1;
        @AttrRes
        public static final int titleMargins = 0x7f0401d2;
        @AttrRes
        public static final int titlePadding = 0x7f0401d3;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0401d4;
        @AttrRes
        public static final int titleTextColor = 0x7f0401d5;
        @AttrRes
        public static final int titleTextStyle = 0x7f0401d6;
        @AttrRes
        public static final int toolbarId = 0x7f0401d7;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0401d8;
        @AttrRes
        public static final int toolbarStyle = 0x7f0401d9;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0401da;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0401db;
        @AttrRes
        public static final int tooltipText = 0x7f0401dc;
        @AttrRes
        public static final int topEdgeSwipeOffset = 0x7f0401dd;
        @AttrRes
        public static final int topPadding = 0x7f0401de;
        @AttrRes
        public static final int track = 0x7f0401df;
        @AttrRes
        public static final int trackTint = 0x7f0401e0;
        @AttrRes
        public static final int trackTintMode = 0x7f0401e1;
        @AttrRes
        public static final int unselectedColor = 0x7f0401e2;
        @AttrRes
        public static final int useCompatPadding = 0x7f0401e3;
        @AttrRes
        public static final int voiceIcon = 0x7f0401e4;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 0x7f0401e5;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 0x7f0401e6;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 0x7f0401e7;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 0x7f0401e8;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 0x7f0401e9;
        @AttrRes
        public static final int vpiTopicsIndicatorStyle = 0x7f0401ea;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f0401eb;
        @AttrRes
        public static final int webViewBackground = 0x7f0401ec;
        @AttrRes
        public static final int windowActionBar = 0x7f0401ed;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0401ee;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0401ef;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0401f0;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0401f1;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0401f2;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0401f3;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0401f4;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0401f5;
        @AttrRes
        public static final int windowNoTitle = 0x7f0401f6;
        /**
         * The highest attr index, 0x1f7, which is 503. Its decimal value is 2130968576 + 503 =
         * 2130969079.
         */
        @AttrRes
        public static final int zoomRatio = 0x7f0401f7;
  }


    /**
     * Bool ids share type byte 0x05 and are read with Resources.getBoolean. The ten entries run
     * from 2131034112 (0x7f050000) to 2131034121 (0x7f050009).
     */
    public static final class bool {
        /**
         * 2131034112 is 0x7f050000, index 0. The result of getBoolean for it can differ by
         * configuration, while the id stays fixed.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
        /**
         * 2131034117 is 0x7f050005. It is a separate resource from R2.attr.centered (2130968662,
         * which is 0x7f040056), which has type byte 0x04.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034117;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034118;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034119;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034120;
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034121;
  }

    /**
    * Resource-id constants, grouped by resource type, which map resource names
    * to their numeric ids.
    */
    public static final class array {
        /**
         * Array ids share type byte 0x03, the lowest type among these classes; 0x7f030000 is
         * 2130903040. Resources.getStringArray, getIntArray and obtainTypedArray all accept such
         * an id. Which call fits depends on how the array is declared in the resources, not on
         * this constant.
         */
        @ArrayRes
        public static final int add_img = 0x7f030000;
        @ArrayRes
        public static final int bank_income_type = 0x7f030001;
        @ArrayRes
        public static final int bank_investment_currency = 0x7f030002;
        @ArrayRes
        public static final int bank_investment_term = 0x7f030003;
        @ArrayRes
        public static final int bank_product_status = 0x7f030004;
        @ArrayRes
        public static final int bank_purchase_amount = 0x7f030005;
        @ArrayRes
        public static final int education = 0x7f030006;
        /**
         * fund_size (0x07) and fund_size_show (0x08) are adjacent because the shorter name is a
         * prefix of the longer. income_rate with income_rate_show and product_deadline with
         * product_deadline_show follow the same pattern.
         */
        @ArrayRes
        public static final int fund_size = 0x7f030007;
        @ArrayRes
        public static final int fund_size_show = 0x7f030008;
        @ArrayRes
        public static final int gender = 0x7f030009;
        @ArrayRes
        public static final int income = 0x7f03000a;
        @ArrayRes
        public static final int income_rate = 0x7f03000b;
        @ArrayRes
        public static final int income_rate_show = 0x7f03000c;
        @ArrayRes
        public static final int module = 0x7f03000d;
        @ArrayRes
        public static final int product_deadline = 0x7f03000e;
        @ArrayRes
        public static final int product_deadline_show = 0x7f03000f;
        @ArrayRes
        public static final int product_type = 0x7f030010;
        @ArrayRes
        public static final int report = 0x7f030011;
        @ArrayRes
        public static final int risk_rating = 0x7f030012;
        /**
         * The twenty-six smssdk_country_group_ names, a to z, occupy 0x13 through 0x2c (0x2c -
         * 0x13 = 25). With single-letter suffixes, alphabetical order and id order agree.
         */
        @ArrayRes
        public static final int smssdk_country_group_a = 0x7f030013;
        @ArrayRes
        public static final int smssdk_country_group_b = 0x7f030014;
        @ArrayRes
        public static final int smssdk_country_group_c = 0x7f030015;
        @ArrayRes
        public static final int smssdk_country_group_d = 0x7f030016;
        @ArrayRes
        public static final int smssdk_country_group_e = 0x7f030017;
        @ArrayRes
        public static final int smssdk_country_group_f = 0x7f030018;
        @ArrayRes
        public static final int smssdk_country_group_g = 0x7f030019;
        @ArrayRes
        public static final int smssdk_country_group_h = 0x7f03001a;
        @ArrayRes
        public static final int smssdk_country_group_i = 0x7f03001b;
        @ArrayRes
        public static final int smssdk_country_group_j = 0x7f03001c;
        @ArrayRes
        public static final int smssdk_country_group_k = 0x7f03001d;
        @ArrayRes
        public static final int smssdk_country_group_l = 0x7f03001e;
        @ArrayRes
        public static final int smssdk_country_group_m = 0x7f03001f;
        @ArrayRes
        public static final int smssdk_country_group_n = 0x7f030020;
        @ArrayRes
        public static final int smssdk_country_group_o = 0x7f030021;
        @ArrayRes
        public static final int smssdk_country_group_p = 0x7f030022;
        @ArrayRes
        public static final int smssdk_country_group_q = 0x7f030023;
        @ArrayRes
        public static final int smssdk_country_group_r = 0x7f030024;
        @ArrayRes
        public static final int smssdk_country_group_s = 0x7f030025;
        @ArrayRes
        public static final int smssdk_country_group_t = 0x7f030026;
        @ArrayRes
        public static final int smssdk_country_group_u = 0x7f030027;
        @ArrayRes
        public static final int smssdk_country_group_v = 0x7f030028;
        @ArrayRes
        public static final int smssdk_country_group_w = 0x7f030029;
        @ArrayRes
        public static final int smssdk_country_group_x = 0x7f03002a;
        @ArrayRes
        public static final int smssdk_country_group_y = 0x7f03002b;
        @ArrayRes
        public static final int smssdk_country_group_z = 0x7f03002c;
        @ArrayRes
        public static final int trust_distribution_area = 0x7f03002d;
        @ArrayRes
        public static final int trust_income_rate = 0x7f03002e;
        @ArrayRes
        public static final int trust_income_rate_show = 0x7f03002f;
        @ArrayRes
        public static final int trust_investment_direction = 0x7f030030;
        @ArrayRes
        public static final int trust_investment_term = 0x7f030031;
        @ArrayRes
        public static final int trust_product_status = 0x7f030032;
        @ArrayRes
        public static final int trust_purchase_amount = 0x7f030033;
        /**
         * The highest array id, 0x7f030034, which is 2130903092. With add_img at index 0, the
         * class holds 53 entries.
         */
        @ArrayRes
        public static final int verified_status = 0x7f030034;
  }
}
