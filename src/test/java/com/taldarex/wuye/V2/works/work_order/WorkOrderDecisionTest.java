package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.button;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.detail;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.held;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.pickFromMenu;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.press;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.status;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldarex.base.bean.PushContentData;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.push.client.PushMessageHandler;
import com.taldarex.wuye.V2.works.work_order.activity.HouseTreeActivity;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the detail's buttons and menu decide at once: refuse, return, confirm a transfer or a reinforcement, close, urge, change the house. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDecisionTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    /** Picks label from the menu and answers the reason it asks for. */
    private static void withReason(Activity detail, String label, String reason) throws Exception {
        pickFromMenu(detail, label);
        // The reason dialog is the most recent one shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.num_tv)).setText(reason);
        tap(ask.findViewById(R.id.confirm_btn));
    }

    /** 拒绝 / 退单 (menu of a dispatched order): a reason is required; the order goes back to the pool, ready to dispatch or take. */
    @Test
    public void refusedOrReturnedOrdersGoBackToThePool() throws Exception {
        String refused = orderAt("Door bell silent", "", "dispatchBill");
        Activity detail = detail("Customer work orders", refused, "Door bell silent");
        // An empty reason is refused with the toast, and the order keeps its status.
        withReason(detail, "Reject", "");
        assertEquals(detail.getString(R.string.reject_reason), ShadowToast.getTextOfLatestToast());
        assertEquals("待接单", status(refused));
        withReason(detail, "Reject", "Not my trade");
        // Once the rejection is accepted, the detail's first button offers 派单.
        button(detail, R.id.button_one, "派单");
        assertEquals("待派单", status(refused));
        assertEquals("Not my trade", held(refused, "refuseReason"));

        String returned = orderAt("Hallway tile cracked", "", "dispatchBill");
        withReason(detail("Customer work orders", returned, "Hallway tile cracked"), "Return order", "Needs a mason");
        waitFor(() -> "待派单".equals(status(returned)));
        assertEquals("Needs a mason", held(returned, "refundReason"));
        // A returned order is left with no receiver, so anyone can take it from the pool.
        assertEquals("", held(returned, "receiverId"));
    }

    /** 转单确认 makes the user the receiver, ready to start; 增援确认 makes the user one of its handlers. */
    @Test
    public void confirmingATransferOrAReinforcementJoinsTheOrder() throws Exception {
        // The transfer step comes after beginning, so confirming it hands over an order that is
        // already under way.
        String id = orderAt("Boiler pressure low", "", "receiveBill", "beginBill", "transferBill");
        Activity detail = detail(id, "Boiler pressure low");
        press(detail, R.id.button_one, "转单确认");
        button(detail, R.id.button_one, "开始");
        assertEquals("待开始", status(id));
        // The confirming user becomes the receiver, and the order waits to be started again.
        assertEquals("30001", held(id, "receiverId"));

        // the helper asked for opens the order from the reinforcement's push
        PushContentData push = new PushContentData();
        push.msgType = "workbill.reinforceApply";
        push.dataId = "70007";
        // The order is opened the way a push opens it. The screen is started from the application
        // context, so it is read from the application's shadow.
        new PushMessageHandler().startMessageDetailActivity(RuntimeEnvironment.getApplication(), push);
        Activity helping = CoreTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> shows(helping.getWindow().getDecorView(), "Roof tank overflowing"));
        press(helping, R.id.button_one, "增援确认");
        // The helper who confirms becomes the order's only handler.
        waitFor(() -> held("70007", "handlerIds").equals("30001"));
        assertEquals("true", held("70007", "receive"));
    }

    /** 关闭 (a visited order): the order is closed and the detail offers nothing more. */
    @Test
    public void closingAVisitedOrder() throws Exception {
        String id = orderAt("Entrance mat worn", "", "receiveBill", "beginBill", "completeBill", "auditBill", "evaluationBill", "visitBill");
        Activity detail = detail(id, "Entrance mat worn");
        press(detail, R.id.button_one, "关闭");
        waitFor(() -> "已关闭".equals(status(id)));
        // the detail has loaded the closed order (its buttons are laid out before the screen keeps it)
        waitFor(() -> "已关闭".equals(org.robolectric.util.ReflectionHelpers.<WorkOrderDetailBean>getField(detail, "detailBean").getStatus()));
        // Any state other than VISIBLE passes, whether gone or invisible.
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.button_action_layout).getVisibility());
    }

    /** The track tab's urge icon marks the order urgent; the detail then shows the urgent tag and no longer offers to urge. */
    @Test
    public void urgingFromTheTrackTab() throws Exception {
        String id = orderAt("Lift alarm ringing", "", "receiveBill", "beginBill");
        Activity detail = detail(id, "Lift alarm ringing");
        tap(find(detail.getWindow().getDecorView(), "工单轨迹"));
        View urge = detail.findViewById(R.id.taldarex_right_icon02);
        assertEquals(View.VISIBLE, urge.getVisibility());
        tap(urge);
        waitFor(() -> "true".equals(held(id, "urgent")));
        // Once the order is urgent, the urge icon is hidden.
        waitFor(() -> urge.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.urgent_tag).getVisibility());
    }

    /** An owner's order waiting for confirmation: 修改房屋 puts the house picked in the house tree on it, 确认 sends it to the pool. */
    @Test
    public void changingTheHouseThenConfirmingTheOrder() throws Exception {
        Activity detail = detail("70006", "Balcony drain blocked");
        press(detail, R.id.button_two, "修改房屋");
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming this dialog opens the house tree.
        tap(ask.findViewById(R.id.cancel_id_ok));
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseTreeActivity.class.getName(), picker.getComponent().getClassName());
        // The tree starts at the order's project node.
        assertEquals("50001", ((HouseTreeBean) picker.getSerializableExtra("projectBean")).getTreeNodeId());
        Activity tree = CoreTestSupport.open(picker);
        // The tree loads asynchronously, and a building's houses appear only after the building is
        // tapped.
        waitFor(() -> WorksTestSupport.rowOf(tree, "Building 1") != null);
        tap(WorksTestSupport.rowOf(tree, "Building 1"));
        waitFor(() -> WorksTestSupport.rowOf(tree, "Building 1-102") != null);
        tap(WorksTestSupport.rowOf(tree, "Building 1-102"));
        // The tree's result is handed to the detail by hand; the detail then saves the new house
        // to the server.
        shadowOf(detail).receiveResult(picker, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        waitFor(() -> "60005".equals(held("70006", "houseId")));
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Building 1-102"));
        press(detail, R.id.button_one, "确认");
        // Confirming sends the order to the pool, waiting for dispatch.
        waitFor(() -> "待派单".equals(status("70006")));
    }
}
