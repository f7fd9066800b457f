package com.zalbera.jjrb.caifu;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Holds resource identifiers as compile-time constants. Each field is a static final int set from
 * a literal, so the Java compiler inlines its value into every class that reads it. Code that uses
 * these values must be recompiled after any value here changes. Because they are constant
 * expressions, they can also appear in annotation arguments and in switch case labels.
 */
public final class R2 {
  /**
   * Every value in this class is a reference to an integer resource, not the integer itself.
   * hide_password_duration holds 0x7f0a000c, not a duration. To get the configured number, read it
   * through Resources.getInteger.
   */
  public static final class integer {
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0a0000;

    /**
     * Entries are sorted by name and numbered in that order. Each value is exactly one more than
     * the entry above it.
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

    @IntegerRes public static final int hide_password_duration = 0x7f0a000c;

    @IntegerRes public static final int show_password_duration = 0x7f0a000d;

    /**
     * Last integer entry: 0x000e is 14, so indexes 0 through 14 are used and no value in this
     * class goes past 0x7f0a000e.
     */
    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0a000e;
  }

  public static final class id {
    /**
     * The ids start at 0x7f090000 and rise by one per entry. Names are sorted by character code,
     * so upper-case names such as ALT through SYM come before any lower-case name.
     */
    @IdRes public static final int ALT = 0x7f090000;

    @IdRes public static final int CTRL = 0x7f090001;

    @IdRes public static final int FUNCTION = 0x7f090002;

    /**
     * FrameLayout1 follows FUNCTION because the second characters compare as 'U' (0x55) against
     * 'r' (0x72). The sort is by character code, not alphabetical ignoring case.
     */
    @IdRes public static final int FrameLayout1 = 0x7f090003;

    @IdRes public static final int META = 0x7f090004;

    @IdRes public static final int SHIFT = 0x7f090005;

    @IdRes public static final int SYM = 0x7f090006;

    /**
     * action0 comes right after SYM. 'a' (0x61) sorts after every upper-case letter, so the
     * lower-case block starts here at 0x7f090007.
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

    /**
     * btn_confirm sorts after every btnX name shown above. '_' (0x5F) is higher than any
     * upper-case letter, for example 'U' (0x55) in btnUpdateBankInfoSubmit.
     */
    @IdRes public static final int btn_confirm = 0x7f090051;

    @IdRes public static final int btn_reset = 0x7f090052;

    @IdRes public static final int buttonPanel = 0x7f090053;

    @IdRes public static final int calligraphy_tag_id = 0x7f090054;

    @IdRes public static final int cancel_action = 0x7f090055;

    @IdRes public static final int caseNumber = 0x7f090056;

    @IdRes public static final int cb_item_pick = 0x7f090057;

    @IdRes public static final int center = 0x7f090058;

    @IdRes public static final int center_horizontal = 0x7f090059;

    @IdRes public static final int center_vertical = 0x7f09005a;

    @IdRes public static final int chains = 0x7f09005b;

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
     * drawerLayout and drawer_layout below are separate ids with different values, 0x7f09007f and
     * 0x7f090080. Using one in place of the other targets a different view, or finds nothing.
     */
    @IdRes public static final int drawerLayout = 0x7f09007f;

    /**
     * This id is one greater than drawerLayout. 'L' (0x4C) sorts before '_' (0x5F), so the
     * camel-case name comes first.
     */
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
     * gridView, gridview and gridviewPublishContentPicShow are three distinct ids. Names that
     * differ only in letter case are not interchangeable here: gridView is 0x7f0900f2 and gridview
     * is 0x7f0900f3.
     */
    @IdRes public static final int gridView = 0x7f0900f2;

    /**
     * This one follows gridView because 'v' (0x76) sorts after 'V' (0x56).
     */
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

    /**
     * Last id entry: 0x0131 is 305, so this class uses the 306 consecutive values 0x7f090000
     * through 0x7f090131.
     */
    @IdRes public static final int imgGroupDetailHeadGroupPic = 0x7f090131;

  }
}
