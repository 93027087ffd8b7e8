/*
 * Opens query statistics through menu app_0091 and checks two of its tiles. The hub must show
 * exactly four tiles, and the app_aavr label must appear on it. The first tile opens the personnel
 * page and the second opens the material page. Each page's summary text is awaited, because its
 * counts arrive from the server.
 */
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
import com.taldarex.wuye.V2.earlywarning.activity.MaterialStatisticsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.PersonStatisticsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.QueryStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Query statistics (menu app_0091): one tile per statistic the menu grants; the personnel tile shows the server's reserve counts, the material tile the reserve's materials counted per plan. */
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
        // Four tiles are expected, one for each statistic this menu grants to the signed-in user.
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertNotNull(find(laidOut(hub), hub.getString(R.string.app_aavr)));
        // Position 0 is the personnel tile; its tap must start PersonStatisticsActivity.
        WarnTestSupport.tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonStatisticsActivity.class.getName(), next.getComponent().getClassName());

        Activity persons = AttendanceTestSupport.start(PersonStatisticsActivity.class, next);
        waitFor(() -> find(laidOut(persons), "12 people in 2 plans") != null);
    }

    @Test
    public void materialTileShowsTheReserveCountedByPlanAndBuilding() throws Exception {
        QueryStatisticsActivity hub = AttendanceTestSupport.start(QueryStatisticsActivity.class, AttendanceTestSupport.menu("app_0091"));
        RecyclerView tiles = laidOut(hub).findViewById(R.id.statistics_list);
        // Position 1 is taken as the material tile; the app_aavr label is checked inside that tile
        // and not across the whole hub.
        android.view.View tile = tiles.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(find(tile, hub.getString(R.string.app_aavr)));
        WarnTestSupport.tap(tile);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(MaterialStatisticsActivity.class.getName(), next.getComponent().getClassName());

        // five materials of the seed: three kept for the fire plan, two for the flood plan; the fire plan's tab lists them by building
        Activity materials = AttendanceTestSupport.start(MaterialStatisticsActivity.class, next);
        // The waits and checks follow the seeded data: 5 materials over 2 plans, split 3 for the
        // fire plan and 2 for the flood plan.
        waitFor(() -> find(laidOut(materials), "5 materials in 2 plans") != null);
        assertNotNull(find(laidOut(materials), "Fire plan: 3 materials"));
        assertNotNull(find(laidOut(materials), "Flood plan: 2 materials"));
        // Waits again, because the fire plan tab's rows by building can arrive after the summary
        // does.
        waitFor(() -> find(laidOut(materials), "Block A") != null && find(laidOut(materials), "Fire blanket") != null);
    }
}
