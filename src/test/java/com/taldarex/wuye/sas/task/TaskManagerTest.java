/*
 * Runs the task-pool screens under Robolectric, logged in before each test. The tests cover
 * listing tasks, giving feedback on a task from its detail page, refusing a cost that is not a
 * number, and building a month plan through the report and month-task screens until it appears in
 * the audit records. Screens open through SasTestSupport.menu and are found by id, by text or by
 * class. taskList waits for the pager's task page, and openTask uses it to start the detail
 * activity that a row click requests.
 */
package com.taldarex.wuye.sas.task;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.bean.AuditRecordBean;
import com.taldarex.wuye.sas.task.ui.AuditRecordActivity;
import com.taldarex.wuye.sas.task.ui.CommonTaskInfoDetailActivity;
import com.taldarex.wuye.sas.task.ui.CreateMonthReportActivity;
import com.taldarex.wuye.sas.task.ui.CreateMonthTaskActivity;
import com.taldarex.wuye.sas.task.ui.TaskManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

/** The task pool (menu app_0053) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    @Before
    public void login() {
        // Runs before every test, so each test's menu call and server requests act for a logged-in
        // user.
        SasTestSupport.login();
    }

    @Test
    public void taskMenuListsTheUsersTasks() {
        List<TaskInfo> rows = SasTestSupport.rows(taskList(SasTestSupport.menu("Tasks")));
        // The list from rows fills only when the server answers, so it is polled until it is
        // non-empty before anything is read from it.
        waitFor(() -> !rows.isEmpty());
        assertTrue(rows.stream().anyMatch(t -> "Clean the lobby windows".equals(t.getConcent())));
    }

    @Test
    public void taskFeedbackFinishesTheTask() {
        CommonTaskInfoDetailActivity detail = openTask("Replace the hallway bulbs");
        // With the evaluation still empty, saving is refused with a hint toast and the screen
        // stays open, so nothing is sent.
        tap(detail.findViewById(R.id.btn_task_detail_save));
        assertEquals(detail.getString(R.string.input_task_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        ((EditText) detail.findViewById(R.id.et_evaluation)).setText("All six bulbs replaced");
        tap(detail.findViewById(R.id.btn_task_detail_save));
        // Saving with text finishes the activity only after the server answers, so the test polls
        // isFinishing. RESULT_OK is what the list screen gets back.
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // A fresh menu and list are loaded, so the checks below read what the server stored rather
        // than the detail screen's own fields.
        List<TaskInfo> rows = SasTestSupport.rows(taskList(SasTestSupport.menu("Tasks")));
        waitFor(() -> !rows.isEmpty());
        // The id belongs to the task opened above. get() throws if no row has it, which fails the
        // test.
        TaskInfo task = rows.stream().filter(t -> "94003".equals(t.getId())).findFirst().get();
        assertEquals("Replace the hallway bulbs", task.getConcent());
        // This is the bill state the server reports once the feedback has been stored.
        assertEquals("已完成", task.getBillstate());
        assertEquals("All six bulbs replaced", task.getFinishcontent());
    }

    @Test
    public void budgetTaskFeedbackWithAMistypedCostIsRefused() {
        CommonTaskInfoDetailActivity detail = openTask("Repaint the gate");
        ((EditText) detail.findViewById(R.id.et_evaluation)).setText("Gate repainted");
        ((EditText) detail.findViewById(R.id.et_result_cost)).setText(".");
        // "." is non-empty text but not a number, so the cost check refuses it. The toast is
        // input_valid_cost_s formatted with "800", and the screen stays open.
        tap(detail.findViewById(R.id.btn_task_detail_save));
        assertEquals(detail.getString(R.string.input_valid_cost_s, "800"), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void monthPlanIsCommittedForAudit() {
        TaskManagerActivity screen = SasTestSupport.menu("Tasks");
        // Waits for the pager's page before the create icon is tapped. The popup's month-plan item
        // then requests CreateMonthReportActivity.
        taskList(screen);
        tap(screen.findViewById(R.id.iv_jobs_create));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_month_plan));
        CreateMonthReportActivity report = start(CreateMonthReportActivity.class, shadowOf(screen).getNextStartedActivity());
        // Committing with no tasks, and then creating a task before any month is chosen, each give
        // their own hint toast.
        tap(report.findViewById(R.id.btn_commit));
        assertEquals(report.getString(R.string.create_task_hint), ShadowToast.getTextOfLatestToast());
        tap(report.findViewById(R.id.btn_create_month_task));
        assertEquals(report.getString(R.string.choice_month_hint), ShadowToast.getTextOfLatestToast());

        // The month picker opens on this month, which counts as past once a moment has gone by: the user taps next
        // year's row, below the middle of the year wheel, and gets the month the wheels then show (on 29 February too).
        tap(report.findViewById(R.id.tv_choice_month));
        // The decor view must be laid out first, or the wheel's height would be zero. For a
        // 700-pixel wheel, below = 350 + 100 = 450.
        V3TestSupport.laidOut(report.getWindow().getDecorView());
        WheelView year = find(report.getWindow().getDecorView(), WheelView.class);
        // The month wheel is taken as the second child of the year wheel's parent.
        WheelView monthWheel = (WheelView) ((ViewGroup) year.getParent()).getChildAt(1);
        float below = year.getHeight() / 2f + year.getHeight() / 7f;
        // A down and an up at the same point make a tap on the year wheel at that height.
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, below, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, below, 0));
        // Locale.ROOT keeps the digits ASCII, and %02d pads month 3 to "03" to match the text the
        // picker writes back.
        String shown = String.format(Locale.ROOT, "%d-%02d", year.getAdapter().getItem(year.getCurrentItem()),
                monthWheel.getAdapter().getItem(monthWheel.getCurrentItem()));
        // The OK button is found by its text, since it has no id here.
        tap(find(report.getWindow().getDecorView(), report.getString(android.R.string.ok)));
        String month = ((TextView) report.findViewById(R.id.tv_choice_month)).getText().toString();
        assertEquals(shown, month);
        // the month's tasks as the server holds them (none yet) have arrived
        waitFor(() -> ReflectionHelpers.getField(report, "mProjectTask") != null);
        tap(report.findViewById(R.id.btn_create_month_task));
        Intent create = shadowOf(report).getNextStartedActivity();
        // start is given a copy of the intent, while create itself is kept to match the result to
        // its request in receiveResult.
        CreateMonthTaskActivity task = start(CreateMonthTaskActivity.class, new Intent(create));
        ((EditText) task.findViewById(R.id.et_evaluation)).setText("Test the fire doors");
        tap(task.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // Saving without a start time is refused with a toast.
        assertEquals(task.getString(R.string.choice_start_time), ShadowToast.getTextOfLatestToast());
        for (int field : new int[]{R.id.tv_choice_start_time, R.id.tv_choice_end_time}) {  // each picker opens on the month's first day
            tap(task.findViewById(field));
            // Each picker opens on the month's first day, so pressing OK accepts that day.
            SasTestSupport.press(task.getWindow().getDecorView(), task.getString(android.R.string.ok));
        }
        // The end date becomes the chosen month plus "-01", for example "<month>-01".
        assertEquals(month + "-01", ((TextView) task.findViewById(R.id.tv_choice_end_time)).getText().toString());
        tap(task.findViewById(com.czt.saas.R.id.taldarex_right_title));
        assertTrue(task.isFinishing());
        // The finished activity's result is handed back to the report by hand.
        shadowOf(report).receiveResult(create, Activity.RESULT_OK, shadowOf(task).getResultIntent());
        tap(report.findViewById(R.id.btn_commit));
        // Committing with one task finishes the report once the server answers.
        waitFor(report::isFinishing);
        assertEquals(report.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());

        // The server holds the plan as waiting for audit: the first tab of the audit records lists it.
        tap(screen.findViewById(R.id.iv_audit_icon));
        AuditRecordActivity records = start(AuditRecordActivity.class, shadowOf(screen).getNextStartedActivity());
        // The audit screen's list is built asynchronously, so the test polls for the laid-out view
        // before reading rows.
        waitFor(() -> V3TestSupport.laidOut(records.getWindow().getDecorView()) != null && records.findViewById(R.id.recyclerView) != null);
        List<AuditRecordBean> rows = SasTestSupport.rows(records.findViewById(R.id.recyclerView));
        // Polls until a record has the chosen month and the month-plan type.
        waitFor(() -> rows.stream().anyMatch(r -> month.equals(r.yearmonth)
                && report.getString(R.string.month_plan).equals(r.planType)));
    }

    private static View find(View view, String text) {
        // Depth-first and pre-order: the root is checked first, and the first TextView whose text
        // matches exactly is returned. Returns null if there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Same search by class. The root itself counts, and the first match in pre-order wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The task list of the screen's task page, once the pager has made that page. */
    private static RecyclerView taskList(TaskManagerActivity screen) {
        // Polls until the decor view is laid out and the pager has created the task list.
        waitFor(() -> V3TestSupport.laidOut(screen.getWindow().getDecorView()) != null && screen.findViewById(R.id.recycler_view_task) != null);
        return screen.findViewById(R.id.recycler_view_task);
    }

    /** Opens a task's detail the way the task list's row click does. */
    public static CommonTaskInfoDetailActivity openTask(String content) {
        TaskManagerActivity screen = SasTestSupport.menu("Tasks");
        RecyclerView recycler = taskList(screen);
        List<TaskInfo> rows = SasTestSupport.rows(recycler);
        // After this wait a matching row exists, so the loop below always stops, at the first row
        // with that content.
        waitFor(() -> rows.stream().anyMatch(t -> content.equals(t.getConcent())));
        int position = 0;
        while (!content.equals(rows.get(position).getConcent())) position++;
        tap(SasTestSupport.row(recycler, position));
        CommonTaskInfoDetailActivity detail = start(CommonTaskInfoDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // Returns only once the detail's own loading has finished, so callers can fill its fields
        // at once.
        SasTestSupport.waitLoaded();
        return detail;
    }
}
