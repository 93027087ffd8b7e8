package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.MineCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mine tab → My courses: the learn record tab lists the courses being learnt. */
/* a tall screen, so that the record list has room for the records other tests' studying adds */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MineCourseTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void learnRecordListsCourseFromServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCourseActivity.class);
        intent.putExtra("mineCourseType", I18Utils.INSTANCE.getString(RuntimeEnvironment.getApplication(), R.string.app_aait));
        Activity activity = Robolectric.buildActivity(MineCourseActivity.class, intent).setup().get();
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Front Desk Service"));
    }
}
