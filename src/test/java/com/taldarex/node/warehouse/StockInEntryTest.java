/*
 * Opens stock-in entry from the warehouse home and saves without picking any goods; the screen
 * must show its refusal toast and stay open.
 */
package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.EnteringWarehouseManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Stock-in bill entry from the warehouse home: a bill without goods is refused. */
@RunWith(RobolectricTestRunner.class)
public class StockInEntryTest {

    @Test
    public void billWithoutGoodsIsRefusedWithItsMessage() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, R.id.btn_enteringWarehouse);
        Intent next = shadowOf(home).getNextStartedActivity();
        EnteringWarehouseManagementActivity entry = Robolectric.buildActivity(EnteringWarehouseManagementActivity.class, next).setup().get();
        EditText code = entry.findViewById(R.id.code_tv);
        // The organisation name and the code field's tag arrive from the server; saving is tried
        // only after both are there.
        waitFor(() -> find(entry, "Test Property Co.") != null && code.getTag() != null);

        tap(entry, R.id.btn_click);
        // The refusal is the module_node_aalq string, and the entry must not finish.
        assertEquals(entry.getString(R.string.module_node_aalq), ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());
    }
}
