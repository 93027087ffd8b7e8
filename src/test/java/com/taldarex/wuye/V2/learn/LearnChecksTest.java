/*
 * Runs two input checks in the learn module under Robolectric, signing in again before each test.
 * The exam test opens the exam screen from the exam detail and submits with its one question
 * unanswered. It then cancels the confirmation dialog and asks the server whether any score was
 * recorded. The payment test steps through the receiving form, pressing pay after each field
 * change and matching each toast against a string resource. Finally it checks that the order never
 * reached the to-be-delivered state on the server.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ExamStartActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Learn's own checks (Mine tab → My exam, → points → shop): an exam submitted with unanswered questions asks first (cancelling keeps the exam open, nothing submitted);
 * goods to be delivered are not paid without the receiving info (a notice shows). */
@RunWith(RobolectricTestRunner.class)
public class LearnChecksTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void examWithUnansweredQuestionsAsksBeforeSubmitting() throws Exception {
        Activity detail = LearnTestSupport.fireSafetyExam();
        tap(detail.findViewById(R.id.btnStartExam));

        // started returns the Intent the detail screen recorded, so the exam screen is built with
        // the detail's extras.
        Activity exam = Robolectric.buildActivity(ExamStartActivity.class, started(detail, ExamStartActivity.class)).setup().get();
        View paper = exam.getWindow().getDecorView();
        waitFor(() -> shows(paper, "Fire doors may be propped open."));
        // Waiting for the question text ensures the paper has loaded before btn_right submits it.
        tap(paper.findViewById(R.id.btn_right));

        // the one question is not answered: "N questions not answered" is asked
        String ask = exam.getString(R.string.app_adio) + 1 + exam.getString(R.string.app_adip);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Idling the main looper runs any work posted by the negative button before the test
        // asserts that the exam is still open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(exam.isFinishing());
        // The absence of any score key in exam E1's record list is what stands for nothing having
        // been submitted.
        assertFalse(server("learn/exam/record/list", "examId=E1").toString().contains("\"score\""));
    }

    @Test
    public void goodsToBeDeliveredAreNotPaidWithoutReceivingInfo() throws Exception {
        // From the points screen opened through the Mine entry, the exchange button and the
        // dialog's confirm button start the payment screen.
        Activity goods = LearnTestSupport.notebook(LearnTestSupport.mineEntry(R.id.to_integral_btn, IntegralActivity.class));
        tap(goods.findViewById(R.id.exchange_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        Intent pay = started(goods, IntegralPaymentActivity.class);
        Activity payment = Robolectric.buildActivity(IntegralPaymentActivity.class, pay).setup().get();
        // delivery (the default) with no name given
        tap(payment.findViewById(R.id.payment_btn));
        // Idling lets the pay button's posted work run so that its toast exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(payment.getString(R.string.app_adjm), ShadowToast.getTextOfLatestToast());
        // then each missing or wrong field in turn
        ((android.widget.TextView) payment.findViewById(R.id.name_tv)).setText("Li Ming");
        tap(payment.findViewById(R.id.payment_btn));
        assertEquals(payment.getString(R.string.app_aaty), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) payment.findViewById(R.id.phone_tv)).setText("1380000");
        tap(payment.findViewById(R.id.payment_btn));
        assertEquals(payment.getString(R.string.app_adjn), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) payment.findViewById(R.id.phone_tv)).setText("13800000000");
        tap(payment.findViewById(R.id.payment_btn));
        // Even with an 11-digit phone, a fourth toast appears and the screen stays open, because
        // further receiving info is still missing.
        assertEquals(payment.getString(R.string.app_aaua), ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        // The OrderId extra of the payment Intent names the order to look up on the server.
        String order = server("learn/order/list", "orderId=" + pay.getStringExtra("OrderId")).toString();
        assertFalse(order, order.contains("\"state\":\"待发货\""));
    }
}
