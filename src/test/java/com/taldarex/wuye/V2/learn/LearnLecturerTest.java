package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseLecturerMoreActivity;
import com.taldarex.wuye.V2.learn.activity.LecturerDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Course home → professional lecturers → a lecturer's profile with his course; unfollowing and following him again are recorded by the server. */
/* a tall screen, so that the profile's pager has room for its lists */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class LearnLecturerTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void lecturerOpenedFromTheListShowsHisCoursesAndIsUnfollowedAndFollowedAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseLecturerMoreActivity.class);
        intent.putExtra("visibilityType", "企业");
        intent.putExtra("lecturerType", RuntimeEnvironment.getApplication().getString(R.string.app_aaiy));
        Activity list = Robolectric.buildActivity(CourseLecturerMoreActivity.class, intent).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "Bob Li") && shows(list.getWindow().getDecorView(), "Alice Wang"));
        click(list.getWindow().getDecorView(), "Bob Li");

        Activity detail = Robolectric.buildActivity(LecturerDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Customer service coach"));
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> shows(screen, "Front Desk Service"));
        detail.findViewById(R.id.layout_attention).performClick();
        waitFor(() -> !followed("Bob Li"));

        // following him again: the button says so and he is back among the followed lecturers
        detail.findViewById(R.id.layout_attention).performClick();
        assertEquals(detail.getString(R.string.app_adhx), ((TextView) detail.findViewById(R.id.tv_attention)).getText().toString());
        waitFor(() -> followed("Bob Li"));
    }

    /** Whether the user's followed lecturers, as the server answers them, hold the name. */
    private static boolean followed(String name) {
        try {
            return server("learn/lecturer/app/myConcernLecturer", "pageNum=1&pageSize=10").toString().contains(name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
