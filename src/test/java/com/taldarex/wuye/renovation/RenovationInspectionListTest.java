package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;

import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.renovation.activity.RenovationInspectionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** app_0008 (renovation inspection): the bills waiting to be taken come from the server. */
@RunWith(RobolectricTestRunner.class)
public class RenovationInspectionListTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    public void billsWaitingToBeTakenAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenovationInspectionListActivity.class);
        View screen = Robolectric.buildActivity(RenovationInspectionListActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(screen, "Electrical check A-1-101"));
    }
}
