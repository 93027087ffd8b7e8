/*
 * Opens the acceptance records' filter dialog, sets a location and a step, then confirms. Each
 * choice is made on its own screen, started for a result. Robolectric does not deliver those
 * results itself, so each picker's result code and intent are handed back to the records screen
 * with receiveResult. The dialog's labels must then show the choice. Confirming must drop one
 * record while the other stays.
 */
package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.LocationFilterActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.activity.StepFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The acceptance records' filter: a location and a step picked on their own screens; the step narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class RecordFilterTest {

    @Test
    public void pickedStepNarrowsTheRecords() throws Exception {
        signIn();
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_acceptance_record);
        AcceptanceRecordActivity records = Robolectric.buildActivity(AcceptanceRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Both records must be present first, so the later disappearance of one comes from the
        // filter and not from an incomplete load.
        waitFor(() -> find(records, "Block 1-0101") != null && find(records, "Block 1-0201") != null);
        tap(records, com.taldarex.base.R.id.btn_right);
        shadowOf(Looper.getMainLooper()).idle();
        // The filter is a plain Dialog here, so it is taken from ShadowDialog rather than from the
        // fragment manager.
        Dialog filter = ShadowDialog.getLatestDialog();

        // location: the house tree, one node chosen and confirmed
        tap(filter.findViewById(R.id.btn_location_layout));
        // The location screen's start is captured so its result can be routed back to the records
        // activity.
        ShadowActivity.IntentForResult toLocation = shadowOf(records).getNextStartedActivityForResult();
        LocationFilterActivity location = Robolectric.buildActivity(LocationFilterActivity.class, toLocation.intent).setup().get();
        waitFor(() -> find(location, "Sunrise Garden") != null);
        // The select control inside the row marks that node, and the confirm button then returns
        // it.
        tap(rowOf(location, "Sunrise Garden").findViewById(com.taldarex.select.R.id.btn_select_layout));
        tap(location, com.taldarex.select.R.id.btn_confirm);
        // The location screen's own result code is passed through; for the step below, RESULT_OK
        // is asserted first and then given explicitly.
        shadowOf(records).receiveResult(toLocation.intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        assertEquals("Sunrise Garden", ((TextView) filter.findViewById(R.id.location_tv)).getText().toString());

        // step: the enabled steps, one tapped
        tap(filter.findViewById(R.id.btn_step_layout));
        ShadowActivity.IntentForResult toStep = shadowOf(records).getNextStartedActivityForResult();
        StepFilterActivity step = Robolectric.buildActivity(StepFilterActivity.class, toStep.intent).setup().get();
        waitFor(() -> find(step, "Second check") != null);
        tap(rowOf(step, "Second check"));
        // Tapping a step row is enough to set the result; no separate confirm is tapped.
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        shadowOf(records).receiveResult(toStep.intent, Activity.RESULT_OK, shadowOf(step).getResultIntent());
        assertEquals("Second check", ((TextView) filter.findViewById(R.id.step_tv)).getText().toString());

        tap(filter.findViewById(R.id.btn_confirm));
        // Waiting for the first record to vanish shows that the list reloaded with the step
        // applied.
        waitFor(() -> find(records, "Block 1-0101") == null);
        assertNotNull(find(records, "Block 1-0201"));
    }
}
