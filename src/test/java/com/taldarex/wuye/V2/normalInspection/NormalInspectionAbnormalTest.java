/*
 * Exercises the abnormal-point report of normal inspection end to end. A bill in progress is
 * opened from the patrol list, then one of its points is opened. The point's menu leads to the
 * abnormal screen, where an event is ticked and submitted. The result is checked first in the
 * LitePal store, then on the server after the bill's upload, and finally in the bill's own status
 * once every remaining point is answered. Each next screen is built from the intent its
 * predecessor started, and waits poll for work the activities finish in the background.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.rowIn;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionAbnormalPointActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An abnormal point: from the in-progress tab's bill, a point is reported with one of the server's abnormal
 * events through the point screen's menu; the bill's upload then gives the server the event.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionAbnormalTest {
    @Test
    public void pointReportedAbnormalIsUploadedWithItsEvent() throws Exception {
        NormalInspectionDetailActivity detail = billInProgress();
        // The bill's point rows load after the detail opens, so the row is awaited before it is
        // tapped.
        waitFor(() -> row(detail, "Roof gate") != null);

        tap(row(detail, "Roof gate"));
        NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The right title-bar button opens a popup menu, and the report entry is found by its
        // localized text, so the lookup follows the language the app resolves.
        tap(point.findViewById(com.czt.saas.R.id.btn_right));
        String report = I18Utils.INSTANCE.getString(point, R.string.app_aalz);
        // The menu is not in the activity's view tree, so it is read from the application's latest
        // popup window.
        tap(rowIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), report));
        Intent abnormalIntent = shadowOf(point).getNextStartedActivity();
        // The component is checked before building, so a menu entry that started another screen
        // fails here with a clear message rather than later.
        assertEquals(NormalInspectionAbnormalPointActivity.class.getName(), abnormalIntent.getComponent().getClassName());
        NormalInspectionAbnormalPointActivity abnormal = Robolectric.buildActivity(NormalInspectionAbnormalPointActivity.class, abnormalIntent).setup().get();
        // The event is chosen by tapping the check area inside its row, not the row itself.
        tap(row(abnormal, "Water leak").findViewById(R.id.new_inspection_abnormal_check_layout));
        tap(abnormal.findViewById(com.czt.saas.R.id.new_inspection_abnormal_submit));
        waitFor(abnormal::isFinishing);
        // The answered point is looked up in the local database by its code; its abnormal state
        // must be written there before any upload happens.
        NormalInspectionPoint stored = LitePal.where("objCode = ?", "PT-002").findFirst(NormalInspectionPoint.class);
        assertEquals("异常", stored.getBillstate());

        waitFor(() -> detail.findViewById(R.id.normal_inspection_detail_upload).isShown()); // once the detail has read the answered point
        tap(detail.findViewById(R.id.normal_inspection_detail_upload));
        // The upload runs in the background, so this waits until the server's copy of bill 70001
        // mentions the event before reading its points.
        waitFor(() -> held("inspection/inspection/taskbill/detail", "id=70001").getAsJsonObject().toString().contains("Water leak"));
        String points = held("inspection/inspection/taskbill/detail", "id=70001").getAsJsonObject().get("obj").toString();
        assertTrue(points, points.contains("\"abnormalId\":\"77001\"") && points.contains("\"billstate\":\"异常\""));
        // a bill uploaded with points still to do stays in progress on the server
        assertEquals("进行中", held("inspection/inspection/taskbill/detail", "id=70001").getAsJsonObject().get("billstatus").getAsString());
    }

    @Test
    public void abnormalOnTheLastPointToDoCompletesTheBill() throws Exception {
        NormalInspectionDetailActivity detail = billInProgress();
        // Both points of the bill are answered in turn by the same report path as the test above.
        for (String name : new String[]{"Pump room", "Roof gate"}) {
            waitFor(() -> row(detail, name) != null);
            // A point that already has a finish date in the local store is skipped, so the loop
            // only answers what is still to do, whatever the seed left answered.
            if (!TextUtils.isEmpty(LitePal.where("objName = ?", name).findFirst(NormalInspectionPoint.class).getFinishDate())) continue;
            tap(row(detail, name));
            NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            tap(point.findViewById(com.czt.saas.R.id.btn_right));
            String report = I18Utils.INSTANCE.getString(point, R.string.app_aalz);
            tap(rowIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), report));
            NormalInspectionAbnormalPointActivity abnormal = Robolectric.buildActivity(NormalInspectionAbnormalPointActivity.class,
                    shadowOf(point).getNextStartedActivity()).setup().get();
            tap(row(abnormal, "Water leak").findViewById(R.id.new_inspection_abnormal_check_layout));
            tap(abnormal.findViewById(com.czt.saas.R.id.new_inspection_abnormal_submit));
            waitFor(abnormal::isFinishing);
        }
        // with no point left to do the bill is complete
        assertEquals("已完成", NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001").getBillstatus());
    }

    /** The in-progress tab's bill "Block A night round", opened from the patrol list. */
    private static NormalInspectionDetailActivity billInProgress() throws Exception {
        // Sign-in and location are set before the patrol list is opened, and every test repeats
        // this from scratch.
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        // The list title bar's second right icon is tapped before the tab is picked.
        tap(list.findViewById(R.id.taldarex_right_icon2));
        // The tab is matched by the prefix of its label, because the label goes on to show a
        // count.
        InspectionTestSupport.tapTab(list, "In progress (");
        waitFor(() -> row(list, "Block A night round") != null);
        tap(row(list, "Block A night round"));
        // Built from the intent the row's tap started, so the detail reads the bill the list
        // passed to it.
        return Robolectric.buildActivity(NormalInspectionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
