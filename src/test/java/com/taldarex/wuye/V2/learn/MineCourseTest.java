package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;

import android.app.Activity;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.learn.activity.MineCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab → My courses: the learn record tab lists the courses being learnt. */
@RunWith(RobolectricTestRunner.class)
public class MineCourseTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void learnRecordListsCourseFromServer() throws Exception {
        // The course list comes from the server after the page opens. The wait below covers that,
        // matching the whole text of the row.
        Activity activity = LearnTestSupport.mineEntry(R.id.mine_course, MineCourseActivity.class);
        // (the list scrolled to it: other tests' studying adds records above it)
        waitFor(() -> WarnTestSupport.find(activity, "Front Desk Service") != null);
    }
}
