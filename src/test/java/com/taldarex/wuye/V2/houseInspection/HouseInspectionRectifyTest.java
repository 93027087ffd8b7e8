package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionRectifyActivity;
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean;
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A house waiting for rectification (opened from the house list): every open problem is ticked off and the rectification completed. */
// the stand-in layouts stack every view the code binds, so the lists need a tall screen to lay out their rows
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionRectifyTest {
    @Test
    public void problemsTickedOffCompleteTheRectification() throws Exception {
        InspectionTestSupport.signIn();
        HousePatternTreeBean house = new HousePatternTreeBean();
        house.setBuildingsId("83002");
        house.setBuildingsName("1-102");
        house.setHouseTypeId("82001");
        house.setStatus("待整改");
        HouseInspectionInfoBean info = new HouseInspectionInfoBean();
        info.setProjectId("50001");
        info.setProjectName("Sunrise Garden");
        info.setHouseId("83002");
        info.setHouseName("1-102");
        info.setHouseTypeId("82001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HouseInspectionManageActivity.class)
                .putExtra("HousePatternTreeBean", house).putExtra("HouseInfo", info);
        HouseInspectionManageActivity manage = Robolectric.buildActivity(HouseInspectionManageActivity.class, open).setup().get();
        waitFor(() -> find(manage, "Test User") != null);
        manage.findViewById(R.id.bottom_btn_right).performClick();

        Intent rectifyIntent = shadowOf(manage).getNextStartedActivity();
        assertEquals(HouseInspectionRectifyActivity.class.getName(), rectifyIntent.getComponent().getClassName());
        HouseInspectionRectifyActivity rectify = Robolectric.buildActivity(HouseInspectionRectifyActivity.class, rectifyIntent).setup().get();
        waitFor(() -> row(rectify, "Loose tile") != null);
        row(rectify, "Loose tile").performClick();
        rectify.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> row(rectify, "Loose tile") == null);

        String done = held("decorate/house/examination/bill/reform/info/list", "billId=84002&reformStatus=已完成").toString();
        assertTrue(done, done.contains("Loose tile"));
        rectify.onBackPressed();
        shadowOf(manage).receiveResult(rectifyIntent, Activity.RESULT_OK, shadowOf(rectify).getResultIntent());
        assertEquals("待复验", shadowOf(rectify).getResultIntent().getStringExtra("status"));
        assertTrue(find(manage, "待复验") != null);
    }
}
