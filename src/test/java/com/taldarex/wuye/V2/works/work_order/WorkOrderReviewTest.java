/*
 * Walks an order through the steps after completion (audit, evaluation and return visit) plus
 * supervision of an overdue order. Each step test creates an order at the needed stage with
 * orderAt. stepScreen opens its detail and hands off to pressAndOpen. pressAndOpen waits for the
 * content and the first action button, checks the button's translated label, taps it and builds
 * the screen that tap starts from its intent. The form is then filled and saved, the test waits
 * until it finishes, and the order is read back with bill. Supervision reaches the same helper
 * through a detail built from the supervise list's intent.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.clickRow;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.OrderAuditEvaluationAddTimeActivity;
import com.taldarex.wuye.V2.works.work_order.activity.OrderReturnVisitActivity;
import com.taldarex.wuye.V2.works.work_order.activity.SuperviseListActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The steps after completion, each from the detail's button: audit, evaluation, return visit; and supervision from the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderReviewTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    /** Opens the order's detail, presses its first button (which must read as operation) and opens the screen it starts. */
    private static <T extends Activity> T stepScreen(String id, String content, String operation, Class<T> screen) throws Exception {
        return pressAndOpen(WorksTestSupport.detail(id, content), content, operation, screen);
    }

    private static <T extends Activity> T pressAndOpen(Activity detail, String content, String operation, Class<T> screen) throws Exception {
        TextView button = detail.findViewById(R.id.button_one);
        waitFor(() -> shows(detail.getWindow().getDecorView(), content) && button.isShown());
        // The operation is given in Chinese and passed through I18Utils.chineseToOther, so the
        // check follows the app's current language.
        assertEquals(I18Utils.INSTANCE.chineseToOther(operation), button.getText().toString());
        tap(button);
        // The started intent is popped from Robolectric's queue, its class is checked, and it is
        // used to build the step screen so that its extras reach that screen.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void passedAuditSendsTheOrderOnToEvaluation() throws Exception {
        String id = orderAt("Stair light flickers", "", "receiveBill", "beginBill", "completeBill");
        Activity form = stepScreen(id, "Stair light flickers", "审核", OrderAuditEvaluationAddTimeActivity.class);
        ((EditText) form.findViewById(R.id.explain_info)).setText("Checked on site");
        // Only the explanation is filled in, and the result is left as the form shows it. The
        // server then records 通过, and the order moves to 待评价.
        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("待评价", bill(id).get("status").getAsString());
        assertEquals("通过", bill(id).get("auditResult").getAsString());
    }

    /** A low rating needs an explanation; a full one goes through and the order waits for its return visit. */
    @Test
    public void evaluationIsSavedAndLowRatingsNeedAnExplanation() throws Exception {
        String id = orderAt("Mailbox lock stuck", "", "receiveBill", "beginBill", "completeBill", "auditBill");
        Activity form = stepScreen(id, "Mailbox lock stuck", "评价", OrderAuditEvaluationAddTimeActivity.class);
        RatingBar rating = form.findViewById(R.id.evaluate_rating);
        // A rating of 3 with no explanation is refused with the toast 评价说明. Raised to 5, the save
        // goes through, the order moves to 待回访 and the rating is stored as 5 under auditResult.
        rating.setRating(3);
        tap(form.findViewById(R.id.btn_save));
        assertEquals("评价说明", ShadowToast.getTextOfLatestToast());
        rating.setRating(5);
        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("待回访", bill(id).get("status").getAsString());
        assertEquals(5, bill(id).get("auditResult").getAsInt());
    }

    /** A successful visit with a low satisfaction needs what the customer said; then the order waits to be closed. */
    @Test
    public void returnVisitIsRecordedAndTheOrderWaitsToBeClosed() throws Exception {
        String id = orderAt("Balcony door draughty", "", "receiveBill", "beginBill", "completeBill", "auditBill", "evaluationBill");
        Activity form = stepScreen(id, "Balcony door draughty", "回访", OrderReturnVisitActivity.class);
        ((RatingBar) form.findViewById(R.id.satisfaction_rating)).setRating(3);
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        assertEquals(form.getString(R.string.app_aeam), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.visitContent_tv)).setText("Draught is gone, seal still loose");
        tap(form.findViewById(com.czt.saas.R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("待关闭", bill(id).get("status").getAsString());
        assertEquals("Draught is gone, seal still loose", bill(id).get("visitContent").getAsString());
        assertEquals("电话回访", bill(id).get("visitWay").getAsString());
    }

    /** task_001 → to-do tab → "to supervise" → an overdue order → its supervise button: the supervision is recorded on the order. */
    @Test
    public void supervisingAnOverdueOrderFromTheToDoList() throws Exception {
        // The to-do list is opened from task_001's "Work orders" entry.
        Activity list = com.taldarex.wuye.V2.main.CoreTestSupport.opened("Work orders", false);
        // once the to-do list has come (it holds the order), its button shows: the answer counts orders to supervise
        WorksTestSupport.listed(list, "Lobby door closer broken");
        // btn_supervise starts SuperviseListActivity. Its rows appear after the screen is built,
        // so the test polls for the order's text before clicking it.
        tap(list.findViewById(R.id.btn_supervise));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SuperviseListActivity.class.getName(), next.getComponent().getClassName());
        Activity supervise = Robolectric.buildActivity(SuperviseListActivity.class, next).setup().get();
        View rows = supervise.getWindow().getDecorView();
        waitFor(() -> shows(rows, "Lobby door closer broken"));
        clickRow(rows, "Lobby door closer broken");
        Intent detail = shadowOf(supervise).getNextStartedActivity();
        // The detail is started with Supervise set to true and is built from this same intent, so
        // the extra reaches it.
        assertEquals(true, detail.getBooleanExtra("Supervise", false));
        Activity form = pressAndOpen(Robolectric.buildActivity(WorkOrderDetailActivity.class, detail).setup().get(),
                "Lobby door closer broken", "督办", OrderAuditEvaluationAddTimeActivity.class);
        ((EditText) form.findViewById(R.id.explain_info)).setText("Fix it today please");
        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        // Supervision writes the explanation to information and 督办 to superviseNode, while the
        // order's status stays 进行中.
        assertEquals("Fix it today please", bill("70004").get("information").getAsString());
        assertEquals("督办", bill("70004").get("superviseNode").getAsString());
        assertEquals("进行中", bill("70004").get("status").getAsString());
    }
}
