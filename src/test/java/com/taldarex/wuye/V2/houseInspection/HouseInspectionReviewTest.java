/*
 * Drives the house re-check flow under Robolectric, starting on the house management screen. It
 * moves through HouseInspectionReviewActivity, the problem-pass screen and the signature screen,
 * then reads back what the test server holds. Each screen is built by hand from the Intent the
 * previous one recorded, and results are passed back with receiveResult, because Robolectric only
 * records started activities. A second test opens a problem's earlier re-checks from the re-check
 * list. The draw helper feeds touch events to the signature pad so confirm has a stroke to save.
 */
package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionReviewActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionReviewHistoryActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionSignActivity;
import com.taldarex.wuye.V2.houseInspection.activity.ReviewReportProblemActivity;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A house waiting for re-check (opened from the house list): the rectified problem passes, the re-check is signed and the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionReviewTest {
    @Test
    public void rectifiedProblemPassesTheSignedReCheck() throws Exception {
        InspectionTestSupport.signIn();
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-103");
        // The house's data has loaded once the user's name shows. Only then is the right bottom
        // button pressed, which starts the re-check screen.
        waitFor(() -> find(manage, "Test User") != null);
        tap(manage.findViewById(R.id.bottom_btn_right));

        Intent reviewIntent = shadowOf(manage).getNextStartedActivity();
        assertEquals(HouseInspectionReviewActivity.class.getName(), reviewIntent.getComponent().getClassName());
        // The recorded Intent is reused as is, so whatever extras the manage screen set reach the
        // re-check screen.
        HouseInspectionReviewActivity review = Robolectric.buildActivity(HouseInspectionReviewActivity.class, reviewIntent).setup().get();
        waitFor(() -> row(review, "Damp patch") != null);
        // This taps the right bottom button inside the Damp patch row, not a button of the screen
        // itself. It starts the pass screen for that one problem.
        tap(row(review, "Damp patch").findViewById(R.id.bottom_btn_right));

        Intent passIntent = shadowOf(review).getNextStartedActivity();
        assertEquals(ReviewReportProblemActivity.class.getName(), passIntent.getComponent().getClassName());
        ReviewReportProblemActivity pass = Robolectric.buildActivity(ReviewReportProblemActivity.class, passIntent).setup().get();
        ((EditText) pass.findViewById(R.id.problem_tv)).setText("Wall dry and repainted");
        find(pass, "");
        tap(pass.findViewById(R.id.add_new_picture));
        // Picks the first entry of the photo-source list. The recorded camera Intent names a file
        // under phone_filepath, and the test writes a few bytes there before returning RESULT_OK.
        InspectionTestSupport.tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        Intent camera = shadowOf(pass).getNextStartedActivity();
        try (FileOutputStream photo = new FileOutputStream(camera.getStringExtra("phone_filepath"))) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result data is an empty Intent, so only the file written at phone_filepath stands
        // for the photo.
        shadowOf(pass).receiveResult(camera, Activity.RESULT_OK, new Intent());
        tap(pass.findViewById(R.id.btn_save));
        waitFor(pass::isFinishing);
        // The pass screen's own result Intent is handed to the re-check screen. The wait below
        // expects this to take the Damp patch row off the list.
        shadowOf(review).receiveResult(passIntent, Activity.RESULT_OK, shadowOf(pass).getResultIntent());
        waitFor(() -> row(review, "Damp patch") == null);

        // btn_next starts the sign screen only after some asynchronous work. The test therefore
        // peeks until an Intent is recorded, and only then takes it.
        tap(review.findViewById(R.id.btn_next));
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent signIntent = shadowOf(review).getNextStartedActivity();
        assertEquals(HouseInspectionSignActivity.class.getName(), signIntent.getComponent().getClassName());
        HouseInspectionSignActivity sign = Robolectric.buildActivity(HouseInspectionSignActivity.class, signIntent).setup().get();
        find(sign, "");
        // draw gives the pad a stroke before btn_confirm is pressed.
        draw(sign.findViewById(R.id.mSignaturePad));
        tap(sign.findViewById(R.id.btn_confirm));
        waitFor(sign::isFinishing);
        // The sign screen reports the house's new status in the status extra of its result.
        assertEquals("待交付", shadowOf(sign).getResultIntent().getStringExtra("status"));

        // The server's retest list must hold the Damp patch problem's reformId 91001, the
        // passed-retest status string and the note typed on the pass screen.
        String retests = held("decorate/house/examination/bill/reform/retest/result/list", null).toString();
        assertTrue(retests, retests.contains("\"reformId\":\"91001\"") && retests.contains("复验通过") && retests.contains("Wall dry and repainted"));
    }

    @Test
    public void problemOnTheReCheckListShowsItsEarlierReChecks() throws Exception {
        InspectionTestSupport.signIn();
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-103");
        waitFor(() -> find(manage, "Test User") != null);
        tap(manage.findViewById(R.id.bottom_btn_right));
        HouseInspectionReviewActivity review = Robolectric.buildActivity(HouseInspectionReviewActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        waitFor(() -> row(review, "Damp patch") != null);
        // Tapping the row itself, rather than its button, opens the history screen. Its Intent
        // must carry the problem's reformId, 91001.
        tap(row(review, "Damp patch"));

        Intent historyIntent = shadowOf(review).getNextStartedActivity();
        assertEquals(HouseInspectionReviewHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        assertEquals("91001", historyIntent.getStringExtra("reformId"));
        HouseInspectionReviewHistoryActivity history = Robolectric.buildActivity(HouseInspectionReviewHistoryActivity.class, historyIntent).setup().get();
        waitFor(() -> row(history, "Wall still damp") != null);
        // newest first, numbered from the oldest
        TextView latest = row(history, "Paint still peeling").findViewById(R.id.title_tv);
        assertTrue(latest.getText().toString(), latest.getText().toString().contains("2"));
        assertNotNull(find(history, "2026-12-04 10:00:00"));
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(SignaturePad pad) {
        com.taldarex.wuye.V2.main.CoreTestSupport.onScreen(pad);
        // All events share the down time t, and each move is 20 ms after the last. Example: DOWN
        // at (20,20), then moves up to i=5 at (170,70) at t+100, then UP at (200,80) at t+140.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 5; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 30, 20 + i * 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, 200, 80, 0));
    }
}
