package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.server;
import static com.taldarex.node.NodeTestSupport.signIn;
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
        WarehouseHomeActivity home = Robolectric.buildActivity(WarehouseHomeActivity.class).setup().get();
        home.findViewById(R.id.btn_inventory).performClick();
        InventoryManagementActivity entry = Robolectric.buildActivity(InventoryManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView warehouse = entry.findViewById(R.id.btn_storehouse_tv);
        waitFor(() -> warehouse.getText().length() > 0 && ((EditText) entry.findViewById(R.id.code_tv)).getTag() != null);
        ((EditText) entry.findViewById(R.id.remark_tv)).setText("Year-end count");
        entry.findViewById(R.id.btn_click).performClick();
        try {
            waitFor(entry::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("entry stayed open: " + ShadowToast.getTextOfLatestToast());
        }
        String held = server("inventory/stock/taking/bill/list?page=1&size=10&remark=Year-end%20count", "{}");
        assertTrue(held, held.contains("\"orgId\":\"40001\"") && held.contains("\"stockHouseId\":\"600"));

        entry.findViewById(com.taldarex.base.R.id.btn_right).performClick();
        InventoryBillListActivity bills = Robolectric.buildActivity(InventoryBillListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        waitFor(() -> find(bills, "PD-0001") != null);
        rowOf(bills, "PD-0001").performClick();
        InventoryBillDetailActivity detail = Robolectric.buildActivity(InventoryBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> find(detail, "LED Bulb 9W") != null);
        rowOf(detail, "LED Bulb 9W").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment keypad = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("inventoryInput");
        View window = keypad.getDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 4000);
        key(keypad.getView(), "4");
        key(keypad.getView(), "8");
        keypad.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String counted = ((TextView) rowOf(detail, "LED Bulb 9W").findViewById(R.id.realityQuantity_tv)).getText().toString();
        assertTrue(counted, counted.startsWith("48"));

        detail.findViewById(R.id.btn_click).performClick();
        waitFor(detail::isFinishing);
        held = server("inventory/stock/taking/bill/detail", "{\"billId\":\"69001\"}");
        assertTrue(held, held.contains("\"detailUp\":[{") && held.contains("\"realityQuantity\":48.0"));
    }

    /** Presses a key of the count keypad. */
    private static void key(View keypad, String key) {
        View v = findExact(keypad, key);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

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
