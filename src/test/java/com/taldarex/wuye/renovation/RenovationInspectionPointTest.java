/*
 * Runs two flows through the inspection list's scan button. In the first, a not-started bill is
 * started from its detail and its point code is scanned, which makes the list open the point
 * screen. The point is saved, and the bill is uploaded from the completed tab. The server must
 * then hold the bill as COMPLETED with one passing detail. In the second, an unknown code yields a
 * toast and no point screen. The private scan helper builds the scanner with a given code and
 * hands its result back to the list.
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
import com.taldarex.wuye.renovation.activity.RenovationInspectionDetailActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionPointActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** app_0008: a bill is started, its point scanned and checked, and the finished bill uploaded; a code of no point taken is refused. */
@RunWith(RobolectricTestRunner.class)
public class RenovationInspectionPointTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startedBillIsInspectedPointByPointAndUploaded() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        // Matching runs through shows(), which checks whether a TextView's text contains this
        // string, so the added "(" narrows the match to text that goes on with a parenthesis after
        // the label.
        String notStarted = list.getString(R.string.examine_piechart_nofinish) + "(";  // the tab of bills not started
        waitFor(() -> shows(list.getWindow().getDecorView(), notStarted));
        click(list.getWindow().getDecorView(), notStarted);
        waitFor(() -> RenovationTestSupport.scrollTo(list.getWindow().getDecorView(), "Waterproof check A-2-201"));
        click(list.getWindow().getDecorView(), "Waterproof check A-2-201");
        Activity detail = RenovationTestSupport.next(list);
        waitFor(() -> detail instanceof RenovationInspectionDetailActivity && shows(detail.getWindow().getDecorView(), "Sunrise Garden"));
        // detail_order_start starts the bill. The detail closing itself is taken as the sign the
        // start went through.
        tap(detail.findViewById(R.id.detail_order_start));
        waitFor(detail::isFinishing);

        // the point's code is scanned on the list
        scan(list, "ZX-0002");
        // The scanned code is looked up first, so this polls until the list has started the point
        // screen, leaving its intent queued for next().
        waitFor(() -> {
            Intent next = shadowOf(list).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RenovationInspectionPointActivity.class.getName());
        });
        Activity point = RenovationTestSupport.next(list);
        waitFor(() -> shows(point.getWindow().getDecorView(), "A-2-201"));
        // Saving the point is what moves the bill to the completed tab used below.
        tap(point.findViewById(R.id.save_btn));

        // the finished bill waits on the last tab for its upload
        click(list.getWindow().getDecorView(), list.getString(R.string.has_complete) + "(");
        // Index 3 of the list's private "mFragments" is taken as the completed tab. Its
        // submit_layout becomes visible once it holds a bill to upload.
        View finished = ((List<Fragment>) ReflectionHelpers.getField(list, "mFragments")).get(3).requireView();
        waitFor(() -> finished.findViewById(R.id.submit_layout).getVisibility() == View.VISIBLE);
        tap(finished.findViewById(R.id.submit_btn));
        waitFor(() -> {
            try {
                String bill = server("decorate/decorate/bill/inspection/detail", "id=91002").toString();
                // The expected JSON is matched as an exact substring, so field order, the empty
                // nopassReason and result true must all match the server's output for point detail
                // 91301.
                return bill.contains("\"billState\":\"COMPLETED\"") && bill.contains("\"inspectionResult\":\"COMPLETE\",\"decorateBillInspectionDetailsList\":[{\"id\":\"91301\",\"nopassReason\":\"\",\"result\":true}]");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void codeOfNoPointTakenIsRefused() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        scan(list, "ZX-9999");
        // The list shows the app_acop text as a toast for "ZX-9999", a code of no point the user
        // holds.
        waitFor(() -> list.getString(R.string.app_acop).equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(list).peekNextStartedActivity();  // at most the scanner itself
        // Any screen other than the scanner, such as the point screen, fails the test.
        assertTrue(next == null || next.getComponent().getClassName().equals(WeChatQRCodeActivity.class.getName()));
    }

    /** Scans a code from the list's scan button: the scanner reads it and hands it back to the list. */
    private static void scan(Activity list, String code) throws Exception {
        // card_view_scan starts the scanner for a result. The request is taken off the queue next
        // so receiveResult can name it.
        tap(list.findViewById(R.id.card_view_scan));
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // The scanner receives a copy of the request with the code under
        // CameraScan.STUB_SCAN_RESULT. The test waits until it finishes, then reads its result
        // code and data.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, code)).setup().get();
        waitFor(scanner::isFinishing);
        // The list receives the scanner's result as the answer to its own request.
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
