/*
 * Exercises the search screen opened from the News tab as a logged-out user, with a fresh main
 * activity built before each test. open taps the search icon and builds SearchActivity from the
 * intent the main screen started. results unwraps the pull-to-refresh list. kind picks a result
 * type from the popup, which runs the search with whatever keyword is typed. The tests cover hot
 * words, article, user and group results, the local history and its clearing, and a change of kind
 * made while an earlier search is still loading.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.group.PostDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.zalbera.jjrb.caifu.utils.Utils;

/** Search from the News tab: hot words, the five kinds of result, the local history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchTest {
    Main2Activity main;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void news() {
        Host.permit();
        // Logged out before every test, so each search runs as a guest no matter what an earlier
        // test left behind.
        Utils.Logout(RuntimeEnvironment.getApplication());
        main = Host.main(R.id.radiobtnNews);
    }

    /**
     * Each call taps again and takes a new intent, so the second call in hotWordsKindsAndHistory
     * gives a separate SearchActivity that has to show the history saved by the first.
     */
    SearchActivity open() {
        Host.tap(main.findViewById(R.id.imgSearch));
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    static ListView results(SearchActivity s) {
        // getRefreshableView returns the inner ListView, whose child rows hold the result texts
        // that the waits read.
        return ((PullToRefreshListView) s.findViewById(R.id.pulltorefreshSearchResultListView)).getRefreshableView();
    }

    /** Chooses the kind in the type popup. */
    static void kind(SearchActivity s, int label) {
        Host.tap(s.findViewById(R.id.searchChooseType));
        // A PopupWindow is not part of the activity's view tree, so it is fetched from the
        // application shadow; the latest one is the popup the tap above just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.tap(pop.getContentView().findViewById(label));
    }

    @Test
    public void hotWordsKindsAndHistory() {
        SearchActivity s = open();
        GridView hot = (GridView) s.findViewById(R.id.gridSearchHotWordView);
        Host.waitUntil(() -> Host.texts(hot).toString().contains("信托"));
        assertEquals(View.GONE, s.findViewById(R.id.layoutSearchHistoryView).getVisibility());
        // Each cell's texts are joined and compared whole, so only a cell that reads exactly 信托 is
        // clicked; its index serves as both the position and the id.
        for (int i = 0; i < hot.getChildCount(); i++)
            if (String.join("\n", Host.texts(hot.getChildAt(i))).equals("信托")) hot.performItemClick(hot.getChildAt(i), i, i);
        ListView found = results(s);
        Host.waitUntil(() -> Host.texts(found).toString().contains("集合信托收益率连续三月下行"));
        Host.tapRow(found, "集合信托收益率连续三月下行");
        Intent detail = shadowOf(s).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 106 is the article id carried as the itemid extra; a missing extra reads as 0 and fails.
        assertEquals(106, detail.getIntExtra("itemid", 0));

        ((EditText) s.findViewById(R.id.editSearchKeyWord)).setText("李");
        // Choosing the user kind runs a new search with the keyword 李 typed just above.
        kind(s, R.id.tvSearchChooseTypeUser);
        Host.waitUntil(() -> Host.texts(found).toString().contains("李娜"));

        SearchActivity again = open();
        View history = again.findViewById(R.id.listSearchHotHistoryView);
        // The second screen must list the article opened from the first search under history
        // before the clear button is tapped.
        Host.waitUntil(() -> Host.texts(history).toString().contains("集合信托收益率连续三月下行"));
        Host.tap(again.findViewById(R.id.layoutClearSearchHistoryView));
        // After clearing, the history view holds no text, so joining its texts gives the empty
        // string.
        assertEquals("", String.join("\n", Host.texts(history)));
    }

    @Test
    public void aGroupPostResultOpensThatPost() {
        SearchActivity s = open();
        ((EditText) s.findViewById(R.id.editSearchKeyWord)).setText("信托");
        kind(s, R.id.tvSearchChooseTypeGroup);
        ListView found = results(s);
        Host.waitUntil(() -> Host.texts(found).toString().contains("信托产品风险如何识别"));
        Host.tapRow(found, "信托产品风险如何识别");
        Intent post = shadowOf(s).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(3, post.getIntExtra("itemid", 0));
    }

    @Test
    public void anotherKindChosenWhileASearchLoadsShowsOnlyThatKind() {
        SearchActivity s = open();
        ((EditText) s.findViewById(R.id.editSearchKeyWord)).setText("信托");
        // Two doSearch calls follow each other with no wait: the first uses the default kind, the
        // second runs after the kind label is set to the group text, so the first reply can arrive
        // while the second is still pending.
        s.doSearch("");
        ((TextView) s.findViewById(R.id.tvSearchChooseType)).setText(R.string.action_group);
        s.doSearch("");
        ListView found = results(s);
        Host.waitUntil(() -> Host.texts(found).toString().contains("信托产品风险如何识别"));
        // The article result belongs only to the first search, which the second replaced, so its
        // absence shows that only the kind chosen last is listed.
        assertFalse(Host.texts(found).toString().contains("集合信托收益率连续三月下行"));
    }
}
