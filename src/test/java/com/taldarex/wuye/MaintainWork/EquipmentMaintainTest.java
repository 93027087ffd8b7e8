package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.taldarex.wuye.MaintainWork.activity.TransferListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** app_0019 (equipment maintenance) and the transfer list reached from its button. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMaintainTest {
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
    public void transfersWaitingForMeOpenFromTheirButtonOnTheHome() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View transfers = home.findViewById(R.id.transfer_list_btn), reinforcements = home.findViewById(R.id.reinforcement_list_btn);
        waitFor(() -> transfers.getVisibility() == View.VISIBLE && reinforcements.getVisibility() == View.VISIBLE);
        tap(transfers);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(TransferListActivity.class.getName()));
        View screen = RenovationTestSupport.next(home).getWindow().getDecorView();
        String waitingForMe = home.getString(R.string.app_acim) + "(1)";
        waitFor(() -> shows(screen, waitingForMe));
    }
}
