package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.scan.activity.ScanNodeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home scan of a point code ("02:") taken to maintenance opens the equipment of the bill under way there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MaintainScanTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void pointCodeTakenToMaintenanceOpensTheBillsEquipment() throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        main.findViewById(R.id.btn_scan).performClick();
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "02:PT-MT-01")).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent offered = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanNodeListActivity.class.getName(), offered.getComponent().getClassName());
        Activity modules = CoreTestSupport.open(offered);
        click(modules.getWindow().getDecorView(), "Maintenance");
        waitFor(() -> shadowOf(modules).peekNextStartedActivity() != null
                && EquipmentPointActivity.class.getName().equals(shadowOf(modules).peekNextStartedActivity().getComponent().getClassName()));
        Activity point = CoreTestSupport.open(shadowOf(modules).getNextStartedActivity());
        View screen = point.getWindow().getDecorView();
        waitFor(() -> shows(screen, "EQ-CHIL-01/Chiller 1") && shows(screen, "Chiller pressure in range"));
    }
}
