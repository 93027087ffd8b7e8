/*
 * Covers the valet order entry. Before each test, the workbench entry "Valet order" is opened and
 * checked to land on ValetRecordOrderActivity. The main path searches by name, picks the owner
 * from the results, goes through the owner's detail to the submit form, fills it, and then finds
 * the saved order on the server by its content. The other test checks that an empty search is
 * refused with a toast and starts nothing.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.next;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.server;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.rowOf;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.tap;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.HouseOwnerDetailActivity;
import com.taldarex.wuye.V2.works.work_order.activity.QueryHouseOwnerActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ValetRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ValetRecordOrderSubmitActivity;
import com.taldarex.wuye.widget.TextDeleteView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** app_0084 (the workbench's "Valet order"): the valet order starts by finding the customer it is taken for. */
@RunWith(RobolectricTestRunner.class)
public class ValetRecordOrderTest {
    /**
     * Set afresh in open() before each test.
     */
    private Activity screen;

    @Before
    public void open() throws Exception {
        WorksTestSupport.signIn();
        screen = com.taldarex.wuye.V2.main.CoreTestSupport.opened("Valet order", true);
        // An exact class check, so an entry bound to any other screen fails here rather than in a
        // later step.
        assertEquals(ValetRecordOrderActivity.class, screen.getClass());
    }

    /** A customer found by name opens their detail and the valet form, whose order is saved for them. */
    @Test
    public void orderForACustomerFoundByNameIsSaved() throws Exception {
        ((EditText) screen.findViewById(R.id.nameOrPhoneNum_tv)).setText("Li Ming");
        tap(screen.findViewById(R.id.btn_query));
        // The query starts the owner results, which next() opens from the recorded intent.
        Activity owners = next(screen, QueryHouseOwnerActivity.class);
        waitFor(() -> rowOf(owners, "Li Ming") != null);
        // Wang Fang is also an owner but must be left out, so the results are filtered by the
        // typed name.
        assertNull(rowOf(owners, "Wang Fang"));
        tap(rowOf(owners, "Li Ming"));
        Activity owner = next(owners, HouseOwnerDetailActivity.class);
        tap(owner.findViewById(R.id.btn_record));
        Activity form = next(owner, ValetRecordOrderSubmitActivity.class);
        // The project is filled in from the chosen owner after the form loads, so it is polled for
        // before the category is picked.
        waitFor(() -> "Sunrise Garden".equals(((TextDeleteView) form.findViewById(R.id.project_tv)).getTextStr()));
        WorksTestSupport.pickCategory(form);
        ((EditText) form.findViewById(R.id.voice_work_content)).setText("Doorbell is dead");
        tap(form.findViewById(com.czt.saas.R.id.btn_submit));
        waitFor(form::isFinishing);
        // Spaces in the content are written as "+" in the query string; the order is looked up by
        // its text.
        String saved = server("workbill/bill/getPoolBillList", "pageNum=1&pageSize=10&content=Doorbell+is+dead");
        // The saved order names Li Ming as informant of type "业主", showing it was taken for the
        // customer that was found.
        assertTrue(saved, saved.contains("\"informantName\":\"Li Ming\"") && saved.contains("\"informantType\":\"业主\""));
    }

    @Test
    public void searchingWithNothingAsksForAHouseOrName() {
        // Neither a house nor a name has been given, so the query is refused.
        tap(screen.findViewById(R.id.btn_query));
        assertEquals("请选择房屋或输入姓名/电话", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any navigation, so no results screen was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
