package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.select.activity.InventoryTypeListActivity;
import com.taldarex.select.activity.OrganizationTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The goods-in-stock filter's inventory types: only after an organisation is picked; several ticked types are handed back. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTypePickerTest {

    @Test
    public void tickedTypesOfTheOrganisationAreHandedBack() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsInStockListActivity.class)
                .putExtra("orgId", "40001").putExtra("storeHouseId", "60001");
        GoodsInStockListActivity list = Robolectric.buildActivity(GoodsInStockListActivity.class, intent).setup().get();
        list.findViewById(com.taldarex.node.R.id.btn_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        ViewGroup items = filter.getView().findViewById(com.taldarex.node.R.id.filter_item_layout);
        TextView org = items.getChildAt(0).findViewById(com.taldarex.node.R.id.btn_select_tv);
        TextView types = items.getChildAt(2).findViewById(com.taldarex.node.R.id.btn_select_tv);

        types.performClick();
        assertEquals(list.getString(com.taldarex.node.R.string.module_node_aali), ShadowToast.getTextOfLatestToast());
        org.performClick();
        pick(list, OrganizationTreeActivity.class, "Test Property Co.");
        assertEquals("Test Property Co.", org.getText().toString());

        types.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        InventoryTypeListActivity picker = Robolectric.buildActivity(InventoryTypeListActivity.class, opened.intent).setup().get();
        waitFor(() -> find(picker, "Building materials") != null && find(picker, "Electrical") != null);
        rowOf(picker, "Building materials").findViewById(R.id.check_box_layout).performClick();
        rowOf(picker, "Electrical").findViewById(R.id.check_box_layout).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(types.getText().toString(), types.getText().toString().contains("2"));
    }
}
