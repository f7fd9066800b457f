package com.zalbera.jjrb.caifu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.service.StockService;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/**
 * What the tests share: the replacement server on the port the surefire settings give the app
 * (caifu.server.port), started once per JVM (when this class loads); waiting for the app's
 * background work while the main looper runs its callbacks; the way from the launcher to the main
 * screen, and the main screen on a tab; a screen's visible texts; a signed-in user (the seed user's
 * too); requests to the server as another client; a user's taps, pulls and the rows of lists; and a
 * few steps through the screens.
 */
public final class Host {
    /** The seed user 1's token. */
    public static final String TOKEN = "seed-token-user1";

    private Host() {
    }

    static { startServer(); }

    public static synchronized void startServer() {
        int port = Integer.getInteger("caifu.server.port", 8899);
        // Robolectric may load this class once per sandbox: the first one starts the server.
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            return;
        } catch (IOException notYet) {
            // kept where the tests of every sandbox find it (each sandbox loads its own Server class)
            System.getProperties().put(SERVER, Server.start(port));
        }
    }

    private static final String SERVER = "caifu.test.server";

    /** A field of the server's state, read by reflection since its sandbox may not be this one. */
    private static Object state(String field) {
        Object s = System.getProperties().get(SERVER);
        try {
            Field f = s.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(s);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The SMS code the server last sent to the phone, as the phone would show it. */
    public static String smsCode(String phone) {
        return (String) ((Map<?, ?>) state("sms")).get(phone);
    }

    /** The rows of one of the server's tables (users, tokens, captchas ...). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) ((Map<?, ?>) state("db")).get(name);
    }

    /** Builds the activity the given one started last, after checking it is of the expected class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Logs the seed user (userId 1) in with its token, writing the stores LoginActivity.toMain writes. */
    public static void seedLogin() {
        login(TOKEN, 1, false);
    }

    /** The next screen the activity started, passing over permission prompts. */
    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()) ? next(a) : i;
    }

    /** Grants the permissions the app asks for (Utils.requestPermission's and the others), so screens start no permission request. */
    public static void permit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays a list out tall and returns its row whose view textId shows text. */
    public static View row(View list, int textId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View t = g.getChildAt(i).findViewById(textId);
            if (t instanceof TextView && text.equals(((TextView) t).getText().toString())) return g.getChildAt(i);
        }
        return null;
    }

    /** The text view under root that shows text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Sends the input screen (InputActivity) the caller started with the title (if any) and body, and hands its result back. */
    public static void send(Activity caller, String title, String body) {
        Intent i = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity in = Robolectric.buildActivity(InputActivity.class, i).setup().get();
        if (title != null) {
            waitUntil(() -> ((TextView) in.findViewById(R.id.tvPublishContentType)).length() > 0);
            ((TextView) in.findViewById(R.id.editPublishContentTitle)).setText(title);
        }
        ((TextView) in.findViewById(R.id.editPublishContentText)).setText(body);
        in.findViewById(R.id.tvPublishContentSend).performClick();
        waitUntil(in::isFinishing);
        shadowOf(caller).receiveResult(i, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
    }

    /** Runs the main looper, its clock going on 10 ms a turn, until the condition holds, for at most thirty seconds (a loaded machine is slow). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds the app's StockService as Android would; Robolectric binds no service by itself. */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StockService.class),
                Robolectric.setupService(StockService.class).onBind(null));
    }

    /**
     * A first run's LaunchActivity as its user goes on: the version check and the delay, a drag to
     * each intro page and one past the last; returns the activity it then starts, set up.
     */
    public static Activity intoMain(Activity launch) {
        bindServices();
        ViewPager pager = launch.findViewById(R.id.viewLobbyPager);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pager.getAdapter() != null;
        });
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            drag(pager);
        }
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        try {
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drawn from right to left across the view. */
    static void drag(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, w = v.getWidth();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts a user sees under the view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Writes the stores the login screen writes on a login (ui/view/login/LoginActivity.toMain). */
    public static void login(String token, int userId, boolean isEval) {
        Application c = RuntimeEnvironment.getApplication();
        SPUtils.putUserInfo(c, Constants.TOKEN, token);
        SPUtils.putUserInfo(c, Constants.LOGIN_STATUS, Constants.LOGIN);
        Login login = new Login();
        login.token = token;
        login.expiresIn = String.valueOf(30 * Server.DAY);
        login.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(login);
        User user = new User();
        user.token = token;
        user.userId = userId;
        UserManager.saveUser(user);
        SPUtils.putUserInfo(c, Constants.USERID, String.valueOf(userId));
        SPUtils.putBooleanInfo(c, "isEval", isEval);
    }

    /** Posts a form to the server as another client would; returns its reply. */
    public static JSONObject api(String path, String... form) {
        try {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                b.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            URLConnection c = new URL("http://localhost:" + Integer.getInteger("caifu.server.port", 8899) + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return JSON.parseObject(in.useDelimiter("\\A").next());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a view shows (its TextViews, depth first), or for an AdapterView the texts of every row its adapter makes. */
    public static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof AdapterView) {
            Adapter a = ((AdapterView<?>) v).getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) b.append(shown(a.getView(i, null, (ViewGroup) v)));
        } else if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Taps the first row of the list that shows the text. */
    public static void tapRow(ListView l, String text) {
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View row = l.getAdapter().getView(i, null, l);
            if (shown(row).contains(text)) {
                l.performItemClick(row, i, l.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger that scrolls the list to its end, then pulls it further up (a pull-to-refresh list loads its next page). */
    public static void pullUp(View v) {
        ((ListView) ((PullToRefreshBase<?>) v).getRefreshableView()).scrollListBy(100000);
        int x = v.getWidth() / 2, y = v.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int d = 10; d <= 400; d += 10) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - d, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Runs the action, then waits until the list's adapter reports a change (a reply applied to the list). */
    public static void afterChange(AdapterView<?> l, Runnable action) {
        boolean[] changed = {false};
        DataSetObserver o = new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        };
        l.getAdapter().registerDataSetObserver(o);
        action.run();
        waitUntil(() -> changed[0]);
        l.getAdapter().unregisterDataSetObserver(o);
    }

    /** A token of seed user n (phone 1380000000n, password 123456), as the user's own device logs in. */
    public static String token(int userId) {
        return api("/api/open/v3/user/quickLogin", "phoneNo", "1380000000" + userId, "password", "e10adc3949ba59abbe56e057f20f883e")
                .getJSONObject("data").getString("token");
    }

    /**
     * A user's tap; xUtils drops a click that comes within 300 ms (of the computer's clock) of the one
     * before, whoever gave it. Then the main looper runs what the click posted (ButterKnife takes one
     * click a frame).
     */
    public static void tap(View v) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row of item i (headers apart) once the list has laid it out. */
    public static View row(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return pos >= list.getFirstVisiblePosition() && pos <= list.getLastVisiblePosition();
        });
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    /** The view of a list's row once the list shows it (laid out tall when the row lies beyond the screen). */
    public static View row(RecyclerView rv, int pos) {
        waitUntil(() -> {
            if (rv.findViewHolderForAdapterPosition(pos) == null || rv.hasPendingAdapterUpdates()) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 20000);
            }
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row of a list (a RecyclerView or ListView, or inside the given view) showing the text, once it shows. */
    public static View rowWith(View list, String text) {
        View[] row = new View[1];
        waitUntil(() -> {
            if ((row[0] = find(list, text)) == null && list instanceof RecyclerView) {
                // a row beyond the screen shows once the list is laid out tall
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 20000);
                row[0] = find(list, text);
            }
            return row[0] != null;
        });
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

    /** Waits until the list holds n rows. */
    public static void rows(RecyclerView rv, int n) {
        waitUntil(() -> rv.getAdapter().getItemCount() == n);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The app's first screen, Main2Activity, whose first tab is Nuggets (announcement already agreed to). */
    public static Main2Activity home() {
        SPUtils.putIntInfo(app(), Constants.ANNO, 1);
        return start(Main2Activity.class, null);
    }

    /** Opens the bank or trust chooser from the Nuggets tab and gives its view. */
    public static View chooser(Main2Activity a, int button) {
        tap(a.findViewById(button));
        waitUntil(() -> a.findViewById(R.id.radioAll) != null);
        return a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
    }

    /** A finger pulling the view down (or up, to load more) by 800 px, as on a pull-to-refresh list; then the screens' 1 s delay passes. */
    public static void pull(View v, boolean up) {
        drag(v, up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The finger of pull alone: the screens' delay has not passed yet. */
    public static void drag(View v, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f, dy = up ? -40 : 40;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + 20 * dy, 0));
    }

    /** Main2Activity, shown, with one of its five tab buttons clicked; StockService binds as the system would bind it. */
    public static Main2Activity main(int tab) {
        bindServices();
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().visible().get();
        a.findViewById(tab).performClick();
        waitUntil(() -> true);
        return a;
    }

    /** The News tab showing only the channel (as saved by channel management), and the screen its row with the title opens. */
    public static Intent news(int channel, String title) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "channels", "[{\"categoryId\":" + channel + ",\"categoryName\":\"c\",\"isFocus\":0}]");
        Main2Activity main = main(R.id.radiobtnNews);
        waitUntil(() -> main.findViewById(R.id.listview) != null && shown(main.findViewById(R.id.listview)).contains(title));
        tapRow(((PullToRefreshListView) main.findViewById(R.id.listview)).getRefreshableView(), title);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The replacement server started in this test JVM: tests read its state. */
    public static Server server() {
        return (Server) System.getProperties().get(SERVER);
    }

    /** The app's main screen with its fifth tab, Mine, shown. */
    public static Main2Activity mineTab() {
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        a.findViewById(R.id.radiobtnMine).performClick();
        waitUntil(() -> a.findViewById(R.id.layoutHelp) != null);
        return a;
    }

    /** Taps the view and starts the screen the tap asked for (null when it asked for none). */
    public static <T extends Activity> T open(Activity from, int viewId) {
        tap(from.findViewById(viewId));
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
        tap(search.findViewById(R.id.tvSearch));
        shadowOf(from).receiveResult(i, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
