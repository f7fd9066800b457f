/*
 * Tests the withdrawal screen opened from My assets against the test server, with the seed user
 * logged in before each test. A withdrawal confirmed with the SMS code becomes a row in the
 * server's withdrawals. A wrong code shows the server's message as a toast. Typing in the amount
 * field rewrites the field and the fee line at once. After each test, rows added past the seed ids
 * are removed so the next test sees only seed data.
 */
package com.zalbera.jjrb.caifu.ui.view.asset;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing cash from My assets, confirmed with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ApplyDrawCashActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
    }

    @After
    public void dropNewRows() {
        // Only trades past id 1003 that carry the withdrawal description, and withdrawals past id
        // 1001, are dropped, so seed rows stay.
        Host.server().t("trades").removeIf(t -> t.getIntValue("tradeOrderId") > 1003 && "提现".equals(t.getString("des")));
        Host.server().t("withdrawals").removeIf(w -> w.getIntValue("withdrawCashId") > 1001);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen as My assets opens it, with its user loaded (the loading dialog gone). */
    static ApplyDrawCashActivity open() {
        Activity assets = Host.open(Host.mineTab(), R.id.layoutAssets);
        // Waiting for the balance text means the withdrawal screen opens after the assets reply
        // has arrived.
        Host.waitUntil(() -> !text(assets, R.id.txtAccountBalance).isEmpty());
        ApplyDrawCashActivity a = Host.open(assets, R.id.layoutAccountPresentation);
        // The screen shows a loading dialog until its user is loaded; callers type only after it
        // has closed.
        Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /** Types the amount, asks for the SMS code and types the code the phone got (or the one given). */
    static void enter(Activity a, String money, String code) {
        ((EditText) a.findViewById(R.id.editApplyDrawCashMoney)).setText(money);
        // Clearing the phone's entry first lets the wait below tell a fresh code from one left
        // over by an earlier request.
        Host.server().sms.remove("13800000001");
        Host.tap(a.findViewById(R.id.btnApplyDrawCashSMSVerify));
        Host.waitUntil(() -> Host.server().sms.containsKey("13800000001"));
        ((EditText) a.findViewById(R.id.editApplyDrawCashSMSVerify)).setText(code != null ? code : Host.server().sms.get("13800000001"));
        Host.tap(a.findViewById(R.id.btnApplyDrawCashSubmit));
    }

    @Test
    public void withdrawsWithTheSmsCode() {
        ApplyDrawCashActivity a = open();
        enter(a, "10", null);
        Host.waitUntil(a::isFinishing);
        // The new row is found by user 1 and state 0, and its money must equal the 10 typed.
        assertEquals(10.0, Host.server().where("withdrawals", w -> w.getIntValue("userId") == 1 && w.getIntValue("state") == 0).get(0).getDoubleValue("money"), 0);
    }

    @Test
    public void aWrongCodeShowsTheServerMessage() {
        ApplyDrawCashActivity a = open();
        enter(a, "10", "000000x");
        Host.waitUntil(() -> "server : 验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAmountAboveTheBalanceIsCutAndTheFeeFollows() {
        ApplyDrawCashActivity a = open();
        assertEquals("140.50元", text(a, R.id.tvApplyDrawCashMaxValue));
        ((EditText) a.findViewById(R.id.editApplyDrawCashMoney)).setText("1000");
        // Typing 1000 leaves 100 in the field and raises a toast; the fee line follows the cut
        // amount, 1% of 100 giving 1.00.
        assertEquals("100", text(a, R.id.editApplyDrawCashMoney));
        assertEquals(a.getString(R.string.app_tag_draw_money2), ShadowToast.getTextOfLatestToast());
        assertEquals("手续费1.00元（费率1%）", text(a, R.id.tvApplyDrawCashMoneyTag));
    }

    @Test
    public void aLeadingDotCountsAsNoAmount() {
        ApplyDrawCashActivity a = open();
        ((EditText) a.findViewById(R.id.editApplyDrawCashMoney)).setText(".");
        // A lone dot counts as no amount, so the fee reads 0.00 instead of failing to parse.
        assertEquals("手续费0.00元（费率1%）", text(a, R.id.tvApplyDrawCashMoneyTag));
    }
}
