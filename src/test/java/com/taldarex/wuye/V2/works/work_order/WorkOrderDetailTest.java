package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.addOrder;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;
import com.therouter.TheRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The work-order detail: by the router path other parts use, and by the pool row (explicit intent). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    @Test
    public void routerPathOpensTheOrderWithoutActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TheRouter.build("app/saas/workOrder/workOrderDetail").withString("WorkOrderId", "70002")
                .withBoolean("NoActionButton", true).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, started).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Corridor light is out"));
        assertEquals(View.GONE, detail.findViewById(R.id.button_action_layout).getVisibility());
    }

    @Test
    public void acceptingInTheDetailTakesEffectAndShowsTheNextStep() throws Exception {
        String id = addOrder("Window latch broken");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class);
        intent.putExtra("WorkOrderId", id);
        intent.putExtra("WorkOrderPool", true);
        Activity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Window latch broken"));
        TextView accept = detail.findViewById(R.id.button_two);
        assertEquals(I18Utils.INSTANCE.chineseToOther("接单"), accept.getText().toString());
        accept.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_id_ok).performClick();
        waitFor(() -> I18Utils.INSTANCE.chineseToOther("开始").equals(((TextView) detail.findViewById(R.id.button_one)).getText().toString()));
        assertEquals("待开始", bill(id).get("status").getAsString());
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.button_two).getVisibility());
    }
}
