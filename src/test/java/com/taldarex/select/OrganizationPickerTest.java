/*
 * Both tests open the goods-in-stock list's filter and tap its first field. They build
 * OrganizationTreeActivity from the intent that tap queued for result. After a row's check box and
 * the confirm button are tapped, the picker's result code and intent are delivered to the list
 * with receiveResult. The field must then show the picked name. One test moves down a level and
 * back by breadcrumb first; the other recreates the picker first.
 */
package com.taldarex.select;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.stockFilterField;
import static com.taldarex.node.NodeTestSupport.stockListFilter;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import com.taldarex.node.warehouse.activity.GoodsInStockListActivity;
import com.taldarex.select.activity.OrganizationTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The organisation picker: from a sub-level, the top breadcrumb (全部) brings the top level back, where one is picked. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationPickerTest {

    @Test
    public void topBreadcrumbReturnsToTheTopLevel() throws Exception {
        signIn();
        GoodsInStockListActivity list = stockListFilter();
        TextView org = stockFilterField(list, 0);
        tap(org);
        // The intent is kept because receiveResult has to be given the same intent the list
        // started.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        OrganizationTreeActivity picker = Robolectric.buildActivity(OrganizationTreeActivity.class, opened.intent).setup().get();
        waitFor(() -> find(picker, "Test Property Co.") != null);

        // On the row, lower_level_layout opens the level below, while check_box_layout (tapped
        // later) selects the organisation.
        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.lower_level_layout));
        waitFor(() -> find(picker, "Sunrise Branch Office") != null);
        tap(rowOf(picker, "全部"));
        // Both checks are needed: the sub-level entry must be gone and the top entry present. A
        // list that only added the top level back would fail the first.
        waitFor(() -> find(picker, "Sunrise Branch Office") == null && find(picker, "Test Property Co.") != null);

        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);
        // The result code is read from the picker rather than assumed, so a cancelled pick would
        // reach the list as cancelled.
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Test Property Co.", org.getText().toString());
    }

    @Test
    public void pickerTurnedWhileOpenStillPicks() throws Exception {
        signIn();
        GoodsInStockListActivity list = stockListFilter();
        TextView org = stockFilterField(list, 0);
        tap(org);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The controller is kept so the picker can be recreated while the list still waits for its
        // result.
        ActivityController<OrganizationTreeActivity> screen = Robolectric.buildActivity(OrganizationTreeActivity.class, opened.intent).setup();
        waitFor(() -> find(screen.get(), "Test Property Co.") != null);

        // the phone turned: the picker is made again
        screen.recreate();
        // After recreate, get returns the new instance, which must load the top level again before
        // a row can be checked.
        OrganizationTreeActivity picker = screen.get();
        waitFor(() -> find(picker, "Test Property Co.") != null);
        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.check_box_layout));
        tap(picker, R.id.btn_confirm);
        shadowOf(list).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Test Property Co.", org.getText().toString());
    }
}
