package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.service.NormalInspectionService;
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A point answered abnormal needs a description before it is saved. */
// the stand-in layouts stack every view the code binds, so the lists need a tall screen to lay out their rows
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class NormalInspectionPointRulesTest {
    @Test
    public void abnormalAnswerWithoutDescriptionIsRefused() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        for (NormalInspectionDetail bill : NewNetApi.createService(NormalInspectionService.class, 1).syncData().blockingFirst().getData())
            if (bill.getId() == 70001) NormalInspectionDbHelper.getInstance().saveData(bill);
        // the point screen as the scanner's answer opens it
        Intent started = new Intent(RuntimeEnvironment.getApplication(), NormalInspectionPointActivity.class).putExtra("billStatus", "扫码")
                .putExtra("pointBean", ScanCodeHelper.normalInspectionScanCode("PT-001", "").get(0).getPoint());
        NormalInspectionPointActivity point = Robolectric.buildActivity(NormalInspectionPointActivity.class, started).setup().get();

        row(point, "Fire door closed").performClick();  // opens the item's choices
        row(point, "Fire door closed").findViewById(R.id.radio_button_two).performClick();
        point.findViewById(com.czt.saas.R.id.tv_point_commit).performClick();
        settle();
        assertEquals(I18Utils.INSTANCE.getString(point, R.string.app_achm), ShadowToast.getTextOfLatestToast());
        assertFalse(point.isFinishing());
        assertEquals("未完成", LitePal.where("objCode = ?", "PT-001").findFirst(NormalInspectionPoint.class).getBillstate());
    }
}
