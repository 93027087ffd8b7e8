/*
 * Opens the inspection list as the main screen does and checks three flows: taking a pool bill,
 * starting a not-started bill and scanning a point code. Rows are looked up under a single tab by
 * finding the tab fragment whose "flag" argument is 0 for the pool or 1 for not started. The
 * server side of a bill is read back through held on the taskbill detail path. Sign-in and a
 * location fix come before every test.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.patrol;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.rowUnder;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.V3.scan.activity.ScanInspectionTaskActivity;
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The inspection list as the main screen's entries open it: the workbench's Patrol (app_0040, pool tab) and the home tab's Inspections (task_002, not-started tab). */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionListTest {
    @Before
    public void signIn() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
    }

    @Test
    public void poolFromApp0040IsTakenByTheUser() throws Exception {
        NormalInspectionListActivity list = patrol();
        // Roof weekly round must be under the pool tab and Garage morning round must not, so rows
        // are checked per tab and not only across the whole screen.
        waitFor(() -> row(list, "Roof weekly round") != null && rowUnder(tab(list, 0), "Roof weekly round") != null);
        assertNull(rowUnder(tab(list, 0), "Garage morning round"));

        // Taking opens a confirmation. It is picked among all shown dialogs by being visible and
        // showing the app_adoj text, and the last match wins. If none matches, confirm stays null
        // and the tap fails.
        tap(rowUnder(tab(list, 0), "Roof weekly round").findViewById(R.id.item_normal_inspection_receive_order));
        String takeTip = I18Utils.INSTANCE.getString(list, R.string.app_adoj);
        Dialog confirm = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(R.id.cancel_follow);
            if (shown.isShowing() && message != null && takeTip.equals(message.getText().toString())) confirm = shown;
        }
        tap(confirm.findViewById(R.id.cancel_id_ok));
        // After OK, server bill 70002 must read "未开始" with the signed-in user 30001 as executor,
        // and its row must leave the pool tab.
        waitFor(() -> "未开始".equals(bill("70002").get("billstatus").getAsString()));
        assertEquals("30001", bill("70002").get("executorId").getAsString());
        waitFor(() -> find(list, "") != null && rowUnder(tab(list, 0), "Roof weekly round") == null);
    }

    @Test
    public void notStartedFromTask002IsStartedAndKeptForOfflineWork() throws Exception {
        NormalInspectionListActivity list = CoreTestSupport.opened("Inspections", false);
        // The home tab entry opens the list with path task_002, whose rows are checked under the
        // tab with flag 1.
        assertEquals("task_002", list.getIntent().getStringExtra("path"));
        waitFor(() -> row(list, "Garage morning round") != null && rowUnder(tab(list, 1), "Garage morning round") != null);
        assertNull(rowUnder(tab(list, 1), "Block A night round"));

        // The start button must be visible on a not-started row. Tapping it marks the bill "进行中"
        // on the server and stores it locally.
        View start = rowUnder(tab(list, 1), "Garage morning round").findViewById(R.id.item_normal_inspection_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        // The stored copy appearing shows the start has completed, so it is awaited before the
        // server status is read.
        waitFor(() -> NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70003") != null);
        assertEquals("进行中", bill("70003").get("billstatus").getAsString());
        // kept with its points and the server's start time, which checking a point compares with
        NormalInspectionDetail kept = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70003");
        assertEquals(1, kept.getTaskbillObj().size());
        assertNotNull(kept.getStarttime());
    }

    @Test
    public void scannedPointOfAPoolBillOpensTheScanTasksWithTheirCounts() throws Exception {
        NormalInspectionListActivity list = patrol();
        // Camera permission is granted before the scan button is tapped, and the scanner is then
        // started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(list.findViewById(R.id.scan_btn));
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(WeChatQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is built with PT-007 in the stub.scan.result extra. It finishes on its own,
        // and its result intent is handed back to the list as RESULT_OK.
        WeChatQRCodeActivity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra("stub.scan.result", "PT-007")).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        // The scan is answered asynchronously, so the test polls until the next recorded start is
        // the scan-tasks screen and then consumes it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null
                && ScanInspectionTaskActivity.class.getName().equals(shadowOf(list).peekNextStartedActivity().getComponent().getClassName()));
        Intent tasks = shadowOf(list).getNextStartedActivity();
        assertEquals("PT-007", tasks.getStringExtra("code"));
        // The counts handed over for PT-007 are 0 completed and 1 order.
        ScanBillNumber counts = (ScanBillNumber) tasks.getSerializableExtra("number");
        assertEquals(0, counts.getCompleteNum());
        assertEquals(1, counts.getOrderNum());
    }

    /** The shown view of the list's tab (its fragment's "flag"). */
    private static View tab(NormalInspectionListActivity list, int flag) {
        // Fragments with no arguments or no flag (read as -1) are skipped. The result is null when
        // no fragment matches or its view is not yet created.
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("flag", -1) == flag) return f.getView();
        return null;
    }

    /**
     * The server side of a bill, read back through held for the taskbill detail path with the bill
     * id.
     */
    private static JsonObject bill(String id) {
        return held("inspection/inspection/taskbill/detail", "id=" + id).getAsJsonObject();
    }
}
