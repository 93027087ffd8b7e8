package com.taldarex.wuye.V2.performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;

import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.performance.activity.PerformanceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Performance (app_0065): the appraisal page lists the user's assessments from the server. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceJobTest {
    @Test
    public void appraisalListsTheServersAssessments() throws Exception {
        WarnTestSupport.signIn();
        PerformanceManagementActivity activity = start(PerformanceManagementActivity.class, null);
        waitFor(() -> shows(activity, "December appraisal"));
    }
}
