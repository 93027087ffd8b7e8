/*
 * Follows house 1-101 from the manage screen through inspection to a saved rectification. A
 * problem with a degree, a description and a photo is reported on the "Wall surface" item, the
 * inspection is signed, and the server's reform list is checked. Each screen is built from the
 * intent its predecessor started. The results of the camera and report screens are fed back with
 * receiveResult so that the calling screen sees them. rowOf finds an item's row and draw supplies
 * a signature stroke.
 */
package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionSignActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionStartActivity;
import com.taldarex.wuye.V2.houseInspection.activity.ReportProblemActivity;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * A house under inspection (opened from the house list as HouseUnitListSelectActivity opens it): a problem with a
 * photo is recorded on one check item, the result is signed and the server then holds the rectification.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionProblemTest {
    @Test
    public void problemRecordedOnAHouseIsSignedAndSavedForRectification() throws Exception {
        InspectionTestSupport.signIn();
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-101");
        waitFor(() -> find(manage, "Test User") != null);
        tap(manage.findViewById(R.id.bottom_btn_right));

        HouseInspectionStartActivity start = Robolectric.buildActivity(HouseInspectionStartActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        ExpandableListView items = start.findViewById(R.id.mExpandableListView);
        // The check items load asynchronously, so the first group is tapped only once one exists.
        waitFor(() -> items.getExpandableListAdapter().getGroupCount() > 0);
        InspectionTestSupport.tapItem(items, 0);
        // The switch button on the "Wall surface" row opens the problem report for that item.
        tap(rowOf(find(start, "Wall surface")).findViewById(R.id.btn_switch_layout));

        Intent reportIntent = shadowOf(start).getNextStartedActivity();
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class, reportIntent).setup().get();
        tap(report.findViewById(R.id.btn_select_degree));
        // The degree is set by confirming the picker dialog as it opens.
        tap(ShadowDialog.getLatestDialog().findViewById(com.czt.saas.R.id.confirm_btn));
        ((EditText) report.findViewById(R.id.problem_tv)).setText("Crack in wall");
        find(report, "");
        tap(report.findViewById(R.id.add_new_picture));
        // The first entry of the picture-source list starts a camera intent, which carries the
        // target file path in phone_filepath.
        InspectionTestSupport.tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        Intent camera = shadowOf(report).getNextStartedActivity();
        // Four bytes are written to that path so that a file exists before the camera result is
        // delivered.
        try (FileOutputStream photo = new FileOutputStream(camera.getStringExtra("phone_filepath"))) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, new Intent());
        tap(report.findViewById(R.id.btn_save));
        waitFor(report::isFinishing);
        // The report's result is handed to the start screen, which is how the problem reaches the
        // inspection before next is tapped.
        shadowOf(start).receiveResult(reportIntent, Activity.RESULT_OK, shadowOf(report).getResultIntent());

        tap(start.findViewById(R.id.btn_next));
        Intent signIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(HouseInspectionSignActivity.class.getName(), signIntent.getComponent().getClassName());
        HouseInspectionSignActivity sign = Robolectric.buildActivity(HouseInspectionSignActivity.class, signIntent).setup().get();
        find(sign, "");
        draw(sign.findViewById(R.id.mSignaturePad));
        tap(sign.findViewById(R.id.btn_confirm));
        waitFor(sign::isFinishing);
        // The signature screen finishes with status "待整改" in its result.
        assertEquals("待整改", shadowOf(sign).getResultIntent().getStringExtra("status"));

        // The reform list of bill 84001 must hold the description, content id 88001 and a file
        // path for the photo.
        String reforms = held("decorate/house/examination/bill/reform/list", "extractBillId=84001").toString();
        assertTrue(reforms, reforms.contains("Crack in wall") && reforms.contains("\"contentId\":\"88001\"") && reforms.contains("filePath"));
    }

    /**
     * Climbs from a view inside a list row to the row itself, which is the ancestor whose parent
     * is the ExpandableListView. The view must sit inside such a list.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof ExpandableListView)) view = (View) view.getParent();
        return view;
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(SignaturePad pad) {
        com.taldarex.wuye.V2.main.CoreTestSupport.onScreen(pad);
        // Uses the same stroke as the manage test: down at (20,20), five moves to (170,70) and up
        // at (200,80) after 140 ms.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 5; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 30, 20 + i * 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, 200, 80, 0));
    }
}
