/*
 * Opens the group screen from the Mine tab and checks that each of its three pager pages lists a
 * seeded row, selecting tabs 1 and 2 in turn.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My groups from the Mine tab: joined, created, my posts. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The view of the pager's page, once the pager has made it. */
    static View page(MyGroupActivity a, int i) {
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", so the
        // wait covers a page the pager has not created yet and the lookup then returns that page's
        // fragment.
        Host.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i) != null);
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView();
    }

    @Test
    public void listsMyGroupsAndPosts() {
        Host.seedLogin();
        MyGroupActivity a = Host.open(Host.mineTab(), R.id.layoutGroup);
        Host.rowWith(page(a, 0), "银行理财交流");
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        Host.rowWith(page(a, 1), "宏观经济观察");
        tabs.getTabAt(2).select();
        Host.rowWith(page(a, 2), "大额存单还值得买吗");
    }
}
