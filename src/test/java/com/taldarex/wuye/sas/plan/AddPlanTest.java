/*
 * Drives the add-plan screen under Robolectric, and the @Before method logs in before each test.
 * Each test reaches the screen through the plan manager's create button, fills in fields or leaves
 * them empty, and then checks the text shown, the latest toast, or whether the screen finished.
 * Screens opened for a result are not run by Robolectric on its own, so the test starts the
 * department picker from the recorded intent and passes its result back with receiveResult. A
 * saved plan is read back by observing PlanTaskManager while it fetches the project's plan list.
 * The two date tests work the wheel picker's popup by sending touch events at computed heights.
 */
package com.taldarex.wuye.sas.plan;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.query.wheelview.WheelView;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.bean.PlanListOutInfo;
import com.taldarex.wuye.sas.plan.manager.PlanTaskManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observer;

/** A plan is added from the plan manager's create button, with its department picker. */
@RunWith(RobolectricTestRunner.class)
public class AddPlanTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void planWithPickedDepartmentIsSaved() {
        AddPlanActivity add = addPlan();
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("Lobby care");
        ((EditText) add.findViewById(R.id.et_date)).setText("2024-06-30");
        ((EditText) add.findViewById(R.id.et_plan_num)).setText("4");

        // The tap only records the picker's intent on the shadow, so the test starts the
        // department screen from a copy of that intent.
        tap(add.findViewById(R.id.ll_select_department));
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectDepartmentActivity departments = start(SelectDepartmentActivity.class, new Intent(pick));
        RecyclerView tree = departments.findViewById(R.id.recyclerView);
        List<MultiItemEntity> items = SasTestSupport.rows(tree);
        // The department tree loads asynchronously, so the first row is tapped only once the
        // adapter holds at least one item; the wait keeps reading this same captured list.
        waitFor(() -> !items.isEmpty());
        // Checking the first row's box picks it; the assertion below requires that row to be the
        // department shown as "Cleaning dept".
        tap(SasTestSupport.row(tree, 0).findViewById(R.id.checkbox));
        tap(departments.findViewById(R.id.tv_save));
        assertTrue(departments.isFinishing());
        // The result code is given here as RESULT_OK rather than read from the picker; only the
        // picker's result intent is passed on.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(departments).getResultIntent());
        assertEquals("Cleaning dept", ((TextView) add.findViewById(R.id.tv_department)).getText().toString());

        // Saving goes to the server asynchronously, so the test waits for the screen to finish
        // before it reads the result code.
        tap(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The plan is checked against the server rather than the screen: the observer collects the
        // datas of each PlanListOutInfo that the manager publishes and ignores any other argument.
        List<PlanListInfo> plans = new ArrayList<>();
        Observer listed = (o, arg) -> {
            if (arg instanceof PlanListOutInfo) plans.addAll(((PlanListOutInfo) arg).datas);
        };
        PlanTaskManager.getInstance().addObserver(listed);
        // Asks for page 1 of 10 rows of project 50001 with the last four arguments null, so the
        // new plan has to be among those ten rows for the wait to end.
        PlanTaskManager.getInstance().requestPlanList("50001", 1, 10, null, null, null, null);
        waitFor(() -> plans.stream().anyMatch(p -> "Lobby care".equals(p.name)));
        // The manager is a shared instance, so the observer is removed here and does not keep
        // adding to this list in later tests.
        PlanTaskManager.getInstance().deleteObserver(listed);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")  // a tall phone: the picker's three wheels and its buttons all on the screen
    public void planRangeCanEndNextYear() {
        AddPlanActivity add = addPlan();
        // The time choice is picked before the end-time field is tapped, and that tap shows the
        // wheel picker as a popup window.
        tap(add.findViewById(R.id.rb_time));
        // the end date's wheels open on today: the user taps next year's row, below the middle of the year wheel
        tap(add.findViewById(R.id.tv_end_time));
        // The root view is laid out by the helper so the wheels have real heights, which rowDown
        // needs to find its touch point.
        View picker = V3TestSupport.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
        // One row down on the year wheel moves it from the current year to the next. For example,
        // in 2025 the end text must begin with "2026-".
        rowDown(picker, picker.findViewById(R.id.year));
        tap(picker.findViewById(R.id.timeOk));
        String end = ((TextView) add.findViewById(R.id.tv_end_time)).getText().toString();
        assertTrue(end, end.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
    }

    /** 29 February picked in a leap year, then the year moved on: the day wheel shrinks to the new February's 28 days. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void leapDayIsPulledBackWhenOnlyTheYearChanges() {
        AddPlanActivity add = addPlan();
        tap(add.findViewById(R.id.rb_time));
        tap(add.findViewById(R.id.tv_end_time));
        View picker = V3TestSupport.laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
        // The loops rely on item indexes: a year index plus 1970 gives the year, month index 1 is
        // February, and day index 28 is the 29th. For example, index 54 is 2024, which passes the
        // check because 2024 % 4 == 0.
        WheelView year = picker.findViewById(R.id.year), month = picker.findViewById(R.id.month), day = picker.findViewById(R.id.day);
        while ((year.getCurrentItem() + 1970) % 4 != 0) rowDown(picker, year);
        while (month.getCurrentItem() != 1) rowDown(picker, month);
        while (day.getCurrentItem() != 28) rowDown(picker, day);
        // Only the year moves on, to a year that is not a multiple of four. February then has 28
        // days, so 29 February (for example 2024-02-29) has to come back as 2025-02-28.
        rowDown(picker, year);
        tap(picker.findViewById(R.id.timeOk));
        assertTrue(((TextView) add.findViewById(R.id.tv_end_time)).getText().toString().endsWith("-02-28"));
    }

    /** Taps the row just below the middle of a wheel, the next value. */
    private static void rowDown(View picker, WheelView wheel) {
        // Half the wheel's height plus one fifth of the day wheel's height places the touch one
        // row below the centre. For example, with 250-pixel wheels the point is 125 + 50 = 175.
        float below = wheel.getHeight() / 2f + ((View) picker.findViewById(R.id.day)).getHeight() / 5f;  // a row of the five the day wheel shows
        // A down and an up at the same point, with no move between them, go straight to the
        // wheel's own touch handling at x = 1.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, below, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, below, 0));
    }

    /** The add screen, opened by the plan manager's create button once the manager has its project (50001). */
    private static AddPlanActivity addPlan() {
        // The create button is tapped only after the manager's list has rows, because by then the
        // manager holds its project and the intent has to carry PROJECTID 50001.
        PlanManagerActivity plans = SasTestSupport.menu("Plans");
        waitFor(() -> !SasTestSupport.rows((RecyclerView) plans.findViewById(R.id.recyclerView)).isEmpty());
        tap(plans.findViewById(R.id.create_plan));
        Intent opened = shadowOf(plans).getNextStartedActivity();
        assertEquals("50001", opened.getStringExtra("PROJECTID"));
        return start(AddPlanActivity.class, opened);
    }

    @Test
    public void planNeedsADepartment() {
        AddPlanActivity add = addPlan();
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("Lobby care");
        ((EditText) add.findViewById(R.id.et_date)).setText("2024-06-30");
        // Name and date are set but no department is picked, so saving is refused with the
        // department toast and the screen stays open.
        tap(add.findViewById(R.id.tv_save));
        assertEquals(add.getString(R.string.input_dept), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
