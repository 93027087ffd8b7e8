package com.taldarex.wuye.V2.plan_performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.plan_performance.activity.EvaluationListActivity;
import com.taldarex.wuye.V2.plan_performance.activity.PlanPerformanceHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plan performance (app_0096): the home takes the first organization of the server's tree; its plans get progress feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the plain layouts stack every view: a tall screen shows them all
public class PlanPerformanceJobTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    private static PlanPerformanceHomeActivity home() throws Exception {
        PlanPerformanceHomeActivity activity = start(PlanPerformanceHomeActivity.class, null);
        waitFor(() -> shows(activity, "Test Property Co."));
        return activity;
    }

    @Test
    public void homeShowsTheFirstOrganization() throws Exception {
        home();
    }

    @Test
    public void evaluationIsInitiatedForTheOrganization() throws Exception {
        PlanPerformanceHomeActivity home = home();
        waitFor(() -> home.findViewById(R.id.btn_evaluation).isShown());
        home.findViewById(R.id.btn_evaluation).performClick();
        EvaluationListActivity list = start(EvaluationListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(list), "November service review") != null);

        list.findViewById(R.id.btn_evaluation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Test Property Co.", ((TextView) dialog.findViewById(R.id.company_name_tv)).getText().toString());
        String name = ((TextView) dialog.findViewById(R.id.evaluation_name_tv)).getText().toString();
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> list.getString(R.string.app_adtn).equals(ShadowToast.getTextOfLatestToast()));

        String held = server("plan-performance/evaluation/list", "orgId=40001").toString();
        assertTrue(held, held.contains(name) && held.contains("月度"));
    }
}
