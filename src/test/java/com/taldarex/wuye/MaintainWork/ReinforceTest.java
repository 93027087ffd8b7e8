/*
 * Drives the reinforcement screens and checks the results on the server's records: calling a
 * colleague to help on checked equipment with a share of the work, and agreeing a call pushed to
 * the user. The first test goes from a not-started task's equipment list to the reinforcement
 * form; the second enters through a push message, as a notification would. Each final check
 * queries a server list or detail through server(path, query), rethrowing its checked exceptions
 * as AssertionError so a failed query fails the test.
 */
package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taldarex.base.bean.PushContentData;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.MaintainWork.activity.EquipmentReinforceActivity;
import com.taldarex.wuye.MaintainWork.activity.ReinforceListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.push.client.PushMessageHandler;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** app_0019: reinforcement is called for a not-started task's checked equipment, naming a colleague and the share of the work;
 *  a call for reinforcement pushed to me is agreed. */
@RunWith(RobolectricTestRunner.class)
public class ReinforceTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // the user has signed in for the day (the attendance sign-in), which calling reinforcement asks for
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
    }

    @Test
    public void reinforcementIsCalledForTheCheckedEquipment() throws Exception {
        // A not-started task is where reinforcement is offered; the checkbox must be ticked before
        // the reinforce button so the call covers that equipment.
        Activity task = RenovationTestSupport.notStartedBoilerTask();
        tap(task.findViewById(R.id.fl_checkbox_layout));
        tap(task.findViewById(R.id.reinforce_btn));

        Activity reinforce = RenovationTestSupport.next(task);
        // The colleague list loads after the form opens, so the name is waited for before it is
        // clicked.
        waitFor(() -> reinforce instanceof EquipmentReinforceActivity && shows(reinforce.getWindow().getDecorView(), "Zhao Gang"));
        click(reinforce.getWindow().getDecorView(), "Zhao Gang");
        // the share is typed once the task's work hours have come, as a user sees them first
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(reinforce, "performanceBean") != null);
        ((EditText) reinforce.findViewById(R.id.percentage_tv)).setText("50");
        // Saving sends the call; the wait below checks both that the form closed and that the
        // server kept the colleague and the share.
        tap(reinforce.findViewById(R.id.btn_save));

        waitFor(() -> {
            try {
                String calls = server("inspection/maintain/rantra/list", "transferType=呼叫增援&taskBillId=98002").toString();
                // The share typed as "50" must come back as the string "50" in the performance
                // field of the call's record.
                return reinforce.isFinishing() && calls.contains("Zhao Gang") && calls.contains("\"performance\":\"50\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void reinforcementCalledForMeIsAgreed() throws Exception {
        PushContentData push = new PushContentData();
        // The message type alone decides which screen the handler opens, so no other push field is
        // set.
        push.msgType = "maintain.reinforceTake";
        Application app = RuntimeEnvironment.getApplication();
        new PushMessageHandler().startMessageDetailActivity(app, push);
        // The handler starts the screen on the application, so the intent is read from the
        // application's queue, not from an activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        // setup runs the list screen through create, start and resume with the pushed intent, as a
        // real launch would.
        Activity calls = Robolectric.buildActivity(ReinforceListActivity.class, opened).setup().get();
        View screen = calls.getWindow().getDecorView();
        click(screen, calls.getString(R.string.app_acim) + "(");  // the tab of calls waiting for me
        waitFor(() -> shows(screen, "Heavy pump"));
        // Several rows can carry an agree button, so the button is taken from the row that shows
        // "Heavy pump".
        View row = rowOf(screen, "Heavy pump");
        tap(row.findViewById(R.id.agree_btn));

        waitFor(() -> {
            try {
                // The detail of call 99002 is read until its billState shows the agreed value.
                return server("inspection/maintain/rantra/detail", "id=99002").toString().contains("\"billState\":\"已同意\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The list row showing text. */
    private static View rowOf(View root, String text) {
        // Walks up from the matching text to the view whose parent is the RecyclerView, which is
        // the row's item view.
        View v = RenovationTestSupport.find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
