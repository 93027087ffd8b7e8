/*
 * Tests the project's certificate screens through V3TestSupport. menu opens the list, next builds
 * the activity the previous one started, pick chooses an entry in a tree activity, and list
 * queries the server. The tests add a certificate with a gallery photo or a camera photo, and
 * compare the state tabs' counts with the server's list. They also cancel a certificate through
 * its dialog, open one from a reminder push, and walk the add form's checks field by field. The
 * pickDate helper answers any date field, and refused asserts the toast of a rejected confirm.
 */
package com.taldarex.wuye.V3.certificatephoto;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.pick;
import static com.taldarex.wuye.V3.V3TestSupport.press;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.certificatephoto.activity.CertificatePhotoDetailActivity;
import com.taldarex.wuye.V3.certificatephoto.activity.CertificateTypeTreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** app_0097: a certificate is added with a photo to the project's list; one is opened from the list and cancelled with a date and a reason; a licence reminder push opens its certificate. */
@RunWith(RobolectricTestRunner.class)
public class CertificatePhotoTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void certificateIsAddedWithAPhoto() throws Exception {
        // Camera and storage permissions are granted on the application shadow up front, so the
        // photo flow runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());  // Pictures lies in external storage, as on a phone
        Activity certificates = menu("Certificates");
        // The project name appearing means the list has loaded before the add button is tapped.
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        tap(certificates.findViewById(R.id.btn_add));
        Activity add = next(certificates);
        ((EditText) add.findViewById(R.id.licenseName_tv)).setText("Lift operation permit 7731");
        ((EditText) add.findViewById(R.id.licenseCode_tv)).setText("DT-7731");
        ((EditText) add.findViewById(R.id.issuAuthority_tv)).setText("City Lift Office");
        pickDate(add.findViewById(R.id.issuDate_layout));
        tap(add.findViewById(R.id.isPermanent_yes));
        tap(add.findViewById(R.id.annualReview_no));
        tap(add.findViewById(R.id.licenseTypeName_layout));
        pick(add, CertificateTypeTreeActivity.class, "Fire safety certificate");
        tap(add.findViewById(R.id.btn_confirm));  // no photo yet: refused, nothing sent
        assertEquals(add.getString(R.string.app_aehc), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // the photo: the add slot opens the picker, which hands back a picture file
        File photo = File.createTempFile("permit", ".jpg");
        // Three bytes are enough: the file only has to exist with content for the screen to take
        // it as the picked picture.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        tap(add.findViewById(R.id.add_new_picture));
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        // The reply carries the file's Uri as data, the way a gallery pick answers the chooser.
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        tap(add.findViewById(R.id.btn_confirm));
        waitFor(add::isFinishing);
        String held = list("basicdata/license/info/list", "{\"page\":1,\"size\":100,\"projectIds\":[\"50001\"]}");
        // The match is on the raw response text: the new name, licenseTypeId 64003 for the type
        // chosen at 289, and a fileDocVOS key for the attached photo.
        assertTrue(held, held.contains("Lift operation permit 7731") && held.contains("\"licenseTypeId\":\"64003\"") && held.contains("fileDocVOS"));
        // Reopening the list checks that the certificate shows in the app, not only on the server.
        Activity again = menu("Certificates");
        waitFor(() -> row(again.getWindow().getDecorView(), "Lift operation permit 7731") != null);
    }

    /** The camera writes into the file the screen prepared and, as many do, answers with an empty Intent: that photo is shown. */
    @Test
    public void photoTakenWithTheCameraIsKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity certificates = menu("Certificates");
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        tap(certificates.findViewById(R.id.btn_add));
        Activity add = next(certificates);
        RecyclerView photos = add.findViewById(R.id.mRecyclerView);
        // The slot count is taken before the camera runs, so the assertion at 328 checks exactly
        // one more photo.
        int slots = photos.getAdapter().getItemCount();
        tap(add.findViewById(R.id.add_new_picture));
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        // The test takes the first of the chooser's initial intents as the camera Intent.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // Writing through the content resolver to the EXTRA_OUTPUT Uri stands in for what the
        // camera app writes.
        try (OutputStream out = add.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{1, 2, 3});
        }
        // The empty Intent has no data, so the screen has to fall back to the file it prepared.
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals(slots + 1, photos.getAdapter().getItemCount());
    }

    @Test
    public void stateTabsCountTheCertificates() throws Exception {
        Activity certificates = menu("Certificates");
        View screen = certificates.getWindow().getDecorView();
        waitFor(() -> row(screen, "Sunrise Garden business licence") != null);
        Map<String, Integer> byState = new HashMap<>();
        JsonObject held = JsonParser.parseString(list("basicdata/license/info/list", "{\"page\":1,\"size\":100,\"projectIds\":[\"50001\"]}")).getAsJsonObject();
        for (JsonElement c : held.getAsJsonObject("licenseInfoList").getAsJsonArray("datas"))
            byState.merge(c.getAsJsonObject().has("state") ? c.getAsJsonObject().get("state").getAsString() : "", 1, Integer::sum);
        int all = 0;
        for (String state : new String[]{"预警", "有效", "延期", "注销"}) {
            int n = byState.getOrDefault(state, 0);
            all += n;
            // Every tab is awaited, even with a count of zero; for example, one 有效 and one 注销
            // record must show 有效(1), 注销(1), 预警(0) and 延期(0).
            waitFor(() -> shows(screen, state + "(" + n + ")"));
        }
        assertTrue(all > 0);  // the seed's licence, valid or cancelled
        // 全部 must equal the sum of the four states only, e.g. 1 + 1 = 2 in the example above.
        assertTrue(shows(screen, "全部(" + all + ")"));
    }

    @Test
    public void certificateIsCancelled() throws Exception {
        Activity certificates = menu("Certificates");
        View screen = certificates.getWindow().getDecorView();
        waitFor(() -> row(screen, "Sunrise Garden business licence") != null);
        tap(row(screen, "Sunrise Garden business licence"));
        Activity detail = next(certificates);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "91310000MA1234567X"));
        tap(detail.findViewById(R.id.btn_cancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The date button sits inside the cancel dialog, the case pickDate handles by searching
        // the field's own root.
        pickDate(cancel.findViewById(R.id.btn_select_time));
        ((EditText) cancel.findViewById(R.id.explain_tv)).setText("Company moved");
        tap(cancel.findViewById(R.id.btn_confirm));
        // The detail closing marks the cancellation as sent; the server must then hold state 注销
        // and the reason.
        waitFor(detail::isFinishing);
        String held = list("basicdata/license/info/detail", "id=64101");
        assertTrue(held, held.contains("\"state\":\"注销\"") && held.contains("Company moved"));
    }

    @Test
    public void licenceReminderOpensTheCertificate() throws Exception {
        Activity detail = V3TestSupport.pushed("license_expire_remind", "64101");
        assertEquals(CertificatePhotoDetailActivity.class, detail.getClass());
        waitFor(() -> shows(detail.getWindow().getDecorView(), "91310000MA1234567X"));
    }

    @Test
    public void addFormSaysWhichFieldIsMissing() throws Exception {
        Activity certificates = menu("Certificates");
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        tap(certificates.findViewById(R.id.btn_add));
        Activity add = next(certificates);
        // A non-permanent certificate with annual review makes the validity and annual review
        // dates required, so each confirm below names the next missing field in turn.
        tap(add.findViewById(R.id.isPermanent_no));
        tap(add.findViewById(R.id.annualReview_yes));
        // Nothing is filled yet, so the first check is on the name; each later step fills one
        // field and expects the following message, ending at app_aehc for the photo.
        refused(add, R.string.app_aegv);
        ((EditText) add.findViewById(R.id.licenseName_tv)).setText("Boiler permit 5120");
        refused(add, R.string.app_aegw);
        tap(add.findViewById(R.id.licenseTypeName_layout));
        pick(add, CertificateTypeTreeActivity.class, "Fire safety certificate");
        refused(add, R.string.app_aegx);
        ((EditText) add.findViewById(R.id.licenseCode_tv)).setText("GL-5120");
        refused(add, R.string.app_aegy);
        ((EditText) add.findViewById(R.id.issuAuthority_tv)).setText("City Boiler Office");
        refused(add, R.string.app_aegz);
        pickDate(add.findViewById(R.id.issuDate_layout));
        refused(add, R.string.app_aeha);
        pickDate(add.findViewById(R.id.validityPeriod_layout));
        refused(add, R.string.app_aehb);
        pickDate(add.findViewById(R.id.annualReviewDate_layout));
        refused(add, R.string.app_aehc);
        assertFalse(add.isFinishing());
    }

    /** Taps a date field and takes the date its picker opens on (today). */
    private static void pickDate(View field) throws InterruptedException {
        // The OK label is read from the platform resources so it matches the current locale.
        tap(field);
        String ok = field.getContext().getString(android.R.string.ok);
        // A one-element array lets the polled lambda hand back which view it found.
        View[] picker = new View[1];
        waitFor(() -> {  // the picker shows over the screen, or as a dialog of its own
            Dialog latest = ShadowDialog.getLatestDialog();
            // If the field is itself in a dialog, like the cancel dialog, the latest dialog's
            // decor is the field's root, and the picker is searched there.
            boolean own = latest != null && latest.isShowing() && latest.getWindow().getDecorView() != field.getRootView();
            picker[0] = own ? latest.getWindow().getDecorView() : field.getRootView();
            return shows(V3TestSupport.laidOut(picker[0]), ok);
        });
        press(picker[0], ok);
    }

    private static void refused(Activity add, int message) {
        // Only the toast is checked; the caller asserts at the end that the form stayed open.
        tap(add.findViewById(R.id.btn_confirm));
        assertEquals(add.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
