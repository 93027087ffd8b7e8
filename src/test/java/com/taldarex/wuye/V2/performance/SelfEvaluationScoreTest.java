package com.taldarex.wuye.V2.performance;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;

import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.performance.activity.PerformanceEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-evaluation total: each index is 100 less its system deductions ("上级评分" ones left out), weighted. */
@RunWith(RobolectricTestRunner.class)
public class SelfEvaluationScoreTest {
    @Test
    public void selfGradeIsTheWeightedSumOfIndexScores() throws Exception {
        WarnTestSupport.signIn();
        // as the appraisal list opens a bill in state 员工自评
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceEvaluationActivity.class)
                .putExtra("id", "50401").putExtra("identity", "员工");
        PerformanceEvaluationActivity activity = start(PerformanceEvaluationActivity.class, intent);
        // Service: (100 - 5 - 2.5) * 60% = 55.5; Safety: 100 * 40% = 40
        waitFor(() -> shows(activity, activity.getString(R.string.app_aazf) + ":95.5"));
    }
}
