package com.taldarex.wuye.V2.attendance;

import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.activity.ClockInActionActivity;
import com.taldarex.wuye.V2.attendance.activity.ClockInDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The work tab's clock-in (MainWorkFragment's sign-in icon): the detail page with the Baidu fence map,
 * then the Baidu clock-in page, where a fix outside the fence allows an outside punch, which is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInDetailTest {
    /**
     * Stops the screens' location listeners so they do not reach into the next test.
     */
    @org.junit.After
    public void close() {
        AttendanceTestSupport.closeAll();
    }

    @Before
    public void signIn() throws Exception {
        AttendanceTestSupport.signIn();
    }

    @Test
    public void outsidePunchFromTheDetailPageIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInDetailActivity.class);
        // Started directly, not through a menu, as the work tab's icon opens it.
        ClockInDetailActivity detail = AttendanceTestSupport.start(ClockInDetailActivity.class, intent);
        Button punch = detail.findViewById(R.id.taldarex_sign_button);
        // the stand-in fix lies outside the seeded fence, and outside work is allowed
        waitFor(() -> punch.isEnabled() && "外勤打卡".contentEquals(punch.getText()));
        tap(punch);
        // The detail page only builds the intent. The action page is started from that same
        // intent, so it gets the detail page's extras.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ClockInActionActivity.class.getName(), next.getComponent().getClassName());

        ClockInActionActivity action = AttendanceTestSupport.start(ClockInActionActivity.class, next);
        Button send = action.findViewById(R.id.btn_clock_in);
        // Moves the looper clock one second so the page gets a fresh fix before its button is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the next fix
        waitFor(() -> send.isEnabled() && "外勤打卡".contentEquals(send.getText()));
        tap(send);
        // Finishing marks the server's answer as handled. The result and the toast are checked
        // only after that.
        waitFor(action::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(action).getResultCode());
        assertEquals("外勤打卡 " + action.getString(R.string.app_abhe), ShadowToast.getTextOfLatestToast());
    }
}
