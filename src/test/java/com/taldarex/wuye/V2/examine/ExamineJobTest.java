/*
 * Exercises the examination list opened from the Workbench entry "Handover check", and the path
 * from a plan to a submitted result: the list, the plan detail, one point's parameters, one
 * parameter's result screen, and then submission from the detail screen. Every screen is built
 * from the intent the one before it started, and loads are awaited with waitFor. After submitting,
 * the test reads back what the server holds and checks each parameter's upToStandard flag and
 * description. The tip helper waits for the confirmation dialog with a given text before it is
 * tapped.
 */
package com.taldarex.wuye.V2.examine;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.examine.activity.ExamineDetailActivity;
import com.taldarex.wuye.V2.examine.activity.ExamineListActivity;
import com.taldarex.wuye.V2.examine.activity.ExamineParametersActivity;
import com.taldarex.wuye.V2.examine.activity.ExamineResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Examination (app_0033): the list its Workbench function opens (type "查验"), and a plan examined point by point and submitted from it. */
@RunWith(RobolectricTestRunner.class)
public class ExamineJobTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    /**
     * Both the plan list and the spot-check list start from this screen; the spot-check list is
     * reached from its right title button.
     */
    private static ExamineListActivity openList() throws InterruptedException {
        return start(ExamineListActivity.class, workbench("Handover check"));
    }

    @Test
    public void examineListShowsTheServersPlans() throws Exception {
        ExamineListActivity list = openList();
        waitFor(() -> shows(list, "Cleaning contract check") && shows(list, "Cleaning 2026"));
    }

    @Test
    public void planIsExaminedPointByPointAndSubmitted() throws Exception {
        ExamineListActivity list = openList();
        waitFor(() -> shows(list, "Cleaning contract check"));
        clickRow(find(list, "Cleaning contract check"));
        ExamineDetailActivity detail = start(ExamineDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Lobby/L-01") != null);

        // one parameter of the point fails, with a deduction and a description
        clickRow(find(detail, "Lobby/L-01"));
        ExamineParametersActivity point = start(ExamineParametersActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> find(point, "Floor is clean") != null);
        clickRow(find(point, "Floor is clean"));
        ExamineResultActivity result = start(ExamineResultActivity.class, shadowOf(point).getNextStartedActivity());
        // radio_no marks the parameter as failed, which is why a deduction of 50 and a description
        // are entered before saving.
        tap(result.findViewById(R.id.radio_no));
        ((EditText) result.findViewById(R.id.money_tv)).setText("50");
        ((EditText) result.findViewById(R.id.description_tv)).setText("Mop marks");
        tap(result.findViewById(R.id.btn_save));
        // Saving finishes the result screen, and waiting on that puts the detail screen's next
        // taps after the save.
        waitFor(result::isFinishing);

        // the rest is marked qualified, the failed one kept
        tap(detail.findViewById(R.id.right_title_tv));
        // The first title button fills in the remaining parameters, and its app_adex toast shows
        // that this step is done before submitting.
        waitFor(() -> detail.getString(R.string.app_adex).equals(ShadowToast.getTextOfLatestToast()));
        tap(detail.findViewById(R.id.right_title_tv2));
        // Submitting asks for confirmation with the app_adep text, and confirming finishes the
        // detail screen.
        Dialog tip = tip(detail.getString(R.string.app_adep));
        tap(tip.findViewById(R.id.cancel_id_ok));
        waitFor(detail::isFinishing);

        // Reads back what the server holds for plan detail 50301 after submission.
        JsonElement held = server("examine/examine/app/new/examineDetail", "examinePlanDId=50301");
        JsonArray details = held.getAsJsonObject().getAsJsonArray("details");
        // There are two parameters: R1, failed on the result screen, and the one filled in by the
        // title button. The loop expects upToStandard false and the description "Mop marks" for
        // R1, and upToStandard true for the other.
        assertEquals(2, details.size());
        for (JsonElement d : details) {
            JsonObject param = d.getAsJsonObject();
            boolean failed = param.get("paramId").getAsString().equals("R1");
            assertEquals(!failed, param.get("upToStandard").getAsBoolean());
            if (failed) assertEquals("Mop marks", param.get("description").getAsString());
        }
    }

    @Test
    public void spotCheckSubmitsThePointsExamined() throws Exception {
        ExamineListActivity plans = openList();
        // The right title button opens a second list of the same activity, which shows the spot
        // checks and not the plans, as the next two lines check.
        tap(plans.findViewById(R.id.right_title_tv2));
        ExamineListActivity list = start(ExamineListActivity.class, shadowOf(plans).getNextStartedActivity());
        waitFor(() -> shows(list, "Car park spot check"));
        assertFalse(shows(list, "Cleaning contract check"));
        clickRow(find(list, "Car park spot check"));
        ExamineDetailActivity detail = start(ExamineDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Gate/G-01") != null);

        // one of the point's two parameters is examined: a spot check goes out with what was examined
        clickRow(find(detail, "Gate/G-01"));
        ExamineParametersActivity point = start(ExamineParametersActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> find(point, "Barrier opens") != null);
        clickRow(find(point, "Barrier opens"));
        ExamineResultActivity result = start(ExamineResultActivity.class, shadowOf(point).getNextStartedActivity());
        // Only "Barrier opens" is answered, as qualified, and the point's other parameter is left
        // unexamined.
        tap(result.findViewById(R.id.radio_yes));
        tap(result.findViewById(R.id.btn_save));
        waitFor(result::isFinishing);

        tap(detail.findViewById(R.id.right_title_tv2));
        // The expected tip text is app_adem with the digit 1 appended, matching the one result
        // saved above.
        Dialog tip = tip(detail.getString(R.string.app_adem) + 1);
        tap(tip.findViewById(R.id.cancel_id_ok));
        waitFor(detail::isFinishing);

        // Spot check 50311 holds a single detail, R5 with upToStandard true, and the unexamined
        // parameter is absent.
        JsonArray details = server("examine/examine/app/new/noFrequencyDetail", "examineId=50311").getAsJsonObject().getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals("R5", details.get(0).getAsJsonObject().get("paramId").getAsString());
        assertTrue(details.get(0).getAsJsonObject().get("upToStandard").getAsBoolean());
    }

    @Test
    public void nothingExaminedIsNotSubmitted() throws Exception {
        ExamineListActivity list = openList();
        waitFor(() -> shows(list, "Cleaning contract check"));
        clickRow(find(list, "Cleaning contract check"));
        ExamineDetailActivity detail = start(ExamineDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Lobby/L-01") != null);
        // With no result saved, submitting shows the app_adel tip.
        tap(detail.findViewById(R.id.right_title_tv2));
        Dialog tip = tip(detail.getString(R.string.app_adel));
        tap(tip.findViewById(R.id.cancel_id_ok));
        // Tapping that tip's confirm button does not finish the detail screen.
        assertFalse(detail.isFinishing());
    }

    /** The tip dialog once it shows this text (a loading dialog may show first while the local results are counted). */
    private static Dialog tip(String text) throws Exception {
        // The latest dialog is fetched again on each poll, so a dialog replaced by a newer one is
        // passed over, and the dialog returned is the one current when the condition held.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }
}
