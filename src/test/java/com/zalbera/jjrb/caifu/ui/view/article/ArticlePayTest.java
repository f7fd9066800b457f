/*
 * Opens the paid article by its title and checks that its body stays out of the WebView until it
 * is bought. A logged-in user first tries WeChat, which only leaves a trade record with payState
 * 0; after a refresh the article is still locked. The user then pays with points through a
 * confirmation dialog and sees the body load. A guest gets the locked screen and is sent to login
 * on buying. The locked state is judged by the pay view being visible and no data having been
 * loaded into the WebView.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.zalbera.jjrb.caifu.utils.Utils;

/** A paid report (article 111: 50 points or 9.90): locked until bought; points pay at once, WeChat finds no WeChat app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ArticlePayTest {
    static final String TITLE = "深度研报：理财净值化转型全景";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static ArticleDetailActivity open() {
        // Returns once the title has text, taken as the sign that the article has loaded.
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, Host.news(9, TITLE)).setup().visible().get();
        Host.waitUntil(() -> ((TextView) d.findViewById(R.id.tvArticleDetailTitle)).getText().length() > 0);
        return d;
    }

    @Test
    public void weChatLeavesItLockedPointsUnlockIt() {
        Host.permit();
        Host.seedLogin();
        ArticleDetailActivity d = open();
        View pay = d.findViewById(R.id.rgArticleDetailPayView);
        WebView web = (WebView) d.findViewById(R.id.webArticleDetailContent1);
        TextView points = (TextView) d.findViewById(R.id.rbArticleDetailScore);
        // The points price label gains a bracket once prices are loaded, and this is used as the
        // ready signal.
        Host.waitUntil(() -> points.getText().toString().contains("("));
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL());

        Host.tap(d.findViewById(R.id.btnArticleDetailBuy));
        AlertDialog ways = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.tap(ways.findViewById(R.id.rbChoosePayDialogWechat));
        Host.tap(ways.findViewById(R.id.tvChoosePayDialogPay));
        // The WeChat attempt is checked on the server: a trade for product 111 with payType weixin
        // and payState 0 must appear.
        Host.waitUntil(() -> Host.api("/api/myAsset/getTradeDetails", "token", Host.TOKEN).getJSONArray("data").stream()
                .anyMatch(o -> o.toString().contains("\"productId\":111") && o.toString().contains("\"payType\":\"weixin\"") && o.toString().contains("\"payState\":0")));
        Host.tap(d.findViewById(R.id.btnArticleDetailRefresh));
        // Refresh first clears the label and then fills it again; waiting for both keeps the
        // checks below from reading the state before the reload.
        Host.waitUntil(() -> !points.getText().toString().contains("("));
        Host.waitUntil(() -> points.getText().toString().contains("("));
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL());

        // With points chosen as the way to pay, the buy button opens a confirmation dialog instead
        // of the payment choices.
        Host.tap(points);
        Host.tap(d.findViewById(R.id.btnArticleDetailBuy));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The pay view hides once the purchase succeeds, and the body loaded afterwards must
        // contain the report's text.
        Host.waitUntil(() -> pay.getVisibility() == View.GONE);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("理财产品净值化转型已基本完成"));
    }

    @Test
    public void aGuestSeesItLockedAndIsAskedToLogInToBuy() {
        Host.permit();
        Utils.Logout(RuntimeEnvironment.getApplication());
        ArticleDetailActivity d = open();
        assertEquals(View.VISIBLE, d.findViewById(R.id.rgArticleDetailPayView).getVisibility());
        assertNull(shadowOf((WebView) d.findViewById(R.id.webArticleDetailContent1)).getLastLoadDataWithBaseURL());
        Host.tap(d.findViewById(R.id.btnArticleDetailBuy));
        // Buying as a guest starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }
}
