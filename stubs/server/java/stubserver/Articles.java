// Stands in for the backend's news and dynamic endpoints: article detail (reads counted, paid text
// withheld until bought), rating, paying by points or starting a WeChat / Alipay order; dynamics
// (detail, long text, publish and repost with @mentions, picture upload, delete) and search with
// hot words.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Articles {
    static void install(Server s) {
        s.on(r -> read(s, "articles", r.s("id").isEmpty() ? r.s("contentId") : r.s("id"), a -> Views.article(s, a, r.uid())),
                "/api/open/v3/article/queryArticleByArticleId", "/api/open/queryArticleByArticleId", "/api/article/getResearchDetail");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject a = find(s, "articles", r.s("id"));
            if (r.i("score") < 1 || r.i("score") > 3) throw fail("请选择评价");
            s.t("ratings").add(row("userId", uid, "contentId", a.get("contentId"), "score", r.i("score"), "createTime", now()));
            return done("感谢参与");
        }, "/api/article/feedbackArticle");

        // points pay at once; WeChat and Alipay get an order that stays unpaid until their SDK reports back (never, here)
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject a = find(s, "articles", r.s("id"));
            if (Views.article(s, a, uid).getBooleanValue("isPayed")) throw fail("您已购买过该文章");
            String way = r.s("payWayCode");
            int point = a.getIntValue("payPoint");
            double money = a.getDoubleValue("payMoney");
            int id = s.nextId("trades", "tradeOrderId");
            JSONObject order = row("tradeOrderId", id, "tradeOrderNum", String.format("T%d%04d", now(), id), "userId", uid, "productType", r.i("productType"),
                    "productId", a.get("contentId"), "productName", a.getString("title"), "point", "jifen".equals(way) ? point : 0,
                    "money", "jifen".equals(way) ? 0 : money, "payType", way, "payState", 0, "orderCreateTime", now());
            if ("jifen".equals(way)) {
                if (point <= 0) throw fail("该文章不支持积分购买");
                if (points(s, uid) < point) throw fail("积分不足");
                s.t("points").add(row("userPointId", s.nextId("points", "userPointId"), "userId", uid, "point", -point, "des", "购买《" + a.getString("title") + "》", "createTime", now()));
                s.t("payments").add(row("userId", uid, "contentId", a.get("contentId"), "payWayCode", way, "createTime", now()));
                order.put("payState", 1);
                order.put("orderPayTime", now());
                s.t("trades").add(order);
                return done("购买成功");
            }
            if (money <= 0) throw fail("该文章不支持现金购买");
            if (!"weixin".equals(way) && !"zhifubao".equals(way)) throw fail("不支持的支付方式");
            s.t("trades").add(order);
            Reply rep = ok(pick(order, "tradeOrderNum", "money", "payType"));
            if ("weixin".equals(way)) {
                String nonce = md5(order.getString("tradeOrderNum")).substring(0, 16), time = String.valueOf(now() / 1000);
                // The appid is a placeholder and the sign is only an upper-case MD5 of the nonce
                // and timestamp. WeChat Pay's app payment expects a sign computed over all of the
                // request fields with the merchant key, so the WeChat SDK cannot start a real
                // payment from this reply.
                rep.add("appid", "YOUR_WECHAT_APP_ID").add("partnerid", "1900000109").add("prepayid", "wx" + order.getString("tradeOrderNum"))
                        .add("noncestr", nonce).add("timestamp", time).add("package", "Sign=WXPay").add("sign", md5(nonce + time).toUpperCase());
            }
            return rep;
        }, "/api/pay/mobilPay");

        // dynamics
        s.on(r -> read(s, "contents", r.s("id"), c -> Views.content(s, c, r.uid())), "/api/open/queryContentByContentId", "/api/open/queryContentDetail");
        // fileType 0 a new dynamic; 1 reposts dynamic id, 2 article, 3 post, 4 question, 7 interview
        s.on(r -> {
            int uid = r.user().getIntValue("userId"), ft = r.i("fileType");
            String[] target = {"", "contents", "articles", "posts", "questions", "", "", "interviews"};
            if (ft == 0 && r.s("content").trim().isEmpty()) throw fail("请输入内容");
            if (ft != 0) find(s, tbl(target, ft), r.s("id"));
            JSONObject c = row("contentId", s.nextId("contents", "contentId"), "userId", uid, "filetype", ft, "type", "0", "retid", ft == 0 ? 0 : r.i("id"),
                    "contentBody", r.s("content"), "imageUrls", "", "posttime", now(), "readTimes", 0, "likes", new JSONArray());
            s.t("contents").add(c);
            Matcher m = Pattern.compile("@([^\\s@:：]+)").matcher(r.s("content"));
            while (m.find()) {
                JSONObject u = s.one("users", "nickName", m.group(1));
                if (u != null) s.t("mentions").add(row("id", s.nextId("mentions", "id"), "userId", u.get("userId"), "type", 0, "contentId", c.get("contentId"),
                        "fromUid", uid, "isRead", 0, "createTime", now()));
            }
            return Views.content(s, c, uid);
        }, "/api/content/publishOrRepostContent");
        // pictures of the user's own dynamic (type 0: imageUrls "a|b"), group post (1) or question (2: appended to the text)
        s.on(r -> {
            int uid = r.user().getIntValue("userId"), type = r.i("type");
            JSONObject o = find(s, tbl(new String[]{"contents", "posts", "questions"}, type), r.s("contentId"));
            if (owner(o) != uid) throw fail("只能给自己的内容上传图片");
            List<String> imgs = r.all("images");
            if (type == 0) {
                List<String> all = new ArrayList<>(Arrays.asList(o.getString("imageUrls").split("\\|")));
                all.addAll(imgs);
                o.put("imageUrls", all.stream().filter(x -> !x.isEmpty()).collect(Collectors.joining("|")));
            } else o.put("content", o.getString("content") + imgs.stream().map(p -> "<p><img src=\"" + p + "\"/></p>").collect(Collectors.joining()));
            return done("上传成功");
        }, "/api/content/uploadContentImage");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject c = find(s, "contents", r.s("id"));
            if (owner(c) != uid) throw fail("只能删除自己的动态");
            s.t("contents").remove(c);
            s.t("comments").removeIf(x -> x.getIntValue("type") == Views.C_DYNAMIC && r.s("id").equals(x.getString("contentId")));
            return done("删除成功");
        }, "/api/content/deleteContent");

        // search in five kinds (1 news, 2 dynamics, 3 questions, 4 group posts, 5 users); each word searched counts as a hot word
        s.on(r -> s.t("hotWords").stream().sorted(Comparator.comparingInt(h -> -h.getIntValue("wordNum")))
                .skip(Math.max(0, r.i("start"))).limit(r.i("pageSize", 10)).collect(Collectors.toList()), "/api/open/idxWordsList");
        s.on(r -> {
            int uid = r.uid();
            String w = r.s("content").trim();
            if (!w.isEmpty()) {
                JSONObject h = s.one("hotWords", "words", w);
                if (h == null) s.t("hotWords").add(h = row("id", String.valueOf(s.nextId("hotWords", "id")), "words", w, "wordNum", 0));
                h.put("wordNum", h.getIntValue("wordNum") + 1);
            }
            List<JSONObject> l;
            switch (r.i("contentType")) {
                case 2: l = map(search(s, "contents", w, "contentBody"), c -> Views.content(s, c, uid)); break;
                case 3: l = map(search(s, "questions", w, "title", "content"), q -> Views.question(s, q, uid)); break;
                case 4: l = map(search(s, "posts", w, "title", "content"), p -> Views.post(s, p, uid)); break;
                case 5: l = map(search(s, "users", w, "nickName", "userName"), u -> Views.user(s, u, uid)); break;
                default: l = map(search(s, "articles", w, "title", "introduce"), a -> Views.article(s, a, uid));
            }
            return row("list", page(l, r.i("page", 1), r.i("pageSize", 10)), "total", l.size());
        }, "/api/open/articleIdxSearch");
    }

    /** The user's points: the sum of the point ledger. */
    static int points(Server s, int uid) { return s.where("points", p -> p.getIntValue("userId") == uid).stream().mapToInt(p -> p.getIntValue("point")).sum(); }

    /** Rows whose fields contain the word, newest (highest id) first. */
    static List<JSONObject> search(Server s, String table, String w, String... fields) {
        return cut(s.where(table, o -> Arrays.stream(fields).anyMatch(f -> o.getString(f) != null && o.getString(f).contains(w))), KEY.getOrDefault(table, "userId"), 0, Integer.MAX_VALUE, false);
    }
}
