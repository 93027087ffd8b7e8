/*
 * Runs a renovation acceptance from scan to submission. The scan screen is built with a scan
 * result already set, and its result is handed back to the acceptance list, which opens the edit
 * screen for code ZX-0005. There the check is passed and a photo file is returned as the camera's
 * result. Back on the accepted tab, the bill is submitted. The test polls until the server holds
 * the passed check and lists the photo by its file name.
 */
package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** app_0087: a scanned acceptance is passed with a photo, then submitted from the accepted tab with the photo uploaded. */
@RunWith(RobolectricTestRunner.class)
public class RenovationAcceptanceCompleteTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // The camera permission is granted so the scan and photo screens can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void acceptancePassedWithAPhotoIsSubmitted() throws Exception {
        Activity acceptance = RenovationTestSupport.menu("Renovation acceptance");
        // The tab pages are read from the private fragments field. Index 0 is the incomplete tab
        // and index 1 the accepted tab.
        List<Fragment> tabs = (List<Fragment>) ReflectionHelpers.getField(acceptance, "fragments");
        View incomplete = tabs.get(0).requireView();
        tap(incomplete.findViewById(R.id.iv_scan_icon));
        Intent scan = shadowOf(acceptance).getNextStartedActivityForResult().intent;
        // The scan screen is given the code through CameraScan.STUB_SCAN_RESULT and finishes with
        // it as its result.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "ZX-0005")).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(acceptance).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // peek leaves the started intent in place, so next can still open the edit screen.
        waitFor(() -> {
            Intent next = shadowOf(acceptance).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RenovationAcceptanceEditActivity.class.getName());
        });

        Activity edit = RenovationTestSupport.next(acceptance);
        View screen = edit.getWindow().getDecorView();
        waitFor(() -> shows(screen, "B-1-105") && shows(screen, "Electrical circuits"));
        tap(edit.findViewById(R.id.radio_button_yes));
        // The add-photo button exists only once yes has been chosen.
        waitFor(() -> edit.findViewById(R.id.add_new_picture) != null);
        tap(edit.findViewById(R.id.add_new_picture));
        Intent camera = shadowOf(edit).getNextStartedActivity();
        // The camera intent names the file path in phone_filepath. The test writes a small file
        // there and returns the same path as the camera's result.
        String path = camera.getStringExtra("phone_filepath"), photoName = new File(path).getName();
        try (FileOutputStream photo = new FileOutputStream(path)) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries the path under both phone_filepath and url.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("phone_filepath", path).putExtra("url", path));
        tap(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);

        click(acceptance.getWindow().getDecorView(), acceptance.getString(R.string.app_aclf));  // the accepted tab
        View accepted = tabs.get(1).requireView();
        waitFor(() -> shows(accepted, "B-1-105"));
        tap(accepted.findViewById(R.id.btn_submit));
        waitFor(() -> {
            try {
                String held = server("decorate/decorate/bill/check/detailByCode", "code=ZX-0005").toString();
                // The check must read as passed with checkresult true, and the server's file list
                // must hold the photo under its file name.
                return held.contains("\"result\":\"通过\"") && held.contains("\"checkresult\":true")
                        && server("filedoc/file/doc/list", null).toString().contains("\"name\":\"" + photoName + "\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
