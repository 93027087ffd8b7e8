/*
 * Covers the plan-performance module: the home reached from the workbench, the month and year plan
 * lists whose counts it shows, task progress feedback, organization evaluations and the user's own
 * evaluations. Every test starts at the home, which counts as ready once it shows the first
 * organization's name. From there each next screen is built from the intent the previous one
 * started. Asynchronous loading is awaited by text, a finishing activity, a toast or a closed
 * loading dialog. The server's records are then read back and compared with the state strings the
 * server stores.
 */
package com.taldarex.wuye.V2.plan_performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.first;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.plan_performance.activity.ConfirmEvaluationDetailActivity;
import com.taldarex.wuye.V2.plan_performance.activity.EvaluationDetailActivity;
import com.taldarex.wuye.V2.plan_performance.activity.EvaluationListActivity;
import com.taldarex.wuye.V2.plan_performance.activity.FeedBackRecordActivity;
import com.taldarex.wuye.V2.plan_performance.activity.MyPlanDetailActivity;
import com.taldarex.wuye.V2.plan_performance.activity.MyEvaluationDetailActivity;
import com.taldarex.wuye.V2.plan_performance.activity.MyEvaluationListActivity;
import com.taldarex.wuye.V2.plan_performance.activity.MyPlanListActivity;
import com.taldarex.wuye.V2.plan_performance.activity.PlanPerformanceHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plan performance (app_0096): the home takes the first organization of the server's tree; its plans get progress feedback. */
@RunWith(RobolectricTestRunner.class)
public class PlanPerformanceJobTest {
    @Before
    public void signIn() throws Exception {
        // Signs in before every test, since each one starts afresh from the workbench.
        WarnTestSupport.signIn();
    }

    private static PlanPerformanceHomeActivity home() throws Exception {
        // Opened through the workbench entry titled Plan performance. It returns only once the
        // organization name shows, so callers can assume the tree has loaded.
        PlanPerformanceHomeActivity activity = start(PlanPerformanceHomeActivity.class, workbench("Plan performance"));
        waitFor(() -> shows(activity, "Test Property Co."));
        return activity;
    }

    /** The month plans from the home, and the task opened from them. */
    private static MyPlanDetailActivity openTask() throws Exception {
        PlanPerformanceHomeActivity home = home();
        tap(home.findViewById(R.id.btn_month_plan_list));
        MyPlanListActivity plans = start(MyPlanListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(plans, "Repaint the lobby") != null);
        clickRow(find(plans, "Repaint the lobby"));
        MyPlanDetailActivity detail = start(MyPlanDetailActivity.class, shadowOf(plans).getNextStartedActivity());
        // The task detail counts as ready once its description is shown; the tests tap its buttons
        // only after that.
        waitFor(() -> find(detail, "Two coats, no drips") != null);
        return detail;
    }

    @Test
    public void homeShowsTheFirstOrganization() throws Exception {
        // Passes when home() returns, because home() itself waits for the first organization's
        // name; a failure shows as that wait timing out.
        home();
    }

    /** The home's month and year figures: the tasks their lists hold, and those of the lists' finished tab. */
    @Test
    public void homeFiguresAreTheTasksOfItsPlanLists() throws Exception {
        PlanPerformanceHomeActivity home = home();
        TextView monthTotal = home.findViewById(R.id.month_task_total_count);
        // Once filled, the total label starts with a slash, for example "/3". Waiting for it keeps
        // the comparisons below from reading an empty label.
        waitFor(() -> monthTotal.getText().toString().startsWith("/"));
        assertLists(home, R.id.btn_month_plan_list, R.id.month_task_count, R.id.month_task_total_count);
        assertLists(home, R.id.btn_year_plan_list, R.id.year_task_count, R.id.year_task_total_count);
    }

    private static void assertLists(PlanPerformanceHomeActivity home, int button, int done, int total) throws Exception {
        // The latest dialog is remembered before the tap so rows() can tell the list's own loading
        // dialog from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(home.findViewById(button));
        MyPlanListActivity plans = start(MyPlanListActivity.class, shadowOf(home).getNextStartedActivity());
        // The home's total must equal a slash plus the number of rows the list loaded; three rows,
        // for instance, need the label "/3".
        assertEquals(((TextView) home.findViewById(total)).getText().toString(), "/" + rows(plans, before));
        before = ShadowDialog.getLatestDialog();
        // The tab bar must be laid out before its tab can be found by text and tapped.
        laidOut(plans);
        // the finished tab, its title as the tab bar shows it in the language set
        tap(find(plans.findViewById(R.id.magic_indicator), I18Utils.INSTANCE.chineseToOther(plans.getString(R.string.has_complete))));
        // The done label has no slash, so it is compared with the bare row count of the finished
        // tab.
        assertEquals(((TextView) home.findViewById(done)).getText().toString(), String.valueOf(rows(plans, before)));
    }

    /** The rows of the list page in view, once its loading (after the dialog shown before it) has ended. */
    private static int rows(MyPlanListActivity plans, Dialog before) throws Exception {
        // Waits for a dialog newer than the one passed in that is no longer showing. Checking only
        // that a dialog is closed would pass at once on an old dialog, and the rows would be
        // counted before the load.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        // Only the resumed fragment is the page in view; other tab pages may exist, but they are
        // not the one the tap selected.
        for (Fragment page : plans.getSupportFragmentManager().getFragments())
            if (page.isResumed()) return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.mRecyclerView)).getAdapter()).getData().size();
        throw new AssertionError("no list page in view");
    }

    @Test
    public void monthPlanTaskGetsProgressFeedback() throws Exception {
        MyPlanDetailActivity detail = openTask();

        // The status picker is a wheel dialog, and it is ready once its OK button, labelled with
        // the platform's ok text, appears.
        tap(detail.findViewById(R.id.btn_select_status));
        String ok = detail.getString(android.R.string.ok);
        waitFor(() -> find(detail, ok) != null);
        // The second status is the one a task under way takes; it is stored in the seed's words.
        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        // The picker is the last child added to the window's decor, so the first wheel inside it
        // is the status wheel; index 1 selects the second status.
        first(decor.getChildAt(decor.getChildCount() - 1), WheelView.class).setCurrentItem(1);
        tap(find(detail, ok));
        ((SeekBar) detail.findViewById(R.id.seek_bar)).setProgress(60);
        ((EditText) detail.findViewById(R.id.depict_tv)).setText("First coat is on");
        // The feedback is sent with a status, a progress of 60 and a description; on success the
        // screen finishes and shows a toast.
        tap(detail.findViewById(R.id.btn_feedback));
        waitFor(detail::isFinishing);
        assertEquals(detail.getString(R.string.app_adub), ShadowToast.getTextOfLatestToast());

        // The feedback is picked out of the task's records by its description because the list can
        // hold older entries; if none matches, feedback stays null and the next line fails.
        JsonObject feedback = null;
        for (JsonElement f : server("plan-performance/task/progress/feedback/list", "taskId=50801").getAsJsonObject().getAsJsonArray("datas"))
            if (f.toString().contains("First coat is on")) feedback = f.getAsJsonObject();
        // Progress is compared as a double within 0.001, so a server value of 60 or 60.0 passes
        // alike.
        assertEquals(60, feedback.get("taskProgress").getAsDouble(), 0.001);
        assertEquals("进行中", feedback.get("progressStatus").getAsString());
    }

    /** The evaluations of the home's organization, as its evaluation button opens them. */
    private static EvaluationListActivity openEvaluations() throws Exception {
        PlanPerformanceHomeActivity home = home();
        // The evaluation button becomes visible only after the home has loaded, so it is awaited
        // before being tapped.
        waitFor(() -> home.findViewById(R.id.btn_evaluation).isShown());
        tap(home.findViewById(R.id.btn_evaluation));
        EvaluationListActivity list = start(EvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(list, "November service review") != null);
        return list;
    }

    @Test
    public void evaluationDetailShowsItsStaffByDepartment() throws Exception {
        EvaluationListActivity list = openEvaluations();
        clickRow(find(list, "November service review"));
        EvaluationDetailActivity detail = start(EvaluationDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Service desk") != null);
        // The department row is a group of an expandable list; clicking it expands the staff
        // beneath, which is why a staff name is awaited next.
        clickRow(find(detail, "Service desk"));
        waitFor(() -> find(detail, "Wang Fang") != null);
    }

    @Test
    public void unconfirmedResultIsEvaluatedAgain() throws Exception {
        EvaluationListActivity list = openEvaluations();
        clickRow(find(list, "November service review"));
        EvaluationDetailActivity detail = start(EvaluationDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Service desk") != null);
        clickRow(find(detail, "Service desk"));
        waitFor(() -> find(detail, "Sun Hao") != null);

        // The again button is taken from Sun Hao's own row so that this person's result is
        // reopened; the dialog's OK confirms it.
        tap(staffRow(detail, "Sun Hao").findViewById(R.id.btn_again));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        waitFor(() -> detail.getString(R.string.app_adtl).equals(ShadowToast.getTextOfLatestToast()));
        // the detail is read again: the result waits for its new evaluation
        waitFor(() -> find(staffRow(detail, "Sun Hao"), "待考评") != null);
        assertTrue(find(staffRow(detail, "Wang Fang"), "已确认") != null);
        // Reads evaluation 50821 from the server; the first department's summaries hold the staff
        // results.
        JsonElement staff = server("plan-performance/evaluation/detail", "id=50821").getAsJsonObject()
                .getAsJsonArray("evaluationDetailList").get(0).getAsJsonObject().get("evaluationSummaries");
        String status = null;
        // The summary with id 50833 is picked; if none matches, status stays null and the
        // assertion fails.
        for (JsonElement s : staff.getAsJsonArray())
            if ("50833".equals(s.getAsJsonObject().get("id").getAsString())) status = s.getAsJsonObject().get("resultStatus").getAsString();
        assertEquals("待考评", status);
    }

    /** The staff row of an evaluation's department list that shows the given name. */
    private static View staffRow(EvaluationDetailActivity detail, String name) {
        // Starts from the name's text view and climbs to the view directly under the
        // ExpandableListView, which is the whole staff row holding its buttons.
        View row = find(detail, name);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void evaluationsAreFilteredByTheirType() throws Exception {
        EvaluationListActivity list = openEvaluations();
        // The two types are tried in turn, and the filter dialog is reopened from the right
        // title-bar button each time.
        for (int type : new int[]{R.string.app_abmu, R.string.app_abny}) {
            tap(list.findViewById(com.taldarex.base.R.id.btn_right));
            Dialog filter = ShadowDialog.getLatestDialog();
            // The dialog is laid out so its type rows can be found by text; the chosen type is
            // clicked, then confirmed.
            clickRow(find(laidOut(filter), list.getString(type)));
            tap(filter.findViewById(R.id.btn_confirm));
            // the server holds monthly evaluations only
            boolean monthly = type == R.string.app_abny;
            // The review must be absent after the first type and present after the second; the
            // wait compares its presence with the expected flag.
            waitFor(() -> (find(list, "November service review") != null) == monthly);
        }
    }

    @Test
    public void evaluationIsInitiatedForTheOrganization() throws Exception {
        EvaluationListActivity list = openEvaluations();

        // The list's own evaluation button opens a dialog prefilled with the home's organization
        // and a name, which is captured to search for on the server.
        tap(list.findViewById(R.id.btn_evaluation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Test Property Co.", ((TextView) dialog.findViewById(R.id.company_name_tv)).getText().toString());
        String name = ((TextView) dialog.findViewById(R.id.evaluation_name_tv)).getText().toString();
        tap(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> list.getString(R.string.app_adtn).equals(ShadowToast.getTextOfLatestToast()));

        // Read from the server's list for organization 40001, which must hold the captured name
        // together with the monthly type word.
        String held = server("plan-performance/evaluation/list", "orgId=40001").toString();
        assertTrue(held, held.contains(name) && held.contains("月度"));
    }

    @Test
    public void evaluationResultIsConfirmed() throws Exception {
        PlanPerformanceHomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.btn_my_evaluation).isShown());
        tap(home.findViewById(R.id.btn_my_evaluation));
        MyEvaluationListActivity mine = start(MyEvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(mine, "November result") != null);
        clickRow(find(mine, "November result"));
        ConfirmEvaluationDetailActivity result = start(ConfirmEvaluationDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        // Asserted without a wait, so the score must already be on screen once setup has run.
        assertTrue(shows(result, "88.5"));

        tap(result.findViewById(R.id.btn_confirm));
        waitFor(result::isFinishing);
        assertEquals(result.getString(R.string.app_adtk), ShadowToast.getTextOfLatestToast());
        // The server's summary of the user's evaluations is read with no query and must now
        // contain the confirmed state.
        String held = server("plan-performance/evaluation/myEvaluationList/summary", "").toString();
        assertTrue(held, held.contains("已确认"));
    }

    @Test
    public void scoredEvaluationShowsItsTaskScores() throws Exception {
        PlanPerformanceHomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.btn_my_evaluation).isShown());
        tap(home.findViewById(R.id.btn_my_evaluation));
        MyEvaluationListActivity mine = start(MyEvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        // The tab bar is laid out first so its tabs can be found by their titles.
        laidOut(mine);
        // the third tab: evaluations waiting for the staff's confirmation
        tap(find(mine.findViewById(R.id.magic_indicator), mine.getString(R.string.app_adtr)));
        waitFor(() -> find(mine, "October service review") != null);
        clickRow(find(mine, "October service review"));
        MyEvaluationDetailActivity detail = start(MyEvaluationDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        // The detail counts as ready once both a task's score explanation and a staff name are
        // shown.
        waitFor(() -> find(detail, "Clean edges, on time") != null && find(detail, "Zhao Lei") != null);
    }

    @Test
    public void evaluationIsScoredAndSubmitted() throws Exception {
        PlanPerformanceHomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.btn_my_evaluation).isShown());
        tap(home.findViewById(R.id.btn_my_evaluation));
        MyEvaluationListActivity mine = start(MyEvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        laidOut(mine);
        // the second tab: evaluations waiting for the user's scores
        tap(find(mine.findViewById(R.id.magic_indicator), mine.getString(R.string.app_adto)));
        waitFor(() -> find(mine, "December service review") != null);
        // the row opens once the point system, asked for alongside the list, has come
        waitFor(() -> {
            clickRow(find(mine, "December service review"));
            // peekNextStartedActivity leaves the intent queued, so start() below still receives
            // it. The click repeats until the detail has been requested.
            Intent next = shadowOf(mine).peekNextStartedActivity();
            return next != null && MyEvaluationDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        MyEvaluationDetailActivity detail = start(MyEvaluationDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        TextView total = detail.findViewById(R.id.total_score_tv);
        // the draft's one score is totalled as the evaluation opens
        waitFor(() -> "6".equals(total.getText().toString()) && find(detail, "Fix the car park gate") != null);

        // Climbs from the task text to the row directly under the RecyclerView so that this task's
        // own evaluation button is tapped.
        View row = find(detail, "Fix the car park gate");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.btn_evaluation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.score_tv)).setText("7.5");
        ((EditText) dialog.findViewById(R.id.scoreExplain_tv)).setText("Gate runs smoothly");
        // The score of 7.5 is added to the draft's 6, so the total must become 13.5.
        tap(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> "13.5".equals(total.getText().toString()));

        tap(detail.findViewById(R.id.btn_submit));
        waitFor(detail::isFinishing);
        assertEquals(detail.getString(R.string.app_adtq), ShadowToast.getTextOfLatestToast());
        // The server's copy of evaluation 50852 must carry that total, the status titled like the
        // third tab, and the task's score.
        JsonObject held = server("plan-performance/evaluation/findMyDetail", "id=50852").getAsJsonObject();
        assertEquals("13.5", held.get("score").getAsString());
        assertEquals(detail.getString(R.string.app_adtr), held.get("status").getAsString());
        // the scores land in the tasks, where a reopened evaluation reads them
        JsonObject gate = held.getAsJsonArray("taskDetails").get(1).getAsJsonObject();
        // Index 1 is the gate task, the second task of the evaluation.
        assertEquals("Gate runs smoothly", gate.get("scoreExplain").getAsString());
        assertEquals(7.5, gate.get("score").getAsDouble(), 0.001);
    }

    @Test
    public void scoresAreSavedAsADraftAndReopened() throws Exception {
        PlanPerformanceHomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.btn_my_evaluation).isShown());
        tap(home.findViewById(R.id.btn_my_evaluation));
        MyEvaluationListActivity mine = start(MyEvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        laidOut(mine);
        tap(find(mine.findViewById(R.id.magic_indicator), mine.getString(R.string.app_adto)));
        waitFor(() -> find(mine, "Winter readiness review") != null);
        MyEvaluationDetailActivity draft = open(mine, "Winter readiness review");
        waitFor(() -> find(draft, "Lag the roof pipes") != null);

        View row = find(draft, "Lag the roof pipes");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.btn_evaluation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.score_tv)).setText("9");
        ((EditText) dialog.findViewById(R.id.scoreExplain_tv)).setText("Every pipe lagged");
        tap(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> "9".equals(((TextView) draft.findViewById(R.id.total_score_tv)).getText().toString()));
        // The cache button saves the scores without submitting them, and its toast marks the save.
        tap(draft.findViewById(R.id.btn_cache));
        waitFor(() -> draft.getString(R.string.app_adtp).equals(ShadowToast.getTextOfLatestToast()));
        // The draft screen is closed first, so the reopened screen has to read the saved state
        // rather than the one held in memory.
        draft.finish();

        // opened again from the list, the draft shows what was saved and still waits for its submit
        MyEvaluationDetailActivity reopened = open(mine, "Winter readiness review");
        waitFor(() -> find(reopened, "Every pipe lagged") != null
                && "9".equals(((TextView) reopened.findViewById(R.id.total_score_tv)).getText().toString()));
        // On the server evaluation 50853 still waits, which shows that caching did not submit it.
        assertEquals("待考评", server("plan-performance/evaluation/findMyDetail", "id=50853").getAsJsonObject().get("status").getAsString());
    }

    /** Opens an evaluation of the my-evaluation list; its row opens once the point system, asked for alongside the list, has come. */
    private static MyEvaluationDetailActivity open(MyEvaluationListActivity mine, String name) throws Exception {
        // A click made before the point system arrives starts nothing, so the click repeats until
        // the detail has been requested.
        waitFor(() -> {
            clickRow(find(mine, name));
            Intent next = shadowOf(mine).peekNextStartedActivity();
            return next != null && MyEvaluationDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return start(MyEvaluationDetailActivity.class, shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void taskFeedbackRecordsAreListed() throws Exception {
        MyPlanDetailActivity detail = openTask();
        // The task detail's right title-bar button opens its feedback records; the component is
        // checked before the screen is built.
        tap(detail.findViewById(R.id.btn_right));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FeedBackRecordActivity.class.getName(), next.getComponent().getClassName());
        FeedBackRecordActivity records = start(FeedBackRecordActivity.class, next);
        // The records screen loads from the server, so the earlier feedback's text is awaited.
        waitFor(() -> find(records, "Walls sanded") != null);
    }

    @Test
    public void feedbackWithoutStatusIsRefused() throws Exception {
        MyPlanDetailActivity detail = openTask();
        // Tapped with no status chosen, so a toast refuses the feedback and the screen stays open.
        tap(detail.findViewById(R.id.btn_feedback));
        assertEquals(detail.getString(R.string.app_aduc), ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
    }
}
