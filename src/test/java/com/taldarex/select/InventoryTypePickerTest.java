/*
 * Checks the inventory-type field of the goods-in-stock filter. With no organisation picked,
 * tapping the field shows a toast. After an organisation is picked, the field opens the type
 * picker; two types are ticked, and the picker's result is delivered back by hand.
 */
package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.stockFilterField;
import static com.taldarex.node.NodeTestSupport.stockListFilter;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.select.activity.InventoryTypeListActivity;
import com.taldarex.select.activity.OrganizationTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The goods-in-stock filter's inventory types: only after an organisation is picked; several ticked types are handed back. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTypePickerTest {

    @Test
    public void tickedTypesOfTheOrganisationAreHandedBack() throws Exception {
        signIn();
        GoodsInStockListActivity list = stockListFilter();
        // The filter fields are taken by position: 0 is the organisation and 2 the inventory
        // types.
        TextView org = stockFilterField(list, 0);
        TextView types = stockFilterField(list, 2);

        tap(types);
        // Without an organisation the types field only shows the module_node_aali toast.
        assertEquals(list.getString(com.taldarex.node.R.string.module_node_aali), ShadowToast.getTextOfLatestToast());
        tap(org);
        pick(list, OrganizationTreeActivity.class, "Test Property Co.");
        assertEquals("Test Property Co.", org.getText().toString());

        tap(types);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        InventoryTypeListActivity picker = Robolectric.buildActivity(InventoryTypeListActivity.class, opened.intent).setup().get();
        waitFor(() -> find(picker, "Building materials") != null && find(picker, "Electrical") != null);
        // Each type is ticked through its check-box layout inside the row.
        tap(rowOf(picker, "Building materials").findViewById(R.id.check_box_layout));
        tap(rowOf(picker, "Electrical").findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);
        // The picker's own result code and intent are passed on, as the framework would on return.
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The types field's text must contain 2, the number of ticked types.
        assertTrue(types.getText().toString(), types.getText().toString().contains("2"));
    }
}
