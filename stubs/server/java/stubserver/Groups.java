// Stands in for the backend's group, post, activity and (older) project endpoints: groups of a
// module, a group's header and posts, joining and leaving, posting, a post's detail and deletion;
// activities (list, detail, enrolment); recommended and searched projects, a project's detail,
// applying to publish one and the user's applications. Comments, likes and favourites are Social's.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static stubserver.Server.*;
import static stubserver.Social.*;

final class Groups {
    static void install(Server s) {
        s.on(r -> {
            int uid = r.uid();
            return map(cut(s.where("groups", g -> g.getIntValue("module") == r.i("mId")), "groupId", r.i("id"), r.i("pageSize", 10), false), g -> Views.group(s, g, uid));
        }, "/api/open/queryGroupsByModId");
        s.on(r -> Views.author(s, Views.group(s, find(s, "groups", r.s("id")), r.uid()), "createUserId"), "/api/open/queryGroupInfoById");
        s.on(r -> {
            int uid = r.uid();
            return map(cut(s.where("posts", p -> p.getIntValue("groupId") == r.i("gid")), "postId", r.i("postId"), r.i("pageSize", 10), false), p -> Views.post(s, p, uid));
        }, "/api/open/queryGroupPostList");
        s.on(r -> read(s, "posts", r.s("id"), p -> Views.post(s, p, r.uid())), "/api/open/queryGroupPostInfoByPostId");
        s.on(r -> {
            mark(find(s, "groups", r.s("id")), "members", r.user().getIntValue("userId"), true, "您已加入该群", "");
            return done("加入成功");
        }, "/api/group/joinGroup");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject g = find(s, "groups", r.s("id"));
            if (g.getIntValue("createUserId") == uid) throw fail("群主不能退出自己的群");
            mark(g, "members", uid, false, "", "您尚未加入该群");
            return done("已退出该群");
        }, "/api/group/leaveGroup");
        // the reply is read as a Content: contentId is the new post's id (pictures are uploaded to it)
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject g = find(s, "groups", r.s("gid"));
            if (g.getIntValue("createUserId") != uid && Views.has(g, "members", uid) == 0) throw fail("请先加入该群");
            if (r.s("title").trim().isEmpty() || r.s("content").trim().isEmpty()) throw fail("请输入标题和内容");
            JSONObject p = row("postId", s.nextId("posts", "postId"), "groupId", g.get("groupId"), "userId", uid, "title", r.s("title"),
                    "content", r.s("content"), "publishTime", now(), "readTimes", 0, "likes", new JSONArray());
            s.t("posts").add(p);
            JSONObject o = Views.post(s, p, uid);
            o.put("contentId", p.get("postId"));
            return o;
        }, "/api/group/groupPosting");
        // by its author or the group's creator
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject p = find(s, "posts", r.s("id"));
            String id = p.getString("postId");
            if (owner(p) != uid && Views.post(s, p, uid).getIntValue("groupLeaderId") != uid) throw fail("只能删除自己的帖子");
            s.t("posts").remove(p);
            s.t("comments").removeIf(c -> c.getIntValue("type") == Views.C_POST && id.equals(c.getString("contentId")));
            s.t("favorites").removeIf(f -> f.getIntValue("type") == Views.FAV_POST && id.equals(f.getString("id")));
            return done("删除成功");
        }, "/api/group/deleteGroupPost");

        // activities: title search, state 1 enrolling / 2 ended (0 all), newest first after start
        s.on(r -> {
            int uid = r.uid(), st = r.i("state");
            long t = now();
            return map(cut(s.where("activities", a -> a.getString("title").contains(r.s("title")) && (st == 0
                    || st == 1 && a.getLongValue("enrollStartline") <= t && t <= a.getLongValue("enrollDeadline") || st == 2 && t > a.getLongValue("enrollDeadline"))),
                    "contentId", r.i("start"), r.i("pageSize", 10), false), a -> act(s, a, uid));
        }, "/api/open/queryPageActivity");
        s.on(r -> read(s, "activities", r.s("contentId"), a -> act(s, a, r.uid())), "/api/open/queryActivityById");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            JSONObject a = s.one("activities", "contentId", r.s("contentId"));
            long t = now();
            if (a == null) throw fail("活动不存在");
            if (t < a.getLongValue("enrollStartline")) throw fail("活动报名尚未开始");
            if (t > a.getLongValue("enrollDeadline")) throw fail("活动报名已结束");
            if (r.s("realName").trim().isEmpty()) throw fail("请输入姓名");
            if (Views.size(a, "enrolls") >= a.getIntValue("maxEnrollNum")) throw fail("报名人数已满");
            mark(a, "enrolls", uid, true, "您已报名该活动", "");
            JSONObject e = row("contentId", a.get("contentId"), "userId", uid, "createTime", now());
            for (String k : new String[]{"realName", "sex", "phoneNum", "email", "company", "position"}) e.put(k, r.s(k));
            s.t("enrollForms").add(e);
            return done("报名成功");
        }, "/api/activity/activityEnroll");

        // projects of the older screens: recommended, searched (projectName, industry, areaId; 0 = all), detail, apply, my applications
        s.on(r -> map(cut(s.where("projects", p -> p.getIntValue("showStatus") == 1 && p.getIntValue("isRecommend") == 1), "projectId", r.i("start"), r.i("pageSize", 10), false),
                p -> Views.project(s, p, 0)), "/api/open/getRecommendProjectList");
        s.on(r -> map(cut(s.where("projects", p -> p.getIntValue("showStatus") == 1 && p.getString("projectName").contains(r.s("projectName").trim())
                && (r.i("industry") <= 0 || p.getIntValue("industry") == r.i("industry")) && (r.i("areaId") <= 0 || p.getIntValue("areaId") == r.i("areaId"))),
                "projectId", r.i("start"), r.i("pageSize", 10), false), p -> Views.project(s, p, 0)), "/api/open/queryProjectListByMap");
        s.on(r -> Qa.project(s, r), "/api/open/queryProjectDetailIfo");
        // an application waits for review (projectUserStatus 0) and is not listed until published
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            if (r.s("projectName").trim().isEmpty()) throw fail("请输入项目名称");
            JSONObject p = row("projectId", s.nextId("projects", "projectId"), "creatId", uid, "creatTime", now(), "readTimes", 0, "isRecommend", 0,
                    "showStatus", 0, "projectUserStatus", 0, "overallRank", 0);
            for (String k : new String[]{"projectName", "projectHead", "phoneNum", "projcetIntroduce", "teamIntroduce"}) p.put(k, r.s(k));
            for (String k : new String[]{"industry", "areaId", "projectValuation", "projectStage"}) p.put(k, r.i(k));
            s.t("projects").add(p);
            return done("提交成功，请等待审核");
        }, "/api/project/publishProjectInfo");
        s.on(r -> {
            int uid = r.user().getIntValue("userId");
            return map(cut(s.where("projects", p -> p.getIntValue("creatId") == uid), "projectId", r.i("start"), r.i("pageSize", 10), false), p -> Views.project(s, p, uid));
        }, "/api/project/queryApplyProjectList");
    }

    /** An activity as the list and detail read it: publishTime and content default to its enrolment start and introduction. */
    static JSONObject act(Server s, JSONObject a, int uid) {
        JSONObject o = Views.activity(a, uid);
        Object id = a.get("contentId");
        o.putIfAbsent("publishTime", a.get("enrollStartline"));
        o.putIfAbsent("content", "<p>" + a.getString("introduce") + "</p>");
        o.put("commentTimes", Views.comments(s, Views.C_ARTICLE, id));
        o.put("favouriteTimes", Views.favs(s, Views.FAV_ARTICLE, id));
        return o;
    }
}
