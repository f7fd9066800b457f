// Stands in for the backend's reply rows: turns stored rows into the rows the app reads, with the
// counts and per-user flags (liked, favourited, joined, matched) computed from the state.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

import static stubserver.Server.copy;
import static stubserver.Server.now;

final class Views {
    // Favourite (follow) types, as the app's Constants.FOLLOW_*; comment types, as Constants.COMMENT_*.
    static final int FAV_DYNAMIC = 0, FAV_ARTICLE = 1, FAV_POST = 2, FAV_INTERVIEW = 3, FAV_PROJECT = 4, FAV_QUESTION = 5, FAV_BANK = 6, FAV_TRUST = 7;
    static final int C_ARTICLE = 1, C_POST = 2, C_BANK = 4, C_TRUST = 5, C_ANSWER = 6, C_DYNAMIC = 7;

    static int has(JSONObject o, String list, int uid) { JSONArray a = o.getJSONArray(list); return uid != 0 && a != null && a.contains(uid) ? 1 : 0; }

    static int size(JSONObject o, String list) { JSONArray a = o.getJSONArray(list); return a == null ? 0 : a.size(); }

    static int fav(Server s, int uid, int type, Object id) {
        return uid != 0 && s.count("favorites", f -> f.getIntValue("userId") == uid && f.getIntValue("type") == type && String.valueOf(id).equals(f.getString("id"))) > 0 ? 1 : 0;
    }

    static int favs(Server s, int type, Object id) { return (int) s.count("favorites", f -> f.getIntValue("type") == type && String.valueOf(id).equals(f.getString("id"))); }

    /** Dynamics that repost the item: filetype 1 dynamic, 2 article, 3 post, 4 question, 7 interview. */
    static int reposts(Server s, int filetype, Object id) {
        return (int) s.count("contents", c -> c.getIntValue("filetype") == filetype && String.valueOf(id).equals(c.getString("retid")));
    }

    static int comments(Server s, int type, Object id) { return (int) s.count("comments", c -> c.getIntValue("type") == type && String.valueOf(id).equals(c.getString("contentId"))); }

    static boolean follows(Server s, int uid, int other) {
        return s.count("follows", f -> f.getIntValue("fidFollow") == uid && f.getIntValue("fidBefollowed") == other) > 0;
    }

    /** Adds the author's names and head picture from the user in {@code key}. */
    static JSONObject author(Server s, JSONObject o, String key) {
        JSONObject u = s.one("users", "userId", o.get(key));
        if (u != null) {
            o.put("nickName", u.getString("nickName"));
            o.put("userName", u.getString("userName"));
            o.put("thumbHead", u.getString("thumbHead"));
            o.put("userHead", u.getString("thumbHead"));
        }
        return o;
    }

    static JSONObject user(Server s, JSONObject u, int viewer) {
        JSONObject o = copy(u);
        int id = u.getIntValue("userId");
        o.remove("password");
        o.remove("third");
        o.put("id", id);
        o.put("userHead", u.getString("thumbHead"));
        o.put("hasPassword", u.get("password") == null ? 0 : 1);
        o.put("followNum", s.count("follows", f -> f.getIntValue("fidFollow") == id));
        o.put("followmeNum", s.count("follows", f -> f.getIntValue("fidBefollowed") == id));
        o.put("contentNum", s.count("contents", c -> c.getIntValue("userId") == id));
        o.put("isAttend", follows(s, viewer, id) ? 1 : 0);
        o.put("IS_ATTEND", follows(s, viewer, id) ? 1 : 0);
        o.put("isBlack", s.count("blacklist", b -> b.getIntValue("userId") == viewer && b.getIntValue("blackUid") == id) > 0 ? 1 : 0);
        return o;
    }

    static JSONObject article(Server s, JSONObject a, int uid) {
        JSONObject o = copy(a);
        Object id = a.get("contentId");
        o.remove("likes");
        o.put("id", id);
        o.put("commentTimes", comments(s, C_ARTICLE, id));
        o.put("favouriteTimes", favs(s, FAV_ARTICLE, id));
        o.put("isCurUserStored", fav(s, uid, FAV_ARTICLE, id));
        o.put("likeTimes", size(a, "likes"));
        o.put("isLike", has(a, "likes", uid));
        o.putIfAbsent("updateTime", a.get("publishTime"));
        o.put("repostTimes", a.getIntValue("repostTimes") + reposts(s, 2, id));
        // a paid article (isFree 0 with a price) keeps its text from whoever has not paid for it
        boolean payed = uid != 0 && s.count("payments", p -> p.getIntValue("userId") == uid && String.valueOf(id).equals(p.getString("contentId"))) > 0;
        o.put("isPayed", payed);
        if (a.get("isFree") != null && a.getIntValue("isFree") == 0 && (a.getIntValue("payPoint") > 0 || a.getDoubleValue("payMoney") > 0)
                && !payed && (uid == 0 || a.getIntValue("userId") != uid)) o.put("content", null);
        // the rating dialog is asked for until the user has rated the article
        o.put("isFeedback", a.getIntValue("isFeedback") == 1 && uid != 0
                && s.count("ratings", f -> f.getIntValue("userId") == uid && String.valueOf(id).equals(f.getString("contentId"))) == 0 ? 1 : 0);
        return o;
    }

    /** A dynamic (feed item); a repost (filetype 1) carries its original as relay*. */
    static JSONObject content(Server s, JSONObject c, int uid) {
        JSONObject o = author(s, copy(c), "userId");
        Object id = c.get("contentId");
        o.remove("likes");
        o.put("id", id);
        o.put("commentTimes", comments(s, C_DYNAMIC, id));
        o.put("replytimes", comments(s, C_DYNAMIC, id));
        o.put("praisetimes", size(c, "likes"));
        o.put("favouriteTimes", favs(s, FAV_DYNAMIC, id));
        o.put("isFavorited", fav(s, uid, FAV_DYNAMIC, id));
        o.put("zftimes", s.count("contents", x -> x.getIntValue("filetype") == 1 && String.valueOf(id).equals(x.getString("retid"))));
        JSONObject orig = c.getIntValue("filetype") == 1 ? s.one("contents", "contentId", c.get("retid")) : null;
        if (orig != null) {
            o.put("relayContentBody", orig.getString("contentBody"));
            o.put("relayImageUrls", orig.getString("imageUrls"));
            o.put("relayFiletype", orig.getIntValue("filetype"));
            o.put("relayRetid", orig.getIntValue("retid"));
            o.put("authorName", author(s, copy(orig), "userId").getString("nickName"));
        }
        return o;
    }

    /** A bank (fav 6) or trust (fav 7) product: sale state from its dates, match from the user's risk assessment. */
    static JSONObject product(Server s, JSONObject p, JSONObject user, int favType) {
        JSONObject o = copy(p);
        long t = now();
        int uid = user == null ? 0 : user.getIntValue("userId");
        o.remove("likes");
        o.put("saleState", t < p.getLongValue("startDate") ? "预售" : t > p.getLongValue("endDate") ? "停售" : "在售");
        Integer risk = user == null ? null : user.getInteger("risk");
        o.put("matchedDegree", risk == null ? null : Math.max(0, 100 - 20 * Math.abs(risk - p.getIntValue("riskLevel"))));
        o.put("isAttentioned", fav(s, uid, favType, p.get("uuid")));
        o.put("likeTimes", size(p, "likes"));
        o.put("isLike", has(p, "likes", uid));
        return o;
    }

    static JSONObject group(Server s, JSONObject g, int uid) {
        JSONObject o = copy(g);
        int id = g.getIntValue("groupId");
        o.remove("members");
        o.put("id", id);
        o.put("userCount", size(g, "members"));
        o.put("articleCount", s.count("posts", p -> p.getIntValue("groupId") == id));
        o.put("postCount", s.count("posts", p -> p.getIntValue("groupId") == id));
        o.put("isCurUserJoined", has(g, "members", uid));
        return o;
    }

    static JSONObject question(Server s, JSONObject q, int uid) {
        JSONObject o = author(s, copy(q), "userId");
        Object id = q.get("questionId");
        o.remove("likes");
        o.put("id", id);
        o.put("likeTimes", size(q, "likes"));
        o.put("isLike", has(q, "likes", uid));
        o.put("answerTimes", comments(s, C_ANSWER, id));
        // attention (attentionQuestion) and favourite (followContent type 5) are two states
        o.put("isCurUserAtt", uid != 0 && s.count("attentions", a -> a.getIntValue("userId") == uid && String.valueOf(id).equals(a.getString("questionId"))) > 0 ? 1 : 0);
        o.put("attentionTimes", s.count("attentions", a -> String.valueOf(id).equals(a.getString("questionId"))));
        o.put("isCurUserStored", fav(s, uid, FAV_QUESTION, id));
        o.put("repostTimes", reposts(s, 4, id));
        o.put("recentlyAnswer", s.where("comments", c -> c.getIntValue("type") == C_ANSWER && c.getIntValue("replyId") == 0 && String.valueOf(id).equals(c.getString("contentId")))
                .stream().max(Comparator.comparingInt(c -> c.getIntValue("id"))).map(c -> c.getString("commentBody")).orElse(null));
        return o;
    }

    static JSONObject post(Server s, JSONObject p, int uid) {
        JSONObject o = author(s, copy(p), "userId");
        Object id = p.get("postId");
        JSONObject g = s.one("groups", "groupId", p.get("groupId"));
        o.remove("likes");
        o.put("id", id);
        o.put("likeTimes", size(p, "likes"));
        o.put("isLike", has(p, "likes", uid));
        o.put("commentTimes", comments(s, C_POST, id));
        o.put("favTimes", favs(s, FAV_POST, id));
        o.put("isCurUserStored", fav(s, uid, FAV_POST, id));
        o.put("repostTimes", p.getIntValue("repostTimes") + reposts(s, 3, id));
        o.put("groupName", g == null ? null : g.getString("groupName"));
        o.put("groupLeaderId", g == null ? 0 : g.getIntValue("createUserId"));
        return o;
    }

    /** An interview: its state (0 not started, 1 under way, 2 ended) from its times; commentTimes counts the users' questions. */
    static JSONObject interview(Server s, JSONObject i, int uid) {
        JSONObject o = copy(i);
        Object id = i.get("interviewId");
        long t = now();
        o.put("state", t < i.getLongValue("startTime") ? 0 : t > i.getLongValue("endTime") ? 2 : 1);
        o.put("commentTimes", s.count("interviewQuestions", q -> String.valueOf(id).equals(q.getString("interviewId"))));
        o.put("repostTimes", reposts(s, 7, id));
        o.put("favTimes", favs(s, FAV_INTERVIEW, id));
        o.put("isFav", fav(s, uid, FAV_INTERVIEW, id));
        o.putIfAbsent("guests", new JSONArray());
        return o;
    }

    /** A project (creator): names of its industry, stage (systemData 1, 2) and province. */
    static JSONObject project(Server s, JSONObject p, int uid) {
        JSONObject o = copy(p);
        JSONObject area = s.one("provinces", "id", p.get("areaId"));
        o.put("industryName", dict(s, "1", p.getIntValue("industry")));
        o.put("projectStageName", dict(s, "2", p.getIntValue("projectStage")));
        o.put("areaName", area == null ? null : area.getString("name"));
        o.put("isAttentioned", fav(s, uid, FAV_PROJECT, p.get("projectId")));
        return o;
    }

    static String dict(Server s, String group, int code) {
        JSONArray names = s.db.getJSONObject("systemData").getJSONArray(group);
        return names == null || code < 1 || code > names.size() ? null : names.getString(code - 1);
    }

    /**
     * A comment, answer or reply, with the keys of every list that shows one: the v3 lists (id, nickname,
     * thumbImg, from*), the older Comment rows (commentId, nickName, dateline, replyUserName) and Answer rows.
     */
    static JSONObject comment(Server s, JSONObject c, int uid) {
        JSONObject o = new JSONObject(true);
        int id = c.getIntValue("id");
        JSONObject to = s.one("users", "userId", c.get("replyUid"));
        o.put("userId", c.get("userId"));
        author(s, o, "userId");
        for (String[] k : new String[][]{{"id", "id"}, {"commentId", "id"}, {"answerId", "id"}, {"contentId", "contentId"}, {"questionId", "contentId"},
                {"type", "type"}, {"contentType", "type"}, {"fromUid", "userId"}, {"commentUid", "userId"}, {"commentBody", "commentBody"},
                {"content", "commentBody"}, {"createTime", "createTime"}, {"dateline", "createTime"}, {"publishTime", "createTime"},
                {"replyCommentId", "replyId"}, {"preAnswerId", "replyId"}, {"preUserId", "replyUid"}, {"isRead", "isRead"}})
            o.put(k[0], c.get(k[1]));
        o.put("nickname", o.get("nickName"));
        o.put("fromNickname", o.get("nickName"));
        o.put("thumbImg", o.get("thumbHead"));
        o.put("fromThumbImg", o.get("thumbHead"));
        o.put("replyUserName", to == null ? null : to.getString("nickName"));
        o.put("preUserName", to == null ? null : to.getString("nickName"));
        o.put("replyTimes", s.count("comments", x -> x.getIntValue("replyId") == id));
        o.put("commentTimes", o.get("replyTimes"));
        o.put("likeTimes", size(c, "likes"));
        o.put("isLike", has(c, "likes", uid));
        // the commented item's title and text (the comment lists of the message centre show them)
        JSONObject item = Social.item(s, Social.tbl(Social.C_TABLE, c.getIntValue("type")), c.getString("contentId"));
        o.put("title", item == null ? "" : item.getOrDefault("title", item.getOrDefault("productName", item.get("contentBody"))));
        o.put("contentBody", item == null ? "" : item.getOrDefault("contentBody", item.getOrDefault("content", o.get("title"))));
        return o;
    }

    static JSONObject activity(JSONObject a, int uid) {
        JSONObject o = copy(a);
        o.remove("enrolls");
        o.put("enrolledNum", size(a, "enrolls"));
        o.put("isEnroll", has(a, "enrolls", uid));
        o.put("enrollRemainDay", Math.max(0, (a.getLongValue("enrollDeadline") - now() + Server.DAY - 1) / Server.DAY));
        return o;
    }
}
