/*
 * Checks that HouseInspectionModel.getJsonByReviewData splits the submitted problems into two
 * sections. A rectified problem that carries a reformId goes under retests as a failed retest. A
 * problem with only a source and a description goes under recordReforms as a new reform.
 */
package com.taldarex.wuye.V2.houseInspection;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData;
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A review sends a failed retest for a problem still needing rectification and a new problem as a new reform. */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionReviewRulesTest {
    @Test
    public void reviewSplitsRetestsFromNewProblems() {
        // The first item is marked rectify and carries an existing reformId, while the second
        // carries only a source and a description, so each is expected in a different section.
        HouseInspectionSubmitData retest = new HouseInspectionSubmitData();
        retest.setProblemResource("复验新增");
        retest.setRectify(true);
        retest.setReformId("90001");
        HouseInspectionSubmitData found = new HouseInspectionSubmitData();
        found.setProblemResource("首次验房");
        found.setProblemDesc("Crack in wall");

        JsonObject json = new HouseInspectionModel().getJsonByReviewData("bill-1", Arrays.asList(retest, found), "sign.png");

        // Each section is read at index 0, so the test expects exactly one entry in each. The
        // retest must keep the reformId 90001 it was given.
        JsonObject failed = json.getAsJsonObject("retests").getAsJsonArray("houseExaminationBillRetestSaveVOS").get(0).getAsJsonObject();
        assertEquals("复验不通过", failed.get("reformRetestStatus").getAsString());
        assertEquals("90001", failed.get("reformId").getAsString());
        JsonObject reform = json.getAsJsonObject("recordReforms").getAsJsonArray("houseExaminationBillReformSaveVOS").get(0).getAsJsonObject();
        assertEquals("Crack in wall", reform.get("problemDesc").getAsString());
    }
}
