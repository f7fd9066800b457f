package com.zalbera.jjrb.caifu;
import android.support.annotation.StringRes;

/**
 * Holds resource ids as static final int constants, so each is a compile-time constant. Annotation
 * arguments and switch case labels accept these, which plain non-final fields cannot satisfy. Java
 * inlines such constants into every class that reads them. A changed value here only reaches
 * callers once those callers are recompiled too.
 */
public final class R2 {

    /**
     * Named in lower case so call sites read R2.string.name, in the same shape as the usual
     * R.string.name. The class holds only string ids. Every value here shares the top two bytes
     * 0x7f0e and differs only in the low 16 bits.
     */
    public static final class string {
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
        /**
         * This name differs from the one above only by its trailing underscore, yet it is a
         * separate id: 0x7f0e015f versus 0x7f0e015e. Picking the wrong one compiles and shows a
         * different string. The same holds for every name/name_ pair in this class.
         */
        @StringRes
        public static final int app_my_comment_ = 0x7f0e015f;
        @StringRes
        public static final int app_my_content = 0x7f0e0160;
        @StringRes
        public static final int app_my_fans = 0x7f0e0161;
        @StringRes
        public static final int app_my_favorite = 0x7f0e0162;
        /**
         * Separate id from app_my_favorite despite the near-identical name: 0x7f0e0163 versus
         * 0x7f0e0162.
         */
        @StringRes
        public static final int app_my_favorite_ = 0x7f0e0163;
        @StringRes
        public static final int app_my_follow = 0x7f0e0164;
        @StringRes
        public static final int app_my_group = 0x7f0e0165;
        @StringRes
        public static final int app_my_message = 0x7f0e0166;
        /**
         * Separate id from app_my_message despite the near-identical name: 0x7f0e0167 versus
         * 0x7f0e0166.
         */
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
        /**
         * The double underscore is part of the name as it stands. References must spell it
         * exactly, or they will not compile.
         */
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
        /**
         * Trailing-underscore twin of app_product_deadline; 0x7f0e01a1 versus 0x7f0e01a0.
         */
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
        /**
         * Trailing-underscore twin of app_read; 0x7f0e01be versus 0x7f0e01bd.
         */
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
        /**
         * Trailing-underscore twin of app_score; 0x7f0e01d4 versus 0x7f0e01d3.
         */
        @StringRes
        public static final int app_score_ = 0x7f0e01d4;
        @StringRes
        public static final int app_score_enable_score_is_ = 0x7f0e01d5;
        /**
         * Shares the prefix of app_score_enable_score_is_ and sorts after it, so its id is one
         * higher: 0x7f0e01d6 versus 0x7f0e01d5.
         */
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
        /**
         * Trailing-underscore twin of app_share; 0x7f0e01e2 versus 0x7f0e01e1.
         */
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
        /**
         * Three start-date names differ only in suffix. They get three consecutive ids,
         * 0x7f0e01eb, 0x7f0e01ec and 0x7f0e01ed, so check the suffix when choosing one.
         */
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
        /**
         * Sorts directly after app_tag_draw_money because the trailing digit extends the same
         * name: 0x7f0e0201 versus 0x7f0e0200.
         */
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
        /**
         * Trailing-underscore twin of app_time; 0x7f0e020b versus 0x7f0e020a. app_times follows at
         * 0x7f0e020c.
         */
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
        /**
         * The trust-company names end in nothing, "_" and "_s", giving 0x7f0e0213, 0x7f0e0214 and
         * 0x7f0e0215. Each is a distinct string.
         */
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
        /**
         * Same three-suffix pattern as the trust-company group: app_trust_type, app_trust_type_
         * and app_trust_type_s hold 0x7f0e021c, 0x7f0e021d and 0x7f0e021e.
         */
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
        /**
         * app_un_auth and app_unauth are two separate ids, 0x7f0e0222 and 0x7f0e0223. The
         * underscore alone tells them apart.
         */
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
        /**
         * Last name with the app_ prefix at 0x7f0e0240. The entry below starts with "appbar" but
         * still comes after every app_ name. In this ordering '_' (0x5F) sorts before 'b' (0x62),
         * so all app_ names finish first.
         */
        @StringRes
        public static final int app_zhuanjia = 0x7f0e0240;
        /**
         * From here on the names carry no app_ prefix. The id sequence continues without a gap:
         * 0x7f0e0241 follows 0x7f0e0240.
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
        /**
         * Sorts between chanpinzhuangtai and chenggong by plain character order. 'a' < 'e' < 'h'
         * in the second through fourth letters puts it at 0x7f0e0264.
         */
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
        /**
         * Highest id in this class: 0x7f0e0294, entry index 0x0294 = 660. Entries 328 through 660
         * inclusive account for all 333 constants.
         */
        @StringRes
        public static final int faxingjigou = 0x7f0e0294;
    }
}
