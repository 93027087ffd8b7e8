/*
 * Opens the inspection entry, checks that it is the inspection list screen, and waits for a bill
 * sent by the server to appear in the list.
 */
package com.taldarex.wuye.renovation;

import static org.junit.Assert.assertEquals;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;

import android.app.Activity;

import com.taldarex.wuye.renovation.activity.RenovationInspectionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** app_0008 (renovation inspection): the bills waiting to be taken come from the server. */
@RunWith(RobolectricTestRunner.class)
public class RenovationInspectionListTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    public void billsWaitingToBeTakenAreListed() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        assertEquals(RenovationInspectionListActivity.class, list.getClass());
        // Rows arrive asynchronously. waitFor idles the main looper and sleeps 20 ms per try for
        // up to 1000 tries, so it fails after at least 20 seconds.
        waitFor(() -> RenovationTestSupport.scrollTo(list.getWindow().getDecorView(), "Electrical check A-1-101"));
    }
}
