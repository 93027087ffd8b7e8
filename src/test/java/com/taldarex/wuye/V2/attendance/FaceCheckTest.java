/*
 * Checks that the action page refuses a punch when face check is on and the face SDK is not ready.
 * The test builds by hand the clock-in detail, one address and an on-duty punch time. It sets the
 * shared status to start-work and starts the page with those as extras. It then expects only the
 * app_adce toast, with no screen started. Teardown puts the shared status back to unable, because
 * this test set it directly.
 */
package com.taldarex.wuye.V2.attendance;

import static com.taldarex.node.NodeTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.activity.NewClockInActionActivity;
import com.taldarex.wuye.V2.attendance.bean.AddressListBean;
import com.taldarex.wuye.V2.attendance.bean.AttendanceSetBean;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.status.StartWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Face check on the clock-in page: with face check on, the punch waits for the face SDK, and the
 * SDK stand-in (FaceSDKDisable) never initialises, so the page says so and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {

    /**
     * ClockInAdapterData's status is static and outlives the test, and other tests poll it, so
     * leaving start-work here could let their waits pass too early.
     */
    @org.junit.After
    public void clearStatus() {
        AttendanceTestSupport.closeAll();
        ClockInAdapterData.setCurrentStatus(com.taldarex.wuye.V2.attendance.status.UnableClockInStatus.INSTANCE);
    }

    @Test
    public void faceCheckWithoutSdkIsRefused() {
        AttendanceSetBean set = new AttendanceSetBean();
        // Turning face check on is the one setting that routes the punch through the face SDK.
        set.setEnableFace(true);
        // One address with a coordinate and an effective range of 300 gives the page a fence to
        // check against.
        AddressListBean gate = new AddressListBean();
        gate.setLatitude("31.23633");
        gate.setLongitude("121.48024");
        gate.setEffectiveRange(300);
        ClockInDetailBean detail = new ClockInDetailBean();
        detail.setAttendanceSet(set);
        detail.setRegionType("CURRENT");
        detail.setAddressListVos(Collections.singletonList(gate));
        PunchTimeDetailBean onDuty = new PunchTimeDetailBean();
        onDuty.setIsOnduty(true);
        // Set before the page starts, standing for the status the home screen would hold when its
        // button is tapped.
        ClockInAdapterData.setCurrentStatus(StartWorkClockInStatus.INSTANCE);
        // the extras ClockInStatus puts when the clock-in button is tapped
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewClockInActionActivity.class)
                .putExtra("clockInDetailBean", detail).putExtra("isNormalClockIn", true)
                .putExtra("currentPunchTime", onDuty);
        NewClockInActionActivity action = AttendanceTestSupport.start(NewClockInActionActivity.class, intent);
        tap(action, R.id.btn_clock_in);
        // The latest toast must be the app_adce text, and the next assertion checks that no
        // activity was started, so nothing was sent.
        assertEquals(action.getString(R.string.app_adce), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(action).getNextStartedActivity());
    }
}
