/*
 * Drives the inspection bill detail screen under Robolectric. It reaches the screen either through
 * TheRouter with a bill id or by tapping a bill row in the patrol list, then checks what the
 * detail shows, what it starts, what it leaves in the local store and what held later returns.
 * Nothing is launched for real: each step takes the intent the shadow recorded and builds the next
 * screen from it. So every tap has to come before its intent is read, and the next recorded start
 * has to be the expected one.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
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
import com.therouter.TheRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionDetailTest {
    /**
     * Runs before every test, so each screen opened here has a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        InspectionTestSupport.signIn();
    }

    @Test
    public void routerPathShowsTheBillAndItsPointsFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The route carries the bill id as taskBillId plus fragmentFlag 5. Navigating from the
        // application context only records the start, so the intent is taken from the
        // application's shadow, not from an activity's.
        TheRouter.build("app/saas/normalInspection/normalInspectionDetail").withString("taskBillId", "70001")
                .withInt("fragmentFlag", 5).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NormalInspectionDetailActivity.class.getName(), started.getComponent().getClassName());
        // The rows are not there yet when setup returns, so the test polls for the first point
        // before checking the second point and the bill's own name.
        NormalInspectionDetailActivity detail = Robolectric.buildActivity(NormalInspectionDetailActivity.class, started).setup().get();
        waitFor(() -> row(detail, "Roof gate") != null);
        assertNotNull(row(detail, "Pump room"));
        assertNotNull(find(detail, "Block A night round"));
    }

    @Test
    public void billInProgressIsHandedOverToAColleague() throws Exception {
        // Opens bill 70001 from the synchronised in-progress tab, so the detail works on its
        // stored copy.
        NormalInspectionDetailActivity detail = inProgress("Block A night round");
        waitFor(() -> row(detail, "Roof gate") != null);

        // The edit button must start the contact picker as the very next activity, because the
        // next recorded intent is taken as the picker.
        tap(detail.findViewById(R.id.normal_inspection_detail_edit));
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectInspectionContactsActivity.class.getName(), pick.getComponent().getClassName());
        SelectInspectionContactsActivity contacts = Robolectric.buildActivity(SelectInspectionContactsActivity.class, pick).setup().get();
        waitFor(() -> row(contacts, "Li Ming") != null);
        // settle runs pending work after the contact row first appears and before it is tapped and
        // confirmed.
        InspectionTestSupport.settle();
        tap(row(contacts, "Li Ming"));
        tap(contacts.findViewById(R.id.tv_inspection_contact_con));
        // Confirming finishes the picker, and only then are the transfer and the lock checked.
        waitFor(contacts::isFinishing);

        // The handover must reach the transfer list for taskBillId 70001 with toId 30002 and the
        // colleague's name. The stored bill must then be locked and record who it went to.
        String transfers = held("inspection/ransferstaff/list", "taskBillId=70001").toString();
        assertTrue(transfers, transfers.contains("\"toId\":\"30002\"") && transfers.contains("Li Ming"));
        NormalInspectionDetail kept = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001");
        assertTrue(kept.isLock());
        assertEquals("Li Ming", kept.getToName());
    }

    @Test
    public void billInProgressIsEndedEarlyAndItsMissedPointsAreUploaded() throws Exception {
        InspectionTestSupport.locate();
        // A location is set up first. Bill 70004 is then opened from the in-progress tab and the
        // test waits for its Cable shaft row.
        NormalInspectionDetailActivity detail = inProgress("Basement evening round");
        waitFor(() -> row(detail, "Cable shaft") != null);

        // The missed-end button starts the testers screen, which counts the bill's unfinished
        // points, 2 for bill 70004.
        tap(detail.findViewById(R.id.normal_inspection_detail_missed_end));
        Intent end = shadowOf(detail).getNextStartedActivity();
        assertEquals(InspectionTestersActivity.class.getName(), end.getComponent().getClassName());
        InspectionTestersActivity testers = Robolectric.buildActivity(InspectionTestersActivity.class, end).setup().get();
        assertEquals("2", ((TextView) testers.findViewById(R.id.tv_normal_inspection_unfinish_num)).getText().toString());
        ((EditText) testers.findViewById(R.id.testers_input)).setText("Basement flooded");
        // Saving with a reason finishes the screen. The stored bill becomes "已完成", and each point
        // the store returns for 70004 with both filters empty becomes "漏检".
        tap(testers.findViewById(R.id.testers_save));
        waitFor(testers::isFinishing);
        NormalInspectionDetail kept = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70004");
        assertEquals("已完成", kept.getBillstatus());
        for (NormalInspectionPoint point : NormalInspectionDbHelper.getInstance().queryPointByStatus("", "", "70004"))
            assertEquals("漏检", point.getBillstate());

        // The ended bill is not sent on its own. It is submitted from the To upload tab, whose
        // submit button is awaited until visible. The upload then carries the reason as missMeno
        // and the points' "漏检" state.
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        InspectionTestSupport.tapTab(list, "To upload (");
        waitFor(() -> list.findViewById(R.id.submit_normal_inspection_data).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.submit_normal_inspection_data));
        waitFor(() -> held("inspection/inspection/taskbill/detail", "id=70004").getAsJsonObject().has("missMeno"));
        String uploaded = held("inspection/inspection/taskbill/detail", "id=70004").toString();
        assertTrue(uploaded, uploaded.contains("Basement flooded") && uploaded.contains("\"billstate\":\"漏检\""));
    }

    @Test
    public void endingEarlyWithoutAReasonIsRefused() throws Exception {
        NormalInspectionDetailActivity detail = inProgress("Block A night round");
        waitFor(() -> row(detail, "Roof gate") != null);
        tap(detail.findViewById(R.id.normal_inspection_detail_missed_end));
        InspectionTestersActivity testers = Robolectric.buildActivity(InspectionTestersActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) testers.findViewById(R.id.testers_input)).setText("   ");
        // A reason of only spaces is rejected: saving shows the app_acld toast, and bill 70001
        // stays "进行中" in the store.
        tap(testers.findViewById(R.id.testers_save));
        assertEquals(I18Utils.INSTANCE.getString(testers, R.string.app_acld), ShadowToast.getTextOfLatestToast());
        assertEquals("进行中", NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001").getBillstatus());
    }

    @Test
    public void titleMapShowsTheBillsTrackOfPointsAndScans() throws Exception {
        // The map is opened by the detail's title-bar button, and its camera must centre at
        // latitude 31.2301.
        NormalInspectionMapActivity map = openMap("70001");
        AMap drawn = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // The camera target is null until the map has been moved, so the test polls for it before
        // reading it.
        waitFor(() -> drawn.getCameraPosition().target != null);
        assertEquals(31.2301, drawn.getCameraPosition().target.latitude, 1e-9);
        // Only polylines with exactly two points are collected; shapes with any other count are
        // skipped. Their colours are read by reflection from the map's shape list, in the order
        // drawn.
        List<Integer> lines = new ArrayList<>();
        for (Object shape : ReflectionHelpers.<List<Object>>getField(drawn, "shapes"))
            if (shape instanceof PolylineOptions && ReflectionHelpers.<List<LatLng>>getField(shape, "points").size() == 2)
                lines.add(ReflectionHelpers.<Integer>getField(shape, "color"));
        // the points' own places in red, where they were scanned in green
        assertEquals(Arrays.asList(Color.RED, Color.GREEN), lines);
    }

    @Test
    public void billWithoutATrackSaysSo() throws Exception {
        // Bill 70003 is opened from the Not started tab. With no track it reports app_adnk as a
        // toast, and the test polls for that toast because it comes after loading.
        NormalInspectionMapActivity map = openMap("70003");
        String none = I18Utils.INSTANCE.getString(map, R.string.app_adnk);
        waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The bill's row tapped in the workbench's patrol list, its tab tapped (the in-progress one after a synchronisation): its detail. */
    private static NormalInspectionDetailActivity fromList(String tab, String bill) throws Exception {
        // Only the in-progress tab gets the synchronising tap on the right-hand title icon first.
        // The detail is then built from the intent the list records when the row is tapped.
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        if (tab.startsWith("In progress")) tap(list.findViewById(R.id.taldarex_right_icon2));
        InspectionTestSupport.tapTab(list, tab);
        waitFor(() -> row(list, bill) != null);
        tap(row(list, bill));
        return Robolectric.buildActivity(NormalInspectionDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Shorthand for a bill in the synchronised in-progress tab.
     */
    private static NormalInspectionDetailActivity inProgress(String bill) throws Exception {
        return fromList("In progress (", bill);
    }

    /** The detail's title-bar map button, as the user taps it (the bill from the list: 70001 in progress, 70003 not started). */
    private static NormalInspectionMapActivity openMap(String billId) throws Exception {
        // Only 70001 is told apart. Any other id opens Garage morning round from the Not started
        // tab, whatever id was passed.
        NormalInspectionDetailActivity detail = billId.equals("70001") ? inProgress("Block A night round") : fromList("Not started (", "Garage morning round");
        tap(detail.findViewById(R.id.btn_right));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(NormalInspectionMapActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NormalInspectionMapActivity.class, started).setup().get();
    }
}
