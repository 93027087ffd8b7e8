/*
 * Drives equipment NFC binding end to end under Robolectric. The equipment list is reached through
 * the workbench's binding chooser, a row starts the binding screen for a result, a mock tag is
 * delivered as a new TAG_DISCOVERED intent, and the bind button sends it to the server. Success is
 * checked by asking the server which equipment now holds the tag. The second test binds the tag to
 * other equipment first and expects a confirmation dialog naming that equipment before the binding
 * moves.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.EquipmentBindingNFCListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingNFCStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Equipment NFC binding (the workbench's Point binding, app_0013 → NFC → equipment): a tag read is bound to the chosen equipment. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentBindingNFCTest {
    @Before
    public void signInWithNfc() throws Exception {
        InspectionTestSupport.signIn();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @Test
    public void tagReadOnTheBindingScreenIsBoundToTheEquipment() throws Exception {
        EquipmentBindingNFCListActivity equipment = equipmentList();
        // The list loads from the server, so the row is awaited; row may scroll the list to bring
        // an unlaid-out item into view.
        waitFor(() -> row(equipment, "Water Pump 1") != null);
        assertEquals("Sunrise Garden", ((TextView) equipment.findViewById(R.id.taldarex_title)).getText().toString());

        tap(row(equipment, "Water Pump 1"));
        // The binding screen is started for a result, so its intent comes from the for-result
        // record rather than getNextStartedActivity.
        Intent bind = shadowOf(equipment).getNextStartedActivityForResult().intent;
        assertEquals(PointBindingNFCStartActivity.class.getName(), bind.getComponent().getClassName());
        // This path must start the binding screen with isEquipment set to true.
        assertTrue(bind.getBooleanExtra("isEquipment", false));
        // Robolectric does not launch the recorded intent, so the binding screen is built from it
        // and taken through setup.
        ActivityController<PointBindingNFCStartActivity> controller = Robolectric.buildActivity(PointBindingNFCStartActivity.class, bind).setup();
        // newIntent hands the tag to the running screen as a reader dispatch would; the mock tag
        // carries only an id.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(new byte[]{0x04, 0x5B, 0x11, 0x7E})));
        // The assertion expects the id bytes as upper-case hex with no separators.
        assertEquals("045B117E", ((TextView) controller.get().findViewById(R.id.code_tv)).getText().toString());

        tap(controller.get().findViewById(R.id.btn_binding));
        // Binding is answered asynchronously; the screen finishing marks the server's acceptance.
        waitFor(controller.get()::isFinishing);
        // the server's own check now finds the equipment by the tag
        assertEquals("Water Pump 1", held("inspection/equi/existsEquiNFC", "equiId=70001&nfcCode=045B117E").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void tagBoundToOtherEquipmentIsMovedOnlyOnceTheUserAgrees() throws Exception {
        // Binds the tag to other equipment straight through the server, so the app's bind finds it
        // already taken.
        held("inspection/equi/equiBindNFC", "equiId=70002&nfcCode=04C0FFEE");
        EquipmentBindingNFCListActivity equipment = equipmentList();
        waitFor(() -> row(equipment, "Water Pump 1") != null);
        tap(row(equipment, "Water Pump 1"));
        Intent bind = shadowOf(equipment).getNextStartedActivityForResult().intent;
        ActivityController<PointBindingNFCStartActivity> controller = Robolectric.buildActivity(PointBindingNFCStartActivity.class, bind).setup();
        // Values above 0x7F need the (byte) cast to fit a byte array literal.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(new byte[]{0x04, (byte) 0xC0, (byte) 0xFF, (byte) 0xEE})));
        tap(controller.get().findViewById(R.id.btn_binding));

        // the server's check names the equipment holding the tag, and the user is asked before it moves
        waitFor(() -> question("Passenger Lift A") != null);
        Dialog ask = question("Passenger Lift A");
        // While the question is unanswered the screen must stay open.
        assertFalse(controller.get().isFinishing());
        // Confirming the question sends the move, after which the screen finishes.
        tap(ask.findViewById(R.id.cancel_id_ok));
        waitFor(controller.get()::isFinishing);
        String pump = held("inspection/equi/existsEquiNFC", "nfcCode=04C0FFEE&name=Water Pump 1").toString();
        // The whole answer serves as the failure message, so a mismatch shows what the server
        // returned.
        assertTrue(pump, pump.contains("\"name\":\"Water Pump 1\""));
    }

    /** The workbench's Point binding → NFC binding → equipment. */
    private static EquipmentBindingNFCListActivity equipmentList() throws Exception {
        return (EquipmentBindingNFCListActivity) InspectionTestSupport.binding(R.string.app_aazz, R.string.app_abdh);
    }

    /** The shown two-button question whose message holds text, or null. */
    private static Dialog question(String text) {
        // Searches every dialog shown so far, since the question may not be the latest; only a
        // still-showing one whose message text contains the name counts.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(R.id.cancel_follow);
            if (shown.isShowing() && message != null && message.getText().toString().contains(text)) return shown;
        }
        return null;
    }

    /** A tag as the reader hands it over (the framework's own mock-tag factory). */
    private static Tag tag(byte[] id) {
        // createMockTag is not public API, so it is called by reflection with the id, empty
        // technology and extras arrays, and 0 for the last long argument.
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
    }
}
