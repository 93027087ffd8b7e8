package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.bill;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.detail;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.find;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.held;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.next;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.orderAt;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.pickFromMenu;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.press;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.OrderAuditEvaluationAddTimeActivity;
import com.taldarex.wuye.V2.works.work_order.activity.OrderCloseSuspendAppendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the handler of an order applies for from the detail: suspension, delay, closure (menu, in progress), more hours (completed); paid/free. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderApplicationTest {
    @Before
    public void signIn() throws Exception {
        WorksTestSupport.signIn();
    }

    /**
     * Set by each test's order setup and read back through held(id, ...).
     */
    private String id;

    /** An order in progress (id), its detail's menu entry label picked; the screen it opens. */
    private <T extends Activity> T apply(String content, String label, Class<T> screen) throws Exception {
        // An empty field string and the steps received then begun put the order in progress, the
        // state whose menu offers these applications.
        id = orderAt(content, "", "receiveBill", "beginBill");
        Activity detail = detail(id, content);
        pickFromMenu(detail, label);
        // Asserts that the menu entry started a screen of this class, and opens it.
        return next(detail, screen);
    }

    /** Confirms the form and checks the message it refuses with. */
    private static void refused(Activity form, int message) {
        // The form stays open; only the toast tells which required field was checked.
        tap(form.findViewById(com.czt.saas.R.id.btn_confirm));
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Picks the first category the server lists for the action in the form's picker. */
    private static void pickCategory(Activity form) throws Exception {
        String ok = form.getString(android.R.string.ok);
        // The categories come from the server, so the picker is tapped again until its dialog with
        // an OK button appears.
        waitFor(() -> {
            tap(form.findViewById(R.id.category_tv));
            return find(form.getWindow().getDecorView(), ok) != null;
        });
        // Accepting the dialog without choosing keeps its first entry, the first category the
        // server lists.
        tap(find(form.getWindow().getDecorView(), ok));
    }

    /** 申请挂起: category and reason are required; the order is then locked for the suspension the server holds. */
    @Test
    public void suspensionNeedsCategoryAndReason() throws Exception {
        Activity form = apply("Elevator motor replaced", "Apply for suspension", OrderCloseSuspendAppendActivity.class);
        // The checks run in a fixed order: the category is reported missing before the reason.
        refused(form, R.string.app_adzr);
        pickCategory(form);
        refused(form, R.string.app_adzs);
        ((EditText) form.findViewById(R.id.reason_tv)).setText("Motor on order");
        tap(form.findViewById(com.czt.saas.R.id.btn_confirm));
        waitFor(form::isFinishing);
        assertEquals("Motor on order", held(id, "suspendReason"));
        // The type name is that of the first category listed for suspension, the one pickCategory
        // accepts.
        assertEquals("Waiting for parts", held(id, "suspendTypeName"));
    }

    /** 延期: category, the new time and a reason are required, in that order. */
    @Test
    public void delayNeedsCategoryTimeAndReason() throws Exception {
        Activity form = apply("Garden pipe burst", "Delay", OrderCloseSuspendAppendActivity.class);
        // Delay is checked in this order: category, then time, then reason.
        refused(form, R.string.app_aeab);
        pickCategory(form);
        refused(form, R.string.app_aeac);
        ((EditText) form.findViewById(com.czt.saas.R.id.time_tv)).setText("2024-06-01 18:00");
        refused(form, R.string.app_aead);
        ((EditText) form.findViewById(R.id.reason_tv)).setText("Owner away until June");
        tap(form.findViewById(com.czt.saas.R.id.btn_confirm));
        waitFor(form::isFinishing);
        assertEquals("2024-06-01 18:00", held(id, "delayTime"));
        assertEquals("Owner not at home", held(id, "postponeTypeName"));
        assertEquals("Owner away until June", held(id, "postponeReason"));
    }

    /** 申请闭单: category and reason are required; the order is then locked for closure, so its track takes no more descriptions. */
    @Test
    public void closureApplicationNeedsCategoryAndReason() throws Exception {
        id = orderAt("Window seal replaced", "", "receiveBill", "beginBill");
        Activity detail = detail(id, "Window seal replaced");
        pickFromMenu(detail, "Apply for closure");
        // Peeked, not taken: next() consumes the intent, and the same intent is needed later to
        // hand the form's result back to the detail.
        Intent started = shadowOf(detail).peekNextStartedActivity();
        Activity form = next(detail, OrderCloseSuspendAppendActivity.class);
        refused(form, R.string.app_adzu);
        pickCategory(form);
        refused(form, R.string.app_adzv);
        ((EditText) form.findViewById(R.id.reason_tv)).setText("Owner fixed it himself");
        tap(form.findViewById(com.czt.saas.R.id.btn_confirm));
        waitFor(form::isFinishing);
        assertEquals("Owner withdrew the request", held(id, "closeTypeName"));
        // The detail learns of the closure only through this result. Without it the track tab
        // would still offer descriptions.
        shadowOf(detail).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        tap(find(detail.getWindow().getDecorView(), "工单轨迹"));
        // The track's description icon disappears once the order is locked for closure.
        waitFor(() -> detail.findViewById(R.id.taldarex_right_icon01).getVisibility() != View.VISIBLE);
    }

    /** 追加工时 (second button of a completed order): the added duration is required and is recorded with the order. */
    @Test
    public void addedWorkHoursAreRecordedWithTheOrder() throws Exception {
        id = orderAt("Boiler descaling", "", "receiveBill", "beginBill", "completeBill");
        Activity detail = detail(id, "Boiler descaling");
        // Completing the order moves 追加工时 to the second button, and press checks that label before
        // tapping.
        press(detail, R.id.button_two, "追加工时");
        Activity form = next(detail, OrderAuditEvaluationAddTimeActivity.class);
        tap(form.findViewById(R.id.btn_save));
        // Only the duration is required; the save is refused before the explanation is ever looked
        // at.
        assertEquals("请填写追加时长", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.addDuration_tv)).setText("3");
        ((EditText) form.findViewById(R.id.explain_info)).setText("Scale thicker than expected");
        tap(form.findViewById(R.id.btn_save));
        waitFor(form::isFinishing);
        assertEquals("3", held(id, "addDuration"));
        assertEquals("Scale thicker than expected", held(id, "addReason"));
    }

    /** 无偿转有偿 turns a free order paid at once; the paid order then offers 申请有偿转无偿, which needs a reason. */
    @Test
    public void freeOrderTurnsPaidAndPaidToFreeIsAppliedFor() throws Exception {
        // A free order the server already holds, so it needs no setup steps.
        Activity detail = detail("70008", "Study socket sparks");
        pickFromMenu(detail, "Free-to-paid");
        // No form opens: free-to-paid applies at once, and the test waits only for the server to
        // record it.
        waitFor(() -> "true".equals(held("70008", "paid")));
        pickFromMenu(detail, "Apply for paid-to-free");
        Activity form = next(detail, OrderCloseSuspendAppendActivity.class);
        refused(form, R.string.app_adzx);
        ((EditText) form.findViewById(R.id.reason_tv)).setText("Warranty covers it");
        tap(form.findViewById(com.czt.saas.R.id.btn_confirm));
        waitFor(form::isFinishing);
        assertEquals("Warranty covers it", bill("70008").get("paidToUnpaidReason").getAsString());
    }
}
