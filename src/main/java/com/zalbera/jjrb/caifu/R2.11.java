package com.zalbera.jjrb.caifu;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource-id constants, grouped by resource type, which map resource names
 * to their numeric ids.
 */
public final class R2 {
    /**
     * Ids follow the Android layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * index. For income, 0x7f03000a splits into package 0x7f, type 0x03 and entry 0x000a, which is
     * 10. All array ids share the 0x7f03 prefix, and their entries run from 0x0000 for add_img to
     * 0x0034 for verified_status. That makes 53 consecutive ids in name order. The table has to
     * match the resources the build packaged, so editing a number by hand points the name at some
     * other resource.
     */
    public static final class array {
        /**
         * Every field here is static final with a constant initializer, so javac copies the number
         * into each class that reads it instead of loading it from R2 at run time. A changed value
         * only reaches callers that are compiled again. A stale caller keeps the old number and
         * fetches a different resource or finds none. The same property is what lets these fields
         * appear in switch case labels and annotation arguments.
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
        @ArrayRes
        public static final int fund_size = 0x7f030007;
        /**
         * fund_size and fund_size_show are separate arrays with their own ids, 0x7f030007 and
         * 0x7f030008. Nothing in this table ties their lengths or their order together; the same
         * holds for the other name and _show pairs below.
         */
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
         * The twenty-six smssdk_country_group ids run without a gap from a at 0x7f030013 to z at
         * 0x7f03002c, so z minus a is 0x19, or 25. Code should still name each constant rather
         * than add a letter offset to the a id. An array whose name sorts between these would
         * shift every later entry, and the sum would then land on the wrong array.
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
        @ArrayRes
        public static final int verified_status = 0x7f030034;
    }

    /**
     * Every attribute id shares the 0x7f04 prefix, whose type byte differs from that of the
     * arrays, so an id in this group never equals one in the array group. Entries run from 0x011d
     * to 0x01f7 in name order, one per field: 0x1f7 minus 0x11d plus one gives 219.
     */
    public static final class attr {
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
        /**
         * This id carries the 0x7f package byte, so it never equals a platform attribute id, which
         * begins with 0x01, even where the platform has an attribute of the same name. Code that
         * reads the platform's own padding attributes cannot use this constant in their place.
         */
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
        @AttrRes
        public static final int zoomRatio = 0x7f0401f7;
    }
}
