package com.taldarex.wuye.sas.plan;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.task.bean.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The plan manager (menu app_0052) and a plan's detail with its tasks, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlanManagerTest {

    @Test
    public void planDetailShowsThePlanAndItsTasks() {
        SasTestSupport.login();
        PlanManagerActivity plans = start(PlanManagerActivity.class, new Intent());
        RecyclerView recycler = plans.findViewById(R.id.recyclerView);
        List<PlanListInfo> rows = SasTestSupport.rows(recycler);
        waitFor(() -> rows.stream().anyMatch(p -> "Spring cleaning".equals(p.name)));
        int position = 0;
        while (!"Spring cleaning".equals(rows.get(position).name)) position++;

        ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getOnItemClickListener().onItemClick(null, null, position);
        PlanDetailActivity detail = start(PlanDetailActivity.class, shadowOf(plans).getNextStartedActivity());
        assertEquals("Spring cleaning", ((TextView) detail.findViewById(R.id.tv_plan_detail_name)).getText().toString());
        List<TaskInfo> tasks = SasTestSupport.rows((RecyclerView) detail.findViewById(R.id.recyclerView));
        waitFor(() -> !tasks.isEmpty());
        assertEquals(1, tasks.size());
        assertEquals("Sweep block A stairs", tasks.get(0).getConcent());
    }
}
