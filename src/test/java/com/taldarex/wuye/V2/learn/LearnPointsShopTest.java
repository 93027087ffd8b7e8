/*
 * Exchanges the notebook from the points shop in two ways: collected in person, and delivered to
 * an address. Each test walks goods detail, amount dialog, payment and result screen, building
 * each screen from the intent the previous one queued. It then asks the server for the order by
 * the OrderId carried in the payment intent, and finishes on the order records, which are
 * destroyed at the end. The second test also reads the server credit first, so the 50-point drop
 * can be checked on the points screen.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ExchangeResultsActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralOrderDetailActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralOrderRecordActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Points → shop: goods are exchanged for points, picked up in person or delivered; the order is placed and paid on the server and listed in the order records. */
@RunWith(RobolectricTestRunner.class)
public class LearnPointsShopTest {
    /**
     * Each test gets a fresh login before it walks the shop.
     */
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void goodsAreExchangedAndPaidWithPoints() throws Exception {
        // notebook() goes Mine → points → shop → notebook detail and waits for each list to fill
        // before clicking.
        Activity goods = LearnTestSupport.notebook(LearnTestSupport.mineEntry(R.id.to_integral_btn, IntegralActivity.class));
        tap(goods.findViewById(R.id.exchange_btn));
        // Exchange opens an amount dialog; it is confirmed unchanged, which the later ":50" check
        // takes as one notebook.
        Dialog amount = ShadowDialog.getLatestDialog();
        tap(amount.findViewById(R.id.confirm_btn));

        Intent pay = started(goods, IntegralPaymentActivity.class);
        // The goods detail finishes once payment starts, so going back never returns to it.
        assertTrue(goods.isFinishing());
        Activity payment = Robolectric.buildActivity(IntegralPaymentActivity.class, pay).setup().get();
        // Taps underline before paying; for this path the result screen is expected to show the
        // pickUp text.
        tap(payment.findViewById(R.id.underline));
        tap(payment.findViewById(R.id.payment_btn));

        Activity done = Robolectric.buildActivity(ExchangeResultsActivity.class, started(payment, ExchangeResultsActivity.class)).setup().get();
        String pickUp = RuntimeEnvironment.getApplication().getString(R.string.app_aapb);
        waitFor(() -> shows(done.getWindow().getDecorView(), pickUp));
        // the order this exchange placed (found by its id, whatever other orders the server holds) is paid
        String order = server("learn/order/list", "orderId=" + pay.getStringExtra("OrderId")).toString();
        // The order JSON is passed as the failure message, so a wrong state shows what the server
        // held.
        assertTrue(order, order.contains("\"state\":\"待发货\""));

        // the result screen leads to the order records, which list the exchanged goods
        tap(done.findViewById(R.id.order_and_exchange_btn));
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<IntegralOrderRecordActivity> records = Robolectric.buildActivity(IntegralOrderRecordActivity.class,
                started(done, IntegralOrderRecordActivity.class)).setup();
        waitFor(() -> shows(records.get().getWindow().getDecorView(), "Notebook"));
        // one notebook at 50 points: the order's payment
        assertTrue(shows(records.get().getWindow().getDecorView(), records.get().getString(R.string.app_aabo) + ":50"));
        // the screen is left (it stops listening for order changes, which later orders would bring)
        records.pause().stop().destroy();
    }

    @Test
    public void aDeliveredOrderShowsItsDetailAndItsPointsComeOffTheCredit() throws Exception {
        Activity points = LearnTestSupport.mineEntry(R.id.to_integral_btn, IntegralActivity.class);
        // The credit is read before exchanging, and the screen must show that same figure, so the
        // drop is measured from one baseline.
        int credit = server("learn/staff/credit/record/app/myCreditRecord", "").getAsJsonObject().get("currentCredit").getAsInt();
        TextView balance = points.findViewById(R.id.integral_tv);
        waitFor(() -> String.valueOf(credit).contentEquals(balance.getText()));
        Activity goods = LearnTestSupport.notebook(points);
        tap(goods.findViewById(R.id.exchange_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        // delivered: receiver, phone, region (the picker's first) and street
        Intent pay = started(goods, IntegralPaymentActivity.class);
        Activity payment = Robolectric.buildActivity(IntegralPaymentActivity.class, pay).setup().get();
        ((TextView) payment.findViewById(R.id.name_tv)).setText("Li Ming");
        ((TextView) payment.findViewById(R.id.phone_tv)).setText("13800000000");
        ((TextView) payment.findViewById(R.id.detail_address_tv)).setText("12 Harbour Road");
        String ok = payment.getString(android.R.string.ok);
        // (the picker opens once the regions have been read)
        waitFor(() -> {
            tap(payment.findViewById(R.id.show_address_dialog));
            return shows(payment.getWindow().getDecorView(), ok);
        });
        click(payment.getWindow().getDecorView(), ok);
        String region = ((TextView) payment.findViewById(R.id.position_tv)).getText().toString();
        // A non-empty region shows the picker wrote its first choice; the message prints the value
        // if not.
        assertTrue(region, !region.isEmpty());
        tap(payment.findViewById(R.id.payment_btn));

        // the result screen tells the points screen, which shows the credit less the order's 50 points
        Activity done = Robolectric.buildActivity(ExchangeResultsActivity.class, started(payment, ExchangeResultsActivity.class)).setup().get();
        // For example, a credit of 200 waits for the balance to read "150".
        waitFor(() -> String.valueOf(credit - 50).contentEquals(balance.getText()));
        // Only the first entry of the filtered list is used; it supplies the number, the date and
        // the state checked below.
        JsonObject order = server("learn/order/list", "orderId=" + pay.getStringExtra("OrderId")).getAsJsonArray().get(0).getAsJsonObject();

        // the order records list it first; its detail shows its number, date, receiver and address
        tap(done.findViewById(R.id.order_and_exchange_btn));
        ActivityController<IntegralOrderRecordActivity> records = Robolectric.buildActivity(IntegralOrderRecordActivity.class,
                started(done, IntegralOrderRecordActivity.class)).setup();
        RecyclerView list = records.get().findViewById(R.id.mRecyclerView);
        // Position 0 must be bound and the list must show the notebook; the newest order is
        // expected first.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && shows(list, "Notebook"));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(IntegralOrderDetailActivity.class, started(records.get(), IntegralOrderDetailActivity.class)).setup().get();
        // The detail is laid out before the checks, because shows() only counts views that are
        // shown.
        View screen = com.taldarex.wuye.V2.main.CoreTestSupport.laidOut(detail);
        assertTrue(shows(screen, order.get("orderNumber").getAsString()));
        assertTrue(shows(screen, order.get("createDt").getAsString()));
        assertTrue(shows(screen, "Li Ming"));
        // Region and street are expected as one unbroken string, with no separator.
        assertTrue(shows(screen, region + "12 Harbour Road"));
        assertEquals("待发货", order.get("state").getAsString());
        records.pause().stop().destroy();
    }
}
