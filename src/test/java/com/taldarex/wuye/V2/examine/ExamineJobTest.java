package com.taldarex.wuye.V2.examine;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;

import android.content.Intent;

import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.examine.activity.ExamineListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Examination (app_0033): the list MenusUtil opens with type "查验" shows the server's plans. */
@RunWith(RobolectricTestRunner.class)
public class ExamineJobTest {
    @Test
    public void examineListShowsTheServersPlans() throws Exception {
        WarnTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineListActivity.class).putExtra("type", "查验");
        ExamineListActivity activity = start(ExamineListActivity.class, intent);
        waitFor(() -> shows(activity, "Cleaning contract check") && shows(activity, "Cleaning 2026"));
    }
}
