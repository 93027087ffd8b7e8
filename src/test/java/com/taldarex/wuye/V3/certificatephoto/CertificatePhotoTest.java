package com.taldarex.wuye.V3.certificatephoto;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.pick;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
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
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** app_0097: a certificate is added with a photo to the project's list; one is opened from the list and cancelled with a date and a reason; a licence reminder push opens its certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CertificatePhotoTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void certificateIsAddedWithAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());  // Pictures lies in external storage, as on a phone
        Activity certificates = menu("app_0097");
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        certificates.findViewById(R.id.btn_add).performClick();
        Activity add = next(certificates);
        ((EditText) add.findViewById(R.id.licenseName_tv)).setText("Lift operation permit 7731");
        ((EditText) add.findViewById(R.id.licenseCode_tv)).setText("DT-7731");
        ((EditText) add.findViewById(R.id.issuAuthority_tv)).setText("City Lift Office");
        ((TextView) add.findViewById(R.id.issuDate_tv)).setText("2024-03-05");
        ((RadioGroup) add.findViewById(R.id.isPermanent_layout)).check(R.id.isPermanent_yes);
        ((RadioGroup) add.findViewById(R.id.annualReview_layout)).check(R.id.annualReview_no);
        add.findViewById(R.id.licenseTypeName_layout).performClick();
        pick(add, CertificateTypeTreeActivity.class, "Fire safety certificate");
        add.findViewById(R.id.btn_confirm).performClick();  // no photo yet: refused, nothing sent
        assertEquals(add.getString(R.string.app_aehc), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // the photo: the add slot opens the picker, which hands back a picture file
        File photo = File.createTempFile("permit", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        add.findViewById(R.id.add_new_picture).performClick();
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        add.findViewById(R.id.btn_confirm).performClick();
        waitFor(add::isFinishing);
        String held = list("basicdata/license/info/list", "{\"page\":1,\"size\":100,\"projectIds\":[\"50001\"]}");
        assertTrue(held, held.contains("Lift operation permit 7731") && held.contains("\"licenseTypeId\":\"64003\"") && held.contains("fileDocVOS"));
        Activity again = menu("app_0097");
        waitFor(() -> shows(again.getWindow().getDecorView(), "Lift operation permit 7731"));
    }

    @Test
    public void stateTabsCountTheCertificates() throws Exception {
        Activity certificates = menu("app_0097");
        View screen = certificates.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Sunrise Garden business licence"));
        Map<String, Integer> byState = new HashMap<>();
        JsonObject held = JsonParser.parseString(list("basicdata/license/info/list", "{\"page\":1,\"size\":100,\"projectIds\":[\"50001\"]}")).getAsJsonObject();
        for (JsonElement c : held.getAsJsonObject("licenseInfoList").getAsJsonArray("datas"))
            byState.merge(c.getAsJsonObject().has("state") ? c.getAsJsonObject().get("state").getAsString() : "", 1, Integer::sum);
        int all = 0;
        for (String state : new String[]{"预警", "有效", "延期", "注销"}) {
            int n = byState.getOrDefault(state, 0);
            all += n;
            waitFor(() -> shows(screen, state + "(" + n + ")"));
        }
        assertTrue(all > 0);  // the seed's licence, valid or cancelled
        assertTrue(shows(screen, "全部(" + all + ")"));
    }

    @Test
    public void certificateIsCancelled() throws Exception {
        Activity certificates = menu("app_0097");
        View screen = certificates.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Sunrise Garden business licence"));
        row(screen, "Sunrise Garden business licence").performClick();
        Activity detail = next(certificates);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "91310000MA1234567X"));
        detail.findViewById(R.id.btn_cancel).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((TextView) cancel.findViewById(R.id.time_tv)).setText("2024-07-01");
        ((EditText) cancel.findViewById(R.id.explain_tv)).setText("Company moved");
        cancel.findViewById(R.id.btn_confirm).performClick();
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
        Activity certificates = menu("app_0097");
        waitFor(() -> shows(certificates.getWindow().getDecorView(), "Sunrise Garden"));
        certificates.findViewById(R.id.btn_add).performClick();
        Activity add = next(certificates);
        ((RadioGroup) add.findViewById(R.id.isPermanent_layout)).check(R.id.isPermanent_no);
        ((RadioGroup) add.findViewById(R.id.annualReview_layout)).check(R.id.annualReview_yes);
        refused(add, R.string.app_aegv);
        ((EditText) add.findViewById(R.id.licenseName_tv)).setText("Boiler permit 5120");
        refused(add, R.string.app_aegw);
        add.findViewById(R.id.licenseTypeName_layout).performClick();
        pick(add, CertificateTypeTreeActivity.class, "Fire safety certificate");
        refused(add, R.string.app_aegx);
        ((EditText) add.findViewById(R.id.licenseCode_tv)).setText("GL-5120");
        refused(add, R.string.app_aegy);
        ((EditText) add.findViewById(R.id.issuAuthority_tv)).setText("City Boiler Office");
        refused(add, R.string.app_aegz);
        ((TextView) add.findViewById(R.id.issuDate_tv)).setText("2024-03-05");
        refused(add, R.string.app_aeha);
        ((TextView) add.findViewById(R.id.validityPeriod_tv)).setText("2027-03-05");
        refused(add, R.string.app_aehb);
        ((TextView) add.findViewById(R.id.annualReviewDate_tv)).setText("2025-03-05");
        refused(add, R.string.app_aehc);
        assertFalse(add.isFinishing());
    }

    private static void refused(Activity add, int message) {
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals(add.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
