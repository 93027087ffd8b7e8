package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A point answered abnormal needs a description before it is saved. */
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionPointRulesTest {
    @Test
    public void abnormalAnswerWithoutDescriptionIsRefused() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        // the bill in progress synchronised in the patrol list, its point scanned
        NormalInspectionListActivity list = InspectionTestSupport.patrol();
        // Synchronises the bill in progress so that PT-001 can be found when scanned.
        InspectionTestSupport.tap(list.findViewById(R.id.taldarex_right_icon2));
        InspectionTestSupport.waitFor(() -> NormalInspectionDbHelper.getInstance().getInspectionDetailByDb("70001") != null);
        Intent started = InspectionTestSupport.scanned(list, "PT-001");
        NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class, started).setup().get();

        InspectionTestSupport.tap(row(point, "Fire door closed"));  // opens the item's choices
        // The second choice is the abnormal answer; no description is entered.
        InspectionTestSupport.tap(row(point, "Fire door closed").findViewById(R.id.radio_button_two));
        InspectionTestSupport.tap(point.findViewById(com.czt.saas.R.id.tv_point_commit));
        // Lets the refusal's toast be posted before it is read.
        settle();
        assertEquals(I18Utils.INSTANCE.getString(point, R.string.app_achm), ShadowToast.getTextOfLatestToast());
        // A refused point keeps its screen open.
        assertFalse(point.isFinishing());
        // Nothing is saved: the stored point keeps its unfinished status.
        assertEquals("未完成", LitePal.where("objCode = ?", "PT-001").findFirst(NormalInspectionPoint.class).getBillstate());
    }
}
