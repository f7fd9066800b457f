/*
 * Opens the detail page of trust T001 and follows its links: the related company rows lead to
 * their notices, and there are also the capital-use page, the issuing company's page and the buy
 * button, which requires a login. The field initializer builds the activity for each test. v is
 * its decor view, used to read text anywhere on the page.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trust product's page: its related companies, capital use and issuer. */
@RunWith(RobolectricTestRunner.class)
public class TrustProductIntroduceActivityTest {
    TrustProductIntroduceActivity d = start(TrustProductIntroduceActivity.class, new Intent().putExtra("id", "T001"));
    View v = d.getWindow().getDecorView();

    @Test
    public void showsTheTrustItsCompaniesAndCapitalUse() {
        // The product name filling in is taken as the sign that the page has loaded.
        Host.waitUntil(() -> text(v, R.id.txtName).equals("中信信托·稳盈1号"));
        RecyclerView companies = (RecyclerView) d.findViewById(R.id.recyclerView2);
        rows(companies, 2);
        tap(row(companies, 1).findViewById(R.id.layoutItemView));
        // The second company row opens its publicity page, whose info list holds two entries.
        InfoPublicityActivity p = next(d, InfoPublicityActivity.class);
        rows((RecyclerView) p.findViewById(R.id.recyclerViewInfo), 2); // 京城建设集团's court notice and special attention
        tap(d.findViewById(R.id.layoutCapitalOperate));
        CapitalOperationActivity c = next(d, CapitalOperationActivity.class);
        assertEquals("京城建设集团", text(c.getWindow().getDecorView(), R.id.txtCompanyName));
        tap(d.findViewById(R.id.txtBuyFromDot));
        assertEquals(LoginActivity.class.getName(), next(d).getComponent().getClassName()); // trusts are bought logged in
    }

    @Test
    public void companyCountsStandUnderTheirOwnLabels() {
        // rowWith finds the company's row by its name. Each count is shown under its own label,
        // with the label's prefix written into the text.
        View c = rowWith(d.findViewById(R.id.recyclerView2), "京城建设集团"); // one court notice, no penalty
        assertEquals("法律诉讼件数：1", text(c, R.id.lawsuitTimes));
        assertEquals("行政处罚次数：0", text(c, R.id.penaltyTimes));
    }

    @Test
    public void issuingCompanyShowsItsRegistrationAndNotices() {
        Host.waitUntil(() -> text(v, R.id.txtName).length() > 0);
        tap(d.findViewById(R.id.layoutIssuingTrust));
        IssuingBankActivity b = next(d, IssuingBankActivity.class);
        // The registered capital text shows the issuer page has loaded before its tabs are
        // switched.
        Host.waitUntil(() -> text(b.getWindow().getDecorView(), R.id.txtRegisteredCapital).equals("112.76亿元"));
        tap(b.findViewById(R.id.radioInfo));
        rows((RecyclerView) b.findViewById(R.id.recyclerViewInfo), 2);
        // Each tab has its own list, and each list holds two rows here.
        tap(b.findViewById(R.id.radioNews));
        rows((RecyclerView) b.findViewById(R.id.recyclerViewNews), 2);
    }
}
