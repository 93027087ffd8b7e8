/*
 * Exercises the pool's row actions on a list opened from the home tab's "Customer work orders"
 * entry. Each test creates an order, builds the pool and finds the order's row with listed. On
 * that row it picks a button whose label is checked first, then taps through the dialogs or
 * dispatch screen that button leads to. Finally it reads the order back from the server. The
 * taking and dispatching tests set the login's sign-in status first, since taking behaves
 * differently when signed out.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.addOrder;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.clickRow;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.dialog;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.listed;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.DispatchOrderActivity;
import com.taldarex.wuye.V2.main.CoreTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** kf → the pool: taking an order ("接单"), ignoring it ("忽略") or dispatching it ("派单") from its row. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderPoolTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    /**
     * Defaults to the row's second button, which in the pool reads 接单.
     */
    private View rowButton(Activity list, String content) throws Exception {
        return rowButton(list, content, R.id.button_two, "接单");
    }

    /** The pool from the home tab's "Customer work orders" (kf). */
    private static Activity pool() throws Exception {
        return CoreTestSupport.opened("Customer work orders", false);
    }

    /**
     * The label is asserted before the button is returned, so a row whose buttons are laid out
     * differently fails here rather than tapping the wrong action.
     */
    private View rowButton(Activity list, String content, int button, String label) throws Exception {
        View take = listed(list, content).findViewById(button);
        assertEquals(label, ((android.widget.TextView) take).getText().toString());
        return take;
    }

    @Test
    public void takingAnOrderFromThePoolMakesItTheUsersToStart() throws Exception {
        // Taking depends on the sign-in status, so the test sets it before the pool opens.
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        String id = addOrder("Lift button stuck");
        Activity list = pool();
        tap(rowButton(list, "Lift button stuck"));
        // Signed in, taking passes through two dialogs: app_adoj, confirmed with cancel_id_ok, and
        // app_acjf, closed with id_cancel. After them the order waits to start (待开始) with user
        // 30001 as its receiver.
        tap(dialog(list.getString(R.string.app_adoj)).findViewById(R.id.cancel_id_ok));
        tap(dialog(list.getString(R.string.app_acjf)).findViewById(R.id.id_cancel));
        assertEquals("待开始", bill(id).get("status").getAsString());
        assertEquals("30001", bill(id).get("receiverId").getAsString());
    }

    @Test
    public void takingAnOrderBeforeSigningInAsksToSignIn() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(false);
        String id = addOrder("Gate will not close");
        Activity list = pool();
        tap(rowButton(list, "Gate will not close"));
        // Signed out, the tap asks for signing in (app_acxd); cancelling it leaves the order as
        // 待派单.
        tap(dialog(list.getString(R.string.app_acxd)).findViewById(R.id.id_cancel));
        assertEquals("待派单", bill(id).get("status").getAsString());
    }

    /** 忽略 on the row of an order dispatched to the user: once confirmed, the order leaves the pool. */
    @Test
    public void ignoringAnOrderDispatchedToTheUser() throws Exception {
        String id = WorksTestSupport.orderAt("Parking light broken", "", "dispatchBill");
        Activity list = pool();
        tap(rowButton(list, "Parking light broken", R.id.button_one, "忽略"));
        // Confirming the ignore dialog (app_aefm) gives the toast app_aect. The row then drops
        // from the list, and the server holds pooled as false.
        tap(dialog(list.getString(R.string.app_aefm)).findViewById(R.id.cancel_id_ok));
        waitFor(() -> list.getString(R.string.app_aect).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !WorksTestSupport.lists(list.getWindow().getDecorView(), "Parking light broken"));
        assertEquals("false", WorksTestSupport.held(id, "pooled"));
    }

    /** 派单 from the pool row: the receiver picked on the dispatch screen gets the order; none picked is refused. */
    @Test
    public void dispatchingFromThePoolGivesTheOrderToThePickedReceiver() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        String id = addOrder("Fence panel loose");
        Activity list = pool();
        tap(rowButton(list, "Fence panel loose", R.id.button_one, "派单"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DispatchOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(DispatchOrderActivity.class, next).setup().get();
        View screen = form.getWindow().getDecorView();
        waitFor(() -> WorksTestSupport.shows(screen, "Zhao Lei"));
        // Saving with no receiver picked is refused with the toast app_adxc. Once a listed
        // receiver is picked, saving finishes the form, and the server shows 待接单 with 30003 as
        // receiver.
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        assertEquals(form.getString(R.string.app_adxc), ShadowToast.getTextOfLatestToast());
        clickRow(screen, "Zhao Lei");
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("待接单", bill(id).get("status").getAsString());
        assertEquals("30003", bill(id).get("receiverId").getAsString());
    }
}
