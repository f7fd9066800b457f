/*
 * Checks that the mentions screen's two pagers, one for mentions in content and one for mentions
 * in comments, each build four list fragments with the expected aboutType codes in page order.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertArrayEquals;

import android.support.v4.app.FragmentPagerAdapter;

import com.zalbera.jjrb.caifu.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mentions of me (registered MyAboutActivity): in content and in comments, each by dynamic, news, question and group. */
@RunWith(RobolectricTestRunner.class)
public class MyAboutActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void eachTabListsItsOwnKind() {
        Host.seedLogin();
        MyAboutActivity a = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        // Slots 0 to 3 take the content pager's types and slots 4 to 7 the comment pager's, so the
        // expected array reads content pages 0, 2, 3, 5 and then comment pages 1, 2, 4, 6.
        int[] kinds = new int[8];
        for (int i = 0; i < 4; i++) {
            kinds[i] = ((MyAboutListFragment) ((FragmentPagerAdapter) a.entityFragment.viewpager.getAdapter()).getItem(i)).aboutType;
            kinds[i + 4] = ((MyAboutListFragment) ((FragmentPagerAdapter) a.commentFragment.viewpager.getAdapter()).getItem(i)).aboutType;
        }
        assertArrayEquals(new int[]{0, 2, 3, 5, 1, 2, 4, 6}, kinds);
    }
}
