/*
 * Exercises the project section of MainActivity against a server started once for the whole class.
 * projects() brings MainActivity up with its chat service bound and the project entry checked,
 * then waits for the recommended list. search() types a name and waits for the header label to
 * change. Tests read rows through list(), which unwraps the pull-to-refresh view into its
 * ListView, and they check stored data through Host.table.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivityTest;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The project section of MainActivity (its Licai menu's project entry): recommended, searched and stored projects, a project's page, applying to publish one. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    @BeforeClass
    public static void server() {
        // Because this runs in BeforeClass, all tests in the class share one server and its data.
        Host.startServer();
    }

    static ListView list(Activity a, int id) {
        // getRefreshableView returns the inner ListView, whose rows Host.shown and Host.tapRow
        // read.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** MainActivity (its chat service bound as the system binds it) with the project entry of its menu checked, once the recommended projects show. */
    static MainActivity projects() {
        Application app = RuntimeEnvironment.getApplication();
        // This wiring makes MainActivity's bindService call receive the binder that a created
        // XXService returns from onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class),
                Robolectric.buildService(XXService.class).create().get().onBind(null));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.radiobtnLicaiProject).performClick();
        // The null check comes first because the recommended list may not exist yet right after
        // the entry is checked.
        Host.waitUntil(() -> m.findViewById(R.id.listProjectFilterRecommendView) != null && Host.shown(list(m, R.id.listProjectFilterRecommendView)).contains("智投云"));
        return m;
    }

    static void search(MainActivity m, String name) {
        ((EditText) m.findViewById(R.id.editProjectFilterHeadProjectName)).setText(name);
        m.findViewById(R.id.btnProjectFilterSearchProject).performClick();
        // The search counts as done once the header label reads app_search_result.
        Host.waitUntil(() -> m.getString(R.string.app_search_result).equals(((TextView) m.findViewById(R.id.tvProjectFilterHeadLabel)).getText().toString()));
    }

    @Test
    public void projectsAreListedSearchedReadAndAppliedFor() {
        // The submitted project is later looked for with creatId 2, the id this login is expected
        // to carry.
        LoginActivityTest.login("13800000002", "123456");
        MainActivity m = projects();
        ListView l = list(m, R.id.listProjectFilterRecommendView);
        assertTrue(Host.shown(l).contains("链上票据"));
        assertFalse(Host.shown(l).contains("康养管家"));
        // The project list below is filled separately, so it is waited for on its own.
        Host.waitUntil(() -> Host.shown(list(m, R.id.listProjectListView)).contains("慧学堂"));

        search(m, "康养");
        // The search results replace the recommended rows in the same list, so a project that
        // doesn't match drops out.
        assertFalse(Host.shown(l).contains("智投云"));
        Host.tapRow(l, "康养管家");
        ProjectDetailActivity d = Host.next(m, ProjectDetailActivity.class);
        Host.waitUntil(() -> "康养管家".equals(((TextView) d.findViewById(R.id.tvProjectDetailProjectName)).getText().toString()));

        m.findViewById(R.id.btnProjectFilterApplyPublishProject).performClick();
        ApplyPublishProjectActivity a = Host.next(m, ApplyPublishProjectActivity.class);
        // Submitting waits until all three spinners have adapters.
        Host.waitUntil(() -> ((Spinner) a.findViewById(R.id.spinnerArea)).getAdapter() != null && ((Spinner) a.findViewById(R.id.spinnerStage)).getAdapter() != null
                && ((Spinner) a.findViewById(R.id.spinnerIndustry)).getAdapter() != null);
        ((EditText) a.findViewById(R.id.editProjectName)).setText("社区团购助手");
        ((EditText) a.findViewById(R.id.editValuation)).setText("1200");
        Host.tap(a.findViewById(R.id.txtRight));
        Host.waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.app_success_submit), ShadowToast.getTextOfLatestToast());
        boolean held = false;
        // held becomes true if any stored project matches on name, creator and valuation together.
        // String.valueOf lets numeric and text values compare the same way.
        for (Map<String, Object> p : Host.table("projects"))
            held |= "社区团购助手".equals(p.get("projectName")) && "2".equals(String.valueOf(p.get("creatId"))) && "1200".equals(String.valueOf(p.get("projectValuation")));
        assertTrue(held);
    }

    @Test
    public void theIndustryNarrowsASearchAndTheHeaderOpensNothing() {
        Host.login("seed-token-user1", 1, true);
        MainActivity m = projects();
        ListView l = list(m, R.id.listProjectFilterRecommendView);
        Spinner industry = (Spinner) m.findViewById(R.id.spinnerProjectFilterHeadIndustry);
        // Waiting for more than four entries makes index 4 a valid choice for setSelection.
        Host.waitUntil(() -> industry.getAdapter() != null && industry.getAdapter().getCount() > 4);
        industry.setSelection(4);
        Host.waitUntil(() -> true);
        // An empty name searches by the chosen industry alone.
        search(m, "");
        assertTrue(Host.shown(l).contains("康养管家"));
        assertFalse(Host.shown(l).contains("智投云"));

        // The row whose text is the search-result label is the header, and tapping it must start
        // no activity.
        Host.tapRow(l, m.getString(R.string.app_search_result));
        assertNull(shadowOf(m).getNextStartedActivity());

        m.findViewById(R.id.btnProjectFilterApplyPublishProject).performClick();
        // For this login, the apply button shows the app_go_to_apply_auth toast.
        assertEquals(m.getString(R.string.app_go_to_apply_auth), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProjectsPageAsksForALoginAndClosesWithoutOne() {
        // Logging out first makes the detail page open as a guest.
        Utils.Logout(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<ProjectDetailActivity> c =
                Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtra("itemid", 1)).setup();
        Intent login = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(c.get()).receiveResult(login, Activity.RESULT_CANCELED, null);
        // Cancelling the login closes the project page.
        assertTrue(c.get().isFinishing());
    }
}
