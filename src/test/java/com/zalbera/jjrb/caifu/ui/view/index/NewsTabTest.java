/*
 * Tests the News tab of Main2Activity for a guest on a tall 360×2000dp screen. Before each test,
 * permissions are granted and the user is logged out. The first test checks the channel tabs and
 * the saved channel list, then the rows of the first channel, the market index row, the carousel,
 * the Q&A shortcut and the end-of-list toast. The second test checks that channels saved in
 * preferences become the tabs and decide which list is loaded.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionActivity;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import com.zalbera.jjrb.caifu.utils.Utils;

/** The News tab: channels, each channel's pages, the carousel, the market rows and shortcuts of channel 5. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsTabTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void guest() {
        Host.permit();
        Utils.Logout(RuntimeEnvironment.getApplication());
    }

    static PullToRefreshListView list(Main2Activity a) {
        // A ListView's count includes its header and footer views, so more than three entries is
        // used as the sign that article rows have loaded, not just fixed rows.
        Host.waitUntil(() -> a.findViewById(R.id.listview) != null
                && ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView().getCount() > 3);
        return (PullToRefreshListView) a.findViewById(R.id.listview);
    }

    @Test
    public void channelsPagesCarouselIndicesAndShortcuts() {
        Main2Activity a = Host.main(R.id.radiobtnNews);
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabsArticleLayout);
        Host.waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals("推荐\n银行\n信托\n宏观\n研报", String.join("\n", Host.texts(tabs)));
        // Loading channels from the server must also save them under the "channels" preference,
        // which the second test relies on.
        assertTrue(PreferenceUtils.getPrefString(a, "channels", "").contains("研报"));
        PullToRefreshListView l = list(a);
        String rows = Host.texts(l).toString();
        assertTrue(rows, rows.contains("央行下调存款准备金率0.25个百分点") && rows.contains("视频：信托产品怎么选"));
        // The market index name is read inside the row with id mkt_sh, and it fills in after the
        // list, so it is waited on separately.
        TextView index = (TextView) l.findViewById(R.id.mkt_sh).findViewById(R.id.tv_mkt_item_name);
        Host.waitUntil(() -> index.getText().length() > 0);
        assertEquals("上证指数", index.getText().toString());

        ViewPager carousel = (ViewPager) l.findViewById(R.id.loop_view_pager);
        Host.waitUntil(() -> carousel.getAdapter() != null && carousel.getAdapter().getCount() == 2);
        carousel.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The carousel's first page must open an article whose itemid is above 100.
        assertTrue(detail.getIntExtra("itemid", 0) > 100);

        l.findViewById(R.id.tvArticleListHeaderActionCaiShang).performClick();
        assertEquals(QuestionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // With all seeded rows already loaded, this pull must end in the no-more toast.
        Host.pull(l, true);
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedChannelsAreShownWithoutAskingTheServer() {
        // A saved list with one channel, category 8, must become the only tab, and that channel's
        // articles must load in the list.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "channels", "[{\"categoryId\":8,\"categoryName\":\"宏观\",\"isFocus\":0}]");
        Main2Activity a = Host.main(R.id.radiobtnNews);
        assertEquals("宏观", String.join("\n", Host.texts(a.findViewById(R.id.tabsArticleLayout))));
        assertTrue(Host.texts(list(a)).toString().contains("一季度GDP同比增长5.3%"));
    }
}
