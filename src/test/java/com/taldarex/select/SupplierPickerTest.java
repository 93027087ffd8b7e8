/*
 * The test opens the stock-in entry from menu app_0101 and taps its supplier field. After a
 * project is picked in OrgProjectByRelationActivity, the entry itself queues CustomerListActivity
 * for result. The supplier list is built from that intent and searched by name. The tapped row's
 * result is delivered back to the entry, whose supplier field must then show the name.
 */
package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.warehouse.activity.EnteringWarehouseManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.select.activity.CustomerListActivity;
import com.taldarex.select.activity.OrgProjectByRelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The stock-in supplier: a project of the organisation, then that project's suppliers, searched by name; the chosen one is handed back. */
@RunWith(RobolectricTestRunner.class)
public class SupplierPickerTest {

    @Test
    public void projectThenSearchedSupplierAreHandedBack() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, com.taldarex.node.R.id.btn_enteringWarehouse);
        EnteringWarehouseManagementActivity entry = Robolectric.buildActivity(EnteringWarehouseManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The supplier field is tapped only after the entry has loaded and shows the
        // organisation's name.
        waitFor(() -> find(entry, "Test Property Co.") != null);
        tap(entry, com.taldarex.node.R.id.btn_supplier_tv);
        pick(entry, OrgProjectByRelationActivity.class, "Sunrise Garden");

        // choosing the project opens its suppliers
        ShadowActivity.IntentForResult opened = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(CustomerListActivity.class.getName(), opened.intent.getComponent().getClassName());
        CustomerListActivity suppliers = Robolectric.buildActivity(CustomerListActivity.class, opened.intent).setup().get();
        waitFor(() -> find(suppliers, "Acme Supplies") != null && find(suppliers, "Bright Tools") != null);
        // the screen asks for its list twice as it opens (its type's check and its first load): a person searches once
        // the list has stopped changing
        long[] changed = {System.currentTimeMillis()};
        ((RecyclerView) suppliers.findViewById(R.id.mRecyclerView)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = System.currentTimeMillis();
            }
        });
        waitFor(() -> System.currentTimeMillis() - changed[0] > 1000);
        ((EditText) suppliers.findViewById(R.id.search_tv)).setText("Bright Tools");
        tap(suppliers, R.id.btn_search);
        // The list no longer shows Acme Supplies once the search result has replaced the full
        // list.
        waitFor(() -> find(suppliers, "Acme Supplies") == null);
        tap(rowOf(suppliers, "Bright Tools"));
        // Tapping a row sets RESULT_OK on the list at once. The result is checked before it is
        // handed to the entry.
        assertEquals(Activity.RESULT_OK, shadowOf(suppliers).getResultCode());
        shadowOf(entry).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(suppliers).getResultIntent());
        assertEquals("Bright Tools", ((TextView) entry.findViewById(com.taldarex.node.R.id.btn_supplier_tv)).getText().toString());
    }
}
