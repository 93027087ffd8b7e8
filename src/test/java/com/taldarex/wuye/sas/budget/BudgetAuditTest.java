package com.taldarex.wuye.sas.budget;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Budget adjustments to audit (menu app_0054) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BudgetAuditTest {

    @Test
    public void budgetMenuListsAdjustmentsToAudit() {
        SasTestSupport.login();
        // Offline first: the screen asks for its list before the pager has laid out its pages.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        BudgetAuditActivity screen = start(BudgetAuditActivity.class, new Intent());
        waitFor(() -> screen.getString(R.string.taldarex_net_fail).equals(ShadowToast.getTextOfLatestToast()));
        View decor = screen.getWindow().getDecorView();
        layout(decor);

        shadowOf(cm).setActiveNetworkInfo(online);
        screen.findViewById(R.id.tv_confirm).performClick();
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        List<AdjustmentBean> rows = SasTestSupport.rows(recycler);
        waitFor(() -> !rows.isEmpty());
        assertEquals("Cleaning", rows.get(0).subjectName);
        layout(decor);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pass).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_update).getVisibility());
    }

    private static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
