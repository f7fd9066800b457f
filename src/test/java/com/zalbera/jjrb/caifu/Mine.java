package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;

import org.robolectric.Robolectric;


import stubserver.Server;

/** What the user-centre tests share: the server's state, the Mine tab, clicks, started screens and list rows. */
public final class Mine {
    private Mine() {
    }

    /** The replacement server Host started in this test JVM: tests read its state. */
    public static Server server() {
        return (Server) System.getProperties().get("caifu.test.server");
    }

    /** The app's main screen with its fifth tab, Mine, shown. */
    public static Main2Activity mineTab() {
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        a.findViewById(R.id.radiobtnMine).performClick();
        Host.waitUntil(() -> a.findViewById(R.id.layoutHelp) != null);
        return a;
    }

    /** Clicks the view as a user does: xUtils' @Event drops a click that comes within 300 ms of the one before. */
    public static void click(Activity a, int viewId) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and starts the screen the click asked for (null when it asked for none). */
    public static <T extends Activity> T open(Activity from, int viewId) {
        click(from, viewId);
        return started(from);
    }

    /** Starts the screen the given one asked for last (null when it asked for none). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return i == null ? null : Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the search screen the given one started for a result: types the word and hands the screen's answer back. */
    public static void searchFor(Activity from, String word) {
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        shadowOf(search).setCallingActivity(from.getComponentName());
        ((EditText) search.findViewById(R.id.editSearchKeyWord)).setText(word);
        click(search, R.id.tvSearch);
        shadowOf(from).receiveResult(i, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The view of a list's row once the list shows it. */
    public static View row(Activity a, int listId, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list (a RecyclerView or ListView inside the given view) showing the text, once it shows. */
    public static View rowWith(View list, String text) {
        View[] row = new View[1];
        Host.waitUntil(() -> (row[0] = find(list, text)) != null);
        return row[0];
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
                if (c.getParent() instanceof AdapterView) return c;
                // a list changed but not laid out again still shows rows of the old data
                if (c.getParent() instanceof RecyclerView) return ((RecyclerView) c.getParent()).hasPendingAdapterUpdates() ? null : c;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }
}
