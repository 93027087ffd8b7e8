/*
 * Runs app_0019's equipment maintenance under Robolectric, finding the home screen's tabs and rows
 * by their visible text. The scanner is WeChatQRCodeActivity, started with a scan result supplied
 * through CameraScan.STUB_SCAN_RESULT. Its result is delivered to the screen that asked, which
 * then starts EquipmentPointActivity. The first test starts, scans, photographs, finishes and
 * submits a pump, then reads the bill back from the server. The second scans again from an open
 * point's menu. The third tries to start with nothing checked.
 */
package com.taldarex.wuye.MaintainWork;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity;
import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity;
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.renovation.RenovationTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** app_0019: a task's equipment is started, scanned, checked with a photo and submitted; starting needs checked equipment. */
@RunWith(RobolectricTestRunner.class)
public class MaintainPointTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // the user has signed in for the day (the attendance sign-in), which starting work asks for
        UserInfoUtil.getInstance().getLoginInfoBean().setSignInStatus(true);
        // The permissions are granted before any screen opens, so the scan and photo steps find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startedEquipmentIsScannedCheckedWithAPhotoAndSubmitted() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View screen = home.getWindow().getDecorView();
        // The tab title is formatted with an empty argument and any " ()" left over is removed.
        // The text matched therefore carries no count and finds the tab whatever number it shows.
        waitFor(() -> shows(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", "")));
        click(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", ""));
        waitFor(() -> RenovationTestSupport.scrollTo(screen, "Quarterly pump service"));
        click(screen, "Quarterly pump service");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(EquipmentListActivity.class.getName()));
        Activity task = RenovationTestSupport.next(home);
        waitFor(() -> shows(task.getWindow().getDecorView(), "Water Pump 1"));
        // This checks the pump's row. Starting needs at least one checked row, as the last test
        // shows.
        tap(task.findViewById(R.id.fl_checkbox_layout));
        tap(RenovationTestSupport.button(task.getWindow().getDecorView(), R.id.to_start_btn));
        waitFor(() -> home.getString(R.string.app_acje).equals(ShadowToast.getTextOfLatestToast()));

        // on the tab of work under way the user scans the pump's code
        click(screen, home.getString(R.string.inspection_fragment_2_title, "").replace(" ()", ""));
        tap(RenovationTestSupport.button(screen, R.id.maintenance_scan_btn));
        Intent scan = shadowOf(home).peekNextStartedActivityForResult().intent;
        // A copy of the scan intent carries the scan result, so the queued intent stays as it was
        // started.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "03:EQ-0001")).setup().get();
        waitFor(scanner::isFinishing);
        // A start for result is also queued among plain starts. Taking the scanner off that queue
        // lets the next peek see EquipmentPointActivity.
        shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(EquipmentPointActivity.class.getName()));
        Activity point = RenovationTestSupport.next(home);
        View pointScreen = point.getWindow().getDecorView();
        // The point screen shows the scanned code joined to the equipment name, and the item to
        // check.
        waitFor(() -> shows(pointScreen, "EQ-0001/Water Pump 1") && shows(pointScreen, "Pump runs without noise"));

        // a photo is taken, then the point is finished
        waitFor(() -> point.findViewById(R.id.add_new_picture) != null);
        tap(point.findViewById(R.id.add_new_picture));
        Intent camera = shadowOf(point).peekNextStartedActivityForResult().intent;
        // The file is written at the path the activity holds in its private mImageFilePath. Its
        // parent directory is created first because it may not exist yet.
        File photo = new File((String) ReflectionHelpers.getField(point, "mImageFilePath"));
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The camera's result intent carries no data, so the file written above is the only photo
        // the point screen can use.
        shadowOf(point).receiveResult(camera, Activity.RESULT_OK, new Intent());
        tap(point.findViewById(R.id.tv_point_commit));
        waitFor(point::isFinishing);

        // the finished work is submitted from its tab
        click(screen, "To submit (");
        waitFor(() -> RenovationTestSupport.button(screen, R.id.tv_equipment_all_commit) != null);
        tap(RenovationTestSupport.button(screen, R.id.tv_equipment_all_commit));
        // server throws checked exceptions, which a lambda for waitFor cannot, so they are wrapped
        // in AssertionError. The poll ends when the task's list shows the expected billState and a
        // photoIds field.
        waitFor(() -> {
            try {
                String held = server("inspection/maintain/task/bill/equiList", "source=1&taskBillId=98003").toString();
                return held.contains("\"billState\":\"已完成\"") && held.contains("\"photoIds\":\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void equipmentUnderWayIsScannedFromItsPointScreen() throws Exception {
        Activity home = RenovationTestSupport.menu("Equipment maintenance");
        View screen = home.getWindow().getDecorView();
        tap(home.findViewById(R.id.taldarex_right_icon2));  // synchronised: the work under way is on the phone
        click(screen, home.getString(R.string.inspection_fragment_2_title, "").replace(" ()", ""));
        // The list is pressed with the app_aamt label before the chiller's row is looked for.
        V3TestSupport.press(screen, home.getString(R.string.app_aamt));
        waitFor(() -> RenovationTestSupport.scrollTo(screen, "Chiller 1"));
        click(screen, "Chiller 1");
        Activity point = RenovationTestSupport.next(home);
        waitFor(() -> shows(point.getWindow().getDecorView(), "EQ-CHIL-01/Chiller 1"));

        // the user scans the chiller's code from the point's menu
        tap(point.findViewById(R.id.taldarex_right_title));
        tap(V3TestSupport.popupRow("扫码"));
        Intent scan = shadowOf(point).peekNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "03:EQ-CHIL-01")).setup().get();
        waitFor(scanner::isFinishing);
        // As in the first test, the scanner's plain start is taken off the queue, so the peek
        // after it finds the point screen.
        shadowOf(point).getNextStartedActivity();
        shadowOf(point).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> shadowOf(point).peekNextStartedActivity() != null
                && shadowOf(point).peekNextStartedActivity().getComponent().getClassName().equals(EquipmentPointActivity.class.getName()));
        // The new point screen gets the equipment as the "tasks" extra, and that extra is read for
        // its billState.
        assertEquals("扫码", ((EquipmentListBean) shadowOf(point).getNextStartedActivity().getSerializableExtra("tasks")).getBillState());
    }

    @Test
    public void startingWithNoEquipmentCheckedAsksForSome() throws Exception {
        // notStartedBoilerTask gives a task screen where no equipment is checked.
        Activity task = RenovationTestSupport.notStartedBoilerTask();
        tap(RenovationTestSupport.button(task.getWindow().getDecorView(), R.id.to_start_btn));
        waitFor(() -> task.getString(R.string.app_acjc).equals(ShadowToast.getTextOfLatestToast()));
    }
}
