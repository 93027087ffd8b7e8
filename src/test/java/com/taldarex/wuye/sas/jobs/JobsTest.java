package com.taldarex.wuye.sas.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.jobs.bean.JobsExecutor;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.JobsRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Post (jobs) management against the stand-in server, started as the menu and the Mine tab start it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void postMenuListsWeekPlans() {
        // MenusUtil app_0051
        NodeJobsManagerActivity screen = start(NodeJobsManagerActivity.class, new Intent());
        List<JobsInfo> rows = rows(screen, R.id.recycler_node_jobs_manager);
        waitFor(() -> !rows.isEmpty());
        assertTrue(rows.stream().anyMatch(r -> "第1周".equals(r.belongweek) && "Front desk".equals(r.fowtypeName)));
    }

    @Test
    public void mineTabShowsPositionRecords() {
        JobsRecordActivity screen = start(JobsRecordActivity.class, new Intent());
        List<JobsRecord> rows = rows(screen, R.id.recycler_jobs_records);
        waitFor(() -> !rows.isEmpty());
        assertEquals("Front desk", rows.get(0).getNewpositionName());
    }

    @Test
    public void mineTabPostShowsInstructorAndIsEvaluated() {
        JobsManagerActivity screen = start(JobsManagerActivity.class, new Intent());
        TextView instructor = screen.findViewById(R.id.tv_counselor_name);
        waitFor(() -> "Test User".equals(instructor.getText().toString()));
        assertEquals("85", ((TextView) screen.findViewById(R.id.tv_average)).getText().toString());
        List<JobsInfo> weeks = rows(screen, R.id.recycler_jobs_detail);
        waitFor(() -> !weeks.isEmpty());
        assertEquals("第1周", weeks.get(0).belongweek);

        TextView evaluation = screen.findViewById(R.id.tv_evaluation);
        evaluation.performClick();
        StaffEvaluationActivity evaluate = start(StaffEvaluationActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) evaluate.findViewById(R.id.et_evaluation)).setText("Patient teacher");
        evaluate.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertEquals(evaluate.getString(R.string.input_point), ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.et_evaluation_point)).setText("8");
        evaluate.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        waitFor(evaluate::isFinishing);
        waitFor(() -> "8".equals(evaluation.getText().toString()));
    }

    @Test
    public void weekPlanIsCreatedAndListed() {
        NodeJobsManagerActivity posts = start(NodeJobsManagerActivity.class, new Intent());
        posts.findViewById(R.id.iv_jobs_create).performClick();
        CreateJobsTaskMangerActivity plan = start(CreateJobsTaskMangerActivity.class, shadowOf(posts).getNextStartedActivity());

        addTask(plan, "100");

        plan.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        waitFor(plan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());

        NodeJobsManagerActivity again = start(NodeJobsManagerActivity.class, new Intent());
        List<JobsInfo> rows = rows(again, R.id.recycler_node_jobs_manager);
        waitFor(() -> rows.stream().anyMatch(r -> "Wang Fang".equals(r.userName)));
        // the executor's first week, stored as the app reads a planned week back (to plan the next one)
        JobsInfo created = rows.stream().filter(r -> "Wang Fang".equals(r.userName)).findFirst().get();
        assertEquals(1, StringUtil.getWeekNum(created.belongweek));
    }

    @Test
    public void weekPlanPointsMustMakeHundred() {
        CreateJobsTaskMangerActivity plan = start(CreateJobsTaskMangerActivity.class, new Intent());
        addTask(plan, "90");
        plan.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertEquals(plan.getString(R.string.less_than_one_hundred), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void weekPlanNeedsExecutor() {
        CreateJobsTaskMangerActivity plan = start(CreateJobsTaskMangerActivity.class, new Intent());
        plan.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertEquals(plan.getString(R.string.choice_executor_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void templateTasksNeedEndDates() {
        CreateJobsTaskMangerActivity plan = start(CreateJobsTaskMangerActivity.class, new Intent());
        plan.findViewById(R.id.tv_show_executor).performClick();
        JobsExecutor executor = new JobsExecutor();
        executor.setUserName("Wang Fang");
        executor.setFowTypeId("96001");
        executor.setFowTypename("Front desk");
        executor.setBegindate("2024-05-06");
        executor.setEnddate("2024-06-30");
        shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("choice_executor", executor));

        plan.findViewById(R.id.tv_choice_template).performClick();
        Intent pick = shadowOf(plan).getNextStartedActivity();
        JobsTemplateActivity templates = start(JobsTemplateActivity.class, new Intent(pick));
        List<Object> rows = rows(templates, R.id.recyclerView);
        waitFor(() -> !rows.isEmpty());
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) templates.findViewById(R.id.recyclerView))
                .getAdapter()).getOnItemClickListener().onItemClick(null, null, 0);
        waitFor(templates::isFinishing);
        shadowOf(plan).receiveResult(pick, Activity.RESULT_OK, shadowOf(templates).getResultIntent());
        assertEquals(2, rows(plan, R.id.recycler_jobs_task).size());

        plan.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertEquals(plan.getString(R.string.input_end_time_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void instructorEvaluatesFinishedTask() {
        // WeekDetailAdapter's evaluate button
        InstructorEvaluationActivity screen = start(InstructorEvaluationActivity.class,
                new Intent().putExtra("point", "60").putExtra("task_id", "97001"));
        ((EditText) screen.findViewById(R.id.et_audit_point)).setText("70");
        ((EditText) screen.findViewById(R.id.et_evaluation_content)).setText("Good work");
        screen.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertEquals(screen.getString(R.string.more_than_value), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_audit_point)).setText("55");
        screen.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        waitFor(screen::isFinishing);
    }

    /** Picks the executor in its picker and adds one task worth points through the task screen. */
    private static void addTask(CreateJobsTaskMangerActivity plan, String points) {
        plan.findViewById(R.id.tv_show_executor).performClick();
        Intent pickExecutor = shadowOf(plan).getNextStartedActivity();
        JobsExecutorActivity executors = start(JobsExecutorActivity.class, new Intent(pickExecutor));
        RecyclerView people = executors.findViewById(R.id.recycler_executor);
        waitFor(() -> !SasTestSupport.rows(people).isEmpty());
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) people.getAdapter()).getOnItemClickListener().onItemClick(null, null, 0);
        shadowOf(plan).receiveResult(pickExecutor, Activity.RESULT_OK, shadowOf(executors).getResultIntent());

        plan.findViewById(R.id.btn_create_jobs_task).performClick();
        Intent createTask = shadowOf(plan).getNextStartedActivity();
        CreateJobsTaskActivity task = start(CreateJobsTaskActivity.class, createTask);
        ((EditText) task.findViewById(R.id.et_evaluation)).setText("Check the lobby each hour");
        task.findViewById(R.id.tv_input_point).performClick();
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("point", points));
        ((TextView) task.findViewById(R.id.tv_choice_end_time)).setText("2024-05-10");
        task.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        assertTrue(task.isFinishing());
        shadowOf(plan).receiveResult(createTask, Activity.RESULT_OK, new Intent());
    }

    private static <T> List<T> rows(Activity screen, int recyclerId) {
        return SasTestSupport.rows((RecyclerView) screen.findViewById(recyclerId));
    }
}
