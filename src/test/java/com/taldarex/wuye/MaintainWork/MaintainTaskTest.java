/*
 * Drives the maintenance screens through RenovationTestSupport and checks each result on the
 * server's records, not on the screen: taking checked equipment, agreeing a transfer handed to the
 * user, and transferring checked equipment with a reason. Each test first signs in and marks the
 * day's attendance sign-in as done. Each final check queries a server list through server(path,
 * query) and looks for a field value in its JSON text. Because that query throws checked
 * exceptions, each check wraps it in a try block and rethrows any failure as an AssertionError,
 * which fails the test with its cause.
 */
package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity;
import com.taldarex.wuye.MaintainWork.activity.EquipmentTransferActivity;
import com.taldarex.wuye.MaintainWork.activity.TransferListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** app_0019: a maintenance task of the pool opens with its equipment and the checked equipment is taken; a not-started task's checked
 *  equipment is transferred to a colleague with a reason; a transfer handed to me is agreed. */
@RunWith(RobolectricTestRunner.class)
public class MaintainTaskTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // the user has signed in for the day (the attendance sign-in), which taking work asks for
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
    }

    @Test
    public void taskOpensWithItsEquipmentAndTheCheckedOneIsTaken() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        // The task list loads after the menu opens and the row may lie below the visible part, so
        // the wait scrolls until the row can be reached before clicking it.
        waitFor(() -> RenovationTestSupport.scrollTo(home.getWindow().getDecorView(), "Pump room monthly maintenance"));
        click(home.getWindow().getDecorView(), "Pump room monthly maintenance");

        // next returns the screen that home started; the assert confirms the row click opened the
        // equipment list of that task.
        Activity task = RenovationTestSupport.next(home);
        assertEquals(EquipmentListActivity.class, task.getClass());
        View screen = task.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Water pump 1"));
        // The row's checkbox selects the equipment; the order-taking button acts on the selected
        // equipment, so the tap order matters.
        tap(screen.findViewById(R.id.fl_checkbox_layout));
        tap(screen.findViewById(R.id.order_taking_btn));

        waitFor(() -> {
            try {
                // The equipment list of task bill 98001 is read back until its JSON carries the
                // expected billState, which shows the take reached the server.
                return server("inspection/maintain/task/bill/equiList", "source=0&taskBillId=98001").toString().contains("\"billState\":\"未开始\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void transferHandedToMeIsAgreed() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View button = home.findViewById(R.id.transfer_list_btn);
        // The transfer list button is shown only once the screen has loaded, so a tap made before
        // that would be lost.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        tap(button);
        // Starting the transfer list happens after the tap is handled, so this waits for a started
        // activity before next takes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity transfers = RenovationTestSupport.next(home);
        assertEquals(TransferListActivity.class, transfers.getClass());
        View screen = transfers.getWindow().getDecorView();
        // Adding "(" to the tab's title text makes the match pick the tab title rather than other
        // text that contains the same words.
        click(screen, transfers.getString(R.string.app_acim) + "(");  // the tab of transfers waiting for me
        // "On leave" is the reason shown on the transfer waiting for the user, so its presence
        // means the list rows are bound.
        waitFor(() -> shows(screen, "On leave"));
        // findViewById returns the first agree button in the view tree, which is the one on the
        // first transfer row.
        tap(screen.findViewById(R.id.agree_btn));

        waitFor(() -> {
            try {
                // The transfer list with type=1 is queried until it records the transfer in the
                // agreed billState.
                return server("inspection/maintain/rantra/list", "transferType=转单&type=1").toString().contains("\"billState\":\"已同意\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void checkedEquipmentIsTransferredToAColleagueWithAReason() throws Exception {
        // notStartedBoilerTask opens the equipment list of a task that has not started, since
        // transfer is offered for that state.
        Activity task = RenovationTestSupport.notStartedBoilerTask();
        tap(task.findViewById(R.id.fl_checkbox_layout));
        tap(RenovationTestSupport.button(task.getWindow().getDecorView(), R.id.transfer_btn));

        Activity transfer = RenovationTestSupport.next(task);
        View form = transfer.getWindow().getDecorView();
        // The reason picker draws its choices from dictionaryBeans, which loads separately from
        // the colleague list, so both must be ready before the form is filled.
        waitFor(() -> transfer instanceof EquipmentTransferActivity && shows(form, "Zhao Gang")
                && !((List<?>) ReflectionHelpers.getField(transfer, "dictionaryBeans")).isEmpty());
        click(form, "Zhao Gang");
        // Tapping the reason field opens the picker, and confirming with OK keeps its current
        // choice.
        tap(transfer.findViewById(R.id.reason_tv));
        click(form, transfer.getString(android.R.string.ok));
        // The chosen reason is read back from the field, so the server check compares against
        // whatever the picker set.
        String reason = ((TextDeleteView) transfer.findViewById(R.id.reason_tv)).getTextStr();
        // The confirm button's id comes from another module's resources, where the shared button
        // layout is defined.
        tap(transfer.findViewById(com.czt.saas.R.id.btn_confirm));

        waitFor(() -> {
            try {
                String calls = server("inspection/maintain/rantra/list", "transferType=转单&taskBillId=98002").toString();
                // Requiring a non-empty reason keeps the last contains check from passing on an
                // empty reason name; finishing the form, the colleague's name and the reason must
                // all appear together.
                return transfer.isFinishing() && calls.contains("\"toName\":\"Zhao Gang\"") && !reason.isEmpty() && calls.contains("\"traResonName\":\"" + reason + "\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
