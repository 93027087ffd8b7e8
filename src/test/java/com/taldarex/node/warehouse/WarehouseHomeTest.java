/*
 * Opens the warehouse home by its router path and checks that the router starts
 * WarehouseHomeActivity. It then opens goods in stock, picks the spare parts store and lists its
 * goods. Cement must be absent from that list, and the bulb's detail must show its code and brand.
 */
package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.GoodsInStockDetailActivity;
import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.node.warehouse.activity.GoodsInStockManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.select.activity.WarehouseActivity;
import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Menu app_0101: the warehouse home by its router path, then the goods in stock of a picked warehouse (only its own) and one item's detail. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseHomeTest {

    @Test
    public void homeOpensByRouteAndListsTheGoodsInStock() throws Exception {
        signIn();
        // Navigation is called without an activity, so the started intent is read from the
        // application's shadow.
        TheRouter.build("app/saas/warehouse/warehouseHome").navigation();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WarehouseHomeActivity.class.getName(), home.getComponent().getClassName());

        WarehouseHomeActivity activity = Robolectric.buildActivity(WarehouseHomeActivity.class, home).setup().get();
        tap(activity, R.id.btn_stock);
        Intent stock = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInStockManagementActivity.class.getName(), stock.getComponent().getClassName());

        GoodsInStockManagementActivity query = Robolectric.buildActivity(GoodsInStockManagementActivity.class, stock).setup().get();
        waitFor(() -> find(query, "Test Property Co.") != null);
        String warehouse = ((TextView) query.findViewById(R.id.storeHouseName_tv)).getText().toString();
        // Either warehouse may be the default, so both names are accepted.
        assertEquals(true, warehouse.equals("Main Warehouse") || warehouse.equals("Spare Parts Store"));

        // the goods in stock of the spare parts store (the cement is in the main warehouse only), then one of them
        tap(query, R.id.btn_storehouse_select);
        pick(query, WarehouseActivity.class, "Spare Parts Store");
        tap(query, R.id.btn_confirm);
        GoodsInStockListActivity list = Robolectric.buildActivity(GoodsInStockListActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        // A stock row shows the goods name and its code joined by a slash.
        waitFor(() -> find(list, "LED Bulb 9W/MAT-002") != null);
        // Cement 50kg must not be listed for this warehouse, so the list holds only that
        // warehouse's goods.
        assertNull(find(list, "Cement 50kg"));
        tap(rowOf(list, "LED Bulb 9W/MAT-002"));
        GoodsInStockDetailActivity detail = Robolectric.buildActivity(GoodsInStockDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail shows the item's code and brand in their own fields.
        assertEquals("MAT-002", ((TextView) detail.findViewById(R.id.inventoryDocCode_tv)).getText().toString());
        assertEquals("Opple", ((TextView) detail.findViewById(R.id.brand_tv)).getText().toString());
    }
}
