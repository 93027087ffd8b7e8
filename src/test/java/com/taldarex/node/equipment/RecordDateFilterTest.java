/*
 * Opens the record date filter from an item's records screen and enters an end date earlier than
 * the start. The dialog is found by its fragment tag after the looper is idled. Each date is set
 * through the picker helper from the attendance test support. Confirming must raise the expected
 * toast while the dialog stays added.
 */
package com.taldarex.node.equipment;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.confirmPicker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.R;
import com.taldarex.node.equipment.activity.EquipmentDetailActivity;
import com.taldarex.node.equipment.activity.EquipmentInformationActivity;
import com.taldarex.node.equipment.activity.EquipmentRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The records' date filter refuses a range that ends before it starts and stays open. */
@RunWith(RobolectricTestRunner.class)
public class RecordDateFilterTest {

    @Test
    public void rangeEndingBeforeItsStartIsRefused() throws Exception {
        signIn();
        EquipmentInformationActivity ledger = menu("app_0001");
        waitFor(() -> find(ledger, "Passenger Lift A") != null);
        tap(rowOf(ledger, "Passenger Lift A"));
        EquipmentDetailActivity detail = Robolectric.buildActivity(EquipmentDetailActivity.class,
                shadowOf(ledger).getNextStartedActivity()).setup().get();
        tap(detail, com.taldarex.base.R.id.btn_right);
        EquipmentRecordActivity records = Robolectric.buildActivity(EquipmentRecordActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        tap(records, com.taldarex.base.R.id.btn_right);
        // The filter is a dialog fragment added by a transaction, and idling commits it so that
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("recordDateFilter");
        // from today, to the same day a year before
        tap(dialog.getView().findViewById(R.id.start_date_tv));
        // A null adjuster confirms the picker at its preset value for the start date.
        confirmPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
        tap(dialog.getView().findViewById(R.id.end_date_tv));
        // Only the first wheel moves, down by one, while the other wheels keep their preset
        // values, so the two dates differ in that wheel alone.
        confirmPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView(), w -> w.get(0).setCurrentItem(w.get(0).getCurrentItem() - 1));
        tap(dialog.getView().findViewById(R.id.btn_confirm));
        // Idling again runs any work the confirm tap posted before the toast and the dialog state
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(records.getString(R.string.module_node_aaji), ShadowToast.getTextOfLatestToast());
        // isAdded staying true shows that the refused range did not dismiss the dialog.
        assertTrue(dialog.isAdded());
    }
}
