package com.taldarex.wuye.sas.quality.activity;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.quality.bean.QualityChange;
import com.taldarex.wuye.sas.quality.bean.QualityCheckData;
import com.taldarex.wuye.sas.quality.fragment.QualityChangeFragment;
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The quality home (menu app_0032 / task_004) and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QualityTest {

    private QualityHomePageActivity home;

    @Before
    public void openHome() {
        SasTestSupport.login();
        home = start(QualityHomePageActivity.class, new Intent().putExtra("path", "app_0032"));
        waitFor(() -> QualitySettingUtil.INSTANCE.getSetting() != null);
    }

    @Test
    public void homeCountsWhatTheServerHolds() {
        TextView packages = home.findViewById(R.id.headquarters_quality__check_num);
        waitFor(() -> packages.getText().toString().endsWith("(1)"));
        assertEquals(home.getString(R.string.app_acrj) + "(1)", packages.getText().toString());
        assertEquals(home.getString(R.string.app_acrk) + "(1)",
                ((TextView) home.findViewById(R.id.quality_change_num)).getText().toString());
    }

    @Test
    public void rectificationIsFinishedForAudit() {
        QualityChangeActivity change = openChange();
        RecyclerView toHandle = rectifications(change, 0);
        waitFor(() -> !SasTestSupport.rows(toHandle).isEmpty());
        assertEquals("Broken lobby lamp", SasTestSupport.<QualityChange>rows(toHandle).get(0).getProblemName());
        layout(change);
        TextView finish = toHandle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_change_finish);
        assertEquals(change.getString(R.string.app_aafy), finish.getText().toString());
        finish.performClick();

        QualityOnLIneRectify rectify = start(QualityOnLIneRectify.class, shadowOf(change).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        ((TextView) rectify.findViewById(R.id.ed_quality_finish_description)).setText("Lamp replaced");
        rectify.findViewById(R.id.tv_bottom_right).performClick();
        waitFor(rectify::isFinishing);

        // The server holds it as waiting for audit: the audit tab lists it.
        RecyclerView toAudit = rectifications(openChange(), 1);
        waitFor(() -> !SasTestSupport.rows(toAudit).isEmpty());
        assertEquals("Broken lobby lamp", SasTestSupport.<QualityChange>rows(toAudit).get(0).getProblemName());
    }

    private QualityChangeActivity openChange() {
        home.findViewById(R.id.ll_quality_change).performClick();
        QualityChangeActivity change = start(QualityChangeActivity.class, shadowOf(home).getNextStartedActivity());
        layout(change);
        return change;
    }

    /** The list of the rectification tab with this flag (0 to handle, 1 to audit, 2 to supervise). */
    private static RecyclerView rectifications(QualityChangeActivity change, int flag) {
        for (Fragment f : change.getSupportFragmentManager().getFragments())
            if (f instanceof QualityChangeFragment && f.requireArguments().getInt("flag") == flag)
                return f.requireView().findViewById(R.id.recycler_quality_change_state);
        throw new AssertionError("no tab " + flag);
    }

    private static void layout(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
