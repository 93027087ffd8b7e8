/*
 * Walks one flow from bill start to uploaded rectification. A not-started bill, "Tile check
 * A-2-203", is started from its detail. Its point "ZX-0007" is then scanned on the list, and the
 * point screen opens the rectification form. The form gets a deadline, text content and a photo
 * file before it is completed. The point is then saved and the finished bill uploaded from the
 * completed tab. Finally the test polls the server's rectification list for source 91005 until it
 * holds the content.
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
import android.widget.TextView;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.RenovationInspectionDetailActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionPointActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionRectifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** app_0008: a rectification is reported on a scanned point of a started bill, with its deadline, content and a photo, and reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class RenovationReportRectifyTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
        // Camera and external storage permissions are granted to the application before the
        // scanner or the photo step runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rectificationReportedOnAPointIsUploaded() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        String notStarted = list.getString(R.string.examine_piechart_nofinish) + "(";  // the tab of bills not started
        waitFor(() -> shows(list.getWindow().getDecorView(), notStarted));
        click(list.getWindow().getDecorView(), notStarted);
        waitFor(() -> RenovationTestSupport.scrollTo(list.getWindow().getDecorView(), "Tile check A-2-203"));
        click(list.getWindow().getDecorView(), "Tile check A-2-203");
        Activity detail = RenovationTestSupport.next(list);
        waitFor(() -> detail instanceof RenovationInspectionDetailActivity && shows(detail.getWindow().getDecorView(), "Sunrise Garden"));
        tap(detail.findViewById(R.id.detail_order_start));
        waitFor(detail::isFinishing);

        // the point's code is scanned on the list, and a rectification reported on it
        tap(list.findViewById(R.id.card_view_scan));
        // The scan request is taken off the queue here and its intent reused in receiveResult so
        // the result answers that request.
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // A copy of the request carries "ZX-0007" under CameraScan.STUB_SCAN_RESULT; the original
        // intent stays as it was.
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, "ZX-0007")).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Both peeks leave the point screen's intent queued, so next(list) below still finds it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null
                && shadowOf(list).peekNextStartedActivity().getComponent().getClassName().equals(RenovationInspectionPointActivity.class.getName()));
        Activity point = RenovationTestSupport.next(list);
        waitFor(() -> shows(point.getWindow().getDecorView(), "A-2-203"));
        // report_btn on the point screen starts the rectification form, which next(point) builds.
        tap(point.findViewById(R.id.report_btn));

        Activity rectify = RenovationTestSupport.next(point);
        View form = rectify.getWindow().getDecorView();
        TextView type = rectify.findViewById(R.id.choice_type_tv);
        // The type field filling in marks the form as loaded, so the fields below are set only
        // after that.
        waitFor(() -> rectify instanceof RenovationInspectionRectifyActivity && type.getText().length() > 0);
        // The deadline button opens a picker. Clicking the platform's OK text accepts the value it
        // offers.
        tap(rectify.findViewById(R.id.choice_time_btn));
        click(form, rectify.getString(android.R.string.ok));
        ((EditText) rectify.findViewById(R.id.rectify_content_tv)).setText("Hollow tiles by the window");
        // The add-picture view is waited for before it is tapped; until it exists, findViewById
        // returns null.
        waitFor(() -> rectify.findViewById(R.id.add_new_picture) != null);
        tap(rectify.findViewById(R.id.add_new_picture));
        // Peeking keeps the camera request queued; only its intent is needed to answer it below.
        Intent camera = shadowOf(rectify).peekNextStartedActivityForResult().intent;
        // The form's private "picturePath" names the file it expects. The parent directories are
        // made first, since Files.write does not create them.
        File photo = new File((String) ReflectionHelpers.getField(rectify, "picturePath"));
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The camera request is answered with RESULT_OK and an empty Intent after the file has
        // been written.
        shadowOf(rectify).receiveResult(camera, Activity.RESULT_OK, new Intent());
        tap(rectify.findViewById(R.id.btn_complete));
        // The form closing after btn_complete is taken as the sign the rectification was accepted.
        waitFor(rectify::isFinishing);

        // the point is finished and the bill uploaded with its rectification
        tap(point.findViewById(R.id.save_btn));
        click(list.getWindow().getDecorView(), list.getString(R.string.has_complete) + "(");
        // Index 3 of the list's private "mFragments" is taken as the completed tab. Its
        // submit_layout shows once a finished bill waits there.
        View finished = ((java.util.List<androidx.fragment.app.Fragment>) ReflectionHelpers.getField(list, "mFragments")).get(3).requireView();
        waitFor(() -> finished.findViewById(R.id.submit_layout).getVisibility() == View.VISIBLE);
        tap(finished.findViewById(R.id.submit_btn));
        // Server errors become AssertionError, because BooleanSupplier cannot throw checked
        // exceptions. The wait ends once the list for source 91005 contains the text typed into
        // the form.
        waitFor(() -> {
            try {
                return server("decorate/decorate/bill/decreform/list", "sourceId=91005").toString().contains("Hollow tiles by the window");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
