/*
 * Sends this app's HTTP requests, one public method per server endpoint, on top of HttpManagerApi.
 * Each request method runs the same steps in a fixed order. It turns the cache flag off and
 * records the endpoint path with setMethod. It then asks the inherited Retrofit instance for a
 * ServiceApi implementation and hands the object returned by the matching ServiceApi method to
 * doHttpDeal. The constructors pass the listener and activity to the base class and switch caching
 * on. The cache flag and path live on the instance, so after several calls they reflect the
 * request issued last.
 */
package com.zalbera.jjrb.caifu.net;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.xudq.rxbella.api.HttpManagerApi;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.rxbella.listener.HttpOnNextSubListener;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * No method checks its arguments for null, emptiness or range, and none returns a value. Every
 * argument goes to the ServiceApi method unchanged, so an empty map, an empty id array or a
 * negative page reaches the service call as it is. Overloads that share a name either set the same
 * path with different arguments (addFeedback, getTrustAnnouncementList, getTrustNews,
 * modifyMyQuestion) or, for queryArticleByArticleId, set two different paths.
 */
public class CombinApi extends HttpManagerApi {

    /**
     * The two constructors differ only in the listener type they accept and run the same two
     * steps. A change to one should be mirrored in the other so both kinds of caller get the same
     * setup.
     */
    public CombinApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
        // Caching is switched on here, yet each request method below calls setCache(false) before
        // it builds its request. None of those requests is issued while this initial true is still
        // in place.
        setCache(true);
    }

    /**
     * Same setup as the constructor above, for callers that hold an HttpOnNextSubListener instead.
     */
    public CombinApi(HttpOnNextSubListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
        setCache(true);
    }

    /**
     * 快速注册
     *
     * @param phoneNo
     * @param code
     * @param password
     * @param nickName
     */
    public void quickRegister(String phoneNo, String code, String password, String nickName) {
        // Both the cache flag and the path are set before doHttpDeal, which is the last call in
        // the method. Nothing after it adjusts the instance, so moving these lines below
        // doHttpDeal would leave the previous request's settings in place when the request is
        // handed over.
        setCache(false);
        setMethod("/api/open/v3/user/quickRegister");
        // Retrofit's create returns a proxy that implements ServiceApi. Calling quickRegister on
        // it yields whatever ServiceApi declares for that method, built from these four arguments,
        // and doHttpDeal receives that object.
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.quickRegister(phoneNo, code, password, nickName));
    }

    /**
     * 发送短信
     */
    public void getVerifyCode() {
        // Unlike checkRegCode and quickRegister, this call passes no arguments to the service
        // method, so no phone number or other input travels from this method.
        setCache(false);
        setMethod("/api/open/getVerifyCode");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVerifyCode());
    }


    /**
     * 验证注册信息
     *
     * @param userName
     * @param verifyCode
     */
    public void checkRegCode(String userName, String verifyCode) {
        // The code the user entered is forwarded as a plain string next to the user name; this
        // method does not compare or trim it.
        setCache(false);
        setMethod("/api/open/v3/user/checkRegCode");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.checkRegCode(userName, verifyCode));
    }

    /**
     * 记录分享
     *
     * @param projectId
     * @param shareType
     * @param token
     */
    public void recordShare(String projectId, int shareType, String token) {
        // shareType is an int forwarded without a range check, so any value, including 0 or a
        // negative number, reaches the service call.
        setCache(false);
        setMethod("/api/open/v3/share/recordShare");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.recordShare(projectId, shareType, token));
    }

    /**
     * 设置密码
     *
     * @param password
     * @param token
     */
    public void setRegPassword(String password, String token) {
        // The caller supplies the token; nothing here obtains or refreshes it, so a stale token is
        // sent as given.
        setCache(false);
        setMethod("/api/open/v3/user/setRegPassword");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.setRegPassword(password, token));
    }

    /**
     * 设置昵称
     *
     * @param nickName
     * @param token
     */
    public void setRegNickName(String nickName, String token) {
        // Same token-plus-value shape as setRegPassword, differing only in path and service
        // method.
        setCache(false);
        setMethod("/api/open/v3/user/setRegNickName");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.setRegNickName(nickName, token));
    }

    /**
     * 获取用户信息
     *
     * @param token
     */
    @Deprecated
    public void getUserInfo(String token) {
        // @Deprecated makes the compiler warn at each call site. The request itself is still built
        // and sent the same way as the others. getUserBasicInfo further down is another user-info
        // request that takes a map instead of a token.
        setCache(false);
        setMethod("/api/v3/user/getUserInfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getUserInfo(token));
    }

    /**
     * 登录
     */
    public void login(String userName, String userPassword, String deviceType, String deviceId) {
        // Unlike quickLogin, the credentials arrive as four separate strings, including device
        // type and device id, and the path has no open or v3 segment.
        setCache(false);
        setMethod("/api/user/login");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.login(userName, userPassword, deviceType, deviceId));
    }

    /**
     * The params map is forwarded as it is, so its keys must be the ones ServiceApi.quickLogin
     * expects. An empty map is passed along without complaint here.
     */
    public void quickLogin(Map<String, String> params) {
        setCache(false);
        setMethod("/api/open/v3/user/quickLogin");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.quickLogin(params));
    }

    /**
     * 推荐 头条
     */
    public void queryFinanceFocus() {
        // Takes no arguments, so the request carries no token or paging values from this method.
        setCache(false);
        setMethod("/api/open/v3/article/queryFinanceFocus");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryFinanceFocus());
    }

    /**
     * 资讯点赞
     *
     * @param params
     */
    public void likeRecord(Map<String, String> params) {
        // Pairs with unLikeRecord below. The two take the same Map<String, String> and differ only
        // in path and service method, so callers can build one map for both actions.
        setCache(false);
        setMethod("/api/v3/like/likeRecord");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.likeRecord(params));
    }

    /**
     * 取消点赞
     *
     * @param params
     */
    public void unLikeRecord(Map<String, String> params) {
        setCache(false);
        setMethod("/api/v3/like/unLikeRecord");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.unLikeRecord(params));
    }

    /**
     * 评论列表
     *
     * @param params
     */
    public void getCommentList(Map<String, String> params) {
        // Listing comments uses the /api/open/v3 prefix, while adding, replying and deleting
        // comments use /api/v3. The path string written in each method decides which prefix a
        // request gets.
        setCache(false);
        setMethod("/api/open/v3/comment/getCommentList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getCommentList(params));
    }

    /**
     * 添加评论
     *
     * @param params
     */
    public void addComment(Map<String, String> params) {
        setCache(false);
        // The comment content and its target travel inside the map; this method adds nothing to
        // it.
        setMethod("/api/v3/comment/addComment");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addComment(params));
    }

    /**
     * 评论回复
     *
     * @param params
     */
    public void replyComment(Map<String, String> params) {
        setCache(false);
        // Same map-in, path-set shape as addComment, with its own route and service method.
        setMethod("/api/v3/comment/replyComment");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.replyComment(params));
    }

    /**
     * 查看评论回复列表
     *
     * @param params
     */
    public void getCommentReplyList(Map<String, String> params) {
        setCache(false);
        // Uses the open prefix like getCommentList, unlike the write operations on comments.
        setMethod("/api/open/v3/comment/getCommentReplyList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getCommentReplyList(params));
    }

    /**
     * 查看已收藏产品最新消息(提醒列表)
     *
     * @param params
     */
    public void queryFinanceChangeList(Map<String, String> params) {
        setCache(false);
        // Belongs to the warnMsg group together with delFinanceChangeRecord and calMsgCount, which
        // share the /api/v3/warnMsg prefix.
        setMethod("/api/v3/warnMsg/queryFinanceChangeList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryFinanceChangeList(params));
    }

    /**
     * 删除产品最新消息
     *
     * @param token
     * @param financeChangeId
     */
    public void delFinanceChangeRecord(String token, int financeChangeId) {
        // financeChangeId is an int, so callers holding the id as a string must convert it before
        // calling.
        setCache(false);
        setMethod("/api/v3/warnMsg/delFinanceChangeRecord");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.delFinanceChangeRecord(token, financeChangeId));
    }

    /**
     * 计算未读消息
     *
     * @param token
     */
    public void calMsgCount(String token) {
        // Takes only the token; any count is computed by the server, not here.
        setCache(false);
        setMethod("/api/v3/warnMsg/calMsgCount");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.calMsgCount(token));
    }

    /**
     * 关注/收藏
     *
     * @param params
     */
    public void followContent(Map<String, Object> params) {
        // Takes Map<String, Object> rather than Map<String, String>, so numbers or other
        // non-string values can be put into the map directly. The matching ServiceApi method must
        // accept that same map type.
        setCache(false);
        setMethod("/api/v3/favorite/followContent");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.followContent(params));
    }

    /**
     * 取消关注/收藏
     *
     * @param params
     */
    public void unFollowContent(Map<String, Object> params) {
        // Mirrors followContent with the same Map<String, Object> parameter, so one map built for
        // following can be reused to undo it.
        setCache(false);
        setMethod("/api/v3/favorite/unFollowContent");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.unFollowContent(params));
    }

    /**
     * 获取已收藏资讯
     *
     * @param params
     */
    public void queryUserFavArticle(Map<String, String> params) {
        // Five favourite queries (article, question, interview, post and the content query below)
        // share this shape. Each forwards a Map<String, String> to its own path under /api/v3.
        setCache(false);
        setMethod("/api/v3/article/queryUserFavArticle");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavArticle(params));
    }

    /**
     * 获取已收藏问答
     *
     * @param params
     */
    public void queryUserFavQuestion(Map<String, String> params) {
        setCache(false);
        setMethod("/api/v3/question/queryUserFavQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavQuestion(params));
    }

    /**
     * 获取已收藏访谈
     *
     * @param params
     */
    public void queryUserFavInterview(Map<String, String> params) {
        setCache(false);
        setMethod("/api/v3/interview/queryUserFavInterview");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavInterview(params));
    }

    /**
     * 获取已收藏帖子
     *
     * @param params
     */
    public void queryUserFavPost(Map<String, String> params) {
        setCache(false);
        setMethod("/api/v3/group/queryUserFavPost");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavPost(params));
    }

    /**
     * 我收藏的
     *
     * @param params
     */
    public void queryUserFavContent(Map<String, String> params) {
        // The path here is under /api/v3/content, unlike the four per-type favourite queries
        // above, which each sit under their own type's segment.
        setCache(false);
        setMethod("/api/v3/content/queryUserFavContent");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavContent(params));
    }

    /**
     * 收藏：谁回复我列表
     */
    public void ReplyMeCommentList(String token, int page, int size) {
        // The capitalised method name matches the last path segment. The route itself comes only
        // from the string literal, so renaming the Java method leaves the request unchanged. page
        // and size are forwarded as is: page 2 and size 20 reach the service call as 2 and 20,
        // with no paging arithmetic done here.
        setCache(false);
        setMethod("/api/v3/comment/ReplyMeCommentList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.ReplyMeCommentList(token, page, size));
    }

    /**
     * Same token, page and size shape as the comment reply lists, but on the /api/v3/content path.
     */
    public void contentReplyList(String token, int page, int size) {
        setCache(false);
        setMethod("/api/v3/content/contentReplyList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.contentReplyList(token, page, size));
    }

    /**
     * 收藏：我给谁回复列表
     */
    public void receiveMeCommentList(String token, int page, int size) {
        // Same three-argument paging shape as ReplyMeCommentList, with its own path and service
        // method.
        setCache(false);
        setMethod("/api/v3/comment/receiveMeCommentList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.receiveMeCommentList(token, page, size));
    }

    /**
     * 投票
     * 风险类型
     */
    public void getVoteForRiskPref(String token) {
        // The three questionnaire fetches (risk preference, time preference and risk tolerance)
        // differ only in path and service method; each takes just the token.
        setCache(false);
        setMethod("/api/v3/vote/getVoteForRiskPref");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVoteForRiskPref(token));
    }

    /**
     * 时间周期类型
     */
    public void getVoteForTimePref(String token) {
        setCache(false);
        setMethod("/api/v3/vote/getVoteForTimePref");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVoteForTimePref(token));
    }

    /**
     * 风险容恕
     */
    public void getVoteForRiskTolerance(String token) {
        setCache(false);
        setMethod("/api/v3/vote/getVoteForRiskTolerance");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVoteForRiskTolerance(token));
    }

    /**
     * 获取测试的用户评估
     */
    public void getUserEvalResult(String token) {
        // Shares the /api/v3/vote prefix with the questionnaire fetches and saveVoteResult.
        setCache(false);
        setMethod("/api/v3/vote/getUserEvalResult");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getUserEvalResult(token));
    }

    /**
     * 获取用户测评状态
     */
    public void getUserEvalStatus(String token) {
        // Takes only the token, like getUserEvalResult above, and sets its own route under
        // /api/v3/vote.
        setCache(false);
        setMethod("/api/v3/vote/getUserEvalStatus");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getUserEvalStatus(token));
    }

    /**
     * 投票
     *
     * @param json
     */
    public void saveVoteResult(RequestBody json, String token) {
        // The caller must build the OkHttp RequestBody, including its media type and content. This
        // method forwards it with the token and does not read or validate it.
        setCache(false);
        setMethod("/api/v3/vote/saveVoteResult");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.saveVoteResult(json, token));
    }

    /**
     * 保存游戏得分
     */
    public void saveGameResult(String token, String type, double score) {
        // score is a double forwarded unchanged, so fractional values such as 87.5 reach the
        // service call without rounding.
        setCache(false);
        setMethod("/api/v3/vote/saveGameResult");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.saveGameResult(token, type, score));
    }

    /**
     * 删除评论回复
     *
     * @param commentReplyId
     */
    public void deleteCommentReply(String token, int commentReplyId) {
        // commentReplyId is an int, the same id type deleteComment below uses for comments.
        setCache(false);
        setMethod("/api/v3/comment/deleteCommentReply");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.deleteCommentReply(token, commentReplyId));
    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    public void deleteComment(String token, int commentId) {
        // Deletes by int id together with the token; the caller is responsible for passing an id
        // the token's user may act on.
        setCache(false);
        setMethod("/api/v3/comment/deleteComment");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.deleteComment(token, commentId));
    }

    /**
     * 帮助列表
     */
    public void helpList(int page, int size) {
        // No token is sent, and the path uses the open prefix. page and size pass through
        // unchanged, as in the other paged calls.
        setCache(false);
        setMethod("/api/open/v3/help/helpList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.helpList(page, size));
    }

    /**
     * 帮助详情
     */
    public void helpDetil(int id) {
        // Takes the int id of a help entry and forwards it with no token.
        setCache(false);
        setMethod("/api/open/v3/help/helpDetil");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.helpDetil(id));
    }

    /**
     * 反馈
     *
     * @param content
     * @param type
     * @param token
     */
    public void addFeedback(String token, String content, int type) {
        // Two addFeedback overloads set the same path. This one also forwards an int type, while
        // the other sends only token and content. Java picks by argument list: addFeedback(t, c,
        // 1) lands here and addFeedback(t, c) lands on the overload below.
        setCache(false);
        setMethod("/api/v3/feedback/addFeedback");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addFeedback(token, content, type));
    }

    /**
     * 问题并反馈列表
     *
     * @param token
     * @param page
     * @param size
     */
    public void feedList(String token, int page, int size) {
        // Paged like the other list calls: page and size go to the service method exactly as
        // given.
        setCache(false);
        setMethod("/api/v3/feedback/feedList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.feedList(token, page, size));
    }

    /**
     * feedId is a String here but an int in addFeedbackReply, so a caller holding one form must
     * convert it for the other.
     */
    public void replyFeedList(String token, String feedId, int page, int size) {
        setCache(false);
        setMethod("/api/v3/feedback/replyFeedList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.replyFeedList(token, feedId, page, size));
    }

    /**
     * 反馈
     *
     * @param content
     * @param token
     */
    public void addFeedback(String token, String content) {
        // Two-argument overload of addFeedback; it sets the same path as the three-argument one
        // but calls the service method without a type.
        setCache(false);
        setMethod("/api/v3/feedback/addFeedback");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addFeedback(token, content));
    }

    /**
     * Argument order is token, type, feedId, content, which differs from addFeedback's token,
     * content, type, so positional mistakes compile silently when types match.
     */
    public void addFeedbackReply(String token, int type, int feedId, String content) {
        setCache(false);
        setMethod("/api/v3/feedback/addFeedbackReply");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addFeedbackReply(token, type, feedId, content));
    }

    /**
     * 查看资讯详情
     *
     * @param params
     */
    public void queryArticleByArticleId(Map<String, String> params) {
        setCache(false);
        // This overload uses the /api/open/v3/article path. The int-id overload further down sets
        // /api/open/queryArticleByArticleId instead, so the argument types decide which route a
        // call reaches.
        setMethod("/api/open/v3/article/queryArticleByArticleId");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryArticleByArticleId(params));
    }

    /**
     * 银行理财购买次数
     *
     * @param id
     * @param token
     */
    public void recordBankToPayTimes(String id, String token) {
        // Sends the bank product id with the token on an open-prefixed path; recordTrustToPayTimes
        // below is the trust counterpart with the same two arguments.
        setCache(false);
        setMethod("/api/open/v3/bank/recordBankToPayTimes");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.recordBankToPayTimes(id, token));
    }

    /**
     * 信托理财购买次数
     *
     * @param id
     * @param token
     */
    public void recordTrustToPayTimes(String id, String token) {
        setCache(false);
        setMethod("/api/open/v3/trust/recordTrustToPayTimes");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.recordTrustToPayTimes(id, token));
    }

    /**
     * 获取银行城市
     */
    public void getBankInstitutions() {
        // No arguments; the whole request is defined by the service method.
        setCache(false);
        setMethod("/api/open/v3/institution/getBankInstitutions");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankInstitutions());
    }

    /**
     * 获取银行首页列表
     */
    public void getBankMainList(String token) {
        // Passes a token even though the path has the open prefix; the token is forwarded as
        // given, including null.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankMainList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankMainList(token));
    }

    /**
     * 获取银行排行榜
     *
     * @param params
     */
    public void getBankRankList(Map<String, String> params) {
        // Forwards the ranking filters as a string map; getTrustRankList has the same shape for
        // trusts.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankRankList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankRankList(params));
    }

    /**
     * 关注银行理财
     *
     * @param token
     * @param id
     */
    public void followBank(String token, String id) {
        // Argument order is token then id, the reverse of addBankToCompareList's id then token.
        setCache(false);
        setMethod("/api/v3/bank/followBank");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.followBank(token, id));
    }

    /**
     * 获取银行推荐列表
     */
    public void getBankRecommendList(Map<String, String> params) {
        // Unlike getBankAllList and getBankRankList, this path lacks the open segment.
        setCache(false);
        setMethod("/api/v3/bank/getBankRecommendList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankRecommendList(params));
    }

    /**
     * 获取银行搜索列表
     */
    public void getBankAllList(Map<String, String> params) {
        setCache(false);
        setMethod("/api/open/v3/bank/getBankAllList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankAllList(params));
    }

    /**
     * 获取银行关注列表
     */
    public void getBankFollowList(Map<String, String> params) {
        setCache(false);
        setMethod("/api/v3/bank/getBankFollowList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankFollowList(params));
    }

    /**
     * 获取银行理财的详情
     */
    public void getBankDetail(String id, String token, String deviceId) {
        // Sends the device id alongside the token; getTrustDetail has the same three-argument
        // form.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankDetail(id, token, deviceId));
    }

    /**
     * 获取银行理财的机构信息
     */
    public void getBankOrgInfo(String orgName) {
        // Looks up by organisation name string rather than id, the same key the bank news,
        // statistics and announcement lists use.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankOrgInfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankOrgInfo(orgName));
    }

    /**
     * 获取银行公告详情
     */
    public void getBankAnnouncementDetail(String id) {
        setCache(false);
        setMethod("/api/open/v3/bank/getBankAnnouncementDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankAnnouncementDetail(id));
    }

    /**
     * 获取银行新闻 详情
     */
    public void getBankNewsDetail(String id) {
        setCache(false);
        setMethod("/api/open/v3/bank/getBankNewsDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankNewsDetail(id));
    }

    /**
     * 移除银行比较列表
     */
    public void removeBanksFromCompareList(String[] ids, String token) {
        // Takes an array of ids so several entries leave the comparison list in one request, while
        // addBankToCompareList adds one id at a time. An empty array is forwarded as is.
        setCache(false);
        setMethod("/api/v3/bank/removeBanksFromCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.removeBanksFromCompareList(ids, token));
    }

    /**
     * 获取银行 列表
     */
    public void getBankByIds(String[] ids, String token) {
        // Same id-array-plus-token form as removeBanksFromCompareList, but on an open-prefixed
        // path.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankByIds");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankByIds(ids, token));
    }

    /**
     * 获取信托 列表
     */
    public void getTrustByIds(String[] ids, String token) {
        // Trust counterpart of getBankByIds with the same array and token arguments.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustByIds");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustByIds(ids, token));
    }

    /**
     * 添加银行比较列表
     */
    public void addBankToCompareList(String id, String token) {
        // Adds a single id; removal is done in batches through removeBanksFromCompareList.
        setCache(false);
        setMethod("/api/v3/bank/addBankToCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addBankToCompareList(id, token));
    }

    /**
     * 获取公告 列表
     */
    public void getAnnouncementList(Map<String, Object> map) {
        // Takes Map<String, Object> like followContent, so filter values need not be strings.
        setCache(false);
        setMethod("/api/open/v3/institution/getAnnouncementList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getAnnouncementList(map));
    }

    /**
     * 获取银行比较列表
     */
    public void getBankCompareList(String token) {
        // Takes only the token; the list returned is determined by the server, not by arguments
        // here.
        setCache(false);
        setMethod("/api/v3/bank/getBankCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankCompareList(token));
    }


    /**
     * 获取银行新闻 列表
     */
    public void getBankNews(String orgName, int page, int size) {
        // Keyed by organisation name with page and size passed unchanged.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankNews");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankNews(orgName, page, size));
    }

    /**
     * 银行理财的发布的统计
     */
    public void getBankPublishStatistics(String orgName) {
        // Only the organisation name is sent; no paging applies.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankPublishStatistics");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankPublishStatistics(orgName));
    }

    /**
     * 获取银行理财发布列表
     */
    public void getBankAnnouncementList(String orgName, int page, int size) {
        // Same orgName, page and size form as getBankNews, on its own route.
        setCache(false);
        setMethod("/api/open/v3/bank/getBankAnnouncementList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getBankAnnouncementList(orgName, page, size));
    }

    /**
     * 获取信托城市
     */
    public void getTrustInstitutions() {
        // Trust counterpart of getBankInstitutions, also without arguments.
        setCache(false);
        setMethod("/api/open/v3/institution/getTrustInstitutions");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustInstitutions());
    }

    /**
     * 获取信托公告详情
     */
    public void getTrustAnnouncementDetail(String id) {
        // Looks up a single announcement by string id with no token.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustAnnouncementDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustAnnouncementDetail(id));
    }

    /**
     * 获取信托理财发布列表
     */
    public void getTrustAnnouncementList(String orgName, int page, int size) {
        // Two overloads share this path. The four-argument one adds an int type, so
        // getTrustAnnouncementList(name, 1, 10) resolves here and getTrustAnnouncementList(name,
        // 1, 10, 2) resolves to the next method.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustAnnouncementList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustAnnouncementList(orgName, page, size));
    }

    /**
     * 获取信托理财发布列表
     */
    public void getTrustAnnouncementList(String orgName, int page, int size, int type) {
        // Identical to the overload above except that type is forwarded to the service method as
        // well.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustAnnouncementList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustAnnouncementList(orgName, page, size, type));
    }

    /**
     * 获取信托新闻 详情
     */
    public void getTrustNewsDetail(String id) {
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustNewsDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustNewsDetail(id));
    }

    /**
     * 获取信托新闻列表
     */
    public void getTrustNews(String orgName, int page, int size) {
        // Overloaded like getTrustAnnouncementList: this three-argument form omits type, and the
        // next one adds it on the same path.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustNews");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustNews(orgName, page, size));
    }

    /**
     * 获取信托新闻列表
     */
    public void getTrustNews(String orgName, int page, int size, int type) {
        // Same path as the overload above; type is the only extra value sent.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustNews");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustNews(orgName, page, size, type));
    }

    /**
     * 移除信托比较列表
     */
    public void removeTrustsFromCompareList(String[] ids, String token) {
        // Batch removal by id array, mirroring removeBanksFromCompareList for trusts.
        setCache(false);
        setMethod("/api/v3/trust/removeTrustsFromCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.removeTrustsFromCompareList(ids, token));
    }

    /**
     * 添加信托比较列表
     */
    public void addTrustToCompareList(String id, String token) {
        // Adds one id at a time, like addBankToCompareList, with id before token.
        setCache(false);
        setMethod("/api/v3/trust/addTrustToCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.addTrustToCompareList(id, token));
    }

    /**
     * 获取信托理财的机构信息
     */
    public void getTrustOrgInfo(String orgName, String type) {
        // type is a String here, unlike the int type taken by getTrustNews and
        // getTrustAnnouncementList.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustOrgInfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustOrgInfo(orgName, type));
    }

    /**
     * 获取信托关注列表
     */
    public void getTrustFollowList(Map<String, String> params) {
        // Forwards the map unchanged, matching getBankFollowList for banks.
        setCache(false);
        setMethod("/api/v3/trust/getTrustFollowList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustFollowList(params));
    }

    /**
     * 获取信托比较列表
     */
    public void getTrustCompareList(String token) {
        // Token-only, like getBankCompareList.
        setCache(false);
        setMethod("/api/v3/trust/getTrustCompareList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustCompareList(token));
    }

    /**
     * 获取信托推荐列表
     */
    public void getTrustRecommendList(Map<String, String> params) {
        // Like getBankRecommendList, this path has no open segment.
        setCache(false);
        setMethod("/api/v3/trust/getTrustRecommendList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustRecommendList(params));
    }

    /**
     * 获取信托理财的详情
     */
    public void getTrustDetail(String id, String token, String deviceId) {
        // Sends id, token and device id in that order, the same form as getBankDetail.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustDetail");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustDetail(id, token, deviceId));
    }

    /**
     * 获取信托理财列表
     */
    public void getTrustAllList(Map<String, String> params) {
        // Forwards the filter map as given, like getBankAllList.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustAllList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustAllList(params));
    }

    /**
     * 获取信托排行榜
     */
    public void getTrustRankList(Map<String, String> params) {
        // Same map-forwarding shape as getBankRankList.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustRankList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustRankList(params));
    }

    /**
     * 获取信托首页列表
     */
    public void getTrustMainList(String token) {
        // Token-only request on an open-prefixed path, like getBankMainList.
        setCache(false);
        setMethod("/api/open/v3/trust/getTrustMainList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTrustMainList(token));
    }

    /**
     * 获取热门活动
     */
    public void getHotActivitys() {
        // No arguments; the path sits under the trust segment.
        setCache(false);
        setMethod("/api/open/v3/trust/getHotActivitys");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getHotActivitys());
    }

    /**
     * 获取信托问答
     */
    public void getHotQuestions(String token, String deviceId) {
        // Sends token and device id, without a product id.
        setCache(false);
        setMethod("/api/open/v3/trust/getHotQuestions");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getHotQuestions(token, deviceId));
    }

    /**
     * 获取信托群组
     */
    public void getHotGroups(String token) {
        // Token-only request under the trust segment.
        setCache(false);
        setMethod("/api/open/v3/trust/getHotGroups");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getHotGroups(token));
    }


    /**
     * queryProjectListByMap
     */
    public void queryProjectListByMap(Map<String, String> map) {
        // The map is the only input, and it is forwarded without changes.
        setCache(false);
        setMethod("/api/open/v3/project/queryProjectListByMap");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryProjectListByMap(map));
    }


    /**
     * 查看收藏的产品列表
     *
     * @param map
     */
    public void queryUserFavProject(Map<String, String> map) {
        // Unlike queryProjectListByMap, this path has no open segment.
        setCache(false);
        setMethod("/api/v3/project/queryUserFavProject");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryUserFavProject(map));
    }


    /**
     * 获取问题列表
     * @param map
     */
    public void getQuestionsByCategorys(Map<String,String> map){
        // Forwards the category filters as a string map on an open-prefixed path.
        setCache(false);
        setMethod("/api/open/v3/question/getQuestionsByCategorys");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getQuestionsByCategorys(map));
    }

    /**
     * 修改我的问题
     */
    public void modifyMyQuestion(String token, int questionId, int category, int content) {
        // questionId, category and content are all ints here, while the map overload below carries
        // the same edit as strings. Both set the same path.
        setCache(false);
        setMethod("/api/v3/question/modifyMyQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.modifyMyQuestion(token, questionId, category, content));
    }

    /**
     * 获取我回答的问题
     * @param map
     */
    public void getMyAnsweredQuestion(Map<String, String> map){

        // Forwards the map as given; the v3 path has no open segment.
        setCache(false);
        setMethod("/api/v3/question/getMyAnsweredQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getMyAnsweredQuestion(map));
    }

    /**
     * 获取我提的问题
     *
     * @param map
     */
    public void getMyQuestion(Map<String, String> map) {
        // Same map-in shape as getMyAnsweredQuestion with its own path.
        setCache(false);
        setMethod("/api/v3/question/getMyQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getMyQuestion(map));
    }

    /**
     * 修改我提的问题
     * @param map
     */
    public void modifyMyQuestion(Map<String,String> map){
        // Map-based overload of modifyMyQuestion; the argument type alone decides which service
        // method is called.
        setCache(false);
        setMethod("/api/v3/question/modifyMyQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.modifyMyQuestion(map));
    }



    /**
     * 粉丝
     *
     * @param token
     */
    public void getUserFansList(String token, String keyword, int page, int size) {
        // keyword is forwarded as given, so null or an empty string reaches the service call
        // unchanged. page and size also pass through directly.
        setCache(false);
        setMethod("/api/v3/fans/getUserFansList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getUserFansList(token, keyword, page, size));
    }

    /**
     * 关注
     *
     * @param token
     */
    public void getFollowerList(String token, String keyword, int page, int size) {
        // Same four-argument form as getUserFansList, but on the /api/v3/friend path.
        setCache(false);
        setMethod("/api/v3/friend/getFollowerList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getFollowerList(token, keyword, page, size));
    }

    public void queryProjectDetailIfo(String token, int projectId, String deviceId) {
        setCache(false);
        setMethod("/api/open/v3/project/queryProjectDetailIfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        // projectId is an int and deviceId accompanies the token, as in the bank and trust detail
        // calls.
        doHttpDeal(httpService.queryProjectDetailIfo(token, projectId, deviceId));
    }

    /**
     * 关注接口
     *
     * @param token         关注者token
     * @param fidFollow     关注者Id
     * @param fidBefollowed 被关注Id
     */
    public void followUser(String token, String fidFollow, String fidBefollowed) {
        // Both user ids are strings and the path has no v3 segment. cancleFollow below takes the
        // same three arguments in the same order.
        setCache(false);
        setMethod("/api/friend/followUser");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.followUser(token, fidFollow, fidBefollowed));
    }

    /**
     * 取消关注接口
     *
     * @param token         取消关注者token
     * @param fidFollow     取消关注者Id
     * @param fidBefollowed 取消被关注Id
     */
    public void cancleFollow(String token, String fidFollow, String fidBefollowed) {
        // Reverses followUser with identical arguments, so a caller can reuse the same values for
        // both calls.
        setCache(false);
        setMethod("/api/friend/cancleFollow");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.cancleFollow(token, fidFollow, fidBefollowed));
    }

    /**
     * 获取用户资产信息
     *
     * @param token
     */
    public void getAssetByUser(String token) {
        // Token-only request under /api/myAsset.
        setCache(false);
        setMethod("/api/myAsset/getAssetByUser");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getAssetByUser(token));
    }

    /**
     * 获取金币明细
     *
     * @param pageSize 分页大小
     */
    public void getPointDetailByUser(String token, int pid, int pageSize) {
        // pid and pageSize are forwarded as given; unlike the page and size calls, there is no
        // page-number argument here.
        setCache(false);
        setMethod("/api/myAsset/getPointDetailByUser");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getPointDetailByUser(token, pid, pageSize));
    }

    /**
     * 获取钱包交易记录
     *
     * @param token
     */
    public void getTradeDetails(String token, int id, int pageSize) {
        // Same token, id and pageSize shape as getPointDetailByUser.
        setCache(false);
        setMethod("/api/myAsset/getTradeDetails");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getTradeDetails(token, id, pageSize));
    }

    /**
     * 新增问题模块获取分类列表
     */
    public void queryQueCategoryByModelId(int modelId) {
        // The int modelId is the only value sent, with no token.
        setCache(false);
        setMethod("/api/open/queryQueCategoryByModelId");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryQueCategoryByModelId(modelId));
    }

    /**
     * 查询开关字典
     */
    public void querySystemData(String token, int groupId) {
        // Sends a token along with the int groupId, while getFinanceOptList below sends groupId
        // alone.
        setCache(false);
        setMethod("/api/open/querySystemData");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.querySystemData(token, groupId));
    }

    /**
     * 查询投资期限期望字典
     */
    public void getFinanceOptList(int groupId) {
        // groupId is the only argument; no token is sent.
        setCache(false);
        setMethod("/api/open/getFinanceOptList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getFinanceOptList(groupId));
    }

    /**
     * No arguments; the whole request is defined by the service method.
     */
    public void queryProvince() {
        setCache(false);
        setMethod("/api/open/queryProvince");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryProvince());
    }

    /**
     * The map is forwarded unchanged to the /api/user path.
     */
    public void getUserBasicInfo(Map<String, String> map) {
        setCache(false);
        setMethod("/api/user/getUserBasicInfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getUserBasicInfo(map));
    }

    /**
     * 获取文章信息
     *
     * @param id article id
     * @param token
     */
    public void queryArticleByArticleId(int id, String token) {
        // This overload sets /api/open/queryArticleByArticleId, a different path from the map
        // overload above. A call such as queryArticleByArticleId(42, token) comes here, while a
        // Map argument goes to the v3 route.
        setCache(false);
        setMethod("/api/open/queryArticleByArticleId");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryArticleByArticleId(id, token));
    }

    /**
     * 用户通过手机忘记密码，重置密码。
     *
     * @param userName   手机号码
     * @param identifyNo 短信验证码
     * @param newPwd     新密码
     * @param deviceId   设备Id(设备唯一标识)
     */
    public void resetPassByPhone(String userName, String identifyNo, String newPwd, String deviceId) {
        // Four strings are forwarded in the order user name, code, new password, device id; the
        // method neither compares nor checks the password.
        setCache(false);
        setMethod("/api/open/resetPassByPhone");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.resetPassByPhone(userName, identifyNo, newPwd, deviceId));
    }

    /***
     * 我的认证
     * @param map  参数 t token
     */
    public void getVerifiedList(Map<String,String> map) {
        // Forwards the map unchanged to /api/verified.
        setCache(false);
        setMethod("/api/verified/getVerifiedList");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVerifiedList(map));
    }

    /**
     * 加入群组
     */
    public void joinGroup(String token, String groupId) {
        // groupId is a String here, and leaveGroup takes the same pair of arguments.
        setCache(false);
        setMethod("/api/group/joinGroup");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.joinGroup(token, groupId));
    }

    /**
     * 退出群组
     */
    public void leaveGroup(String token, String groupId) {
        // Mirror of joinGroup with the same token and groupId arguments.
        setCache(false);
        setMethod("/api/group/leaveGroup");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.leaveGroup(token, groupId));
    }

    /**
     * questionId is a String here but an int in the int-based modifyMyQuestion, so callers may
     * need to convert between the two.
     */
    public void deleteQuestion(String token, String questionId) {
        setCache(false);
        setMethod("/api/question/deleteQuestion");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.deleteQuestion(token, questionId));
    }

    /**
     * 举报
     */
    public void report(Map<String, String> map) {
        // The report details travel only inside the map; nothing is added here.
        setCache(false);
        setMethod("/api/security/report");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.report(map));
    }

    /***
     * 认证信息
     * @param map  参数 t token
     */
    public void getVerfiedInfo(Map<String,String> map) {
        // Same map-based form as getVerifiedList, under the same /api/verified prefix.
        setCache(false);
        setMethod("/api/verified/getVerfiedInfo");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.getVerfiedInfo(map));
    }


    /**
     * Forwards the map unchanged; the path literal set in this method is the only place the route
     * is named for this request.
     */
    public void queryGroupPostInfoByPostId(Map<String, String> map) {
        setCache(false);
        setMethod("/api/api/open/queryGroupPostInfoByPostId");
        ServiceApi httpService = getRetrofit().create(ServiceApi.class);
        doHttpDeal(httpService.queryGroupPostInfoByPostId(map));
    }
}
