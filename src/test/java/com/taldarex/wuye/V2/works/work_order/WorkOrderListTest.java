package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.lists;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.clickRow;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.server;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;

import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The work-order list as the main screen's entries open it: kf (pool, tab 0), task_001 (my to-do, tab 1), app_0018 (workbench, tab 2), and its copied-to-me tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListTest {
    /**
     * Every test starts from the signed-in test user.
     */
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    /** The list the main screen's entry opens (menu kf: "Customer work orders", task_001: "Work orders", app_0018: the workbench's "Work order list"). */
    private static WorkOrderListActivity list(String entry) throws Exception {
        // The flag is true only for the workbench entry; the other two are opened from the main
        // screen's menu.
        return CoreTestSupport.opened(entry, entry.equals("Work order list"));
    }

    private static View open(String entry) throws Exception {
        return list(entry).getWindow().getDecorView();
    }

    @Test
    public void poolFromKfListsUnreceivedOrders() throws Exception {
        WorksTestSupport.addOrder("Porch light dead");
        View screen = open("Customer work orders");
        // The list loads asynchronously, so the new order is waited for, not checked once.
        waitFor(() -> lists(screen, "Porch light dead"));
        // Order 70002 exists on the server but is not waiting to be received, so the pool leaves
        // it out.
        assertFalse(lists(screen, "Corridor light is out"));
    }

    @Test
    public void todoFromTask001ListsOrdersOfTheUserInAnyStatus() throws Exception {
        orderAt("Hall window cracked", "", "receiveBill", "beginBill");
        View screen = open("Work orders");
        waitFor(() -> lists(screen, "Hall window cracked"));
        // Kitchen tap leaks is an order that is not the user's, so the to-do list must leave it
        // out.
        assertFalse(lists(screen, "Kitchen tap leaks"));
    }

    @Test
    public void handledFromApp0018ListsOrdersTheUserHandled() throws Exception {
        orderAt("Drain cover missing", "", "receiveBill");
        View screen = open("Work order list");
        waitFor(() -> lists(screen, "Drain cover missing"));
        assertFalse(lists(screen, "Kitchen tap leaks"));
    }

    /** The copied-to-me tab (tapped after app_0018 opens the list): lists orders copied to the user; opening one marks it read on the server. */
    @Test
    public void copiedToMeTabListsCopiesAndOpeningOneMarksItRead() throws Exception {
        Activity list = list("Work order list");
        View screen = list.getWindow().getDecorView();
        // The copied-to-me tab is found by its title text.
        tap(find(screen, list.getString(R.string.app_aeec)));
        waitFor(() -> lists(screen, "For your information"));
        assertFalse(lists(screen, "Kitchen tap leaks"));
        // Before opening, the copied row shows its unread mark.
        waitFor(() -> shows(screen, list.getString(R.string.app_abyy)));
        clickRow(screen, "For your information");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening a copied row passes only the order's id; the server record is what marks it
        // read.
        assertEquals("70002", detail.getStringExtra("WorkOrderId"));
        // Marking read is a separate request, so the server flag is polled.
        waitFor(() -> "true".equals(WorksTestSupport.held("70002", "read")));
        // After the read request, the row's mark changes to the read text.
        waitFor(() -> shows(screen, list.getString(R.string.app_adlv)));
    }

    /** The list's statistics: each tab other than the open one shows the count the server holds for it. */
    @Test
    public void tabTitlesCountWhatTheServerHolds() throws Exception {
        Activity list = list("Customer work orders");
        View screen = list.getWindow().getDecorView();
        // The counts come back as quoted JSON strings; the quotes are stripped to match the "(n)"
        // in the titles.
        String todo = server("workbill/bill/app/getMyToDoBillQuantity", null).replace("\"", "");
        String handled = server("workbill/bill/app/getMyHandleBillQuantity", null).replace("\"", "");
        // The copied-to-me count is 1 because the server holds one copied order.
        waitFor(() -> shows(screen, list.getString(R.string.app_aeea) + "(" + todo + ")")
                && shows(screen, list.getString(R.string.app_aeeb) + "(" + handled + ")")
                && shows(screen, list.getString(R.string.app_aeec) + "(1)"));
    }

    /** My to-do's filter: its more button shows every status, and the one waiting for audit (待审核) lists only such orders. */
    @Test
    public void todoFilterByAStatusBehindMoreListsItsOrders() throws Exception {
        orderAt("Gutter overflows", "", "receiveBill", "beginBill", "completeBill");
        orderAt("Loose handrail", "", "receiveBill", "beginBill");
        Activity list = list("Work orders");
        View screen = list.getWindow().getDecorView();
        waitFor(() -> lists(screen, "Gutter overflows") && lists(screen, "Loose handrail"));
        tap(list.findViewById(R.id.btn_filter));
        // The drawer only advances when drawn: 20 frames of 50 ms give its slide a full second.
        // The bitmap is just a surface to draw on.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) { // the drawer slides in, frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(frame);
        }
        View menu = list.findViewById(R.id.my_todo_menu_layout);
        String waiting = list.getString(R.string.wait_audit);
        View more = menu.findViewById(R.id.btn_state_open);
        tap(more); // the first tap gives the button its label; the list stays at six
        // Collapsed, the menu shows six statuses, and waiting for audit is not among them.
        assertTrue(find(menu, waiting) == null);
        // The second tap expands the menu to every status.
        tap(more);
        RecyclerView states = menu.findViewById(R.id.state_list);
        List<?> shown = ((BaseQuickAdapter<?, ?>) states.getAdapter()).getData();
        int at = 0;
        while (!waiting.equals(((CheckBean) shown.get(at)).getTreeNodeName())) at++;
        // The row has to be bound before clickRow can find it by its text.
        states.scrollToPosition(at); // the grid is scrolled down to it
        clickRow(menu, waiting);
        tap(menu.findViewById(R.id.btn_confirm));
        // Only the completed order waits for audit; the one still in progress must drop out.
        waitFor(() -> lists(screen, "Gutter overflows") && !lists(screen, "Loose handrail"));
    }
}
