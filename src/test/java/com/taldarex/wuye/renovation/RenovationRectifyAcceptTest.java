/*
 * Tests the renovation rectification list, reached through RenovationTestSupport. A rectification
 * is found by scanning its bill code with WeChatQRCodeActivity fed a stub result, and its detail
 * opens. A check is added there in AddCheckSituationActivity, and results are forwarded by hand
 * between activities. The first test then submits the handled rectification from the second tab
 * and polls the server. The second test corrects a check right after adding it and scans again to
 * see the stored version. The scanned helper repeats the scan steps for that test.
 */
package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.AddCheckSituationActivity;
import com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** app_0004: a rectification found by scanning its renovation bill is checked and passed, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class RenovationRectifyAcceptTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // The camera permission is granted before each test so tapping the scan icon goes on to
        // the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rectificationCheckedAndPassedIsSubmitted() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation rectification");
        // The tabs' fragments are read by reflection: index 0 is the waiting tab and index 1 the
        // handled tab.
        List<Fragment> tabs = (List<Fragment>) ReflectionHelpers.getField(list, "fragmentList");
        View waiting = tabs.get(0).requireView();
        waitFor(() -> shows(waiting, "ZX-ZG-0002"));

        // the renovation bill's code is scanned
        tap(waiting.findViewById(R.id.iv_scan_icon));
        // The start is only peeked, so the same Intent can be handed back as the request with the
        // scanner's result.
        Intent scan = shadowOf(list).peekNextStartedActivityForResult().intent;
        // STUB_SCAN_RESULT gives the scanner the code ZX-0006 to return, and it finishes by
        // itself.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "ZX-0006")).setup().get();
        waitFor(scanner::isFinishing);
        // Starting for result is also recorded as a plain start; popping it here keeps the wait at
        // 479 from seeing the scanner again.
        shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The list looks the scanned bill up and then starts the detail; the wait ends only when
        // that start is RenovationRectifyDetailActivity.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null
                && shadowOf(list).peekNextStartedActivity().getComponent().getClassName().equals(RenovationRectifyDetailActivity.class.getName()));
        Activity detail = RenovationTestSupport.next(list);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Balcony railing removed"));

        // a check is added and passed
        tap(detail.findViewById(R.id.add_btn));
        Intent add = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity check = Robolectric.buildActivity(AddCheckSituationActivity.class, add).setup().get();
        ((EditText) check.findViewById(R.id.check_condition_tv)).setText("Railing refitted");
        tap(check.findViewById(R.id.pass_btn));
        waitFor(check::isFinishing);
        // The check's result is forwarded by hand; without it the detail never shows the new
        // check.
        shadowOf(detail).receiveResult(add, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        waitFor(() -> RenovationTestSupport.scrollTo(detail.getWindow().getDecorView(), "Railing refitted"));  // below the rectification's details
        // Finishing the detail returns to the list for the submit step.
        detail.finish();

        // the handled rectification waits on its tab for submitting
        click(list.getWindow().getDecorView(), list.getString(R.string.app_acnn));  // the handled tab
        View handled = tabs.get(1).requireView();
        waitFor(() -> shows(handled, "ZX-ZG-0002") && handled.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        tap(handled.findViewById(R.id.btn_submit));
        // The server call throws checked exceptions, which the polled lambda rethrows as
        // AssertionError so a failed call ends the wait with its cause.
        waitFor(() -> {
            try {
                String held = server("decorate/decorate/bill/decreform/detail", "id=92002").toString();
                // Submitting must leave bill 92002 in billState 已处理 with the added check stored.
                return held.contains("\"billState\":\"已处理\"") && held.contains("Railing refitted");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void checkCorrectedRightAfterAddingIsKeptCorrected() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation rectification");
        View waiting = ((List<Fragment>) ReflectionHelpers.getField(list, "fragmentList")).get(0).requireView();
        waitFor(() -> shows(waiting, "ZX-ZG-0001"));
        Activity detail = scanned(list, waiting);

        // a check is added, then opened again from its row and corrected
        tap(detail.findViewById(R.id.add_btn));
        // Here the start is taken rather than peeked, so the next start for result read at 528 is
        // the edit form's.
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity check = Robolectric.buildActivity(AddCheckSituationActivity.class, add).setup().get();
        ((EditText) check.findViewById(R.id.check_condition_tv)).setText("Railing fixed");
        tap(check.findViewById(R.id.pass_btn));
        waitFor(check::isFinishing);
        shadowOf(detail).receiveResult(add, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        waitFor(() -> RenovationTestSupport.scrollTo(detail.getWindow().getDecorView(), "Railing fixed"));
        // Tapping the check's row opens the same form again, filled for editing.
        click(detail.getWindow().getDecorView(), "Railing fixed");
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity again = Robolectric.buildActivity(AddCheckSituationActivity.class, edit).setup().get();
        ((EditText) again.findViewById(R.id.check_condition_tv)).setText("Railing fixed and painted");
        tap(again.findViewById(R.id.pass_btn));
        waitFor(again::isFinishing);
        shadowOf(detail).receiveResult(edit, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        detail.finish();

        // scanned again, the rectification shows the corrected check as stored
        Activity reopened = scanned(list, waiting);
        waitFor(() -> RenovationTestSupport.scrollTo(reopened.getWindow().getDecorView(), "Railing fixed and painted"));
    }

    /** Scans the renovation bill ZX-0006 on the waiting tab: the detail of its rectification, running. */
    private static Activity scanned(Activity list, View waiting) throws Exception {
        tap(waiting.findViewById(R.id.iv_scan_icon));
        Intent scan = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "ZX-0006")).setup().get();
        waitFor(scanner::isFinishing);
        // The scanner's start is popped so the wait below only matches the detail's start.
        shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null
                && shadowOf(list).peekNextStartedActivity().getComponent().getClassName().equals(RenovationRectifyDetailActivity.class.getName()));
        Activity detail = RenovationTestSupport.next(list);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Balcony railing removed"));
        return detail;
    }
}
