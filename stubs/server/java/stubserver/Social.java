// Stands in for the backend's shared services on items of every kind: comments (the v3 comment API
// and the older per-kind endpoints of articles, dynamics, group posts and question answers, over one
// comment table), likes of items and comments, favourites (followContent), share counts and reports;
// plus the list, paging and lookup helpers the other endpoint classes use.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.Server.*;

final class Social {
    /** Tables of the commented kinds (Constants.COMMENT_* 1..7), favourite types (FOLLOW_* 0..7) and share types (SHARE_* 1..6). */
    static final String[] C_TABLE = {"", "articles", "posts", "projects", "banks", "trusts", "questions", "contents"},
            F_TABLE = {"contents", "articles", "posts", "interviews", "projects", "questions", "banks", "trusts"},
            S_TABLE = {"", "banks", "trusts", "articles", "questions", "projects", "posts"};
    static final Map<String, String> KEY = new HashMap<>();

    static {
        for (String[] k : new String[][]{{"articles", "contentId"}, {"activities", "contentId"}, {"contents", "contentId"}, {"posts", "postId"},
                {"projects", "projectId"}, {"banks", "uuid"}, {"trusts", "uuid"}, {"questions", "questionId"}, {"interviews", "interviewId"}, {"groups", "groupId"}})
            KEY.put(k[0], k[1]);
    }

    static void install(Server s) {
        // v3: the top-level comments of one item newest first after lastId; the replies of one comment oldest first
        s.on(r -> rows(s, cut(s.where("comments", c -> c.getIntValue("type") == r.i("type") && c.getIntValue("replyId") == 0
                && r.s("contentId").equals(c.getString("contentId"))), "id", r.i("lastId"), r.i("pageSize", 10), false), r.uid()), "/api/open/v3/comment/getCommentList");
        s.on(r -> rows(s, cut(s.where("comments", c -> c.getIntValue("replyId") == r.i("commentId")), "id", r.i("lastId"), r.i("pageSize", 20), true), r.uid()),
                "/api/open/v3/comment/getCommentReplyList");
        s.on(r -> { add(s, r, r.i("type"), r.s("contentId"), null); return done("评论成功"); }, "/api/v3/comment/addComment");

        // older lists: every comment and reply of one item, newest first after the cursor
        legacyList(s, Views.C_ARTICLE, "commentId", "/api/open/queryCommentByArticleId");
        legacyList(s, Views.C_DYNAMIC, "commentId", "/api/open/queryCommentByContentId");
        legacyList(s, Views.C_POST, "commId", "/api/open/queryCommentsByGroupPostId");
        legacyList(s, Views.C_ANSWER, "answerId", "/api/open/queryAnswerByQuestionId");
        int[] kinds = {Views.C_ARTICLE, Views.C_DYNAMIC, Views.C_POST, Views.C_ANSWER};
        String[] on = {"/api/article/commentArticle", "/api/content/publishComment", "/api/group/commentGroupPost", "/api/question/answerQuestion"};
        for (int i = 0; i < kinds.length; i++) {
            int kind = kinds[i];
            s.on(r -> { add(s, r, kind, r.s("id"), null); return done("评论成功"); }, on[i]);
        }
        // a reply to a comment or to a reply (id) joins the thread of the top-level comment
        s.on(r -> { add(s, r, 0, null, comment(s, r.i("id"))); return done("回复成功"); }, "/api/v3/comment/replyComment",
                "/api/article/replyArticleComment", "/api/content/replyComment", "/api/group/replyGroupPost", "/api/question/replyAnswer");
        // the author, or the owner of the commented item, deletes a comment with its replies
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject c = comment(s, r.i("id"));
            JSONObject o = item(s, tbl(C_TABLE, c.getIntValue("type")), c.getString("contentId"));
            if (c.getIntValue("userId") != uid && (o == null || owner(o) != uid)) throw fail("只能删除自己的评论");
            s.t("comments").removeIf(x -> x == c || x.getIntValue("replyId") == c.getIntValue("id"));
            return done("删除成功");
        }, "/api/v3/comment/deleteComment", "/api/v3/comment/deleteCommentReply", "/api/article/deleteArticleComment", "/api/content/deleteComment",
                "/api/group/deleteGroupPostComment", "/api/v3/comment/finance/deleteAnswer", "/api/v3/comment/finance/deleteAnswerReply");

        // likes of an item (contentType) or, with type 0/1, of a comment or reply
        s.on(r -> like(s, r, true), "/api/v3/like/likeRecord");
        s.on(r -> like(s, r, false), "/api/v3/like/unLikeRecord");

        // favourites: id and type; cancelled by ids ("12, 34")
        s.on(r -> {
            int uid = r.user().getIntValue("userId"), type = r.i("type");
            find(s, tbl(F_TABLE, type), r.s("id"));
            if (Views.fav(s, uid, type, r.s("id")) == 1) throw fail("已收藏");
            s.t("favorites").add(row("userId", uid, "type", type, "id", r.s("id"), "createTime", now()));
            return done("收藏成功");
        }, "/api/v3/favorite/followContent");
        s.on(r -> {
            int uid = r.user().getIntValue("userId"), type = r.i("type");
            List<String> ids = Arrays.stream(r.s("ids").split(",")).map(String::trim).collect(Collectors.toList());
            if (!s.t("favorites").removeIf(f -> f.getIntValue("userId") == uid && f.getIntValue("type") == type && ids.contains(f.getString("id"))))
                throw fail("尚未收藏");
            return done("已取消收藏");
        }, "/api/v3/favorite/unFollowContent");

        // a completed share counts on the item (a question's shareTimes, else repostTimes; the caller's token travels as code)
        s.on(r -> {
            JSONObject o = find(s, tbl(S_TABLE, r.i("type")), r.s("id"));
            String k = r.i("type") == 4 ? "shareTimes" : "repostTimes";
            o.put(k, o.getIntValue(k) + 1);
            return done("分享成功");
        }, "/api/open/v3/share/recordShare");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            if (r.s("id").isEmpty()) throw fail("举报内容不存在");
            s.t("reports").add(row("userId", uid, "type", r.i("type"), "category", r.s("category"), "id", r.s("id"), "body", r.s("body"), "createTime", now()));
            return done("举报成功");
        }, "/api/security/report");
    }

    static void legacyList(Server s, int kind, String cursor, String path) {
        s.on(r -> rows(s, cut(s.where("comments", c -> c.getIntValue("type") == kind && r.s("id").equals(c.getString("contentId"))),
                "id", r.i(cursor), r.i("pageSize", 10), false), r.uid()), path);
    }

    /** Adds the request's content as a comment on an item of the kind, or as a reply to parent. */
    static JSONObject add(Server s, Server.Req r, int kind, String contentId, JSONObject parent) {
        int uid = r.user().getIntValue("userId");
        if (r.s("content").trim().isEmpty()) throw fail("请输入内容");
        JSONObject c = row("id", s.nextId("comments", "id"));
        if (parent == null) {
            c.put("type", kind);
            c.put("contentId", key(contentId));
            c.put("toUid", owner(find(s, tbl(C_TABLE, kind), contentId)));
            c.put("replyId", 0);
        } else {
            c.put("type", parent.get("type"));
            c.put("contentId", parent.get("contentId"));
            c.put("toUid", parent.get("userId"));
            c.put("replyId", parent.getIntValue("replyId") != 0 ? parent.getIntValue("replyId") : parent.getIntValue("id"));
            c.put("replyUid", parent.get("userId"));
        }
        if (c.getIntValue("toUid") == uid) c.put("toUid", 0); // nothing reaches the commenter's own inbox
        c.put("userId", uid);
        c.put("commentBody", r.s("content"));
        c.put("createTime", now());
        c.put("isRead", 0);
        c.put("likes", new JSONArray());
        s.t("comments").add(c);
        return c;
    }

    static Reply like(Server s, Server.Req r, boolean on) {
        int uid = r.user().getIntValue("userId");
        JSONObject o = r.s("type").isEmpty() ? find(s, tbl(C_TABLE, r.i("contentType")), r.s("id")) : comment(s, r.i("id"));
        mark(o, "likes", uid, on, "已经赞过了", "还没有赞过");
        return done(on ? "点赞成功" : "已取消点赞");
    }

    static JSONObject comment(Server s, int id) {
        JSONObject c = s.one("comments", "id", id);
        if (c == null) throw fail("评论不存在或已被删除");
        return c;
    }

    static List<JSONObject> rows(Server s, List<JSONObject> l, int uid) { return map(l, c -> Views.comment(s, c, uid)); }

    // ---- helpers for the endpoint classes ----

    static Reply done(String msg) { return ok(null).add("msg", msg); }

    static String tbl(String[] tables, int i) { return i < 0 || i >= tables.length ? "" : tables[i]; }

    /** The row of a table by its id key; an article id may also name an activity (activities are commented and favourited as articles). */
    static JSONObject item(Server s, String table, String id) {
        JSONObject o = table.isEmpty() ? null : s.one(table, KEY.get(table), id);
        return o == null && "articles".equals(table) ? s.one("activities", "contentId", id) : o;
    }

    static JSONObject find(Server s, String table, String id) {
        JSONObject o = item(s, table, id);
        if (o == null) throw fail("内容不存在或已被删除");
        return o;
    }

    /** Finds a row, counts the read and shows it. */
    static JSONObject read(Server s, String table, String id, Function<JSONObject, JSONObject> view) {
        JSONObject o = find(s, table, id);
        o.put("readTimes", o.getIntValue("readTimes") + 1);
        return view.apply(o);
    }

    static int owner(JSONObject o) { return o.getIntValue(o.containsKey("userId") ? "userId" : "creatId"); }

    static Object key(String v) { return v.matches("-?\\d{1,9}") ? Integer.valueOf(v) : v; }

    /** Adds (on) or removes the user in the row's list, failing when already so. */
    static void mark(JSONObject o, String list, int uid, boolean on, String already, String not) {
        JSONArray a = o.getJSONArray(list);
        if (a == null) o.put(list, a = new JSONArray());
        if (a.contains(uid) == on) throw fail(on ? already : not);
        if (on) a.add(uid); else a.remove(Integer.valueOf(uid));
    }

    /** Sorts by the numeric key and keeps at most size rows after the cursor (0 = from the start). */
    static List<JSONObject> cut(List<JSONObject> l, String key, long cursor, int size, boolean asc) {
        Comparator<JSONObject> c = Comparator.comparingLong(o -> o.getLongValue(key));
        return l.stream().sorted(asc ? c : c.reversed()).filter(o -> cursor <= 0 || (asc ? o.getLongValue(key) > cursor : o.getLongValue(key) < cursor))
                .limit(size).collect(Collectors.toList());
    }

    /** In the list's order, the rows after the one whose key is the cursor (0: from the start; a cursor no row holds: keys below it), at most size. */
    static List<JSONObject> next(List<JSONObject> l, String key, int cursor, int size) {
        int at = -1;
        for (int i = 0; i < l.size() && cursor > 0; i++) if (l.get(i).getIntValue(key) == cursor) at = i;
        return cursor > 0 && at < 0 ? after(l, key, cursor, size) : new ArrayList<>(l.subList(at + 1, Math.min(l.size(), at + 1 + size)));
    }

    /** The page of r's "page" (from 1) and "pageSize" (default 10). */
    static List<JSONObject> page(Server.Req r, List<JSONObject> l) { return Server.page(l, r.i("page", 1), r.i("pageSize", 10)); }

    /** Largest key first. */
    static Comparator<JSONObject> newest(String key) { return Comparator.comparingLong(o -> -o.getLongValue(key)); }

    /** The field contains the search word (a blank word matches all). */
    static boolean has(Object field, String word) { return word == null || word.trim().isEmpty() || String.valueOf(field).contains(word.trim()); }

    static List<JSONObject> map(List<JSONObject> l, Function<JSONObject, JSONObject> f) { return l.stream().map(f).collect(Collectors.toList()); }

    /** Row maker for new rows: pairs of key and value. */
    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
}
