/*
 * Exercises the plan manager and a plan's detail screen under Robolectric, and the @Before method
 * logs in before each test. Plans are opened by finding their row by name in the manager's list
 * and tapping it. Screens opened for a result are started by hand from the recorded intent, and
 * their result is passed back through receiveResult. Two tests go through the filter drawer and
 * the project picker, and between steps they run the main looper until it has stayed idle for 300
 * ms, so that no earlier answer arrives after the step being checked. Views and rows are found by
 * their text instead of fixed positions wherever those positions could shift.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.ui.CreateMonthTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The plan manager (menu app_0052) and a plan's detail with its tasks, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlanManagerTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void planDetailShowsThePlanAndItsTasks() {
        PlanDetailActivity detail = openPlan("Spring cleaning");
        assertEquals("Spring cleaning", ((TextView) detail.findViewById(R.id.tv_plan_detail_name)).getText().toString());
        // The wait below keeps reading this captured list and ends once the detail's task list has
        // at least one row.
        List<TaskInfo> tasks = SasTestSupport.rows((RecyclerView) detail.findViewById(R.id.recyclerView));
        waitFor(() -> !tasks.isEmpty());
        assertTrue(tasks.stream().anyMatch(t -> "Sweep block A stairs".equals(t.getConcent())));
    }

    @Test
    public void planTaskIsAllottedWithItsPickers() {
        PlanDetailActivity detail = openPlan("Spring cleaning");
        tap(detail.findViewById(R.id.create_plan));
        Intent allot = shadowOf(detail).getNextStartedActivity();
        CreateMonthTaskActivity task = start(CreateMonthTaskActivity.class, new Intent(allot));
        ((EditText) task.findViewById(R.id.et_evaluation)).setText("Wash block B windows");
        // The start and end pickers are each confirmed by pressing the platform's OK text in the
        // task screen's decor view.
        for (int field : new int[]{R.id.tv_choice_start_time, R.id.tv_choice_end_time}) {  // the dates the pickers open on
            tap(task.findViewById(field));
            SasTestSupport.press(task.getWindow().getDecorView(), task.getString(android.R.string.ok));
        }
        // The first save happens before any department is picked, so it must be refused with the
        // department toast even though the content and dates are set.
        tap(task.findViewById(com.czt.saas.R.id.taldarex_right_title));
        assertEquals(task.getString(R.string.input_dept), ShadowToast.getTextOfLatestToast());

        // Each picker is started from the intent the task screen recorded. Tapping its first row
        // sets the picker's result intent, which is passed back with RESULT_OK.
        tap(task.findViewById(R.id.tv_choice_department));
        Intent pickDept = shadowOf(task).getNextStartedActivity();
        SelectTaskDeptActivity depts = start(SelectTaskDeptActivity.class, new Intent(pickDept));
        RecyclerView deptList = depts.findViewById(R.id.recyclerView);
        waitFor(() -> !SasTestSupport.rows(deptList).isEmpty());
        tap(SasTestSupport.row(deptList, 0));
        shadowOf(task).receiveResult(pickDept, Activity.RESULT_OK, shadowOf(depts).getResultIntent());

        tap(task.findViewById(R.id.tv_choice_task_principal));
        Intent pickUser = shadowOf(task).getNextStartedActivity();
        SelectPrincipalActivity users = start(SelectPrincipalActivity.class, new Intent(pickUser));
        RecyclerView userList = users.findViewById(R.id.recyclerView);
        waitFor(() -> !SasTestSupport.rows(userList).isEmpty());
        tap(SasTestSupport.row(userList, 0));
        shadowOf(task).receiveResult(pickUser, Activity.RESULT_OK, shadowOf(users).getResultIntent());

        // With a department and a principal picked, saving succeeds and the screen finishes with
        // RESULT_OK.
        tap(task.findViewById(com.czt.saas.R.id.taldarex_right_title));
        waitFor(task::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(task).getResultCode());

        // The plan is opened again through a new manager screen, so its task list is fetched
        // again, and the new task must show the first listed principal and department.
        PlanDetailActivity again = openPlan("Spring cleaning");
        RecyclerView listed = again.findViewById(R.id.recyclerView);
        waitFor(() -> SasTestSupport.<TaskInfo>rows(listed).stream().anyMatch(t -> "Wash block B windows".equals(t.getConcent())));
        // findFirst().get() finds the row here because the wait above ended only once such a row
        // was listed.
        TaskInfo allotted = SasTestSupport.<TaskInfo>rows(listed).stream().filter(t -> "Wash block B windows".equals(t.getConcent())).findFirst().get();
        assertEquals("Zhao Lei", allotted.getPrincipalName());
        assertEquals("Cleaning dept", allotted.getDeptName());
    }

    @Test
    public void nodePickerShowsOnlyTheNodesOfTheProjectPicked() throws InterruptedException {
        PlanManagerActivity plans = SasTestSupport.menu("Plans");
        View screen = plans.getWindow().getDecorView();
        // the filter drawer with its life-node plan choice, which shows the first project's nodes
        tap(plans.findViewById(R.id.tv_choice_view));
        // The node choice sits in the drawer, which may not be on screen yet, so it is found by
        // its text anywhere under the decor view.
        tap(withText(screen, plans.getString(R.string.app_acpu)));
        RecyclerView drawer = plans.findViewById(R.id.recycler_sliding);
        // The node list is inside the last row of the drawer's own recycler, and its rows are
        // LevelItem entries compared by name.
        RecyclerView nodes = SasTestSupport.row(drawer, drawer.getAdapter().getItemCount() - 1).findViewById(R.id.recycler_choice_node);
        waitFor(() -> nodeNames(nodes).contains("Yearly upkeep"));
        // every node list asked for is back (plan screens of earlier tests listen on the same manager and ask too)
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 300; Thread.sleep(10))
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                // Runs every pending task. Each time work is found the 300 ms quiet window starts
                // again, so the loop ends only after the looper has stayed idle for 300 ms,
                // checked every 10 ms.
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
        tap(plans.findViewById(R.id.tv_confirm));

        tap(plans.findViewById(R.id.tv_choice_plan));
        Intent pick = shadowOf(plans).getNextStartedActivity();
        // The project screen is started from the recorded intent, and the row with the text "Lake
        // View" is clicked in it.
        ProjectPlanListActivity projects = start(ProjectPlanListActivity.class, new Intent(pick));
        SasTestSupport.click(projects.getWindow().getDecorView(), "Lake View");
        // The project screen's own result code and intent are passed back unchanged, and reopening
        // the drawer then shows the nodes of the new project.
        shadowOf(plans).receiveResult(pick, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        tap(plans.findViewById(R.id.tv_choice_view));
        waitFor(() -> nodeNames(nodes).contains("Handover"));
        // The list must hold exactly one name, so any node of the first project still left in the
        // adapter fails the test.
        assertEquals(Collections.singletonList("Handover"), nodeNames(nodes));
    }

    @Test
    public void planFilterHoldsForTheProjectPickedNext() throws InterruptedException {
        PlanManagerActivity plans = SasTestSupport.menu("Plans");
        List<PlanListInfo> rows = SasTestSupport.rows((RecyclerView) plans.findViewById(R.id.recyclerView));
        waitFor(() -> rows.stream().anyMatch(p -> "Spring cleaning".equals(p.name)));
        // Every answer asked for so far is let in before filtering, so a late first answer cannot
        // replace the filtered list read at the end.
        answered();
        // only life-node plans, then another project picked and the first again: its hand-added plan stays filtered out
        tap(plans.findViewById(R.id.tv_choice_view));
        tap(withText(plans.getWindow().getDecorView(), plans.getString(R.string.app_acpu)));
        tap(plans.findViewById(R.id.tv_confirm));
        // The filter is set once, then two projects are picked in turn; the second pick returns to
        // the first project, and the same filter has to remove its hand-added plan.
        for (String project : new String[]{"Lake View", "Sunny Garden"}) {
            tap(plans.findViewById(R.id.tv_choice_plan));
            Intent pick = shadowOf(plans).getNextStartedActivity();
            ProjectPlanListActivity projects = start(ProjectPlanListActivity.class, new Intent(pick));
            SasTestSupport.click(projects.getWindow().getDecorView(), project);
            shadowOf(plans).receiveResult(pick, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
            answered();
        }
        assertEquals("Sunny Garden", ((TextView) plans.findViewById(R.id.tv_choice_plan)).getText().toString());
        List<String> names = rows.stream().map(p -> p.name).collect(Collectors.toList());
        // The names are the message, so a failure prints what the list held.
        assertFalse(names.toString(), names.contains("Spring cleaning"));
    }

    /** Waits until every answer asked for is back (plan screens of earlier tests listen on the same manager and ask too). */
    private static void answered() throws InterruptedException {
        // Polls every 10 ms; any pending work on the main looper is run and starts the 300 ms
        // window again. With no pending work it returns after about 300 ms, and with work every
        // 100 ms it keeps going until that work stops.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 300; Thread.sleep(10))
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
    }

    /** The view showing this text, on the screen or in a drawer still to slide in. */
    private static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so a styled or spanned label
        // matches as well as a plain String would.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Searches depth first in child order and returns the first match; for a view that is not
        // a ViewGroup the loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null means nothing under this view has the text; a caller's tap then receives null.
        return null;
    }

    private static List<String> nodeNames(RecyclerView nodes) {
        // The rows are read as LevelItem and reduced to their names in list order, which the
        // exact-list assertion above depends on.
        return SasTestSupport.<LevelItem>rows(nodes).stream().map(n -> n.name).collect(Collectors.toList());
    }

    /** Opens a plan of the first project by a tap on its row in the plan manager. */
    private static PlanDetailActivity openPlan(String name) {
        PlanManagerActivity plans = SasTestSupport.menu("Plans");
        RecyclerView recycler = plans.findViewById(R.id.recyclerView);
        List<PlanListInfo> rows = SasTestSupport.rows(recycler);
        // After this wait a row with the name exists, so the index loop below stops at it and
        // cannot run past the end of the list.
        waitFor(() -> rows.stream().anyMatch(p -> name.equals(p.name)));
        int position = 0;
        while (!name.equals(rows.get(position).name)) position++;

        // The row tap only records the detail screen's intent, so the detail is started from that
        // intent here.
        tap(SasTestSupport.row(recycler, position));
        return start(PlanDetailActivity.class, shadowOf(plans).getNextStartedActivity());
    }
}
