/*
 * Opens the points screen from the Mine tab before each test. One test checks that the points
 * detail list shows a server record. The other cancels one shop order and deletes another from the
 * order records, and confirms each by its toast and by asking the server. row() finds the list
 * item for a text, so each button is tapped inside the right order's row.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralDetailActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralOrderRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points (Mine tab) → its detail list and the shop's order records, where an order is cancelled or deleted. */
@RunWith(RobolectricTestRunner.class)
public class LearnPointsRecordsTest {
    /**
     * Set afresh in openPoints for each test, so no test sees a screen another test left behind.
     */
    private Activity points;

    @Before
    public void openPoints() throws Exception {
        LearnTestSupport.signIn();
        // Signing in must come first, because the Mine tab and the server calls need the stored
        // login.
        points = LearnTestSupport.mineEntry(R.id.to_integral_btn, IntegralActivity.class);
    }

    @Test
    public void pointsDetailListsRecordsFromServer() throws Exception {
        // opens() taps the entry and builds the screen from the intent it queued.
        Activity detail = LearnTestSupport.opens(points, points.findViewById(R.id.integral_detail_btn), IntegralDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Finished the fire drill"));
        // "+5" only has to appear somewhere on the screen; it is not tied to the fire drill row.
        assertTrue(shows(detail.getWindow().getDecorView(), "+5"));
    }

    @Test
    public void orderIsCancelledAndAnotherDeleted() throws Exception {
        tap(points.findViewById(R.id.integral_transaction_record_btn));
        // started() pops queued intents until it reaches one for the order-record screen, skipping
        // any others.
        ActivityController<IntegralOrderRecordActivity> screen = Robolectric.buildActivity(IntegralOrderRecordActivity.class, started(points, IntegralOrderRecordActivity.class)).setup();
        Activity orders = screen.get();
        View root = orders.getWindow().getDecorView();
        // Rows arrive asynchronously, so both orders must be bound before either is touched.
        waitFor(() -> row(orders, "Desk lamp") != null && row(orders, "Water bottle") != null);

        // The cancel button is found inside the desk lamp's row, so another order's button of the
        // same id is never tapped.
        tap(row(orders, "Desk lamp").findViewById(R.id.cancel_order_btn));
        String cancelled = orders.getString(R.string.app_adjk);
        waitFor(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
        // Asks the server for order O1 alone, which the test takes to be the desk lamp, and reads
        // the state of its first entry.
        assertEquals("已取消", server("learn/order/list", "orderId=O1").getAsJsonArray().get(0).getAsJsonObject().get("state").getAsString());

        // The row is looked up again because the list may rebind after the cancel.
        waitFor(() -> row(orders, "Water bottle") != null);
        // A long press opens the delete confirmation dialog, which is awaited before its OK button
        // is tapped.
        WarnTestSupport.longPress(row(orders, "Water bottle"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        waitFor(() -> !shows(root, "Water bottle"));
        assertEquals(orders.getString(R.string.app_adjj), ShadowToast.getTextOfLatestToast());
        // An empty form asks for every order, so the item must be gone from the whole list.
        assertFalse(server("learn/order/list", "").toString().contains("Water bottle"));
        // the screen is left (it stops listening for order changes, which later orders would bring)
        screen.pause().stop().destroy();
    }

    /** The list row (a direct child of the list) that shows the text, the list scrolled to it (orders other tests placed come first); or null. */
    private static View row(Activity orders, String text) {
        // A null result reaches the caller, so waitFor keeps polling until the text is bound.
        View shown = WarnTestSupport.find(orders, text);
        if (shown == null) return null;
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }
}
