package com.taldarex.wuye.V2.assetInventory;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryActivity;
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryDetailActivity;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Asset inventory (app_0092): bills by state, and a bill in progress counted and finished. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the plain layouts stack every view: a tall screen shows them all
public class AssetInventoryJobTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    @Test
    public void untakenBillsAreListed() throws Exception {
        AssetInventoryActivity activity = start(AssetInventoryActivity.class, null);
        waitFor(() -> shows(activity, "Year-end asset count"));
    }

    @Test
    public void billInProgressIsCountedAndFinished() throws Exception {
        AssetInventoryActivity home = start(AssetInventoryActivity.class, null);
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
        waitFor(() -> find(laidOut(home), "Store room count") != null);
        clickRow(find(laidOut(home), "Store room count"));
        AssetInventoryDetailActivity detail = start(AssetInventoryDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(detail), "FA-0102") != null);

        // all assets pass
        detail.findViewById(R.id.all_pass_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok).performClick();
        String normal = detail.getString(R.string.app_acdv);
        waitFor(() -> find(laidOut(detail), normal) != null);

        // finish with a memo
        detail.findViewById(R.id.btn_inventory_finish).performClick();
        Dialog memo = ShadowDialog.getLatestDialog();
        ((EditText) memo.findViewById(R.id.reason_tv)).setText("All in place");
        memo.findViewById(R.id.cancel_id_ok).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        JsonObject bill = server("basicdata/asset/inventory/bill/detail", "id=50502").getAsJsonObject();
        assertEquals("已完成", bill.get("state").getAsString());
        assertEquals("All in place", bill.get("memo").getAsString());
    }
}
