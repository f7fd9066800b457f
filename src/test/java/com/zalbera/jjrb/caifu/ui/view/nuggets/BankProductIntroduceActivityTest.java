/*
 * Drives a bank product's detail page, started with an id extra, against the stub server. The
 * detail helper starts the page and waits for the name to fill; most tests then tap a control and
 * check the screen, a toast, the next started intent, the local database or the server's data
 * through api calls. They cover the figures shown and the browse history, follow and like round
 * trips, comments, the earnings calculator including an amount above two billion, the local
 * comparison list, buying, the risk and issuing-bank pages, more products of the same bank and
 * share counting.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.xudq.rxbella.bean.HistoryRecords;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.ui.view.assessment.RecommendProductActivity;
import com.zalbera.jjrb.caifu.ui.view.common.ReplyCommentsActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A bank product's page, as the product rows open it. */
@RunWith(RobolectricTestRunner.class)
public class BankProductIntroduceActivityTest {
    /**
     * The page under test; detail sets it, and detailText reads from its decor view.
     */
    BankProductIntroduceActivity d;

    /**
     * Polls until txtName is non-empty, so each test that calls this starts after the product's
     * data has reached the screen.
     */
    void detail(String uuid) {
        d = start(BankProductIntroduceActivity.class, new Intent().putExtra("id", uuid));
        Host.waitUntil(() -> !text(d.getWindow().getDecorView(), R.id.txtName).isEmpty());
    }

    String detailText(int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    @Test
    public void showsTheProductAndKeepsTheBrowse() {
        login(TOKEN, 1, true);
        detail("B003");
        assertEquals("4.1%", detailText(R.id.txtExpectedProfitRate));
        assertEquals("建设银行", detailText(R.id.txtBankName));
        assertEquals("募集剩余10" + d.getString(R.string.tian), detailText(R.id.txtRemainDay));
        assertEquals("2050.0" + d.getString(R.string.yuan), detailText(R.id.txtCalc));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutMatchedDegree).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.imgRisk).getVisibility());
        // The first row the history DAO loads is expected to be this product, stored with the
        // zaishou status string.
        List<HistoryRecords> h = App.getInstance().getDaoSession().getHistoryRecordsDao().loadAll();
        assertEquals("B003", h.get(0).getUuid());
        assertEquals(d.getString(R.string.zaishou), h.get(0).getStatus());
    }

    @Test
    public void followAndLikeReachTheServer() {
        login(TOKEN, 1, true);
        detail("B002");
        tap(d.findViewById(R.id.imgCollection));
        Host.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow list is fetched straight from the server with the seed token, so this check
        // reads the server, not the screen.
        assertTrue(api("/api/v3/bank/getBankFollowList?token=seed-token-user1").toString().contains("B002"));
        tap(d.findViewById(R.id.imgCollection));
        Host.waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(api("/api/v3/bank/getBankFollowList?token=seed-token-user1").toString().contains("B002"));
        tap(d.findViewById(R.id.txtFabulous));
        Host.waitUntil(() -> detailText(R.id.txtFabulous).equals("1"));
        tap(d.findViewById(R.id.txtFabulous));
        Host.waitUntil(() -> detailText(R.id.txtFabulous).equals("0"));
        // Like and then unlike; the server's likeTimes must be back at 0, not just the label.
        assertTrue(api("/api/open/v3/bank/getBankDetail?id=B002").toString().contains("\"likeTimes\":0"));
    }

    @Test
    public void commentsAreAddedLikedOpenedAndDeleted() {
        login(TOKEN, 1, true);
        detail("B006");
        tap(d.findViewById(R.id.imgMessage));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editContent)).setText("收益按日计算吗");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSend));
        RecyclerView rv = (RecyclerView) d.findViewById(R.id.recyclerView);
        rows(rv, 1);
        assertEquals("收益按日计算吗", text(row(rv, 0), R.id.txtContent));
        tap(row(rv, 0).findViewById(R.id.txtLike));
        // The count check keeps row(rv, 0) from being read while the list reloads after the like.
        Host.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && text(row(rv, 0), R.id.txtLike).equals("1"));
        tap(row(rv, 0));
        Intent i = next(d);
        assertEquals(ReplyCommentsActivity.class.getName(), i.getComponent().getClassName());
        assertFalse(i.getStringExtra("commentId").isEmpty());
        tap(row(rv, 0).findViewById(R.id.txtDelete));
        // After the delete the comment list must be empty again.
        rows(rv, 0);
    }

    @Test
    public void calculatorComputesTheEarnings() {
        detail("B001");
        tap(d.findViewById(R.id.txtCalc));
        View c = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Types 10000 as a one and four zeros; 36.92 is the result expected for B001, and it is
        // also copied onto the page's txtCalc.
        tap(c.findViewById(R.id.txtOne));
        for (int k = 0; k < 4; k++) tap(c.findViewById(R.id.txtZero));
        tap(c.findViewById(R.id.btnCalc));
        assertEquals("36.92", text(c, R.id.txtOutput));
        assertEquals("36.92" + d.getString(R.string.yuan), detailText(R.id.txtCalc));
    }

    @Test
    public void calculatorTakesAnAmountAboveTwoBillion() {
        detail("B001");
        tap(d.findViewById(R.id.txtCalc));
        View c = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(c.findViewById(R.id.txtTwo));
        tap(c.findViewById(R.id.txtTwo));
        // Twenty-two and eight zeros is 2,200,000,000, above Integer.MAX_VALUE of 2,147,483,647,
        // so the test passes only if the amount is not held in an int; 8121917.81 is about 220000
        // times the 36.92 of 10000.
        for (int k = 0; k < 8; k++) tap(c.findViewById(R.id.txtZero));
        tap(c.findViewById(R.id.btnCalc));
        assertEquals("8121917.81", text(c, R.id.txtOutput));
    }

    @Test
    public void addsToTheLocalComparisonOnce() {
        detail("B001");
        // The first add stores the product in the comparison DAO and sets the count to 1.
        tap(d.findViewById(R.id.txtAddCompare));
        assertEquals("1", detailText(R.id.txtComparisonNum));
        assertEquals("高", App.getInstance().getDaoSession().getCompareBankDao().loadAll().get(0).getProfit());
        // A second add must be refused with the yizaiduibiqingdan toast and leave the count at 1,
        // so a product is stored only once.
        tap(d.findViewById(R.id.txtAddCompare));
        assertEquals(d.getString(R.string.yizaiduibiqingdan), ShadowToast.getTextOfLatestToast());
        assertEquals("1", detailText(R.id.txtComparisonNum));
    }

    @Test
    public void buyRecordsTheClickAndOpensTheProductPage() {
        detail("B005");
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutAssessment).getVisibility()); // logged out: no match degree
        tap(d.findViewById(R.id.txtBuyFromDot));
        Intent i = next(d);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Buying opens the product's web page with ACTION_VIEW, and the click is also reported,
        // raising payTimes to 1 on the server.
        assertTrue(i.getDataString().endsWith("/m/product/B005"));
        Host.waitUntil(() -> api("/api/open/v3/bank/getBankDetail?id=B005").toString().contains("\"payTimes\":1"));
        tap(d.findViewById(R.id.txtAssessment));
        // With no login, the assessment link starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(d).getComponent().getClassName());
    }

    @Test
    public void buyBeforeTheDetailIsThereOpensNothing() {
        // No wait here: B099 has no detail on the server, and the buy tap is expected to start no
        // activity at all.
        d = start(BankProductIntroduceActivity.class, new Intent().putExtra("id", "B099"));
        tap(d.findViewById(R.id.txtBuyFromDot));
        assertNull(next(d));
    }

    @Test
    public void riskIconOpensThePublicity() {
        detail("B003");
        tap(d.findViewById(R.id.imgRisk));
        InfoPublicityActivity p = next(d, InfoPublicityActivity.class);
        // The publicity page shows the risk warning text.
        assertEquals("本产品不保证本金和收益", text(p.getWindow().getDecorView(), R.id.txtRiskWarning));
    }

    @Test
    public void issuingBankShowsSurveyNewsAndNotices() {
        detail("B001");
        tap(d.findViewById(R.id.layoutIssuingBank));
        IssuingBankActivity b = next(d, IssuingBankActivity.class);
        View v = b.getWindow().getDecorView();
        // The issuing-bank survey loads after the page opens, so its bank name is polled for.
        Host.waitUntil(() -> text(v, R.id.txtBankName).equals("招商银行股份有限公司"));
        tap(b.findViewById(R.id.radioNews));
        RecyclerView news = (RecyclerView) b.findViewById(R.id.recyclerViewNews);
        rows(news, 2);
        tap(row(news, 0).findViewById(R.id.layoutItemView));
        DetailActivity n = next(b, DetailActivity.class);
        Host.waitUntil(() -> text(n.getWindow().getDecorView(), R.id.txtContentTitle).equals("招商银行发布年度理财报告"));
        tap(b.findViewById(R.id.radioInfo));
        RecyclerView info = (RecyclerView) b.findViewById(R.id.recyclerViewInfo);
        rows(info, 1);
    }

    @Test
    public void moreOffersProductsOfTheSameBank() {
        login(TOKEN, 1, true);
        detail("B006");
        tap(d.findViewById(R.id.imgRight));
        // imgRight opens a dialog whose first choice starts RecommendProductActivity, expected to
        // list two products.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtChoose1));
        RecommendProductActivity r = next(d, RecommendProductActivity.class);
        rows((RecyclerView) r.findViewById(R.id.recyclerView), 2);
    }

    @Test
    public void shareIsCountedOnTheProduct() {
        login(TOKEN, 1, true);
        detail("B004");
        tap(d.findViewById(R.id.imgShare));
        // Sharing is checked only through the server's repostTimes reaching 1.
        Host.waitUntil(() -> api("/api/open/v3/bank/getBankDetail?id=B004").toString().contains("\"repostTimes\":1"));
    }
}
