/*
 * Runs the daily push settings flow in Robolectric. The test waits for the weekly report row in
 * the daily list and opens its settings screen from the intent that row starts. It then turns push
 * on with the weekly choice, saves through the title bar's right action, and checks the saved
 * toast. Finally it reopens the same row and checks that the saved state comes back: switch on,
 * week mark shown, day mark hidden, and the time layout visible.
 */
package com.taldarex.wuye.sas.daily;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The daily KPI push settings, opened by the intent of the Mine tab's entry (which this build keeps hidden: PersonFragment.showMoreFunction), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    @Test
    public void reportPushIsSwitchedOnAndKept() {
        SasTestSupport.login();
        DailyActivity daily = start(DailyActivity.class, new Intent());
        RecyclerView recycler = daily.findViewById(R.id.recycler_daily);
        List<String> types = SasTestSupport.rows(recycler);
        // Polls until the weekly row is listed, because indexOf below would give -1 if the row
        // were not there yet.
        waitFor(() -> types.contains("Weekly report"));

        tap(SasTestSupport.row(recycler, types.indexOf("Weekly report")));
        // Robolectric records the started intent instead of opening the screen, so the settings
        // screen is built from that intent here.
        SetDailyActivity set = start(SetDailyActivity.class, shadowOf(daily).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        // Taps only when the switch is off, because tapping an on switch would turn push off. This
        // keeps the step right whatever state the setting had before.
        if (!((CheckBox) set.findViewById(R.id.switch_choice)).isChecked()) tap(set.findViewById(R.id.switch_choice));
        tap(set.findViewById(R.id.ll_choice_week));
        tap(set.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // The toast is read only after the screen finishes, so the assertion sees the message
        // shown on saving.
        waitFor(set::isFinishing);
        assertEquals(set.getString(R.string.app_acpt), ShadowToast.getTextOfLatestToast());

        tap(SasTestSupport.row(recycler, types.indexOf("Weekly report")));  // opened again from the list
        SetDailyActivity again = start(SetDailyActivity.class, shadowOf(daily).getNextStartedActivity());
        // The reopened screen loads its state after it starts, so the test waits for the switch
        // before checking the marks.
        waitFor(() -> ((CheckBox) again.findViewById(R.id.switch_choice)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_week).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_day).getVisibility());
        assertTrue(again.findViewById(R.id.ll_show_time_layout).isShown());
    }
}
