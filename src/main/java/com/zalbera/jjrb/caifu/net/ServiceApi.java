/*
 * Declares the app's server calls as a Retrofit interface, so a generated proxy turns each method
 * call into an HTTP POST against a fixed /api path. Arguments reach the server in one of three
 * ways: as URL query parameters through @Query and @QueryMap, as form fields through @Field on the
 * two form-encoded methods, or as a JSON body in saveVoteResult. Every method returns an RxJava 1
 * Observable<String> holding the raw response text, so parsing is left to whoever subscribes. Many
 * calls carry the user's login token as a plain query parameter, and no state is kept between
 * calls.
 */
package com.zalbera.jjrb.caifu.net;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so there is no class to
 * edit for a new endpoint; adding an annotated method is enough. The Retrofit instance must
 * register an RxJava 1 call adapter and a converter that yields String, or creating the proxy
 * fails. Each returned Observable is cold: the request is sent on subscribe, and subscribing twice
 * sends it twice. Several names are overloaded, and Java picks the overload by argument types.
 * Some overload pairs share a path and others do not, as with likeQuestion, where the map version
 * and the int version post to different URLs.
 */
public interface ServiceApi {

    @POST("/api/v3/user/getUserInfo")
    Observable<String> getUserInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<String> login(@Query("userName") String userName, @Field("password") String password,
                             @Query("deviceType") String deviceType, @Query("deviceId") String deviceId);

    @POST("/api/api/open/queryGroupPostInfoByPostId")
    Observable<String> queryGroupPostInfoByPostId(@QueryMap Map<String, String> params);

    /**
     * Takes no arguments, so the request is a bare POST with an empty body and no query string.
     * Whatever identifies the code to the server must come from headers or interceptors set up
     * outside this interface.
     */
    @POST("/api/open/getVerifyCode")
    Observable<String> getVerifyCode();

    /**
     * Also a call with no parameters. The province data arrives as the unparsed response string in
     * onNext.
     */
    @POST("/api/open/queryProvince")
    Observable<String> queryProvince();

    /**
     * groupId is a primitive int, so it is always sent, as its decimal text. For example, 7
     * produces groupId=7, and there is no way to leave it out.
     */
    @POST("/api/open/getFinanceOptList")
    Observable<String> getFinanceOptList(@Query("groupId") int groupId);

    /**
     * The report content is whatever the caller puts in the map. This interface adds no keys of
     * its own and checks none.
     */
    @POST("/api/security/report")
    Observable<String> report(@QueryMap Map<String, String> params);

    /**
     * The id is sent under the query name "id", even though the method and path speak of a model
     * id.
     */
    @POST("/api/open/queryQueCategoryByModelId")
    Observable<String> queryQueCategoryByModelId(@Query("id") int id);

    /**
     * Sends both values as query parameters. If token is null, Retrofit omits the token parameter,
     * while groupId, being an int, is always present.
     */
    @POST("/api/open/querySystemData")
    Observable<String> querySystemData(@Query("token") String token, @Query("groupId") int groupId);

    /**
     * Reply lists are fetched with a caller-built map. Any paging keys have to be put into that
     * map by the caller, because this method adds none.
     */
    @POST("/api/open/v3/comment/getCommentReplyList")
    Observable<String> getCommentReplyList(@QueryMap Map<String, String> params);

    /**
     * Shares its map-only style with getCommentReplyList. The two differ only by path.
     */
    @POST("/api/open/v3/comment/getCommentList")
    Observable<String> getCommentList(@QueryMap Map<String, String> params);

    /**
     * replyComment and addComment (next) both forward a caller-built map to different v3 comment
     * paths. The addComment name is also overloaded further down with explicit arguments that post
     * to the finance comment path.
     */
    @POST("/api/v3/comment/replyComment")
    Observable<String> replyComment(@QueryMap Map<String, String> params);

    /**
     * This overload is the map version. The token, if the call needs one, must be put into the map
     * by the caller.
     */
    @POST("/api/v3/comment/addComment")
    Observable<String> addComment(@QueryMap Map<String, String> params);

    /**
     * Both values go in the query string. A null token is simply omitted, while id, an int, is
     * always sent.
     */
    @POST("/api/v3/comment/deleteComment")
    Observable<String> deleteComment(@Query("token") String token, @Query("id") int id);

    //删除评论回复
    @POST("/api/v3/comment/deleteCommentReply")
    Observable<String> deleteCommentReply(@Query("token") String token, @Query("id") int id);

    /**
     * Only the token is passed. The count arrives as text in the response string.
     */
    @POST("/api/v3/warnMsg/calMsgCount")
    Observable<String> calMsgCount(@Query("token") String token);

    /**
     * Paired with unLikeRecord below. Both only forward the given map, so the keys must match what
     * each endpoint expects.
     */
    @POST("/api/v3/like/likeRecord")
    Observable<String> likeRecord(@QueryMap Map<String, String> params);

    /**
     * The inverse call to likeRecord, built in the same way from a caller map.
     */
    @POST("/api/v3/like/unLikeRecord")
    Observable<String> unLikeRecord(@QueryMap Map<String, String> params);

    @POST("/api/open/v3/user/quickRegister")
    Observable<String> quickRegister(@Query("phoneNo") String phoneNo, @Query("code") String code, @Query("password") String password, @Query("nickName") String nickName);

    //快捷登录
    @POST("/api/open/v3/user/quickLogin")
    Observable<String> quickLogin(@QueryMap Map<String, String> params);

    /**
     * Checks a phone number and code pair. Nothing in this interface ties this call to
     * setRegPassword or setRegNickName, so any order between them is up to the caller.
     */
    @POST("/api/open/v3/user/checkRegCode")
    Observable<String> checkRegCode(@Query("phoneNo") String phoneNo, @Query("code") String code);

    /**
     * Takes the token as its second parameter. Argument order matters because both parameters are
     * Strings and a swap would still compile.
     */
    @POST("/api/open/v3/user/setRegPassword")
    Observable<String> setRegPassword(@Query("password") String password, @Query("token") String token);

    /**
     * Same shape as setRegPassword: two String query parameters, with the token second, so a
     * swapped pair still compiles.
     */
    @POST("/api/open/v3/user/setRegNickName")
    Observable<String> setRegNickName(@Query("nickName") String nickName, @Query("token") String token);

    @FormUrlEncoded
    @POST("/api/open/resetPassByPhone")
    Observable<String> resetPassByPhone(@Query("userName") String userName, @Query("verifyCode") String verifyCode,
                                        @Field("newPassword") String newPassword, @Query("deviceId") String deviceId);

    //我的资产，获取用户持有资产和流水。
    @POST("/api/myAsset/getAssetByUser")
    Observable<String> getAssetByUser(@Query("token") String token);

    //获取定投详情
    @POST("/api/myAsset/getTradeDetails")
    Observable<String> getTradeDetails(@Query("token") String token, @Query("id") int id, @Query("pageSize") int pageSize);

    //获取定投详情
    @POST("/api/myAsset/getPointDetailByUser")
    Observable<String> getPointDetailByUser(@Query("token") String token, @Query("pid") int pid, @Query("pageSize") int pageSize);
    //评测

    //获取评测结果
    @POST("/api/v3/vote/getUserEvalStatus")
    Observable<String> getUserEvalStatus(@Query("token") String token);

    //获取投资风格评测结果数据
    @POST("/api/v3/vote/getUserEvalResult")
    Observable<String> getUserEvalResult(@Query("token") String token);

    //获取风险承受能力的测评题目
    @POST("/api/v3/vote/getVoteForRiskTolerance")
    Observable<String> getVoteForRiskTolerance(@Query("token") String token);

    //获取风投资期限的测评题目
    @POST("/api/v3/vote/getVoteForTimePref")
    Observable<String> getVoteForTimePref(@Query("token") String token);

    //获取风险偏好的测评题目
    @POST("/api/v3/vote/getVoteForRiskPref")
    Observable<String> getVoteForRiskPref(@Query("token") String token);

    //保存评测结果
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/v3/vote/saveVoteResult")
    Observable<String> saveVoteResult(@Body RequestBody route, @Query("token") String token);

    //保存游戏得分
    @POST("/api/v3/vote/saveGameResult")
    Observable<String> saveGameResult(@Query("token") String token, @Query("type") String type, @Query("score") double score);



    //查询理财变化记录
    @POST("/api/v3/warnMsg/queryFinanceChangeList")
    Observable<String> queryFinanceChangeList(@QueryMap Map<String, String> params);

    //变化提醒列表按钮（删除）
    @POST("/api/v3/warnMsg/delFinanceChangeRecord")
    Observable<String> delFinanceChangeRecord(@Query("token") String token, @Query("id") int id);

    //文章

    //文章查询
    @POST("/api/open/queryArticleByArticleId")
    Observable<String> queryArticleByArticleId(@Query("id") int id, @Query("token") String token);

    //文章查询
    @POST("/api/open/v3/article/queryArticleByArticleId")
    Observable<String> queryArticleByArticleId(@QueryMap Map<String, String> params);

    //理财

    //获取理财焦点信息
    @POST("/api/open/v3/article/queryFinanceFocus")
    Observable<String> queryFinanceFocus();

    //问吧

    //获取热门圈子
    @POST("/api/open/v3/hot/getHotGroups")
    Observable<String> getHotGroups(@Query("token") String token);

    //获取热门活动
    @POST("/api/open/v3/hot/getHotActivitys")
    Observable<String> getHotActivitys();

    //获取热门问题
    @POST("/api/open/v3/hot/getHotQuestions")
    Observable<String> getHotQuestions(@Query("token") String token, @Query("deviceId") String deviceId);

    //特色栏目问题
    @POST("/api/open/v3/question/getQuestionsByCategorys")
    Observable<String> getQuestionsByCategorys(@QueryMap Map<String, String> params);

    //获取我的问题
    @POST("/api/v3/question/getMyQuestion")
    Observable<String> getMyQuestion(@QueryMap Map<String, String> params);

    //获取我回答的问题
    @POST("/api/v3/question/getMyAnsweredQuestion")
    Observable<String> getMyAnsweredQuestion(@QueryMap Map<String, String> params);

    //问题点赞
    @POST("/api/open/question/likeQuestion")
    Observable<String> likeQuestion(@QueryMap Map<String, String> params);

    //问题点赞
    @POST("/api/v3/open/question/likeQuestion")
    Observable<String> likeQuestion(@Query("id") int id);

    //回答点赞
    @POST("/api/open/v3/question/likeAnswer")
    Observable<String> likeAnswer(@QueryMap Map<String, String> params);

    //回答点赞
    @POST("/api/v3/open/question/likeAnswer")
    Observable<String> likeAnswer(@Query("id") int id);

    //回答回复点赞
    @POST("/api/open/v3/question/likeReplyAnswer")
    Observable<String> likeReplyAnswer(@QueryMap Map<String, String> params);

    //回答问题
    @POST("/api/v3/comment/finance/addAnwser")
    Observable<String> addAnwser(@QueryMap Map<String, String> params);

    //回复问题答案
    @POST("/api/v3/comment/finance/replyAnwser")
    Observable<String> replyAnwser(@QueryMap Map<String, String> params);

    //发表评论
    @POST("/api/v3/comment/finance/addComment")
    Observable<String> addComment(@Query("token") String token, @Query("id") String id, @Query("type") int type, @Query("content") String content);

    //获取问题回复列表
    @POST("/api/open/v3/commentFinance/getRreplyCommentList")
    Observable<String> getRreplyCommentList(@Query("replyId") int replyId, @Query("lastId") int lastId, @Query("pageSize") int pageSize);

    //评论点赞
    @POST("/api/open/v3/commentFinance/likeComment")
    Observable<String> likeComment(@Query("id") int id, @Query("type") int type, @Query("deviceId") String deviceId);

    //获取问题评论列表
    @POST("/api/open/v3/commentFinance/getCommentFinanceList")
    Observable<String> getCommentFinanceList(@Query("id") String id, @Query("type") int type, @Query("lastId") int lastId, @Query("pageSize") int pageSize);

    //获取评论内容列表
    @POST("/api/open/v3/commentFinance/getCommentContentList")
    Observable<String> getCommentContentList(@Query("id") int id, @Query("type") int type, @Query("lastId") int lastId, @Query("pageSize") int pageSize);

    //获取问题回复列表getAnwserList
    @POST("/api/open/v3/commentFinance/getAnwserList")
    Observable<String> getAnwserList(@QueryMap Map<String, String> params);

    /**------------------产品-------------------*/
    //获取产品列表
    @POST("/api/open/v3/project/queryProjectListByMap")
    Observable<String> queryProjectListByMap(@QueryMap Map<String, String> params);

    //查看项目详情
    @POST("/api/open/v3/project/queryProjectDetailIfo")
    Observable<String> queryProjectDetailIfo(@Query("token") String token, @Query("projectId") int projectId, @Query("deviceId") String deviceId);

    //产品点赞
    @POST("/api/open/v3/like/likeProduct")
    Observable<String> likeProduct(@QueryMap Map<String, String> params);

    //取消点赞
    @POST("/api/open/v3/like/cancleLikeProduct")
    Observable<String> cancleLikeProduct(@QueryMap Map<String, String> params);

    //资讯帮助
    @POST("/api/open/v3/help/helpList")
    Observable<String> helpList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Fetches one help entry by its int id, which goes into the query string as decimal text. This
     * pairs with helpList, which pages through the entries using page and pageSize.
     */
    @POST("/api/open/v3/help/helpDetil")
    Observable<String> helpDetil(@Query("id") int id);


    //内容点赞
    @POST("/api/open/v3/like/likeContent")
    Observable<String> likeContent(@QueryMap Map<String, Object> params);

    //取消内容点赞
    @POST("/api/open/v3/like/cancleLikeContent")
    Observable<String> cancleLikeContent(@QueryMap Map<String, Object> params);

    //关注内容
    @POST("/api/v3/favorite/followContent")
    Observable<String> followContent(@QueryMap Map<String, Object> params);

    //关注内容
    @POST("/api/favorite/v3/follow/followContent")
    Observable<String> followContent(@Query("token") String token, @Query("id") int id, @Query("type") int type);

    /**
     * Map values are typed Object here. Retrofit turns each one into text through its string
     * converter, which by default calls toString. The overload just below posts to a different
     * path and takes explicit token, ids and type arguments.
     */
    @POST("/api/v3/favorite/unFollowContent")
    Observable<String> unFollowContent(@QueryMap Map<String, Object> params);

    //取消关注内容
    @POST("/api/favorite/v3/follow/unFollowContent")
    Observable<String> unFollowContent(@Query("token") String token, @Query("ids") int ids, @Query("type") int type);


    //获取关注用户列表
    @POST("/api/v3/friend/getFollowerList")
    Observable<String> getFollowerList(@Query("token") String token, @Query("word") String word, @Query("page") int page, @Query("pageSize") int pageSize);

    //关注的用户
    @POST("/api/friend/followUser")
    Observable<String> followUser(@Query("token") String token, @Query("fidFollow") String fidFollow, @Query("fidBefollowed") String fidBefollowed);

    //取消关注的用户
    @POST("/api/friend/cancleFollow")
    Observable<String> cancleFollow(@Query("token") String token, @Query("fidFollow") String fidFollow, @Query("fidBefollowed") String fidBefollowed);

    //获取用用户信息
    @POST("/api/user/getUserBasicInfo")
    Observable<String> getUserBasicInfo(@QueryMap Map<String, String> params);

    //获取用户关注的内容
    @POST("/api/favorite/v3/follow/getFollowContentList")
    Observable<String> getFollowContentList(@Query("token") String token, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("word") String word);

    //内容回复列表
    @POST("/api/v3/content/contentReplyList")
    Observable<String> contentReplyList(@Query("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    //收到用户评论列表
    @POST("/api/v3/comment/receiveMeCommentList")
    Observable<String> receiveMeCommentList(@Query("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages the list with page and pageSize. Both are ints, so they are always sent. The
     * capitalised method name matches the capitalised path segment, and both must stay as they are
     * for the request to reach this URL.
     */
    @POST("/api/v3/comment/ReplyMeCommentList")
    Observable<String> ReplyMeCommentList(@Query("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    //获取粉丝列表
    @POST("/api/v3/fans/getUserFansList")
    Observable<String> getUserFansList(@Query("token") String token, @Query("word") String word, @Query("page") int page, @Query("pageSize") int pageSize);


    //获取认证信息
    @POST("/api/verified/getVerfiedInfo")
    Observable<String> getVerfiedInfo(@QueryMap Map<String, String> params);

    //获取授权
    @POST("/api/verified/getVerifiedList")
    Observable<String> getVerifiedList(@QueryMap Map<String, String> params);

    //提交反馈信息
    @POST("/api/v3/feedback/addFeedback")
    Observable<String> addFeedback(@Query("token") String token, @Query("content") String content);

    //提交反馈信息
    @POST("/api/v3/feedback/addFeedback")
    Observable<String> addFeedback(@Query("token") String token, @Query("content") String content, @Query("type") int type);

    //反馈列表
    @POST("/api/v3/feedback/feedList")
    Observable<String> feedList(@Query("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    //添加反馈列表评论
    @POST("/api/v3/feedback/addFeedbackReply")
    Observable<String> addFeedbackReply(@Query("token") String token, @Query("type") int type, @Query("feedId") int feedId,
                                        @Query("content") String content);

    /**
     * feedId is a String here, while addFeedbackReply takes it as an int. Callers of the two
     * methods must therefore convert the id differently.
     */
    @POST("/api/v3/feedback/replyFeedList")
    Observable<String> replyFeedList(@Query("token") String token, @Query("feedId") String feedId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 银行所 信托所
     */

    //获取银行所列表
    @POST("/api/open/v3/institution/getBankInstitutions")
    Observable<String> getBankInstitutions();

    //获取信托所列表
    @POST("/api/open/v3/institution/getTrustInstitutions")
    Observable<String> getTrustInstitutions();

    //获取公告列表
    @POST("/api/open/v3/institution/getAnnouncementList")
    Observable<String> getAnnouncementList(@QueryMap Map<String, Object> params);

    //获取银行信托主页列表
    @POST("/api/open/v3/bank/getBankMainList")
    Observable<String> getBankMainList(@Query("token") String token);

    @POST("/api/open/v3/trust/getTrustMainList")
    Observable<String> getTrustMainList(@Query("token") String token);

    /**
     * 信息披露
     */
    //查询银行信息披露列表
    @POST("/api/open/v3/bank/getBankAnnouncementList")
    Observable<String> getBankAnnouncementList(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize);

    //查询信托信息披露列表
    @POST("/api/open/v3/trust/getTrustAnnouncementList")
    Observable<String> getTrustAnnouncementList(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize);

    //查询银行信息披露详情
    @POST("/api/open/v3/bank/getBankAnnouncementDetail")
    Observable<String> getBankAnnouncementDetail(@Query("id") String id);

    //查询信托信息披露详情
    @POST("/api/open/v3/trust/getTrustAnnouncementDetail")
    Observable<String> getTrustAnnouncementDetail(@Query("id") String id);

    //信托同赢
    @POST("/api/open/v3/trust/getTrustAnnouncementList")
    Observable<String> getTrustAnnouncementList(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);

    //查询信托机构信息
    @POST("/api/open/v3/trust/getTrustOrgInfo")
    Observable<String> getTrustOrgInfo(@Query("orgName") String orgName, @Query("type") String type);


    //查询信托信息列表
    @POST("/api/open/v3/trust/getTrustNews")
    Observable<String> getTrustNews(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize);

    //查询信托信息列表
    @POST("/api/open/v3/trust/getTrustNews")
    Observable<String> getTrustNews(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize,@Query("type") int type);

    //查询信托信息详情
    @POST("/api/open/v3/trust/getTrustNewsDetail")
    Observable<String> getTrustNewsDetail(@Query("id") String id);

    //获取银行发布统计
    @POST("/api/open/v3/bank/getBankPublishStatistics")
    Observable<String> getBankPublishStatistics(@Query("orgName") String orgName);

    //查询银行信息列表
    @POST("/api/open/v3/bank/getBankNews")
    Observable<String> getBankNews(@Query("orgName") String orgName, @Query("page") int page, @Query("pageSize") int pageSize);

    //查询银行信息详情
    @POST("/api/open/v3/bank/getBankNewsDetail")
    Observable<String> getBankNewsDetail(@Query("id") String id);

    /**
     * Takes only orgName, unlike getTrustOrgInfo, which also sends a type.
     */
    @POST("/api/open/v3/bank/getBankOrgInfo")
    Observable<String> getBankOrgInfo(@Query("orgName") String orgName);


    /**
     * 产品PK，竞争力，推荐产品
     */

    //获取银行产品排兵列表
    @POST("/api/open/v3/bank/getBankRankList")
    Observable<String> getBankRankList(@QueryMap Map<String, String> params);

    //获取信托推荐列表
    @POST("/api/v3/trust/getTrustRecommendList")
    Observable<String> getTrustRecommendList(@QueryMap Map<String, String> params);

    //获取银行推荐列表
    @POST("/api/v3/bank/getBankRecommendList")
    Observable<String> getBankRecommendList(@QueryMap Map<String, String> params);

    //获取信托排行列表
    @POST("/api/open/v3/trust/getTrustRankList")
    Observable<String> getTrustRankList(@QueryMap Map<String, String> params);

    //所有基金
    @POST("/api/open/v3/bank/getBankAllList")
    Observable<String> getBankAllList(@QueryMap Map<String, String> params);

    //所有资金信托
    @POST("/api/open/v3/trust/getTrustAllList")
    Observable<String> getTrustAllList(@QueryMap Map<String, String> params);

    //获取银行信托竞争对比列表
    @POST("/api/v3/bank/getBankCompareList")
    Observable<String> getBankCompareList(@Query("token") String token);

    //获取银行信托竞争对比列表
    @POST("/api/v3/trust/getTrustCompareList")
    Observable<String> getTrustCompareList(@Query("token") String token);

    @POST("/api/open/v3/bank/getBankByIds")
    Observable<String> getBankByIds(@Query("ids") String[] ids, @Query("token") String token);

    /**
     * Sends ids in the same repeated form as getBankByIds, but to the trust path.
     */
    @POST("/api/open/v3/trust/getTrustByIds")
    Observable<String> getTrustByIds(@Query("ids") String[] ids, @Query("token") String token);

    //添加银行到竞争对比列表
    @POST("/api/v3/bank/addBankToCompareList")
    Observable<String> addBankToCompareList( @Query("id") String id,@Query("token") String token);


    /**
     * Removes several banks in one request, sending the same repeated ids encoding, whereas
     * addBankToCompareList adds a single id at a time.
     */
    @POST("/api/v3/bank/removeBanksFromCompareList")
    Observable<String> removeBanksFromCompareList(@Query("ids") String[] ids, @Query("token") String token);

    /**
     * The trust version of removeBanksFromCompareList, with the same array-to-repeated-parameter
     * behaviour.
     */
    @POST("/api/v3/trust/removeTrustsFromCompareList")
    Observable<String> removeTrustsFromCompareList(@Query("ids") String[] ids, @Query("token") String token);

    //添加信托到竞争力列表
    @POST("/api/v3/trust/addTrustToCompareList")
    Observable<String> addTrustToCompareList( @Query("id") String id,@Query("token") String token);

    //获取银行详情
    @POST("/api/open/v3/bank/getBankDetail")
    Observable<String> getBankDetail(@Query("id") String id, @Query("token") String token, @Query("deviceId") String deviceId);

    //获取信托详情
    @POST("/api/open/v3/trust/getTrustDetail")
    Observable<String> getTrustDetail(@Query("id") String id, @Query("token") String token, @Query("deviceId") String deviceId);

    //记录银行跳转购买次数
    @POST("/api/open/v3/bank/recordBankToPayTimes")
    Observable<String> recordBankToPayTimes(@Query("id") String id, @Query("token") String token);

    //记录信托跳转购买次数
    @POST("/api/open/v3/trust/recordTrustToPayTimes")
    Observable<String> recordTrustToPayTimes(@Query("id") String id, @Query("token") String token);

    //记录分享
    @POST("/api/open/v3/share/recordShare")
    Observable<String> recordShare(@Query("id") String id, @Query("type") int type, @Query("code") String code);

    /**
     * 关注
     */
    //关注
    @POST("/api/v3/bank/followBank")
    Observable<String> followBank(@Query("token") String token, @Query("id") String id);

    /**
     * Mirrors followBank: the token comes first, then the id as a String.
     */
    @POST("/api/v3/trust/followTrust")
    Observable<String> followTrust(@Query("token") String token, @Query("id") String id);

    //获取关注
    @POST("/api/v3/trust/getTrustFollowList")
    Observable<String> getTrustFollowList(@QueryMap Map<String, String> params);

    /**
     * Shares its map-only shape with getTrustFollowList. Paging and the token must be supplied
     * inside the map.
     */
    @POST("/api/v3/bank/getBankFollowList")
    Observable<String> getBankFollowList(@QueryMap Map<String, String> params);

    /**
     * 评论
     */
    //获取项目评论
    @POST("/api/open/v3/comment/getBankCommentList")
    Observable<String> getBankCommentList(@Query("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    //获取项目评论
    @POST("/api/open/v3/trustComment/getTrustCommentList")
    Observable<String> getTrustCommentList(@Query("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    //获取评论回复
    @POST("/api/open/v3/comment/getBankRreplyCommentList")
    Observable<String> getBankRreplyCommentList(@Query("id") String id, @Query("replyId") String replyId, @Query("lastId") int lastId, @Query("pageSize") int pageSize);

    //获取评论回复
    @POST("/api/open/v3/trustComment/getTrustReplyCommentList")
    Observable<String> getTrustReplyCommentList(@Query("id") String id, @Query("replyId") String replyId, @Query("lastId") int lastId, @Query("pageSize") int pageSize);

    //项目评论点赞
    @POST("/api/open/v3/comment/likeBankComment")
    Observable<String> likeBankComment(@Query("id") String id);

    //项目评论点赞
    @POST("/api/open/v3/trustComment/likeTrustComment")
    Observable<String> likeTrustComment(@Query("id") String id);

    //项目点赞
    @POST("/api/open/v3/bank/likeBank")
    Observable<String> likeBank(@Query("id") String id);

    //项目点赞
    @POST("/api/open/v3/trust/likeTrust")
    Observable<String> likeTrust(@Query("id") String id);

    //项目点赞
    @POST("/api/open/v3/bank/likeBankCount")
    Observable<String> likeBankCount(@Query("id") String id);

    //项目评论
    @POST("/api/finance/v3/comment/commentBank")
    Observable<String> commentBank(@Query("token") String token, @Query("id") String id, @Query("content") String content);

    //项目评论
    @POST("/api/finance/v3/trustComment/commentTrust")
    Observable<String> commentTrust(@Query("token") String token, @Query("id") String id, @Query("content") String content);


    //回答评论
    @POST("/api/v3/comment/finance/replyBankComment")
    Observable<String> replyBankComment(@Query("token") String token, @Query("id") int id, @Query("replyType") int replyType, @Query("content") String content);

    /**
     * This overload takes a String id and no replyType, and it posts to a different path than the
     * int-id version above it. Passing an int or a String id therefore decides which endpoint is
     * called.
     */
    @POST("/api/open/v3/comment/replyBankComment")
    Observable<String> replyBankComment(@Query("token") String token, @Query("id") String id, @Query("content") String content);


    //评论回复
    @POST("/api/v3/comment/finance/addCommentContent")
    Observable<String> addCommentContent(@Query("token") String token, @Query("id") int id, @Query("type") int type, @Query("content") String content);


    //删除回答
    @POST("/api/v3/comment/finance/deleteAnswer")
    Observable<String> deleteAnswer(@Query("id") String id, @Query("token") String token);

    //删除答案回复
    @POST("/api/v3/comment/finance/deleteAnswerReply")
    Observable<String> deleteAnswerReply(@Query("id") String id, @Query("token") String token);

    //项目评论
    @POST("/api/project/v3/comment/commentProject")
    Observable<String> commentProject(@Query("token") String token, @Query("id") String id, @Query("content") String content);

    //回复项目评论
    @POST("/api/project/v3/comment/replyProjectComment")
    Observable<String> replyProjectComment(@Query("token") String token, @Query("id") String id, @Query("content") String content);

    //获取项目评论
    @POST("/api/open/v3/projectComment/getProjectComments")
    Observable<String> getProjectComments(@Query("id") String id, @Query("page") int page, @Query("pageSize") int pageSize);

    //项目评论点赞
    @POST("/api/open/v3/projectComment/likeProjectComment")
    Observable<String> likeProjectComment(@Query("id") String id);


    /**
     * 问答
     */
    //问题修改
    @POST("/api/v3/question/modifyMyQuestion")
    Observable<String> modifyMyQuestion(@Query("token") String token, @Query("id") int id, @Query("category") int category, @Query("content") int content);

    /**
     * This overload is the map form of modifyMyQuestion. The other overload sends content as an
     * int, so text content can only be sent through this map version.
     */
    @POST("/api/v3/question/modifyMyQuestion")
    Observable<String> modifyMyQuestion(@QueryMap Map<String, String> params);

    //问题删除
    @POST("/api/question/deleteQuestion")
    Observable<String> deleteQuestion(@Query("token") String token, @Query("id") String id);

    /**
     * joinGroup and leaveGroup (next) take the same token and id pair, and differ only in path.
     */
    @POST("/api/group/joinGroup")
    Observable<String> joinGroup(@Query("token") String token, @Query("id") String id);

    /**
     * The counterpart of joinGroup, with the same two String query parameters.
     */
    @POST("/api/group/leaveGroup")
    Observable<String> leaveGroup(@Query("token") String token, @Query("id") String id);


    /**
     * 微量收藏
     */
    @POST("/api/v3/project/queryUserFavProject")
    Observable<String> queryUserFavProject(@QueryMap Map<String, String> params);

    /**
     * Like the other favourite queries in this group, it forwards only the caller map. Paging and
     * the token must be put into that map.
     */
    @POST("/api/v3/question/queryUserFavQuestion")
    Observable<String> queryUserFavQuestion(@QueryMap Map<String, String> params);

    /**
     * Lists favourite posts in the same map-driven way.
     */
    @POST("/api/v3/group/queryUserFavPost")
    Observable<String> queryUserFavPost(@QueryMap Map<String, String> params);

    /**
     * The path is used exactly as written, including the empty segment between "content" and
     * "queryUserFavContent".
     */
    @POST("/api/v3/content//queryUserFavContent")
    Observable<String> queryUserFavContent(@QueryMap Map<String, String> params);

    /**
     * Lists favourite articles in the same map-driven way.
     */
    @POST("/api/v3/article/queryUserFavArticle")
    Observable<String> queryUserFavArticle(@QueryMap Map<String, String> params);

    /**
     * Lists favourite interviews in the same map-driven way. The response is returned as unparsed
     * text, like every other call here.
     */
    @POST("/api/v3/interview/queryUserFavInterview")
    Observable<String> queryUserFavInterview(@QueryMap Map<String, String> params);
}
