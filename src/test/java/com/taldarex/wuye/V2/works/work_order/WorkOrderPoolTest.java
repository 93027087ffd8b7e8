package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.addOrder;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.menuIntent;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** kf → the pool: taking an order ("接单") from its row. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderPoolTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    private View rowButton(View screen, String content) throws Exception {
        waitFor(() -> shows(screen, content));
        View row = find(screen, content);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View take = row.findViewById(R.id.button_two);
        assertEquals("接单", ((android.widget.TextView) take).getText().toString());
        return take;
    }

    @Test
    public void takingAnOrderFromThePoolMakesItTheUsersToStart() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        String id = addOrder("Lift button stuck");
        View screen = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf"))
                .setup().get().getWindow().getDecorView();
        rowButton(screen, "Lift button stuck").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_id_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog accepted = ShadowDialog.getLatestDialog();
        assertTrue(shows(accepted.getWindow().getDecorView(), accepted.getContext().getString(R.string.app_acjf)));
        accepted.findViewById(R.id.id_cancel).performClick();
        assertEquals("待开始", bill(id).get("status").getAsString());
        assertEquals("30001", bill(id).get("receiverId").getAsString());
    }

    @Test
    public void takingAnOrderBeforeSigningInAsksToSignIn() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(false);
        String id = addOrder("Gate will not close");
        View screen = Robolectric.buildActivity(WorkOrderListActivity.class, menuIntent(WorkOrderListActivity.class, 0, "kf"))
                .setup().get().getWindow().getDecorView();
        rowButton(screen, "Gate will not close").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), ask.getContext().getString(R.string.app_acxd)));
        ask.findViewById(R.id.id_cancel).performClick();
        assertEquals("待派单", bill(id).get("status").getAsString());
    }
}
