/*
 * These Robolectric tests drive the stock-out screens from warehouse menu app_0101: the entry, its
 * goods list, and the stock picker behind it. Each screen is built from the intent its parent
 * queued, and results are handed back with receiveResult, because Robolectric does not run the
 * activity chain itself. A row's cost is requested when its quantity field loses focus. Two bulbs
 * give 22.6 (11.3 each) and four bags give 113.0 (28.25 each), so one bag gives 28.25. The first
 * test saves a whole bill and checks it on the server and in the list, detail and goods screens.
 * The other three use bulbsAndCement and check that each cost lands in its own row while rows are
 * edited quickly or deleted.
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
import com.taldarex.node.warehouse.activity.OutOfWarehouseBillDetailActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseBillListActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseDetailActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseListActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseManagementActivity;
import com.taldarex.node.warehouse.activity.OutOfWarehouseSelectActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.node.warehouse.util.BaseSetBSHelper;
import com.taldarex.select.activity.CompanyUsersActivity;
import com.taldarex.select.activity.DepartmentListActivity;
import com.taldarex.select.activity.WarehouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A stock-out bill: handler and department picked, goods from the warehouse's stock priced by the server, saved, then in the list, detail and its goods. */
@RunWith(RobolectricTestRunner.class)
public class StockOutBillTest {

    @Test
    public void billWithItsGoodsIsSavedAndShowsInListAndDetail() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_outOfWarehouse);
        OutOfWarehouseManagementActivity entry = Robolectric.buildActivity(OutOfWarehouseManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView warehouse = entry.findViewById(R.id.btn_storehouse_tv);
        // The test goes on only after three things have arrived: the default warehouse name, the
        // tag on the code field, and the base settings held by BaseSetBSHelper.
        waitFor(() -> warehouse.getText().length() > 0 && ((EditText) entry.findViewById(R.id.code_tv)).getTag() != null
                && BaseSetBSHelper.requestBaseSetBS() != null);
        assertEquals("Requisition", ((TextView) entry.findViewById(R.id.btn_outOfWarehouse_type_tv)).getText().toString());

        // handler and receiving department: the pickers of the organisation
        tap(entry, R.id.btn_person_tv);
        // pick completes the picker that the preceding tap started, choosing the row with that
        // text.
        pick(entry, CompanyUsersActivity.class, "Zhang Wei");
        tap(entry, R.id.btn_department_tv);
        pick(entry, DepartmentListActivity.class, "Maintenance Dept");
        assertEquals("Zhang Wei", ((TextView) entry.findViewById(R.id.btn_person_tv)).getText().toString());
        assertEquals("Maintenance Dept", ((TextView) entry.findViewById(R.id.btn_department_tv)).getText().toString());

        // goods: the list screen, then the warehouse's stock
        tap(entry, R.id.btn_inventory_select);
        // The request intent is kept because receiveResult at the end of the goods step must be
        // given the same intent.
        Intent toList = shadowOf(entry).getNextStartedActivityForResult().intent;
        OutOfWarehouseListActivity list = Robolectric.buildActivity(OutOfWarehouseListActivity.class, toList).setup().get();
        // The tap is repeated on every check until the next started-for-result intent targets the
        // select screen; peek leaves it queued so that getNext below takes it.
        waitFor(() -> {
            tap(list, com.taldarex.base.R.id.btn_right);
            ShadowActivity.IntentForResult next = shadowOf(list).peekNextStartedActivityForResult();
            return next != null && OutOfWarehouseSelectActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult toPicker = shadowOf(list).getNextStartedActivityForResult();
        OutOfWarehouseSelectActivity picker = Robolectric.buildActivity(OutOfWarehouseSelectActivity.class, toPicker.intent).setup().get();
        waitFor(() -> find(picker, "LED Bulb 9W") != null);
        tap(rowOf(picker, "LED Bulb 9W"));
        tap(picker, R.id.btn_click);
        // The picker's own result intent is delivered to the list as RESULT_OK for the request
        // that opened the picker.
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // quantity 2: leaving the field asks the server for the row's cost at the stock's prices
        waitFor(() -> find(list, "LED Bulb 9W") != null);
        View row = rowOf(list, "LED Bulb 9W");
        EditText quantity = row.findViewById(R.id.quantity_tv);
        // The quantity gets focus before its text is set, and the focus then moves to the memo,
        // which is the step that triggers the pricing request.
        quantity.requestFocus();
        quantity.setText("2");
        row.findViewById(R.id.memo_tv).requestFocus();
        // The row is looked up again on every check rather than reused, since the row view may be
        // rebound when the list refreshes; 22.6 for 2 means 11.3 per bulb.
        waitFor(() -> "22.6".equals(((TextView) rowOf(list, "LED Bulb 9W").findViewById(R.id.taxAmount_tv)).getText().toString()));
        tap(list, R.id.btn_click);
        // Confirming the goods list closes it at once, unlike the entry's save, which waits for
        // the server.
        assertTrue(list.isFinishing());
        shadowOf(entry).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        tap(entry, R.id.btn_click);
        // If the entry stays open, the error is rethrown carrying the latest toast so the refusal
        // message shows in the failure.
        try {
            waitFor(entry::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("entry stayed open: " + ShadowToast.getTextOfLatestToast());
        }
        // The server's bill page for receiptor 30002 must hold the new bill with its department
        // and inventoryDocId 65002, and the raw response is the assertion message.
        String held = server("inventory/stock/out/bill/page", "{\"pageNum\":\"1\",\"pageSize\":\"10\",\"receiptorId\":\"30002\"}");
        assertTrue(held, held.contains("\"receiveDeptName\":\"Maintenance Dept\"") && held.contains("\"inventoryDocId\":\"65002\""));

        // The entry is finishing but still answers taps here, and its title's right button opens
        // the bill list.
        tap(entry, com.taldarex.base.R.id.btn_right);
        OutOfWarehouseBillListActivity bills = Robolectric.buildActivity(OutOfWarehouseBillListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        waitFor(() -> find(bills, "Requisition") != null);
        tap(rowOf(bills, "Requisition"));
        OutOfWarehouseBillDetailActivity detail = Robolectric.buildActivity(OutOfWarehouseBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        waitFor(() -> find(detail, "Maintenance Dept") != null);
        assertEquals("Zhang Wei", ((TextView) detail.findViewById(R.id.receiptorName_tv)).getText().toString());
        // The detail must show the same warehouse that the entry showed by default.
        assertEquals(warehouse.getText().toString(), ((TextView) detail.findViewById(R.id.storeHouseName_tv)).getText().toString());

        // its goods: the saved line with the goods' name and spec
        tap(detail, R.id.btn_inventory_info);
        OutOfWarehouseDetailActivity goods = Robolectric.buildActivity(OutOfWarehouseDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("9W", ((TextView) rowOf(goods, "LED Bulb 9W").findViewById(R.id.inventoryDocSpec_tv)).getText().toString());
    }

    /**
     * Both costs must arrive even though the bulbs' request is still open when the cement's
     * quantity is typed.
     */
    @Test
    public void twoGoodsPricedOneAfterTheOtherEachShowTheirOwnCost() throws Exception {
        OutOfWarehouseListActivity list = bulbsAndCement();

        // 2 bulbs, then 4 bags of cement typed before the bulbs' cost has come back
        EditText bulbs = rowOf(list, "LED Bulb 9W").findViewById(R.id.quantity_tv);
        // Moving the focus from the bulbs to the bags sends the bulbs' request, and moving it on
        // to the memo sends the cement's, so both responses are in flight at once.
        bulbs.requestFocus();
        bulbs.setText("2");
        View cement = rowOf(list, "Cement 50kg");
        EditText bags = cement.findViewById(R.id.quantity_tv);
        bags.requestFocus();
        bags.setText("4");
        cement.findViewById(R.id.memo_tv).requestFocus();
        // Each response must land in its own row: 2 × 11.3 = 22.6 for the bulbs and 4 × 28.25 =
        // 113.0 for the cement.
        waitFor(() -> "22.6".equals(cost(list, "LED Bulb 9W")) && "113.0".equals(cost(list, "Cement 50kg")));
    }

    @Test
    public void goodsLeftBelowADeletedRowArePricedAsThemselves() throws Exception {
        // The cement comes first in this list, so deleting it moves the bulbs to position 0.
        OutOfWarehouseListActivity list = bulbsAndCement();

        // the first row, the cement's, deleted: the bulbs move up, and their 2 are priced as their own
        tap(rowOf(list, "Cement 50kg").findViewById(R.id.btn_delete));
        View bulbs = rowOf(list, "LED Bulb 9W");
        EditText quantity = bulbs.findViewById(R.id.quantity_tv);
        quantity.requestFocus();
        quantity.setText("2");
        bulbs.findViewById(R.id.memo_tv).requestFocus();
        waitFor(() -> "22.6".equals(cost(list, "LED Bulb 9W")));
    }

    /**
     * The tablet size keeps both rows on screen, so switching focus never recycles a row view
     * during the test.
     */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")  // a tablet: both rows on the screen at once
    public void quantityLeftAfterAnotherRowChangedIsPriced() throws Exception {
        OutOfWarehouseListActivity list = bulbsAndCement();

        // 2 bulbs; their cost comes back while the cement's quantity has the focus, then 4 bags are typed
        EditText bulbs = rowOf(list, "LED Bulb 9W").findViewById(R.id.quantity_tv);
        bulbs.requestFocus();
        bulbs.setText("2");
        EditText bags = rowOf(list, "Cement 50kg").findViewById(R.id.quantity_tv);
        bags.requestFocus();
        // The bulbs' cost arrives while the bags field already holds the focus, before anything is
        // typed into it.
        waitFor(() -> "22.6".equals(cost(list, "LED Bulb 9W")));
        bags.setText("4");
        rowOf(list, "Cement 50kg").findViewById(R.id.memo_tv).requestFocus();
        // Typing 4 after that earlier response must still be priced: 4 × 28.25 = 113.0.
        waitFor(() -> "113.0".equals(cost(list, "Cement 50kg")));

        // 1 bag typed, and the bulbs' row deleted while the cement's quantity keeps the focus
        bags = rowOf(list, "Cement 50kg").findViewById(R.id.quantity_tv);
        bags.requestFocus();
        bags.setText("1");
        // The bulbs' row is deleted while the cement's quantity keeps the focus, so the cement
        // moves to position 0 before its request is sent.
        tap(rowOf(list, "LED Bulb 9W").findViewById(R.id.btn_delete));
        rowOf(list, "Cement 50kg").findViewById(R.id.memo_tv).requestFocus();
        // The 1 bag must be priced at the cement's own 28.25, the same per-bag rate as 113.0 / 4.
        waitFor(() -> "28.25".equals(cost(list, "Cement 50kg")));
    }

    /** The goods list of a stock-out from the main warehouse, with the bulbs and the cement picked from its stock. */
    private static OutOfWarehouseListActivity bulbsAndCement() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_outOfWarehouse);
        OutOfWarehouseManagementActivity entry = Robolectric.buildActivity(OutOfWarehouseManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Unlike the saving test, this one does not wait for the code field's tag, since no bill
        // is saved here.
        waitFor(() -> ((TextView) entry.findViewById(R.id.btn_storehouse_tv)).getText().length() > 0
                && BaseSetBSHelper.requestBaseSetBS() != null);
        // The main warehouse is picked explicitly so that its stock holds both goods.
        tap(entry, R.id.btn_storehouse_tv);
        pick(entry, WarehouseActivity.class, "Main Warehouse");
        tap(entry, R.id.btn_inventory_select);
        OutOfWarehouseListActivity list = Robolectric.buildActivity(OutOfWarehouseListActivity.class,
                shadowOf(entry).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> {
            tap(list, com.taldarex.base.R.id.btn_right);
            ShadowActivity.IntentForResult next = shadowOf(list).peekNextStartedActivityForResult();
            return next != null && OutOfWarehouseSelectActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult toPicker = shadowOf(list).getNextStartedActivityForResult();
        OutOfWarehouseSelectActivity picker = Robolectric.buildActivity(OutOfWarehouseSelectActivity.class, toPicker.intent).setup().get();
        // Both goods must show in the picker before either is ticked.
        waitFor(() -> find(picker, "LED Bulb 9W") != null && find(picker, "Cement 50kg") != null);
        tap(rowOf(picker, "LED Bulb 9W"));
        tap(rowOf(picker, "Cement 50kg"));
        tap(picker, R.id.btn_click);
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The cement's row showing in the list means the picker's result has been applied.
        waitFor(() -> find(list, "Cement 50kg") != null);
        return list;
    }

    /** The tax-inclusive cost shown in the row of the goods. */
    private static String cost(Activity list, String goods) {
        // rowOf resolves the row again on each call, so a caller polling this value always reads
        // the current row.
        return ((TextView) rowOf(list, goods).findViewById(R.id.taxAmount_tv)).getText().toString();
    }
}
