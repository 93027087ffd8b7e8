/*
 * Drives a work order's completion through Robolectric screens and checks what the server then
 * holds. completionForm builds an order, opens its detail, taps 完成 and builds
 * WorkOrderCompletedActivity from the intent that tap starts. It also stores the order's id in the
 * field that the tests later pass to bill. From the form, opened builds a child screen right after
 * the tap that starts it, and returnTo passes its result back once the child has finished, so the
 * form sees costs or a signature as if the child had returned on its own.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.AddCostActivity;
import com.taldarex.wuye.V2.works.work_order.activity.SquareUserSignActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderCompletedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 完成 from the detail's button: the completion form, its costs (AddCostActivity) and the customer's signature (UserSignActivity). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCompletionTest {
    /**
     * Runs before each test. After WorksTestSupport.signIn, both location permissions are granted
     * on the application, so every screen built later already holds them.
     */
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The order the test completes. */
    private String id;

    /** An order begun on the server (its detail row holds the begin time), opened in the detail, whose 完成 opens the form. */
    private Activity completionForm(String content, String fields) throws Exception {
        // The caller's fields are followed by a billDetailId of 1 and a details array whose single
        // row, id 1, carries a begin time; receiveBill and beginBill are the steps passed with
        // them.
        id = orderAt(content, fields + ",\"billDetailId\":\"1\",\"details\":[{\"id\":\"1\",\"beginTime\":\"2024-05-06 09:00:00\"}]",
                "receiveBill", "beginBill");
        Activity detail = WorksTestSupport.detail(id, content);
        TextView complete = detail.findViewById(R.id.button_one);
        // The detail fills in after its data arrives, so the test polls until the first action
        // button is shown before reading its label.
        waitFor(complete::isShown);
        // The expected label goes through I18Utils.chineseToOther, so the check matches the text
        // the app shows for 完成 in its current language.
        assertEquals(I18Utils.INSTANCE.chineseToOther("完成"), complete.getText().toString());
        tap(complete);
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is read once here
        // and reused to build the form with the same extras.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkOrderCompletedActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WorkOrderCompletedActivity.class, next).setup().get();
    }

    /** Opens the screen form started last (it must be of class screen). */
    private static <T extends Activity> T opened(Activity form, Class<T> screen) {
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Hands the result the child screen finished with back to form. */
    private static void returnTo(Activity form, Activity child) {
        // A child that stayed open, for instance after a validation toast, fails here instead of
        // handing back an empty result.
        assertTrue(child.isFinishing());
        // receiveResult is given the child's own starting intent, which the form started, so the
        // result reaches the form under the request it was started for.
        shadowOf(form).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A paid order is completed only with its costs: entered on the cost screen, they are saved with the completion. */
    @Test
    public void paidOrderIsCompletedWithTheCostsEntered() throws Exception {
        Activity form = completionForm("Radiator valve replaced",
                "\"paid\":true,\"informantType\":\"业主\",\"laborCost\":0,\"materialCost\":0,\"otherCost\":0");
        // Saving a paid order before any cost is entered is refused with the toast app_aebl, and
        // the test goes on only once that toast is the latest.
        tap(form.findViewById(R.id.btn_save));
        waitFor(() -> form.getString(R.string.app_aebl).equals(ShadowToast.getTextOfLatestToast()));

        tap(form.findViewById(R.id.btn_add_cost));
        Activity costs = opened(form, AddCostActivity.class);
        EditText labour = costs.findViewById(R.id.labor_cost);
        // The labour field gets focus before its text is set; the total then reads 60.00, which is
        // the 60 entered shown with two decimals.
        labour.requestFocus();
        labour.setText("60");
        assertEquals("60.00", ((TextView) costs.findViewById(R.id.total_cost)).getText().toString());
        tap(costs.findViewById(com.czt.saas.R.id.btn_save));
        returnTo(form, costs);
        assertTrue(((TextView) form.findViewById(R.id.cost_tv)).getText().toString().contains("60.00"));

        ((EditText) form.findViewById(R.id.completeInfo_tv)).setText("Valve replaced, no leak");
        tap(form.findViewById(R.id.btn_save));
        // Once the form finishes, the order is read back: status 待审核, labour cost 60.0 within
        // 0.001, chargeObject equal to the informantType 业主 given in the fields, and the
        // completion text typed above.
        waitFor(form::isFinishing);
        assertEquals("待审核", bill(id).get("status").getAsString());
        assertEquals(60.0, bill(id).get("laborCost").getAsDouble(), 0.001);
        assertEquals("业主", bill(id).get("chargeObject").getAsString());
        assertEquals("Valve replaced, no leak", bill(id).get("completeInfo").getAsString());
    }

    /** Where the customer signs on site, completion needs the signature; the one drawn on the pad is uploaded with it. */
    @Test
    public void siteSignatureIsRequiredAndUploadedWithTheCompletion() throws Exception {
        // With siteEvaluationSign set, saving without a signature is refused with the toast
        // app_aebk.
        Activity form = completionForm("Intercom repaired", "\"siteEvaluationSign\":true");
        tap(form.findViewById(R.id.btn_save));
        waitFor(() -> form.getString(R.string.app_aebk).equals(ShadowToast.getTextOfLatestToast()));

        tap(form.findViewById(R.id.sign_image));
        Activity sign = opened(form, SquareUserSignActivity.class);
        tap(sign.findViewById(R.id.taldarex_user_sign_submit));
        // Submitting the pad before anything is drawn shows app_adfy.
        assertEquals(sign.getString(R.string.app_adfy), ShadowToast.getTextOfLatestToast());
        View pad = com.taldarex.wuye.V2.main.CoreTestSupport.onScreen(sign.findViewById(R.id.signature_pad));
        // The touches form one gesture, since every event shares down time t: down at (20,20),
        // moves through (80,60) to (140,40), then up there, 50 ms apart.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 140, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 140, 40, 0));
        tap(sign.findViewById(R.id.taldarex_user_sign_submit));
        returnTo(form, sign);

        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("待审核", bill(id).get("status").getAsString());
        // The first id in signFileId names the uploaded signature, and the file stored under it
        // must hold at least one byte.
        String signFile = bill(id).getAsJsonArray("signFileId").get(0).getAsString();
        assertTrue(WorksTestSupport.file(signFile).length > 0);
    }
}
