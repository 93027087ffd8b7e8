/*
 * Drives the clock-in menu end to end against the server. Each test signs in, opens the menu's
 * screen, and waits, by polling, for the shared status in ClockInAdapterData and for the rows that
 * arrive asynchronously. The test then taps the current row's button. An allowed punch goes on to
 * the action page and ends with RESULT_OK. A refused punch only shows the status prompt as a
 * toast. Setting the stub.location.lat property before the screen opens is how the refusal test
 * moves the location fix, and the teardown removes it again. The last two tests open the
 * statistics screens and wait for the late label.
 */
package com.taldarex.wuye.V2.attendance;

import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.find;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.activity.AttendanceStatisticsActivity;
import com.taldarex.wuye.V2.attendance.activity.NewClockInActionActivity;
import com.taldarex.wuye.V2.attendance.activity.NewClockInActivity;
import com.taldarex.wuye.V2.attendance.activity.StatisticsActivity;
import com.taldarex.wuye.V2.attendance.status.StartWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus;
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu app_0078 (clock-in) as MenusUtil starts it: the day's shift and fence come from the server, the
 * location stand-in's fix decides whether the punch is allowed, and an allowed punch is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    @Before
    public void signIn() throws Exception {
        AttendanceTestSupport.signIn();
    }

    /**
     * Clearing the property matters because it is JVM-wide: without this step, a test that runs
     * after the refusal test would still get the outside latitude.
     */
    @After
    public void backToDefaultFix() {
        AttendanceTestSupport.closeAll();
        System.clearProperty("stub.location.lat");
    }

    /**
     * Asserts the menu's intent targets the home screen before starting it, so that a change in
     * menu routing fails here and not later with a confusing null.
     */
    private NewClockInActivity openHome() {
        Intent intent = AttendanceTestSupport.menu("app_0078");
        assertEquals(NewClockInActivity.class.getName(), intent.getComponent().getClassName());
        return AttendanceTestSupport.start(NewClockInActivity.class, intent);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
     * scrolled to the adapter's clock-in index and then laid out again before its button is looked
     * up.
     */
    private View currentRowButton(NewClockInActivity home, int id) {
        RecyclerView list = AttendanceTestSupport.laidOut(home).findViewById(R.id.mRecyclerView);
        int index = ((com.taldarex.wuye.V2.attendance.adapter.NewClockInAdapter) list.getAdapter()).getAdapterData().getClockInIndex();
        list.scrollToPosition(index);
        AttendanceTestSupport.laidOut(home);
        return list.findViewHolderForAdapterPosition(index).itemView.findViewById(id);
    }

    @Test
    public void clockInInsideFenceIsSent() throws Exception {
        NewClockInActivity home = openHome();
        // Both conditions are needed: the status can already be set while the list is still empty,
        // and the button lookup needs a row.
        waitFor(() -> ClockInAdapterData.getCurrentStatus() == StartWorkClockInStatus.INSTANCE
                && ((RecyclerView) home.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        tap(currentRowButton(home, R.id.clock_in_button));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewClockInActionActivity.class.getName(), next.getComponent().getClassName());

        NewClockInActionActivity action = AttendanceTestSupport.start(NewClockInActionActivity.class, next);
        tap(action, R.id.btn_clock_in);
        waitFor(action::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
    }

    @Test
    public void outsideFenceIsRefused() throws Exception {
        // Set before the home screen opens so that the first fix already uses this latitude.
        System.setProperty("stub.location.lat", "31.2500");
        NewClockInActivity home = openHome();
        String prompt = home.getString(R.string.notInTheNormalPunchInRange);
        // UnableClockInStatus is a single shared instance whose prompt changes with the reason for
        // refusal, so the wait also checks that the prompt is the out-of-range text.
        waitFor(() -> ClockInAdapterData.getCurrentStatus() == UnableClockInStatus.INSTANCE
                && prompt.equals(UnableClockInStatus.INSTANCE.getPrompt()));
        tap(currentRowButton(home, R.id.clock_in_button));
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        // A refused tap starts nothing, so the next started activity is null.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void monthStatisticsShowTheServersCounts() throws Exception {
        NewClockInActivity home = openHome();
        tap(home, R.id.btn_statistics);
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity statistics = AttendanceTestSupport.start(AttendanceStatisticsActivity.class, next);
        // The month tab is tapped first; the late label is then awaited because the counts come
        // from the server.
        tap(statistics, R.id.tv_month);
        waitFor(() -> find(AttendanceTestSupport.laidOut(statistics), "迟到") != null);
    }

    @Test
    public void statisticsPageShowsTheMonthsItems() throws Exception {
        // Started directly, without the menu, with a plain intent.
        Activity statistics = AttendanceTestSupport.start(StatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class));
        waitFor(() -> find(AttendanceTestSupport.laidOut(statistics), "迟到") != null);
    }
}
