package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralDetailActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralOrderRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points (Mine tab) → its detail list and the shop's order records, where an order is cancelled or deleted. */
/* a tall screen, so that the seeded orders show whatever orders earlier tests placed above them */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class LearnPointsRecordsTest {
    private Activity points;

    @Before
    public void openPoints() throws Exception {
        LearnTestSupport.signIn();
        points = Robolectric.buildActivity(IntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class)).setup().get();
    }

    @Test
    public void pointsDetailListsRecordsFromServer() throws Exception {
        points.findViewById(R.id.integral_detail_btn).performClick();
        Activity detail = Robolectric.buildActivity(IntegralDetailActivity.class, started(points, IntegralDetailActivity.class)).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Finished the fire drill"));
        assertTrue(shows(detail.getWindow().getDecorView(), "+5"));
    }

    @Test
    public void orderIsCancelledAndAnotherDeleted() throws Exception {
        points.findViewById(R.id.integral_transaction_record_btn).performClick();
        ActivityController<IntegralOrderRecordActivity> screen = Robolectric.buildActivity(IntegralOrderRecordActivity.class, started(points, IntegralOrderRecordActivity.class)).setup();
        Activity orders = screen.get();
        View root = orders.getWindow().getDecorView();
        waitFor(() -> shows(root, "Desk lamp") && shows(root, "Water bottle"));

        row(root, "Desk lamp").findViewById(R.id.cancel_order_btn).performClick();
        String cancelled = orders.getString(R.string.app_adjk);
        waitFor(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消", server("learn/order/list", "orderId=O1").getAsJsonArray().get(0).getAsJsonObject().get("state").getAsString());

        waitFor(() -> row(root, "Water bottle") != null);
        row(root, "Water bottle").performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok).performClick();
        waitFor(() -> !shows(root, "Water bottle"));
        assertEquals(orders.getString(R.string.app_adjj), ShadowToast.getTextOfLatestToast());
        assertFalse(server("learn/order/list", "").toString().contains("Water bottle"));
        // the screen is left (it stops listening for order changes, which later orders would bring)
        screen.pause().stop().destroy();
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View root, String text) {
        ViewGroup list = root.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }
}
