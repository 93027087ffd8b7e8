/*
 * Drives the performance screens end to end under Robolectric. Each test signs in, starts the
 * management list from its workbench entry and clicks a bill row. It then starts whatever activity
 * that click recorded, acts on it, and checks the toast and the bill state the server reports.
 * Leader cases go through the review tab and a summary's staff list via leaderOpens, which also
 * checks the launch carries the identity "领导". Employee cases open their bill straight from the
 * appraisal list. Both sign flows share signOnThePad, which hands the pad's result back to the
 * calling screen by hand, as Robolectric does not deliver activity results itself.
 */
package com.taldarex.wuye.V2.performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.performance.activity.PerfomanceConfirmActivity;
import com.taldarex.wuye.V2.performance.activity.PerfomanceSignActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceEvaluationActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceManagementActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceReviewDetailActivity;
import com.taldarex.wuye.V2.works.work_order.activity.UserSignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Performance (app_0065): the user's assessments, one confirmed, one self-evaluated and one signed from that list, and the review of a team's assessments. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJobTest {
    @Before
    public void signIn() throws Exception {
        // Every test needs a signed-in session before its first screen asks the server for data.
        WarnTestSupport.signIn();
    }

    @Test
    public void appraisalListsTheServersAssessments() throws Exception {
        // workbench("Performance") supplies the launch intent of the workbench entry; the list
        // fills after the screen starts, so the only check is a polled condition rather than an
        // immediate assert.
        PerformanceManagementActivity activity = start(PerformanceManagementActivity.class, workbench("Performance"));
        waitFor(() -> find(activity, "December appraisal") != null);
    }

    @Test
    public void reviewShowsTheStaffOfASummary() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        // The reviews tab swaps the list from the user's own assessments to team summaries.
        tap(find(home, "Reviews"));
        waitFor(() -> find(home, "Service team December") != null);
        clickRow(find(home, "Service team December"));
        // Robolectric only records the intent the row click started; starting the detail from that
        // intent is what actually opens the review screen.
        PerformanceReviewDetailActivity review = start(PerformanceReviewDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(review, "Wang Fang") != null);
        // Negative check: a name that is not in this summary must not turn up among its staff
        // rows.
        assertNull(find(review, "Test User"));
    }

    /** The review tab's summary opened, and the row of one of its staff clicked: the screen that row opens. */
    private static Activity leaderOpens(String staff) throws Exception {
        // Same navigation as reviewShowsTheStaffOfASummary, so every leader test reaches the staff
        // list the same way.
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        tap(find(home, "Reviews"));
        waitFor(() -> find(home, "Service team December") != null);
        clickRow(find(home, "Service team December"));
        PerformanceReviewDetailActivity review = start(PerformanceReviewDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(review, staff) != null);
        clickRow(find(review, staff));
        Intent next = shadowOf(review).getNextStartedActivity();
        // The screen a staff row opens depends on that bill's state, so the identity extra is the
        // one thing common to all leader launches.
        assertEquals("领导", next.getStringExtra("identity"));
        // The class is resolved from the started intent, so one helper can serve the confirm,
        // evaluation and sign screens; callers cast the result, and a wrong route fails there with
        // a ClassCastException.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    @Test
    public void leaderConfirmsAnAssessment() throws Exception {
        PerfomanceConfirmActivity confirm = (PerfomanceConfirmActivity) leaderOpens("Zhao Lei");
        // Waiting for the button as well as the content keeps the tap from landing before the
        // button is visible.
        waitFor(() -> shows(confirm, "On time") && confirm.findViewById(R.id.btn_confirm).isShown());
        tap(confirm.findViewById(R.id.btn_confirm));
        // The confirm button only opens a dialog; the dialog's confirm_btn is what goes ahead.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.app_adqn), ShadowToast.getTextOfLatestToast());
        // After the leader confirms, bill 50406 moves on to the state "员工自评".
        assertEquals("员工自评", server("staffmng/perf/assess/getDetails", "id=50406").getAsJsonObject().get("billstate").getAsString());
    }

    @Test
    public void leaderScoresAnAssessment() throws Exception {
        PerformanceEvaluationActivity evaluation = (PerformanceEvaluationActivity) leaderOpens("Wang Fang");
        // the system deduction of 3 leaves 97 before the leader's own
        String total = evaluation.getString(R.string.app_aazg) + ":97.0";
        waitFor(() -> shows(evaluation, total));
        // The deductions are fetched again, as in employeeEvaluatesThemself, before the grade is
        // submitted.
        tap(evaluation.findViewById(R.id.btn_get_deduction));
        ((EditText) evaluation.findViewById(R.id.lead_evaluate_tv)).setText("Front desk untidy twice");
        // Each try clears the toast, taps submit and counts as done only if no refusal toast was
        // raised, so submit repeats until the screen accepts it.
        waitFor(() -> {
            ShadowToast.reset();
            tap(evaluation.findViewById(R.id.btn_right));
            return ShadowToast.getTextOfLatestToast() == null;
        });
        // Once accepted, the screen finishes and leaves app_acgm as its last toast.
        waitFor(evaluation::isFinishing);
        assertEquals(evaluation.getString(R.string.app_acgm), ShadowToast.getTextOfLatestToast());
        JsonObject bill = server("staffmng/perf/assess/getDetails", "id=50403").getAsJsonObject();
        // Leader scoring moves bill 50403 on to "员工签字" and stores the typed comment as
        // leadEvaluate.
        assertEquals("员工签字", bill.get("billstate").getAsString());
        assertEquals("Front desk untidy twice", bill.get("leadEvaluate").getAsString());
    }

    @Test
    public void leaderSignsAnAssessment() throws Exception {
        PerfomanceSignActivity sign = (PerfomanceSignActivity) leaderOpens("Sun Li");
        // "Keep it up" is content of Sun Li's bill; the sign button is waited for too, so the tap
        // does not come before it shows.
        waitFor(() -> shows(sign, "Keep it up") && sign.findViewById(R.id.btn_sign).isShown());
        tap(sign.findViewById(R.id.btn_sign));
        // The sign button starts the pad; signOnThePad draws, submits and feeds the pad's result
        // back into this screen.
        signOnThePad(sign);
        waitFor(sign::isFinishing);
        assertEquals(sign.getString(R.string.app_adqo), ShadowToast.getTextOfLatestToast());
        // A leader's signature on bill 50407 ends the assessment with the state "考核结束".
        assertEquals("考核结束", server("staffmng/perf/assess/getDetails", "id=50407").getAsJsonObject().get("billstate").getAsString());
    }

    @Test
    public void employeeEvaluatesThemself() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        waitFor(() -> find(home, "October appraisal") != null);
        clickRow(find(home, "October appraisal"));
        PerformanceEvaluationActivity evaluation = start(PerformanceEvaluationActivity.class, shadowOf(home).getNextStartedActivity());
        // 96.0 is the self total this bill shows when it opens; the same value is later checked as
        // the index's selfGrade.
        String total = evaluation.getString(R.string.app_aazf) + ":96.0";
        waitFor(() -> shows(evaluation, total));

        // the system deductions are fetched again before the grade goes out
        tap(evaluation.findViewById(R.id.btn_get_deduction));
        ((EditText) evaluation.findViewById(R.id.self_evaluate_tv)).setText("Answered every complaint");
        // refused with a toast until the fresh details are in
        waitFor(() -> {
            // Clearing first means a toast from an earlier try cannot be mistaken for a refusal of
            // this one.
            ShadowToast.reset();
            tap(evaluation.findViewById(R.id.btn_right));
            return ShadowToast.getTextOfLatestToast() == null;
        });
        waitFor(evaluation::isFinishing);
        assertEquals(evaluation.getString(R.string.app_acgm), ShadowToast.getTextOfLatestToast());
        JsonObject bill = server("staffmng/perf/assess/getDetails", "id=50404").getAsJsonObject();
        // Self evaluation moves bill 50404 on to "领导打分" and stores the text as selfEvaluate.
        assertEquals("领导打分", bill.get("billstate").getAsString());
        assertEquals("Answered every complaint", bill.get("selfEvaluate").getAsString());
        // each index carries the self grade the screen worked out
        assertEquals(96.0, bill.getAsJsonArray("index").get(0).getAsJsonObject().get("selfGrade").getAsDouble(), 0.001);
    }

    @Test
    public void employeeSignsAnAssessment() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        waitFor(() -> find(home, "September appraisal") != null);
        clickRow(find(home, "September appraisal"));
        // The employee's own bill in the signing state opens the same sign screen the leader path
        // reaches.
        PerfomanceSignActivity sign = start(PerfomanceSignActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> shows(sign, "Good work") && sign.findViewById(R.id.btn_sign).isShown());

        tap(sign.findViewById(R.id.btn_sign));
        // a signature drawn on the pad
        signOnThePad(sign);
        waitFor(sign::isFinishing);
        assertEquals(sign.getString(R.string.app_adqo), ShadowToast.getTextOfLatestToast());
        // The employee's signature on bill 50405 passes it to "领导签字", the step before the leader
        // signs.
        assertEquals("领导签字", server("staffmng/perf/assess/getDetails", "id=50405").getAsJsonObject().get("billstate").getAsString());
    }

    /** The pad the sign button opens: a signature drawn on it and submitted, its answer handed back. */
    private static void signOnThePad(Activity caller) {
        // The same intent object must go to receiveResult below, so the caller can match the
        // result to the request it started.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        UserSignActivity pad = start(UserSignActivity.class, opened);
        // laidOut gives the pad a real size; without a layout pass its width and height are zero
        // and the touch points would fall outside it.
        View drawn = laidOut(pad).findViewById(R.id.signature_pad);
        // The stroke below reaches x = 140 and y = 60, so the pad must be larger than that for
        // every point to land inside it.
        assertTrue(drawn.isShown() && drawn.getWidth() > 140 && drawn.getHeight() > 60);
        // All three events share the down time t, and their event times step by 50 ms, as in one
        // continuous gesture.
        long t = SystemClock.uptimeMillis();
        // Down at (20,20), move to (80,60), up at (140,40): a single stroke of two segments,
        // enough for the pad to hold a signature.
        drawn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        drawn.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        drawn.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 140, 40, 0));
        tap(pad.findViewById(R.id.taldarex_user_sign_submit));
        // Submitting must finish the pad at once; otherwise there is no result to hand back.
        assertTrue(pad.isFinishing());
        // Robolectric does not deliver results on its own, so the pad's code and data are passed
        // to the caller's onActivityResult here.
        shadowOf(caller).receiveResult(opened, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    @Test
    public void employeeConfirmsAnAssessment() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        waitFor(() -> find(home, "November appraisal") != null);
        clickRow(find(home, "November appraisal"));
        // The November bill is awaiting the employee's confirmation, so the list routes it to the
        // confirm screen.
        PerfomanceConfirmActivity confirm = start(PerfomanceConfirmActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> shows(confirm, "Attendance") && confirm.findViewById(R.id.btn_confirm).isShown());

        tap(confirm.findViewById(R.id.btn_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.app_adqn), ShadowToast.getTextOfLatestToast());
        // Unlike the leader path, this checks RESULT_OK, the result the management list gets back
        // from the confirm screen.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The employee's confirmation moves bill 50402 on to "领导确认".
        assertEquals("领导确认", server("staffmng/perf/assess/getDetails", "id=50402").getAsJsonObject().get("billstate").getAsString());
    }
}
