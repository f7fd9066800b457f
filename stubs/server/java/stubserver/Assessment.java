// Stands in for the backend's risk-preference assessment: the three questionnaires, their answers
// (scores are the mean grade of the chosen options), the two games' scores, the status and the result
// with the previous result; a finished assessment sets the user's risk level that product matching uses.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Assessment {
    static final String[] KINDS = {"risk", "time", "tolerance"}, SCORES = {"riskPrefScore", "timePrefScore", "riskToleranceScore"},
            USER_TYPE = {"保守型", "稳健型", "平衡型", "成长型", "进取型"}, RISK_PREF = {"低收益", "较低收益", "中等收益", "较高收益", "高收益"},
            TIME_PREF = {"短期", "中短期", "中期", "中长期", "长期"}, TOLERANCE = {"低风险", "中低风险", "中风险", "中高风险", "高风险"},
            GAMES = {"game_card", "game_spirit"}, GAME_SCORES = {"riskPrefGameScore", "timePrefGameScore"};

    static void install(Server s) {
        String[] paths = {"getVoteForRiskPref", "getVoteForTimePref", "getVoteForRiskTolerance"};
        for (int k = 0; k < 3; k++) {
            String kind = KINDS[k];
            s.on(r -> questionnaire(s, s.one("evalVotes", "kind", kind), eval(s, r.user())), "/api/v3/vote/" + paths[k]);
        }
        s.on(r -> {
            JSONObject e = eval(s, r.user()), body = r.json instanceof JSONObject ? (JSONObject) r.json : new JSONObject();
            JSONObject v = s.one("evalVotes", "voteId", body.get("voteId"));
            if (v == null) throw fail("问卷不存在");
            JSONArray answers = body.getJSONArray("questions") == null ? new JSONArray() : body.getJSONArray("questions");
            double sum = 0;
            int n = 0;
            for (JSONObject q : v.getJSONArray("questions").toJavaList(JSONObject.class)) {
                JSONObject a = null;
                for (Object x : answers) if (q.getIntValue("questionId") == ((JSONObject) x).getIntValue("qId")) a = (JSONObject) x;
                if (q.getIntValue("type") == 3) {
                    e.getJSONObject("answers").put(q.getString("questionId"), a == null ? "" : a.getString("content"));
                    continue;
                }
                JSONObject opt = null;
                for (JSONObject o : q.getJSONArray("options").toJavaList(JSONObject.class)) if (a != null && o.getIntValue("id") == a.getIntValue("options")) opt = o;
                if (opt == null) throw fail("请回答第" + (q.getIntValue("questionId") % 100) + "题");
                e.getJSONObject("answers").put(q.getString("questionId"), opt.getIntValue("id"));
                sum += opt.getDoubleValue("optionGrade");
                n++;
            }
            String key = SCORES[Arrays.asList(KINDS).indexOf(v.getString("kind"))];
            if (done(e)) e.put("prev", row("riskPref", e.get(SCORES[0]), "timePref", e.get(SCORES[1]), "riskTolerance", e.get(SCORES[2])));
            e.put(key, n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
            if (done(e)) r.user().put("risk", level((e.getDoubleValue(SCORES[0]) + e.getDoubleValue(SCORES[2])) / 2) + 1);
            return null;
        }, "/api/v3/vote/saveVoteResult");
        s.on(r -> {
            JSONObject e = eval(s, r.user());
            int g = Arrays.asList(GAMES).indexOf(r.s("type"));
            if (g < 0) throw fail("游戏不存在");
            double score;
            try { score = Double.parseDouble(r.s("score")); } catch (NumberFormatException x) { throw fail("得分无效"); }
            if (!(score >= 1 && score <= 5)) throw fail("得分无效");
            e.put(GAME_SCORES[g], Math.round(score * 10) / 10.0);
            return null;
        }, "/api/v3/vote/saveGameResult");
        s.on(r -> {
            JSONObject e = s.one("evals", "userId", r.user().get("userId"));
            return e == null ? null : pick(e, "riskPrefScore", "timePrefScore", "riskToleranceScore", "riskPrefGameScore", "timePrefGameScore");
        }, "/api/v3/vote/getUserEvalStatus");
        s.on(r -> {
            JSONObject e = s.one("evals", "userId", r.user().get("userId"));
            if (e == null || !done(e)) return null;
            JSONObject d = result("", e.getDouble(SCORES[0]), e.getDouble(SCORES[1]), e.getDouble(SCORES[2]));
            JSONObject p = e.getJSONObject("prev");
            d.putAll(p == null ? row("preRiskPref", null) : result("pre", p.getDouble("riskPref"), p.getDouble("timePref"), p.getDouble("riskTolerance")));
            return d;
        }, "/api/v3/vote/getUserEvalResult");
    }

    static JSONObject eval(Server s, JSONObject u) {
        JSONObject e = s.one("evals", "userId", u.get("userId"));
        if (e == null) s.t("evals").add(e = row("userId", u.getIntValue("userId"), "answers", new JSONObject()));
        if (e.getJSONObject("answers") == null) e.put("answers", new JSONObject());
        return e;
    }

    static boolean done(JSONObject e) { return e.get(SCORES[0]) != null && e.get(SCORES[1]) != null && e.get(SCORES[2]) != null; }

    static int level(double score) { return (int) Math.max(0, Math.min(4, Math.round(score) - 1)); }

    /** The questions with the user's earlier answer (answer, content, isDef) and how often each option was chosen. */
    static JSONObject questionnaire(Server s, JSONObject v, JSONObject e) {
        JSONArray qs = new JSONArray();
        for (JSONObject q : v.getJSONArray("questions").toJavaList(JSONObject.class)) {
            Object mine = e.getJSONObject("answers").get(q.getString("questionId"));
            JSONArray opts = new JSONArray();
            for (JSONObject o : q.getJSONArray("options") == null ? new ArrayList<JSONObject>() : q.getJSONArray("options").toJavaList(JSONObject.class))
                opts.add(row("id", o.get("id"), "questionId", q.get("questionId"), "optionbody", o.get("optionbody"), "optionGrade", o.getString("optionGrade"),
                        "optiontimes", s.count("evals", x -> o.getString("id").equals(String.valueOf(x.getJSONObject("answers") == null ? null : x.getJSONObject("answers").get(q.getString("questionId"))))),
                        "isDef", o.getString("id").equals(String.valueOf(mine)) ? 1 : 0));
            qs.add(row("voteId", v.get("voteId"), "questionId", q.get("questionId"), "title", q.get("title"), "type", q.getIntValue("type"),
                    "content", q.getIntValue("type") == 3 && mine != null ? mine : "", "answer", q.getIntValue("type") != 3 && mine != null ? mine : 0, "options", opts));
        }
        return row("voteId", v.get("voteId"), "voteTitle", v.get("title"), "questions", qs);
    }

    /** The result fields, named with a "pre" prefix for the previous result. */
    static JSONObject result(String pre, double risk, double time, double tolerance) {
        Object[] kv = {"riskPref", risk, "timePref", time, "riskTolerance", tolerance, "userTypeStr", USER_TYPE[level((risk + tolerance) / 2)],
                "riskPrefStr", RISK_PREF[level(risk)], "timePrefStr", TIME_PREF[level(time)], "riskToleranceStr", TOLERANCE[level(tolerance)]};
        JSONObject d = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) d.put(pre.isEmpty() ? (String) kv[i] : pre + Character.toUpperCase(((String) kv[i]).charAt(0)) + ((String) kv[i]).substring(1), kv[i + 1]);
        return d;
    }
}
