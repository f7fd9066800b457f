/*
 * Opens article detail screens against a local server and checks both the screen and the server's
 * record of the same article. The helper article reads a record through the API with a fixed
 * token, so server state can be compared before and after each action. One test logs out, logs in
 * from the article and expects the favourite flag to follow. The other drives one screen through
 * font size, pictures, like, favourite, share, repost and the rating dialog shown on leaving.
 * Results between screens built separately are handed back by hand with receiveResult.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.common.ImageActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivityTest;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reading an article opened from the News tab: text, font size, pictures, like, favourite, share, repost, rating on leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ArticleDetailTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Always asks with Host.TOKEN, so per-user flags such as isCurUserStored describe that token's
     * user, whoever the screen is logged in as.
     */
    static JSONObject article(int id) {
        return Host.api("/api/open/v3/article/queryArticleByArticleId", "id", "" + id, "token", Host.TOKEN).getJSONObject("data");
    }

    @Test
    public void aLoginFromTheArticleShowsItsOwnFavourite() {
        Host.permit();
        Utils.Logout(RuntimeEnvironment.getApplication());
        // The server already records article 101 as stored; later, the open screen must show this
        // once the login is done.
        assertEquals(1, article(101).getIntValue("isCurUserStored"));
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, Host.news(5, "央行下调存款准备金率0.25个百分点")).setup().visible().get();
        // Waits for the loaded article so that the favourite tap runs against it.
        Host.waitUntil(() -> d.mArticle != null);
        Host.tap(d.findViewById(R.id.tvArticleDetailFavorite));
        // As a guest, the favourite tap opens the login screen instead of favouriting.
        assertEquals(LoginActivity.class.getName(), Host.next(d).getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication(); // the chat service the login binds
        // Binding the chat service is answered with this service's binder, so the login flow's
        // bind call completes under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, XXService.class),
                new ComponentName(app, XXService.class), Robolectric.setupService(XXService.class).onBind(null));
        LoginActivityTest.login("13800000001", "123456");
        // The same article screen, still open, must refresh its stored flag after the login; no
        // new screen is built.
        Host.waitUntil(() -> d.mArticle.isCurUserStored == 1);
    }

    @Test
    public void readResizeViewPicturesLikeFavouriteShareRepostAndRate() throws Exception {
        Host.permit();
        Host.seedLogin();
        // Repost count read before any action, as the base for the later checks.
        int reposts = article(112).getIntValue("repostTimes");
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, Host.news(9, "研报速递：四月信托市场回顾")).setup().visible().get();
        TextView title = (TextView) d.findViewById(R.id.tvArticleDetailTitle);
        Host.waitUntil(() -> title.getText().length() > 0);
        assertEquals("研报速递：四月信托市场回顾", title.getText().toString());
        WebView web = (WebView) d.findViewById(R.id.webArticleDetailContent1);
        // The body is loaded into the WebView as data, so the text is looked for in the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("四月集合信托发行规模环比回升"));

        Host.tap(d.findViewById(R.id.imgArticleDetailFontSize));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((SeekBar) pop.getContentView().findViewById(R.id.seekbarTextSizeChange)).setProgress(3);
        assertEquals(200, web.getSettings().getTextZoom());
        assertEquals(200, SPUtils.getIntInfo(d, "fontSize"));
        pop.dismiss();

        Object page = shadowOf(web).getJavascriptInterface("article");
        // Calls the page's JavaScript bridge directly. The current picture, b.png, stands at index
        // 1 of the bar-separated list a.png|b.png, so the picture screen opens at position 1.
        page.getClass().getMethod("showImages", String.class, String.class).invoke(page, "http://localhost/b.png", "http://localhost/a.png|http://localhost/b.png");
        Intent pictures = shadowOf(d).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(1, pictures.getIntExtra("position", 0));

        TextView like = (TextView) d.findViewById(R.id.txtFabulous);
        Host.tap(like);
        // The like count shown becomes 1 once the server accepts the like.
        Host.waitUntil(() -> "1".equals(like.getText().toString()));
        Host.tap(d.findViewById(R.id.tvArticleDetailFavorite));
        Host.waitUntil(() -> d.getString(R.string.app_success_favorite).equals(ShadowToast.getTextOfLatestToast()));
        Host.tap(d.findViewById(R.id.imgShare));
        // Share is tapped without a check; the repost tap then starts the input screen taken next.
        Host.tap(d.findViewById(R.id.tvArticleDetailRepeat));
        Intent repost = shadowOf(d).getNextStartedActivity();
        InputActivity in = Robolectric.buildActivity(InputActivity.class, repost).setup().get();
        Host.tap(in.findViewById(R.id.tvPublishContentSend));
        Host.waitUntil(in::isFinishing);
        // The input screen was built separately, so its result is handed back by hand; without
        // this the repost label would not be updated.
        shadowOf(d).receiveResult(repost, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        assertEquals(String.format(d.getString(R.string._repeat_), reposts + 1), ((TextView) d.findViewById(R.id.tvArticleDetailRepeat)).getText().toString());
        Host.waitUntil(() -> article(112).getIntValue("repostTimes") == reposts + 2);
        JSONObject a = article(112);
        // The three flags are joined into one string, so a single assertion reports all of them
        // when one is wrong.
        assertEquals("1 1 1", a.get("isLike") + " " + a.get("likeTimes") + " " + a.get("isCurUserStored"));

        // Leaving opens the rating dialog instead of finishing at once; the screen finishes only
        // after a choice is submitted.
        Host.tap(d.findViewById(R.id.imgArticleDetailBack));
        Dialog rating = ShadowDialog.getLatestDialog();
        Host.tap(rating.findViewById(R.id.layoutCha));
        Host.tap(rating.findViewById(R.id.tvSubmit));
        Host.waitUntil(d::isFinishing);
        assertEquals(d.getString(R.string.app_think_you_for_join), ShadowToast.getTextOfLatestToast());
        assertEquals(0, article(112).getIntValue("isFeedback"));
    }
}
