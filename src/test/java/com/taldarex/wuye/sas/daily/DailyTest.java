package com.taldarex.wuye.sas.daily;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The daily KPI push settings (Mine tab) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    @Test
    public void reportPushIsSwitchedOnAndKept() {
        SasTestSupport.login();
        DailyActivity daily = start(DailyActivity.class, new Intent());
        RecyclerView recycler = daily.findViewById(R.id.recycler_daily);
        List<String> types = SasTestSupport.rows(recycler);
        waitFor(() -> types.contains("Weekly report"));

        ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getOnItemClickListener()
                .onItemClick(null, null, types.indexOf("Weekly report"));
        SetDailyActivity set = start(SetDailyActivity.class, shadowOf(daily).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        ((CheckBox) set.findViewById(R.id.switch_choice)).setChecked(true);
        set.findViewById(R.id.ll_choice_week).performClick();
        set.findViewById(com.czt.saas.R.id.taldarex_right_title).performClick();
        waitFor(set::isFinishing);
        assertEquals(set.getString(R.string.app_acpt), ShadowToast.getTextOfLatestToast());

        SetDailyActivity again = start(SetDailyActivity.class, new Intent().putExtra("type", "Weekly report"));
        waitFor(() -> ((CheckBox) again.findViewById(R.id.switch_choice)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_week).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_day).getVisibility());
        assertTrue(again.findViewById(R.id.ll_show_time_layout).isShown());
    }
}
