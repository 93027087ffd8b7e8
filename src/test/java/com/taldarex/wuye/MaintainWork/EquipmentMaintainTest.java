package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;

import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.MaintainWork.activity.EquipmentMaintainActivity;
import com.taldarex.wuye.MaintainWork.activity.TransferListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** app_0019 (equipment maintenance) and the transfer list reached from it. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentMaintainTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    public void tasksWaitingToBeTakenComeFromTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentMaintainActivity.class);
        View screen = Robolectric.buildActivity(EquipmentMaintainActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(screen, "Pump room monthly maintenance"));
    }

    @Test
    public void transfersWaitingForMeAreCountedOnTheirTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferListActivity.class);
        View screen = Robolectric.buildActivity(TransferListActivity.class, intent).setup().get().getWindow().getDecorView();
        String waitingForMe = RuntimeEnvironment.getApplication().getString(R.string.app_acim) + "(1)";
        waitFor(() -> shows(screen, waitingForMe));
    }
}
