package com.taldarex.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.upgrade.bean.AppVersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The upgrade check as the settings screen calls it, and the version rule the dialog rests on. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    private Activity activity() {
        return Robolectric.buildActivity(WarehouseHomeActivity.class).setup().get();
    }

    @Test
    public void manualCheckWithoutNewVersionSaysSoAndShowsNoDialog() {
        Activity activity = activity();
        UpgradeAppManager.checkVersionUpdate(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.upgrade_aaai), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyANewerVersionOffersTheUpgrade() throws Exception {
        Activity activity = activity();
        long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        UpgradeAppManager.INSTANCE.getAppVersionInfo(activity, version(String.valueOf(installed)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        UpgradeAppManager.INSTANCE.getAppVersionInfo(activity, version(String.valueOf(installed + 1)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("9.9.9", shadowOf(dialog).getTitle().toString());
    }

    private static AppVersionInfo version(String code) {
        AppVersionInfo info = new AppVersionInfo(code, "9.9.9", "http://127.0.0.1:18080/files/app.apk", "Fixes");
        info.setWebUrl("http://127.0.0.1:18080/app");
        return info;
    }
}
