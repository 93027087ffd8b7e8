package com.taldarex.wuye.V2.plan_performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;

import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.plan_performance.activity.PlanPerformanceHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plan performance (app_0096): the home takes the first organization of the server's tree. */
@RunWith(RobolectricTestRunner.class)
public class PlanPerformanceJobTest {
    @Test
    public void homeShowsTheFirstOrganization() throws Exception {
        WarnTestSupport.signIn();
        PlanPerformanceHomeActivity activity = start(PlanPerformanceHomeActivity.class, null);
        waitFor(() -> shows(activity, "Test Property Co."));
    }
}
