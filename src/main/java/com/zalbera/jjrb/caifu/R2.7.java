package com.zalbera.jjrb.caifu;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every id is a static final int initialised with a literal, so each is a compile-time constant.
 * It can appear as an annotation argument or a switch case label. The compiler copies the number
 * into each class that uses it instead of reading this field at run time, so if a value here
 * changes, every user must be recompiled or it keeps the old number.
 */
public final class R2 {

	/**
	 * Each id follows the Android packed layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
	 * entry index. Every drawable id in this class shares the prefix 0x7f08, with 0x08 as the type
	 * byte.
	 */
	public static final class drawable {
		@DrawableRes public static final int e27=0x7f08012f;
		@DrawableRes public static final int e28=0x7f080130;
		@DrawableRes public static final int e29=0x7f080131;
		/**
		 * e3 sits between e29 and e30 because names are ordered as strings, character by
		 * character, not by numeric suffix: "e29" < "e3" < "e30". That is why e3 is 0x7f080132,
		 * one after e29 at 0x7f080131. Since entries are consecutive, inserting a name in this
		 * sequence moves every later id up by one.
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
		/**
		 * Same string ordering: e4 follows e39 and precedes e40.
		 */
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
		 * e5 follows e49 and precedes e50. From e6 through e9 the single-digit names follow each
		 * other directly because no two-digit name beginning with 6 to 9 appears here.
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
		/**
		 * When one name is a prefix of another, the shorter one sorts first. So each base tab icon
		 * directly precedes its _pre variant: footer_tab_01 is 0x7f080152 and footer_tab_01_pre is
		 * 0x7f080153.
		 */
		@DrawableRes public static final int footer_tab_01=0x7f080152;
		@DrawableRes public static final int footer_tab_01_pre=0x7f080153;
		@DrawableRes public static final int footer_tab_02=0x7f080154;
		@DrawableRes public static final int footer_tab_02_pre=0x7f080155;
		@DrawableRes public static final int footer_tab_03=0x7f080156;
		@DrawableRes public static final int footer_tab_03_pre=0x7f080157;
		@DrawableRes public static final int footer_tab_04=0x7f080158;
		@DrawableRes public static final int footer_tab_04_pre=0x7f080159;
		/**
		 * The letter that follows a shared prefix decides the order. Here "fx_1" comes after every
		 * "footer_" name because 'x' sorts after 'o'.
		 */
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
		/**
		 * plus and progress_receivepic are adjacent because "pl" < "pr". A name added between them
		 * would take 0x7f0801a1, and every later id would shift by one.
		 */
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
		 * The name contains a double underscore and is used exactly as spelled. It sorts after
		 * "video_ico" because 'p' comes after 'i' at the second character.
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
		 * This is the last drawable id here. From e27 at 0x7f08012f to this entry at 0x7f080223,
		 * the index rises by 0xf4, which is 244, so the class holds 245 consecutive drawable
		 * entries.
		 */
		@DrawableRes public static final int zixun_top_btn_04=0x7f080223;
	}

	/**
	 * Dimension ids use type byte 0x07, so every value here has the prefix 0x7f07. Each int is an
	 * index into the resource table, not a size in pixels or dp. Passing it straight to a method
	 * that expects a measurement gives a meaningless number; it has to be resolved through
	 * Resources, for example with getDimension or getDimensionPixelSize.
	 */
	public static final class dimen {
		/**
		 * This is entry 0 of the dimen type, 0x7f070000. The following names continue in string
		 * order with consecutive indices, the same rule the drawable ids follow.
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
		/**
		 * "abc_cascading_..." sorts after every "abc_button_..." name because 'c' comes after 'b'
		 * at the fifth character. The id takes the next index, 0x16, which is 22.
		 */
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
		/**
		 * This is the last dimen id here. It is entry 0x2c, which is 44, so this class holds 45
		 * consecutive dimen entries, from index 0 to 44.
		 */
		@DimenRes public static final int abc_edit_text_inset_horizontal_material=0x7f07002c;
	}

}
