/*
 * These Robolectric tests reach the process acceptance screen the way a user does: signed in, menu
 * app_0103, into the management flow, then down through project, process type and house before
 * tapping add. Each screen that gets started is rebuilt from the intent its parent queued, and
 * waitFor guards every step whose content arrives later. The opened helper walks that path and
 * returns the controller, so a test can recreate the screen; open returns only the activity. The
 * row, tab and shown helpers reach into the RecyclerView and into the My acceptances fragment held
 * in the flow's frame.
 */
package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.menu;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceCreateActivity;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.activity.ProcessManagementActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** An acceptance of one house for one process type, opened from the location screen for the house's step. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceCreateTest {

    @Test
    public void submittedAcceptanceShowsInTheRecords() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open("0102");
        RecyclerView items = create.findViewById(R.id.recyclerView);
        // Marking both check items ignored keeps submit from stopping at the photo and remark
        // checks; the next test shows that submit is refused without them.
        tap(row(create, items, 0).findViewById(R.id.btn_ignore));
        tap(row(create, items, 1).findViewById(R.id.btn_ignore));
        tap(create, R.id.btn_submit);
        // Submit ends the screen only after its request returns, so the result code and the "type"
        // extra are read only once isFinishing is true.
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("submit", shadowOf(create).getResultIntent().getStringExtra("type"));
        assertEquals(2, items.getAdapter().getItemCount());

        // The records screen is opened fresh from the home screen, and a record is titled by its
        // project, building and house path joined with ">".
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_acceptance_record);
        AcceptanceRecordActivity records = Robolectric.buildActivity(AcceptanceRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> find(records, "Sunrise Garden>Block 1>0102") != null);
    }

    @Test
    public void itemsNeedAPhotoAndAFailedItemARemark() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open("0102");
        // With no item handled, the first refusal concerns item 1's completion photo.
        tap(create, R.id.btn_submit);
        assertEquals("第1项完成照片不能为空", ShadowToast.getTextOfLatestToast());

        // Once radio_right is tapped on the first row, the refusal moves on to the missing remark
        // for item 1.
        tap(row(create, create.findViewById(R.id.recyclerView), 0).findViewById(R.id.radio_right));
        tap(create, R.id.btn_submit);
        assertEquals("请输入第1项的备注", ShadowToast.getTextOfLatestToast());
        // Neither refused submit closes the screen.
        assertFalse(create.isFinishing());
    }

    @Test
    public void acceptanceSubmittedFromMyAcceptancesIsListedAsSubmitted() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open("0103");
        RecyclerView items = create.findViewById(R.id.recyclerView);
        tap(row(create, items, 0).findViewById(R.id.btn_ignore));
        tap(row(create, items, 1).findViewById(R.id.btn_ignore));
        // Save, not submit, leaves the acceptance waiting under the to-submit tab.
        tap(create, R.id.btn_save);
        waitFor(create::isFinishing);

        // My acceptances: its to-do tab holds the backlog; the saved one waits under "to submit", ticked and submitted there
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_create);
        ProcessManagementActivity flow = Robolectric.buildActivity(ProcessManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        tap(find(flow, "我的验收"));
        // The to-do backlog row shows a different text format; waiting for it confirms that My
        // acceptances has loaded before any tab is switched.
        waitFor(() -> find(flow, "Block 1-0101") != null);
        tap(tab(flow, 1));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") != null);
        // Tapping the row ticks it. Each tab page has its own btn_submit, so shown picks the
        // visible page's one.
        tap(rowOf(flow, "Sunrise Garden>Block 1>0103"));
        tap(shown(flow).findViewById(R.id.btn_submit));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") == null);

        // Tab 2 is the submitted list, so the acceptance should now appear there.
        tap(tab(flow, 2));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") != null);
        // The to-do tab is reloaded before the absence check, so the assertNull does not pass
        // merely because the list is still empty.
        tap(tab(flow, 0));
        waitFor(() -> find(flow, "Block 1-0101") != null);
        assertNull(find(flow, "Sunrise Garden>Block 1>0103"));
    }

    @Test
    public void addingAPhotoToAnItem() throws Exception {
        signIn();
        // The controller is kept instead of the activity because recreate needs it.
        ActivityController<AcceptanceCreateActivity> screen = opened("0102");
        // No permissions are granted yet, so this tap brings up the permissions note instead of
        // the picker.
        tap(row(screen.get(), screen.get().findViewById(R.id.recyclerView), 0).findViewById(com.taldarex.base.R.id.add_new_picture));
        String note = note(screen.get());
        assertFalse(note.trim().isEmpty());

        // the phone turns while the note is open: the note made again says the same; the user closes it
        screen.recreate();
        assertEquals(note, note(screen.get()));
        ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("permissions")).requireDialog().onBackPressed();

        // with the camera and photos allowed, the picker names its two ways apart
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The recreated screen reloads its items, so the test waits for the first item before
        // tapping that row again.
        waitFor(() -> find(screen.get(), "Corner squareness") != null);
        tap(row(screen.get(), screen.get().findViewById(R.id.recyclerView), 0).findViewById(com.taldarex.base.R.id.add_new_picture));
        // With permissions granted the tap opens an AlertDialog list instead of the note, and its
        // adapter holds the two choices in order.
        ListAdapter ways = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        assertEquals("Take photo", ways.getItem(0));
        assertEquals("Choose from album", ways.getItem(1));
    }

    /** The title and text of the shown note that explains the permissions asked for. */
    private static String note(AcceptanceCreateActivity create) {
        // Fragment transactions commit on the main looper, so idling it first makes the
        // DialogFragment findable and its dialog showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog note = ((DialogFragment) create.getSupportFragmentManager().findFragmentByTag("permissions")).requireDialog();
        assertTrue(note.isShowing());
        // Title and content are joined with a newline so the whole note can be compared across
        // recreation as one string.
        return ((TextView) note.findViewById(com.taldarex.base.R.id.title_tv)).getText() + "\n"
                + ((TextView) note.findViewById(com.taldarex.base.R.id.content_tv)).getText();
    }

    /** The shown list of My acceptances. */
    private static View shown(ProcessManagementActivity flow) {
        // frameLayout holds the flow's current fragment, and its child fragments are the tab
        // pages; the first visible page is returned, and AssertionError is thrown when none is
        // visible.
        for (Fragment f : flow.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getChildFragmentManager().getFragments())
            if (f.isVisible()) return f.requireView();
        throw new AssertionError("no list shown");
    }

    /** The tab title of My acceptances at a position: to do, to submit, submitted. */
    private static View tab(ProcessManagementActivity flow, int position) {
        MagicIndicator tabs = flow.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView().findViewById(R.id.magicIndicator);
        // Each tab title is a BadgePagerTitleView, and the tap goes to the inner title view that
        // it wraps.
        return (View) ((BadgePagerTitleView) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(position)).getInnerPagerTitleView();
    }

    /** The acceptance of a house of the first building for Plastering, opened from the flow's location screen as a person opens it. */
    private static AcceptanceCreateActivity open(String house) throws Exception {
        return opened(house).get();
    }

    private static ActivityController<AcceptanceCreateActivity> opened(String house) throws Exception {
        ProcessHomeActivity home = menu("app_0103");
        tap(home, R.id.btn_create);
        ProcessManagementActivity flow = Robolectric.buildActivity(ProcessManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Each tap loads the next level, so the project and then the process type are each awaited
        // before being tapped.
        waitFor(() -> find(flow, "Sunrise Garden") != null);
        tap(rowOf(flow, "Sunrise Garden"));
        waitFor(() -> find(flow, "Plastering") != null);
        tap(rowOf(flow, "Plastering"));
        waitFor(() -> find(flow, house) != null);
        // find returns the view that shows the house text, and the loop climbs its ancestors until
        // one contains house_item, which is the view that selects the house.
        View cell = find(flow, house);
        while (cell.findViewById(R.id.house_item) == null) cell = (View) cell.getParent();
        tap(cell.findViewById(R.id.house_item));
        tap(flow, R.id.btn_add);
        // peek leaves the queued intent in place, so the wait only succeeds once the next
        // started-for-result intent targets the create screen, and get at the next line takes it.
        waitFor(() -> shadowOf(flow).peekNextStartedActivityForResult() != null
                && AcceptanceCreateActivity.class.getName().equals(shadowOf(flow).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ActivityController<AcceptanceCreateActivity> create = Robolectric.buildActivity(AcceptanceCreateActivity.class,
                shadowOf(flow).getNextStartedActivityForResult().intent).setup();
        // "Corner squareness" is the first check item; once it shows, the item list has loaded.
        waitFor(() -> find(create.get(), "Corner squareness") != null);
        return create;
    }

    /** The row at a position of the list, scrolled into view. */
    private static View row(Activity activity, RecyclerView list, int position) {
        // scrollToPosition only takes effect on the next layout, and
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // find call sits between them.
        list.scrollToPosition(position);
        find(activity, "");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
