/*
 * Binds an NFC tag to an inspection point from start to finish. NFC hardware and the NFC system
 * feature are switched on, the NFC point list is opened from the workbench binding entries, a
 * point is tapped, and its binding screen is handed a tag-discovered intent. The code the screen
 * shows for the tag must be the same code uploaded as that point's nfcCode.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingNFCListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingNFCStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Point NFC binding (the workbench's Point binding, app_0013 → NFC → points): a tag read is bound to the chosen point. */
@RunWith(RobolectricTestRunner.class)
public class PointBindingNFCTest {
    @Test
    public void tagReadOnTheBindingScreenIsBoundToThePoint() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        // The adapter's hardware flag and the package manager's NFC feature are both switched on
        // before any NFC screen is opened.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // The two string resources name the entries tapped in turn to reach the NFC point list.
        PointBindingNFCListActivity points = (PointBindingNFCListActivity) InspectionTestSupport.binding(R.string.app_aazz, R.string.app_aatb);
        waitFor(() -> row(points, "Roof gate") != null);

        InspectionTestSupport.tap(row(points, "Roof gate"));
        Intent bind = shadowOf(points).getNextStartedActivity();
        assertEquals(PointBindingNFCStartActivity.class.getName(), bind.getComponent().getClassName());
        ActivityController<PointBindingNFCStartActivity> controller = Robolectric.buildActivity(PointBindingNFCStartActivity.class, bind).setup();
        // The tag arrives through newIntent on the running screen, not through its starting
        // intent.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(new byte[]{0x04, (byte) 0xA2, 0x3C, 0x19})));
        String code = ((TextView) controller.get().findViewById(R.id.code_tv)).getText().toString();
        // The shown code must equal this exact text for these id bytes, and it is kept to compare
        // with the upload.
        assertEquals("04A23C19", code);

        InspectionTestSupport.tap(controller.get().findViewById(R.id.btn_binding));
        waitFor(controller.get()::isFinishing);
        // The first entry in datas for point 76002 must carry the same code as nfcCode.
        JsonElement point = held("inspection/inspection/point/list", "id=76002").getAsJsonObject().getAsJsonArray("datas").get(0);
        assertEquals(code, point.getAsJsonObject().get("nfcCode").getAsString());
    }

    /** A tag as the reader hands it over (the framework's own mock-tag factory). */
    private static Tag tag(byte[] id) {
        // Tag's static createMockTag is reached by reflection with the id, an empty technology
        // list, no extras and 0 for its long argument.
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
    }
}
