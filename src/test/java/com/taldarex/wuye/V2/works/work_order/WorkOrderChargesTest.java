/*
 * Opens order details through WorksTestSupport.detail and presses their first action button; the
 * button's label decides the screen that starts. "收费" on order 70003 opens the payment page, and
 * "领料" on order 70005 opens the material request. fromDetailButton checks both the label and the
 * started class before building the screen from the recorded intent. Each test then drives that
 * screen and reads the server's record to see what was saved.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.rowOf;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.server;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.MaterialListSelectActivity;
import com.taldarex.wuye.V2.works.work_order.activity.MaterialRequestActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderPaymentDetailActivity;
import com.taldarex.wuye.V2.works.work_order.activity.v1.UpdateMaterialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What an order costs, from the detail's button: the material request (领料) and the fee payment page (收费). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderChargesTest {
    @Before
    public void signIn() throws Exception {
        // Each test needs a signed-in session before the detail loads its order.
        WorksTestSupport.signIn();
    }

    /**
     * The button appears only after the detail loads. The label check makes an order in the wrong
     * state fail on its label, not on the screen class. The started screen is built from the
     * recorded intent, since Robolectric only records the launch.
     */
    private static <T extends Activity> T fromDetailButton(String id, String content, String operation, Class<T> screen) throws Exception {
        Activity detail = WorksTestSupport.detail(id, content);
        TextView button = detail.findViewById(R.id.button_one);
        waitFor(button::isShown);
        assertEquals(operation, button.getText().toString());
        tap(button);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The fees still owed are shown; creating the payment order records it on the server for the order's charge. */
    @Test
    public void paymentPageShowsTheFeesOwedAndCreatesThePaymentOrder() throws Exception {
        Activity page = fromDetailButton("70003", "Shower mixer replaced", "收费", WorkOrderPaymentDetailActivity.class);
        View screen = page.getWindow().getDecorView();
        // Both fee rows load after the page starts, so the first is polled for and the second is
        // then checked at once.
        waitFor(() -> shows(screen, "Repair labour"));
        assertTrue(shows(screen, "Repair materials"));
        assertEquals("未支付", ((TextView) page.findViewById(R.id.payment_state_tv)).getText().toString());
        // 80.00 is the amount owed; the payment order below must be created for 80.
        assertTrue(shows(screen, "80.00"));
        tap(page.findViewById(R.id.btn_create_order));
        // server may throw a checked exception, so it is rethrown unchecked inside the polled
        // condition.
        waitFor(() -> {
            try {
                // The payment record is looked up under bizId 71003 and counts as created once it
                // names customer 61001.
                return server("payment/open/paying", "bizId=71003").contains("\"customerId\":\"61001\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String order = server("payment/open/paying", "bizId=71003");
        // The record must carry the amount 80, the value "75001" and the bizType "PaidWorkBill".
        assertTrue(order, order.contains("\"amount\":80") && order.contains("\"75001\"") && order.contains("\"bizType\":\"PaidWorkBill\""));
    }

    /** Materials picked from the warehouse, with their quantity, are requested for the order; an empty request is refused. */
    @Test
    public void materialRequestIsSavedWithTheOrder() throws Exception {
        MaterialRequestActivity form = fromDetailButton("70005", "Parking ramp surface cracked", "领料", MaterialRequestActivity.class);
        View screen = form.getWindow().getDecorView();
        TextView depository = form.findViewById(R.id.depository_name_tv);
        TextView department = form.findViewById(R.id.department_name_tv);
        // Both names and the private pricingMannerBean, read by reflection, must be loaded, so the
        // refusal below is checked on a fully loaded form.
        waitFor(() -> depository.getText().length() > 0 && department.getText().length() > 0
                && org.robolectric.util.ReflectionHelpers.getField(form, "pricingMannerBean") != null);
        tap(form.findViewById(R.id.submit_btn));
        // Submitting with no materials picked is refused with app_adyg.
        assertEquals(form.getString(R.string.app_adyg), ShadowToast.getTextOfLatestToast());

        // The title bar's right button starts the warehouse picker, for a result.
        tap(form.findViewById(com.czt.saas.R.id.btn_right));
        Intent asked = shadowOf(form).getNextStartedActivity();
        assertEquals(MaterialListSelectActivity.class.getName(), asked.getComponent().getClassName());
        // the warehouse's bulbs ticked in the picker, their quantity priced on the next screen, whose confirm hands the list back
        Activity picker = Robolectric.buildActivity(MaterialListSelectActivity.class, asked).setup().get();
        waitFor(() -> rowOf(picker, "LED Bulb 9W") != null);
        // Tapping the row ticks the bulb; confirm then moves on to the quantities screen.
        tap(rowOf(picker, "LED Bulb 9W"));
        tap(picker.findViewById(R.id.confirm_btn));
        Activity quantities = WorksTestSupport.next(picker, UpdateMaterialActivity.class);
        // Each row's quantity cell opens a dialog in which the number is typed.
        tap(rowOf(quantities, "LED Bulb 9W").findViewById(R.id.quantity_tv));
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((TextView) quantity.findViewById(R.id.num_tv)).setText("2");
        tap(quantity.findViewById(R.id.confirm_btn));
        // The row is polled until it shows the new quantity of 2.
        waitFor(() -> "2".equals(((TextView) rowOf(quantities, "LED Bulb 9W").findViewById(R.id.quantity_tv)).getText().toString()));
        // Confirming the quantities must finish the picker as well, leaving its result set for the
        // form.
        tap(quantities.findViewById(R.id.btn_click));
        assertTrue(picker.isFinishing());
        // The result is handed back by hand with the original intent, as Robolectric does not
        // deliver it itself.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> shows(screen, "LED Bulb 9W"));
        // The form's own quantity cell must show 2 before submitting, so the request is sent with
        // the picked amount.
        waitFor(() -> "2".equals(((TextView) form.findViewById(R.id.quantity_tv)).getText().toString()));
        tap(form.findViewById(R.id.submit_btn));
        waitFor(form::isFinishing);
        String materials = server("workbill/bill/material/getBillMaterialList", "billId=70005");
        // The saved material line must name the bulb, with quantity "2" and an amount of 20.0 for
        // the two bulbs.
        assertTrue(materials, materials.contains("LED Bulb 9W") && materials.contains("\"quantity\":\"2\"") && materials.contains("\"amount\":20.0"));
    }
}
