/*
 * Drives the picture, video and full-screen video screens under Robolectric, against a server
 * started once for the class, with permissions granted and a seeded login before each test. The
 * first test pages through a two-picture article, favourites it and reposts it, then starts the
 * full-screen player from the intent the video screen started. It accepts that player's dialog and
 * checks that the video plays. The second test adds eleven comments through the API before opening
 * the video, so the first page of ten is full and the more link has to fetch the rest.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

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

/** Picture and video articles opened from the News tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MediaTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void user() {
        Host.permit();
        Host.seedLogin();
    }

    @Test
    public void picturesPageFavouriteAndRepostAndAVideoPlaysFullScreen() {
        // The tag reads position/total, so waiting for 1/2 shows both that the two pictures have
        // arrived and that the first one is on screen.
        ImageActivity p = Robolectric.buildActivity(ImageActivity.class, Host.news(5, "图说：一季度银行理财收益走势")).setup().visible().get();
        TextView tag = (TextView) p.findViewById(R.id.tvImageTag);
        Host.waitUntil(() -> "1/2".equals(tag.getText().toString()));
        assertEquals("图说：一季度银行理财收益走势", ((TextView) p.findViewById(R.id.tvImageTitle)).getText().toString());
        ((ViewPager) p.findViewById(R.id.viewpagerImageView)).setCurrentItem(1, false);
        Host.waitUntil(() -> "2/2".equals(tag.getText().toString()));
        assertEquals("期限分布", ((TextView) p.findViewById(R.id.tvImageContent)).getText().toString());
        Host.tap(p.findViewById(R.id.tvImageFavorite));
        Host.waitUntil(() -> p.getString(R.string.app_success_favorite).equals(ShadowToast.getTextOfLatestToast()));
        Host.tap(p.findViewById(R.id.tvImageRepeat));
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be read only once.
        Intent repost = shadowOf(p).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), repost.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a repost intent without the id
        // fails here instead of passing quietly.
        assertEquals(102, repost.getIntExtra("id", 0));

        VideoActivity v = Robolectric.buildActivity(VideoActivity.class, Host.news(5, "视频：信托产品怎么选")).setup().visible().get();
        Host.waitUntil(() -> ((TextView) v.findViewById(R.id.tvVideoTitle)).getText().length() > 0);
        Host.tap(v.findViewById(R.id.imgVideoPlayTag));
        // the host is on a mobile network, not Wi-Fi: the player asks first
        VideoFullScreenActivity f = Robolectric.buildActivity(VideoFullScreenActivity.class, shadowOf(v).getNextStartedActivity()).setup().get();
        // The dialog comes from setting up the full-screen activity, and its positive button lets
        // playback go ahead, which the isPlaying check below relies on.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        VideoView video = (VideoView) f.findViewById(R.id.videoView1);
        // Only the end of the URI is compared, so the check does not depend on the server's host
        // or port; 103 is the same content id that the comments in the next test use.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/files/video/103.mp4"));
        assertTrue(video.isPlaying());
    }

    @Test
    public void moreCommentsOnAVideoContinueAfterTheLastShown() {
        // Adds 评论0 to 评论10 on content 103 with type 1, which is one more comment than the page of
        // ten waited for below.
        for (int i = 0; i < 11; i++) Host.api("/api/v3/comment/addComment", "token", Host.TOKEN, "contentId", "103", "type", "1", "content", "评论" + i);
        VideoActivity v = Robolectric.buildActivity(VideoActivity.class, Host.news(5, "视频：信托产品怎么选")).setup().visible().get();
        RecyclerView comments = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Exactly ten items shows the first page stops at ten, which leaves at least one comment
        // for the more link to load.
        Host.waitUntil(() -> comments.getAdapter().getItemCount() == 10);
        Host.tap(v.findViewById(R.id.txtMoreComment));
        Host.waitUntil(() -> comments.getAdapter().getItemCount() > 10);
        // 评论0 was added first; finding it after the tap shows the extra page reached past the ten
        // comments shown at first.
        assertTrue(Host.texts(comments).toString().contains("评论0"));
    }
}
