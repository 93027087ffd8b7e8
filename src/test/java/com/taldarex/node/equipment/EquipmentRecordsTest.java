/*
 * Walks from the ledger to one item's detail, on to its records screen, and then into one
 * maintenance record's bill. Each next screen is built from the intent that the previous one
 * started, since Robolectric records the start instead of launching the screen. Every tab switch
 * waits for a record that only that tab shows. The bill must list a check item from the fixtures
 * while omitting another.
 */
package com.taldarex.node.equipment;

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

import android.content.Intent;

import com.taldarex.node.equipment.activity.EquipmentDetailActivity;
import com.taldarex.node.equipment.activity.EquipmentInformationActivity;
import com.taldarex.node.equipment.activity.EquipmentRecordActivity;
import com.taldarex.node.equipment.activity.MaintainTaskBillEquiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One piece of equipment from the ledger: its detail, its maintenance, inspection and repair records, and a maintenance bill's equipment. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentRecordsTest {

    @Test
    public void detailAndRecordsOfOneEquipment() throws Exception {
        signIn();
        EquipmentInformationActivity ledger = menu("app_0001");
        waitFor(() -> find(ledger, "Passenger Lift A") != null);
        tap(rowOf(ledger, "Passenger Lift A"));
        Intent toDetail = shadowOf(ledger).getNextStartedActivity();
        // The started intent is checked to target the detail screen before it is used to build
        // that screen.
        assertEquals(EquipmentDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        EquipmentDetailActivity detail = Robolectric.buildActivity(EquipmentDetailActivity.class, toDetail).setup().get();
        // The detail fills from the server, so a field from the loaded data is awaited before the
        // code is checked.
        waitFor(() -> find(detail, "Otis") != null);
        assertNotNull(find(detail, "EQ-0002"));
        // The title bar's right button starts the records screen, whose intent is taken next.
        tap(detail, com.taldarex.base.R.id.btn_right);

        EquipmentRecordActivity records = Robolectric.buildActivity(EquipmentRecordActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> find(records, "Quarterly lift service") != null);
        tap(find(records, "Inspection"));
        waitFor(() -> find(records, "Lift room round") != null);
        tap(find(records, "Repair"));
        waitFor(() -> find(records, "Door sensor fault") != null);
        // Returning to the first tab after the repair tab shows that switching reloads the
        // maintenance list rather than keeping the previous one.
        tap(find(records, "Maintenance"));
        waitFor(() -> find(records, "Quarterly lift service") != null);

        tap(rowOf(records, "Quarterly lift service"));
        MaintainTaskBillEquiActivity bill = Robolectric.buildActivity(MaintainTaskBillEquiActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        waitFor(() -> find(bill, "Check brake") != null);
        // A fixture check item must be absent, so the bill screen shows a subset and not every
        // item.
        assertNull(find(bill, "Check seals"));
    }
}
