// Stands in for the backend endpoints of the app's start path: version check, start-up banner,
// message count, system data, and what the five tabs of the main screen load when they open
// (Nuggets: bank/trust lists and finance focus; News: channels, carousel, article pages;
// Find: hot groups, questions, activities; Dynamic: feed and recommended users), plus the quote host.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static stubserver.Server.*;

final class Start {
    static void install(Server s) {
        // the newest version of the caller's type above its versionCode; null = up to date
        s.on(r -> s.t("versions").stream()
                .filter(v -> v.getIntValue("type") == r.i("type") && v.getIntValue("versionCode") > r.i("versionCode"))
                .max(Comparator.comparingInt(v -> v.getIntValue("versionCode"))).orElse(null), "/api/open/getAppVersion");
        s.on(r -> s.t("banners").stream().filter(b -> b.getIntValue("online") == 1)
                .max(Comparator.comparingInt(b -> b.getIntValue("id"))).map(b -> pick(b, "id", "url", "toUrl")).orElse(null), "/api/open/getNewAppBanner");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject d = new JSONObject(true);
            d.put("replyCount", s.count("comments", c -> c.getIntValue("toUid") == uid && c.getIntValue("isRead") == 0 && c.getIntValue("replyId") != 0));
            d.put("comemntCount", s.count("comments", c -> c.getIntValue("toUid") == uid && c.getIntValue("isRead") == 0 && c.getIntValue("replyId") == 0));
            d.put("atMeCount", s.count("mentions", m -> m.getIntValue("userId") == uid && m.getIntValue("isRead") == 0));
            d.put("priMsgCount", s.count("messages", m -> m.getIntValue("sendtoUid") == uid && m.getIntValue("read") == 0));
            d.put("stateChange", s.count("financeChanges", m -> m.getIntValue("userId") == uid && m.getIntValue("isRead") == 0));
            return d;
        }, "/api/v3/warnMsg/calMsgCount");
        // rows {id, code, name, groupId, description} of one dictionary group; seed: group -> names
        s.on(r -> {
            r.userOrNull();
            JSONArray names = s.db.getJSONObject("systemData").getJSONArray(r.s("groupId"));
            List<JSONObject> rows = new ArrayList<>();
            for (int i = 0; names != null && i < names.size(); i++) {
                JSONObject o = new JSONObject(true);
                o.put("id", r.i("groupId") * 100 + i + 1);
                o.put("code", i + 1);
                o.put("name", names.getString(i));
                o.put("groupId", r.i("groupId"));
                o.put("description", names.getString(i));
                rows.add(o);
            }
            return rows;
        }, "/api/open/querySystemData");

        // Nuggets tab
        s.on(r -> mainList(s, "banks", r.userOrNull(), Views.FAV_BANK), "/api/open/v3/bank/getBankMainList");
        s.on(r -> mainList(s, "trusts", r.userOrNull(), Views.FAV_TRUST), "/api/open/v3/trust/getTrustMainList");
        s.on(r -> {
            List<JSONObject> texts = s.t("articles").stream().sorted(NEWEST).limit(5).map(a -> pickAs(a, "picId", "contentId", "title", "title")).collect(Collectors.toList());
            List<JSONObject> pics = s.where("articles", a -> a.getIntValue("focus") == 1).stream().sorted(NEWEST)
                    .map(a -> pickAs(a, "picId", "contentId", "title", "title", "linkDir", "picUrl", "relatedLink", "url")).collect(Collectors.toList());
            return ok(null).add("texts", texts).add("pics", pics);
        }, "/api/open/v3/article/queryFinanceFocus");

        // News tab
        s.on(r -> s.where("categories", c -> c.getIntValue("parentId") == r.i("id")).stream()
                .sorted(Comparator.comparingInt(c -> c.getIntValue("orderNum"))).collect(Collectors.toList()), "/api/open/queryArticleCategoryByPid");
        s.on(r -> s.where("articles", a -> a.getIntValue("focus") == 1 && a.getIntValue("categoryId") == r.i("id")).stream().sorted(NEWEST)
                .map(a -> pickAs(a, "picId", "contentId", "id", "contentId", "title", "title", "linkDir", "picUrl", "relatedLink", "url")).collect(Collectors.toList()), "/api/open/queryFocusPicsByCid");
        s.on(r -> {
            int uid = r.uid();
            List<JSONObject> l = s.where("articles", a -> a.getIntValue("categoryId") == r.i("categoryId"));
            l.sort(NEWEST);
            return page(l, r.i("page", 1), r.i("pageSize", 10)).stream().map(a -> Views.article(s, a, uid)).collect(Collectors.toList());
        }, "/api/open/queryPageArticle");

        // the web page of an article (share links, the banner's jump URL)
        s.on(r -> {
            JSONObject a = s.one("articles", "contentId", r.path.replaceAll("\\D", ""));
            String html = a == null ? "" : "<html><head><meta charset=\"utf-8\"><title>" + a.getString("title") + "</title></head><body><h1>"
                    + a.getString("title") + "</h1>" + a.getString("content") + "</body></html>";
            return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }, "/m/article/*");

        // Find tab
        s.on(r -> {
            int uid = r.uid();
            return s.t("groups").stream().map(g -> Views.group(s, g, uid)).sorted(Comparator.comparingInt(g -> -g.getIntValue("userCount"))).limit(4).collect(Collectors.toList());
        }, "/api/open/v3/hot/getHotGroups");
        s.on(r -> {
            int uid = r.uid();
            return s.t("questions").stream().map(q -> Views.question(s, q, uid))
                    .sorted(Comparator.comparingInt(q -> -q.getIntValue("likeTimes") - q.getIntValue("answerTimes"))).limit(5).collect(Collectors.toList());
        }, "/api/open/v3/hot/getHotQuestions");
        s.on(r -> s.where("activities", a -> a.getLongValue("enrollDeadline") >= now()).stream()
                .sorted(Comparator.comparingLong(a -> a.getLongValue("enrollDeadline"))).limit(3).map(a -> Views.activity(a, 0)).collect(Collectors.toList()), "/api/open/v3/hot/getHotActivitys");

        // Dynamic tab: everyone's newest dynamics (guests), the user's and followed users' (logged in)
        s.on(r -> feed(s, 0, r.i("start"), r.i("pageSize", 10)), "/api/open/getRecentContent");
        s.on(r -> feed(s, r.user().getIntValue("userId"), r.i("id"), r.i("pageSize", 10)), "/api/v3/content/queryUserContents");
        s.on(r -> {
            int uid = r.uid();
            List<JSONObject> l = s.where("users", u -> u.getIntValue("userId") != uid && !Views.follows(s, uid, u.getIntValue("userId")));
            return page(l, r.i("page", 1), r.i("pageSize", 5)).stream().map(u -> Views.user(s, u, uid)).collect(Collectors.toList());
        }, "/api/open/getRecommendUsers");

        // quote host (StockService, ActListFragment): /q=s_sh000001,s_usDJI -> v_s_sh000001="1~name~000001~price~change~percent~~";
        s.hosts.put("qt.gtimg.cn", r -> {
            StringBuilder b = new StringBuilder();
            for (String code : r.path.replaceFirst("^/q=", "").split(",")) {
                JSONArray q = s.db.getJSONObject("quotes").getJSONArray(code.replaceFirst("^s_", ""));
                if (q == null) { b.append("v_pv_none_match=\"1\";\n"); continue; }
                double price = q.getDoubleValue(1), change = q.getDoubleValue(2);
                // The two fields after the percentage are always 0 in this stub, whereas the
                // public quote service fills them with the day's traded volume and turnover.
                b.append(String.format(Locale.ROOT, "v_%s=\"1~%s~%s~%.2f~%.2f~%.2f~0~0~~\";\n", code, q.getString(0),
                        code.replaceFirst("^(s_)?[a-z]{2}", ""), price, change, change * 100 / (price - change)));
            }
            return new Raw("text/html; charset=GBK", b.toString().getBytes(Charset.forName("GBK")));
        });
    }

    static final Comparator<JSONObject> NEWEST = Comparator.comparingLong(a -> -a.getLongValue("publishTime"));

    /** Renames: pickAs(o, "picId", "contentId", ...) copies o.contentId as picId. */
    static JSONObject pickAs(JSONObject o, String... pairs) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) r.put(pairs[i], o.get(pairs[i + 1]));
        return r;
    }

    /** The products on sale or soon on sale, highest expected return first. */
    static List<JSONObject> mainList(Server s, String table, JSONObject user, int favType) {
        return s.t(table).stream().map(p -> Views.product(s, p, user, favType)).filter(p -> !"停售".equals(p.getString("saleState")))
                .sorted(Comparator.comparingDouble(p -> -p.getDoubleValue("expectedReturn"))).limit(5).collect(Collectors.toList());
    }

    /** Dynamics newest first after the cursor; uid != 0 keeps the user's own and those of users they follow. */
    static List<JSONObject> feed(Server s, int uid, int cursor, int size) {
        List<JSONObject> l = s.where("contents", c -> uid == 0 || c.getIntValue("userId") == uid || Views.follows(s, uid, c.getIntValue("userId")));
        l.sort(Comparator.comparingInt(c -> -c.getIntValue("contentId")));
        return after(l, "contentId", cursor, size).stream().map(c -> Views.content(s, c, uid)).collect(Collectors.toList());
    }
}
