/*
 * Checks LaunchActivity's start-up paths against the local test server. With versionCode forced
 * below the server's, the update dialog shows the server's text; accepting opens the APK download
 * and finishes, and declining goes on to the intro ViewPager. A version-check error followed by
 * destroying the activity must start nothing, and a stored lastStart skips the intro and opens
 * Main2Activity. Results arrive later through the main looper, so tests poll with Host.waitUntil,
 * advancing the looper where delayed work is involved.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.VersionUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** LaunchActivity's version check against the server's versions, and a later start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Runs once before every test in the class, so all launches talk to the same running server.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Installs the app as versionCode 0, below the server's version 1, and launches it; returns the update dialog. */
    static AlertDialog oldVersionLaunched(LaunchActivity[] launch) throws PackageManager.NameNotFoundException {
        // Reinstalling the app's own PackageInfo with versionCode 0 makes the server's version 1
        // the newer one, which is what triggers the update dialog.
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionCode = 0;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The activity is passed out through a one-slot array because the method returns the
        // dialog, and callers' lambdas can only capture effectively final locals.
        launch[0] = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The dialog appears only after the server's version reply comes back, so this polls for
        // it.
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is the server's description of version 1.
        assertEquals("首个版本", shadowOf(d).getMessage().toString());
        return d;
    }

    @Test
    public void anOldVersionIsOfferedTheServersUpdate() throws Exception {
        LaunchActivity[] launch = new LaunchActivity[1];
        oldVersionLaunched(launch).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download intent is read only once the activity is finishing, so it is already
        // recorded.
        Host.waitUntil(() -> launch[0].isFinishing());
        Intent view = shadowOf(launch[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Checks the download link points at the version 1 APK file on the server.
        assertTrue(view.getDataString().endsWith("/files/app/caifu-1.apk"));
    }

    @Test
    public void aDeclinedUpdateGoesOnToTheIntroPages() throws Exception {
        LaunchActivity[] launch = new LaunchActivity[1];
        oldVersionLaunched(launch).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ViewPager pager = (ViewPager) launch[0].findViewById(R.id.viewLobbyPager);
        // Each poll moves the main looper 100 ms forward so delayed steps after the declined
        // dialog run; the loop ends once the intro pager has an adapter.
        Host.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pager.getAdapter() != null;
        });
    }

    @Test
    public void leavingTheFirstStartBeforeTheIntroPagesOpensNothing() {
        ActivityController<LaunchActivity> c = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = c.get();
        // Posts a version-check error straight to the handler instead of waiting for the server's
        // reply.
        launch.mVersionHandler.sendEmptyMessage(VersionUtils.VERSION_ERROR);
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop().destroy();
        // Three seconds of looper time after destroy give any delayed step queued by the error the
        // chance to run; none may start an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void aLaterStartGoesStraightToTheMainScreen() {
        // A non-zero lastStart marks an earlier start; commit writes synchronously, so the
        // activity sees it when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putLong("lastStart", 1).commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Host.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        assertEquals(Main2Activity.class.getName(), next[0].getComponent().getClassName());
        // A null adapter shows the intro pages were never set up on this path.
        assertNull(((ViewPager) launch.findViewById(R.id.viewLobbyPager)).getAdapter());
    }
}
