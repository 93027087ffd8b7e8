/*
 * Builds a stock-in bill through its screens and follows it back from the server. It picks two
 * goods in the picker, hands the picker's result to the goods list, and types each row's quantity
 * and price. Leaving each price field makes the server fill in the row's amount. The list's result
 * then goes to the entry screen, which saves the bill; the bill list, the bill's detail and its
 * goods screen are opened in turn. Results are delivered by hand with receiveResult, so each
 * screen's intent is kept for that call.
 */
package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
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

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.EnteringWarehouseBillDetailActivity;
import com.taldarex.node.warehouse.activity.EnteringWarehouseBillListActivity;
import com.taldarex.node.warehouse.activity.EnteringWarehouseDetailActivity;
import com.taldarex.node.warehouse.activity.EnteringWarehouseListActivity;
import com.taldarex.node.warehouse.activity.EnteringWarehouseManagementActivity;
import com.taldarex.node.warehouse.activity.EnteringWarehouseSelectActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.node.warehouse.util.BaseSetBSHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A stock-in bill: two goods picked and priced (the server calculates the rows), saved, then in the bill list, its detail (code made by the rule) and its goods. */
@RunWith(RobolectricTestRunner.class)
public class StockInBillTest {

    @Test
    public void billWithItsGoodsIsSavedAndShowsInListAndDetail() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_enteringWarehouse);
        EnteringWarehouseManagementActivity entry = Robolectric.buildActivity(EnteringWarehouseManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText code = entry.findViewById(R.id.code_tv);
        TextView warehouse = entry.findViewById(R.id.btn_storehouse_tv);
        // The entry needs the default warehouse, the code field's tag and the base setting from
        // BaseSetBSHelper before it can be used.
        waitFor(() -> warehouse.getText().length() > 0 && code.getTag() != null && BaseSetBSHelper.requestBaseSetBS() != null);

        // goods: the list screen, then the goods picker of the organisation
        tap(entry, R.id.btn_inventory_select);
        // toList is kept because the list's result must later be delivered against this same
        // intent.
        Intent toList = shadowOf(entry).getNextStartedActivityForResult().intent;
        EnteringWarehouseListActivity list = Robolectric.buildActivity(EnteringWarehouseListActivity.class, toList).setup().get();
        // the picker opens once the warehouse's price setting has arrived
        waitFor(() -> {
            // Each poll taps the right button again until the started activity is the picker;
            // peeking leaves the intent queued so the next line can take it.
            tap(list, com.taldarex.base.R.id.btn_right);
            ShadowActivity.IntentForResult next = shadowOf(list).peekNextStartedActivityForResult();
            return next != null && EnteringWarehouseSelectActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult toPicker = shadowOf(list).getNextStartedActivityForResult();
        EnteringWarehouseSelectActivity picker = Robolectric.buildActivity(EnteringWarehouseSelectActivity.class, toPicker.intent).setup().get();
        waitFor(() -> find(picker, "LED Bulb 9W") != null);
        tap(rowOf(picker, "LED Bulb 9W"));
        tap(rowOf(picker, "Cement 50kg"));
        tap(picker, R.id.btn_click);
        // Delivers the picker's result to the list as onActivityResult would, which adds both
        // chosen goods as rows.
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // quantity 2 at 10.00 and 1 at 30.00: leaving the price field asks the server for the row's amounts
        waitFor(() -> find(list, "Cement 50kg") != null);
        // The expected amounts are quantity times price: 2 × 10 gives "20.0" and 1 × 30 gives
        // "30.0".
        price(list, "LED Bulb 9W", "2", "10", "20.0");
        price(list, "Cement 50kg", "1", "30", "30.0");
        tap(list, R.id.btn_click);
        // Saving the goods list finishes it at once, with no server round trip to wait for.
        assertTrue(list.isFinishing());
        shadowOf(entry).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        String goods = ((TextView) entry.findViewById(R.id.btn_inventory_select)).getText().toString();
        // The goods button on the entry must end with the total of 20 + 30.
        assertTrue(goods, goods.endsWith("50"));

        tap(entry, R.id.btn_click);
        try {
            waitFor(entry::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("entry stayed open: " + ShadowToast.getTextOfLatestToast());
        }

        tap(entry, com.taldarex.base.R.id.btn_right);
        EnteringWarehouseBillListActivity bills = Robolectric.buildActivity(EnteringWarehouseBillListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        // The saved bill's row is found by its stock-in type, Purchase.
        waitFor(() -> find(bills, "Purchase") != null);
        tap(rowOf(bills, "Purchase"));
        Intent toDetail = shadowOf(bills).getNextStartedActivity();
        EnteringWarehouseBillDetailActivity detail = Robolectric.buildActivity(EnteringWarehouseBillDetailActivity.class, toDetail).setup().get();
        waitFor(() -> find(detail, "Test Property Co.") != null);
        assertEquals("Purchase", ((TextView) detail.findViewById(R.id.stockInType_tv)).getText().toString());
        // The detail's warehouse must be the default shown on the entry screen.
        assertEquals(warehouse.getText().toString(), ((TextView) detail.findViewById(R.id.storeHouseName_tv)).getText().toString());
        String made = ((TextView) detail.findViewById(R.id.code_tv)).getText().toString();
        // The code made by the rule is RK-, today's date as yyyyMMdd, a dash and four digits;
        // Locale.ROOT keeps the date digits ASCII.
        assertTrue(made, made.matches("RK-" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "-\\d{4}"));

        // its goods: both lines, by name
        tap(detail, R.id.btn_inventory_info);
        EnteringWarehouseDetailActivity goodsOf = Robolectric.buildActivity(EnteringWarehouseDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Both goods must appear on the bill's goods screen before the wait ends.
        waitFor(() -> find(goodsOf, "LED Bulb 9W") != null && find(goodsOf, "Cement 50kg") != null);
    }

    /** Types a row's quantity and price, leaves the price field and waits for the server's amount. */
    private static void price(Activity list, String goods, String quantity, String price, String amount) throws InterruptedException {
        View row = rowOf(list, goods);
        type(row.findViewById(R.id.quantity_tv), quantity);
        type(row.findViewById(R.id.price_tv), price);
        // Moving focus to the memo field takes it off the price field, which makes the server
        // calculate the row's amount.
        row.findViewById(R.id.memo_tv).requestFocus();
        // The row is looked up afresh on each poll, and its amount text must equal the expected
        // string exactly, for example "20.0".
        waitFor(() -> amount.equals(((TextView) rowOf(list, goods).findViewById(R.id.amount_tv)).getText().toString()));
    }

    /** Gives a row field focus and types into it, as the user does. */
    private static void type(EditText field, String text) {
        // Focus goes to the field before its text is set, in the same order as a user typing.
        field.requestFocus();
        field.setText(text);
    }

    /** The list row (a RecyclerView child) that shows text. */
    private static View rowOf(Activity activity, String text) {
        View v = find(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
