// Stands in for the backend's shared reaction services that many screens call with a type:
// comments and replies, likes, follows (favourites), share counts and reports.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import static stubserver.Server.*;

final class Reactions {
    static void install(Server s) {
        // top-level comments of an item (type, contentId), newest first, after lastId
        s.on(r -> {
            int uid = r.uid();
            List<JSONObject> l = s.where("comments", c -> c.getIntValue("replyId") == 0 && c.getIntValue("type") == r.i("type") && r.s("contentId").equals(c.getString("contentId")));
            l.sort(Rows.newest("id"));
            return Rows.map(Rows.cut(l, "id", r.i("lastId"), Rows.size(r, "pageSize")), c -> Rows.comment(s, c, uid));
        }, "/api/open/v3/comment/getCommentList");
        s.on(r -> {
            int uid = r.uid();
            List<JSONObject> l = s.where("comments", c -> c.getIntValue("replyId") == r.i("commentId"));
            l.sort(Rows.newest("id"));
            return Rows.map(Rows.cut(l, "id", r.i("lastId"), Rows.size(r, "pageSize")), c -> Rows.comment(s, c, uid));
        }, "/api/open/v3/comment/getCommentReplyList");
        s.on(r -> {
            JSONObject item = Rows.item(s, r.i("type"), r.s("contentId"));
            if (item == null) throw fail("内容不存在");
            return add(s, r.user(), r.i("type"), r.s("contentId"), 0, item.getIntValue("userId"), r.s("content"));
        }, "/api/v3/comment/addComment");
        s.on(r -> {
            JSONObject c = s.one("comments", "id", r.i("id"));
            if (c == null) throw fail("评论不存在");
            return add(s, r.user(), c.getIntValue("type"), c.getString("contentId"), c.getIntValue("id"), c.getIntValue("userId"), r.s("content"));
        }, "/api/v3/comment/replyComment");
        // only the author deletes; a comment's replies go with it
        s.on(r -> { delete(s, r.user(), r.i("id")); return null; }, "/api/v3/comment/deleteComment", "/api/v3/comment/deleteCommentReply",
                "/api/article/deleteArticleComment", "/api/content/deleteComment", "/api/group/deleteGroupPostComment", "/api/v3/comment/finance/deleteAnswer");

        // likes: of a comment or reply (type 0/1), else of the item of contentType
        s.on(r -> like(s, r, true), "/api/v3/like/likeRecord");
        s.on(r -> like(s, r, false), "/api/v3/like/unLikeRecord");

        // follows (favourites) by Constants.FOLLOW_* type: id to add, comma-joined ids to remove
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            if (Views.fav(s, uid, r.i("type"), r.s("id")) == 0) s.t("favorites").add(Rows.row("userId", uid, "type", r.i("type"), "id", r.s("id"), "time", now()));
            return ok(null).add("msg", "关注成功");
        }, "/api/v3/favorite/followContent");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            List<String> ids = Arrays.asList((r.s("ids") + "," + r.s("id")).replace(" ", "").split(","));
            s.t("favorites").removeIf(f -> f.getIntValue("userId") == uid && f.getIntValue("type") == r.i("type") && ids.contains(f.getString("id")));
            return ok(null).add("msg", "已取消关注");
        }, "/api/v3/favorite/unFollowContent");

        // share count (type: Constants.SHARE_*; the token comes as "code")
        s.on(r -> {
            String[] tk = {null, "banks:uuid", "trusts:uuid", "articles:contentId", "questions:questionId", "projects:projectId", "posts:postId"};
            String[] t = r.i("type") > 0 && r.i("type") < tk.length ? tk[r.i("type")].split(":") : null;
            JSONObject o = t == null ? null : s.one(t[0], t[1], r.s("id"));
            if (o == null) throw fail("内容不存在");
            String k = r.i("type") == 4 ? "shareTimes" : "repostTimes";
            o.put(k, o.getIntValue(k) + 1);
            return null;
        }, "/api/open/v3/share/recordShare");
        s.on(r -> {
            s.t("reports").add(Rows.row("userId", r.user().getIntValue("userId"), "type", r.i("type"), "category", r.i("category"), "id", r.s("id"), "body", r.s("body"), "time", now()));
            return ok(null).add("msg", "举报成功");
        }, "/api/security/report");
    }

    static JSONObject add(Server s, JSONObject u, int type, String contentId, int replyId, int toUid, String body) {
        if (body.trim().isEmpty()) throw fail("请输入内容");
        JSONObject c = Rows.row("id", s.nextId("comments", "id"), "type", type, "contentId", contentId, "userId", u.getIntValue("userId"), "toUid", toUid == u.getIntValue("userId") ? 0 : toUid,
                "replyId", replyId, "commentBody", body, "createTime", now(), "isRead", 0, "likes", new JSONArray());
        s.t("comments").add(c);
        return Rows.comment(s, c, u.getIntValue("userId"));
    }

    static void delete(Server s, JSONObject u, int id) {
        JSONObject c = s.one("comments", "id", id);
        if (c == null || c.getIntValue("userId") != u.getIntValue("userId")) throw fail("无法删除该评论");
        s.t("comments").removeIf(x -> x == c || x.getIntValue("replyId") == id);
    }

    static Object like(Server s, Server.Req r, boolean on) {
        int uid = r.user().getIntValue("userId");
        JSONObject o = !r.s("type").isEmpty() ? s.one("comments", "id", r.s("id")) : Rows.item(s, r.i("contentType"), r.s("id"));
        if (o == null) throw fail("内容不存在");
        if (o.getJSONArray("likes") == null) o.put("likes", new JSONArray());
        JSONArray likes = o.getJSONArray("likes");
        likes.remove((Object) uid);
        if (on) likes.add(uid);
        return ok(null).add("msg", on ? "点赞成功" : "已取消点赞");
    }
}
