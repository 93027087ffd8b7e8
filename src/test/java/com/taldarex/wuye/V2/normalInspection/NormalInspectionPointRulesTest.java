/*
 * Robolectric tests check when an inspection point may be saved and when a set of scanned
 * equipment may be finished, reading the outcome from toasts, dialogs and the point records stored
 * through LitePal. Each test starts with scanned: it signs in, sets the location, opens the patrol
 * list, and taps the sync icon. It waits until the bill's details are in the local database, then
 * scans a code and returns the intent of the screen the scan opens. Tests build that screen from
 * the intent, answer its items, commit or finish, and compare the stored bill state of each point
 * code with 未完成 and 已完成. Bills 70001 and 70008 and codes PT-001, EQ-801 and EQ-802 come from the
 * test data.
 */
package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionEquipmentActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A point answered abnormal needs a description before it is saved, and one whose answer makes a repair order asks to
 * record it; a batch of scanned equipment is finished only when each of its points may be saved.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionPointRulesTest {
    @Test
    public void abnormalAnswerWithoutDescriptionIsRefused() throws Exception {
        NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class, scanned("70001", "PT-001")).setup().get();

        // The first tap expands the item's row so that its answer buttons can be tapped.
        InspectionTestSupport.tap(row(point, "Fire door closed"));  // opens the item's choices
        // radio_button_two gives the item its abnormal answer.
        InspectionTestSupport.tap(row(point, "Fire door closed").findViewById(R.id.radio_button_two));
        InspectionTestSupport.tap(point.findViewById(com.czt.saas.R.id.tv_point_commit));
        // settle runs the queued work so that the toast, if any, is shown before it is read.
        settle();
        assertEquals(I18Utils.INSTANCE.getString(point, R.string.app_achm), ShadowToast.getTextOfLatestToast());
        assertFalse(point.isFinishing());
        // The stored state is still 未完成, so the refused commit saved nothing.
        assertEquals("未完成", LitePal.where("objCode = ?", "PT-001").findFirst(NormalInspectionPoint.class).getBillstate());
    }

    @Test
    public void abnormalAnswerThatMakesARepairOrderAsksToRecordIt() throws Exception {
        NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class, scanned("70001", "PT-001")).setup().get();

        InspectionTestSupport.tap(row(point, "Fire door closed"));
        InspectionTestSupport.tap(row(point, "Fire door closed").findViewById(R.id.radio_button_two));
        ((EditText) point.findViewById(com.czt.saas.R.id.point_input_description)).setText("Door left open");
        InspectionTestSupport.tap(point.findViewById(com.czt.saas.R.id.tv_point_commit));
        settle();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // The dialog is identified by the text of its cancel_follow view, which must be app_adpc.
        assertEquals(I18Utils.INSTANCE.getString(point, R.string.app_adpc), ((TextView) asked.findViewById(R.id.cancel_follow)).getText().toString());
        assertEquals("未完成", LitePal.where("objCode = ?", "PT-001").findFirst(NormalInspectionPoint.class).getBillstate());
    }

    @Test
    public void batchWithAPointLackingItsReadingIsNotFinished() throws Exception {
        // the pump set's code names two pumps: the first answered abnormal (a repair order to record), the second not yet read
        Intent started = scanned("70008", "EQ-801");
        // EQ-801 belongs to a set of pumps, so the scan opens the equipment screen and not the
        // single point screen.
        assertEquals(NormalInspectionEquipmentActivity.class.getName(), started.getComponent().getClassName());
        NormalInspectionEquipmentActivity pumps = Robolectric.buildActivity(NormalInspectionEquipmentActivity.class, started).setup().get();
        settle();
        InspectionTestSupport.tap(pumps.findViewById(com.czt.saas.R.id.btn_point_finish));
        // Polled rather than read once, because the app_adpj toast can follow after settle has
        // run.
        InspectionTestSupport.waitFor(() -> I18Utils.INSTANCE.getString(pumps, R.string.app_adpj).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未完成", LitePal.where("objCode = ?", "EQ-801").findFirst(NormalInspectionPoint.class).getBillstate());
        assertEquals("未完成", LitePal.where("objCode = ?", "EQ-802").findFirst(NormalInspectionPoint.class).getBillstate());
    }

    @Test
    public void batchFinishKeepsTheDescriptionOfTheAbnormalPump() throws Exception {
        // the second pump's reading entered on its own screen, then the pump set finished: the first pump keeps its description
        NormalInspectionEquipmentActivity pumps = Robolectric.buildActivity(NormalInspectionEquipmentActivity.class, scanned("70008", "EQ-801")).setup().get();
        settle();
        View booster = InspectionTestSupport.find(pumps, "Booster pump");
        while (!booster.hasOnClickListeners()) booster = (View) booster.getParent();
        InspectionTestSupport.tap(booster);
        // The row starts the pump's point screen for a result; the test takes that intent from the
        // shadow and builds the screen itself.
        Intent opened = shadowOf(pumps).getNextStartedActivityForResult().intent;
        NormalInspectionPointActivity reading = Robolectric.buildActivity(NormalInspectionPointActivity.class, opened).setup().get();
        InspectionTestSupport.waitFor(() -> row(reading, "Outlet pressure") != null);
        InspectionTestSupport.tap(row(reading, "Outlet pressure"));  // opens the item's input
        ((EditText) row(reading, "Outlet pressure").findViewById(R.id.et_input_point_value_num)).setText("0.4");
        InspectionTestSupport.tap(reading.findViewById(com.czt.saas.R.id.tv_point_commit));
        InspectionTestSupport.waitFor(reading::isFinishing);
        // Passes the reading screen's result back to the equipment screen as the system would,
        // which leaves the second pump's record marked 已完成.
        shadowOf(pumps).receiveResult(opened, Activity.RESULT_OK, shadowOf(reading).getResultIntent());
        assertEquals("已完成", LitePal.where("objCode = ?", "EQ-802").findFirst(NormalInspectionPoint.class).getBillstate());

        // With both pumps read, finishing now succeeds, and the equipment screen closes itself.
        InspectionTestSupport.tap(pumps.findViewById(com.czt.saas.R.id.btn_point_finish));
        InspectionTestSupport.waitFor(pumps::isFinishing);
        NormalInspectionPoint feed = LitePal.where("objCode = ?", "EQ-801").findFirst(NormalInspectionPoint.class);
        assertEquals("已完成", feed.getBillstate());
        // "Bearing noise" is the description the first pump held before the finish, and it must
        // survive the batch save.
        assertEquals("Bearing noise", feed.getMemo());
    }

    /** The bill in progress synchronised in the patrol list, then the code scanned there: the screen it opens. */
    private static Intent scanned(String bill, String code) throws Exception {
        // Sign-in and location come before the patrol list is opened.
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        // taldarex_right_icon2 starts the sync; polling the database helper waits until the bill's
        // details are stored.
        InspectionTestSupport.tap(list.findViewById(R.id.taldarex_right_icon2));
        InspectionTestSupport.waitFor(() -> NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(bill) != null);
        // Scanning the code in the list returns the intent of the screen it started, so the caller
        // chooses which activity to build.
        return InspectionTestSupport.scanned(list, code);
    }
}
