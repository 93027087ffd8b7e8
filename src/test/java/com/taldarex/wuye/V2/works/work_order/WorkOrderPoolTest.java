package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.addOrder;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.clickRow;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.dialog;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.menuIntent;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.DispatchOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** kf → the pool: taking an order ("接单"), ignoring it ("忽略") or dispatching it ("派单") from its row. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderPoolTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    private View rowButton(View screen, String content) throws Exception {
        return rowButton(screen, content, R.id.button_two, "接单");
    }

    private View rowButton(View screen, String content, int button, String label) throws Exception {
        waitFor(() -> shows(screen, content));
        View row = find(screen, content);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View take = row.findViewById(button);
        assertEquals(label, ((android.widget.TextView) take).getText().toString());
        return take;
    }

    @Test
    public void takingAnOrderFromThePoolMakesItTheUsersToStart() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        String id = addOrder("Lift button stuck");
        Activity list = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf")).setup().get();
        rowButton(list.getWindow().getDecorView(), "Lift button stuck").performClick();
        dialog(list.getString(R.string.app_adoj)).findViewById(R.id.cancel_id_ok).performClick();
        dialog(list.getString(R.string.app_acjf)).findViewById(R.id.id_cancel).performClick();
        assertEquals("待开始", bill(id).get("status").getAsString());
        assertEquals("30001", bill(id).get("receiverId").getAsString());
    }

    @Test
    public void takingAnOrderBeforeSigningInAsksToSignIn() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(false);
        String id = addOrder("Gate will not close");
        Activity list = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf")).setup().get();
        rowButton(list.getWindow().getDecorView(), "Gate will not close").performClick();
        dialog(list.getString(R.string.app_acxd)).findViewById(R.id.id_cancel).performClick();
        assertEquals("待派单", bill(id).get("status").getAsString());
    }

    /** 忽略 on the row of an order dispatched to the user: once confirmed, the order leaves the pool. */
    @Test
    public void ignoringAnOrderDispatchedToTheUser() throws Exception {
        String id = WorksTestSupport.orderAt("Parking light broken", "", "dispatchBill");
        Activity list = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf")).setup().get();
        rowButton(list.getWindow().getDecorView(), "Parking light broken", R.id.button_one, "忽略").performClick();
        dialog(list.getString(R.string.app_aefm)).findViewById(R.id.cancel_id_ok).performClick();
        waitFor(() -> list.getString(R.string.app_aect).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !WorksTestSupport.lists(list.getWindow().getDecorView(), "Parking light broken"));
        assertEquals("false", WorksTestSupport.held(id, "pooled"));
    }

    /** 派单 from the pool row: the receiver picked on the dispatch screen gets the order; none picked is refused. */
    @Test
    @Config(qualifiers = "h1000dp") // the dispatch screen's receiver list shares the height with the form
    public void dispatchingFromThePoolGivesTheOrderToThePickedReceiver() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        String id = addOrder("Fence panel loose");
        Activity list = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf")).setup().get();
        rowButton(list.getWindow().getDecorView(), "Fence panel loose", R.id.button_one, "派单").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(DispatchOrderActivity.class, next).setup().get();
        View screen = form.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Zhao Lei"));
        form.findViewById(com.czt.saas.R.id.btn_save).performClick();
        assertEquals(form.getString(R.string.app_adxc), ShadowToast.getTextOfLatestToast());
        clickRow(screen, "Zhao Lei");
        form.findViewById(com.czt.saas.R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        assertEquals("待接单", bill(id).get("status").getAsString());
        assertEquals("30003", bill(id).get("receiverId").getAsString());
    }
}
