package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.ui.activity.LaunchActivity;
import com.zalbera.jjrb.caifu.ui.dialog.AnnounceDialog;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): the replacement server, then the app as the launcher starts it:
 * LaunchActivity, its intro pages, Main2Activity and its five tabs; or, with -Dactivity=CLASS, that
 * activity; with -Dtoken=TOKEN, signed in with that token. Prints each screen's visible texts and
 * saves its picture under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        Host.startServer();
        String token = System.getProperty("token", "");
        if (!token.isEmpty()) {
            Host.login(token, Host.api("/api/user/getUserBasicInfo", "token", token).getJSONArray("data").getJSONObject(0).getIntValue("userId"), false);
        }
        String name = System.getProperty("activity");
        if (name != null && !name.isEmpty()) {
            Host.bindServices();
            // the chat service that MainActivity, LoginActivity and SettingsActivity bind
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, XXService.class),
                    new ComponentName(app, XXService.class), Robolectric.setupService(XXService.class).onBind(null));
            Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), new Intent()).setup().get();
            settle();
            show(a.getWindow().getDecorView(), a.getClass().getSimpleName());
            return;
        }
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        settle();
        show(launch.getWindow().getDecorView(), "LaunchActivity");
        Activity main = Host.intoMain(launch);
        settle();
        show(main.getWindow().getDecorView(), "Main2Activity");
        // the announcement accepted, the invitation to the risk assessment put off
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.findViewById(d instanceof AnnounceDialog ? R.id.txtRight : R.id.txtLeft).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int tab : new int[]{R.id.radiobtnNuggets, R.id.radiobtnNews, R.id.radiobtnFind, R.id.radiobtnDynamic, R.id.radiobtnMine}) {
            TextView b = main.findViewById(tab);
            b.performClick();
            settle();
            show(main.getWindow().getDecorView(), "Main2Activity-" + main.getResources().getResourceEntryName(tab).substring(8));
        }
    }

    /** Runs the app for three seconds of its clock while its background work comes back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Prints the screen's texts and saves its picture; so too a dialog it shows. */
    static void show(View root, String name) throws Exception {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shot(d.getWindow().getDecorView(), name + "-" + d.getClass().getSimpleName());
            }
        }
        shot(root, name);
    }

    static void shot(View root, String name) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", Host.texts(root)));
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target/screens", name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
