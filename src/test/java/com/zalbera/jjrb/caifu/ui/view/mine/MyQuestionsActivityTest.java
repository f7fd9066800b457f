/*
 * Covers the my-questions screen from the Mine tab: before each test it logs in, opens the screen
 * into field a and waits for a known question row. One test switches to the answers list and finds
 * a known answer; the other opens the category filter dialog, picks a category and expects the
 * question list to empty and the dialog to close.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.dialog.FilterDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My questions and answers from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionsActivityTest {
    MyQuestionsActivity a;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void open() {
        Host.seedLogin();
        a = Host.open(Host.mineTab(), R.id.layoutMyQuestion);
        Host.rowWith(a.findViewById(R.id.recyclerView1), "大额存单可以提前支取吗？");
    }

    @Test
    public void listsMyAnswersToo() {
        a.findViewById(R.id.radioAnswer).performClick();
        Host.rowWith(a.findViewById(R.id.recyclerView2), "信托产品的起投金额为什么这么高？");
    }

    @Test
    public void filtersByCategory() {
        // the categories come after the list: until then a tap only says there is nothing to filter by
        Host.waitUntil(() -> {
            // The tap is repeated inside the poll because one made before the categories load
            // shows no FilterDialog; the loop ends once the latest dialog is one.
            a.findViewById(R.id.imgRight).performClick();
            return ShadowDialog.getLatestDialog() instanceof FilterDialog;
        });
        Dialog filter = ShadowDialog.getLatestDialog();
        Host.rowWith(filter.findViewById(R.id.recyclerView), "信托投资").findViewById(R.id.txtContent).performClick();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView1);
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // Picking a category also closes the dialog.
        assertEquals(false, filter.isShowing());
    }
}
