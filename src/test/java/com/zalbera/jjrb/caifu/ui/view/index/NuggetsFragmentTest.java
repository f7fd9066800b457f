/*
 * Tests the Nuggets tab, the one shown when the app starts. Each test gets a fresh home screen
 * together with its bank and trust product lists. The tests check that featured products open
 * their detail, are recorded as read in the local database and then show light text, and that the
 * carousel and the headlines open an article. They also check that a risk icon opens the publicity
 * screen with its extras, and that the trust chooser hides the tab until its back button is
 * pressed.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.ChooseTrustFragment;
import com.zalbera.jjrb.caifu.ui.view.nuggets.InfoPublicityActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.utils.DBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Nuggets tab, the first of the app's start screen. */
@RunWith(RobolectricTestRunner.class)
public class NuggetsFragmentTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts from its own
     * home screen.
     */
    Main2Activity a = home();
    /**
     * Both lists are looked up once; the tests keep using these same view objects while their
     * adapters fill in.
     */
    RecyclerView bank = (RecyclerView) a.findViewById(R.id.recyclerView), trust = (RecyclerView) a.findViewById(R.id.recyclerViewTrust);

    @Test
    public void featuredProductsOpenTheirDetailAndTurnRead() {
        Host.waitUntil(() -> trust.getAdapter().getItemCount() > 0);
        assertEquals(5, bank.getAdapter().getItemCount());
        View row = row(bank, 0);
        assertEquals("工银进取一号", text(row, R.id.txtName));
        tap(row);
        Intent i = next(a);
        assertEquals(BankProductIntroduceActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("B007", i.getStringExtra("id"));
        // The read mark is stored in the history-read table as "Y" when the row is tapped, before
        // the detail screen returns.
        assertEquals("Y", DBUtils.queryHistoryRead(App.getInstance().getDaoSession().getHistoryReadDao(), "B007"));
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        // After the detail screen returns, the row is fetched again because the list rebinds; the
        // rebound row's name must use the light text color.
        assertEquals(a.getResources().getColor(R.color.light_text), ((TextView) row(bank, 0).findViewById(R.id.txtName)).getCurrentTextColor());

        tap(row(trust, 1));
        assertEquals(TrustProductIntroduceActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void carouselAndHeadlinesOpenTheArticle() {
        ViewPager pager = (ViewPager) a.findViewById(R.id.loop_view_pager);
        Host.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The pager is measured and laid out by hand at 1080×400 pixels so that it creates its
        // page views; getChildAt(0) then returns a page to tap.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        tap(pager.getChildAt(0));
        assertEquals("com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity", next(a).getComponent().getClassName());
        // The vertical headline view opens the same article screen as the carousel.
        tap(a.findViewById(R.id.verticalTextview));
        assertEquals("com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity", next(a).getComponent().getClassName());
    }

    @Test
    public void riskIconOpensTheProductsPublicity() {
        Host.waitUntil(() -> bank.getAdapter().getItemCount() > 0);
        tap(row(bank, 0).findViewById(R.id.imgRisk));
        Intent i = next(a);
        assertEquals(InfoPublicityActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("B007", i.getStringExtra("id"));
        // The publicity screen receives both the product id and its risk warning as extras.
        assertEquals("本产品不保证本金和收益", i.getStringExtra("riskWarning"));
    }

    @Test
    public void chooserCoversTheTabUntilItsBackButton() {
        // Finding more trusts adds the chooser, which contains radioAll, and hides the scroll view
        // and the head while it is shown.
        tap(a.findViewById(R.id.txtTrustFindMore));
        Host.waitUntil(() -> a.findViewById(R.id.radioAll) != null);
        assertEquals(View.GONE, a.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutHead).getVisibility());
        // The tab's fragment is taken to be the first one in the activity's manager, and the
        // chooser the first of its children.
        NuggetsFragment f = (NuggetsFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(f.getChildFragmentManager().getFragments().get(0) instanceof ChooseTrustFragment);
        tap(f.getView().findViewById(R.id.imgLeft));
        // The back arrow removes the chooser, and both hidden views must be visible again.
        Host.waitUntil(() -> a.findViewById(R.id.radioAll) == null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutHead).getVisibility());
    }
}
