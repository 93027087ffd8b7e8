/*
 * Signs in, scans a point code from the home screen and follows the screens that each step starts:
 * the scan offers the module list, picking Maintenance opens the equipment point screen, and that
 * screen must come to show the chiller with its check item. Every hop is taken from the intent the
 * previous activity started and opened with CoreTestSupport.open, so the steps must run in this
 * order.
 */
package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.scan.activity.ScanNodeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home scan of a point code ("02:") taken to maintenance opens the equipment of the bill under way there. */
@RunWith(RobolectricTestRunner.class)
public class MaintainScanTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void pointCodeTakenToMaintenanceOpensTheBillsEquipment() throws Exception {
        // The "02:" prefix marks the scanned text as a point code, which is what leads to the
        // module choice below.
        NewMainActivity main = V3TestSupport.scanFromHome("02:PT-MT-01");

        // getNextStartedActivity removes the intent from the queue, so it is read once and checked
        // before the module screen is built from it.
        Intent offered = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanNodeListActivity.class.getName(), offered.getComponent().getClassName());
        Activity modules = CoreTestSupport.open(offered);
        click(modules.getWindow().getDecorView(), "Maintenance");
        // The equipment screen is started only after the click's answer comes back, so this peeks
        // (leaving the intent queued) until the started activity is the equipment point screen.
        waitFor(() -> shadowOf(modules).peekNextStartedActivity() != null
                && EquipmentPointActivity.class.getName().equals(shadowOf(modules).peekNextStartedActivity().getComponent().getClassName()));
        // This is the intent the wait above peeked at, now taken off the queue and opened.
        Activity point = CoreTestSupport.open(shadowOf(modules).getNextStartedActivity());
        View screen = point.getWindow().getDecorView();
        // The equipment and its check item arrive from the server after the screen opens, so both
        // texts are waited for rather than asserted at once.
        waitFor(() -> shows(screen, "EQ-CHIL-01/Chiller 1") && shows(screen, "Chiller pressure in range"));
    }
}
