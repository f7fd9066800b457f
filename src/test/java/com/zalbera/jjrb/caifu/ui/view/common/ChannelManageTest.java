/*
 * Tests the News channel manager opened from the News tab. Tapping one of the user's channels
 * moves it to the other grid, a long-press drag reorders the grid, and tapping it in the other
 * grid adds it back at the end. Saving finishes the screen, reorders the News tabs and stores the
 * list as JSON in the "channels" preference. The second test removes the server's categories with
 * parentId 1 and checks that a saved list is still shown and saved; finally puts them back.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import com.zalbera.jjrb.caifu.utils.Utils;

/** Managing the News channels: drop one, take it back, drag to reorder, save; the News tab follows. */
@RunWith(RobolectricTestRunner.class)
public class ChannelManageTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Long-presses cell from and drags it onto cell to. */
    static void drag(GridView g, int from, int to) {
        // Cell coordinates come from the laid-out children, so both cells must be on screen; the
        // 5-pixel offsets put each touch inside its cell.
        View a = g.getChildAt(from), b = g.getChildAt(to);
        long t = SystemClock.uptimeMillis();
        g.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.getX() + 5, a.getY() + 5, 0));
        // Idling the main looper for a second lets the long-press fire before the move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // MOVE and UP carry times 1100 and 1200 ms after DOWN, keeping the gesture ordered after
        // the long-press.
        g.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, b.getX() + 5, b.getY() + 5, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, b.getX() + 5, b.getY() + 5, 0));
    }

    @Test
    public void dropTakeBackReorderAndSave() {
        Host.permit();
        Utils.Logout(RuntimeEnvironment.getApplication());
        Main2Activity main = Host.main(R.id.radiobtnNews);
        View tabs = main.findViewById(R.id.tabsArticleLayout);
        Host.waitUntil(() -> !Host.texts(tabs).isEmpty());
        main.findViewById(R.id.imgMore).performClick();
        // The More tap only records an intent under Robolectric; building the activity from it
        // gives the screen what the tab sent.
        Intent i = shadowOf(main).getNextStartedActivity();
        ChannelManageActivity a = Robolectric.buildActivity(ChannelManageActivity.class, i).setup().visible().get();
        GridView mine = (GridView) a.findViewById(R.id.dragGridView), other = (GridView) a.findViewById(R.id.gridView);
        Host.waitUntil(() -> mine.getCount() == 5);
        // Tapping cell 1 moves the second of five channels to the other grid, leaving four and
        // one.
        mine.performItemClick(mine.getChildAt(1), 1, 1);
        Host.waitUntil(() -> true);
        assertEquals("推荐\n信托\n宏观\n研报", String.join("\n", Host.texts(mine)));
        assertEquals("银行", String.join("\n", Host.texts(other)));
        // Dragging cell 0 onto cell 2 turns 推荐 信托 宏观 研报 into 信托 宏观 推荐 研报; taking back 银行 then
        // appends it, giving the five checked below.
        drag(mine, 0, 2);
        Host.waitUntil(() -> true);
        other.performItemClick(other.getChildAt(0), 0, 0);
        Host.waitUntil(() -> true);
        assertEquals("信托\n宏观\n推荐\n研报\n银行", String.join("\n", Host.texts(mine)));

        a.findViewById(R.id.tvEdit).performClick();
        assertEquals(true, a.isFinishing());
        Host.waitUntil(() -> String.join("\n", Host.texts(tabs)).startsWith("信托\n宏观\n推荐"));
        // The stored JSON starts with categoryId 7, the id that 信托 carries in the second test's
        // preset.
        assertEquals(true, PreferenceUtils.getPrefString(main, "channels", "").startsWith("[{\"categoryId\":7"));
    }

    @Test
    public void savedChannelsStayWhenNoCategoriesCome() {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "channels", "[{\"categoryId\":7,\"categoryName\":\"信托\"}]");
        List<JSONObject> news = Host.server().where("categories", c -> c.getIntValue("parentId") == 1);
        // With the categories removed, the screen has only the saved preference to show.
        Host.server().t("categories").removeAll(news);
        try {
            ChannelManageActivity a = Robolectric.buildActivity(ChannelManageActivity.class).setup().visible().get();
            Host.waitUntil(() -> String.join("\n", Host.texts(a.findViewById(R.id.dragGridView))).equals("信托"));
            a.findViewById(R.id.tvEdit).performClick();
            assertEquals(true, PreferenceUtils.getPrefString(a, "channels", "").contains("信托"));
        } finally {
            Host.server().t("categories").addAll(news);
        }
    }
}
