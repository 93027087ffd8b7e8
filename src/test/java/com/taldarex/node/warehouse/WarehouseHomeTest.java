package com.taldarex.node.warehouse;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.taldarex.node.R;
import com.taldarex.node.warehouse.activity.GoodsInStockManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Menu app_0101: the warehouse home by its router path, then the goods-in-stock query screen. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseHomeTest {

    @Test
    public void homeOpensByRouteAndStockQueryStartsWithTheFirstOrganisationAndWarehouse() throws Exception {
        signIn();
        TheRouter.build("app/saas/warehouse/warehouseHome").navigation();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WarehouseHomeActivity.class.getName(), home.getComponent().getClassName());

        WarehouseHomeActivity activity = Robolectric.buildActivity(WarehouseHomeActivity.class, home).setup().get();
        activity.findViewById(R.id.btn_stock).performClick();
        Intent stock = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInStockManagementActivity.class.getName(), stock.getComponent().getClassName());

        GoodsInStockManagementActivity query = Robolectric.buildActivity(GoodsInStockManagementActivity.class, stock).setup().get();
        waitFor(() -> find(query, "Test Property Co.") != null);
        String warehouse = ((TextView) query.findViewById(R.id.storeHouseName_tv)).getText().toString();
        assertEquals(true, warehouse.equals("Main Warehouse") || warehouse.equals("Spare Parts Store"));
    }
}
