package com.zalbera.jjrb.caifu;
import android.support.annotation.DimenRes;

/**
 * Holds one int constant per dimension resource, grouped under a nested class named after the
 * resource type, so callers write R2.dimen.name. Every field is static, final and set from a
 * literal. That makes each one a compile-time constant, which Java allows as an annotation
 * argument or a switch case label, where a field assigned at run time would be rejected. The class
 * is final and has no members other than the nested class, so it exists only to carry these names.
 */
public final class R2 {

    /**
     * The lowercase name is kept on purpose so that references read the same way as the resource
     * type they point at. Every id in this class shares the upper two bytes 0x7f07. Following the
     * Android resource id layout, the top byte is the package slot and the next byte is the type
     * slot, so any entry added here has to keep both bytes or it will resolve as a different kind
     * of resource. Only the low 16 bits tell entries apart.
     */
    public static final class dimen {
        /**
         * DimenRes lets Android lint warn when an int that is not a dimension resource id is
         * passed where one is expected. It is only a check at build time; at run time the field is
         * still a plain int, and nothing stops it from being passed anywhere an int fits.
         */
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002d;
        @DimenRes
        public static final int abc_floating_window_z=0x7f07002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f07002f;
        /**
         * The compiler copies constant values straight into every class that reads them. A class
         * compiled against an older copy of these values keeps the old numbers until it is
         * compiled again, so changing a value here without rebuilding the callers leaves them
         * looking up stale ids.
         */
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
         * Names run in plain alphabetical order, and each id is one more than the id before it.
         * Adding or renaming a resource can therefore shift the id of every later name. The whole
         * block has to be produced again from the resource table rather than edited one line at a
         * time, because a single shifted value makes each later lookup return its neighbour's
         * dimension.
         */
        @DimenRes public static final int action_bar_size=0x7f07004a;
        /**
         * Names are unique within this class. A repeated field name does not compile, so two
         * resources with the same name cannot both appear here even if the table held them.
         */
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
        /**
         * A name such as app_margin says nothing about the size it holds. The actual value, and
         * any value that differs by screen density, size or orientation, comes from the resource
         * table when the id is resolved. Code that reads the id gets whatever value the current
         * configuration selects.
         */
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
        /**
         * An entry like this one is still reached through a dimension id, even though its name
         * refers to alpha. Whatever the resource table stores under it decides which Resources
         * getter returns a usable value. The id itself carries only the type byte shared by
         * everything in this class.
         */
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
        /**
         * This is the highest index in the block, 0x148 = 328. A new constant placed after it in
         * name order would take 0x7f070149, and only if the resource table gives that same number
         * to the same name.
         */
        @DimenRes public static final int hint_alpha_material_light=0x7f070148;
    }

}
