/*
 * Exercises the post (jobs) screens: the post menu's week plans, the position records and post
 * detail, the trainee's evaluation of the instructor, week plan creation and its validation, and
 * the instructor's evaluation of a finished task. Every test logs in first. Screens are started by
 * hand from the intents the previous screen recorded, and results are passed back with
 * receiveResult, because Robolectric does not deliver them between activities. Lists fill
 * asynchronously, so assertions wait on the adapter's rows, read through the rows helper.
 * createPlan opens the plan screen, and addTask picks the executor itself before adding a task, so
 * callers only need createPlan first.
 */
package com.taldarex.wuye.sas.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.JobsRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Post (jobs) management against the stand-in server, started from the post menu, and by the intents of the Mine tab's entries (which this build keeps hidden: PersonFragment.showMoreFunction). */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Runs before each test, so every screen below finds a logged-in session.
     */
    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void postMenuListsWeekPlans() {
        NodeJobsManagerActivity screen = SasTestSupport.menu("Node jobs");  // app_0051
        List<JobsInfo> rows = rows(screen, R.id.recycler_node_jobs_manager);
        waitFor(() -> !rows.isEmpty());
        // Both fields must match on the same row, so a different post's row for the same week does
        // not satisfy the check.
        assertTrue(rows.stream().anyMatch(r -> "第1周".equals(r.belongweek) && "Front desk".equals(r.fowtypeName)));
    }

    @Test
    public void mineTabShowsPositionRecords() {
        // Started with an empty intent: the records screen needs no extras to load.
        JobsRecordActivity screen = start(JobsRecordActivity.class, new Intent());
        List<JobsRecord> rows = rows(screen, R.id.recycler_jobs_records);
        waitFor(() -> !rows.isEmpty());
        assertEquals("Front desk", rows.get(0).getNewpositionName());
    }

    @Test
    public void mineTabPostShowsInstructorAndIsEvaluated() {
        JobsManagerActivity screen = start(JobsManagerActivity.class, new Intent());
        TextView instructor = screen.findViewById(R.id.tv_counselor_name);
        // The instructor name fills in asynchronously. The average is asserted right after without
        // its own wait, so it is expected to arrive with the same answer.
        waitFor(() -> "Test User".equals(instructor.getText().toString()));
        assertEquals("85", ((TextView) screen.findViewById(R.id.tv_average)).getText().toString());
        List<JobsInfo> weeks = rows(screen, R.id.recycler_jobs_detail);
        waitFor(() -> !weeks.isEmpty());
        assertEquals("第1周", weeks.get(0).belongweek);

        TextView evaluation = screen.findViewById(R.id.tv_evaluation);
        tap(evaluation);
        // Tapping the evaluation view records the intent for the evaluation screen, which is
        // started from that intent unchanged.
        StaffEvaluationActivity evaluate = start(StaffEvaluationActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) evaluate.findViewById(R.id.et_evaluation)).setText("Patient teacher");
        tap(evaluate.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // Saving with only a comment and no score is refused with the input-point toast.
        assertEquals(evaluate.getString(R.string.input_point), ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.et_evaluation_point)).setText("8");
        tap(evaluate.findViewById(com.czt.saas.R.id.taldarex_right_title));
        waitFor(evaluate::isFinishing);
        // No result is passed back by hand here, so the wait covers the post screen updating its
        // evaluation view to the given 8 by itself.
        waitFor(() -> "8".equals(evaluation.getText().toString()));
    }

    @Test
    public void weekPlanIsCreatedAndListed() {
        CreateJobsTaskMangerActivity plan = createPlan();

        // The single task is worth 100 points, the full total a plan must reach before it can be
        // saved.
        addTask(plan, "100");

        tap(plan.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // Saving posts the plan. The screen finishes with RESULT_OK once the plan is accepted.
        waitFor(plan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());

        // A fresh menu screen is opened so the list loads again and can include the new plan.
        NodeJobsManagerActivity again = SasTestSupport.menu("Node jobs");
        List<JobsInfo> rows = rows(again, R.id.recycler_node_jobs_manager);
        waitFor(() -> rows.stream().anyMatch(r -> "Wang Fang".equals(r.userName)));
        // the executor's first week, stored as the app reads a planned week back (to plan the next one)
        JobsInfo created = rows.stream().filter(r -> "Wang Fang".equals(r.userName)).findFirst().get();
        // getWeekNum parses the stored week string. A result of 1 shows the plan was stored as the
        // executor's first week.
        assertEquals(1, StringUtil.getWeekNum(created.belongweek));
    }

    @Test
    public void weekPlanPointsMustMakeHundred() {
        CreateJobsTaskMangerActivity plan = createPlan();
        // 90 points falls short of 100, so saving is refused with the less-than-one-hundred toast
        // and the screen stays open.
        addTask(plan, "90");
        tap(plan.findViewById(com.czt.saas.R.id.taldarex_right_title));
        assertEquals(plan.getString(R.string.less_than_one_hundred), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void weekPlanNeedsExecutor() {
        CreateJobsTaskMangerActivity plan = createPlan();
        // No executor and no tasks: the executor rule is checked first, so its toast is the one
        // shown.
        tap(plan.findViewById(com.czt.saas.R.id.taldarex_right_title));
        assertEquals(plan.getString(R.string.choice_executor_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void templateTasksNeedEndDates() {
        CreateJobsTaskMangerActivity plan = createPlan();
        // The executor is picked first so that the save check passes the executor rule and reaches
        // the end-date rule.
        pickExecutor(plan);

        tap(plan.findViewById(R.id.tv_choice_template));
        Intent pick = shadowOf(plan).getNextStartedActivity();
        JobsTemplateActivity templates = start(JobsTemplateActivity.class, new Intent(pick));
        List<Object> rows = rows(templates, R.id.recyclerView);
        waitFor(() -> !rows.isEmpty());
        // Tapping the first template sets it as the picker's result and finishes the picker.
        tap(SasTestSupport.row((RecyclerView) templates.findViewById(R.id.recyclerView), 0));
        waitFor(templates::isFinishing);
        shadowOf(plan).receiveResult(pick, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        // The chosen template adds two tasks to the plan's list, and neither has an end date.
        assertEquals(2, rows(plan, R.id.recycler_jobs_task).size());

        tap(plan.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // Template tasks carry no end date, so saving is refused with the end-time toast.
        assertEquals(plan.getString(R.string.input_end_time_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void instructorEvaluatesFinishedTask() {
        // the post's week (Test User's first week) opened from the post menu, then the finished task's evaluate button
        NodeJobsManagerActivity posts = SasTestSupport.menu("Node jobs");
        // The post list fills asynchronously. The row is looked up again for the tap because the
        // first lookup only happened inside the wait.
        waitFor(() -> V3TestSupport.row(posts.getWindow().getDecorView(), "Test User") != null);
        tap(V3TestSupport.row(posts.getWindow().getDecorView(), "Test User"));
        WeeksDetailActivity week = start(WeeksDetailActivity.class, shadowOf(posts).getNextStartedActivity());
        View finished = V3TestSupport.row(week.getWindow().getDecorView(), "Greet visitors at the desk");
        tap(finished.findViewById(com.czt.saas.R.id.btn_evaluation));
        Intent evaluate = shadowOf(week).getNextStartedActivity();
        // The evaluate intent carries the task's own points, 60, as the "point" extra. The
        // instructor's score is checked against that value.
        assertEquals("60", evaluate.getStringExtra("point"));
        InstructorEvaluationActivity screen = start(InstructorEvaluationActivity.class, evaluate);
        ((EditText) screen.findViewById(R.id.et_audit_point)).setText("70");
        ((EditText) screen.findViewById(R.id.et_evaluation_content)).setText("Good work");
        tap(screen.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // 70 exceeds the task's 60 points, so the more-than-value toast appears and nothing is
        // submitted.
        assertEquals(screen.getString(R.string.more_than_value), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_audit_point)).setText("55");
        tap(screen.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // 55 is within 60, so the evaluation is submitted and the screen finishes once the answer
        // arrives.
        waitFor(screen::isFinishing);
    }

    @Test
    public void instructorScoreThatIsNoNumberIsAskedAgain() {
        NodeJobsManagerActivity posts = SasTestSupport.menu("Node jobs");
        waitFor(() -> V3TestSupport.row(posts.getWindow().getDecorView(), "Test User") != null);
        tap(V3TestSupport.row(posts.getWindow().getDecorView(), "Test User"));
        WeeksDetailActivity week = start(WeeksDetailActivity.class, shadowOf(posts).getNextStartedActivity());
        View finished = V3TestSupport.row(week.getWindow().getDecorView(), "Greet visitors at the desk");
        tap(finished.findViewById(com.czt.saas.R.id.btn_evaluation));
        InstructorEvaluationActivity screen = start(InstructorEvaluationActivity.class, shadowOf(week).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.et_audit_point)).setText(".");
        ((EditText) screen.findViewById(R.id.et_evaluation_content)).setText("Good work");
        tap(screen.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // A lone "." is not a readable number, so it counts as no score. The input-point toast
        // asks again and the screen stays open.
        assertEquals(screen.getString(R.string.input_point), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** The week plan screen, opened by the post menu's create button. */
    private static CreateJobsTaskMangerActivity createPlan() {
        NodeJobsManagerActivity posts = SasTestSupport.menu("Node jobs");
        // Under Robolectric the create icon only records a start intent. The plan screen is then
        // built from that intent.
        tap(posts.findViewById(R.id.iv_jobs_create));
        return start(CreateJobsTaskMangerActivity.class, shadowOf(posts).getNextStartedActivity());
    }

    /** Picks the first executor (Wang Fang) in the executor picker. */
    private static void pickExecutor(CreateJobsTaskMangerActivity plan) {
        tap(plan.findViewById(R.id.tv_show_executor));
        Intent pickExecutor = shadowOf(plan).getNextStartedActivity();
        JobsExecutorActivity executors = start(JobsExecutorActivity.class, new Intent(pickExecutor));
        RecyclerView people = executors.findViewById(R.id.recycler_executor);
        // Executors load asynchronously, so the first row is tapped only once the list has rows.
        waitFor(() -> !SasTestSupport.rows(people).isEmpty());
        tap(SasTestSupport.row(people, 0));
        // The picker's result reaches the plan screen only through this call. Without it the plan
        // would have no executor.
        shadowOf(plan).receiveResult(pickExecutor, shadowOf(executors).getResultCode(), shadowOf(executors).getResultIntent());
    }

    /** Picks the executor and adds one task worth points through the task screen, its points typed on their own screen. */
    private static void addTask(CreateJobsTaskMangerActivity plan, String points) {
        pickExecutor(plan);

        // The task screen's result is fed back to the plan once saved, which adds one task row to
        // the plan.
        tap(plan.findViewById(R.id.btn_create_jobs_task));
        Intent createTask = shadowOf(plan).getNextStartedActivity();
        CreateJobsTaskActivity task = start(CreateJobsTaskActivity.class, createTask);
        ((EditText) task.findViewById(R.id.et_evaluation)).setText("Check the lobby each hour");
        // Points are typed on their own screen. Its result is handed back to the task screen by
        // hand two steps later.
        tap(task.findViewById(R.id.tv_input_point));
        Intent inputPoint = shadowOf(task).getNextStartedActivity();
        InputPointActivity point = start(InputPointActivity.class, new Intent(inputPoint));
        ((EditText) point.findViewById(R.id.et_evaluation_point)).setText(points);
        tap(point.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // The point screen's result is read right after the save tap, so the save must set it
        // synchronously.
        shadowOf(task).receiveResult(inputPoint, shadowOf(point).getResultCode(), shadowOf(point).getResultIntent());
        tap(task.findViewById(R.id.tv_choice_end_time));  // the picker opens on the task's first day
        // Confirming the date picker without changing it sets the end date to the day it opened
        // on.
        SasTestSupport.press(task.getWindow().getDecorView(), task.getString(android.R.string.ok));
        tap(task.findViewById(com.czt.saas.R.id.taldarex_right_title));
        // The task screen finishes at once on save, so no wait is needed before this check.
        assertTrue(task.isFinishing());
        shadowOf(plan).receiveResult(createTask, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
    }

    /**
     * The recycler's rows are returned as whatever element type the caller's variable names. The
     * cast is unchecked.
     */
    private static <T> List<T> rows(Activity screen, int recyclerId) {
        return SasTestSupport.rows((RecyclerView) screen.findViewById(recyclerId));
    }
}
