/*
 * Drives the learning screens under Robolectric after a shared sign-in. The Learn page opens the
 * course-packs list, a pack row opens the pack's detail, and a course row opens the course's
 * detail. The tests do not follow launches automatically: each next screen is built from the
 * intent the previous click started. Checks wait on on-screen text because the lists fill in
 * asynchronously. The server's own records are then read back to confirm what the app sent.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.activity.CoursePackDetailActivity;
import com.taldarex.wuye.V2.learn.activity.CoursePacksActivity;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Learn tab → courses → course packs: a pack's courses are listed and starting one records the pack's study on the server. */
@RunWith(RobolectricTestRunner.class)
public class LearnCoursePackTest {
    @Before
    public void signIn() throws Exception {
        // Runs before each test so the learn pages load with a session; both tests rely on it.
        LearnTestSupport.signIn();
    }

    @Test
    public void packIsOpenedAndItsCourseStarted() throws Exception {
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aait);
        Activity packs = LearnTestSupport.opens(main, main.findViewById(R.id.course_packs_btn), CoursePacksActivity.class);
        waitFor(() -> shows(packs.getWindow().getDecorView(), "New Staff Pack"));
        click(packs.getWindow().getDecorView(), "New Staff Pack");

        // The detail is built from the intent the list's click started, so it receives whatever
        // extras the list passed for the chosen pack.
        Activity pack = Robolectric.buildActivity(CoursePackDetailActivity.class, started(packs, CoursePackDetailActivity.class)).setup().get();
        View screen = pack.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Everything for the first week") && shows(screen, "Fire Safety Basics"));
        click(screen, "Fire Safety Basics");

        Intent course = started(pack, CourseGoodDetailActivity.class);
        assertEquals("C1", course.getStringExtra("courseId"));
        // Reads the server's study records for pack P1; finding course C1 there shows that
        // starting the course also posted a record, not just opened the screen.
        String records = server("learn/course/package/learn/record/list", "coursePackageId=P1").toString();
        assertTrue(records, records.contains("\"courseId\":\"C1\""));
    }

    @Test
    public void closingTheSearchListsEveryPackAgain() throws Exception {
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aait);
        Activity packs = LearnTestSupport.opens(main, main.findViewById(R.id.course_packs_btn), CoursePacksActivity.class);
        View screen = packs.getWindow().getDecorView();
        waitFor(() -> shows(screen, "New Staff Pack"));
        EditText input = packs.findViewById(R.id.search_input_edit);
        tap(input);
        input.setText("Gardening");
        // Filtering runs on the keyboard's search action, so setting the text alone would change
        // nothing; the wait then holds until the unmatched pack drops out of the list.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shows(screen, "New Staff Pack"));

        // the search is closed: the list is no longer filtered
        tap(packs.findViewById(R.id.search_btn));
        waitFor(() -> shows(screen, "New Staff Pack"));
    }
}
