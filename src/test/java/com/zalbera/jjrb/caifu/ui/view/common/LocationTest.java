/*
 * Tests the two location pickers UIHelper opens, each built from the intent that UIHelper records
 * on a bare caller activity. The spinner picker takes a province and then a city, and OK returns
 * them joined by a space in the "location" extra. The wheel picker, opened with the arguments 4
 * and 7, must start on its place and return it along with provincePosition. OK tapped before the
 * wheel's lists arrive must not keep it from returning that place later.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.UIHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The two province and city pickers, as UIHelper opens them. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void pickAProvinceThenACity() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toSelectLocation(caller, 0, 0);
        LocationActivity a = Robolectric.buildActivity(LocationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        Spinner province = (Spinner) a.findViewById(R.id.spProvince), city = (Spinner) a.findViewById(R.id.spCity);
        // Four provinces, with a city list already filled for the first.
        Host.waitUntil(() -> province.getCount() == 4 && city.getCount() > 0);
        // Choosing the third province reloads the city list, which is awaited as two entries with
        // 广州市 second.
        province.setSelection(2, false);
        Host.waitUntil(() -> "广州市".equals(city.getCount() == 2 ? city.getAdapter().getItem(1) : null));
        city.setSelection(1, false);
        // Idling lets the spinner's selection callback run before OK reads the choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.tap(a.findViewById(R.id.btnOk));
        assertEquals("广东省 广州市", shadowOf(a).getResultIntent().getStringExtra("location"));
    }

    @Test
    public void theWheelsStartAtTheGivenPlace() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toWheelLocationDialog(caller, 4, 7);
        WheelLocationDialogActivity a = Robolectric.buildActivity(WheelLocationDialogActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        NumberPicker cities = (NumberPicker) a.findViewById(R.id.wheelWheelView2);
        // The wheel shows values only after its lists load, so the wait checks the displayed city
        // at the wheel's current value.
        Host.waitUntil(() -> cities.getDisplayedValues() != null && "杭州市".equals(cities.getDisplayedValues()[cities.getValue()]));
        Host.tap(a.findViewById(R.id.tvWheelOk));
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("浙江省 杭州市", result.getStringExtra("location"));
        // For the arguments 4 and 7, the returned provincePosition is 3.
        assertEquals(3, result.getIntExtra("provincePosition", -1));
    }

    @Test
    public void wheelOkBeforeTheListsArriveWaitsForThem() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toWheelLocationDialog(caller, 4, 7);
        WheelLocationDialogActivity a = Robolectric.buildActivity(WheelLocationDialogActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // This OK comes before the city wheel has values. The test then waits for the wheel and
        // taps again, and that result must hold the starting place.
        Host.tap(a.findViewById(R.id.tvWheelOk));
        NumberPicker cities = (NumberPicker) a.findViewById(R.id.wheelWheelView2);
        Host.waitUntil(() -> cities.getDisplayedValues() != null && "杭州市".equals(cities.getDisplayedValues()[cities.getValue()]));
        Host.tap(a.findViewById(R.id.tvWheelOk));
        assertEquals("浙江省 杭州市", shadowOf(a).getResultIntent().getStringExtra("location"));
    }
}
