package com.taldarex.wuye.V2.earlywarning;

import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.find;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.laidOut;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.AttendanceTestSupport;
import com.taldarex.wuye.V2.earlywarning.activity.PersonStatisticsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.QueryStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Query statistics (menu app_0091): one tile per statistic the menu grants; the personnel tile shows the server's reserve counts. */
@RunWith(RobolectricTestRunner.class)
public class QueryStatisticsTest {
    @Before
    public void signIn() throws Exception {
        AttendanceTestSupport.signIn();
    }

    @After
    public void close() {
        AttendanceTestSupport.closeAll();
    }

    @Test
    public void personnelTileShowsReserveCounts() throws Exception {
        QueryStatisticsActivity hub = AttendanceTestSupport.start(QueryStatisticsActivity.class, AttendanceTestSupport.menu("app_0091"));
        RecyclerView tiles = laidOut(hub).findViewById(R.id.statistics_list);
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertNotNull(find(laidOut(hub), hub.getString(R.string.app_aavr)));
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonStatisticsActivity.class.getName(), next.getComponent().getClassName());

        Activity persons = AttendanceTestSupport.start(PersonStatisticsActivity.class, next);
        waitFor(() -> find(laidOut(persons), "12 people in 2 plans") != null);
    }
}
