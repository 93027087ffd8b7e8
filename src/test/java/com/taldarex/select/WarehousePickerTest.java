/*
 * Opens the warehouse picker through its router path with an orgId and a request code. The picker
 * must list two warehouses; the first one is ticked and confirmed. The picker must return
 * RESULT_OK with that warehouse as a serializable checkedItem extra.
 */
package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.laidOut;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.bean.ICheckedItem;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.select.activity.WarehouseActivity;
import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The warehouse picker as the warehouse screens open it: by its router path, for one organisation. */
@RunWith(RobolectricTestRunner.class)
public class WarehousePickerTest {

    @Test
    public void listsTheOrganisationsWarehousesAndHandsBackTheChosenOne() throws Exception {
        signIn();
        // A started activity is needed as the caller, because navigation with request code 1001
        // starts the picker from it.
        Activity caller = Robolectric.buildActivity(WarehouseHomeActivity.class).setup().get();
        TheRouter.build("app/saas/select/warehouse").withString("orgId", "40001").navigation(caller, 1001);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(WarehouseActivity.class.getName(), opened.getComponent().getClassName());

        WarehouseActivity picker = Robolectric.buildActivity(WarehouseActivity.class, opened).setup().get();
        RecyclerView list = picker.findViewById(R.id.item_list);
        // The list is filled asynchronously; the wait ends when the adapter holds exactly two
        // warehouses.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Laying out the window creates the RecyclerView's child rows, so getChildAt(0) is not
        // null.
        laidOut(picker.getWindow().getDecorView());
        View row = list.getChildAt(0);
        // The first row must be Spare Parts Store.
        assertEquals("Spare Parts Store", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        tap(row.findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The returned item carries the chosen warehouse's name and its id, 60002.
        ICheckedItem chosen = (ICheckedItem) shadow.getResultIntent().getSerializableExtra("checkedItem");
        assertEquals("Spare Parts Store", chosen.getItemName());
        assertEquals("60002", chosen.getItemId());
    }
}
