// Stands in for the backend's bank and trust product services (lists with filters, sort and paging,
// details, comparison by ids, buy clicks), the issuing institutions (survey, statistics, news,
// announcements) and the older cash-module product services (bank, fund, trust lists, details, follows).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Products {
    // The filter drawers' labels (resources bank_*/trust_*, risk_rating, product_type); a filter may send the label or its index.
    static final String[] RISK = {"", "低风险", "中低风险", "中风险", "中高风险", "高风险"}, CLIENT = {"", "个人", "机构"},
            STATE = {"", "在售", "预售", "停售"}, REGION = {"", "京津冀", "江浙沪", "珠三角", "其他"};
    static final int FAV_FUND = 8; // follows of the cash module's funds (no app constant)

    static void install(Server s) {
        for (String k : new String[]{"bank", "trust"}) {
            boolean bank = k.equals("bank");
            String K = bank ? "Bank" : "Trust", open = "/api/open/v3/" + k + "/get" + K;
            s.on(r -> list(s, r, bank, "rank"), open + "RankList");
            s.on(r -> list(s, r, bank, "all"), open + "AllList");
            s.on(r -> list(s, r, bank, "recommend"), "/api/v3/" + k + "/get" + K + "RecommendList");
            s.on(r -> list(s, r, bank, "follow"), "/api/v3/" + k + "/get" + K + "FollowList");
            s.on(r -> {
                JSONObject p = s.one(bank ? "banks" : "trusts", "uuid", r.s("id"));
                if (p == null) throw fail("产品不存在");
                JSONObject d = view(s, p, r.userOrNull(), bank);
                if (bank) return d;
                List<JSONObject> refs = new ArrayList<>();
                for (String n : d.getOrDefault("refCompanies", d.get("trustCompany")).toString().split(",")) refs.add(row("name", n, "lawsuitTimes", notices(s, n, 0), "penaltyTimes", notices(s, n, 1),
                        "discreditTimes", notices(s, n, 2), "opAbnormalTimes", notices(s, n, 3)));
                return ok(d).add("refCompany", refs);
            }, open + "Detail");
            // the products of the ids in the order asked (repeated or comma-joined "ids")
            s.on(r -> {
                JSONObject u = r.userOrNull();
                List<JSONObject> l = new ArrayList<>();
                for (String id : String.join(",", r.all("ids")).split(",")) {
                    JSONObject p = s.one(bank ? "banks" : "trusts", "uuid", id.trim());
                    if (p != null) l.add(view(s, p, u, bank));
                }
                return l;
            }, open + "ByIds");
            s.on(r -> {
                JSONObject p = s.one(bank ? "banks" : "trusts", "uuid", r.s("id"));
                if (p == null) throw fail("产品不存在");
                p.put("payTimes", p.getIntValue("payTimes") + 1);
                return null;
            }, "/api/open/v3/" + k + "/record" + K + "ToPayTimes");
            // institutions: survey (null when unknown), news and its detail, announcements and their detail
            s.on(r -> org(s, r.s("orgName")), open + "OrgInfo");
            s.on(r -> page(r, news(s, r.s("orgName"))), open + "News");
            s.on(r -> newsItem(s.one("orgNews", "uuid", r.s("id"))), open + "NewsDetail");
            s.on(r -> page(r, s.where("announcements", a -> orgIs(s, a.getString("org"), r.s("orgName")))), open + "AnnouncementList");
            s.on(r -> newsItem(s.one("announcements", "id", r.s("id"))), open + "AnnouncementDetail");
        }
        s.on(r -> institutions(s, "banks", "bank"), "/api/open/v3/institution/getBankInstitutions");
        s.on(r -> institutions(s, "trusts", "trustCompany"), "/api/open/v3/institution/getTrustInstitutions");
        // risk publicity: the announcements of a product's issuer (id = uuid) or of a named company
        s.on(r -> {
            JSONObject p = r.s("id").isEmpty() ? null : s.one(r.i("type") == 1 ? "trusts" : "banks", "uuid", r.s("id"));
            String name = p == null ? r.s("orgName") : p.getString(r.i("type") == 1 ? "trustCompany" : "bank");
            return page(r, s.where("announcements", a -> orgIs(s, a.getString("org"), name)));
        }, "/api/open/v3/institution/getAnnouncementList");
        // a bank's products counted by income type and by currency
        s.on(r -> {
            List<JSONObject> l = s.where("banks", b -> orgIs(s, b.getString("bank"), r.s("orgName")));
            return ok(null).add("incomeType", totals(l, "incomeType")).add("currency", totals(l, "currency"));
        }, "/api/open/v3/bank/getBankPublishStatistics");
        // the buy link of a product (and a fund's detail page)
        s.on(r -> {
            JSONObject p = null;
            for (String t : new String[]{"banks", "trusts", "funds"}) if (p == null) p = s.one(t, "uuid", r.path.replaceAll(".*/", ""));
            String html = p == null ? "" : "<html><head><meta charset=\"utf-8\"><title>" + p.getString("productName") + "</title></head><body><h1>"
                    + p.getString("productName") + "</h1><p>" + p.getString("riskWarning") + "</p></body></html>";
            return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }, "/m/product/*");

        // cash module: type 0 bank, 1 fund, 2 trust; ids are productIds
        String[] tables = {"banks", "funds", "trusts"};
        for (int t = 0; t < 3; t++) {
            int type = t;
            String[] names = {"Bank", "Fund", "Trust"};
            s.on(r -> {
                JSONObject u = r.userOrNull();
                List<JSONObject> l = s.t(tables[type]).stream().map(p -> cash(s, p, u, type)).filter(cashFilter(r)).collect(Collectors.toList());
                int size = r.i("pageSize", 10);
                return ok(Server.page(l, r.i("page", 1), size)).add("page", row("cpage", r.i("page", 1), "pageSize", size,
                        "totalRow", l.size(), "totalPage", (l.size() + size - 1) / size));
            }, "/api/open/get" + names[type] + "List");
            s.on(r -> {
                JSONObject p = s.one(tables[type], "productId", r.i("id"));
                if (p == null) throw fail("产品不存在");
                return cash(s, p, r.userOrNull(), type);
            }, type == 1 ? "/api/open/getFundDeatil" : "/api/open/get" + names[type] + "Detail");
        }
        s.on(r -> {
            String[] src = {null, null, null, null, null, "trusts:investmentField", "funds:fundType", "trusts:trustType"};
            if (r.i("groupId") == 4) return s.db.getJSONObject("systemData").getJSONArray("4");
            if (r.i("groupId") < 5 || r.i("groupId") > 7) return new ArrayList<>();
            String[] f = src[r.i("groupId")].split(":");
            return s.t(f[0]).stream().map(p -> full(s, p).getString(f[1])).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        }, "/api/open/getFinanceOptList");
        s.on(r -> {
            JSONObject u = r.user();
            int type = r.i("type");
            return Server.page(s.t(tables[Math.min(Math.max(type, 0), 2)]).stream().map(p -> cash(s, p, u, type))
                    .filter(p -> p.getIntValue("isAttentioned") == 1).collect(Collectors.toList()), r.i("page", 1), r.i("pageSize", 10));
        }, "/api/finance/getAttFinanceList");
        s.on(r -> { cashFollow(s, r, true); return null; }, "/api/finance/attFinanceProduct");
        s.on(r -> { cashFollow(s, r, false); return null; }, "/api/finance/unfollowFinanceProduct");
    }

    /** The stored row with its detail fields (productDetails) merged in. */
    static JSONObject full(Server s, JSONObject p) {
        JSONObject o = copy(p), d = s.one("productDetails", "uuid", p.get("uuid"));
        if (d != null) o.putAll(d);
        return o;
    }

    /** A bank or trust product as the detail, list and comparison screens read it. The sale window is the
     *  collection window; value date and maturity follow it; the 0-10 scores come from rate, term and risk. */
    static JSONObject view(Server s, JSONObject p, JSONObject user, boolean bank) {
        JSONObject o = Views.product(s, full(s, p), user, bank ? Views.FAV_BANK : Views.FAV_TRUST);
        int level = p.getIntValue("riskLevel"), days = bank ? p.getIntValue("investmentDays") : p.getIntValue("productDeadline") * 30;
        long value = p.getLongValue("endDate") + DAY;
        double rate = p.getDoubleValue("expectedReturn");
        o.putAll(row("riskLevel", RISK[Math.min(level, 5)], "collectStartDate", p.get("startDate"), "collectEndDate", p.get("endDate"),
                "startDate", value, "endDate", value + days * DAY, "startDateInterest", value, "expirationDate", value + days * DAY,
                "investmentTerm", bank ? days : p.getIntValue("productDeadline"), "raiseDays", Math.max(0, (p.getLongValue("endDate") - now()) / DAY),
                "profitability", Math.min(10, Math.round(rate * (bank ? 20 : 10)) / 10.0), "mobility", Math.max(1, 10 - days / 40) * 1.0, "risk", level * 2.0,
                "matchingDegree", o.get("matchedDegree"), "returnMethon", "到期一次性还本付息", "url", "/m/product/" + p.getString("uuid")));
        o.put("profit", o.get("profitability"));
        o.put("flow", o.get("mobility"));
        if (bank) o.put("operationPattern", days <= 1 ? "开放式" : "封闭式");
        else o.put("interestType", p.get("incomeDistribution"));
        return o;
    }

    /** One of the four tabs, filtered, sorted and paged. */
    static List<JSONObject> list(Server s, Server.Req r, boolean bank, String tab) {
        JSONObject u = tab.equals("recommend") || tab.equals("follow") ? r.user() : r.userOrNull();
        Integer risk = u == null ? null : u.getInteger("risk");
        List<JSONObject> l = s.t(bank ? "banks" : "trusts").stream()
                .filter(p -> !tab.equals("recommend") || risk == null || p.getIntValue("riskLevel") <= risk)
                .filter(p -> !tab.equals("follow") || Views.fav(s, u.getIntValue("userId"), bank ? Views.FAV_BANK : Views.FAV_TRUST, p.get("uuid")) == 1)
                .map(p -> view(s, p, u, bank)).filter(bank ? bankFilter(r) : trustFilter(r)).collect(Collectors.toList());
        String[] sortKeys = {"expectedReturn", "investmentTerm", "initialAmount"};
        Comparator<JSONObject> c = tab.equals("recommend") ? Comparator.comparingDouble(p -> -p.getDoubleValue("matchedDegree"))
                : tab.equals("rank") ? Comparator.comparingDouble(p -> -p.getDoubleValue("expectedReturn")) : newest("collectStartDate");
        if (!r.s("sortName").isEmpty()) {
            c = Comparator.comparingDouble(p -> p.getDoubleValue(sortKeys[Math.min(Math.max(r.i("sortName"), 0), 2)]));
            if (!"ASC".equalsIgnoreCase(r.s("sortRule"))) c = c.reversed();
        }
        l.sort(c);
        return page(r, l);
    }

    static Predicate<JSONObject> bankFilter(Server.Req r) {
        String inc = r.s("incomeType").trim();
        return p -> (has(p.getString("productName"), r.s("productName")) || has(p.getString("bank"), r.s("productName")))
                && has(p.getString("bank"), r.s("bank")) && is(p.getString("currency"), r.s("currency"), null)
                && (inc.isEmpty() || ("不保本".equals(inc) ? p.getString("incomeType").contains("非保本") : inc.equals(p.getString("incomeType"))))
                && is(p.getString("riskLevel"), r.s("riskLevel"), RISK) && in(r.s("deadLine"), p.getDoubleValue("investmentTerm") / 30)
                && in(r.s("initialAmount"), p.getDoubleValue("initialAmount") * 10000) && is(p.getString("clientType"), r.s("clientType"), CLIENT)
                && is(p.getString("saleState"), r.s("saleState"), STATE);
    }

    static Predicate<JSONObject> trustFilter(Server.Req r) {
        return p -> (has(p.getString("productName"), r.s("productName")) || has(p.getString("trustCompany"), r.s("productName")))
                && has(p.getString("trustCompany"), r.s("company")) && in(r.s("deadLine"), p.getDoubleValue("productDeadline"))
                && in(r.s("initalAmount"), p.getDoubleValue("initialAmount") * 10000) && is(p.getString("investmentField"), r.s("investmentField"), null)
                && is(p.getString("region"), r.s("region"), REGION) && is(p.getString("saleState"), r.s("saleState"), STATE);
    }

    /** The cash list conditions: names, currency and types as text, rates, terms and sizes as "min,max" or "min". */
    static Predicate<JSONObject> cashFilter(Server.Req r) {
        return p -> has(p.getString("productName"), r.s("productName")) && (r.i("isRecommend") == 0 || p.getIntValue("isRecommend") == 1)
                && is(p.getString("currency"), r.s("currency"), null) && has(p.getString("bank"), r.s("bank"))
                && in(r.s("expectedReturn"), p.getDoubleValue("expectedReturn")) && is(p.getString("fundType"), r.s("fundType"), null)
                && in(r.s("fundSize"), p.getDoubleValue("fundSize")) && has(p.getString("fundCompany"), r.s("fundCompany"))
                && is(p.getString("trustType"), r.s("trustType"), null) && in(r.s("productDeadLine"), p.getDoubleValue("productDeadline"))
                && is(p.getString("investmentField"), r.s("investmentField"), null) && has(p.getString("trustCompany"), r.s("trustCompany"));
    }

    /** Equal to the filter's label, or to the label at the filter's index; an empty filter, index 0 or "全部" matches all. */
    static boolean is(String field, String filter, String[] labels) {
        String f = filter.trim();
        if (labels != null && f.matches("\\d+")) f = Integer.parseInt(f) < labels.length ? labels[Integer.parseInt(f)] : "";
        return f.isEmpty() || f.equals("全部") || f.equals(field);
    }

    /** Within "min,max" (min inclusive) or at least "min"; anything else matches all. */
    static boolean in(String range, double v) {
        String[] a = range.trim().split(",");
        try {
            return v >= Double.parseDouble(a[0]) && (a.length < 2 || v < Double.parseDouble(a[1]));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static JSONObject cash(Server s, JSONObject p, JSONObject user, int type) {
        JSONObject o = type == 1 ? full(s, p) : view(s, p, user, type == 0);
        int fav = type == 0 ? Views.FAV_BANK : type == 1 ? FAV_FUND : Views.FAV_TRUST;
        o.put("isAttentioned", Views.fav(s, user == null ? 0 : user.getIntValue("userId"), fav, p.get("uuid")));
        o.put("attentionCount", Views.favs(s, fav, p.get("uuid")));
        return o;
    }

    static void cashFollow(Server s, Server.Req r, boolean on) {
        int uid = r.user().getIntValue("userId"), type = r.i("type"), fav = type == 0 ? Views.FAV_BANK : type == 1 ? FAV_FUND : Views.FAV_TRUST;
        JSONObject p = s.one(type == 0 ? "banks" : type == 1 ? "funds" : "trusts", "productId", r.i("id"));
        if (p == null) throw fail("产品不存在");
        s.t("favorites").removeIf(f -> f.getIntValue("userId") == uid && f.getIntValue("type") == fav && p.getString("uuid").equals(f.getString("id")));
        if (on) s.t("favorites").add(row("userId", uid, "type", fav, "id", p.getString("uuid"), "createTime", now()));
    }

    static boolean orgIs(Server s, String name, String asked) {
        JSONObject o = s.one("orgs", "name", name);
        return !asked.trim().isEmpty() && (asked.trim().equals(name) || o != null && asked.trim().equals(o.getString("fullName")));
    }

    static JSONObject org(Server s, String name) {
        for (JSONObject o : s.t("orgs")) if (orgIs(s, o.getString("name"), name)) return o;
        return null;
    }

    static List<JSONObject> news(Server s, String org) {
        List<JSONObject> l = s.where("orgNews", n -> orgIs(s, n.getString("org"), org));
        l.sort(newest("createTime"));
        return l;
    }

    static JSONObject newsItem(JSONObject n) {
        if (n == null) throw fail("内容不存在");
        return row("title", n.getOrDefault("title", n.get("caseCause")), "source", n.getOrDefault("source", n.get("org")),
                "createTime", n.getOrDefault("createTime", n.get("date")), "content", n.getOrDefault("content", n.get("caseCause")));
    }

    static long notices(Server s, String org, int inType) { return s.count("announcements", a -> a.getIntValue("inType") == inType && orgIs(s, a.getString("org"), org)); }

    static List<String> institutions(Server s, String table, String key) {
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject p : s.t(table)) names.add(p.getString(key));
        for (JSONObject o : s.t("orgs")) if (table.equals("banks") == "bank".equals(o.getString("kind"))) names.add(o.getString("name"));
        return new ArrayList<>(names);
    }

    static List<JSONObject> totals(List<JSONObject> l, String key) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (JSONObject p : l) m.merge(p.getString(key), 1, Integer::sum);
        return m.entrySet().stream().map(e -> row("name", e.getKey(), "total", e.getValue())).collect(Collectors.toList());
    }
}
