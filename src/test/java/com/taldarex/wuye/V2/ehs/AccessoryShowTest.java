/*
 * Drives a quality standard from the quality home page to its document viewer and checks when the
 * viewer's file list appears. The home page starts with the menu entry "app_0032", and each later
 * screen is built from the intent the one before it started. Data that loads asynchronously is
 * awaited with waitFor. The viewer's list is checked twice: it is empty right after start and
 * filled only after the main looper has been idled past the viewer's delay.
 */
package com.taldarex.wuye.V2.ehs;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.AttendanceTestSupport;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.normalInspection.activity.DocumentViewActivity;
import com.taldarex.wuye.sas.quality.activity.QualityCheckStandardActivity;
import com.taldarex.wuye.sas.quality.activity.QualityHomePageActivity;
import com.taldarex.wuye.sas.quality.activity.QualityStandardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The attachment view (AccessoryShowFragment) as a quality standard's document viewer opens it: the standard's files by kind. */
@RunWith(RobolectricTestRunner.class)
public class AccessoryShowTest {
    @Test
    public void documentsOfAStandardAreListed() throws Exception {
        WarnTestSupport.signIn();
        QualityHomePageActivity home = start(QualityHomePageActivity.class, AttendanceTestSupport.menu("app_0032"));
        tap(home, R.id.ll_check_standard);
        // Robolectric records started activities but does not launch them, so each screen is built
        // here from the intent its predecessor fired.
        QualityCheckStandardActivity standards = start(QualityCheckStandardActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(standards, "Lobby floor is clean") != null);
        tap(rowOf(standards, "Lobby floor is clean"));
        QualityStandardDetailActivity standard = start(QualityStandardDetailActivity.class, shadowOf(standards).getNextStartedActivity());
        // its documents button (in the title from the start), once the standard's files have arrived
        waitFor(() -> ReflectionHelpers.getField(standard, "filesList") != null);
        tap(standard, com.taldarex.base.R.id.btn_right);
        DocumentViewActivity viewer = start(DocumentViewActivity.class, shadowOf(standard).getNextStartedActivity());
        // This check runs before idling, so it shows that the files arrive only after the wait and
        // not at start.
        assertNull(find(viewer, "Cleaning standard.pdf"));
        // the viewer hands the files over after its fixed wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(find(viewer, "Cleaning standard.pdf"));
    }
}
