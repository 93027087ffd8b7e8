/*
 * Each test signs in, opens menu app_0103 and taps the home's create button. It then builds
 * ProcessManagementActivity from the intent that button queued, so the screen gets the same extras
 * a real start would. Rows are tapped only after waitFor has seen their text. The first test reads
 * the AcceptanceCondition passed to AcceptanceCreateActivity. The second test recreates the screen
 * after the project is picked and checks that the houses still load.
 */
package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceCreateActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.activity.ProcessManagementActivity;
import com.taldarex.node.process.bean.AcceptanceCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Menu app_0103's acceptance flow: a project, its process type down to the last level, then a house of the first building opens the acceptance of its current step. */
@RunWith(RobolectricTestRunner.class)
public class ProcessManagementTest {

    @Test
    public void projectProcessAndHouseOpenTheAcceptance() throws Exception {
        signIn();
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_create);
        // getNextStartedActivity removes the queued intent, so a later read of the home's queue
        // will not see this start again.
        ProcessManagementActivity flow = Robolectric.buildActivity(ProcessManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        waitFor(() -> find(flow, "Sunrise Garden") != null);
        tap(rowOf(flow, "Sunrise Garden"));
        waitFor(() -> find(flow, "Plastering") != null);
        tap(rowOf(flow, "Plastering"));

        // the houses of the project's first building, by floor
        waitFor(() -> find(flow, "0102") != null);
        // The text "0102" is on a child view, so the loop climbs through its parents until one
        // contains R.id.house_item, the view that reacts to a tap.
        View cell = find(flow, "0102");
        while (cell.findViewById(R.id.house_item) == null) cell = (View) cell.getParent();
        tap(cell.findViewById(R.id.house_item));
        tap(flow, R.id.btn_add);
        // The peek leaves the intent in the queue, and the class-name check waits until the next
        // queued start is the acceptance screen. The get below then takes that same intent.
        waitFor(() -> shadowOf(flow).peekNextStartedActivityForResult() != null
                && AcceptanceCreateActivity.class.getName().equals(shadowOf(flow).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent create = shadowOf(flow).getNextStartedActivityForResult().intent;
        AcceptanceCondition condition = (AcceptanceCondition) create.getSerializableExtra("condition");
        // The ids come from the chosen house and process type, and the step is the current one.
        // The full name joins the project, the building and the house with ">", as in "Sunrise
        // Garden>Block 1>0102".
        assertEquals("90002", condition.getHouseId());
        assertEquals("81001", condition.getTypeId());
        assertEquals("first", condition.getStep().getSteps());
        assertEquals("Sunrise Garden>Block 1>0102", condition.getHouseFullName());
    }

    @Test
    public void projectChosenBeforeTheScreenTurnsStillOpensTheHouses() throws Exception {
        signIn();
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_create);
        // The controller is kept instead of the activity so that recreate can be called later.
        // Each use goes through screen.get(), which gives the live instance.
        ActivityController<ProcessManagementActivity> screen = Robolectric.buildActivity(ProcessManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        waitFor(() -> find(screen.get(), "Sunrise Garden") != null);
        tap(rowOf(screen.get(), "Sunrise Garden"));
        waitFor(() -> find(screen.get(), "Plastering") != null);

        // the phone turned on the process step: the screen is made again
        screen.recreate();
        // After recreate, get returns the new instance. The one built by setup is no longer read.
        ProcessManagementActivity flow = screen.get();
        // The process types show again only if the project chosen before recreation is still in
        // effect.
        waitFor(() -> find(flow, "Plastering") != null);
        tap(rowOf(flow, "Plastering"));
        waitFor(() -> find(flow, "0102") != null);
    }
}
