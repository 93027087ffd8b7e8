/*
 * Checks the local inspection store directly, with no screen involved. Before each test the bills
 * are fetched from the synchronisation service and only bill 70001 is saved. One test counts what
 * the saved bill brought with it; the other drives a transferred bill's lock through both outcomes
 * syncLockData handles.
 */
package com.taldarex.wuye.V2.normalInspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.wuye.V2.normalInspection.bean.CheckOption;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.normalInspection.bean.SyncLockIds;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.service.NormalInspectionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The offline store the inspection jobs work on: a synchronised bill is kept with its points and each
 * point's own copy of the standard's check items; locked (transferred) bills are settled by the
 * server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionOfflineTest {
    /**
     * The shared store instance, the same one the screen tests reach through getInstance.
     */
    private final NormalInspectionDbHelper db = NormalInspectionDbHelper.getInstance();

    @Before
    public void syncFromServer() throws Exception {
        InspectionTestSupport.signIn();
        // blockingFirst waits for the response, so the store is filled before any test runs. The
        // id is compared as a number here but passed to the store as a string.
        List<NormalInspectionDetail> bills = NewNetApi.createService(NormalInspectionService.class, 1)
                .syncData().blockingFirst().getData();
        for (NormalInspectionDetail bill : bills) if (bill.getId() == 70001) db.saveData(bill);
    }

    @Test
    public void syncedBillIsKeptWithPointsAndCheckItems() {
        List<NormalInspectionPoint> points = db.queryPointByStatus("", "", "70001");
        // Two points are stored, and the bill's total point count agrees with them.
        assertEquals(2, points.size());
        assertEquals(2, db.getInspectionDetailByDb("70001").getTotalPointNum());
        // each point holds its own copy of the shared standard, check item and options
        assertNotEquals(points.get(0).getStandard().getId(), points.get(1).getStandard().getId());
        // These table counts cover both points' copies together, so sharing one copy between
        // points instead would lower them.
        assertEquals(2, LitePal.count(NormalInspectionStandardTaskContent.class));
        assertEquals(4, LitePal.count(CheckOption.class));
    }

    @Test
    public void lockedBillIsUnlockedWhenRefusedAndRemovedWhenTaken() {
        // Locking records the transfer id ran-1, and getLockIds then returns exactly that id.
        db.saveRantIdAndLock("70001", "ran-1", "30002", "Other User");
        assertEquals("ran-1", db.getLockIds());

        // A bill in the fail list is unlocked and kept in the store.
        SyncLockIds refused = new SyncLockIds();
        refused.setSuccessList(Collections.emptyList());
        refused.setFailList(Collections.singletonList("70001"));
        db.syncLockData(refused);
        assertFalse(db.getInspectionDetailByDb("70001").isLock());

        // A bill in the success list is deleted, so the store returns null for 70001.
        SyncLockIds taken = new SyncLockIds();
        taken.setSuccessList(Collections.singletonList("70001"));
        taken.setFailList(Collections.emptyList());
        db.syncLockData(taken);
        assertNull(db.getInspectionDetailByDb("70001"));
    }
}
