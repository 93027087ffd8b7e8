/*
 * Drives the Learn tab through to one lecturer's profile as a user would, then checks the server
 * after each follow tap. The path runs from the main screen to the lecturer list, then to the
 * profile built from the intent the list started, and then to the profile's course tab. Each check
 * asks the server's followed-lecturer list through followed(), because the follow state lives on
 * the server and not on the screen.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseLecturerMoreActivity;
import com.taldarex.wuye.V2.learn.activity.LecturerDetailActivity;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Learn tab → courses → lecturers → a lecturer's profile with his course; unfollowing and following him again are recorded by the server. */
@RunWith(RobolectricTestRunner.class)
public class LearnLecturerTest {
    /**
     * Runs before each test, so every test begins with a fresh login and with the shared toast and
     * dialog cleared.
     */
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void lecturerOpenedFromTheListShowsHisCoursesAndIsUnfollowedAndFollowedAgain() throws Exception {
        // Opens the main screen from the launcher, taps the Learn tab and turns its pager to the
        // page titled app_aait, which holds lecturer_btn.
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aait);
        Activity list = LearnTestSupport.opens(main, main.findViewById(R.id.lecturer_btn), CourseLecturerMoreActivity.class);
        // The list fills in from the server on another thread, so both names are awaited before
        // one is clicked.
        waitFor(() -> shows(list.getWindow().getDecorView(), "Bob Li") && shows(list.getWindow().getDecorView(), "Alice Wang"));
        click(list.getWindow().getDecorView(), "Bob Li");

        // Robolectric only records the start, so the profile is built by hand from the intent the
        // list queued.
        Activity detail = Robolectric.buildActivity(LecturerDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Customer service coach"));
        // its courses, by their tab
        click(detail.findViewById(R.id.magic_indicator), detail.getString(R.string.app_aait));
        // Lets the tab switch settle for 100 ms before the course is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> shows(screen, "Front Desk Service"));
        // The first tap must unfollow, so the user has to already follow the lecturer when the
        // test starts.
        tap(detail.findViewById(R.id.layout_attention));
        waitFor(() -> !followed("Bob Li"));

        // following him again: the button says so and he is back among the followed lecturers
        tap(detail.findViewById(R.id.layout_attention));
        // Checked right after the tap with no wait, so the label has to change on the tap itself.
        assertEquals(detail.getString(R.string.app_adhx), ((TextView) detail.findViewById(R.id.tv_attention)).getText().toString());
        waitFor(() -> followed("Bob Li"));
    }

    /** Whether the user's followed lecturers, as the server answers them, hold the name. */
    private static boolean followed(String name) {
        // Only the first page of ten followed lecturers is searched, and the name is matched as a
        // substring of the whole JSON text.
        try {
            return server("learn/lecturer/app/myConcernLecturer", "pageNum=1&pageSize=10").toString().contains(name);
        } catch (Exception e) {
            // BooleanSupplier cannot throw checked exceptions, so a failed call ends the test
            // instead of reading as "not followed".
            throw new AssertionError(e);
        }
    }
}
