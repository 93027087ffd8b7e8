package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.act;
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
import com.taldarex.wuye.V2.works.work_order.activity.AddFollowUpActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderStartActivity;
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

    private Activity openDetail(String id, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class);
        intent.putExtra("WorkOrderId", id);
        Activity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), content));
        return detail;
    }

    @Test
    public void startingFromTheDetailPutsTheOrderInProgress() throws Exception {
        String id = addOrder("Basement pump noisy");
        act("receiveBill", id);
        Activity detail = openDetail(id, "Basement pump noisy");
        TextView start = detail.findViewById(R.id.button_one);
        assertEquals(I18Utils.INSTANCE.chineseToOther("开始"), start.getText().toString());
        start.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkOrderStartActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(WorkOrderStartActivity.class, next).setup().get();
        for (int i = 0; i < 20; i++) WorksTestSupport.waitFor(() -> true);
        form.findViewById(com.czt.saas.R.id.button_save).performClick();
        waitFor(form::isFinishing);
        assertEquals("进行中", bill(id).get("status").getAsString());
    }

    /** 跟进 (from the detail's menu): the follow-up record is saved with the order; without content it is refused. */
    @Test
    public void followUpFromTheDetailIsSavedWithTheOrder() throws Exception {
        String id = addOrder("Roof gutter leaking");
        act("receiveBill", id);
        act("beginBill", id);
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) openDetail(id, "Roof gutter leaking");
        detail.workOrderOperation("跟进");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddFollowUpActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(AddFollowUpActivity.class, next).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(R.string.app_adwu), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) form.findViewById(R.id.followContent_tv)).setText("Ordered a new gutter section");
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        String follows = WorksTestSupport.followRecords(id);
        org.junit.Assert.assertTrue(follows, follows.contains("Ordered a new gutter section"));
    }
}
