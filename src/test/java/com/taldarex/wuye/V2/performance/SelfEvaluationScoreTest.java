/*
 * Checks the self-evaluation total the evaluation screen works out for the December bill. The test
 * signs in, opens the bill from the appraisal list, and waits until the total label shows 95.5,
 * the weighted sum of the two index scores.
 */
package com.taldarex.wuye.V2.performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.workbench;
import static org.robolectric.Shadows.shadowOf;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.performance.activity.PerformanceEvaluationActivity;
import com.taldarex.wuye.V2.performance.activity.PerformanceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The self-evaluation total: each index is 100 less its system deductions ("上级评分" ones left out), weighted. */
@RunWith(RobolectricTestRunner.class)
public class SelfEvaluationScoreTest {
    @Test
    public void selfGradeIsTheWeightedSumOfIndexScores() throws Exception {
        // No @Before here, so the session is set up inside the test.
        WarnTestSupport.signIn();
        // the appraisal list's bill in state 员工自评
        PerformanceManagementActivity home = start(PerformanceManagementActivity.class, workbench("Performance"));
        waitFor(() -> find(home, "December appraisal") != null);
        clickRow(find(home, "December appraisal"));
        PerformanceEvaluationActivity activity = start(PerformanceEvaluationActivity.class, shadowOf(home).getNextStartedActivity());
        // Service: (100 - 5 - 2.5) * 60% = 55.5; Safety: 100 * 40% = 40
        waitFor(() -> shows(activity, activity.getString(R.string.app_aazf) + ":95.5"));
    }
}
