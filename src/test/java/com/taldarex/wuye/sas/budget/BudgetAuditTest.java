package com.taldarex.wuye.sas.budget;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.task.TaskManagerTest;
import com.taldarex.wuye.sas.task.ui.CommonTaskInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/** Budget adjustments to audit (menu app_0054) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class BudgetAuditTest {

    @Test
    public void budgetAdjustmentIsPassedFromTheList() {
        SasTestSupport.login();
        // the list is asked for in onCreate and its answer may come before the pager has built its pages: here it
        // comes (the fragment stops listening) before the screen is shown and laid out, and the list shows it then
        ActivityController<BudgetAuditActivity> started = Robolectric.buildActivity(BudgetAuditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BudgetAuditActivity.class)).create();
        waitFor(() -> BudgetAdjustManager.getInstance().countObservers() == 0);
        BudgetAuditActivity screen = started.start().postCreate(null).resume().visible().get();
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        List<AdjustmentBean> rows = SasTestSupport.rows(recycler);
        waitFor(() -> rows.stream().anyMatch(r -> "Cleaning".equals(r.subjectName)));
        int cleaning = 0;
        while (!"Cleaning".equals(rows.get(cleaning).subjectName)) cleaning++;
        View row = SasTestSupport.row(recycler, cleaning);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pass).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_update).getVisibility());

        tap(row.findViewById(R.id.tv_pass));
        String passed = screen.getString(R.string.audit_pass);
        // The server holds the adjustment as passed; the list, asked again from the filter drawer, shows it so.
        // (The screen's fragment listens for one list answer at a time, so an answer to an earlier page can take
        // the place of the one asked for: the list is asked again until it shows the new state.)
        waitFor(() -> passed.equals(SasTestSupport.held("project-planbudget/adjust/list", "id=91001")
                .getAsJsonArray().get(0).getAsJsonObject().get("state").getAsString()));
        long[] asked = {0};
        waitFor(() -> {
            if (SasTestSupport.<AdjustmentBean>rows(recycler).stream()
                    .anyMatch(r -> "Cleaning".equals(r.subjectName) && passed.equals(r.state))) return true;
            if (System.currentTimeMillis() - asked[0] > 2000) {
                asked[0] = System.currentTimeMillis();
                tap(screen.findViewById(R.id.tv_choice_view));  // the filter drawer opened and confirmed
                tap(screen.findViewById(R.id.tv_confirm));
            }
            return false;
        });
    }

    @Test
    public void eachTabKeepsItsOwnListWhenBothAreAskedForAtOnce() {
        SasTestSupport.login();
        BudgetAuditActivity screen = start(BudgetAuditActivity.class, new Intent());
        waitFor(() -> SasTestSupport.<AdjustmentBean>rows(list(screen.mAuditFragment)).stream().anyMatch(r -> "91001".equals(r.id)));
        TextView audit = CoreTestSupport.find(screen, screen.getString(R.string.app_abgd));
        TextView apply = CoreTestSupport.find(screen, screen.getString(R.string.app_aacl));
        // the second tab tapped and the first at once again: both lists are asked for before either is back
        tap(apply);
        assertTrue(audit.isShown() && audit.getWidth() > 0 && audit.getHeight() > 0);
        audit.performClick();
        waitFor(() -> BudgetAdjustManager.getInstance().countObservers() == 0);
        assertTrue(SasTestSupport.<AdjustmentBean>rows(list(screen.mAuditFragment)).stream().anyMatch(r -> "91001".equals(r.id)));
        assertTrue(SasTestSupport.<AdjustmentBean>rows(list(screen.mApplyFragment)).stream().noneMatch(r -> "91001".equals(r.id)));
    }

    private static RecyclerView list(BudgetAuditFragment page) {
        return page.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void budgetAuditPagesAreMadeAgainWhenThePhoneTurns() {
        SasTestSupport.login();
        ActivityController<BudgetAuditActivity> screen = Robolectric.buildActivity(BudgetAuditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BudgetAuditActivity.class)).setup();
        // the phone turned: the screen and its two list pages are made again
        screen.recreate();
        assertTrue(screen.get().findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void taskBudgetAdjustmentIsApplied() {
        SasTestSupport.login();
        CommonTaskInfoDetailActivity detail = TaskManagerTest.openTask("Repaint the gate");
        tap(detail.findViewById(R.id.tv_budget_adjust));
        Intent apply = shadowOf(detail).getNextStartedActivity();
        BudgetApplyActivity screen = start(BudgetApplyActivity.class, new Intent(apply));
        tap(screen.findViewById(R.id.tv_ok));
        assertEquals(screen.getString(R.string.input_money), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_money)).setText("300");
        tap(screen.findViewById(R.id.tv_ok));
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(detail).receiveResult(apply, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(detail.isFinishing());

        List<AdjustmentBean> held = new ArrayList<>();
        Observer listed = (o, arg) -> {
            if (arg instanceof List) held.addAll((List<AdjustmentBean>) arg);
        };
        BudgetAdjustManager.getInstance().addObserver(listed);
        BudgetAdjustManager.getInstance().requestApplyList("94002");
        waitFor(() -> !held.isEmpty());
        BudgetAdjustManager.getInstance().deleteObserver(listed);
        assertEquals("300", held.get(0).applymoney);
        assertEquals("Repairs", held.get(0).subjectName);
        assertEquals("2024", held.get(0).year);
    }
}
