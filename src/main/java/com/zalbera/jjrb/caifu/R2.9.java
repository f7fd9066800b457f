package com.zalbera.jjrb.caifu;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Dimension and colour resource identifier constants.
 */
public final class R2 {
    public static final class color {
        /**
         * The value is a packed resource ID, not a colour. 2131099648 is 0x7F060000: package byte
         * 0x7F, type byte 0x06 and entry index 0. Each later constant adds one to the entry index.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        /**
         * The annotation lets lint reject this int where a colour value or another resource type
         * is expected. Passing it straight to a method that takes an ARGB int would paint an
         * arbitrary colour. Resolve it first with ContextCompat.getColor or
         * Resources.getColorStateList.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        /**
         * IDs rise by one in the same order as the names sort. Adding, removing or renaming an
         * entry shifts every later value, so change the whole block together with the resource
         * table, never one constant alone.
         */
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
        /**
         * Each _dark/_light pair is two separate resources with adjacent IDs. Changing which one a
         * caller uses changes the colour; the theme does not switch between them.
         */
        @ColorRes
        public static final int accent_material_dark = 2131099672;
        @ColorRes
        public static final int accent_material_light = 2131099673;
        @ColorRes
        public static final int app_assessment_index_btn_text = 2131099674;
        @ColorRes
        public static final int app_assessment_index_btn_text_un = 2131099675;
        /**
         * app_black and the plain black entry further down are distinct resources with different
         * IDs. Editing the colour behind one leaves the other as it was.
         */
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
        @ColorRes
        public static final int bg_filter_button = 2131099711;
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
        /**
         * This is the ID of the entry named transparent, and it is nonzero. It is not
         * Color.TRANSPARENT, which is 0, so passing it as a colour value gives a visible colour.
         */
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
         * Last colour entry: 2131099863 - 2131099648 = 215, so entry index 0xD7 and 216 colour
         * constants in all.
         */
        @ColorRes
        public static final int white = 2131099863;
    }

    public static final class dimen {
        /**
         * 2131165513 is 0x7F070149: package 0x7F, type 0x07, entry index 0x149 (329). Later
         * constants in this class add one each, in name order.
         */
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165513;
        /**
         * Resolve through Resources, for example getDimensionPixelSize or getDimension. The int
         * itself is an identifier, not a pixel or dp amount, so using it as a size gives a
         * meaningless value.
         */
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165514;
        /**
         * Because these fields are static final int literals, they are constant expressions. They
         * can appear in annotation arguments and switch case labels, and javac copies the value
         * into each class that uses them. After a value changes, every user must be recompiled, or
         * it keeps the old ID.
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
         * Names follow the entries in the resource table exactly. A constant whose name and ID no
         * longer refer to the same entry still compiles, but it loads another dimension, or
         * Resources.NotFoundException is thrown when no entry has that ID.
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
        /**
         * ID 0 is never a valid resource, and every constant here is nonzero. Code that uses 0 to
         * mean "no dimension" will not collide with these values.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131165583;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131165584;
        @DimenRes
        public static final int user_head_img_size = 2131165585;
        @DimenRes
        public static final int user_head_size = 2131165586;
        /**
         * Last dimension entry: 0x149 + 74 = 0x193, giving 2131165587 and 75 dimension constants
         * in this class.
         */
        @DimenRes
        public static final int width_take_photo_btn = 2131165587;
    }

}
