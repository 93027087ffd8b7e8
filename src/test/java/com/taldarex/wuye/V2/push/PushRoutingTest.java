/*
 * Checks how a tapped push is routed. tap() builds the click broadcast around a PushContentData
 * payload, passes it straight to NotificationClickReceiver, and returns the activity it started.
 * When signed in, each listed type lands on NewMainActivity. Setting that activity up lets it
 * start the screen for msgType, whose class is compared against a table, and for two types its id
 * extra is checked too. Signed out, the receiver starts NewLoginActivity with the payload instead.
 * An unknown msgType leaves the main screen starting nothing.
 */
package com.taldarex.wuye.V2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.taldarex.base.bean.PushContentData;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.push.client.NotificationClickReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tapped push notification goes to the main screen (or login), which opens the screen of the push's message type. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    @Test
    public void eachMessageTypeOpensItsScreen() throws Exception {
        CoreTestSupport.signIn();
        // LinkedHashMap keeps the table in insertion order, so the types are tried and reported in
        // the order listed.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("workbill.dispatch", "com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity");
        screens.put("workbill.add", "com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity");
        screens.put("inspection.send", "com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity");
        screens.put("inspection.addBill", "com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity");
        screens.put("maintain.addBill", "com.taldarex.wuye.MaintainWork.activity.EquipmentMaintainActivity");
        screens.put("decorate.decreform", "com.taldarex.wuye.renovation.activity.RenovationRectifyListActivity");
        screens.put("process-approval", "com.taldarex.wuye.V2.webView.activity.ProcessApprovalActivity");
        screens.put("quality.addBill", "com.taldarex.wuye.sas.quality.activity.QualityHomePageActivity");
        screens.put("emergency.alarm", "com.taldarex.wuye.V2.earlywarning.activity.SiteManagementEditActivity");
        screens.put("check.procedure", "com.taldarex.node.process.activity.AcceptanceDetailActivity");
        for (Map.Entry<String, String> s : screens.entrySet()) {
            // Every type must first go through the main screen; only that screen picks the final
            // destination.
            Intent main = tap(push(s.getKey()));
            assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
            // setup() runs create, start and resume; the main screen starts the next screen during
            // these steps, so it is recorded by the time setup() returns.
            NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class, main).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The message is the type key, so a failure names the push type that was routed
            // wrongly.
            assertEquals(s.getKey(), s.getValue(), next.getComponent().getClassName());
            // dataId "5001" reaches the detail screens, under WorkOrderId for a dispatch and
            // recordId for a procedure check.
            if (s.getKey().equals("workbill.dispatch")) assertEquals("5001", next.getStringExtra("WorkOrderId"));
            if (s.getKey().equals("check.procedure")) assertEquals("5001", next.getStringExtra("recordId"));
        }
    }

    @Test
    public void unknownTypeOpensOnlyTheMainScreen() throws Exception {
        CoreTestSupport.signIn();
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class, tap(push("unknown.kind"))).setup().get();
        // null means the main screen started nothing further for a type it does not handle.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedOutTapGoesToLogin() {
        // Signing out first makes the receiver take the login branch.
        UserInfoUtil.getInstance().logout();
        Intent next = tap(push("workbill.add"));
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // The payload rides along under the same "pushMessage" key, with its msgType unchanged.
        assertEquals("workbill.add", ((PushContentData) next.getSerializableExtra("pushMessage")).msgType);
    }

    private static PushContentData push(String type) {
        PushContentData data = new PushContentData();
        data.msgType = type;
        // Every push carries dataId "5001", the value the id-extra checks expect.
        data.dataId = "5001";
        data.taskId = "6001";
        data.content = "Test push";
        data.title = "Push";
        return data;
    }

    /** The tap on the notification PushMessageHandler posted: its receiver gets the payload; the activity it starts. */
    private static Intent tap(PushContentData data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent broadcast = new Intent(app, NotificationClickReceiver.class).putExtra("pushMessage", data);
        // The receiver is called directly rather than through a system broadcast, so it runs
        // synchronously and its start is recorded before the next line.
        new NotificationClickReceiver().onReceive(app, broadcast);
        // The start is read from the application's shadow, since the receiver was handed the
        // application as its context.
        return shadowOf(app).getNextStartedActivity();
    }
}
