/*
 * Follows an acceptance record from the process home's record list to its detail screen, and then
 * to the check items of one acceptance entry. Each screen is built from the intent that the
 * previous tap started. Each wait keys on text that appears only once that screen's data has
 * arrived.
 */
package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceDetailActivity;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.CheckItemDetailActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A record's acceptance detail, then the check items of one acceptance with their results and remarks. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceDetailTest {

    @Test
    public void recordOpensItsDetailAndCheckItems() throws Exception {
        signIn();
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_acceptance_record);
        AcceptanceRecordActivity records = Robolectric.buildActivity(AcceptanceRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> find(records, "Block 1-0101") != null);
        tap(rowOf(records, "Block 1-0101"));
        Intent toDetail = shadowOf(records).getNextStartedActivity();
        // Asserting the target class first makes a wrong navigation fail here instead of while
        // building the wrong screen.
        assertEquals(AcceptanceDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        AcceptanceDetailActivity detail = Robolectric.buildActivity(AcceptanceDetailActivity.class, toDetail).setup().get();
        waitFor(() -> find(detail, "2026-12-01 10:00:00") != null);
        assertNotNull(find(detail, "First check"));
        // The view-detail button is looked up within the row found by its time text, so the items
        // that open belong to that entry.
        tap(rowOf(detail, "2026-12-01 10:00:00").findViewById(R.id.btn_view_detail));
        Intent toItems = shadowOf(detail).getNextStartedActivity();

        CheckItemDetailActivity items = Robolectric.buildActivity(CheckItemDetailActivity.class, toItems).setup().get();
        waitFor(() -> find(items, "Corner squareness") != null);
        assertNotNull(find(items, "Wall flatness"));
        // The remark text shows that remarks are rendered, not only item names.
        assertNotNull(find(items, "Corner off by 5 mm"));
        // The full text is compared, so a label that only contained the step name would fail.
        assertEquals("Plastering", find(items, "Plastering").getText().toString());
    }
}
