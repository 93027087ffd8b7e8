/*
 * Checks state labels and the presenter's update rule on plain beans, with no screen started.
 * RenovationStatusKt turns a bill's state and a point's result into shown labels.
 * isPointUpdateEnable refuses a transferred bill and a bill holding an ABNORMAL point. It allows
 * the bill once that point reads UN_COMPLETE.
 */
package com.taldarex.wuye.renovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldarex.wuye.renovation.bean.RenovationInspectionBean;
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean;
import com.taldarex.wuye.renovation.bean.RenovationStatusKt;
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The labels bills and points show for their states, and which bills may still be changed. */
@RunWith(RobolectricTestRunner.class)
public class RenovationStatusTest {

    @Test
    public void billAndPointStatesHaveTheirLabels() {
        RenovationInspectionBean bill = new RenovationInspectionBean();
        bill.setBillState("RUNNING");
        assertEquals("进行中", RenovationStatusKt.getStatus(bill));
        bill.setBillState("SOMETHING_ELSE");
        // An unrecognized state, here "SOMETHING_ELSE", gets the label "待接单".
        assertEquals("待接单", RenovationStatusKt.getStatus(bill));
        RenovationInspectionPointBean point = new RenovationInspectionPointBean();
        point.setInspectionResult("ABNORMAL");
        assertEquals("异常", RenovationStatusKt.getPointStatus(point));
    }

    @Test
    public void transferredBillsAndAbnormalPointsCannotBeChanged() {
        RenovationInspectionPresenter presenter = new RenovationInspectionPresenter();
        RenovationInspectionBean bill = new RenovationInspectionBean();
        bill.setTransfer(true);
        // The transfer flag alone blocks updates; the bill holds no points yet at this check.
        assertFalse(presenter.isPointUpdateEnable(bill));
        bill.setTransfer(false);
        RenovationInspectionPointBean point = new RenovationInspectionPointBean();
        point.setInspectionResult("ABNORMAL");
        bill.setDecorateBillInspectionPoints(new ArrayList<>(Collections.singletonList(point)));
        assertFalse(presenter.isPointUpdateEnable(bill));
        // With transfer false, changing the one point from ABNORMAL to UN_COMPLETE turns the
        // answer from false to true.
        point.setInspectionResult("UN_COMPLETE");
        assertTrue(presenter.isPointUpdateEnable(bill));
    }
}
