/*
 * Walks the check-record screens from the Check records menu: the record list, a record, one of
 * its content items, the item's problems and the forms for new problems. Each step taps a row only
 * after waitFor has seen it loaded, and next takes the activity that tap started. What the app
 * wrote is read back from server endpoints through list, so the tests verify stored state and not
 * only the screen. Pickers either go through pick or are built by hand with Robolectric, with
 * their result handed back to the calling screen by receiveResult.
 */
package com.taldarex.wuye.V3.check;

import static com.taldarex.wuye.V3.V3TestSupport.laidOutRow;
import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.press;
import static com.taldarex.wuye.V3.V3TestSupport.pick;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.check.activity.CheckProblemDetailActivity;
import com.taldarex.wuye.V3.check.activity.CheckProblemTypeActivity;
import com.taldarex.wuye.V3.check.activity.CheckRecordDetailActivity;
import com.taldarex.wuye.V3.check.activity.CheckRiskLevelActivity;
import com.taldarex.wuye.V3.check.activity.OrgCustomListActivity;
import com.taldarex.wuye.V3.check.activity.SelectProblemLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** app_0100: the records to check of the user's project; a started one leaves the list and the server holds it in progress; a problem is recorded on a record in progress; an item's problems are listed and one opens; a problem's customer is picked by its kind; a record's or a problem's push opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CheckRecordTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void startingARecordMovesItToInProgress() throws Exception {
        Activity home = menu("Check records");
        View screen = home.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Monthly safety check"));
        tap(row(screen, "Monthly safety check").findViewById(R.id.btn_start));
        // The query pins page 1, size 10, the state 检查中 and the project id, so the started
        // record's code must be among the first ten in-progress records of that project.
        waitFor(() -> list("check/check/record/list/app", "page=1&size=10&state=检查中&projectId=50001").contains("JC20240001"));
        // Leaving the list on screen is checked apart from the server state, because each can
        // change without the other.
        waitFor(() -> !shows(screen, "Monthly safety check"));
    }

    @Test
    public void problemIsRecordedOnARecordInProgress() throws Exception {
        Activity home = menu("Check records");
        View screen = home.getWindow().getDecorView();
        press(screen, I18Utils.INSTANCE.chineseToOther("检查中"));  // the tab of records in progress
        // Rows only appear once the tab's list has loaded, so each row lookup is retried by
        // waitFor before its row is tapped.
        waitFor(() -> row(screen, "Fire equipment check") != null);
        tap(row(screen, "Fire equipment check"));
        Activity record = next(home);
        waitFor(() -> row(record.getWindow().getDecorView(), "Fire extinguishers") != null);
        tap(row(record.getWindow().getDecorView(), "Fire extinguishers"));
        Activity content = next(record);
        waitFor(() -> shows(content.getWindow().getDecorView(), "Pressure in the green zone"));

        tap(content.findViewById(R.id.btn_record_problems));
        Activity submit = next(content);
        ((EditText) submit.findViewById(R.id.problemDescribed_tv)).setText("Hose reel on 3F leaks");
        // The refusal toast is matched with endsWith, so any text placed before the app_aeic
        // string is allowed. The screen must also stay open.
        tap(submit.findViewById(R.id.btn_submit_problem));  // no type, level or place picked yet: refused
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(submit.getString(R.string.app_aeic)));
        assertFalse(submit.isFinishing());
        // Type, risk level and location are each chosen by giving pick the picker activity class
        // and the text of the row to choose.
        tap(submit.findViewById(R.id.btn_select_problem_type));
        pick(submit, CheckProblemTypeActivity.class, "Environment");
        tap(submit.findViewById(R.id.btn_select_risk_level));
        pick(submit, CheckRiskLevelActivity.class, "一般");
        tap(submit.findViewById(R.id.btn_select_house));
        pick(submit, SelectProblemLocationActivity.class, "Sunrise Garden");
        tap(submit.findViewById(R.id.btn_submit_problem));
        // Submitting completes asynchronously. A finishing screen and the app_aeid toast together
        // mark success.
        waitFor(submit::isFinishing);
        assertEquals(submit.getString(R.string.app_aeid), ShadowToast.getTextOfLatestToast());
        // The problem is read back by its content id with size 50. The description, the picked
        // type's id and the sourceType 项目 are looked for in the raw JSON text, and held is the
        // failure message so a failing run prints the response.
        String held = list("check/problem/record/list/byId", "page=1&size=50&checkRecordContentId=63302");
        assertTrue(held, held.contains("Hose reel on 3F leaks") && held.contains("\"problemTypeId\":\"63502\"") && held.contains("\"sourceType\":\"项目\""));
    }

    @Test
    public void problemsOfAnItemAreListedAndOneOpens() throws Exception {
        Activity home = menu("Check records");
        View screen = home.getWindow().getDecorView();
        press(screen, I18Utils.INSTANCE.chineseToOther("检查中"));  // the tab of records in progress
        waitFor(() -> row(screen, "Fire equipment check") != null);
        tap(row(screen, "Fire equipment check"));
        Activity record = next(home);
        waitFor(() -> row(record.getWindow().getDecorView(), "Fire extinguishers") != null);
        tap(row(record.getWindow().getDecorView(), "Fire extinguishers"));
        Activity content = next(record);
        tap(content.findViewById(com.taldarex.base.R.id.btn_right));  // the item's problems
        Activity problems = next(content);
        waitFor(() -> row(problems.getWindow().getDecorView(), "WT20240001") != null);
        tap(row(problems.getWindow().getDecorView(), "WT20240001"));
        Activity problem = next(problems);
        waitFor(() -> shows(problem.getWindow().getDecorView(), "Extinguisher on 2F is empty"));
        // Besides the description, the detail must show the problem's code and the risk level 较大.
        assertTrue(shows(problem.getWindow().getDecorView(), "WT20240001") && shows(problem.getWindow().getDecorView(), "较大"));
    }

    @Test
    public void problemsCustomerIsPickedByItsKind() throws Exception {
        Activity home = menu("Check records");
        View screen = home.getWindow().getDecorView();
        press(screen, I18Utils.INSTANCE.chineseToOther("检查中"));  // the tab of records in progress
        waitFor(() -> row(screen, "Fire equipment check") != null);
        tap(row(screen, "Fire equipment check"));
        Activity record = next(home);
        waitFor(() -> row(record.getWindow().getDecorView(), "Fire extinguishers") != null);
        tap(row(record.getWindow().getDecorView(), "Fire extinguishers"));
        Activity content = next(record);
        tap(content.findViewById(R.id.btn_record_problems));
        Activity submit = next(content);

        tap(submit.findViewById(R.id.btn_select_customer));
        // The customer list is built from the recorded intent instead of being started, so that
        // its result can later be returned to submit by hand.
        ShadowActivity.IntentForResult opened = shadowOf(submit).getNextStartedActivityForResult();
        Activity customers = Robolectric.buildActivity(OrgCustomListActivity.class, opened.intent).setup().get();
        View list = customers.getWindow().getDecorView();
        waitFor(() -> row(list, "Fire Safety Supplies Ltd.") != null);  // companies that supply, at first
        // Under the first filter only companies are listed, so this person customer must be
        // missing.
        assertNull(row(list, "Li Ming"));
        // The filter dialog's rows are found with laidOutRow in its two lists. Choosing 个人 and 客户
        // and confirming reloads the list.
        tap(customers.findViewById(com.taldarex.base.R.id.btn_right));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(laidOutRow(filter.findViewById(R.id.state_list), "个人"));
        tap(laidOutRow(filter.findViewById(R.id.type_list), "客户"));
        tap(filter.findViewById(R.id.btn_confirm));
        // Both conditions are awaited together, so the company row's absence only counts once the
        // reload has brought the person in.
        waitFor(() -> row(list, "Li Ming") != null && row(list, "Fire Safety Supplies Ltd.") == null);
        tap(row(list, "Li Ming"));
        // The customer screen's result code and intent are delivered to submit, which fills
        // customerName_tv from them.
        shadowOf(submit).receiveResult(opened.intent, shadowOf(customers).getResultCode(), shadowOf(customers).getResultIntent());
        assertEquals("Li Ming", ((TextView) submit.findViewById(R.id.customerName_tv)).getText().toString());
    }

    @Test
    public void pushesOpenTheRecordAndTheProblem() throws Exception {
        // pushed delivers a push of the given kind and id and yields the activity it opens. A
        // check_record push must open the record detail and a problem_record push the problem
        // detail, each then loading its own content.
        Activity record = V3TestSupport.pushed("check_record", "63002");
        assertEquals(CheckRecordDetailActivity.class, record.getClass());
        waitFor(() -> row(record.getWindow().getDecorView(), "Fire extinguishers") != null);
        Activity problem = V3TestSupport.pushed("problem_record", "63401");
        assertEquals(CheckProblemDetailActivity.class, problem.getClass());
        waitFor(() -> shows(problem.getWindow().getDecorView(), "Extinguisher on 2F is empty"));
    }
}
