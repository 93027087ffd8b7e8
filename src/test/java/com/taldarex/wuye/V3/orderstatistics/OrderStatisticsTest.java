/*
 * Robolectric tests that open the statistics screens from the signed-in app and check that the
 * numbers they show match the lists the test server returns. Each test tallies the server records
 * by status with Gson, then reads the matching rows, tiles or adapter data on screen.
 * inspectionStatistics reaches the statistics home from the main screen. completedInspections
 * opens the finished row and visits each of its five tabs in turn. count, titled, shownTab and
 * listed read a tab's counted title and the length of its page's list, so each test can wait until
 * a page has loaded.
 */
package com.taldarex.wuye.V3.orderstatistics;

import static com.taldarex.wuye.V3.V3TestSupport.click;
import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V3.orderstatistics.activity.InspectionStatisticsListActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsHomeActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.WorkOrderStatisticsListActivity;
import com.taldarex.wuye.V3.orderstatistics.fragment.InspectionStatisticsListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Order statistics (app_0094) and inspection statistics (statistic_001 on the home screen): the completion tab shows the unfinished and finished work orders, or inspection bills, the server holds. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatisticsTest {
    /**
     * Every work order status the test sorts into the two rows. A status in neither list is
     * counted in neither row, so these lists must group statuses the same way the screen does, or
     * the totals will differ.
     */
    private static final List<String> UNFINISHED = Arrays.asList("待派单", "待接单", "进行中", "待督办", "挂起", "待审核", "待开始", "待确认");
    private static final List<String> FINISHED = Arrays.asList("待回访", "待评价", "已完成", "已关闭");

    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void completionTabShowsTheOrdersHeld() throws Exception {
        Activity home = menu("Statistics");
        assertEquals(StatisticsHomeActivity.class, home.getClass());
        RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        // The home rows fill in asynchronously. Waiting for exactly two children makes sure
        // getChildAt(0) and getChildAt(1) exist below.
        waitFor(() -> rows.getChildCount() == 2);

        int unfinished = 0, finished = 0;
        for (JsonElement e : JsonParser.parseString(list("workbill/bill/list", "projectId=50001")).getAsJsonArray()) {
            JsonElement status = e.getAsJsonObject().get("status");
            // Records without a status field are skipped so that getAsString is never called on a
            // missing element.
            if (status == null) continue;
            if (UNFINISHED.contains(status.getAsString())) unfinished++;
            if (FINISHED.contains(status.getAsString())) finished++;  // other states (待关闭, which earlier tests' visits leave) are in neither
        }
        // Row 0 holds the unfinished count and row 1 the finished count, compared as text: three
        // unfinished orders must show "3".
        assertEquals(String.valueOf(unfinished), ((TextView) rows.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
        assertEquals(String.valueOf(finished), ((TextView) rows.getChildAt(1).findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unfinishedDrillDownListsTheOrdersWaitingToBeTaken() throws Exception {
        Activity home = menu("Statistics");
        RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0));  // 未完成
        Activity detail = next(home);
        assertEquals(StatisticsDetailActivity.class, detail.getClass());
        RecyclerView states = detail.findViewById(R.id.mRecyclerView);  // a tile per unfinished state, with its count
        List<OrderStatisticsStatus> tiles = ((BaseQuickAdapter<OrderStatisticsStatus, ?>) states.getAdapter()).getData();
        // The tiles arrive asynchronously in the adapter's live data list. Once a 待接单 tile exists,
        // the loop below scans by index and stops at it, so it cannot run past the end of the
        // list.
        waitFor(() -> tiles.stream().anyMatch(t -> "待接单".equals(t.getStatus())));
        int waitingTile = 0;
        while (!"待接单".equals(tiles.get(waitingTile).getStatus())) waitingTile++;
        // Lays out the detail screen so that its RecyclerView has child views to tap. Child
        // waitingTile is taken to be the tile at the same data position.
        CoreTestSupport.laidOut(detail);
        tap(states.getChildAt(waitingTile));
        Activity listed = next(detail);
        assertEquals(WorkOrderStatisticsListActivity.class, listed.getClass());

        List<String> waiting = new ArrayList<>();
        // The status parameter makes the server return only the orders waiting to be taken, in the
        // order that the shown list is compared against.
        for (JsonElement e : JsonParser.parseString(list("workbill/bill/list", "projectId=50001&status=待接单")).getAsJsonArray())
            waiting.add(e.getAsJsonObject().get("content").getAsString());
        // Guards waiting.get(0) below. assertEquals on the two lists then checks both the count
        // and the order.
        assertFalse(waiting.isEmpty());
        View screen = listed.getWindow().getDecorView();
        waitFor(() -> row(screen, waiting.get(0)) != null);
        // The list screen's RecyclerView is found as the parent of a known row rather than by an
        // id.
        RecyclerView orders = (RecyclerView) row(screen, waiting.get(0)).getParent();
        List<String> shown = new ArrayList<>();
        for (WorkOrderPoolBean order : ((BaseQuickAdapter<WorkOrderPoolBean, ?>) orders.getAdapter()).getData()) shown.add(order.getContent());
        assertEquals(waiting, shown);
    }

    @Test
    public void inspectionStatisticShowsTheBillsHeld() throws Exception {
        RecyclerView rows = inspectionStatistics().findViewById(R.id.mRecyclerView);

        int unfinished = 0, finished = 0;
        for (JsonElement e : JsonParser.parseString(list("inspection/inspection/taskbill/list", "projectId=50001")).getAsJsonArray()) {
            JsonElement status = e.getAsJsonObject().get("billstatus");
            if (status == null) continue;
            // Inspection bills carry billstatus. Three states count as unfinished and only 已完成
            // counts as finished.
            if (Arrays.asList("未接单", "未开始", "进行中").contains(status.getAsString())) unfinished++;
            if ("已完成".equals(status.getAsString())) finished++;
        }
        assertEquals(String.valueOf(unfinished), ((TextView) rows.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
        assertEquals(String.valueOf(finished), ((TextView) rows.getChildAt(1).findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    public void completedInspectionsCountTheFinishedBillsEachTabLists() throws Exception {
        // The baseline Normal count is read before the server calls below add one finished bill.
        int normal = count(completedInspections(), R.string.app_acdv);
        // the user takes the pool's Lobby pool round, starts it, and the patrol list uploads it with its point done
        CoreTestSupport.call("inspection/inspection/taskbill/scrambleBill", "taskBillId=70005");
        CoreTestSupport.call("inspection/inspection/taskbill/startTaskBill", "taskBillId=70005");
        // The upload marks bill 70005 as all finished, with its single point done.
        CoreTestSupport.call("inspection/inspection/taskbill/uploadTaskBill", "[{\"allfinished\":true,\"id\":\"70005\",\"finishDatetime\":\"2026-05-04 09:30:00\","
                + "\"obj\":[{\"billstate\":\"已完成\",\"finishDate\":\"2026-05-04 09:30:00\",\"id\":\"71051\",\"ifRepairs\":false}]}]");
        // Reopening the screen fetches the counts again. A baseline of 2 must now read 3.
        Activity completed = completedInspections();
        assertEquals(normal + 1, count(completed, R.string.app_acdv));
        // Tabs are matched by their title prefix plus "(", because each title ends with its count.
        click(completed.getWindow().getDecorView(), completed.getString(R.string.app_acdv) + "(");
        assertNotNull(row(shownTab(completed).getView(), "Lobby pool round"));
    }

    /** Completed inspections as the home tab's Inspection statistics opens them; each tab tapped lists as many bills as its
     *  title counts, and the first tab (all) as many as the five counts together. */
    private static Activity completedInspections() throws Exception {
        Activity home = inspectionStatistics();
        tap(((RecyclerView) home.findViewById(R.id.mRecyclerView)).getChildAt(1));  // 已完成
        Activity completed = next(home);
        assertEquals(InspectionStatisticsListActivity.class, completed.getClass());
        // LinkedHashMap keeps the tabs in the order visited. It is keyed by page so each page's
        // list can be checked again after All has loaded.
        Map<Fragment, Integer> tabs = new LinkedHashMap<>();
        for (int tab : new int[]{R.string.app_acdv, R.string.app_aelo, R.string.app_aelp, R.string.app_aawb, R.string.app_aams}) {
            int counted = count(completed, tab);
            click(completed.getWindow().getDecorView(), completed.getString(tab) + "(");
            // A page asks for its list only when first shown. The wait ends once its adapter holds
            // as many bills as its title counted. listed returns -1 while no page is resumed, so
            // the wait keeps polling.
            waitFor(() -> listed(shownTab(completed)) == counted);
            tabs.put(shownTab(completed), counted);
        }
        // The All page must list the five counts together: 2, 1, 0, 3 and 0 give 6.
        int all = tabs.values().stream().mapToInt(Integer::intValue).sum();
        V3TestSupport.press(completed.getWindow().getDecorView(), "All");
        waitFor(() -> listed(shownTab(completed)) == all);
        // Each page visited earlier must still hold the list it loaded, unchanged by opening All.
        for (Map.Entry<Fragment, Integer> tab : tabs.entrySet()) assertEquals(tab.getValue().intValue(), listed(tab.getKey()));  // all answered by now
        return completed;
    }

    /** Inspection statistics as the home tab's entry opens them, with their two rows (unfinished, finished). */
    private static Activity inspectionStatistics() throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        View statistics = main.findViewById(R.id.my_statistic_list);
        waitFor(() -> row(statistics, "Inspection statistics") != null);
        tap(row(statistics, "Inspection statistics"));
        Activity home = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        assertEquals(StatisticsHomeActivity.class, home.getClass());
        RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        return home;
    }

    /** The count a tab's title shows once the counts have come: Normal(2). */
    private static int count(Activity completed, int tab) throws InterruptedException {
        String title = completed.getString(tab) + "(";
        waitFor(() -> titled(completed.getWindow().getDecorView(), title) != null);
        String shown = titled(completed.getWindow().getDecorView(), title);
        // The title "Normal(" has length 7 and the shown text is "Normal(2)", so substring(7, 8)
        // gives "2".
        return Integer.parseInt(shown.substring(title.length(), shown.length() - 1));
    }

    private static String titled(View view, String start) {
        // isShown skips the titles of hidden views. The search is depth-first and returns the
        // first match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(start)) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = titled(((ViewGroup) view).getChildAt(i), start);
            if (found != null) return found;
        }
        return null;
    }

    /** The tab's page on screen (the resumed one: a page asks for its list when first shown). */
    private static Fragment shownTab(Activity completed) {
        for (Fragment f : ((FragmentActivity) completed).getSupportFragmentManager().getFragments())
            if (f instanceof InspectionStatisticsListFragment && f.isResumed()) return f;
        return null;
    }

    private static int listed(Fragment tab) {
        // No count equals -1, so a wait on a missing page keeps polling instead of passing.
        return tab == null ? -1 : ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter()).getData().size();
    }
}
