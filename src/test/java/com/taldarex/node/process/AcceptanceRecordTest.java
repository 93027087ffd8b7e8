/*
 * Checks that the process home's record button starts the acceptance record list, and that the
 * list, built from that intent, shows a record's location and its step name.
 */
package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu app_0103 opens the process home; its record button lists the acceptance records. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceRecordTest {

    @Test
    public void recordsListLoads() throws Exception {
        signIn();
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_acceptance_record);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started component is checked before building it, which ties the button to this
        // screen.
        assertEquals(AcceptanceRecordActivity.class.getName(), next.getComponent().getClassName());

        AcceptanceRecordActivity records = Robolectric.buildActivity(AcceptanceRecordActivity.class, next).setup().get();
        // The list fills from the server, so one row is awaited before the second field is
        // checked.
        waitFor(() -> find(records, "Block 1-0101") != null);
        assertNotNull(find(records, "Plastering"));
    }
}
