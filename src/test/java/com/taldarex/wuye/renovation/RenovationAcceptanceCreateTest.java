/*
 * Drives the acceptance screen from scan to saved acceptance. The first tab's scan icon starts the
 * scanner for a result. The test builds the scanner itself with a fixed code and hands its result
 * back, after which the acceptance screen opens the create screen. The create screen must show the
 * bill's room and its check item before saving. After saving, the same first tab must list the
 * room, and the server's record for the code must hold the bill id and check item.
 */
package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static org.junit.Assert.assertTrue;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** app_0087: scanning a renovation bill that has no acceptance yet creates one with the bill's check items. */
@RunWith(RobolectricTestRunner.class)
public class RenovationAcceptanceCreateTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // The scanner activity is built below, so the application holds the camera permission
        // before any test starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scannedBillGetsAnAcceptance() throws Exception {
        Activity acceptance = RenovationTestSupport.menu("Renovation acceptance");
        // The acceptance screen's private field "fragments" is read by reflection. The view of tab
        // 0 is kept so the last check can look at it after the create screen has closed.
        View incomplete = ((List<Fragment>) ReflectionHelpers.getField(acceptance, "fragments")).get(0).requireView();
        tap(incomplete.findViewById(R.id.iv_scan_icon));
        // This takes the scan request off the shadow's queue; its intent is passed back in
        // receiveResult so the result matches that request.
        Intent scan = shadowOf(acceptance).getNextStartedActivityForResult().intent;
        // The scanner gets a copy of the request carrying "ZX-0003" under
        // CameraScan.STUB_SCAN_RESULT, leaving the request intent itself unchanged for
        // receiveResult.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "ZX-0003")).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(acceptance).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The code is looked up after the result arrives, so this polls. peekNextStartedActivity
        // leaves the intent queued for next() to build.
        waitFor(() -> {
            Intent next = shadowOf(acceptance).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RenovationAcceptanceCreateActivity.class.getName());
        });

        Activity create = RenovationTestSupport.next(acceptance);
        // Room and check item arrive after the screen is set up; both must show before save is
        // tapped.
        waitFor(() -> shows(create.getWindow().getDecorView(), "A-3-302") && shows(create.getWindow().getDecorView(), "Waterproofing"));
        tap(create.findViewById(R.id.btn_save));

        waitFor(() -> create.isFinishing() && shows(incomplete, "A-3-302"));
        String saved = server("decorate/decorate/bill/check/detailByCode", "code=ZX-0003").toString();
        // The server's answer is the failure message, so a failing run prints what was stored.
        assertTrue(saved, saved.contains("\"billId\":\"96003\"") && saved.contains("\"acceptName\":\"Waterproofing\""));
    }
}
