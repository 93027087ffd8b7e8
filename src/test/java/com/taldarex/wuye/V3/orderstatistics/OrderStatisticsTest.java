package com.taldarex.wuye.V3.orderstatistics;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsDetailActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.StatisticsHomeActivity;
import com.taldarex.wuye.V3.orderstatistics.activity.WorkOrderStatisticsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Order statistics (app_0094) and inspection statistics (statistic_001 on the home screen): the completion tab shows the unfinished and finished work orders, or inspection bills, the server holds. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatisticsTest {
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
        waitFor(() -> rows.getChildCount() == 2);

        int unfinished = 0, finished = 0;
        for (JsonElement e : JsonParser.parseString(list("workbill/bill/list", "projectId=50001")).getAsJsonArray()) {
            JsonElement status = e.getAsJsonObject().get("status");
            if (status == null) continue;
            if (UNFINISHED.contains(status.getAsString())) unfinished++;
            if (FINISHED.contains(status.getAsString())) finished++;  // other states (待关闭, which earlier tests' visits leave) are in neither
        }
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
        waitFor(() -> tiles.stream().anyMatch(t -> "待接单".equals(t.getStatus())));
        int waitingTile = 0;
        while (!"待接单".equals(tiles.get(waitingTile).getStatus())) waitingTile++;
        CoreTestSupport.laidOut(detail);
        tap(states.getChildAt(waitingTile));
        Activity listed = next(detail);
        assertEquals(WorkOrderStatisticsListActivity.class, listed.getClass());

        List<String> waiting = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(list("workbill/bill/list", "projectId=50001&status=待接单")).getAsJsonArray())
            waiting.add(e.getAsJsonObject().get("content").getAsString());
        assertFalse(waiting.isEmpty());
        View screen = listed.getWindow().getDecorView();
        waitFor(() -> row(screen, waiting.get(0)) != null);
        RecyclerView orders = (RecyclerView) row(screen, waiting.get(0)).getParent();
        List<String> shown = new ArrayList<>();
        for (WorkOrderPoolBean order : ((BaseQuickAdapter<WorkOrderPoolBean, ?>) orders.getAdapter()).getData()) shown.add(order.getContent());
        assertEquals(waiting, shown);
    }

    @Test
    public void inspectionStatisticShowsTheBillsHeld() throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        View statistics = main.findViewById(R.id.my_statistic_list);
        waitFor(() -> row(statistics, "Inspection statistics") != null);
        tap(row(statistics, "Inspection statistics"));
        Activity home = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        assertEquals(StatisticsHomeActivity.class, home.getClass());
        RecyclerView rows = home.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);

        int unfinished = 0, finished = 0;
        for (JsonElement e : JsonParser.parseString(list("inspection/inspection/taskbill/list", "projectId=50001")).getAsJsonArray()) {
            JsonElement status = e.getAsJsonObject().get("billstatus");
            if (status == null) continue;
            if (Arrays.asList("未接单", "未开始", "进行中").contains(status.getAsString())) unfinished++;
            if ("已完成".equals(status.getAsString())) finished++;
        }
        assertEquals(String.valueOf(unfinished), ((TextView) rows.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
        assertEquals(String.valueOf(finished), ((TextView) rows.getChildAt(1).findViewById(R.id.num_tv)).getText().toString());
    }
}
