/*
 * Exercises the work-order detail screen under Robolectric against the server reached through
 * WorksTestSupport. Each test first creates or advances an order with addOrder, orderAt or act,
 * then opens WorkOrderDetailActivity by router path, pool row or push handler. It taps buttons or
 * menu items and builds whatever activity the detail started from the Intent recorded on its
 * shadow. Where the detail expects a result, the test hands it back with receiveResult, then
 * checks what the server holds through bill, status, followRecords or server.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.act;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.addOrder;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.clickRow;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.detail;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.listed;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.pickFromMenu;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.rowOf;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.server;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.base.bean.PushContentData;
import com.taldarex.wuye.V2.push.client.PushMessageHandler;
import com.taldarex.wuye.V2.works.work_order.activity.CallReinforcementsActivity;
import com.taldarex.wuye.V2.works.work_order.activity.OrganizationTreeAndPersonActivity;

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
import org.robolectric.shadows.ShadowToast;

/** The work-order detail: by the router path other parts use, by the pool row (explicit intent), by push; its buttons and menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {
    /**
     * Runs before every test, so each one starts from WorksTestSupport's signed-in state; no test
     * signs in on its own.
     */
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
        // Building from the recorded Intent carries its WorkOrderId and NoActionButton extras into
        // the activity; setup runs it through create, start and resume so it begins loading the
        // order.
        Activity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, started).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The title appearing proves the server answered for order 70002; only after that is the
        // button bar's visibility meaningful.
        waitFor(() -> shows(screen, "Corridor light is out"));
        assertEquals(View.GONE, detail.findViewById(R.id.button_action_layout).getVisibility());
    }

    @Test
    public void acceptingInTheDetailTakesEffectAndShowsTheNextStep() throws Exception {
        String id = addOrder("Window latch broken");
        // Opened from the pool list tab, so the detail receives WorkOrderPool true, and in that
        // case accepting sits on button_two.
        Activity detail = detail("Customer work orders", id, "Window latch broken");
        assertTrue(detail.getIntent().getBooleanExtra("WorkOrderPool", false));
        TextView accept = detail.findViewById(R.id.button_two);
        // Labels are compared through chineseToOther, so the check holds in whichever language
        // I18Utils translates into.
        assertEquals(I18Utils.INSTANCE.chineseToOther("接单"), accept.getText().toString());
        tap(accept);
        // Accepting asks for confirmation first; only tapping the OK of the latest dialog sends
        // the accept.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.cancel_id_ok));
        // The accept has taken effect once button_one reads the translated 开始; only then is the
        // server status read, and it must be 待开始.
        waitFor(() -> I18Utils.INSTANCE.chineseToOther("开始").equals(((TextView) detail.findViewById(R.id.button_one)).getText().toString()));
        assertEquals("待开始", bill(id).get("status").getAsString());
        // assertNotEquals accepts both GONE and INVISIBLE for the accept button that is no longer
        // offered.
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.button_two).getVisibility());
    }

    @Test
    public void startingFromTheDetailPutsTheOrderInProgress() throws Exception {
        String id = addOrder("Basement pump noisy");
        // receiveBill is applied on the server first, so the detail opens on an accepted order and
        // offers 开始 on button_one.
        act("receiveBill", id);
        Activity detail = detail(id, "Basement pump noisy");
        TextView start = detail.findViewById(R.id.button_one);
        assertEquals(I18Utils.INSTANCE.chineseToOther("开始"), start.getText().toString());
        tap(start);
        // Tapping start does not change the status by itself: it opens WorkOrderStartActivity, and
        // the order only becomes 进行中 once that form is saved.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkOrderStartActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(WorkOrderStartActivity.class, next).setup().get();
        // the form takes the order's type as matching once the type tree it asks for has come
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(form, "matchingStatus"));
        tap(form.findViewById(com.czt.saas.R.id.button_save));
        // The form finishing marks the save as done; the status is read only afterwards.
        waitFor(form::isFinishing);
        assertEquals("进行中", bill(id).get("status").getAsString());
    }

    /** 跟进 (from the detail's menu): the follow-up record is saved with the order; without content it is refused. */
    @Test
    public void followUpFromTheDetailIsSavedWithTheOrder() throws Exception {
        String id = orderAt("Roof gutter leaking", "", "receiveBill", "beginBill");
        Activity detail = detail(id, "Roof gutter leaking");
        pickFromMenu(detail, "Follow-up");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddFollowUpActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(AddFollowUpActivity.class, next).setup().get();
        // The first save has no content, so it must toast app_adwu and leave the form open; the
        // second save, with text, must finish it.
        tap(form.findViewById(R.id.btn_save));
        assertEquals(form.getString(R.string.app_adwu), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.followContent_tv)).setText("Ordered a new gutter section");
        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        String follows = WorksTestSupport.followRecords(id);
        // The stored records are passed as the assertion message, so a failure prints what the
        // server actually kept.
        assertTrue(follows, follows.contains("Ordered a new gutter section"));
    }

    /** 转单 (menu): the person picked in the organisation tree gets the order, which waits for them to confirm. */
    @Test
    public void transferFromTheMenuHandsTheOrderToThePickedPerson() throws Exception {
        String id = orderAt("Water heater cold", "", "receiveBill", "beginBill");
        Activity detail = detail(id, "Water heater cold");
        pickFromMenu(detail, "Transfer Order");
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrganizationTreeAndPersonActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(OrganizationTreeAndPersonActivity.class, started).setup().get();
        // The organisation tree loads asynchronously; the row must exist before its
        // lower_level_View can be tapped to reach the organisation's people.
        waitFor(() -> rowOf(picker, "Test Property Co.") != null);
        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.lower_level_View));
        // the organisation's people, by their names
        assertNotNull(listed(picker, "Test User"));
        tap(listed(picker, "Zhang Wei"));
        tap(picker.findViewById(R.id.btn_confirm));
        // Confirming finishes the picker at once, which is why this is asserted without waiting.
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results between activities, so the picker's result code and
        // Intent are handed to the detail by hand; only then does the detail send the transfer.
        shadowOf(detail).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> "待接单".equals(WorksTestSupport.status(id)));
        // The picked person is stored on the order as transferUserId 30002 together with
        // transferUserName Zhang Wei.
        assertEquals("30002", bill(id).get("transferUserId").getAsString());
        assertEquals("Zhang Wei", bill(id).get("transferUserName").getAsString());
    }

    /** The track tab lists the steps the order was taken through, each with its operator. */
    @Test
    public void trackTabListsTheStepsTaken() throws Exception {
        // Three actions are applied, so the track must list three steps: 接单, 开始 and 完成.
        String id = orderAt("Gutter blocked by leaves", "", "receiveBill", "beginBill", "completeBill");
        Activity detail = detail(id, "Gutter blocked by leaves");
        // The tab is found by its untranslated label 工单轨迹, unlike the buttons, which go through
        // chineseToOther.
        tap(find(detail.getWindow().getDecorView(), "工单轨迹"));
        for (String step : new String[]{"接单", "开始", "完成"}) {
            View row = listed(detail, step);
            // Height above zero requires the row to be laid out on screen, not merely present in
            // the list.
            assertTrue(step, row.getHeight() > 0 && shows(row, "Operator: Test User"));
        }
    }

    /** 呼叫增援 (menu): the helpers picked with their share are recorded with the order; none picked is refused. */
    @Test
    public void reinforcementsCalledFromTheMenuAreRecordedWithTheOrder() throws Exception {
        String id = orderAt("Burst pipe in basement", "\"normalHours\":2,\"performance\":1.5", "receiveBill", "beginBill");
        Activity detail = detail(id, "Burst pipe in basement");
        pickFromMenu(detail, "Call for Reinforcements");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CallReinforcementsActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CallReinforcementsActivity.class, next).setup().get();
        View screen = form.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Zhao Lei"));
        // Saving before any helper is picked must toast app_achy.
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        assertEquals(form.getString(R.string.app_achy), ShadowToast.getTextOfLatestToast());
        clickRow(screen, "Zhao Lei");
        ((EditText) form.findViewById(R.id.percentage_tv)).setText("50");
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        waitFor(form::isFinishing);
        String records = server("workbill/bill/getReinforceRecord", "billId=" + id);
        assertTrue(records, records.contains("\"30003\"") && records.contains("\"taskScale\":\"50\""));
    }

    /** 呼叫增援 for an order with no hours or performance to share: the share is not asked, the helpers are recorded. */
    @Test
    public void reinforcementsForAnOrderWithoutSharesNeedNoPercentage() throws Exception {
        String id = orderAt("Loose handrail on stairs", "", "receiveBill", "beginBill");
        Activity detail = detail(id, "Loose handrail on stairs");
        pickFromMenu(detail, "Call for Reinforcements");
        Activity form = Robolectric.buildActivity(CallReinforcementsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View screen = form.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Zhao Lei"));
        // With no hours or performance on the order, percentage_layout is GONE, and the save at
        // 191 succeeds with no share entered.
        assertEquals(View.GONE, form.findViewById(R.id.percentage_layout).getVisibility());
        clickRow(screen, "Zhao Lei");
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        waitFor(form::isFinishing);
        assertTrue(server("workbill/bill/getReinforceRecord", "billId=" + id).contains("\"30003\""));
    }

    /** A workbill.* push (here workbill.dispatch) opens the order it names with the actions it offers. */
    @Test
    public void dispatchPushOpensTheOrderReadyToAccept() throws Exception {
        // dispatchBill leaves the order dispatched, so it waits to be accepted.
        String id = orderAt("Garage gate jammed", "", "dispatchBill");
        Application app = RuntimeEnvironment.getApplication();
        PushContentData push = new PushContentData();
        push.msgType = "workbill.dispatch";
        push.dataId = id;
        // The handler starts the detail from the application context, so the started Intent is
        // taken from shadowOf(app).
        new PushMessageHandler().startMessageDetailActivity(app, push);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, started).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Garage gate jammed"));
        assertEquals(I18Utils.INSTANCE.chineseToOther("接单"), ((TextView) detail.findViewById(R.id.button_one)).getText().toString());
    }
}
