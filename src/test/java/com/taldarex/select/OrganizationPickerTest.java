package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.select.activity.OrganizationTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The organisation picker: from a sub-level, the top breadcrumb (全部) brings the top level back, where one is picked. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationPickerTest {

    @Test
    public void topBreadcrumbReturnsToTheTopLevel() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsInStockListActivity.class)
                .putExtra("orgId", "40001").putExtra("storeHouseId", "60001");
        GoodsInStockListActivity list = Robolectric.buildActivity(GoodsInStockListActivity.class, intent).setup().get();
        list.findViewById(com.taldarex.node.R.id.btn_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        ViewGroup items = filter.getView().findViewById(com.taldarex.node.R.id.filter_item_layout);
        TextView org = items.getChildAt(0).findViewById(com.taldarex.node.R.id.btn_select_tv);
        org.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        OrganizationTreeActivity picker = Robolectric.buildActivity(OrganizationTreeActivity.class, opened.intent).setup().get();
        waitFor(() -> find(picker, "Test Property Co.") != null);

        tap(picker, rowOf(picker, "Test Property Co.").findViewById(R.id.lower_level_layout));
        waitFor(() -> find(picker, "Sunrise Branch Office") != null);
        tap(picker, rowOf(picker, "全部"));
        waitFor(() -> find(picker, "Sunrise Branch Office") == null && find(picker, "Test Property Co.") != null);

        tap(picker, rowOf(picker, "Test Property Co.").findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Test Property Co.", org.getText().toString());
    }
}
