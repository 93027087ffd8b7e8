package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.node.warehouse.activity.GoodsInStockManagementActivity;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.select.activity.OrganizationTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The organisation picker: from a sub-level, the top breadcrumb (全部) brings the top level back, where one is picked. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationPickerTest {

    @Test
    public void topBreadcrumbReturnsToTheTopLevel() throws Exception {
        signIn();
        WarehouseHomeActivity home = menu("app_0101");
        tap(home, com.taldarex.node.R.id.btn_stock);
        Activity query = Robolectric.buildActivity(GoodsInStockManagementActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> find(query, "Test Property Co.") != null);
        tap(query, com.taldarex.node.R.id.btn_confirm);
        GoodsInStockListActivity list = Robolectric.buildActivity(GoodsInStockListActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        tap(list, com.taldarex.node.R.id.btn_filter);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        ViewGroup items = filter.getView().findViewById(com.taldarex.node.R.id.filter_item_layout);
        TextView org = items.getChildAt(0).findViewById(com.taldarex.node.R.id.btn_select_tv);
        tap(org);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        OrganizationTreeActivity picker = Robolectric.buildActivity(OrganizationTreeActivity.class, opened.intent).setup().get();
        waitFor(() -> find(picker, "Test Property Co.") != null);

        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.lower_level_layout));
        waitFor(() -> find(picker, "Sunrise Branch Office") != null);
        tap(rowOf(picker, "全部"));
        waitFor(() -> find(picker, "Sunrise Branch Office") == null && find(picker, "Test Property Co.") != null);

        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Test Property Co.", org.getText().toString());
    }
}
