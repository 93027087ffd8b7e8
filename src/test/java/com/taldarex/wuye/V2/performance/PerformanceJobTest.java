package com.taldarex.wuye.V2.performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.performance.activity.PerfomanceConfirmActivity;
import com.taldarex.wuye.V2.performance.activity.PerfomanceSignActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceEvaluationActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceManagementActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceReviewDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Performance (app_0065): the user's assessments, one confirmed, one self-evaluated and one signed from that list, and the review of a team's assessments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the plain layouts stack every view: a tall screen shows them all
public class PerformanceJobTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    @Test
    public void appraisalListsTheServersAssessments() throws Exception {
        PerformanceManagementActivity activity = start(PerformanceManagementActivity.class, null);
        waitFor(() -> find(laidOut(activity), "December appraisal") != null);
    }

    @Test
    public void reviewShowsTheStaffOfASummary() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, null);
        ((ViewPager) home.findViewById(com.czt.saas.R.id.mViewPager)).setCurrentItem(1);
        waitFor(() -> find(laidOut(home), "Service team December") != null);
        clickRow(find(laidOut(home), "Service team December"));
        PerformanceReviewDetailActivity review = start(PerformanceReviewDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(review), "Wang Fang") != null);
        assertNull(find(laidOut(review), "Test User"));
    }

    /** The review tab's summary opened, and the row of one of its staff clicked: the screen that row opens. */
    private static Activity leaderOpens(String staff) throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, null);
        ((ViewPager) home.findViewById(com.czt.saas.R.id.mViewPager)).setCurrentItem(1);
        waitFor(() -> find(laidOut(home), "Service team December") != null);
        clickRow(find(laidOut(home), "Service team December"));
        PerformanceReviewDetailActivity review = start(PerformanceReviewDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(review), staff) != null);
        clickRow(find(laidOut(review), staff));
        Intent next = shadowOf(review).getNextStartedActivity();
        assertEquals("领导", next.getStringExtra("identity"));
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    @Test
    public void leaderConfirmsAnAssessment() throws Exception {
        PerfomanceConfirmActivity confirm = (PerfomanceConfirmActivity) leaderOpens("Zhao Lei");
        waitFor(() -> shows(confirm, "On time") && confirm.findViewById(R.id.btn_confirm).isShown());
        confirm.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.app_adqn), ShadowToast.getTextOfLatestToast());
        assertEquals("员工自评", server("staffmng/perf/assess/getDetails", "id=50406").getAsJsonObject().get("billstate").getAsString());
    }

    @Test
    public void leaderScoresAnAssessment() throws Exception {
        PerformanceEvaluationActivity evaluation = (PerformanceEvaluationActivity) leaderOpens("Wang Fang");
        // the system deduction of 3 leaves 97 before the leader's own
        String total = evaluation.getString(R.string.app_aazg) + ":97.0";
        waitFor(() -> shows(evaluation, total));
        evaluation.findViewById(R.id.btn_get_deduction).performClick();
        ((EditText) evaluation.findViewById(R.id.lead_evaluate_tv)).setText("Front desk untidy twice");
        waitFor(() -> {
            ShadowToast.reset();
            evaluation.findViewById(R.id.btn_right).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        waitFor(evaluation::isFinishing);
        assertEquals(evaluation.getString(R.string.app_acgm), ShadowToast.getTextOfLatestToast());
        JsonObject bill = server("staffmng/perf/assess/getDetails", "id=50403").getAsJsonObject();
        assertEquals("员工签字", bill.get("billstate").getAsString());
        assertEquals("Front desk untidy twice", bill.get("leadEvaluate").getAsString());
    }

    @Test
    public void leaderSignsAnAssessment() throws Exception {
        PerfomanceSignActivity sign = (PerfomanceSignActivity) leaderOpens("Sun Li");
        waitFor(() -> shows(sign, "Keep it up") && sign.findViewById(R.id.btn_sign).isShown());
        sign.findViewById(R.id.btn_sign).performClick();
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        waitFor(sign::isFinishing);
        assertEquals(sign.getString(R.string.app_adqo), ShadowToast.getTextOfLatestToast());
        assertEquals("考核结束", server("staffmng/perf/assess/getDetails", "id=50407").getAsJsonObject().get("billstate").getAsString());
    }

    @Test
    public void employeeEvaluatesThemself() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, null);
        waitFor(() -> find(laidOut(home), "October appraisal") != null);
        clickRow(find(laidOut(home), "October appraisal"));
        PerformanceEvaluationActivity evaluation = start(PerformanceEvaluationActivity.class, shadowOf(home).getNextStartedActivity());
        String total = evaluation.getString(R.string.app_aazf) + ":96.0";
        waitFor(() -> shows(evaluation, total));

        // the system deductions are fetched again before the grade goes out
        evaluation.findViewById(R.id.btn_get_deduction).performClick();
        ((EditText) evaluation.findViewById(R.id.self_evaluate_tv)).setText("Answered every complaint");
        // refused with a toast until the fresh details are in
        waitFor(() -> {
            ShadowToast.reset();
            evaluation.findViewById(R.id.btn_right).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        waitFor(evaluation::isFinishing);
        assertEquals(evaluation.getString(R.string.app_acgm), ShadowToast.getTextOfLatestToast());
        JsonObject bill = server("staffmng/perf/assess/getDetails", "id=50404").getAsJsonObject();
        assertEquals("领导打分", bill.get("billstate").getAsString());
        assertEquals("Answered every complaint", bill.get("selfEvaluate").getAsString());
        // each index carries the self grade the screen worked out
        assertEquals(96.0, bill.getAsJsonArray("index").get(0).getAsJsonObject().get("selfGrade").getAsDouble(), 0.001);
    }

    @Test
    public void employeeSignsAnAssessment() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, null);
        waitFor(() -> find(laidOut(home), "September appraisal") != null);
        clickRow(find(laidOut(home), "September appraisal"));
        PerfomanceSignActivity sign = start(PerfomanceSignActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> shows(sign, "Good work") && sign.findViewById(R.id.btn_sign).isShown());

        sign.findViewById(R.id.btn_sign).performClick();
        // the signature pad hands back a drawn signature
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        waitFor(sign::isFinishing);
        assertEquals(sign.getString(R.string.app_adqo), ShadowToast.getTextOfLatestToast());
        assertEquals("领导签字", server("staffmng/perf/assess/getDetails", "id=50405").getAsJsonObject().get("billstate").getAsString());
    }

    @Test
    public void employeeConfirmsAnAssessment() throws Exception {
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, null);
        waitFor(() -> find(laidOut(home), "November appraisal") != null);
        clickRow(find(laidOut(home), "November appraisal"));
        PerfomanceConfirmActivity confirm = start(PerfomanceConfirmActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> shows(confirm, "Attendance") && confirm.findViewById(R.id.btn_confirm).isShown());

        confirm.findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.app_adqn), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("领导确认", server("staffmng/perf/assess/getDetails", "id=50402").getAsJsonObject().get("billstate").getAsString());
    }
}
