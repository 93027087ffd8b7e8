package com.taldarex.wuye.sas.budget;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Budget adjustments to audit (menu app_0054) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BudgetAuditTest {

    @Test
    public void budgetMenuListsAdjustmentsToAudit() {
        SasTestSupport.login();
        BudgetAuditActivity screen = start(BudgetAuditActivity.class, new Intent());
        // the pager makes its pages in a layout pass, which comes before the server's answer on a phone
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        List<AdjustmentBean> rows = SasTestSupport.rows(recycler);
        waitFor(() -> !rows.isEmpty());
        assertEquals("Cleaning", rows.get(0).subjectName);
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pass).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_update).getVisibility());
    }
}
