/*
 * Drives the equipment ledger through search and filter. After sign-in it searches by name and
 * then clears the search. It then opens the filter dialog and sets a state row, a project and a
 * type; the project and type are chosen on separate screens whose results are handed back to the
 * ledger by hand. Each step waits on the adapter's data size before asserting, because no
 * assertion can assume the list has already refreshed. The private helpers find a row of the
 * dialog's status list by its text, searching nested views.
 */
package com.taldarex.node.equipment;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.laidOut;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.pick;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.equipment.activity.EquipmentInformationActivity;
import com.taldarex.node.equipment.adapter.EquipmentInformationListAdapter;
import com.taldarex.select.activity.EquipmentTypeSelectActivity;
import com.taldarex.select.activity.ProjectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The ledger's search and its filter: state, project and type (picked on their own screens) narrow the list. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentFilterTest {

    @Test
    public void searchAndFilterNarrowTheLedger() throws Exception {
        signIn();
        EquipmentInformationActivity ledger = menu("app_0001");
        RecyclerView list = ledger.findViewById(R.id.recyclerView);
        EquipmentInformationListAdapter adapter = (EquipmentInformationListAdapter) list.getAdapter();
        // Two items is the unfiltered size, and the clear-search step must return to this
        // baseline.
        waitFor(() -> adapter.getData().size() == 2);
        ((EditText) ledger.findViewById(R.id.search_tv)).setText("Pump");
        tap(ledger, R.id.btn_search);
        // A size of 1 alone would also pass for the wrong item, so the remaining item's name is
        // checked next.
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("Water Pump 1", adapter.getData().get(0).getName());
        ((EditText) ledger.findViewById(R.id.search_tv)).setText("");
        // An empty query must restore both items, so the filter dialog starts from the full list.
        tap(ledger, R.id.btn_search);
        waitFor(() -> adapter.getData().size() == 2);

        tap(ledger, com.taldarex.base.R.id.btn_right);
        // Idling the main looper lets the dialog fragment transaction commit; without it
        // getFragments would not yet contain the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is taken as the last fragment in the manager, which holds only while nothing
        // else is added after the tap.
        DialogFragment filter = (DialogFragment) ledger.getSupportFragmentManager().getFragments().get(ledger.getSupportFragmentManager().getFragments().size() - 1);
        View dialog = filter.getView();
        tap(rowIn(dialog.findViewById(R.id.status_list), "Stopped"));
        tap(dialog.findViewById(R.id.btn_select_project));
        // The project screen is started for a result, so the test builds it from the captured
        // intent and later hands its result intent back through receiveResult.
        ShadowActivity.IntentForResult toProject = shadowOf(ledger).getNextStartedActivityForResult();
        ProjectListActivity projects = Robolectric.buildActivity(ProjectListActivity.class, toProject.intent).setup().get();
        waitFor(() -> find(projects, "Sunrise Garden") != null);
        tap(rowOf(projects, "Sunrise Garden"));
        // RESULT_OK is given explicitly here, while the choice itself travels in the project
        // screen's own result intent.
        shadowOf(ledger).receiveResult(toProject.intent, Activity.RESULT_OK, shadowOf(projects).getResultIntent());
        tap(dialog.findViewById(R.id.btn_select_type));
        // The type is chosen through pick, which takes the selection screen class and the row text
        // to choose.
        pick(ledger, EquipmentTypeSelectActivity.class, "Lift");
        // Both labels are read back to show that each picker's result reached the dialog before it
        // is confirmed.
        assertEquals("Sunrise Garden", ((TextView) dialog.findViewById(R.id.project_name_tv)).getText().toString());
        assertEquals("Lift", ((TextView) dialog.findViewById(R.id.type_tv)).getText().toString());

        tap(dialog.findViewById(R.id.btn_confirm));
        // State, project and type together leave one item, and the code is checked as well to tie
        // that row to the expected record.
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("Passenger Lift A", adapter.getData().get(0).getName());
        assertNotNull(find(ledger, "EQ-0002"));
    }

    /** The row of a shown list whose text contains text (its window laid out on the screen). */
    private static View rowIn(RecyclerView list, String text) {
        // The root view is laid out first so the RecyclerView has attached children; an unlaid
        // list reports a child count of 0 and every lookup would fail.
        laidOut(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matching is by substring, and the first attached row in child order wins; a plain
            // TextView row is tested directly, any other row is searched through its children.
            if (row instanceof TextView ? ((TextView) row).getText().toString().contains(text) : containsText(row, text)) return row;
        }
        // Only currently attached rows are searched, so a row that is not laid out counts as
        // missing.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search of the view tree for any TextView whose text contains the target; leaves
     * that are neither text views nor groups yield false.
     */
    private static boolean containsText(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (containsText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
