/*
 * Checks the ledger's first load: after sign-in, opening it from its menu entry must show an
 * expected item's name and code, with exactly two items in the adapter.
 */
package com.taldarex.node.equipment;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.equipment.activity.EquipmentInformationActivity;
import com.taldarex.node.equipment.adapter.EquipmentInformationListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu app_0001 starts the equipment ledger with a plain intent; it lists the server's equipment. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentListTest {

    @Test
    public void ledgerListsTheEquipment() throws Exception {
        signIn();
        EquipmentInformationActivity ledger = menu("app_0001");
        // The wait is on a shown name rather than on the adapter, so the row is bound before the
        // code is looked up.
        waitFor(() -> find(ledger, "Passenger Lift A") != null);
        assertNotNull(find(ledger, "EQ-0002"));
        RecyclerView list = ledger.findViewById(R.id.recyclerView);
        // The adapter count catches extra or duplicated items that the two text checks would miss.
        assertEquals(2, ((EquipmentInformationListAdapter) list.getAdapter()).getData().size());
    }
}
