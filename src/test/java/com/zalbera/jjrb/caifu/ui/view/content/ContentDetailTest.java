/*
 * Drives the Dynamic tab and the screens it opens, logged in, against a server started once for
 * the class. Before each test the main screen opens on that tab and waits for a known row, so
 * every test starts with the feed loaded. The first test writes a comment through InputActivity,
 * hands its result back by hand and deletes it. It then favourites the dynamic, checks that the
 * server agrees, and files a report. The second test opens a long-text dynamic and shrinks its
 * text. row waits for a text and returns the first child that holds it.
 */
package com.zalbera.jjrb.caifu.ui.view.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A dynamic opened from the Dynamic tab: its comments, favourite and report; a long-text dynamic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ContentDetailTest {
    Main2Activity main;
    ListView feed;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void feed() {
        Host.permit();
        Host.seedLogin();
        main = Host.main(R.id.radiobtnDynamic);
        feed = ((PullToRefreshListView) main.findViewById(R.id.listContentView)).getRefreshableView();
        // Waiting here keeps every test from tapping a row before the feed reply has been shown.
        Host.waitUntil(() -> Host.texts(feed).toString().contains("很实用，转发一下"));
    }

    /**
     * Only children that are currently laid out are searched, so a row scrolled out of view is not
     * found; the tall w360dp-h2000dp screen keeps the rows under test on screen.
     */
    static View row(ListView l, String text) {
        Host.waitUntil(() -> Host.texts(l).toString().contains(text));
        for (int i = 0; i < l.getChildCount(); i++) if (Host.texts(l.getChildAt(i)).toString().contains(text)) return l.getChildAt(i);
        // Reached when the wait ends with no child holding the text; the error names that text.
        throw new AssertionError(text);
    }

    @Test
    public void commentFavouriteAndReport() {
        Host.tapRow(feed, "信托收益率下行，大家怎么配置？");
        ContentDetailActivity d = Robolectric.buildActivity(ContentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        ListView list = ((PullToRefreshListView) d.findViewById(R.id.listContentViewDetailView)).getRefreshableView();
        row(list, "信托收益率下行");

        Host.tap(d.findViewById(R.id.tvContentDetailComment));
        Intent write = shadowOf(d).getNextStartedActivity();
        // Robolectric records a started activity without launching it, so the input screen is
        // built here from the captured intent.
        InputActivity in = Robolectric.buildActivity(InputActivity.class, write).setup().get();
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText("分散配置");
        Host.tap(in.findViewById(R.id.tvPublishContentSend));
        Host.waitUntil(in::isFinishing);
        // Robolectric does not pass results between activities by itself, so the input screen's
        // result code and data are handed to the detail screen before the new comment is looked
        // for.
        shadowOf(d).receiveResult(write, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        Host.tap(row(list, "分散配置").findViewById(R.id.tvListItemDelete));
        // Deleting asks for confirmation first; the positive button confirms, and the wait below
        // needs the row to be gone.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.waitUntil(() -> !Host.texts(list).toString().contains("分散配置"));

        TextView favourite = (TextView) d.findViewById(R.id.tvContentDetailFavorite);
        Host.tap(favourite);
        // The label is the _favorite_ format filled in with 1, so the wait expects a count of one
        // after the tap.
        Host.waitUntil(() -> favourite.getText().toString().equals(String.format(d.getString(R.string._favorite_), 1)));
        // Checks the server as well: content 202, queried with the seeded token, must report
        // isFavorited as 1.
        assertEquals(1, Host.api("/api/open/queryContentByContentId", "id", "202", "token", Host.TOKEN).getJSONObject("data").getIntValue("isFavorited"));

        Host.tap(row(list, "信托收益率下行").findViewById(R.id.tvListItemAlert));
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.recyclerView);
        // The reasons load into the dialog's RecyclerView after it opens, so the first child is
        // tapped only once it exists.
        Host.waitUntil(() -> reasons.getChildCount() > 0);
        Host.tap(reasons.getChildAt(0).findViewById(R.id.txtContent));
        Host.waitUntil(() -> !report.isShowing());
        // Checks only that some toast text appeared, not what it says.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void aLongTextDynamicOpensItsTextAndResizes() {
        Host.tap(row(feed, "五年来从存款到理财").findViewById(R.id.btnListItemShowText));
        ContentLongTextActivity t = Robolectric.buildActivity(ContentLongTextActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView title = (TextView) t.findViewById(R.id.tvArticleDetailTitle);
        Host.waitUntil(() -> title.getText().length() > 0);
        assertEquals("我的理财五年复盘", title.getText().toString());
        WebView web = (WebView) t.findViewById(R.id.webArticleDetailContent1);
        // The body reaches the WebView as data with a base URL, so its text is read back from the
        // shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("五年来从存款到理财"));
        Host.tap(t.findViewById(R.id.imgTextSize));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((SeekBar) pop.getContentView().findViewById(R.id.seekbarTextSizeChange)).setProgress(0);
        // Setting the size seek bar to progress 0 must give a text zoom of 50.
        assertEquals(50, web.getSettings().getTextZoom());
    }
}
