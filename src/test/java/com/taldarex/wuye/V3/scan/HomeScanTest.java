/*
 * Checks where the home screen's scan sends each scanned code. Every test scans through
 * V3TestSupport.scanFromHome, which hands the scanner's result back to the main screen and returns
 * it. The test then reads the screen the main screen started and follows it to the screen the
 * code's kind leads to. In these tests the part before the colon picks the kind: fixed asset,
 * house, equipment, inspection point, meter, renovation point, a web login, and a prefix that
 * opens nothing. Meter and renovation codes are looked up among records already on the phone, so
 * those tests open the module and fetch its records before scanning.
 */
package com.taldarex.wuye.V3.scan;

import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldarex.node.equipment.activity.EquipmentDetailActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ScanHouseRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterDetailActivity;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsLedgerDetailActivity;
import com.taldarex.wuye.V3.qrcodeLogin.activity.QRCodeLoginConfirmActivity;
import com.taldarex.wuye.V3.scan.activity.ScanEquiListActivity;
import com.taldarex.wuye.V3.scan.activity.ScanFixedAssetsActivity;
import com.taldarex.wuye.V3.scan.activity.ScanHouseListActivity;
import com.taldarex.wuye.V3.scan.activity.ScanNodeListActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionPointActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's scan button: the scanned code opens the screen its kind maps to. */
@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {
    @Before
    public void signIn() throws Exception {
        // Sign in first, then reset the shared toast, dialog and file provider cache, so nothing
        // left by an earlier test hides this test's toast or dialog.
        CoreTestSupport.signIn();
        V3TestSupport.freshProcess();
    }

    @Test
    public void fixedAssetCodeOpensTheAsset() throws Exception {
        // An 04 code goes to ScanFixedAssetsActivity, which looks the asset up and then hands over
        // to the ledger detail.
        NewMainActivity main = V3TestSupport.scanFromHome("04:ZC20240001");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanFixedAssetsActivity.class.getName(), intent.getComponent().getClassName());
        Activity found = Robolectric.buildActivity(ScanFixedAssetsActivity.class, intent).setup().get();
        // The lookup screen finishes once it has started the detail, so finishing shows that its
        // started intent is ready to read.
        waitFor(found::isFinishing);
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(FixedAssetsLedgerDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity asset = CoreTestSupport.open(detail);
        // The detail loads after an answer arrives; the name is waited for, then the code is
        // checked on the same loaded screen.
        waitFor(() -> shows(asset.getWindow().getDecorView(), "Office laptop"));
        assertTrue(shows(asset.getWindow().getDecorView(), "ZC20240001"));
    }

    @Test
    public void houseCodeOffersItsModulesAndRecordsAnOrderForTheHouse() throws Exception {
        // An 01 house code opens a list of modules for that house.
        NewMainActivity main = V3TestSupport.scanFromHome("01:FW-0101");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanNodeListActivity.class.getName(), intent.getComponent().getClassName());
        Activity modules = CoreTestSupport.open(intent);
        View screen = modules.getWindow().getDecorView();
        assertTrue(shows(screen, "Inspection") && shows(screen, "Valet order"));
        // row scrolls the module list until one of its children shows the label, so the tap works
        // even when the row starts off screen.
        tap(row(screen, "Record an order"));
        Intent houses = shadowOf(modules).getNextStartedActivity();
        assertEquals(ScanHouseListActivity.class.getName(), houses.getComponent().getClassName());
        Activity found = CoreTestSupport.open(houses);
        waitFor(found::isFinishing);
        Intent order = shadowOf(found).getNextStartedActivity();
        assertEquals(ScanHouseRecordOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets its house in a serialized RecordOrderInfo extra; the id and
        // building name are those of the scanned house.
        RecordOrderInfo info = (RecordOrderInfo) order.getSerializableExtra("RecordOrderInfo");
        assertEquals("65001", info.getHouseId());
        assertEquals("Block 1", info.getBuildName());
    }

    @Test
    public void equipmentCodeOffersItsModulesAndOpensTheEquipment() throws Exception {
        // An 03 equipment code opens the same module list, and the ledger path ends at the detail
        // screen with the equipment id passed as a string extra.
        NewMainActivity main = V3TestSupport.scanFromHome("03:EQ-0002");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanNodeListActivity.class.getName(), intent.getComponent().getClassName());
        Activity modules = CoreTestSupport.open(intent);
        View screen = modules.getWindow().getDecorView();
        assertTrue(shows(screen, "Inspection") && shows(screen, "Record an order"));
        tap(row(screen, "Equipment ledger"));
        Intent equipment = shadowOf(modules).getNextStartedActivity();
        assertEquals(ScanEquiListActivity.class.getName(), equipment.getComponent().getClassName());
        Activity found = CoreTestSupport.open(equipment);
        waitFor(found::isFinishing);
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(EquipmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("70002", detail.getStringExtra("id"));
    }

    @Test
    public void pointCodeOffersInspectionAndMaintenanceAndOpensThePointsInspection() throws Exception {
        NewMainActivity main = V3TestSupport.scanFromHome("02:PT-001");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanNodeListActivity.class.getName(), intent.getComponent().getClassName());
        Activity modules = CoreTestSupport.open(intent);
        View screen = modules.getWindow().getDecorView();
        assertTrue(shows(screen, "Inspection") && shows(screen, "Maintenance"));
        tap(row(screen, "Inspection"));
        // The point screen starts only after an answer arrives, so the test peeks until the next
        // started screen is the point screen and only then takes it.
        waitFor(() -> shadowOf(modules).peekNextStartedActivity() != null
                && NormalInspectionPointActivity.class.getName().equals(shadowOf(modules).peekNextStartedActivity().getComponent().getClassName()));
        Activity point = CoreTestSupport.open(shadowOf(modules).getNextStartedActivity());
        waitFor(() -> shows(point.getWindow().getDecorView(), "Pump room"));
    }

    @Test
    public void meterCodeOpensTheMeterSynchronisedToThePhone() throws Exception {
        // Meter codes are found only among meters stored on the phone, so the module is opened and
        // right_title with the dialog's cancel_id_ok fetches them first.
        Activity meters = V3TestSupport.menu("Meter reading");
        waitFor(() -> shows(meters.getWindow().getDecorView(), "Sunrise Garden"));
        tap(meters.findViewById(R.id.right_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        TextView total = meters.findViewById(R.id.total_num_tv);
        // A total that is neither empty nor 0 shows that meters have been stored.
        waitFor(() -> total.getText().length() > 0 && !"0".contentEquals(total.getText()));

        NewMainActivity main = V3TestSupport.scanFromHome("06:DB-0002");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && EnergyMeterDetailActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        Activity meter = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(meter.getWindow().getDecorView(), "Garage power meter"));
        // The previous reading 1200 shown here comes from the stored meter that the scan found.
        assertEquals("1200", ((TextView) meter.findViewById(R.id.pre_read_num_tv)).getText().toString());
    }

    /** The meters synchronised for one user of the phone are not found for the next (here the account's other company). */
    @Test
    public void meterCodeIsLookedUpForTheUserNowSignedIn() throws Exception {
        Activity meters = V3TestSupport.menu("Meter reading");
        waitFor(() -> shows(meters.getWindow().getDecorView(), "Sunrise Garden"));
        tap(meters.findViewById(R.id.right_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        TextView total = meters.findViewById(R.id.total_num_tv);
        waitFor(() -> total.getText().length() > 0 && !"0".contentEquals(total.getText()));
        NewMainActivity main = V3TestSupport.scanFromHome("06:DB-0002");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The first scan is waited for and its started screen taken, which shows the meter was
        // found for the first company before the switch.
        shadowOf(main).getNextStartedActivity();

        tap(main.findViewById(R.id.btn_mine));
        waitFor(() -> main.findViewById(R.id.btn_select_tenant) != null);
        // Switching company from the Mine tab: the tenant popup's row is tapped, and the switch is
        // waited for until the new company name shows.
        tap(main.findViewById(R.id.btn_select_tenant));
        tap(V3TestSupport.popupRow("Harbour Property Co."));
        waitFor(() -> "Harbour Property Co.".contentEquals(((TextView) main.findViewById(R.id.tenant_name_tv)).getText()));
        // The same code scanned after the switch raises the app_aemx toast and starts nothing, so
        // the stored meters are looked up for the user now signed in.
        NewMainActivity again = V3TestSupport.scanFromHome("06:DB-0002");
        waitFor(() -> again.getString(R.string.app_aemx).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void meterCodeNotOnThePhoneAsksForSynchronising() throws Exception {
        // A meter code that was never fetched gives the same app_aemx toast and no screen.
        NewMainActivity main = V3TestSupport.scanFromHome("06:DB-9999");
        waitFor(() -> main.getString(R.string.app_aemx).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void renovationPointCodeOpensThePointSynchronisedToThePhone() throws Exception {
        Activity renovation = V3TestSupport.menu("Renovation inspection");
        tap(renovation.findViewById(com.taldarex.base.R.id.btn_right));
        // The right button opens a popup; its app_aakz row is tapped, and waiting for Ceiling
        // check B-5-501 makes sure the points are listed before the scan.
        tap(V3TestSupport.popupRow(renovation.getString(R.string.app_aakz)));
        waitFor(() -> shows(renovation.getWindow().getDecorView(), "Ceiling check B-5-501"));

        NewMainActivity main = V3TestSupport.scanFromHome("05:ZX-0501");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && RenovationInspectionPointActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        Activity point = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> shows(point.getWindow().getDecorView(), "B-5-501"));
    }

    @Test
    public void loginCodeOpensTheLoginConfirmation() throws Exception {
        NewMainActivity main = V3TestSupport.scanFromHome("LOGIN_QR:web-session-2");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeLoginConfirmActivity.class.getName(), intent.getComponent().getClassName());
        // A login code opens the confirmation screen directly, and the whole scanned text, prefix
        // included, is passed as loginId.
        assertEquals("LOGIN_QR:web-session-2", intent.getStringExtra("loginId"));
    }

    @Test
    public void codeOfNoKnownKindOpensNothing() throws Exception {
        NewMainActivity main = V3TestSupport.scanFromHome("09:XYZ-1");
        // Idling the main looper lets any start the scan posted run before the check that none was
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
