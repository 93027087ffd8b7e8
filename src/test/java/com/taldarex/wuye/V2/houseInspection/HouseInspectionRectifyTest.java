/*
 * Opens house 1-102, where the right bottom button leads to the rectification screen, then ticks
 * the one open problem and completes it. The test then checks the server's list of completed
 * reforms. Finally it feeds the rectify screen's result back into the manage screen so that the
 * new status shows there.
 */
package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionRectifyActivity;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A house waiting for rectification (opened from the house list): every open problem is ticked off and the rectification completed. */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionRectifyTest {
    @Test
    public void problemsTickedOffCompleteTheRectification() throws Exception {
        InspectionTestSupport.signIn();
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-102");
        waitFor(() -> find(manage, "Test User") != null);
        tap(manage.findViewById(R.id.bottom_btn_right));

        Intent rectifyIntent = shadowOf(manage).getNextStartedActivity();
        // For this house the button starts the rectification screen, and the test checks that by
        // the intent's class name.
        assertEquals(HouseInspectionRectifyActivity.class.getName(), rectifyIntent.getComponent().getClassName());
        HouseInspectionRectifyActivity rectify = Robolectric.buildActivity(HouseInspectionRectifyActivity.class, rectifyIntent).setup().get();
        waitFor(() -> row(rectify, "Loose tile") != null);
        // Tapping the row ticks the problem, and complete then removes the ticked row from the
        // list.
        tap(row(rectify, "Loose tile"));
        tap(rectify.findViewById(R.id.btn_complete));
        waitFor(() -> row(rectify, "Loose tile") == null);

        // The reforms of bill 84002, filtered by reformStatus "已完成", now include "Loose tile".
        String done = held("decorate/house/examination/bill/reform/info/list", "billId=84002&reformStatus=已完成").toString();
        assertTrue(done, done.contains("Loose tile"));
        // Pressing back sets the rectify screen's result, which is handed to the manage screen by
        // hand. The status "待复验" must be in that result and must also show on the manage screen.
        rectify.onBackPressed();
        shadowOf(manage).receiveResult(rectifyIntent, Activity.RESULT_OK, shadowOf(rectify).getResultIntent());
        assertEquals("待复验", shadowOf(rectify).getResultIntent().getStringExtra("status"));
        assertTrue(find(manage, "待复验") != null);
    }
}
