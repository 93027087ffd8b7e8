package com.taldarex.wuye.V3.certificatephoto;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** app_0097: a certificate of the project is opened from its list and cancelled with a date and a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CertificatePhotoTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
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
}
