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
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.V2.normalInspection.activity.InspectionTestersActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionMapActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bill detail: by TheRouter path from the server, and from the in-progress list (local copy) where it is handed
 * over or ended early; its title-bar map shows the bill's track.
 */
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

    @Test
    public void billInProgressIsEndedEarlyAndItsMissedPointsAreUploaded() throws Exception {
        InspectionTestSupport.locate();
        for (NormalInspectionDetail bill : NewNetApi.createService(NormalInspectionService.class, 1).syncData().blockingFirst().getData())
            if (bill.getId() == 70004) NormalInspectionDbHelper.getInstance().saveData(bill);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalInspectionDetailActivity.class)
                .putExtra("taskBillId", "70004").putExtra("fragmentFlag", 2);
        NormalInspectionDetailActivity detail = Robolectric.buildActivity(NormalInspectionDetailActivity.class, intent).setup().get();
        waitFor(() -> row(detail, "Cable shaft") != null);

        detail.findViewById(R.id.normal_inspection_detail_missed_end).performClick();
        Intent end = shadowOf(detail).getNextStartedActivity();
        assertEquals(InspectionTestersActivity.class.getName(), end.getComponent().getClassName());
        InspectionTestersActivity testers = Robolectric.buildActivity(InspectionTestersActivity.class, end).setup().get();
        assertEquals("2", ((TextView) testers.findViewById(R.id.tv_normal_inspection_unfinish_num)).getText().toString());
        ((EditText) testers.findViewById(R.id.testers_input)).setText("Basement flooded");
        testers.findViewById(R.id.testers_save).performClick();
        waitFor(testers::isFinishing);
        NormalInspectionDetail kept = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70004");
        assertEquals("已完成", kept.getBillstatus());
        for (NormalInspectionPoint point : NormalInspectionDbHelper.getInstance().queryPointByStatus("", "", "70004"))
            assertEquals("漏检", point.getBillstate());

        NormalInspectionListActivity list = Robolectric.buildActivity(NormalInspectionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormalInspectionListActivity.class)).setup().get();
        ((ViewPager) list.findViewById(R.id.normal_inspection_view_page)).setCurrentItem(3);
        waitFor(() -> list.findViewById(R.id.submit_normal_inspection_data).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.submit_normal_inspection_data).performClick();
        waitFor(() -> held("inspection/inspection/taskbill/detail", "id=70004").getAsJsonObject().has("missMeno"));
        String uploaded = held("inspection/inspection/taskbill/detail", "id=70004").toString();
        assertTrue(uploaded, uploaded.contains("Basement flooded") && uploaded.contains("\"billstate\":\"漏检\""));
    }

    @Test
    public void endingEarlyWithoutAReasonIsRefused() throws Exception {
        for (NormalInspectionDetail bill : NewNetApi.createService(NormalInspectionService.class, 1).syncData().blockingFirst().getData())
            if (bill.getId() == 70001) NormalInspectionDbHelper.getInstance().saveData(bill);
        InspectionTestersActivity testers = Robolectric.buildActivity(InspectionTestersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionTestersActivity.class).putExtra("taskBillId", "70001")).setup().get();
        ((EditText) testers.findViewById(R.id.testers_input)).setText("   ");
        testers.findViewById(R.id.testers_save).performClick();
        assertEquals(I18Utils.INSTANCE.getString(testers, R.string.app_acld), ShadowToast.getTextOfLatestToast());
        assertEquals("进行中", NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001").getBillstatus());
    }

    @Test
    public void titleMapShowsTheBillsTrackOfPointsAndScans() throws Exception {
        NormalInspectionMapActivity map = openMap("70001");
        AMap drawn = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        waitFor(() -> drawn.getCameraPosition().target != null);
        assertEquals(31.2301, drawn.getCameraPosition().target.latitude, 1e-9);
        List<Integer> lines = new ArrayList<>();
        for (Object shape : ReflectionHelpers.<List<Object>>getField(drawn, "shapes"))
            if (shape instanceof PolylineOptions && ReflectionHelpers.<List<LatLng>>getField(shape, "points").size() == 2)
                lines.add(ReflectionHelpers.<Integer>getField(shape, "color"));
        // the points' own places in red, where they were scanned in green
        assertEquals(Arrays.asList(Color.RED, Color.GREEN), lines);
    }

    @Test
    public void billWithoutATrackSaysSo() throws Exception {
        NormalInspectionMapActivity map = openMap("70003");
        String none = I18Utils.INSTANCE.getString(map, R.string.app_adnk);
        waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The detail's title-bar map button, as the user taps it. */
    private static NormalInspectionMapActivity openMap(String billId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalInspectionDetailActivity.class)
                .putExtra("taskBillId", billId).putExtra("fragmentFlag", 5);
        NormalInspectionDetailActivity detail = Robolectric.buildActivity(NormalInspectionDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btn_right).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(NormalInspectionMapActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NormalInspectionMapActivity.class, started).setup().get();
    }
}
