package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.shows;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.activity.QueryHouseOwnerActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ValetRecordOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** app_0084: the valet order starts by finding the customer it is taken for. */
@RunWith(RobolectricTestRunner.class)
public class ValetRecordOrderTest {
    private Activity screen;

    @Before
    public void open() throws Exception {
        WorksTestSupport.signIn();
        screen = Robolectric.buildActivity(ValetRecordOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValetRecordOrderActivity.class)).setup().get();
    }

    @Test
    public void searchingByNameListsThatCustomerFromTheServer() throws Exception {
        ((EditText) screen.findViewById(R.id.nameOrPhoneNum_tv)).setText("Li Ming");
        screen.findViewById(R.id.btn_query).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QueryHouseOwnerActivity.class.getName(), next.getComponent().getClassName());
        View owners = Robolectric.buildActivity(QueryHouseOwnerActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(owners, "Li Ming"));
        assertFalse(shows(owners, "Wang Fang"));
    }

    @Test
    public void searchingWithNothingAsksForAHouseOrName() {
        screen.findViewById(R.id.btn_query).performClick();
        assertEquals("请选择房屋或输入姓名/电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
