package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseDetailImageTextActivity;
import com.taldarex.wuye.V2.learn.adapter.CourseCatalogAdapter;
import com.taldarex.wuye.V2.learn.activity.CourseFilterActivity;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Course home → course types and lists, and a course's detail: introduction, catalogue, comments, collect and praise, studying a courseware. */
/* a tall screen, so that the detail's pager has room for its lists below the course's header and buttons */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void coursesAreListedAndFilteredByType() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseFilterActivity.class);
        intent.putExtra("visibilityType", "企业");
        CourseFilterActivity activity = Robolectric.buildActivity(CourseFilterActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Fire Safety Basics") && shows(screen, "Front Desk Service"));
        activity.requestCourseByType("T2");
        waitFor(() -> shows(screen, "Front Desk Service") && !shows(screen, "Fire Safety Basics"));
    }

    @Test
    public void detailShowsIntroductionCatalogueAndCommentsAndTakesANewComment() throws Exception {
        Activity activity = detail("C1");
        View screen = activity.getWindow().getDecorView();
        ViewPager pages = activity.findViewById(R.id.courseViewPager);
        waitFor(() -> shows(screen, "What every staff member does when the alarm sounds"));
        show(pages, 1);
        waitFor(() -> shows(screen, "Fire drill"));
        show(pages, 2);
        waitFor(() -> shows(screen, "Clear and useful"));

        activity.findViewById(R.id.tvSendComment).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Please add a video");
        find(dialog.getWindow().getDecorView(), Button.class).performClick();

        waitFor(() -> shows(screen, "Please add a video"));
        String comments = server("learn/course/app/courseReply", "courseId=C1&pageNum=1&pageSize=10").toString();
        assertEquals(true, comments.contains("Please add a video"));
    }

    @Test
    public void praiseAndCollectAreRecordedByTheServer() throws Exception {
        boolean praised = course("C1").get("praiseStatus").getAsBoolean();
        boolean collected = course("C1").get("collectionStatus").getAsBoolean();
        Activity activity = detail("C1");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Fire Safety Basics"));

        activity.findViewById(R.id.ll_like).performClick();
        activity.findViewById(R.id.collection_layout).performClick();

        waitFor(() -> {
            try {
                JsonObject now = course("C1");
                return now.get("praiseStatus").getAsBoolean() != praised && now.get("collectionStatus").getAsBoolean() != collected;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(activity.isFinishing());
    }

    @Test
    public void studyingACoursewareRecordsTheLearningOnTheServer() throws Exception {
        Activity activity = detail("C1");
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Fire Safety Basics"));
        show(activity.findViewById(R.id.courseViewPager), 1);
        // each catalogue row takes the list's height (its layout's root is match_parent): scroll to the second
        RecyclerView catalogue = catalogue(screen);
        waitFor(() -> catalogue.getAdapter().getItemCount() == 2);
        catalogue.scrollToPosition(1);
        waitFor(() -> shows(screen, "Evacuation routes"));
        LearnTestSupport.click(screen, "Evacuation routes");

        waitFor(() -> shows(screen, "学习通过"));
        assertEquals(CourseDetailImageTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String record = server("learn/course/learn/record/list", "courseId=C1").toString();
        assertTrue(record, record.contains("\"learnRecordState\":\"学习中\""));
        String studied = server("learn/course/ware/learn/record/list", "courseWareId=W2").toString();
        assertTrue(studied, studied.contains("\"learnRecordState\":\"学习通过\""));
    }

    /** Turns the pager to a page as its tab does, letting the frame that lays it out pass. */
    private static void show(ViewPager pages, int page) {
        pages.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Activity detail(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseGoodDetailActivity.class);
        intent.putExtra("courseId", courseId);
        return Robolectric.buildActivity(CourseGoodDetailActivity.class, intent).setup().get();
    }

    private static JsonObject course(String courseId) throws Exception {
        return server("learn/course/app/courseDetail", "courseId=" + courseId).getAsJsonObject();
    }

    private static RecyclerView catalogue(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof CourseCatalogAdapter) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = catalogue(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
