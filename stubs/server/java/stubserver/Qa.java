// Stands in for the backend's Q&A, interview and creator endpoints: question lists (search,
// categories, paging), the question's detail, attention, publishing and deleting; interviews by
// state with their transcript and the users' questions to the guest; creators (projects) with sort,
// filter, favourites and detail. Answers, comments, likes and favourites are Social's.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.stream.Collectors;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Qa {
    static void install(Server s) {
        // ids: categories ("1,3"; none or -1 = all), title: searched words; newest first after qId
        s.on(r -> questions(s, r, r.s("ids"), r.s("title"), 20), "/api/open/v3/question/getQuestionsByCategorys");
        s.on(r -> questions(s, r, r.s("id"), "", 10), "/api/open/queryQuestionsByCategory");
        s.on(r -> map(s.where("questionCategories", c -> c.getIntValue("modelId") == r.i("id")), c -> {
            JSONObject o = copy(c);
            o.put("id", c.get("categoryId"));
            o.put("questionCount", s.count("questions", q -> q.getIntValue("categoryId") == c.getIntValue("categoryId")));
            return o;
        }), "/api/open/queryQueCategoryByModelId");
        s.on(r -> read(s, "questions", r.s("id"), q -> Views.question(s, q, r.uid())), "/api/open/v3/question/queryQuestionById");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            String id = String.valueOf(find(s, "questions", r.s("id")).get("questionId"));
            boolean has = s.t("attentions").removeIf(a -> a.getIntValue("userId") == uid && id.equals(a.getString("questionId")));
            if (r.i("isAtt") == 1) {
                if (has) throw fail("已关注该问题");
                s.t("attentions").add(row("userId", uid, "questionId", key(id), "createTime", now()));
            } else if (!has) throw fail("尚未关注该问题");
            return done(r.i("isAtt") == 1 ? "关注成功" : "已取消关注");
        }, "/api/question/attentionQuestion");
        // the reply is read as a Content: contentId is the new question's id (pictures are uploaded to it)
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            if (s.one("questionCategories", "categoryId", r.i("category")) == null) throw fail("请选择问题分类");
            if (r.s("title").trim().isEmpty()) throw fail("请输入问题");
            JSONObject q = row("questionId", s.nextId("questions", "questionId"), "categoryId", r.i("category"), "userId", uid, "title", r.s("title"),
                    "content", r.s("content"), "publishTime", now(), "readTimes", 0, "shareTimes", 0, "likes", new JSONArray());
            s.t("questions").add(q);
            JSONObject o = Views.question(s, q, uid);
            o.put("contentId", q.get("questionId"));
            return o;
        }, "/api/question/publishQuestion");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject q = find(s, "questions", r.s("id"));
            String id = q.getString("questionId");
            if (owner(q) != uid) throw fail("只能删除自己的问题");
            s.t("questions").remove(q);
            s.t("comments").removeIf(c -> c.getIntValue("type") == Views.C_ANSWER && id.equals(c.getString("contentId")));
            s.t("attentions").removeIf(a -> id.equals(a.getString("questionId")));
            s.t("favorites").removeIf(f -> f.getIntValue("type") == Views.FAV_QUESTION && id.equals(f.getString("id")));
            return done("删除成功");
        }, "/api/question/deleteQuestion");

        // interviews: state 0 coming, 1 under way, 2 ended (from their times)
        s.on(r -> {
            int uid = r.uid();
            return cut(map(s.t("interviews"), i -> Views.interview(s, i, uid)).stream().filter(i -> i.getIntValue("state") == r.i("state")).collect(Collectors.toList()),
                    "interviewId", r.i("start"), r.i("pageSize", 10), false);
        }, "/api/open/getInterviewList");
        s.on(r -> read(s, "interviews", r.s("id"), i -> Views.interview(s, i, r.uid())), "/api/open/getInterviewDetail");
        // the transcript in order; the users' questions newest first
        s.on(r -> cut(s.where("interviewRecords", x -> r.s("id").equals(x.getString("interviewId"))), "interviewRecordId", r.i("start"), r.i("pageSize", 10), true),
                "/api/open/getInterviewRecordList");
        s.on(r -> map(cut(s.where("interviewQuestions", x -> r.s("id").equals(x.getString("interviewId"))), "interviewQuestionId", r.i("start"), r.i("pageSize", 10), false),
                q -> askView(s, q)), "/api/open/getInterviewQuestionList");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject i = Views.interview(s, find(s, "interviews", r.s("id")), uid);
            if (i.getIntValue("state") == 2) throw fail("访谈已结束，不能再提问");
            if (r.s("content").trim().isEmpty()) throw fail("请输入问题");
            JSONObject q = row("interviewQuestionId", s.nextId("interviewQuestions", "interviewQuestionId"), "interviewId", i.get("interviewId"), "userId", uid,
                    "content", r.s("content"), "publishTime", now());
            s.t("interviewQuestions").add(q);
            JSONObject o = askView(s, q);
            o.put("questionId", q.get("interviewQuestionId"));
            return o;
        }, "/api/interview/publishQuestion");

        // creators: published projects, searched (word) and filtered (industry, areaId, projectStatus = stage code), sorted, by page
        s.on(r -> projects(s, r, s.t("projects"), r.uid()), "/api/open/v3/project/queryProjectListByMap");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            return projects(s, r, s.where("projects", p -> Views.fav(s, uid, Views.FAV_PROJECT, p.get("projectId")) == 1), uid);
        }, "/api/v3/project/queryUserFavProject");
        s.on(r -> project(s, r), "/api/open/v3/project/queryProjectDetailIfo");
    }

    static List<JSONObject> questions(Server s, Server.Req r, String ids, String title, int size) {
        int uid = r.uid();
        Set<String> cats = Arrays.stream(ids.split(",")).map(String::trim).filter(x -> !x.isEmpty() && !x.startsWith("-") && !"0".equals(x)).collect(Collectors.toSet());
        return map(cut(s.where("questions", q -> (cats.isEmpty() || cats.contains(q.getString("categoryId")))
                && (q.getString("title").contains(title) || String.valueOf(q.getString("content")).contains(title))), "questionId", r.i("qId"), r.i("pageSize", size), false),
                q -> Views.question(s, q, uid));
    }

    static JSONObject askView(Server s, JSONObject q) {
        JSONObject o = copy(q), u = s.one("users", "userId", q.get("userId"));
        o.put("userName", u == null ? null : u.getString("nickName"));
        o.put("thumbHead", u == null ? null : u.getString("thumbHead"));
        return o;
    }

    static List<JSONObject> projects(Server s, Server.Req r, List<JSONObject> l, int uid) {
        String sort = "1".equals(r.s("sortName")) ? "creatTime" : "3".equals(r.s("sortName")) ? "readTimes" : "projectId";
        Comparator<JSONObject> c = Comparator.comparingDouble(p -> p.getDoubleValue(sort));
        List<JSONObject> found = l.stream().filter(p -> p.getIntValue("showStatus") == 1 && p.getString("projectName").contains(r.s("word").trim())
                        && (r.i("industry") <= 0 || p.getIntValue("industry") == r.i("industry")) && (r.i("areaId") <= 0 || p.getIntValue("areaId") == r.i("areaId"))
                        && (r.i("projectStatus") <= 0 || p.getIntValue("projectStage") == r.i("projectStatus")))
                .sorted("ASC".equalsIgnoreCase(r.s("sortRule")) ? c : c.reversed()).collect(Collectors.toList());
        return map(page(found, r.i("page", 1), r.i("pageSize", 20)), p -> Views.project(s, p, uid));
    }

    /** A published project, or one of the caller's own; each read counts. */
    static JSONObject project(Server s, Server.Req r) {
        int uid = r.uid();
        JSONObject p = find(s, "projects", r.s("projectId"));
        if (p.getIntValue("showStatus") != 1 && (uid == 0 || p.getIntValue("creatId") != uid)) throw fail("项目不存在或未通过审核");
        return read(s, "projects", r.s("projectId"), x -> Views.project(s, x, uid));
    }
}
