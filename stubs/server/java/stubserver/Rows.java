// Stands in for the backend's shared list handling and reply rows used by the product, user-centre
// and message endpoints: paging by page, offset or cursor, and the comment and post rows.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.Server.*;

final class Rows {
    /** Largest key first. */
    static Comparator<JSONObject> newest(String key) { return Comparator.comparingLong(o -> -o.getLongValue(key)); }

    /** The rows after the one whose key equals the cursor (the first rows without one); a cursor no row holds falls back to keys below it. */
    static List<JSONObject> cut(List<JSONObject> l, String key, int cursor, int size) {
        if (size <= 0) size = 10;
        int at = -1;
        for (int i = 0; i < l.size() && cursor > 0; i++) if (l.get(i).getIntValue(key) == cursor) at = i;
        if (cursor > 0 && at < 0) return after(l, key, cursor, size);
        return new ArrayList<>(l.subList(at + 1, Math.min(l.size(), at + 1 + size)));
    }

    /** The page of r's "page" (from 1) and "pageSize" (default 10). */
    static List<JSONObject> page(Server.Req r, List<JSONObject> l) { return Server.page(l, r.i("page", 1), size(r, "pageSize")); }

    /** A page size parameter; 10 when absent or not positive. */
    static int size(Server.Req r, String key) { return r.i(key) > 0 ? r.i(key) : 10; }

    static List<JSONObject> map(List<JSONObject> l, Function<JSONObject, JSONObject> f) { return l.stream().map(f).collect(Collectors.toList()); }

    static boolean has(Object field, String word) { return word == null || word.trim().isEmpty() || String.valueOf(field).contains(word.trim()); }

    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A comment or reply, under every name the screens read it by (v3 maps, Comment and Answer entities). */
    static JSONObject comment(Server s, JSONObject c, int uid) {
        JSONObject o = copy(c), u = s.one("users", "userId", c.get("userId"));
        String nick = u == null ? "" : u.getString("nickName"), head = u == null ? "" : u.getString("thumbHead");
        int id = c.getIntValue("id");
        o.remove("likes");
        o.putAll(row("commentId", id, "answerId", id, "contentType", c.get("type"), "fromUid", c.get("userId"), "commentUid", c.get("userId"),
                "nickname", nick, "nickName", nick, "fromNickname", nick, "userName", u == null ? "" : u.getString("userName"),
                "thumbImg", head, "thumbHead", head, "userHead", head, "fromThumbImg", head,
                "dateline", c.get("createTime"), "publishTime", c.get("createTime"), "content", c.get("commentBody"),
                "replyTimes", s.count("comments", x -> x.getIntValue("replyId") == id), "likeTimes", Views.size(c, "likes"), "isLike", Views.has(c, "likes", uid),
                "questionId", c.getIntValue("type") == Views.C_ANSWER ? c.getIntValue("contentId") : 0));
        JSONObject reply = c.getIntValue("replyId") == 0 ? null : s.one("comments", "id", c.get("replyId"));
        JSONObject to = reply == null ? null : s.one("users", "userId", reply.get("userId"));
        o.put("replyUserName", to == null ? "" : to.getString("nickName"));
        o.put("preUserName", o.get("replyUserName"));
        o.put("replyCommentId", c.getIntValue("replyId"));
        JSONObject item = item(s, c.getIntValue("type"), c.get("contentId"));
        o.put("title", first(item, "title", "productName", "contentBody"));
        o.put("contentBody", first(item, "contentBody", "content", "title", "productName"));
        return o;
    }

    /** The first of the keys the item holds, or "". */
    static String first(JSONObject item, String... keys) {
        for (String k : keys) if (item != null && item.getString(k) != null) return item.getString(k);
        return "";
    }

    /** The commented, liked or followed item of a comment type (Views.C_*). */
    static JSONObject item(Server s, int type, Object id) {
        switch (type) {
            case Views.C_ARTICLE: return s.one("articles", "contentId", id);
            case Views.C_POST: return s.one("posts", "postId", id);
            case 3: return s.one("projects", "projectId", id);
            case Views.C_BANK: return s.one("banks", "uuid", id);
            case Views.C_TRUST: return s.one("trusts", "uuid", id);
            case Views.C_ANSWER: return s.one("questions", "questionId", id);
            case Views.C_DYNAMIC: return s.one("contents", "contentId", id);
            default: return null;
        }
    }

    /** A group post with its author, group, counts and the viewer's like and favourite. */
    static JSONObject post(Server s, JSONObject p, int uid) {
        JSONObject o = Views.author(s, copy(p), "userId"), g = s.one("groups", "groupId", p.get("groupId"));
        Object id = p.get("postId");
        o.remove("likes");
        o.putAll(row("id", id, "groupName", g == null ? "" : g.getString("groupName"), "groupLeaderId", g == null ? 0 : g.getIntValue("createUserId"),
                "likeTimes", Views.size(p, "likes"), "isLike", Views.has(p, "likes", uid), "commentTimes", Views.comments(s, Views.C_POST, id),
                "favTimes", Views.favs(s, Views.FAV_POST, id), "isCurUserStored", Views.fav(s, uid, Views.FAV_POST, id), "favId", id));
        return o;
    }
}
