/*
 * Runs the equipment maintenance menu through the renovation test helpers, signing in before each
 * test. It checks that a server task is listed, and that each tab title's count equals the rows in
 * that tab's shown task list. Taking a task must lower the waiting count by one, and the taken
 * task must appear under the second tab. The transfer button must open the transfer list, which
 * shows one transfer waiting.
 */
package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.scrollTo;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.MaintainWork.activity.TransferListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** app_0019 (equipment maintenance): its tabs' counts, and the transfer list reached from its button. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMaintainTest {
    /**
     * Each test starts signed in through the renovation helpers.
     */
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    public void tasksWaitingToBeTakenComeFromTheServer() throws Exception {
        View screen = RenovationTestSupport.menu("Equipment maintenance").getWindow().getDecorView();
        waitFor(() -> RenovationTestSupport.scrollTo(screen, "Pump room monthly maintenance"));
    }

    @Test
    public void tabCountsAreTheTasksTheirTabsListAndFollowATakenTask() throws Exception {
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);  // taking work asks for the day's sign-in
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View screen = home.getWindow().getDecorView();
        // The waiting tab's title must equal the string formatted with the row count of the shown
        // list, so the two agree before the task is taken.
        waitFor(() -> scrollTo(screen, "Fan room monthly maintenance") && shows(screen, home.getString(R.string.inspection_fragment_0_title, "" + tasks(screen))));
        int waiting = tasks(screen);
        // The task is taken with its own order-taking button inside its row.
        tap(V3TestSupport.row(screen, "Fan room monthly maintenance").findViewById(R.id.order_taking_btn));
        // Taking one task lowers both the list and the title, for example from 5 to 4.
        waitFor(() -> tasks(screen) == waiting - 1 && shows(screen, home.getString(R.string.inspection_fragment_0_title, "" + (waiting - 1))));

        // Formatting the second tab's title with an empty count and removing " ()" leaves its bare
        // label, which is what is clicked.
        click(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", ""));
        waitFor(() -> scrollTo(screen, "Fan room monthly maintenance") && shows(screen, home.getString(R.string.inspection_fragment_1_title, "" + tasks(screen))));
    }

    /** The tasks the shown tab lists, or -1. */
    private static int tasks(View root) {
        // Returns the data size of the first shown task_recyclerview in a depth-first search;
        // hidden lists on other tabs are skipped, and -1 means none was found.
        if (root.getId() == R.id.task_recyclerview && root.isShown()) return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().size();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            if (tasks(((ViewGroup) root).getChildAt(i)) >= 0) return tasks(((ViewGroup) root).getChildAt(i));
        return -1;
    }

    @Test
    public void transfersWaitingForMeOpenFromTheirButtonOnTheHome() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View transfers = home.findViewById(R.id.transfer_list_btn), reinforcements = home.findViewById(R.id.reinforcement_list_btn);
        // Both the transfer and reinforcement buttons must be visible before tapping.
        waitFor(() -> transfers.getVisibility() == View.VISIBLE && reinforcements.getVisibility() == View.VISIBLE);
        tap(transfers);
        // The tap starts the next activity asynchronously, so the wait ends once it is
        // TransferListActivity.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(TransferListActivity.class.getName()));
        View screen = RenovationTestSupport.next(home).getWindow().getDecorView();
        // The waiting label is the app_acim string followed by the count (1).
        String waitingForMe = home.getString(R.string.app_acim) + "(1)";
        waitFor(() -> shows(screen, waitingForMe));
    }
}
