/*
 * Runs three separate flows, each signed in and opened from a workbench entry. The first opens an
 * inspection bill from its list and takes it on the detail screen, then checks the bill's state on
 * the server. The second opens a rectification's detail from its list. The third downloads
 * acceptance bills through the sync button and its confirm dialog.
 */
package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.scrollTo;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionDetailActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionListActivity;
import com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity;
import com.taldarex.wuye.renovation.activity.RenovationRectifyListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A renovation inspection bill opened from app_0008 and taken, a rectification opened from app_0004, acceptance bills downloaded in app_0087. */
@RunWith(RobolectricTestRunner.class)
public class RenovationBillTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    public void billOpenedFromTheListIsTakenOnItsDetail() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        assertEquals(RenovationInspectionListActivity.class, list.getClass());
        // scrollTo walks recycler lists row by row, since rows added by other tests may push the
        // bill out of view. waitFor repeats it until the list has loaded.
        waitFor(() -> scrollTo(list.getWindow().getDecorView(), "Tiling check A-1-102"));
        click(list.getWindow().getDecorView(), "Tiling check A-1-102");

        // next() builds and sets up the activity the list started, from its own intent.
        Activity detail = RenovationTestSupport.next(list);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Sunrise Garden"));
        // detail_order_receive takes the bill; only the server's record below confirms the effect.
        tap(detail.findViewById(R.id.detail_order_receive));

        // BooleanSupplier cannot throw checked exceptions, so a failed server call becomes an
        // AssertionError that ends the wait at once rather than being retried. Bill 91003 must
        // read "UN_START" after being taken.
        waitFor(() -> {
            try {
                return server("decorate/decorate/bill/inspection/detail", "id=91003").toString().contains("\"billState\":\"UN_START\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void rectificationOpenedFromTheListShowsItsDetail() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation rectification");
        assertEquals(RenovationRectifyListActivity.class, list.getClass());
        waitFor(() -> scrollTo(list.getWindow().getDecorView(), "ZX-ZG-0001"));
        click(list.getWindow().getDecorView(), "ZX-ZG-0001");

        Activity detail = RenovationTestSupport.next(list);
        // The instanceof check makes sure the row opened the rectification detail, not some other
        // screen that shows the same text.
        waitFor(() -> detail instanceof RenovationRectifyDetailActivity
                && shows(detail.getWindow().getDecorView(), "Wall socket moved without approval"));
    }

    @Test
    public void acceptanceBillsAreDownloadedAndListed() throws Exception {
        Activity acceptance = RenovationTestSupport.menu("Renovation acceptance");
        assertEquals(RenovationAcceptanceActivity.class, acceptance.getClass());
        tap(acceptance.findViewById(R.id.sync_btn));
        // Sync asks for confirmation in a dialog; its cancel_id_ok button is pressed on the latest
        // dialog shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        // "A-3-301" shows only once the downloaded bills are listed.
        waitFor(() -> scrollTo(acceptance.getWindow().getDecorView(), "A-3-301"));
    }
}
