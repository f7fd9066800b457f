/*
 * Exercises the "me" screen and the screens it opens against the stub server, with user 1 logged
 * in by seedLogin before each test. The @Before step waits until the username view shows the
 * server's nickname for user 1, so every test starts from a loaded screen. Several tests edit
 * server tables directly to reach a case: no favourites, an unread question, or a removed follow.
 * They restore those tables in finally blocks, because the server starts once per class and later
 * tests share its tables.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Server;

/** The older "me" screen (registered MyActivity) and the lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * The screen that open builds fresh before each test.
     */
    MyActivity my;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void open() {
        Host.seedLogin();
        my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Waiting for the server's own nickname, not just any text, ensures the profile request
        // has finished before any count is compared.
        Host.waitUntil(() -> text(my, R.id.tvMyUsername).equals(Host.server().one("users", "userId", 1).getString("nickName")));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMyCountsAndFavourites() {
        // The fans count must equal the number of follows rows whose followed id is 1.
        assertEquals(String.valueOf(Host.server().count("follows", f -> f.getIntValue("fidBefollowed") == 1)), text(my, R.id.tvMyFansCount));
        Activity favourites = Host.open(my, R.id.tvMyFavorite);
        Host.rowWith(favourites.findViewById(R.id.viewpager), "多家银行下调大额存单利率");
        List<JSONObject> articles = Host.server().where("favorites", f -> f.getIntValue("userId") == 1 && f.getIntValue("type") == 1);
        // Removing user 1's type-1 favourites lets a refresh show the empty view, and the finally
        // block adds the same objects back.
        Host.server().t("favorites").removeAll(articles);
        try {
            Host.pull(favourites.findViewById(R.id.listMyCommentListView), false);
            Host.waitUntil(() -> favourites.findViewById(R.id.layoutMyCommentListNoInfoView).getVisibility() == View.VISIBLE);
        } finally {
            Host.server().t("favorites").addAll(articles);
        }
    }

    @Test
    public void aRecycledQuestionRowShowsOnlyItsOwnCounts() {
        // Copies question 3 under id 99 with zero reads, so the list holds one read row and one
        // unread row.
        JSONObject unread = Server.copy(Host.server().one("questions", "questionId", 3)).fluentPut("questionId", 99).fluentPut("title", "还没人读的问题").fluentPut("readTimes", 0);
        Host.server().t("questions").add(unread);
        try {
            ListView l = ((PullToRefreshListView) Host.open(my, R.id.tvMyQuestion).findViewById(R.id.listview)).getRefreshableView();
            View read = Host.rowWith(l, "大额存单可以提前支取吗？");
            // Passing the read row as convertView makes the adapter rebind a recycled view for the
            // unread question, and the read-count text must then be empty rather than keep the old
            // row's value.
            View recycled = l.getAdapter().getView(l.getPositionForView(Host.rowWith(l, "还没人读的问题")), read, l);
            assertEquals("", Host.text(recycled, R.id.tvQuestionHotListItemRead));
        } finally {
            Host.server().t("questions").remove(unread);
        }
    }

    @Test
    public void removesAFan() {
        Activity fans = Host.open(my, R.id.layoutMyFans);
        // The follow from user 3 to user 1 is captured before the click so it can be put back
        // afterwards.
        JSONObject follow = Host.server().where("follows", f -> f.getIntValue("fidFollow") == 3 && f.getIntValue("fidBefollowed") == 1).get(0);
        try {
            Host.rowWith(fans.findViewById(R.id.listMyFollowView), "王强").findViewById(R.id.tvListItemFollow).performClick();
            Host.waitUntil(() -> !Host.server().t("follows").contains(follow));
        } finally {
            // It is re-added only when missing, so a failed click leaves the table unchanged and a
            // successful one is undone without a duplicate.
            if (!Host.server().t("follows").contains(follow)) Host.server().t("follows").add(follow);
        }
    }

    @Test
    public void listsMyStudyQuestionnairesAndContent() {
        Host.rowWith(Host.open(my, R.id.tvMyStudy).findViewById(R.id.viewpagerMyStudyView), "深度研报：理财净值化转型全景");
        Host.rowWith(Host.open(my, R.id.tvMyQuestionnaire).findViewById(R.id.viewpager), "降准对理财收益的影响");
        Host.rowWith(Host.open(my, R.id.layoutMyContent).findViewById(R.id.listMyContentView), "很实用，转发一下");
    }

    @Test
    public void showsMyAssetsTradesAndScoreRules() {
        MyAssetsActivity assets = Host.open(my, R.id.tvMyAssets);
        // The expected text is the stub's asset total shown with two decimals and the currency
        // unit.
        Host.waitUntil(() -> text(assets, R.id.tvAssetsStatisticsMoney).equals("140.50元"));
        Host.rowWith(Host.open(assets, R.id.tvAssetsStatisticsScoreRecord).findViewById(R.id.listScoreDetailView), "回答问题");
        Host.rowWith(Host.open(assets, R.id.tvAssetsStatisticsScoreRule).findViewById(R.id.listScoreRuleView), "每日签到");
        ((TabLayout) assets.findViewById(R.id.tabsMyAssetsLayout)).getTabAt(1).select();
        Host.rowWith(assets.findViewById(R.id.viewpagerMyAssetsView), "大额存单可以提前支取吗？");
    }

    @Test
    public void aFailedAssetLoadOpensNoWithdrawal() {
        UserManager.user.token = "expired-token"; // the asset request fails
        MyAssetsActivity assets = Host.open(my, R.id.tvMyAssets);
        Host.tap(assets.findViewById(R.id.btnAssetsStatisticsApplyDrawCash));
        // With the asset load failed, tapping the withdrawal button must start no activity.
        assertNull(shadowOf(assets).getNextStartedActivity());
    }

    @Test
    public void listsMyCashProductsAndNoProjects() {
        Host.rowWith(Host.open(my, R.id.tvMyCash).findViewById(R.id.viewpagerMyCashView), "招银月月盈");
        Activity projects = Host.open(my, R.id.tvMyPublishProject);
        // The projects screen must reach its empty view, because the stub returns no projects for
        // user 1.
        Host.waitUntil(() -> projects.findViewById(R.id.layoutMyApplyProjectNoInfoView).getVisibility() == View.VISIBLE);
    }
}
