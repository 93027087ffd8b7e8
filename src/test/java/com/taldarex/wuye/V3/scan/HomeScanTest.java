package com.taldarex.wuye.V3.scan;

import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsLedgerDetailActivity;
import com.taldarex.wuye.V3.qrcodeLogin.activity.QRCodeLoginConfirmActivity;
import com.taldarex.wuye.V3.scan.activity.ScanFixedAssetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen's scan button: the scanned code opens the screen its kind maps to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeScanTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void fixedAssetCodeOpensTheAsset() throws Exception {
        NewMainActivity main = scanFromHome("04:ZC20240001");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanFixedAssetsActivity.class.getName(), intent.getComponent().getClassName());
        Activity found = Robolectric.buildActivity(ScanFixedAssetsActivity.class, intent).setup().get();
        waitFor(found::isFinishing);
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(FixedAssetsLedgerDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity asset = CoreTestSupport.open(detail);
        waitFor(() -> shows(asset.getWindow().getDecorView(), "Office laptop"));
        assertTrue(shows(asset.getWindow().getDecorView(), "ZC20240001"));
    }

    @Test
    public void loginCodeOpensTheLoginConfirmation() throws Exception {
        NewMainActivity main = scanFromHome("LOGIN_QR:web-session-2");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeLoginConfirmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("LOGIN_QR:web-session-2", intent.getStringExtra("loginId"));
    }

    @Test
    public void codeOfNoKnownKindOpensNothing() throws Exception {
        NewMainActivity main = scanFromHome("09:XYZ-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps scan on the home tab; the scanner reads the code and hands it back to the home screen. */
    private static NewMainActivity scanFromHome(String code) throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        main.findViewById(R.id.btn_scan).performClick();
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(WeChatQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, code)).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return main;
    }
}
