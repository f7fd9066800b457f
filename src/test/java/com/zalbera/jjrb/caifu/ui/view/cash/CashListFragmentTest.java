/*
 * Runs the cash module inside MainActivity and the product detail screen against the test server.
 * The first test searches the bank product list by bank name, opens one result's detail and backs
 * out of the search. The second shows that Follow sends a logged-out user to LoginActivity. It
 * then stores a login by hand, follows and unfollows a product, and checks the count and the
 * server's followed list. The cached user is cleared before each test so each starts logged out.
 */
package com.zalbera.jjrb.caifu.ui.view.cash;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cash module of the registered MainActivity: product lists with their search, and product details. */
@RunWith(RobolectricTestRunner.class)
public class CashListFragmentTest {

    @Before
    public void loggedOut() {
        UserManager.user = null; // the login cache outlives a test; each test starts with empty stores
    }

    /**
     * The list carries header views, so the count comes from the wrapped adapter to give data rows
     * only.
     */
    static int rows(ListView lv) {
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount();
    }

    static void open(ListView lv, int row) {
        // performItemClick takes adapter positions, which count headers first, so data row n sits
        // at header count plus n.
        int pos = lv.getHeaderViewsCount() + row;
        lv.performItemClick(null, pos, lv.getAdapter().getItemId(pos));
    }

    @Test
    public void bankListSearchesByConditionAndOpensTheDetail() {
        // MainActivity binds XXService; registering the service's binder for that component lets
        // the bind succeed under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app(), XXService.class),
                Robolectric.setupService(XXService.class).onBind(null)); // the chat service MainActivity binds
        MainActivity a = start(MainActivity.class, null);
        tap(a.findViewById(R.id.radiobtnLicaiCash));
        EditText bank = (EditText) a.findViewById(R.id.editProductFilterHeadBank);
        // The bank field lives in a header of the product list, so walking up its parents reaches
        // the ListView that holds it.
        View v = bank;
        while (!(v instanceof ListView)) v = (View) v.getParent();
        ListView list = (ListView) v;
        // Seven products load before the search; the "招商" search then leaves two results.
        Host.waitUntil(() -> rows(list) == 7);
        bank.setText("招商");
        tap(list.findViewById(R.id.btnProductFilterSearch));
        CashProductSearchResultActivity s = next(a, CashProductSearchResultActivity.class);
        // The results view nests a standard list under android.R.id.list.
        ListView found = (ListView) s.findViewById(R.id.listCashProductSearchResultView).findViewById(android.R.id.list);
        Host.waitUntil(() -> rows(found) == 2);
        assertEquals(s.getString(R.string.app__search_result_), text(s.getWindow().getDecorView(), R.id.tvCashProductSearchResultInfo));
        // Opens the second of the two results; the detail title must become that product's name.
        open(found, 1);
        CashProductDetailActivity d = next(s, CashProductDetailActivity.class);
        Host.waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tvCashProductDetailTitle).equals("招银美元理财"));
        tap(s.findViewById(R.id.imgBack));
        assertTrue(s.isFinishing());
    }

    @Test
    public void followNeedsLoginAndCountsTheFollower() {
        // Both detail screens start from the same extras, so the second shows the product the
        // first did.
        Intent trust = new Intent().putExtra("type", 2).putExtra("id", 13);
        CashProductDetailActivity d = start(CashProductDetailActivity.class, trust);
        tap(d.findViewById(R.id.btnCashProductDetailFollow));
        // Without a login, Follow's only effect checked here is starting LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(d).getComponent().getClassName());
        // A Login and a User holding the seed token and user id 1 make the next detail screen
        // count as logged in.
        Login l = new Login();
        l.token = "seed-token-user1";
        l.expiresIn = "86400000";
        l.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(l);
        User u = new User();
        u.token = l.token;
        u.userId = 1;
        UserManager.saveUser(u);
        CashProductDetailActivity e = start(CashProductDetailActivity.class, trust);
        View v = e.getWindow().getDecorView();
        // the product loaded (its follower count shown), not yet followed
        Host.waitUntil(() -> !text(v, R.id.tvCashProductDetailFollowed).isEmpty()
                && text(v, R.id.btnCashProductDetailFollow).equals(e.getString(R.string.app_follow_product)));
        tap(e.findViewById(R.id.btnCashProductDetailFollow));
        Host.waitUntil(() -> text(v, R.id.btnCashProductDetailFollow).equals(e.getString(R.string.app_followed_product)));
        // After following, the count shows 1 and the server's followed list of type 2 names the
        // product.
        assertEquals(String.format(e.getString(R.string.app__followed_count), 1), text(v, R.id.tvCashProductDetailFollowed));
        assertTrue(api("/api/finance/getAttFinanceList?token=seed-token-user1&type=2").toString().contains("华润信托·证券精选"));
        // A second tap unfollows, which puts the button text back.
        tap(e.findViewById(R.id.btnCashProductDetailFollow));
        Host.waitUntil(() -> text(v, R.id.btnCashProductDetailFollow).equals(e.getString(R.string.app_follow_product)));
    }
}
