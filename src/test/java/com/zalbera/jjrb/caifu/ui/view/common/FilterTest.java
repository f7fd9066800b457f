/*
 * Tests the filter drawers of the project list opened from the Find tab. Before each test the seed
 * user logs in, and the list screen is built from the intent that the Find tab's tap recorded. The
 * list is then awaited. One test narrows the main list by industry and stage, one narrows the
 * favourites through the second drawer, and one checks that the bank names in
 * ChooseProductActivity's drawer do not start with a space.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.find.CustomerListActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.ChooseProductActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The filter drawers of the project list (Find tab): sections from the server, a choice, confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FilterTest {
    CustomerListActivity c;
    RecyclerView projects;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void projects() {
        Host.permit();
        Host.seedLogin();
        Main2Activity m = Host.main(R.id.radiobtnFind);
        Host.tap(m.findViewById(R.id.txtCustomer));
        c = Robolectric.buildActivity(CustomerListActivity.class, shadowOf(m).getNextStartedActivity()).setup().visible().get();
        projects = (RecyclerView) c.findViewById(R.id.recyclerView);
        Host.waitUntil(() -> Host.texts(projects).toString().contains("智投云"));
    }

    /** Taps the option with the text in the drawer's section. */
    static void choose(View drawer, int section, String text) {
        RecyclerView options = (RecyclerView) drawer.findViewById(section);
        Host.waitUntil(() -> Host.shown(options).contains(text)); // shown(), not texts(): the drawer counts as hidden
        // Every row whose shown text contains the text is tapped, so text found in several options
        // taps each of them.
        for (int i = 0; i < options.getChildCount(); i++)
            if (Host.shown(options.getChildAt(i)).contains(text)) Host.tap(options.getChildAt(i).findViewById(R.id.txtContent));
    }

    @Test
    public void industryAndStageNarrowTheList() {
        // 链上票据 must be present first, so that its later absence proves the filter took effect.
        Host.waitUntil(() -> Host.texts(projects).toString().contains("链上票据"));
        Host.tap(c.findViewById(R.id.txtFilter));
        View drawer = c.findViewById(R.id.layoutDrawerContent);
        choose(drawer, R.id.recyclerView1, "互联网");
        choose(drawer, R.id.recyclerView3, "A轮");
        Host.tap(drawer.findViewById(R.id.btn_confirm));
        // The filtered list drops 链上票据 and keeps 智投云, the project that matches both choices.
        Host.waitUntil(() -> !Host.texts(projects).toString().contains("链上票据"));
        Host.waitUntil(() -> Host.texts(projects).toString().contains("智投云"));
    }

    @Test
    public void theSecondDrawerFiltersTheFavourites() {
        Host.tap(c.findViewById(R.id.txtAttention));
        // The favourites hold 智投云 but not 链上票据, so the second drawer starts from this smaller
        // list.
        Host.waitUntil(() -> Host.texts(projects).toString().contains("智投云") && !Host.texts(projects).toString().contains("链上票据"));
        Host.tap(c.findViewById(R.id.txtAttentionFilter));
        View drawer = c.findViewById(R.id.layoutDrawerContent2);
        choose(drawer, R.id.recyclerView1, "金融");
        Host.tap(drawer.findViewById(R.id.btn_confirm));
        // Choosing 金融 in the second drawer removes 智投云 from the favourites.
        Host.waitUntil(() -> !Host.texts(projects).toString().contains("智投云"));
    }

    @Test
    public void institutionsAreOfferedByTheirNames() {
        // Built straight from an intent with the bank flag, using the list screen as the context.
        ChooseProductActivity p = Robolectric.buildActivity(ChooseProductActivity.class,
                new Intent(c, ChooseProductActivity.class).putExtra(Constants.ACTIVITY_FLAG, "bank").putExtra("title", "bank")).setup().visible().get();
        Host.tap(p.findViewById(R.id.txtFilter));
        RecyclerView banks = (RecyclerView) p.findViewById(R.id.layoutDrawerContent).findViewById(R.id.recyclerView1);
        Host.waitUntil(() -> banks.getChildCount() == 3);
        // Each of the three institution rows must show its name with no leading space.
        for (int i = 0; i < 3; i++) assertFalse(Host.shown(banks.getChildAt(i)).startsWith(" "));
    }
}
