/*
 * Shows that RecommendProductActivity's filter drawer belongs to it alone. Both screens are
 * started in one test, so they live at the same time. A bank chosen and confirmed in
 * FinancialProductsComparisonListActivity's drawer leaves this screen's seven products in place
 * even when this screen asks the server again. The same choice made in its own drawer cuts the
 * list to two.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.ui.view.nuggets.FinancialProductsComparisonListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommended, same-bank and hot product lists and their filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class RecommendProductActivityTest {

    @Test
    public void onlyItsOwnFilterChangesTheList() {
        RecommendProductActivity r = start(RecommendProductActivity.class, new Intent().putExtra("title", app().getString(R.string.remenchanpin))
                .putExtra("filter1", "").putExtra("filter2", "").putExtra(Constants.ACTIVITY_FLAG, "bank"));
        RecyclerView rv = (RecyclerView) r.findViewById(R.id.recyclerView);
        rows(rv, 7);
        assertEquals("工银进取一号", text(row(rv, 0), R.id.txtName)); // hot: highest rate first
        // the comparison list's filter, open at the same time, is not this screen's
        FinancialProductsComparisonListActivity l = start(FinancialProductsComparisonListActivity.class, new Intent().putExtra(Constants.ACTIVITY_FLAG, "bank"));
        View f = l.findViewById(R.id.layoutDrawerContent);
        RecyclerView banks = (RecyclerView) f.findViewById(R.id.recyclerView1);
        Host.waitUntil(() -> banks.getAdapter().getItemCount() > 0);
        tap(rowWith(banks, "招商银行").findViewById(R.id.txtContent));
        tap(f.findViewById(R.id.btn_confirm));
        // The new first row shows that the screen asked again. The count still at 7 shows that the
        // other screen's bank choice never reached this query.
        tap(r.findViewById(R.id.txtRankInitialAmount)); // asks with whatever filter the screen holds now
        Host.waitUntil(() -> text(row(rv, 0), R.id.txtName).equals("招银美元理财"));
        assertEquals(7, rv.getAdapter().getItemCount());
        View own = r.findViewById(R.id.layoutDrawerContent);
        RecyclerView ownBanks = (RecyclerView) own.findViewById(R.id.recyclerView1);
        // The drawer's banks arrive in a reply; waiting keeps rowWith from searching an empty
        // list.
        Host.waitUntil(() -> ownBanks.getAdapter().getItemCount() > 0);
        tap(rowWith(ownBanks, "招商银行").findViewById(R.id.txtContent));
        tap(own.findViewById(R.id.btn_confirm));
        // Only the screen's own confirm narrows the list, here to the two products of the chosen
        // bank.
        rows(rv, 2);
    }
}
