package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity;
import com.taldarex.wuye.V2.normalInspection.activity.SelectInspectionContactsActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.wuye.V2.normalInspection.service.NormalInspectionService;
import com.therouter.TheRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The bill detail: by TheRouter path from the server, and from the in-progress list (local copy) where it is handed over. */
// the stand-in layouts stack every view the code binds, so the lists need a tall screen to lay out their rows
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionDetailTest {
    @Before
    public void signIn() throws Exception {
        InspectionTestSupport.signIn();
    }

    @Test
    public void routerPathShowsTheBillAndItsPointsFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TheRouter.build("app/saas/normalInspection/normalInspectionDetail").withString("taskBillId", "70001")
                .withInt("fragmentFlag", 5).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NormalInspectionDetailActivity.class.getName(), started.getComponent().getClassName());
        NormalInspectionDetailActivity detail = Robolectric.buildActivity(NormalInspectionDetailActivity.class, started).setup().get();
        waitFor(() -> row(detail, "Roof gate") != null);
        assertNotNull(row(detail, "Pump room"));
        assertNotNull(find(detail, "Block A night round"));
    }

    @Test
    public void billInProgressIsHandedOverToAColleague() throws Exception {
        for (NormalInspectionDetail bill : NewNetApi.createService(NormalInspectionService.class, 1).syncData().blockingFirst().getData())
            if (bill.getId() == 70001) NormalInspectionDbHelper.getInstance().saveData(bill);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalInspectionDetailActivity.class)
                .putExtra("taskBillId", "70001").putExtra("fragmentFlag", 2);
        NormalInspectionDetailActivity detail = Robolectric.buildActivity(NormalInspectionDetailActivity.class, intent).setup().get();
        waitFor(() -> row(detail, "Roof gate") != null);

        detail.findViewById(R.id.normal_inspection_detail_edit).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectInspectionContactsActivity.class.getName(), pick.getComponent().getClassName());
        SelectInspectionContactsActivity contacts = Robolectric.buildActivity(SelectInspectionContactsActivity.class, pick).setup().get();
        waitFor(() -> row(contacts, "Li Ming") != null);
        InspectionTestSupport.settle();
        row(contacts, "Li Ming").performClick();
        contacts.findViewById(R.id.tv_inspection_contact_con).performClick();
        waitFor(contacts::isFinishing);

        String transfers = held("inspection/ransferstaff/list", "taskBillId=70001").toString();
        assertTrue(transfers, transfers.contains("\"toId\":\"30002\"") && transfers.contains("Li Ming"));
        NormalInspectionDetail kept = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001");
        assertTrue(kept.isLock());
        assertEquals("Li Ming", kept.getToName());
    }
}
