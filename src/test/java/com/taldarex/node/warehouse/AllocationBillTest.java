/*
 * Creates a transfer between two warehouses from the warehouse home and checks it from entry
 * through storage to display. On the entry screen, a source warehouse tap made before any
 * organisation is chosen must only toast. Organisations and warehouses are then picked on
 * selection screens. Goods come from a list screen that itself opens a stock picker, and each
 * result is handed back with receiveResult. After saving, the test queries the server's transfer
 * list by memo to check the stored ids, then opens the bill list, the bill's detail and its goods,
 * matching the amount shown on each.
 */
package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.server;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.AllocationBillDetailActivity;
import com.taldarex.node.warehouse.activity.AllocationBillListActivity;
import com.taldarex.node.warehouse.activity.AllocationDetailActivity;
import com.taldarex.node.warehouse.activity.AllocationListActivity;
import com.taldarex.node.warehouse.activity.AllocationManagementActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseSelectActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.node.warehouse.util.WareHouseUtilKt;
import com.taldarex.select.activity.OrganizationTreeActivity;
import com.taldarex.select.activity.WarehouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A transfer between two warehouses: organisations and warehouses picked, goods from the source's stock, saved, then in the list, detail and its goods. */
@RunWith(RobolectricTestRunner.class)
public class AllocationBillTest {

    @Test
    public void transferIsSavedAndShowsInListAndDetail() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_allocation);
        AllocationManagementActivity entry = Robolectric.buildActivity(AllocationManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Nothing is tapped until the code field carries a tag.
        waitFor(() -> ((EditText) entry.findViewById(R.id.code_tv)).getTag() != null);

        tap(entry, R.id.btn_out_storeHouse_tv);
        // This tap comes before any source organisation is picked and must produce the resource
        // string's toast.
        assertEquals(entry.getString(R.string.module_node_aali), ShadowToast.getTextOfLatestToast());
        tap(entry, R.id.btn_out_org_tv);
        pick(entry, OrganizationTreeActivity.class, "Test Property Co.");
        tap(entry, R.id.btn_out_storeHouse_tv);
        pick(entry, WarehouseActivity.class, "Main Warehouse");
        tap(entry, R.id.btn_in_org_tv);
        pick(entry, OrganizationTreeActivity.class, "Test Property Co.");
        tap(entry, R.id.btn_in_storeHouse_tv);
        pick(entry, WarehouseActivity.class, "Spare Parts Store");
        ((EditText) entry.findViewById(R.id.memo_tv)).setText("Move bulbs");

        tap(entry, R.id.btn_inventory_select);
        // The goods list is started for a result, and its intent is kept because receiveResult
        // later takes the same intent.
        Intent toList = shadowOf(entry).getNextStartedActivityForResult().intent;
        AllocationListActivity list = Robolectric.buildActivity(AllocationListActivity.class, toList).setup().get();
        // The right button is tapped inside the wait until a start of the stock picker is
        // recorded; peek leaves that start queued, so the get call below consumes it.
        waitFor(() -> {
            tap(list, com.taldarex.base.R.id.btn_right);
            ShadowActivity.IntentForResult next = shadowOf(list).peekNextStartedActivityForResult();
            return next != null && OutOfWarehouseSelectActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult toPicker = shadowOf(list).getNextStartedActivityForResult();
        OutOfWarehouseSelectActivity picker = Robolectric.buildActivity(OutOfWarehouseSelectActivity.class, toPicker.intent).setup().get();
        waitFor(() -> find(picker, "Cement 50kg") != null);
        tap(rowOf(picker, "Cement 50kg"));
        // The picker's button returns the chosen stock line, which the list receives as its own
        // result.
        tap(picker, R.id.btn_click);
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        waitFor(() -> find(list, "Cement 50kg") != null);
        View row = rowOf(list, "Cement 50kg");
        EditText quantity = row.findViewById(R.id.quantity_tv);
        // Focus enters the quantity field before typing and then moves to the row's memo field;
        // the next wait expects the amount to show after that move.
        quantity.requestFocus();
        quantity.setText("4");
        row.findViewById(R.id.memo_tv).requestFocus();
        waitFor(() -> find(list, "113") != null);
        tap(list, R.id.btn_click);
        // The list's confirm button must finish it at once, so its result intent can be fed back
        // to the entry screen.
        assertTrue(list.isFinishing());
        shadowOf(entry).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        tap(entry, R.id.btn_click);
        // A timeout is rethrown with the latest toast, so a refused save reports the screen's
        // message.
        try {
            waitFor(entry::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("entry stayed open: " + ShadowToast.getTextOfLatestToast());
        }
        // The server's list is queried by the memo typed above, page 1 of size 10, to check what
        // was stored apart from any screen.
        String held = server("inventory/transfer/list", "{\"pageNum\":\"1\",\"pageSize\":\"10\",\"memo\":\"Move bulbs\"}");
        // held is passed as the message, so the whole response is printed when any of the three
        // ids is missing.
        assertTrue(held, held.contains("\"storeHouseOutId\":\"60001\"") && held.contains("\"storeHouseInId\":\"60002\"")
                && held.contains("\"inventoryDocId\":\"65001\""));

        tap(entry, com.taldarex.base.R.id.btn_right);
        AllocationBillListActivity bills = Robolectric.buildActivity(AllocationBillListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        // The new bill is found in the list by today's date as the app formats it, so the test
        // does not depend on a fixed date.
        String today = WareHouseUtilKt.getCurrDate();
        waitFor(() -> find(bills, today) != null);
        tap(rowOf(bills, today));
        AllocationBillDetailActivity detail = Robolectric.buildActivity(AllocationBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        waitFor(() -> find(detail, "Move bulbs") != null);
        assertEquals("Test Property Co.", ((TextView) detail.findViewById(R.id.orgInName_tv)).getText().toString());
        assertEquals("Spare Parts Store", ((TextView) detail.findViewById(R.id.storeHouseInName_tv)).getText().toString());
        String total = ((TextView) detail.findViewById(R.id.btn_inventoryInfo_tv)).getText().toString();
        // endsWith allows text before the amount on that label.
        assertTrue(total, total.endsWith("113"));

        // its goods: the line's name and amount
        tap(detail, R.id.btn_inventory_info);
        AllocationDetailActivity goods = Robolectric.buildActivity(AllocationDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The goods line's tax amount equals the amount shown on the detail, which ties the line
        // to the bill.
        assertEquals("113", ((TextView) rowOf(goods, "Cement 50kg").findViewById(R.id.taxAmount_tv)).getText().toString());
    }
}
