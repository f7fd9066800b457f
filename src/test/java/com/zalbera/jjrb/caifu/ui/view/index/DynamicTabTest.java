/*
 * Exercises the Dynamic tab of Main2Activity on a tall 360×2000dp screen, so that the feed lays
 * out more rows. The first test logs in, waits for the seeded feed and the recommended users, then
 * publishes through InputActivity. It picks a follower in ChooseUserActivity, takes a photo
 * through the fake camera and checks both the refreshed feed and the server's record. The other
 * two tests check that a pull-down refresh and a tab tap after a pull-up do not duplicate rows.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.common.ChooseUserActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import com.zalbera.jjrb.caifu.utils.Utils;

/** The Dynamic tab: the feed and recommended users; publishing a dynamic with an @mention and a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DynamicTabTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The camera app: writes a photo where the app asked and answers, with no Intent, as cameras do. */
    static void camera(Activity a, Intent capture) throws Exception {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo goes to a file named image.png in the external cache dir; the camera result
        // carries no data, so the app can only find the photo at that path.
        try (FileOutputStream out = new FileOutputStream(new File(a.getExternalCacheDir(), "image.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect; a 40×30 bitmap is
            // enough to give the app a real image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @Test
    public void feedUsersAndPublishingWithAMentionAndAPhoto() throws Exception {
        Host.permit();
        Host.seedLogin();
        Main2Activity m = Host.main(R.id.radiobtnDynamic);
        ListView feed = ((PullToRefreshListView) m.findViewById(R.id.listContentView)).getRefreshableView();
        Host.waitUntil(() -> Host.texts(feed).toString().contains("很实用，转发一下"));
        Host.waitUntil(() -> ((ViewGroup) m.findViewById(R.id.layoutContentRecommendUsers)).getChildCount() > 0);

        Host.tap(m.findViewById(R.id.imgPublic));
        // The InputActivity is built from the intent the publish button started, and it is made
        // visible so that taps on its views register.
        InputActivity in = Robolectric.buildActivity(InputActivity.class, shadowOf(m).getNextStartedActivity()).setup().visible().get();
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText("周末去看展");
        Host.tap(in.findViewById(R.id.imgPublishContentLinkUser));
        Intent choose = shadowOf(in).getNextStartedActivity();
        ChooseUserActivity users = Robolectric.buildActivity(ChooseUserActivity.class, choose).setup().visible().get();
        ListView followers = ((PullToRefreshListView) users.findViewById(R.id.listChooseUserView)).getRefreshableView();
        Host.waitUntil(() -> Host.texts(followers).toString().contains("李娜"));
        // Only attached children are searched, and every row showing the follower's name gets its
        // checkbox tapped.
        for (int i = 0; i < followers.getChildCount(); i++)
            if (Host.texts(followers.getChildAt(i)).toString().contains("李娜")) Host.tap(followers.getChildAt(i).findViewById(R.id.checkboxChooseUserListCheck));
        Host.tap(users.findViewById(R.id.tvChooseUserUpdate));
        // The chooser's result is passed back by hand. InputActivity then appends the chosen name
        // as a mention followed by one space.
        shadowOf(in).receiveResult(choose, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        assertEquals("周末去看展@李娜 ", ((EditText) in.findViewById(R.id.editPublishContentText)).getText().toString());

        Host.tap(in.findViewById(R.id.imgPublishContentAddPic));
        Host.tap(in.findViewById(R.id.btnPublishContentTakePic));
        camera(in, shadowOf(in).getNextStartedActivity());
        // Receiving the photo must not close the input screen; only the send button finishes it.
        assertTrue(!in.isFinishing());
        Host.tap(in.findViewById(R.id.tvPublishContentSend));
        Host.waitUntil(in::isFinishing);
        // The new post must come back into the feed with its mention text intact.
        Host.waitUntil(() -> Host.texts(feed).toString().contains("周末去看展@李娜"));
        // The first entry the server returns for this user is taken to be the post just sent. Its
        // body and its uploaded image path are checked directly.
        JSONObject mine = Host.api("/api/v3/content/queryUserContents", "token", Host.TOKEN).getJSONArray("data").getJSONObject(0);
        assertTrue(mine.getString("contentBody").startsWith("周末去看展") && mine.getString("imageUrls").contains("/files/up/"));
    }

    @Test
    public void aGuestPullingDownGetsTheFeedOnce() {
        Host.permit();
        Utils.Logout(RuntimeEnvironment.getApplication());
        Main2Activity m = Host.main(R.id.radiobtnDynamic);
        PullToRefreshListView feed = (PullToRefreshListView) m.findViewById(R.id.listContentView);
        Host.waitUntil(() -> Host.texts(feed).toString().contains("新手求推荐稳健型理财"));
        // The row count is read after the first load, so a pull-down that appended rather than
        // replaced would raise it.
        int rows = feed.getRefreshableView().getCount();
        Host.pull(feed, false);
        Host.waitUntil(() -> !feed.isRefreshing());
        assertEquals(rows, feed.getRefreshableView().getCount());
    }

    @Test
    public void tappingTheTabAfterAPullUpShowsTheFeedOnce() {
        Host.permit();
        Host.seedLogin();
        Main2Activity m = Host.main(R.id.radiobtnDynamic);
        PullToRefreshListView feed = (PullToRefreshListView) m.findViewById(R.id.listContentView);
        Host.waitUntil(() -> Host.texts(feed).toString().contains("很实用，转发一下"));
        Host.pullUp(feed);
        Host.waitUntil(() -> m.getString(R.string.no_more).equals(ShadowToast.getTextOfLatestToast()));
        Host.afterChange(feed.getRefreshableView(), () -> m.findViewById(R.id.radiobtnDynamic).performClick());
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches. For example, "x A y A" splits into three parts, giving 2, and the
        // test wants exactly 1.
        assertEquals(1, Host.shown(feed.getRefreshableView()).split("很实用，转发一下", -1).length - 1);
    }
}
