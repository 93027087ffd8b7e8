package com.taldarex.wuye.sas.plan;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.bean.PlanListOutInfo;
import com.taldarex.wuye.sas.plan.manager.PlanTaskManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/** A plan is added (as the plan manager's create button opens it) with its department picker. */
@RunWith(RobolectricTestRunner.class)
public class AddPlanTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void planWithPickedDepartmentIsSaved() {
        AddPlanActivity add = start(AddPlanActivity.class, new Intent().putExtra("PROJECTID", "50001"));
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("Lobby care");
        ((EditText) add.findViewById(R.id.et_date)).setText("2024-06-30");
        ((EditText) add.findViewById(R.id.et_plan_num)).setText("4");

        add.findViewById(R.id.ll_select_department).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectDepartmentActivity departments = start(SelectDepartmentActivity.class, new Intent(pick));
        RecyclerView tree = departments.findViewById(R.id.recyclerView);
        List<MultiItemEntity> items = SasTestSupport.rows(tree);
        waitFor(() -> !items.isEmpty());
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 1920);
        tree.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        departments.findViewById(R.id.tv_save).performClick();
        assertTrue(departments.isFinishing());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(departments).getResultIntent());
        assertEquals("Cleaning dept", ((TextView) add.findViewById(R.id.tv_department)).getText().toString());

        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        List<PlanListInfo> plans = new ArrayList<>();
        Observer listed = (o, arg) -> {
            if (arg instanceof PlanListOutInfo) plans.addAll(((PlanListOutInfo) arg).datas);
        };
        PlanTaskManager.getInstance().addObserver(listed);
        PlanTaskManager.getInstance().requestPlanList("50001", 1, 10, null, null, null, null);
        waitFor(() -> plans.stream().anyMatch(p -> "Lobby care".equals(p.name)));
        PlanTaskManager.getInstance().deleteObserver(listed);
    }

    @Test
    public void planNeedsADepartment() {
        AddPlanActivity add = start(AddPlanActivity.class, new Intent().putExtra("PROJECTID", "50001"));
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("Lobby care");
        ((EditText) add.findViewById(R.id.et_date)).setText("2024-06-30");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals(add.getString(R.string.input_dept), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
