package com.zalbera.jjrb.caifu;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as compile-time constants. Every field is a static final int with a
 * literal initializer, so javac copies the value into each class that reads it. A changed value
 * only reaches those callers after they are recompiled. Because the fields are constant
 * expressions, they can also be used as annotation arguments and switch case labels, which a
 * non-final field could not.
 */
public final class R2 {

  /**
   * Groups drawable IDs only. Every value in this class shares the same upper 16 bits, 0x7f08, so
   * an ID of any other resource type does not belong here.
   */
  public static final class drawable {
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
     * The order is by name as a string. The suffixes 000 and 005 stay in numeric order only
     * because they are zero-padded to the same width.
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
     * A name with the _pre suffix sorts directly after its base name, so each pair gets
     * consecutive IDs. For example, action_cash is 0x7f080059 and action_cash_pre is 0x7f08005a.
     * That adjacency holds only while no other name sorts between them.
     */
    @DrawableRes public static final int action_cash=0x7f080059;
    @DrawableRes public static final int action_cash_pre=0x7f08005a;
    @DrawableRes public static final int action_content=0x7f08005b;
    @DrawableRes public static final int action_content_pre=0x7f08005c;
    @DrawableRes public static final int action_home=0x7f08005d;
    @DrawableRes public static final int action_home_pre=0x7f08005e;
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
     * Character-by-character ordering puts common_loading3_10 and common_loading3_11 (0x7f080102,
     * 0x7f080103) between _1 and _2. ID order is therefore not frame-number order, and an ID
     * cannot be computed as common_loading3_0 plus a frame number. For example, 0x7f080100 + 2
     * gives 0x7f080102, which is common_loading3_10, not common_loading3_2 (0x7f080104). Look each
     * frame up by its own field instead.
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
     * The same string ordering applies to this run. e1 + 1 is e10 (0x7f08011d), not e2, and e2
     * only comes at 0x7f080127, after e19. Any code that walks these by arithmetic on e1 would
     * pick the wrong drawable for every number from 2 up.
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
    /**
     * This is the last entry in the block. Entries run from 0x001b to 0x012e, that is 27 through
     * 302, which gives 276 IDs with no gaps and one per field above. A new name placed anywhere
     * but the end would shift every ID after it. Since callers hold inlined copies, all of them
     * must be rebuilt together with this class.
     */
    @DrawableRes public static final int e26=0x7f08012e;
  }

}
