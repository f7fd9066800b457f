// Stands in for the backend's user-centre services: profile, avatar, districts, interest tags,
// identity verification, password; follows, fans and blacklist; favourites; the user's questions,
// groups, posts and dynamics; assets (points, balance, trades, withdrawals, bank card, score rules);
// help and feedback; and the older "my" lists (research reports, questionnaires).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Users {
    static final String[] VERIFIED = {"financeVerified", "investVerified", "startupVerified"}; // by verifyType 0, 1, 2

    static void install(Server s) {
        // profile: the fields sent are stored
        s.on(r -> {
            JSONObject u = r.user(), other = s.one("users", "nickName", r.s("nickName"));
            if (r.p.containsKey("nickName") && (r.s("nickName").trim().isEmpty() || other != null && other != u)) throw fail("昵称不可用");
            for (String k : new String[]{"nickName", "realName", "userName", "phoneNum", "userInfo"}) if (r.p.containsKey(k)) u.put(k, r.s(k));
            for (String k : new String[]{"userGender", "educationId", "provinceId", "cityId", "professionId"}) if (r.p.containsKey(k)) u.put(k, r.i(k));
            if (r.p.containsKey("birthday")) u.put("birthday", Long.parseLong("0" + r.s("birthday").replaceAll("\\D", "")));
            return null;
        }, "/api/user/updateUserBasicInfo");
        s.on(r -> {
            if (r.s("userPic").isEmpty()) throw fail("请选择图片");
            r.user().put("thumbHead", r.s("userPic"));
            return row("thumbHead", r.s("userPic"));
        }, "/api/user/uploadLoadUserPic");
        s.on(r -> {
            JSONObject u = r.user();
            if (u.get("password") != null && !Account.passwordOk(u, r.s("oldPassWord"))) throw fail("原密码错误");
            if (r.s("newPassWord").isEmpty()) throw fail("请输入新密码");
            u.put("password", r.s("newPassWord").toLowerCase());
            return null;
        }, "/api/user/updateUserPassWord");
        s.on(r -> s.t("provinces"), "/api/open/queryProvince");
        s.on(r -> s.where("cities", c -> c.getIntValue("upid") == r.i("id")), "/api/open/queryCity");
        s.on(r -> {
            JSONArray mine = r.user().getJSONArray("tags");
            return map(s.t("tags"), t -> { JSONObject o = copy(t); o.put("isSelect", mine != null && mine.contains(t.getIntValue("tid")) ? 1 : 0); return o; });
        }, "/api/tag/getTagByUser");
        s.on(r -> {
            JSONArray ids = new JSONArray();
            for (String v : r.all("ids")) for (String id : v.split(",")) if (s.one("tags", "tid", id.trim()) != null) ids.add(Integer.parseInt(id.trim()));
            r.user().put("tags", ids);
            return null;
        }, "/api/tag/updateTagByUser");

        // identity verification by verifyType (0 financial adviser, 1 investor, 2 start-up): status 1 under review, 3 verified
        s.on(r -> s.where("auths", a -> a.getIntValue("userId") == r.user().getIntValue("userId") && a.getIntValue("verifyType") == r.i("verifyType"))
                .stream().findFirst().orElse(null), "/api/verified/getVerfiedInfo");
        s.on(r -> s.where("auths", a -> a.getIntValue("userId") == r.user().getIntValue("userId")), "/api/verified/getVerifiedList");
        s.on(r -> {
            JSONObject u = r.user();
            int type = r.i("verifyType"), uid = u.getIntValue("userId");
            JSONObject a = s.where("auths", x -> x.getIntValue("userId") == uid && x.getIntValue("verifyType") == type).stream().findFirst().orElse(null);
            if (a != null && (a.getIntValue("status") == 1 || a.getIntValue("status") == 3)) throw fail("认证审核中或已认证");
            if (a == null) s.t("auths").add(a = row("id", s.nextId("auths", "id"), "userId", uid, "verifyType", type));
            for (String k : new String[]{"realname", "idcard", "phonenum", "address", "authinfo", "qq", "projectName", "idcardImg1", "idcardImg2"}) if (r.p.containsKey(k)) a.put(k, r.s(k));
            for (String k : new String[]{"concernIndustry", "annualIncome", "industry", "province", "projectStage", "assets"}) if (r.p.containsKey(k)) a.put(k, r.i(k));
            if (a.getString("idcardImg1") == null || a.getString("idcardImg2") == null) throw fail("请上传身份证照片");
            a.putAll(row("status", 1, "applyTime", now(), "auditRemark", ""));
            u.put(VERIFIED[Math.min(Math.max(type, 0), 2)], 1);
            return null;
        }, "/api/verified/saveVerfiedInfo");

        // follows, fans, blacklist (fidFollow / userId 0 or absent: the token's user)
        s.on(r -> {
            int me = r.user().getIntValue("userId"), other = r.i("fidBefollowed");
            if (s.one("users", "userId", other) == null || other == me) throw fail("无法关注该用户");
            if (!Views.follows(s, me, other)) s.t("follows").add(row("fidFollow", me, "fidBefollowed", other, "time", now()));
            return ok(null).add("msg", "关注成功");
        }, "/api/friend/followUser");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            s.t("follows").removeIf(f -> f.getIntValue("fidFollow") == me && f.getIntValue("fidBefollowed") == r.i("fidBefollowed"));
            return ok(null).add("msg", "已取消关注");
        }, "/api/friend/cancleFollow");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            s.t("follows").removeIf(f -> f.getIntValue("fidFollow") == r.i("id") && f.getIntValue("fidBefollowed") == me);
            return null;
        }, "/api/fans/deleteFans");
        s.on(r -> people(s, r, f -> f.getIntValue("fidFollow") == who(r), "fidBefollowed"), "/api/friend/getFollowerList");
        s.on(r -> people(s, r, f -> f.getIntValue("fidBefollowed") == who(r), "fidFollow"), "/api/fans/getUserFansList");
        s.on(r -> people(s, r, f -> f.getIntValue("fidFollow") == who(r), "fidBefollowed"), "/api/v3/friend/getFollowerList");
        s.on(r -> people(s, r, f -> f.getIntValue("fidBefollowed") == who(r), "fidFollow"), "/api/v3/fans/getUserFansList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("blacklist", b -> b.getIntValue("userId") == me).stream().map(b -> s.one("users", "userId", b.get("blackUid")))
                    .filter(Objects::nonNull).map(u -> Views.user(s, u, me)).collect(Collectors.toList());
            return next(l, "userId", r.i("start"), r.i("pageSize", 10));
        }, "/api/blackList/getUserBlackList");
        s.on(r -> {
            int me = r.user().getIntValue("userId"), other = r.i("blackUid");
            if (s.one("users", "userId", other) == null || other == me) throw fail("无法拉黑该用户");
            if (s.count("blacklist", b -> b.getIntValue("userId") == me && b.getIntValue("blackUid") == other) == 0)
                s.t("blacklist").add(row("userId", me, "blackUid", other, "dateLine", now()));
            s.t("follows").removeIf(f -> f.getIntValue("fidFollow") == me && f.getIntValue("fidBefollowed") == other);
            return null;
        }, "/api/blackList/addBlackList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            s.t("blacklist").removeIf(b -> b.getIntValue("userId") == me && b.getIntValue("blackUid") == r.i("blackUid"));
            return null;
        }, "/api/blackList/deleteBlackList");

        // favourites by kind (Constants.FOLLOW_*), newest first, "word" searching the titles
        s.on(r -> favs(s, r, Views.FAV_ARTICLE, "articles", "contentId", (a, uid) -> {
            JSONObject o = Views.article(s, a, uid);
            o.putIfAbsent("contentBody", a.getString("introduce"));
            return o;
        }), "/api/v3/article/queryUserFavArticle");
        s.on(r -> favs(s, r, Views.FAV_QUESTION, "questions", "questionId", (q, uid) -> {
            JSONObject o = Views.question(s, q, uid);
            o.putAll(row("contentBody", q.getString("content"), "source", o.getString("nickName"), "picUrl", o.getString("thumbHead")));
            return o;
        }), "/api/v3/question/queryUserFavQuestion");
        s.on(r -> favs(s, r, Views.FAV_DYNAMIC, "contents", "contentId", (c, uid) -> {
            JSONObject o = Views.content(s, c, uid);
            o.put("fileType", c.get("filetype"));
            o.put("title", c.get("contentBody"));
            return o;
        }), "/api/v3/content/queryUserFavContent");
        s.on(r -> favs(s, r, Views.FAV_INTERVIEW, "interviews", "interviewId", (i, uid) -> Views.interview(s, i, uid)), "/api/v3/interview/queryUserFavInterview");
        s.on(r -> favs(s, r, Views.FAV_POST, "posts", "postId", (p, uid) -> Views.post(s, p, uid)), "/api/v3/group/queryUserFavPost");
        // the older list: favoriteType 0 article, 1 dynamic, 2 post, 3 interview, after the cursor "start"
        s.on(r -> {
            int uid = r.user().getIntValue("userId"), t = r.i("favoriteType");
            String[][] k = {{"1", "articles", "contentId"}, {"0", "contents", "contentId"}, {"2", "posts", "postId"}, {"3", "interviews", "interviewId"}};
            String[] f = k[Math.min(Math.max(t, 0), 3)];
            List<JSONObject> l = items(s, uid, Integer.parseInt(f[0]), f[1], f[2]);
            return map(next(l, f[2], r.i("start"), r.i("pageSize", 10)), o -> (t == 0 ? Views.article(s, o, uid) : t == 1 ? Views.content(s, o, uid)
                    : t == 2 ? Views.post(s, o, uid) : Views.interview(s, o, uid)).fluentPut("favId", o.get(f[2])));
        }, "/api/favorite/getFavoritesList");

        // the user's questions and answered questions (catIds: comma-joined categories; title: a search word)
        s.on(r -> myQuestions(s, r, q -> q.getIntValue("userId") == r.user().getIntValue("userId")), "/api/v3/question/getMyQuestion");
        s.on(r -> myQuestions(s, r, q -> answered(s, r.user().getIntValue("userId"), q)), "/api/v3/question/getMyAnsweredQuestion");
        s.on(r -> questions(s, r, q -> q.getIntValue("userId") == (r.i("userId") == 0 ? r.user().getIntValue("userId") : r.i("userId"))), "/api/question/queryQuestionUserPublished");
        s.on(r -> questions(s, r, q -> s.count("attentions", a -> a.getIntValue("userId") == r.user().getIntValue("userId") && q.getString("questionId").equals(a.getString("questionId"))) > 0), "/api/question/queryQuestionUserAttentioned");
        s.on(r -> questions(s, r, q -> answered(s, r.user().getIntValue("userId"), q)), "/api/question/queryQuestionUserReplied");

        // groups joined (by userId or the token's user) and created; posts published (type 0) and commented on (type 1)
        s.on(r -> groups(s, r, g -> Views.has(g, "members", who(r)) == 1), "/api/group/queryGroupsUserJoined");
        s.on(r -> groups(s, r, g -> g.getIntValue("createUserId") == r.user().getIntValue("userId")), "/api/group/queryGroupsUserCreated");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("posts", p -> r.i("type") == 0 ? p.getIntValue("userId") == me
                    : s.count("comments", c -> c.getIntValue("type") == Views.C_POST && c.getIntValue("userId") == me && p.getString("postId").equals(c.getString("contentId"))) > 0);
            l.sort(newest("postId"));
            return map(next(l, "postId", r.i("id"), r.i("pageSize", 10)), p -> Views.post(s, p, me));
        }, "/api/v3/group/queryMyPostList");
        // a user's dynamics, newest first after the cursor "start"
        s.on(r -> {
            int me = r.user().getIntValue("userId"), who = who(r);
            List<JSONObject> l = s.where("contents", c -> c.getIntValue("userId") == who);
            l.sort(newest("contentId"));
            return withPages(r, l, map(next(l, "contentId", r.i("start"), r.i("pageSize", 10)), c -> Views.content(s, c, me)));
        }, "/api/user/getUserContents");

        // assets: points and balance are sums of the user's point and trade rows
        s.on(r -> {
            JSONObject a = asset(s, r.user().getIntValue("userId"));
            return ok(a).add("pointNum", a.get("pointNum")).add("balance", a.get("balance")).add("feeRate", a.get("feeRate"));
        }, "/api/myAsset/getAssetByUser");
        // pid / id: an offset below 1000 (MyScoreAndBalanceActivity), else the last row's id (the Req layer); row ids start at 1001
        s.on(r -> offsetOrCursor(r, mine(s, r, "points", "userPointId"), "userPointId", r.i("pid")), "/api/myAsset/getPointDetailByUser");
        // the older trade list (TradeOrder) also reads productDescription, payMethod and nickName
        s.on(r -> map(offsetOrCursor(r, mine(s, r, "trades", "tradeOrderId"), "tradeOrderId", r.i("id")), t -> copy(t).fluentPut("payMethod", t.get("payType"))
                .fluentPut("productDescription", t.getString(t.containsKey("productName") ? "productName" : "des")).fluentPut("nickName", r.user().getString("nickName"))),
                "/api/myAsset/getTradeDetails");
        s.on(r -> offsetOrCursor(r, mine(s, r, "withdrawals", "withdrawCashId"), "withdrawCashId", r.i("id")), "/api/myAsset/getDrawCashDetails");
        s.on(r -> s.t("scoreRules"), "/api/open/getScoreRules");
        s.on(r -> s.one("bankInfos", "userId", r.user().get("userId")), "/api/myAsset/getUserBankInfo");
        s.on(r -> {
            JSONObject u = r.user();
            for (String k : new String[]{"bankName", "bankBranch", "bankAccount", "bankUserName"}) if (r.s(k).trim().isEmpty()) throw fail("请填写完整的银行卡信息");
            s.checkSms(u.getString("phoneNum"), r.s("code"));
            // userBankId names the card to change (0: a new one)
            JSONObject b = r.i("userBankId") == 0 ? null : s.one("bankInfos", "userBankId", r.i("userBankId"));
            if (b != null && b.getIntValue("userId") != u.getIntValue("userId")) throw fail("银行卡信息不存在");
            if (b == null) s.t("bankInfos").add(b = row("userBankId", s.nextId("bankInfos", "userBankId"), "userId", u.getIntValue("userId")));
            for (String k : new String[]{"bankName", "bankBranch", "bankAccount", "bankUserName"}) b.put(k, r.s(k).trim());
            return null;
        }, "/api/myAsset/updateUserBankInfo");
        s.on(r -> {
            JSONObject u = r.user();
            int uid = u.getIntValue("userId");
            double money = Double.parseDouble("0" + r.s("money").replaceAll("[^\\d.]", ""));
            if (money <= 0 || money > asset(s, uid).getDoubleValue("balance")) throw fail("提现金额不正确");
            if (s.one("bankInfos", "userId", uid) == null) throw fail("请先绑定银行卡");
            s.checkSms(u.getString("phoneNum"), r.s("code"));
            int id = Math.max(1001, s.nextId("trades", "tradeOrderId"));
            s.t("trades").add(row("tradeOrderId", id, "tradeOrderNum", "W" + id, "userId", uid, "money", -money, "point", (int) -money, "des", "提现",
                    "payType", "提现", "payState", 1, "createTime", now(), "orderCreateTime", now(), "orderPayTime", now()));
            s.t("withdrawals").add(row("withdrawCashId", Math.max(1001, s.nextId("withdrawals", "withdrawCashId")), "userId", uid, "money", money,
                    "state", 0, "tradeTime", now(), "tradeCode", "W" + id, "nickName", u.getString("nickName")));
            return null;
        }, "/api/myAsset/applyWithdrawCash");

        // help and feedback: a feedback is a thread of messages under one feedId; staff replies have userId 0
        s.on(r -> page(r, map(s.t("help"), h -> pick(h, "id", "title"))), "/api/open/v3/help/helpList");
        s.on(r -> Optional.ofNullable(s.one("help", "id", r.i("id"))).orElseThrow(() -> fail("内容不存在")), "/api/open/v3/help/helpDetil");
        s.on(r -> {
            JSONObject u = r.user();
            int feedId = s.t("feedbacks").stream().mapToInt(f -> f.getIntValue("feedId")).max().orElse(0) + 1;
            feedback(s, u, feedId, r.s("content"), r.i("type"));
            return ok(null).add("feedId", feedId);
        }, "/api/v3/feedback/addFeedback");
        s.on(r -> {
            JSONObject u = r.user();
            if (thread(s, u, r.i("feedId")).isEmpty()) throw fail("反馈不存在");
            feedback(s, u, r.i("feedId"), r.s("content"), r.i("type"));
            return null;
        }, "/api/v3/feedback/addFeedbackReply");
        s.on(r -> {
            JSONObject u = r.user();
            List<JSONObject> firsts = s.t("feedbacks").stream().collect(Collectors.groupingBy(f -> f.getIntValue("feedId"), LinkedHashMap::new, Collectors.toList()))
                    .values().stream().map(l -> l.get(0)).filter(f -> f.getIntValue("userId") == u.getIntValue("userId")).collect(Collectors.toList());
            firsts.sort(newest("createTime"));
            return page(r, map(firsts, f -> feedRow(s, f)));
        }, "/api/v3/feedback/feedList");
        s.on(r -> {
            JSONObject u = r.user();
            return ok(page(r, map(thread(s, u, r.i("feedId")), f -> feedRow(s, f)))).add("thumbUrl", u.getString("thumbHead"));
        }, "/api/v3/feedback/replyFeedList");

        // older "my" screens: research reports and the bought ones, questionnaires
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("articles", a -> a.getIntValue("categoryId") == 9);
            l.sort(Start.NEWEST);
            return map(next(l, "contentId", r.i("start"), r.i("pageSize", 10)), a -> Views.article(s, a, uid));
        }, "/api/article/getResearchReportList");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("payments", p -> p.getIntValue("userId") == uid).stream().map(p -> s.one("articles", "contentId", p.get("contentId")))
                    .filter(Objects::nonNull).map(a -> Views.article(s, a, uid)).collect(Collectors.toList());
            return page(r, l);
        }, "/api/article/getPaidResearchReportList");
        s.on(r -> polls(s, r, p -> p.getIntValue("voteUid") == r.user().getIntValue("userId")), "/api/vote/queryVotesUserCreated");
        s.on(r -> polls(s, r, p -> Views.has(p, "voters", r.user().getIntValue("userId")) == 1), "/api/vote/queryVotesUserInvolved");
    }

    /** The user a list is about: "userId" (or "fidFollow") when sent and not 0, else the token's user. */
    static int who(Server.Req r) {
        int id = r.i("userId");
        return id != 0 ? id : r.user().getIntValue("userId");
    }

    /** Follows or fans: the other side of each matching follow row, seen by the token's user; "word" filters
     *  names; paged by "page" (v3) or after the userId cursor "start", with the Req layer's top-level "pages". */
    static Object people(Server s, Server.Req r, Predicate<JSONObject> rows, String other) {
        int me = r.user().getIntValue("userId");
        List<JSONObject> l = s.where("follows", rows).stream().map(f -> s.one("users", "userId", f.get(other))).filter(Objects::nonNull)
                .filter(u -> has(u.getString("nickName"), r.s("word"))).map(u -> Views.user(s, u, me)).collect(Collectors.toList());
        Collections.reverse(l);
        return withPages(r, l, r.p.containsKey("page") ? page(r, l) : next(l, "userId", r.i("start"), r.i("pageSize", 10)));
    }

    static Reply withPages(Server.Req r, List<JSONObject> all, List<JSONObject> page) {
        int size = r.i("pageSize", 10);
        return ok(page).add("pages", row("cpage", r.i("curPage", r.i("page", 1)), "pageSize", size, "start", r.i("start"),
                "totalRow", all.size(), "totalPage", (all.size() + size - 1) / size));
    }

    /** The stored items the user favourited, newest favourite first. */
    static List<JSONObject> items(Server s, int uid, int type, String table, String key) {
        List<JSONObject> f = s.where("favorites", x -> x.getIntValue("userId") == uid && x.getIntValue("type") == type);
        Collections.reverse(f);
        f.sort(newest("createTime"));
        return f.stream().map(x -> s.one(table, key, x.get("id"))).filter(Objects::nonNull).collect(Collectors.toList());
    }

    interface View { JSONObject of(JSONObject row, int uid); }

    static List<JSONObject> favs(Server s, Server.Req r, int type, String table, String key, View v) {
        int uid = r.user().getIntValue("userId");
        List<JSONObject> l = map(items(s, uid, type, table, key), o -> v.of(o, uid));
        l.removeIf(o -> !has(o.getString("title"), r.s("word")));
        for (JSONObject o : l) o.put("favId", o.get(key));
        return page(r, l);
    }

    static boolean answered(Server s, int uid, JSONObject q) {
        return s.count("comments", c -> c.getIntValue("type") == Views.C_ANSWER && c.getIntValue("userId") == uid && q.getString("questionId").equals(c.getString("contentId"))) > 0;
    }

    static List<JSONObject> myQuestions(Server s, Server.Req r, Predicate<JSONObject> p) {
        int uid = r.user().getIntValue("userId");
        List<String> cats = Arrays.asList(r.s("catIds").replace(" ", "").split(","));
        List<JSONObject> l = s.where("questions", q -> p.test(q) && (r.s("catIds").trim().isEmpty() || cats.contains(q.getString("categoryId")))
                && (has(q.getString("title"), r.s("title")) || has(q.getString("content"), r.s("title"))));
        l.sort(newest("publishTime"));
        return map(page(r, l), q -> { JSONObject o = Views.question(s, q, uid); o.put("intentContent", q.getString("content")); return o; });
    }

    static List<JSONObject> questions(Server s, Server.Req r, Predicate<JSONObject> p) {
        int uid = r.uid();
        List<JSONObject> l = s.where("questions", p);
        l.sort(newest("questionId"));
        return map(next(l, "questionId", r.i("id"), r.i("pageSize", 10)), q -> Views.question(s, q, uid));
    }

    static List<JSONObject> groups(Server s, Server.Req r, Predicate<JSONObject> p) {
        int uid = r.uid();
        return map(next(s.where("groups", p), "groupId", r.i("id"), r.i("pageSize", 10)), g -> Views.group(s, g, uid));
    }

    /** The token user's rows of a table, newest first. */
    static List<JSONObject> mine(Server s, Server.Req r, String table, String key) {
        int uid = r.user().getIntValue("userId");
        List<JSONObject> l = s.where(table, o -> o.getIntValue("userId") == uid);
        l.sort(newest(key));
        return l;
    }

    static List<JSONObject> offsetOrCursor(Server.Req r, List<JSONObject> l, String key, int at) {
        int size = r.i("pageSize", 10);
        return at > 1000 ? next(l, key, at, size) : new ArrayList<>(l.subList(Math.min(Math.max(at, 0), l.size()), Math.min(l.size(), Math.max(at, 0) + size)));
    }

    static JSONObject asset(Server s, int uid) {
        // orders paid through WeChat or Alipay do not pass through the balance
        double balance = s.where("trades", t -> t.getIntValue("userId") == uid && t.getIntValue("payState") == 1 && !t.getString("payType").matches("weixin|zhifubao"))
                .stream().mapToDouble(t -> t.getDoubleValue("money")).sum();
        return row("pointNum", Articles.points(s, uid), "balance", Math.round(balance * 100) / 100.0, "feeRate", s.db.getString("withdrawFeeRate"));
    }

    static void feedback(Server s, JSONObject u, int feedId, String content, int type) {
        if (content.trim().isEmpty()) throw fail("请输入反馈内容");
        s.t("feedbacks").add(row("id", s.nextId("feedbacks", "id"), "feedId", feedId, "userId", u.getIntValue("userId"), "feedbackContent", content,
                "type", type, "createTime", now()));
    }

    /** A feedback thread, oldest first; only its author sees it. */
    static List<JSONObject> thread(Server s, JSONObject u, int feedId) {
        List<JSONObject> l = s.where("feedbacks", f -> f.getIntValue("feedId") == feedId);
        if (l.isEmpty() || l.get(0).getIntValue("userId") != u.getIntValue("userId")) return new ArrayList<>();
        l.sort(Comparator.comparingLong(f -> f.getLongValue("createTime")));
        return l;
    }

    static JSONObject feedRow(Server s, JSONObject f) {
        JSONObject o = copy(f), u = s.one("users", "userId", f.get("userId"));
        o.put("nickName", u == null ? "客服" : u.getString("nickName"));
        return o;
    }

    static List<JSONObject> polls(Server s, Server.Req r, Predicate<JSONObject> p) {
        List<JSONObject> l = s.where("polls", p);
        l.sort(newest("voteId"));
        return map(next(l, "voteId", r.i("id"), r.i("size", 10)), v -> {
            JSONObject o = copy(v), u = s.one("users", "userId", v.get("voteUid"));
            o.remove("voters");
            o.putAll(row("votetimes", Views.size(v, "voters"), "userNickName", u == null ? "" : u.getString("nickName"), "thumbHead", u == null ? "" : u.getString("thumbHead"),
                    "state", v.getLongValue("lastTime") < now() ? 1 : 0));
            return o;
        });
    }
}
