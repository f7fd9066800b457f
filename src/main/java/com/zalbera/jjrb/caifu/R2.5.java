package com.zalbera.jjrb.caifu;

import android.support.annotation.IdRes;

/**
 * Resource-constant holder. The nested id class lists view identifier constants.
 */
public final class R2 {

    /**
     * Holder for view id constants; the lowercase name lets callers write R2.id.name. Each field
     * is a static final int with a literal initializer, so it is a compile-time constant. javac
     * copies the number into every class that reads it, which is why these fields can appear in
     * annotation element values and in switch case labels. A caller compiled against an older copy
     * keeps the old number until it is rebuilt, so this file and its users must be compiled
     * together.
     */
    public static final class id {
        @IdRes
        public static final int layoutVideoAppbarr=0x7f090266;
        @IdRes
        public static final int layoutVideoBottomView=0x7f090267;
        @IdRes
        public static final int layoutVideoView=0x7f090268;
        @IdRes
        public static final int layoutZhong=0x7f090269;
        /**
         * Order is by UTF-16 code unit, not by dictionary. layoutZhong comes before layout_emoji
         * because 'Z' (0x5A) is below '_' (0x5F). Uppercase letters also sort before the
         * underscore, and the underscore sorts before lowercase letters.
         */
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
        /**
         * A view lookup compares only the number, never the name, so every value must stay unique.
         * If two fields shared a value, both would find the same view.
         */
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
         * listView and listview are distinct fields with distinct values, 0x7f09028e and
         * 0x7f090290. Java names are case-sensitive, so a reference with the wrong case still
         * compiles and addresses a different view.
         */
        @IdRes
        public static final int listView=0x7f09028e;
        @IdRes
        public static final int list_item=0x7f09028f;
        /**
         * The same applies here in reverse: listview is not listView. The two values are two
         * apart, with list_item between them, because '_' sorts between 'V' and 'v'.
         */
        @IdRes
        public static final int listview=0x7f090290;
        /**
         * Numbered suffixes sort as text, not as numbers. listview1 through listview7 happen to be
         * consecutive, but a name ending in 10 would sort between the 1 and 2 entries.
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
        /**
         * mTitleNameView sorts ahead of main_content because 'T' (0x54) is below 'a' (0x61). An
         * uppercase letter after a shared prefix places a name before its lowercase neighbours.
         */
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
        @IdRes
        public static final int recyclerView=0x7f090315;
        /**
         * recyclerView1 through recyclerView9 hold 0x7f090316 to 0x7f09031e, one apart. A
         * recyclerView10 would sort between recyclerView1 and recyclerView2 and push recyclerView2
         * onward up by one.
         */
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
        /**
         * Suffixed names such as recyclerViewActivity sort after the numbered ones, because digits
         * (0x30 to 0x39) are below uppercase letters.
         */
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
        /**
         * scrollView (0x7f09033f) and scrollview (0x7f090341) differ only in case but name
         * different views. The scrollable entry sits between them because 'a' falls between 'V'
         * and 'v'.
         */
        @IdRes
        public static final int scrollView=0x7f09033f;
        @IdRes
        public static final int scrollable=0x7f090340;
        /**
         * scrollview is lowercase; see scrollView above.
         */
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
        /**
         * text and text2 are separate fields with separate values, one apart. There is no text1
         * between them, so the numbering in names does not track the values.
         */
        @IdRes
        public static final int text=0x7f09038f;
        @IdRes
        public static final int text2=0x7f090390;
        @IdRes
        public static final int textSpacerNoButtons=0x7f090391;
        @IdRes
        public static final int textSpacerNoTitle=0x7f090392;
        /**
         * textView2 has no textView companion in this class. The digit is part of the name, not an
         * index into a group.
         */
        @IdRes
        public static final int textView2=0x7f090393;
        @IdRes
        public static final int text_input_password_toggle=0x7f090394;
        @IdRes
        public static final int textinput_counter=0x7f090395;
        @IdRes
        public static final int textinput_error=0x7f090396;
        @IdRes
        public static final int time=0x7f090397;
        /**
         * title and title_template are one apart, 0x7f090398 and 0x7f09039a, with
         * titleDividerNoCustom between them because 'D' sorts before '_'.
         */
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
         * Last field and highest value, 0x7f0903ae; no value in this class exceeds it.
         */
        @IdRes
        public static final int tvActDetailFavorite=0x7f0903ae;
    }
}
