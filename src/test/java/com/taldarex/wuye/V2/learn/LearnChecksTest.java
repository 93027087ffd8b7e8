package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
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
import com.taldarex.wuye.V2.learn.activity.ExamDetailActivity;
import com.taldarex.wuye.V2.learn.activity.ExamStartActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralGoodsDetailActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralPaymentActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Learn's own checks: an exam submitted with unanswered questions asks first (cancelling keeps the exam open, nothing submitted);
 * goods to be delivered are not paid without the receiving info (a notice shows). */
@RunWith(RobolectricTestRunner.class)
public class LearnChecksTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void examWithUnansweredQuestionsAsksBeforeSubmitting() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamDetailActivity.class);
        intent.putExtra("sourceType", "课程");
        intent.putExtra("purposeId", "C1");
        intent.putExtra("purposeType", "课程");
        Activity detail = Robolectric.buildActivity(ExamDetailActivity.class, intent).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Fire Safety Exam"));
        detail.findViewById(R.id.btnStartExam).performClick();

        Activity exam = Robolectric.buildActivity(ExamStartActivity.class, started(detail, ExamStartActivity.class)).setup().get();
        View paper = exam.getWindow().getDecorView();
        waitFor(() -> shows(paper, "Fire doors may be propped open."));
        paper.findViewById(R.id.btn_right).performClick();

        // the one question is not answered: "N questions not answered" is asked
        String ask = exam.getString(R.string.app_adio) + 1 + exam.getString(R.string.app_adip);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(exam.isFinishing());
        assertFalse(server("learn/exam/record/list", "examId=E1").toString().contains("\"score\""));
    }

    @Test
    public void goodsToBeDeliveredAreNotPaidWithoutReceivingInfo() throws Exception {
        Activity shop = Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralShopActivity.class)).setup().get();
        waitFor(() -> shows(shop.getWindow().getDecorView(), "Notebook"));
        click(shop.getWindow().getDecorView(), "Notebook");
        Activity goods = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, started(shop, IntegralGoodsDetailActivity.class)).setup().get();
        goods.findViewById(R.id.exchange_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        Intent pay = started(goods, IntegralPaymentActivity.class);
        Activity payment = Robolectric.buildActivity(IntegralPaymentActivity.class, pay).setup().get();
        // delivery (the default) with no name given
        payment.findViewById(R.id.payment_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(payment.getString(R.string.app_adjm), ShadowToast.getTextOfLatestToast());
        // then each missing or wrong field in turn
        ((android.widget.TextView) payment.findViewById(R.id.name_tv)).setText("Li Ming");
        payment.findViewById(R.id.payment_btn).performClick();
        assertEquals(payment.getString(R.string.app_aaty), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) payment.findViewById(R.id.phone_tv)).setText("1380000");
        payment.findViewById(R.id.payment_btn).performClick();
        assertEquals(payment.getString(R.string.app_adjn), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) payment.findViewById(R.id.phone_tv)).setText("13800000000");
        payment.findViewById(R.id.payment_btn).performClick();
        assertEquals(payment.getString(R.string.app_aaua), ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        String order = server("learn/order/list", "orderId=" + pay.getStringExtra("OrderId")).toString();
        assertFalse(order, order.contains("\"state\":\"待发货\""));
    }
}
