/*
 * Changes the seed user's bank card through the screen opened from My assets. It checks that the
 * server's card row took the new account and kept the bank that was set before the screen opened.
 * The test edits the server's row in place and restores the account and bank in finally, so later
 * tests see the seed card even if an assertion fails.
 */
package com.zalbera.jjrb.caifu.ui.view.asset;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the bank card from My assets. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBankInfoActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void updatesTheSavedCard() {
        Host.seedLogin();
        // This is the server's own row object, so puts on it change what the screen loads, and the
        // assertions read the saved values from it directly.
        JSONObject card = Host.server().one("bankInfos", "userId", 1);
        String account = card.getString("bankAccount"), bank = card.getString("bankName");
        // A bank other than the list's first shows that the screen keeps the saved bank instead of
        // falling back to the first entry.
        card.put("bankName", "建设银行"); // not the first bank of the list
        try {
            UpdateBankInfoActivity a = Host.open(Host.open(Host.mineTab(), R.id.layoutAssets), R.id.layoutBankInfo);
            // The account field filling with the saved account marks the card as loaded.
            Host.waitUntil(() -> text(a, R.id.editUpdateBankInfoBankAccount).equals(account));
            assertEquals("建设银行", text(a, R.id.tvUpdateBankInfoBank));
            ((EditText) a.findViewById(R.id.editUpdateBankInfoBankAccount)).setText("6225880000009999");
            // Clearing the phone's entry lets the wait below see only the code sent for this
            // request.
            Host.server().sms.remove("13800000001");
            Host.tap(a.findViewById(R.id.btnUpdateBankInfoBankSMSVerify));
            Host.waitUntil(() -> Host.server().sms.containsKey("13800000001"));
            ((EditText) a.findViewById(R.id.editUpdateBankInfoBankSMSVerify)).setText(Host.server().sms.get("13800000001"));
            Host.tap(a.findViewById(R.id.btnUpdateBankInfoSubmit));
            Host.waitUntil(a::isFinishing);
            // Both fields are read from the same row after the screen finishes: the typed account
            // replaced the old one and the bank stayed.
            assertEquals("6225880000009999", card.getString("bankAccount"));
            assertEquals("建设银行", card.getString("bankName"));
        } finally {
            card.put("bankAccount", account);
            card.put("bankName", bank);
        }
    }
}
