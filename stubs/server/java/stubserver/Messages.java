// Stands in for the backend's message services: finance-change notices, comments and replies to the
// user (read marks feed calMsgCount), mentions, private letters, and the REST side of instant chat
// (chat logs, recent and all contacts, chat image upload, presence). The chat server stand-in records
// each message it passes with Messages.chat and reports presence with Messages.online.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Messages {
    static final int[] COMMENT_TYPES = {Views.C_DYNAMIC, Views.C_ARTICLE, Views.C_ANSWER, Views.C_POST}; // by commentType 0 dynamic, 1 article, 2 answer, 3 post

    static void install(Server s) {
        // finance-product change notices (type 0 bank, 1 trust; contentId = uuid); listing marks them read
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("financeChanges", f -> f.getIntValue("userId") == me);
            l.sort(newest("id"));
            return markRead(page(r, l), "isRead");
        }, "/api/v3/warnMsg/queryFinanceChangeList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            if (!s.t("financeChanges").removeIf(f -> f.getIntValue("userId") == me && f.getIntValue("id") == r.i("id"))) throw fail("消息不存在");
            return ok(null).add("msg", "删除成功");
        }, "/api/v3/warnMsg/delFinanceChangeRecord");

        // comments on the user's items and replies to the user's comments (dynamics apart), newest first
        s.on(r -> received(s, r, c -> c.getIntValue("replyId") == 0 && c.getIntValue("type") != Views.C_DYNAMIC, false), "/api/v3/comment/receiveMeCommentList");
        s.on(r -> received(s, r, c -> c.getIntValue("replyId") != 0 && c.getIntValue("type") != Views.C_DYNAMIC, false), "/api/v3/comment/ReplyMeCommentList");
        s.on(r -> received(s, r, c -> c.getIntValue("replyId") != 0 && c.getIntValue("type") == Views.C_DYNAMIC, false), "/api/v3/content/contentReplyList");
        s.on(r -> received(s, r, c -> c.getIntValue("replyId") == 0 && c.getIntValue("type") == type(r), true), "/api/v3/content/contentCommentList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            List<JSONObject> l = s.where("comments", c -> c.getIntValue("userId") == me && c.getIntValue("type") == type(r));
            l.sort(newest("id"));
            return Users.withPages(r, l, map(next(l, "id", r.i("start"), r.i("pageSize", 10)), c -> Views.comment(s, c, me)));
        }, "/api/comment/getSendCommentList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            String[] keys = {"contentCommentNum", "articleCommentNum", "questionCommentNum", "groupPostCommentNum"};
            JSONObject d = new JSONObject(true);
            for (int i = 0; i < 4; i++) {
                int t = COMMENT_TYPES[i];
                d.put(keys[i], s.count("comments", c -> c.getIntValue("toUid") == me && c.getIntValue("type") == t && c.getIntValue("isRead") == 0));
            }
            return d;
        }, "/api/comment/getRecivedCommentNum");

        // mentions ("about me") by type: 0 dynamic, 1/2/6 comment, 3 question, 4 answer, 5 post; listing marks them read
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            String[] keys = {"contentMentionNum", "contentMentionNum", "articleMentionNum", "questionMentionNum", "questionMentionNum", "groupPostMentionNum", "groupPostMentionNum"};
            JSONObject d = row("articleMentionNum", 0, "questionMentionNum", 0, "groupPostMentionNum", 0, "contentMentionNum", 0);
            for (JSONObject m : s.where("mentions", m -> m.getIntValue("userId") == me && m.getIntValue("isRead") == 0))
                d.put(keys[Math.min(Math.max(m.getIntValue("type"), 0), 6)], d.getIntValue(keys[Math.min(Math.max(m.getIntValue("type"), 0), 6)]) + 1);
            return d;
        }, "/api/content/getAboutMeNum");
        s.on(r -> {
            int me = r.user().getIntValue("userId"), t = r.i("type");
            List<JSONObject> ms = s.where("mentions", m -> m.getIntValue("userId") == me && m.getIntValue("type") == t);
            ms.sort(newest("id"));
            markRead(ms, "isRead");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : ms) {
                Object id = m.get("contentId");
                JSONObject o = t == 0 ? s.one("contents", "contentId", id) : t == 3 ? s.one("questions", "questionId", id) : t == 5 ? s.one("posts", "postId", id) : s.one("comments", "id", id);
                if (o != null) l.add(t == 0 ? Views.content(s, o, me) : t == 3 ? Views.question(s, o, me) : t == 5 ? Views.post(s, o, me) : Views.comment(s, o, me));
            }
            String key = t == 0 ? "contentId" : t == 3 ? "questionId" : t == 5 ? "postId" : "commentId";
            return next(l, key, r.i("start"), r.i("pageSize", 10));
        }, "/api/content/getAboutMeList");

        // private letters: conversations (the newest letter with each contact), a thread, send, delete
        s.on(r -> {
            JSONObject u = r.user();
            int me = u.getIntValue("userId");
            Map<Integer, List<JSONObject>> byContact = letters(s, me, null).stream().collect(Collectors.groupingBy(m -> other(m, me), LinkedHashMap::new, Collectors.toList()));
            List<JSONObject> l = new ArrayList<>();
            byContact.forEach((contact, ms) -> {
                JSONObject o = letter(s, ms.get(0), contact);
                o.put("numOfMessage", ms.size());
                l.add(o);
            });
            return next(l, "messageId", r.i("start"), r.i("pageSize", 10));
        }, "/api/message/getMyMessageList");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            List<JSONObject> l = letters(s, me, r.i("contactId"));
            List<JSONObject> page = next(l, "messageId", r.i("start"), r.i("pageSize", 10));
            List<JSONObject> out = map(page, m -> letter(s, m, m.getIntValue("sendUid")));
            for (JSONObject m : page) if (m.getIntValue("sendtoUid") == me) m.put("read", 1);
            return out;
        }, "/api/message/getMessageRecordListById");
        s.on(r -> {
            int me = r.user().getIntValue("userId"), to = r.i("contactId");
            if (s.one("users", "userId", to) == null || to == me) throw fail("收信人不存在");
            if (s.count("blacklist", b -> b.getIntValue("userId") == to && b.getIntValue("blackUid") == me) > 0) throw fail("对方已将你加入黑名单");
            if (r.s("messagebody").trim().isEmpty()) throw fail("请输入内容");
            s.t("messages").add(row("messageId", s.nextId("messages", "messageId"), "sendUid", me, "sendtoUid", to, "messageBody", r.s("messagebody"),
                    "sendTime", now(), "read", 0, "hiddenFor", new JSONArray()));
            return null;
        }, "/api/message/publishMessage");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            if (!s.t("messages").removeIf(m -> m.getIntValue("messageId") == r.i("messageId") && m.getIntValue("sendUid") == me)) throw fail("无法删除该消息");
            return null;
        }, "/api/message/deleteMessage");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            for (JSONObject m : letters(s, me, r.i("contactId"))) {
                if (m.getJSONArray("hiddenFor") == null) m.put("hiddenFor", new JSONArray());
                m.getJSONArray("hiddenFor").add(me);
                if (m.getIntValue("sendtoUid") == me) m.put("read", 1);
            }
            return null;
        }, "/api/message/deleteMessageContact");

        // instant chat: logs with a contact (newest first, before the messageId "start"), recent contacts, contacts
        s.on(r -> {
            String me = r.user().getString("userId"), other = r.s("contactId");
            List<JSONObject> l = s.where("chatLogs", c -> me.equals(c.getString("sender")) && other.equals(c.getString("receiver"))
                    || other.equals(c.getString("sender")) && me.equals(c.getString("receiver")));
            l.sort(newest("messageId"));
            return next(l, "messageId", r.i("start"), r.i("size", 20));
        }, "/api/chat/getUserChatLogs");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            Map<Integer, JSONObject> last = new LinkedHashMap<>();
            List<JSONObject> logs = new ArrayList<>(s.t("chatLogs"));
            logs.sort(newest("messageId"));
            for (JSONObject c : logs) {
                int a = c.getIntValue("sender"), b = c.getIntValue("receiver"), contact = a == me ? b : b == me ? a : 0;
                JSONObject hidden = s.where("chatHidden", h -> h.getIntValue("userId") == me && h.getIntValue("contactId") == contact).stream().findFirst().orElse(null);
                if (contact != 0 && !last.containsKey(contact) && (hidden == null || hidden.getLongValue("time") < c.getLongValue("createDate"))) last.put(contact, c);
            }
            List<JSONObject> l = new ArrayList<>();
            last.forEach((contact, c) -> {
                JSONObject u = s.one("users", "userId", contact);
                if (u == null) return;
                JSONObject o = Views.user(s, u, me);
                o.put("lastMessage", c.getString("content"));
                o.put("lastChatTime", c.getLongValue("createDate"));
                l.add(o);
            });
            return next(l, "userId", r.i("start"), r.i("size", 10));
        }, "/api/chat/getRecentContacts");
        s.on(r -> {
            int me = r.user().getIntValue("userId");
            s.t("chatHidden").removeIf(h -> h.getIntValue("userId") == me && h.getIntValue("contactId") == r.i("contactId"));
            s.t("chatHidden").add(row("userId", me, "contactId", r.i("contactId"), "time", now()));
            return null;
        }, "/api/chat/deleteRecentContact");
        s.on(r -> next(contacts(s, r), "userId", r.i("start"), r.i("pageSize", 10)), "/api/user/getAllContacts");
        s.on(r -> contacts(s, r), "/api/chat/searchContact");
        // uploaded chat pictures: their URLs joined by "|", in upload order
        s.on(r -> {
            r.user();
            if (r.all("files").isEmpty()) throw fail("请选择图片");
            return row("id", 0, "path", String.join("|", r.all("files")));
        }, "/api/chat/uploadImages");
        s.on(r -> {
            JSONArray on = s.db.getJSONArray("online");
            return on != null && on.contains(Integer.parseInt("0" + r.s("jid").replaceAll("@.*", "").replaceAll("\\D", ""))) ? "online" : "offline";
        }, "/plugins/presence/status");
    }

    /** Records one chat message that passed between two users (on the server's request thread); returns its row. */
    public static JSONObject chat(Server s, int from, int to, String content) {
        return onServer(s, () -> {
            JSONObject c = row("messageId", s.nextId("chatLogs", "messageId"), "sender", String.valueOf(from), "receiver", String.valueOf(to),
                    "content", content, "createDate", now(), "cacheID", 0);
            s.t("chatLogs").add(c);
            return c;
        });
    }

    /** Marks a user present on (or gone from) the chat server. */
    public static void online(Server s, int userId, boolean on) {
        onServer(s, () -> {
            if (s.db.getJSONArray("online") == null) s.db.put("online", new JSONArray());
            s.db.getJSONArray("online").remove((Object) userId);
            return on ? s.db.getJSONArray("online").add(userId) : null;
        });
    }

    static <T> T onServer(Server s, Callable<T> c) {
        try {
            return ((ExecutorService) s.http.getExecutor()).submit(c).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int type(Server.Req r) { return COMMENT_TYPES[Math.min(Math.max(r.i("commentType"), 0), 3)]; }

    /** Comments to the token's user matching p, newest first, paged by "page" or after the cursor "start"; they become read. */
    static Object received(Server s, Server.Req r, Predicate<JSONObject> p, boolean cursor) {
        int me = r.user().getIntValue("userId");
        List<JSONObject> l = s.where("comments", c -> c.getIntValue("toUid") == me && c.getIntValue("userId") != me && p.test(c));
        l.sort(newest("id"));
        List<JSONObject> page = cursor ? next(l, "id", r.i("start"), r.i("pageSize", 10)) : page(r, l);
        List<JSONObject> out = map(page, c -> Views.comment(s, c, me));
        markRead(page, "isRead");
        return cursor ? Users.withPages(r, l, out) : out;
    }

    static List<JSONObject> markRead(List<JSONObject> l, String key) {
        List<JSONObject> out = map(l, Server::copy);
        for (JSONObject o : l) o.put(key, 1);
        return out;
    }

    static int other(JSONObject m, int me) { return m.getIntValue("sendUid") == me ? m.getIntValue("sendtoUid") : m.getIntValue("sendUid"); }

    /** The user's letters (with one contact, or all), newest first, without those the user deleted. */
    static List<JSONObject> letters(Server s, int me, Integer contact) {
        List<JSONObject> l = s.where("messages", m -> (m.getIntValue("sendUid") == me || m.getIntValue("sendtoUid") == me)
                && (contact == null || other(m, me) == contact) && Views.has(m, "hiddenFor", me) == 0);
        l.sort(newest("messageId"));
        return l;
    }

    /** A letter with the names and picture of the user in userId (the contact in a list, the sender in a thread). */
    static JSONObject letter(Server s, JSONObject m, int userId) {
        JSONObject o = copy(m), u = s.one("users", "userId", userId);
        o.remove("hiddenFor");
        o.putAll(row("id", m.get("messageId"), "userId", userId, "nickName", u == null ? "" : u.getString("nickName"), "userName", u == null ? "" : u.getString("userName"),
                "thumbHead", u == null ? "" : u.getString("thumbHead"), "userHead", u == null ? "" : u.getString("thumbHead")));
        return o;
    }

    static List<JSONObject> contacts(Server s, Server.Req r) {
        int me = r.user().getIntValue("userId");
        return s.t("users").stream().filter(u -> u.getIntValue("userId") != me && has(u.getString("nickName"), r.s("nickName")))
                .map(u -> Views.user(s, u, me)).collect(Collectors.toList());
    }
}
