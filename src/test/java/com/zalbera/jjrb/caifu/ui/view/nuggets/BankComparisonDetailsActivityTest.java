/*
 * Checks the side-by-side comparison screens for bank and trust products. Products reach the local
 * comparison list either through the companion test's addFromDetail or by tapping add-compare on a
 * trust's detail page. The list screen, started with a bank or trust flag, selects two rows and
 * opens the matching comparison screen. The bank test fills the blank third column from the
 * product chooser, removes the first column by tapping its name and checks that the blank column
 * returns; another test starts the bank screen with an id the server lacks.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** Two or three bank or trust products side by side, from the comparison list. */
@RunWith(RobolectricTestRunner.class)
public class BankComparisonDetailsActivityTest {

    @Test
    public void selectedProductsAreComparedAndAThirdIsAdded() {
        FinancialProductsComparisonListActivityTest.addFromDetail("B001");
        FinancialProductsComparisonListActivityTest.addFromDetail("B006");
        FinancialProductsComparisonListActivity l = start(FinancialProductsComparisonListActivity.class, new Intent().putExtra(Constants.ACTIVITY_FLAG, "bank"));
        RecyclerView rv = (RecyclerView) l.findViewById(R.id.recyclerView);
        rows(rv, 2);
        // Both rows are selected so the comparison button has two products to pass on.
        tap(row(rv, 0).findViewById(R.id.imgAddAndDel));
        tap(row(rv, 1).findViewById(R.id.imgAddAndDel));
        tap(l.findViewById(R.id.btnComparison));
        BankComparisonDetailsActivity d = next(l, BankComparisonDetailsActivity.class);
        RecyclerView cols = (RecyclerView) d.findViewById(R.id.recyclerView);
        rows(cols, 3); // two products and the blank column
        assertEquals("招银美元理财", text(row(cols, 1), R.id.productName));
        tap(row(cols, 2).findViewById(R.id.imgAdd));
        // The add button opens a dialog; item 0 of its ListView is clicked through the list's
        // click listener and should start ChooseProductActivity.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(0);
        ChooseProductActivity c = next(d, ChooseProductActivity.class);
        RecyclerView products = (RecyclerView) c.findViewById(R.id.recyclerView);
        rows(products, 7);
        tap(rowWith(products, "建信安鑫一年").findViewById(R.id.imgAddAndDel)); // "detail" takes one product only
        tap(c.findViewById(R.id.txtAddCompare));
        // The chosen product fills column 2 once its detail arrives, hence the polled wait.
        Host.waitUntil(() -> text(row(cols, 2), R.id.productName).equals("建信安鑫一年"));
        tap(row(cols, 0).findViewById(R.id.productName)); // a name tap takes its column out
        // With column 0 gone, the second product moves to index 0 and the added one to 1, so there
        // are still three columns and index 2 is the blank one again, with its add button showing.
        rows(cols, 3);
        assertEquals("招银美元理财", text(row(cols, 0), R.id.productName));
        assertEquals(android.view.View.VISIBLE, row(cols, 2).findViewById(R.id.imgAdd).getVisibility());
    }

    @Test
    public void aProductTheServerNoLongerHasLeavesOnlyTheBlankColumn() {
        // B099 is not on the server, so the screen should build no product column, only the blank
        // one.
        BankComparisonDetailsActivity d = start(BankComparisonDetailsActivity.class, new Intent().putExtra("list", new ArrayList<>(Collections.singletonList("B099"))));
        RecyclerView cols = (RecyclerView) d.findViewById(R.id.recyclerView);
        rows(cols, 1);
        assertEquals(android.view.View.VISIBLE, row(cols, 0).findViewById(R.id.imgAdd).getVisibility());
    }

    @Test
    public void trustsAreComparedSideBySide() {
        for (String id : new String[]{"T001", "T003"}) {
            TrustProductIntroduceActivity t = start(TrustProductIntroduceActivity.class, new Intent().putExtra("id", id));
            // Add-compare is tapped only after the trust's detail has filled its name.
            Host.waitUntil(() -> !text(t.getWindow().getDecorView(), R.id.txtName).isEmpty());
            tap(t.findViewById(R.id.txtAddCompare));
        }
        FinancialProductsComparisonListActivity l = start(FinancialProductsComparisonListActivity.class, new Intent().putExtra(Constants.ACTIVITY_FLAG, "trust"));
        RecyclerView rv = (RecyclerView) l.findViewById(R.id.recyclerView);
        rows(rv, 2);
        tap(row(rv, 0).findViewById(R.id.imgAddAndDel));
        tap(row(rv, 1).findViewById(R.id.imgAddAndDel));
        tap(l.findViewById(R.id.btnComparison));
        TrustComparisonDetailsActivity d = next(l, TrustComparisonDetailsActivity.class);
        RecyclerView cols = (RecyclerView) d.findViewById(R.id.recyclerView);
        rows(cols, 3);
        // Each name must be found among the columns; rowWith is called for that check alone.
        rowWith(cols, "中信信托·稳盈1号");
        rowWith(cols, "华润信托·证券精选");
    }
}
