/*
 * Feeds reply bodies straight into Request's inner ParseTask and records, in order, which of the
 * four callback methods fire and with what. The parse helper blocks until onFinished is recorded,
 * so each test sees the whole sequence. One test instead sends a real GetCityListReq to the local
 * test server started through Host.
 */
package com.zalbera.jjrb.caifu.data.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.io.common.GetCityListReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/** How Request's parse task reads the reply envelope, through a real Req class. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /**
     * Callback names in arrival order, so one string comparison such as "[success, finished]"
     * checks both which callbacks ran and that onFinished came last.
     */
    final List<String> calls = new ArrayList<>();
    Object success;
    Throwable error;

    /**
     * Shared by every test; each JUnit test gets a fresh instance, so calls, success and error
     * start empty.
     */
    final Request.RequestCallback<ArrayList<District>> callback = new Request.RequestCallback<ArrayList<District>>() {
        public void onSuccess(ArrayList<District> result) {
            calls.add("success");
            success = result;
        }

        public void onError(Throwable ex, boolean isOnCallback) {
            calls.add("error");
            error = ex;
        }

        public void onCancelled(Callback.CancelledException cex) {
            calls.add("cancelled");
        }

        public void onFinished() {
            calls.add("finished");
        }
    };

    /**
     * The request only supplies the outer instance that ParseTask needs; the number passed to
     * GetCityListReq plays no part in parsing the given string.
     */
    void parse(String json) {
        Request<?> req = new GetCityListReq(RuntimeEnvironment.getApplication(), 1);
        // ParseTask is a non-static inner class, so it must be created through an existing Request
        // with req.new.
        req.new ParseTask<ArrayList<District>>(json, callback).execute();
        Host.waitUntil(() -> calls.contains("finished"));
    }

    @Test
    public void resultOneDeliversTheParsedData() {
        parse("{\"result\":\"1\",\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"Hangzhou\"}]}");
        assertEquals("[success, finished]", calls.toString());
        assertEquals("Hangzhou", ((ArrayList<District>) success).get(0).name);
    }

    @Test
    public void resultFiveHundredIsANetworkError() {
        // A result of "500" counts as a network failure: onError gets a null throwable and the
        // toast shows the generic network error text, not the server's msg.
        parse("{\"result\":\"500\",\"msg\":\"down\"}");
        assertEquals("[error, finished]", calls.toString());
        assertNull(error);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_error_net), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherResultsAreErrorsShowingTheServerMessage() {
        // The result here is the number 0, not a string, and is still read: the error message is
        // the result code "0" and the toast is "server : " followed by msg.
        parse("{\"result\":0,\"msg\":\"no such city\"}");
        assertEquals("[error, finished]", calls.toString());
        assertEquals("0", error.getMessage());
        assertEquals("server : no such city", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServedRequestFinishesOnceAfterItsData() {
        Host.startServer();
        new GetCityListReq(RuntimeEnvironment.getApplication(), 1).execute(false, callback);
        // Waits for the outcome rather than for onFinished, so the exact-list check also shows
        // that onFinished came after the data, and only once.
        Host.waitUntil(() -> calls.contains("success") || calls.contains("error"));
        assertEquals("[success, finished]", calls.toString());
    }

    @Test
    public void anUnreadableReplyIsAnError() {
        // A body that is not JSON ends in onError with the result_is_null toast, not in an
        // exception thrown out of the task.
        parse("<html>");
        assertEquals("[error, finished]", calls.toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.result_is_null), ShadowToast.getTextOfLatestToast());
    }
}
