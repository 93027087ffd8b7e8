package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.menuIntent;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.lists;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The work-order list as MenusUtil opens it: kf (pool, tab 0), task_001 (my to-do, tab 1), app_0018 (tab 2). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    private View open(int position, String path) {
        return Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, position, path))
                .setup().get().getWindow().getDecorView();
    }

    @Test
    public void poolFromKfListsUnreceivedOrders() throws Exception {
        View screen = open(0, "kf");
        waitFor(() -> lists(screen, "Kitchen tap leaks"));
        assertFalse(lists(screen, "Corridor light is out"));
    }

    @Test
    public void todoFromTask001ListsOrdersOfTheUserInAnyStatus() throws Exception {
        View screen = open(1, "task_001");
        waitFor(() -> lists(screen, "Corridor light is out"));
        assertFalse(lists(screen, "Kitchen tap leaks"));
    }

    @Test
    public void handledFromApp0018ListsOrdersTheUserHandled() throws Exception {
        View screen = open(2, null);
        waitFor(() -> lists(screen, "Corridor light is out"));
        assertFalse(lists(screen, "Kitchen tap leaks"));
    }
}
