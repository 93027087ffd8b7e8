/*
 * Covers three parts of the upgrade check. A manual check from the settings screen with no newer
 * version shows a toast and no dialog. A version code equal to the installed one shows no dialog,
 * while one greater shows a dialog titled with the version name. Accepting the dialog enqueues a
 * download, which the test itself fetches and advances through the DownloadManager shadow. It
 * checks the progress view at half, the closed dialog, the copied bytes and the installer intent.
 * The version helper builds the AppVersionInfo each check is handed.
 */
package com.taldarex.upgrade;

import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.upload;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.upgrade.bean.AppVersionInfo;
import com.taldarex.upgrade.upgrade_app.view.DownloadProgressView;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The upgrade check from the settings screen, the version rule the dialog rests on, and the download the dialog starts (the Pgyer stand-in has no newer version to offer, so the tests hand its answer in). */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    @After
    public void bindNoRealServices() {
        // Only the download test sets this property, and clearing it after every test keeps real
        // service binding out of the others.
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Each call builds a fresh, fully set up warehouse home to host the upgrade dialogs.
     */
    private Activity activity() {
        return Robolectric.buildActivity(WarehouseHomeActivity.class).setup().get();
    }

    @Test
    public void manualCheckWithoutNewVersionSaysSoAndShowsNoDialog() throws Exception {
        // the settings screen's upgrade row, reached from the Mine tab
        CoreTestSupport.signIn();
        // The settings screen is reached from the launcher: the Mine tab, then its settings row.
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        tap(main, com.taldarex.wuye.R.id.btn_mine);
        waitFor(() -> main.findViewById(com.taldarex.wuye.R.id.set_layout) != null);
        tap(main, com.taldarex.wuye.R.id.set_layout);
        Activity settings = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        tap(settings, com.taldarex.wuye.R.id.upgrade_lp);
        shadowOf(Looper.getMainLooper()).idle();
        // With no newer version the check shows the upgrade_aaai toast and creates no alert
        // dialog.
        assertEquals(settings.getString(R.string.upgrade_aaai), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyANewerVersionOffersTheUpgrade() throws Exception {
        Activity activity = activity();
        // Offered version codes are built from the installed one: the same code gives no dialog,
        // and one higher gives a dialog.
        long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        UpgradeAppManager.INSTANCE.getAppVersionInfo(activity, version(String.valueOf(installed), "http://127.0.0.1:18080/files/app.apk"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        UpgradeAppManager.INSTANCE.getAppVersionInfo(activity, version(String.valueOf(installed + 1), "http://127.0.0.1:18080/files/app.apk"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("9.9.9", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void upgradeDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        signIn();
        // A 4096-byte payload is uploaded, and its URL is the one the version offers; the
        // downloaded file is compared with these bytes at the end.
        byte[] apk = new byte[4096];
        apk[0] = 'P';
        String url = upload("app.apk", apk);
        Activity activity = activity();
        // the device's service manager: binding creates the app's own download service
        System.setProperty("robolectric.bindRealServices", "true");
        // The progress dialog is turned on before the upgrade is offered.
        UpgradeAppManager.showProgressDialog(true);
        long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        UpgradeAppManager.INSTANCE.getAppVersionInfo(activity, version(String.valueOf(installed + 1), url));
        // Accepting the dialog enqueues the download; idling lets the service start and make the
        // request.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // the device's download provider: the enqueued request is fetched from the server, half then all of it
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        // Request ids are not returned to the test, so it scans upward from 0 to the first id that
        // has a request; the count of 1 checked above means one exists.
        long id = 0;
        while (downloads.getRequest(id) == null) id++;
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals(url, request.getUri().toString());
        // The test plays the download provider: it creates the destination's folders and copies
        // the URL's bytes there.
        File target = new File(request.getDestination().getPath());
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, target.toPath());
        }
        byte[] fetched = Files.readAllBytes(target.toPath());
        // Reporting 2048 of 4096 bytes while running should move the progress view to 50.
        request.setTotalSize(fetched.length);
        request.setBytesSoFar(fetched.length / 2);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        Dialog progress = ShadowDialog.getLatestDialog();
        DownloadProgressView view = (DownloadProgressView) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> view.getProgress() == 50f);

        request.setBytesSoFar(fetched.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast carries the request id, as DownloadManager sends it, and the
        // dialog must close on it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitFor(() -> !progress.isShowing());
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is opened with ACTION_VIEW and the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Builds the offered version with the given code and APK URL, version name 9.9.9, the note
     * Fixes and a web page URL.
     */
    private static AppVersionInfo version(String code, String apk) {
        AppVersionInfo info = new AppVersionInfo(code, "9.9.9", apk, "Fixes");
        info.setWebUrl("http://127.0.0.1:18080/app");
        return info;
    }
}
