package com.taldarex.wuye.V2.main;

import static com.taldarex.wuye.V2.main.CoreTestSupport.clickRow;
import static com.taldarex.wuye.V2.main.CoreTestSupport.find;
import static com.taldarex.wuye.V2.main.CoreTestSupport.laidOut;
import static com.taldarex.wuye.V2.main.CoreTestSupport.open;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.tap;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.IntSupplier;

/** The home tab's pool and task figures: each is what the screen its tile opens lists, and taking an inspection from the pool moves them. */
@RunWith(RobolectricTestRunner.class)
public class HomeCountsTest {
    @Before
    public void signIn() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
    }

    @Test
    public void figuresAreWhatTheirScreensListAndFollowATakenInspection() throws Exception {
        // Figures are read only once the grids have settled; a tile read earlier may still show a
        // count from before the server answered.
        NewMainActivity main = settled(startFromLauncher());
        // These are the baseline for the whole test and are read before any screen opens; the
        // checks at the end expect exactly pool - 1 and mine + 1.
        int pool = figure(main, "Inspection pool"), mine = figure(main, "Inspections");
        int maintainPool = figure(main, "Maintenance pool"), maintaining = figure(main, "Maintenance"), assets = figure(main, "资产待办");

        Activity inspections = opened(main, "Inspections");
        tap(inspections.findViewById(R.id.taldarex_right_icon2));  // synchronised: the bills under way are listed too
        // The home figure is the sum of both tabs, so it counts bills under way as well as those
        // not started.
        listed(mine, () -> tab(inspections, "Not started (") + tab(inspections, "In progress ("));

        Activity maintenance = opened(main, "Maintenance");
        waitFor(() -> rows(maintenance) > 0);
        // rows() counts only the list in view, so the not-started count must be taken before the
        // tab changes.
        int notStarted = rows(maintenance);
        tap(maintenance.findViewById(R.id.taldarex_right_icon2));  // once synchronised, the tab of work under way gets its count
        // The in-progress tab title only appears after synchronising, so it is waited for before
        // being tapped.
        waitFor(() -> InspectionTestSupport.find(maintenance, "In progress (") != null);
        InspectionTestSupport.tapTab(maintenance, "In progress (");
        listed(maintaining, () -> notStarted + rows(maintenance));

        // Each opened() call takes the next started intent, so each screen is opened right after
        // its own tile is tapped.
        Activity maintainPoolScreen = opened(main, "Maintenance pool"), backlog = opened(main, "资产待办");
        listed(maintainPool, () -> rows(maintainPoolScreen));
        listed(assets, () -> rows(backlog));

        Activity poolScreen = opened(main, "Inspection pool");
        // The pool is compared before anything is taken; otherwise pool - 1 below would start from
        // the wrong figure.
        listed(pool, () -> tab(poolScreen, "To accept ("));
        // a bill of the pool taken and confirmed, as a person takes it
        waitFor(() -> InspectionTestSupport.row(poolScreen, "Car park pool round") != null);
        tap(InspectionTestSupport.row(poolScreen, "Car park pool round").findViewById(R.id.item_normal_inspection_receive_order));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        // Taking one bill lowers the pool screen's count by exactly one.
        listed(pool - 1, () -> tab(poolScreen, "To accept ("));

        // A fresh main screen fetches its counts again, so it must settle before the moved bill
        // shows in its figures.
        NewMainActivity again = settled(startFromLauncher());
        assertEquals(pool - 1, figure(again, "Inspection pool"));
        assertEquals(mine + 1, figure(again, "Inspections"));
    }

    /** The main screen once its counts have come: the rent backlogs, which hold none, have left the task grid, and the grids have not changed for a second. */
    private static NewMainActivity settled(NewMainActivity main) throws InterruptedException {
        // One-element arrays let the polled lambda keep state between calls. Because since starts
        // at 0, a first poll that finds both grids empty ends the wait at once.
        String[] last = {""};
        long[] since = {0};
        waitFor(() -> {
            StringBuilder now = new StringBuilder();
            for (int grid : new int[]{R.id.pool_list, R.id.my_task_list})
                for (Object m : ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(grid)).getAdapter()).getData())
                    now.append(((MenusBean) m).getName()).append('=').append(((MenusBean) m).getCount()).append(';');
            // Any change, or either rent backlog still being present, restarts the quiet period.
            // The wait therefore ends at least a second after the last change and after those
            // entries have gone.
            if (!now.toString().equals(last[0]) || now.indexOf("长租待办") >= 0 || now.indexOf("商租待办") >= 0) {
                last[0] = now.toString();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        });
        return main;
    }

    /** The number the home tab's tile of that name shows. */
    private static int figure(NewMainActivity main, String name) {
        View tile = tile(main, name);
        TextView number = tile.findViewById(R.id.pool_number_tv);
        // Pool tiles hold their number in pool_number_tv and task tiles in number_tv. Text that is
        // not a number fails the test with NumberFormatException.
        return Integer.parseInt((number != null ? number : (TextView) tile.findViewById(R.id.number_tv)).getText().toString());
    }

    /** The home tab's tile of that name, its grid scrolled to it. */
    private static View tile(NewMainActivity main, String name) {
        for (int grid : new int[]{R.id.pool_list, R.id.my_task_list}) {
            RecyclerView list = main.findViewById(grid);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // A RecyclerView only builds views near its scroll position, so the grid is
                // scrolled to each position before the tile is searched for.
                list.scrollToPosition(i);
                View tile = find(laidOut(main).findViewById(grid), name);
                if (tile == null) continue;
                while (tile.getParent() != list) tile = (View) tile.getParent();
                return tile;
            }
        }
        throw new AssertionError(name + " is not on the home tab");
    }

    /** The screen the home tile of that name opens when tapped. */
    private static Activity opened(NewMainActivity main, String name) throws Exception {
        clickRow(tile(main, name));
        // getNextStartedActivity takes the intent off the queue, so this opens the screen of the
        // tap just made.
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** The count in the screen's tab title that starts with title ("To accept (2)"). */
    private static int tab(Activity screen, String title) {
        String text = InspectionTestSupport.find(screen, title).getText().toString();
        // For example, with title "To accept (" (11 characters) and text "To accept (2)", the
        // substring from 11 up to the ')' at 12 is "2". A title with no ')' throws.
        return Integer.parseInt(text.substring(title.length(), text.indexOf(')')));
    }

    /** The rows of the lists shown in the screen's window (the tab in view). */
    private static int rows(Activity screen) {
        return rows(laidOut(screen));
    }

    private static int rows(View view) {
        // Only lists that are shown and on screen are counted, so pages of hidden tabs are
        // skipped. The adapter's data size is used rather than laid-out children, so rows scrolled
        // off screen still count.
        if (view instanceof RecyclerView && view.isShown() && view.getGlobalVisibleRect(new Rect()) && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter)
            return ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData().size();
        int n = 0;
        // A counted list ends the descent, and the counts of separate lists on the screen are
        // added together.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += rows(((ViewGroup) view).getChildAt(i));
        return n;
    }

    /** The screen's figure, once its answer has come, compared with the home tab's. */
    private static void listed(int home, IntSupplier screen) throws InterruptedException {
        // This polls up to 500 times about 20 ms apart, roughly ten seconds, so late answers still
        // match. The last value read is then asserted.
        for (int i = 0; i < 500 && screen.getAsInt() != home; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(home, screen.getAsInt());
    }
}
