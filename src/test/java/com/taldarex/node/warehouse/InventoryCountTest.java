/*
 * Drives the stock-count flow across its screens, each built from the intent the previous one
 * started, so the steps only work in this order. It signs in, saves a count bill with a remark,
 * and checks the server's stored copy by searching for that remark. It then opens the bill list,
 * the bill's detail and the keypad dialog for one item, enters 4 then 8, confirms, saves, and
 * checks the server detail for the counted 48. key and findExact press keypad keys by their exact
 * label.
 */
package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.laidOut;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.server;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.InventoryBillDetailActivity;
import com.taldarex.node.warehouse.activity.InventoryBillListActivity;
import com.taldarex.node.warehouse.activity.InventoryManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A stock count: a new count bill for the default warehouse, then the counted quantity of an open count entered on its keypad and saved. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCountTest {

    @Test
    public void countBillIsCreatedAndACountedQuantityIsSaved() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_inventory);
        InventoryManagementActivity entry = Robolectric.buildActivity(InventoryManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView warehouse = entry.findViewById(R.id.btn_storehouse_tv);
        // Saving needs the default warehouse name and the code field's tag, which arrive
        // asynchronously, so the test polls until both are present.
        waitFor(() -> warehouse.getText().length() > 0 && ((EditText) entry.findViewById(R.id.code_tv)).getTag() != null);
        ((EditText) entry.findViewById(R.id.remark_tv)).setText("Year-end count");
        tap(entry, R.id.btn_click);
        try {
            waitFor(entry::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("entry stayed open: " + ShadowToast.getTextOfLatestToast());
        }
        // Searching the server's bill list by the remark typed above (space encoded as %20) picks
        // out this bill; it must carry orgId 40001 and a stockHouseId beginning with 600.
        String held = server("inventory/stock/taking/bill/list?page=1&size=10&remark=Year-end%20count", "{}");
        assertTrue(held, held.contains("\"orgId\":\"40001\"") && held.contains("\"stockHouseId\":\"600"));

        // The entry screen has finished, but its title bar's right button can still be tapped, and
        // it starts the bill list.
        tap(entry, com.taldarex.base.R.id.btn_right);
        InventoryBillListActivity bills = Robolectric.buildActivity(InventoryBillListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        waitFor(() -> find(bills, "PD-0001") != null);
        tap(rowOf(bills, "PD-0001"));
        // The list opens the detail with startActivityForResult, so the intent comes from the
        // for-result queue.
        InventoryBillDetailActivity detail = Robolectric.buildActivity(InventoryBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> find(detail, "LED Bulb 9W") != null);
        tap(rowOf(detail, "LED Bulb 9W"));
        // Idling the main looper runs the tap's pending work, so the keypad fragment is registered
        // under its tag before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment keypad = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("inventoryInput");
        // The keys are found by walking the view tree below, so the dialog's window is laid out
        // first.
        laidOut(keypad.getDialog().getWindow().getDecorView());
        // Pressing 4 and then 8 should give 48, the value the row and the saved detail are checked
        // against.
        key(keypad.getView(), "4");
        key(keypad.getView(), "8");
        tap(keypad.getView().findViewById(R.id.btn_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        String counted = ((TextView) rowOf(detail, "LED Bulb 9W").findViewById(R.id.realityQuantity_tv)).getText().toString();
        // The check uses startsWith, so a formatted value such as 48.0 also passes.
        assertTrue(counted, counted.startsWith("48"));

        tap(detail, R.id.btn_click);
        waitFor(detail::isFinishing);
        // After saving, the server's detail of bill 69001 must have a non-empty detailUp array
        // with realityQuantity 48.0.
        held = server("inventory/stock/taking/bill/detail", "{\"billId\":\"69001\"}");
        assertTrue(held, held.contains("\"detailUp\":[{") && held.contains("\"realityQuantity\":48.0"));
    }

    /** Presses a key of the count keypad. */
    private static void key(View keypad, String key) {
        View v = findExact(keypad, key);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /**
     * Depth-first pre-order search that returns the first TextView whose whole text equals text,
     * or null; the exact match keeps a key "4" from matching text such as "48".
     */
    private static View findExact(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findExact(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
