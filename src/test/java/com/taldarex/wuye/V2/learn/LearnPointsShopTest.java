package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ExchangeResultsActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralGoodsDetailActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralOrderRecordActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralPaymentActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Points → shop: goods are exchanged for points, picked up in person; the order is placed and paid on the server and listed in the order records. */
@RunWith(RobolectricTestRunner.class)
public class LearnPointsShopTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void goodsAreExchangedAndPaidWithPoints() throws Exception {
        Activity shop = Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralShopActivity.class)).setup().get();
        waitFor(() -> shows(shop.getWindow().getDecorView(), "Notebook"));
        click(shop.getWindow().getDecorView(), "Notebook");

        Activity goods = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, started(shop, IntegralGoodsDetailActivity.class)).setup().get();
        goods.findViewById(R.id.exchange_btn).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        amount.findViewById(R.id.confirm_btn).performClick();

        Intent pay = started(goods, IntegralPaymentActivity.class);
        assertTrue(goods.isFinishing());
        Activity payment = Robolectric.buildActivity(IntegralPaymentActivity.class, pay).setup().get();
        payment.findViewById(R.id.underline).performClick();
        payment.findViewById(R.id.payment_btn).performClick();

        Activity done = Robolectric.buildActivity(ExchangeResultsActivity.class, started(payment, ExchangeResultsActivity.class)).setup().get();
        String pickUp = RuntimeEnvironment.getApplication().getString(R.string.app_aapb);
        waitFor(() -> shows(done.getWindow().getDecorView(), pickUp));
        // the order this exchange placed (found by its id, whatever other orders the server holds) is paid
        String order = server("learn/order/list", "orderId=" + pay.getStringExtra("OrderId")).toString();
        assertTrue(order, order.contains("\"state\":\"待发货\""));

        // the result screen leads to the order records, which list the exchanged goods
        done.findViewById(R.id.order_and_exchange_btn).performClick();
        ActivityController<IntegralOrderRecordActivity> records = Robolectric.buildActivity(IntegralOrderRecordActivity.class,
                started(done, IntegralOrderRecordActivity.class)).setup();
        waitFor(() -> shows(records.get().getWindow().getDecorView(), "Notebook"));
        // one notebook at 50 points: the order's payment
        assertTrue(shows(records.get().getWindow().getDecorView(), records.get().getString(R.string.app_aabo) + ":50"));
        // the screen is left (it stops listening for order changes, which later orders would bring)
        records.pause().stop().destroy();
    }
}
