package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.Screens;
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
        Screens.user(RuntimeEnvironment.getApplication(), Screens.TOKEN);
        Main2Activity m = Screens.main(R.id.radiobtnFind);
        Screens.click(m.findViewById(R.id.txtCustomer));
        c = Robolectric.buildActivity(CustomerListActivity.class, shadowOf(m).getNextStartedActivity()).setup().visible().get();
        projects = (RecyclerView) c.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> Screens.texts(projects).contains("智投云"));
    }

    /** Taps the option with the text in the drawer's section. */
    static void choose(View drawer, int section, String text) {
        RecyclerView options = (RecyclerView) drawer.findViewById(section);
        Screens.waitUntil(() -> Screens.texts(options).contains(text));
        for (int i = 0; i < options.getChildCount(); i++)
            if (Screens.texts(options.getChildAt(i)).contains(text)) Screens.click(options.getChildAt(i).findViewById(R.id.txtContent));
    }

    @Test
    public void industryAndStageNarrowTheList() {
        Screens.waitUntil(() -> Screens.texts(projects).contains("链上票据"));
        Screens.click(c.findViewById(R.id.txtFilter));
        View drawer = c.findViewById(R.id.layoutDrawerContent);
        choose(drawer, R.id.recyclerView1, "互联网");
        choose(drawer, R.id.recyclerView3, "A轮");
        Screens.click(drawer.findViewById(R.id.btn_confirm));
        Screens.waitUntil(() -> !Screens.texts(projects).contains("链上票据"));
        Screens.waitUntil(() -> Screens.texts(projects).contains("智投云"));
    }

    @Test
    public void theSecondDrawerFiltersTheFavourites() {
        Screens.click(c.findViewById(R.id.txtAttention));
        Screens.waitUntil(() -> Screens.texts(projects).contains("智投云") && !Screens.texts(projects).contains("链上票据"));
        Screens.click(c.findViewById(R.id.txtAttentionFilter));
        View drawer = c.findViewById(R.id.layoutDrawerContent2);
        choose(drawer, R.id.recyclerView1, "金融");
        Screens.click(drawer.findViewById(R.id.btn_confirm));
        Screens.waitUntil(() -> !Screens.texts(projects).contains("智投云"));
    }

    @Test
    public void institutionsAreOfferedByTheirNames() {
        ChooseProductActivity p = Robolectric.buildActivity(ChooseProductActivity.class,
                new Intent(c, ChooseProductActivity.class).putExtra(Constants.ACTIVITY_FLAG, "bank").putExtra("title", "bank")).setup().visible().get();
        Screens.click(p.findViewById(R.id.txtFilter));
        RecyclerView banks = (RecyclerView) p.findViewById(R.id.layoutDrawerContent).findViewById(R.id.recyclerView1);
        Screens.waitUntil(() -> banks.getChildCount() == 3);
        for (int i = 0; i < 3; i++) assertFalse(Screens.texts(banks.getChildAt(i)).startsWith(" "));
    }
}
