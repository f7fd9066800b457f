/*
 * Tests the creator list and a creator's introduction screen against a server started once for the
 * class. Only permissions are reset before each test, so each test chooses its own login. open
 * builds the list and waits for a known row. row finds a shown row by name and the waits treat a
 * null result as absent. first reads the name in the top row. The tests cover sorting, the
 * favourites tab with edit and delete, the filter drawer, favouring and commenting on a creator, a
 * guest on the favourites tab, sharing without details, and a late sort reply.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creators: the list with sort, filter drawer and favourites tab, and a creator's introduction. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {
    /**
     * Set by open; the share test never calls open and builds its own screen instead.
     */
    CustomerListActivity a;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void permit() {
        Host.permit();
    }

    View row(String name) {
        return Host.row(a.findViewById(R.id.recyclerView), R.id.projectName, name);
    }

    String first() {
        // The lookup's result is thrown away; the name is then read from the first child of the
        // list.
        row("");
        return ((TextView) ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.projectName)).getText().toString();
    }

    void open() {
        a = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        // Waiting for 慧学堂 makes sure the first page has been bound before any test clicks.
        Host.waitUntil(() -> row("慧学堂") != null);
    }

    @Test
    public void creatorsAreSortedUnfavouredFilteredThenReadFavouredAndCommented() {
        Host.seedLogin(); // favours 智投云
        open();
        a.findViewById(R.id.txtBrowseFrequency).performClick();
        // The first click on browse frequency puts 智投云 on top and the second click puts 慧学堂 there,
        // so the order flips with each click.
        Host.waitUntil(() -> first().equals("智投云"));
        a.findViewById(R.id.txtBrowseFrequency).performClick();
        Host.waitUntil(() -> first().equals("慧学堂"));

        a.findViewById(R.id.txtAttention).performClick();
        // The favourites tab must show only the seeded favourite: 慧学堂 has to disappear and 智投云 has
        // to remain.
        Host.waitUntil(() -> row("慧学堂") == null && row("智投云") != null);
        a.findViewById(R.id.txtEdit).performClick();
        // In edit mode each row has its own toggle; selecting 智投云 before pressing delete removes
        // it from the favourites.
        row("智投云").findViewById(R.id.imgAddAndDel).performClick();
        a.findViewById(R.id.txtDel).performClick();
        Host.waitUntil(() -> row("智投云") == null);

        // Back on all creators, the drawer's 互联网 tag must leave 智投云 and drop 慧学堂.
        a.findViewById(R.id.txtAll).performClick();
        a.findViewById(R.id.txtFilter).performClick();
        View drawer = a.findViewById(R.id.layoutDrawerContent);
        // The drawer's tags are filled in after it opens, so the tag is clicked only once
        // Host.shown finds it.
        Host.waitUntil(() -> Host.shown(drawer, "互联网") != null);
        Host.shown(drawer, "互联网").performClick();
        drawer.findViewById(R.id.btn_confirm).performClick();
        Host.waitUntil(() -> row("慧学堂") == null && row("智投云") != null);

        row("智投云").performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        CustomerIntroduceActivity d = Robolectric.buildActivity(CustomerIntroduceActivity.class, i).setup().get();
        View comments = d.findViewById(R.id.recyclerView);
        // Waiting for a known comment also makes sure the introduction has loaded before its name
        // and company texts are compared.
        Host.waitUntil(() -> Host.row(comments, R.id.txtContent, "团队背景不错，期待后续进展。") != null);
        assertEquals("智投云", ((TextView) d.findViewById(R.id.txtCustomerName)).getText().toString());
        assertEquals("北京智投云科技有限公司，专注智能投顾。", ((TextView) d.findViewById(R.id.txtCompanyIntroduce)).getText().toString());
        d.findViewById(R.id.imgCollection).performClick();
        Host.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        d.findViewById(R.id.editInput).performClick();
        // The input opens a dialog rather than a new screen, so the comment is typed into that
        // dialog and sent from its button.
        Dialog dlg = ShadowDialog.getLatestDialog();
        ((TextView) dlg.findViewById(R.id.editContent)).setText("估值合理");
        dlg.findViewById(R.id.btnSend).performClick();
        Host.waitUntil(() -> Host.row(comments, R.id.txtContent, "估值合理") != null);
    }

    @Test
    public void deletingFavouritesNeedsAChoice() {
        Host.seedLogin();
        open();
        a.findViewById(R.id.txtAttention).performClick();
        Host.waitUntil(() -> row("慧学堂") == null);
        a.findViewById(R.id.txtEdit).performClick();
        // Delete is pressed in edit mode with nothing selected, which must show the
        // ninweitianjiarenhexiang toast.
        a.findViewById(R.id.txtDel).performClick();
        assertEquals(a.getString(R.string.ninweitianjiarenhexiang), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestsFavouritesTabAsksForLogin() {
        open();
        a.findViewById(R.id.txtAttention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A guest who taps favourites is sent to LoginActivity, and the all tab stays selected.
        assertEquals(true, a.findViewById(R.id.txtAll).isSelected());
    }

    @Test
    public void sharingWithoutTheCreatorsDetailsDoesNothing() {
        // The screen is built directly with project 5 instead of from the list, so it has no
        // creator details to share.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustomerIntroduceActivity.class).putExtra("projectId", 5); // unpublished
        CustomerIntroduceActivity d = Robolectric.buildActivity(CustomerIntroduceActivity.class, i).setup().get();
        Host.tap(d.findViewById(R.id.imgShare));
        // The only check is that the share tap leaves the screen running.
        assertFalse(d.isFinishing());
    }

    @Test
    public void aSortReplyArrivingOnTheFavouritesTabLeavesTheFavouritesShown() {
        Host.seedLogin(); // favours 智投云
        open();
        a.findViewById(R.id.txtAttention).performClick();
        Host.waitUntil(() -> row("慧学堂") == null && row("智投云") != null);
        // Switching to all, asking for a sort and returning to favourites right away lets the sort
        // reply arrive while the favourites are on screen.
        a.findViewById(R.id.txtAll).performClick();
        a.findViewById(R.id.txtBrowseFrequency).performClick();
        a.findViewById(R.id.txtAttention).performClick();
        // allList filling shows that the sort reply has arrived; 慧学堂 must still be missing, so
        // that reply did not replace the favourites on screen.
        Host.waitUntil(() -> !a.allList.isEmpty());
        assertNull(row("慧学堂"));
    }
}
