/*
 * Runs one whole patrol across the list, point and upload screens. The right-hand title icon
 * synchronises bill 70006 into the store, and each scanned code then opens its point screen, where
 * the check item is answered and the point submitted. Only after both points are done does the
 * stored bill read "已完成". Uploading from the To upload tab sends the points and status to the
 * server, after which the local copy is removed.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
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
 * A patrol from the inspection list (app_0040): the bill in progress is synchronised, each point is opened by its scanned
 * code, its check item is answered and the point submitted; the finished bill is uploaded and is finished on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionPatrolTest {
    @Test
    public void scannedPointsAreCheckedAndTheFinishedBillIsUploaded() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        tap(list.findViewById(R.id.taldarex_right_icon2));
        // Synchronisation is taken as complete once bill 70006 is in the store.
        waitFor(() -> NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70006") != null);

        for (String code : new String[]{"PT-008", "PT-009"}) {
            // For each code, the started intent must be the point screen.
            Intent started = InspectionTestSupport.scanned(list, code);
            assertEquals(NormalInspectionPointActivity.class.getName(), started.getComponent().getClassName());
            NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class, started).setup().get();
            // Opening a point writes its scan date to the stored row found by objCode, and the
            // test waits for it before answering.
            waitFor(() -> !android.text.TextUtils.isEmpty(stored(code).getScanningDate()));
            tap(InspectionTestSupport.row(point, "Fire door closed")); // opens the item's choices
            // radio_button_one answers the Fire door closed item after its choices are opened.
            tap(InspectionTestSupport.row(point, "Fire door closed").findViewById(R.id.radio_button_one));
            ((EditText) point.findViewById(com.czt.saas.R.id.point_input_description)).setText("Checked " + code);
            // Committing finishes the point screen and stores the point as "已完成".
            tap(point.findViewById(com.czt.saas.R.id.tv_point_commit));
            waitFor(point::isFinishing);
            assertEquals("已完成", stored(code).getBillstate());
        }
        // With both points done, the stored bill is "已完成", which is what puts it under the To
        // upload tab.
        assertEquals("已完成", NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70006").getBillstatus());

        InspectionTestSupport.tapTab(list, "To upload (");
        waitFor(() -> list.findViewById(R.id.submit_normal_inspection_data).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.submit_normal_inspection_data));
        // finishDatetime appearing marks the upload as applied. The uploaded obj must then hold
        // point 71061, a "已完成" point state and the PT-009 description, and the bill status must be
        // "已完成".
        waitFor(() -> held("inspection/inspection/taskbill/detail", "id=70006").getAsJsonObject().has("finishDatetime"));
        JsonObject bill = held("inspection/inspection/taskbill/detail", "id=70006").getAsJsonObject();
        String points = bill.get("obj").toString();
        assertTrue(points, points.contains("\"id\":\"71061\"") && points.contains("\"billstate\":\"已完成\"") && points.contains("Checked PT-009"));
        assertEquals("已完成", bill.get("billstatus").getAsString());
        // The stored bill is deleted after the upload, so the test polls until it is gone.
        waitFor(() -> NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70006") == null);
    }

    /**
     * The first stored point whose objCode equals the code, or null when there is none.
     */
    private static NormalInspectionPoint stored(String code) {
        return LitePal.where("objCode = ?", code).findFirst(NormalInspectionPoint.class);
    }
}
