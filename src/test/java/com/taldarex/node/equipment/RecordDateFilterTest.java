package com.taldarex.node.equipment;

import static com.taldarex.node.NodeTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.R;
import com.taldarex.node.equipment.activity.EquipmentRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The records' date filter refuses a range that ends before it starts and stays open. */
@RunWith(RobolectricTestRunner.class)
public class RecordDateFilterTest {

    @Test
    public void rangeEndingBeforeItsStartIsRefused() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentRecordActivity.class).putExtra("equiId", "70001");
        EquipmentRecordActivity records = Robolectric.buildActivity(EquipmentRecordActivity.class, intent).setup().get();
        records.rightOnClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("recordDateFilter");
        ((TextView) dialog.getView().findViewById(R.id.start_date_tv)).setText("2026-12-10");
        ((TextView) dialog.getView().findViewById(R.id.end_date_tv)).setText("2026-12-01");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(records.getString(R.string.module_node_aaji), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }
}
