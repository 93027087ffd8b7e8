/*
 * Exercises the course part of the learn module under Robolectric against the test server, signing
 * in before each test. Each screen is built from the Intent its parent recorded. The tests check
 * both what shows and what the server stored, querying its endpoints through server(). Private
 * helpers chain the navigation: courses opens the category screen, detail opens a course from it,
 * chapters turns the detail to its catalogue tab, and study scrolls the catalogue and taps a
 * courseware. Download tests first clear any local file and download task with withoutLocalCopy,
 * then confirm the mobile-network prompt.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseDetailImageTextActivity;
import com.taldarex.wuye.V2.learn.adapter.CourseCatalogAdapter;
import com.taldarex.wuye.V2.learn.fragment.MineCourseCollectionFragment;
import com.taldarex.wuye.V2.learn.activity.CourseFilterActivity;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.activity.MineCollectionActivity;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;
import com.taldarex.wuye.V2.learn.activity.PDFActivity;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.config.FilePathConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Learn tab → courses → course types and lists, and a course's detail: introduction, catalogue, comments, collect and praise, studying a courseware (text, PDF, video), downloading a courseware. */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void coursesAreListedAndFilteredByType() throws Exception {
        CourseFilterActivity activity = courses();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Fire Safety Basics") && shows(screen, "Front Desk Service"));
        // the filter's second type, picked and confirmed
        tap(activity.findViewById(R.id.filter_btn));
        Dialog types = ShadowDialog.getLatestDialog();
        waitFor(() -> shows(types.getWindow().getDecorView(), "Service"));
        LearnTestSupport.click(types.getWindow().getDecorView(), "Service");
        tap(types.findViewById(R.id.type_confirm));
        waitFor(() -> shows(screen, "Front Desk Service") && !shows(screen, "Fire Safety Basics"));
    }

    @Test
    public void detailShowsIntroductionCatalogueAndCommentsAndTakesANewComment() throws Exception {
        // The detail opens on its introduction page, and show then turns to the catalogue and the
        // comments pages by their tab titles.
        Activity activity = detail("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "What every staff member does when the alarm sounds"));
        show(activity, R.string.app_aaja);
        waitFor(() -> shows(screen, "Fire drill"));
        show(activity, R.string.app_aamy);
        waitFor(() -> shows(screen, "Clear and useful"));

        tap(activity.findViewById(R.id.tvSendComment));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first EditText and the first Button met in a depth-first walk of the dialog are
        // taken as its input and its send button.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Please add a video");
        tap(find(dialog.getWindow().getDecorView(), Button.class));

        waitFor(() -> shows(screen, "Please add a video"));
        // The server's replies for course C1 (page 1, ten per page) must now hold the new comment.
        String comments = server("learn/course/app/courseReply", "courseId=C1&pageNum=1&pageSize=10").toString();
        assertEquals(true, comments.contains("Please add a video"));
    }

    @Test
    public void aCommentIsPraisedAndThePraiseTakenBack() throws Exception {
        Activity activity = detail("Fire Safety Basics");
        show(activity, R.string.app_aamy);
        waitFor(() -> comment(activity, "Clear and useful") != null);

        // Each tap on ll_like inside the comment's row flips reply 501's praiseStatus on the
        // server, first to true, then back to false.
        tap(comment(activity, "Clear and useful").findViewById(R.id.ll_like));
        waitFor(() -> reply501().contains("\"praiseStatus\":true"));
        tap(comment(activity, "Clear and useful").findViewById(R.id.ll_like));
        waitFor(() -> reply501().contains("\"praiseStatus\":false"));
    }

    /**
     * The server's checked exception is rethrown as an AssertionError so that the call can sit
     * inside a waitFor condition.
     */
    private static String reply501() {
        try {
            return server("learn/course/app/courseReply", "replyId=501").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The comment row (an item of the comments list) that shows the text. */
    private static View comment(Activity activity, String text) {
        // Only rows currently attached as children of the list are searched, and null is returned
        // when none shows the text.
        ViewGroup list = activity.findViewById(R.id.rlv_course_comment);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    @Test
    public void praiseAndCollectAreRecordedByTheServer() throws Exception {
        // The starting flags are read from the server first, and the wait compares against them,
        // so the test holds whichever way each flag began.
        boolean praised = course("C1").get("praiseStatus").getAsBoolean();
        boolean collected = course("C1").get("collectionStatus").getAsBoolean();
        Activity activity = detail("Fire Safety Basics");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Fire Safety Basics"));

        tap(activity.findViewById(R.id.ll_like));
        tap(activity.findViewById(R.id.collection_layout));

        // Both flags must have flipped on the server before the wait ends, because the two taps
        // are sent separately.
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
    public void aCollectedCourseIsInMyCollectionUntilItIsUncollected() throws Exception {
        // a course the list holds throughout, so that a loaded list is known
        if (!collected("C1")) server("learn/course/app/courseCollection", "courseId=C1");
        Activity activity = detail("Front Desk Service");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Front Desk Service"));
        // The first tap collects C2 and the second uncollects it, and each is awaited on the
        // server. A fresh My collection screen is opened after each, so each list is loaded anew.
        tap(activity.findViewById(R.id.collection_layout));
        waitFor(() -> collected("C2"));
        View collection = myCollectedCourses();
        waitFor(() -> shows(collection, "Fire Safety Basics") && shows(collection, "Front Desk Service"));

        tap(activity.findViewById(R.id.collection_layout));
        waitFor(() -> !collected("C2"));
        View after = myCollectedCourses();
        // Fire Safety Basics showing proves the list has loaded, so the absence of Front Desk
        // Service is meaningful.
        waitFor(() -> shows(after, "Fire Safety Basics"));
        assertFalse(shows(after, "Front Desk Service"));
    }

    /**
     * This wraps the server's checked exception in the same way as reply501, so it can run inside
     * waitFor.
     */
    private static boolean collected(String courseId) {
        try {
            return course(courseId).get("collectionStatus").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** My collection's courses tab: Mine tab → My collection → its courses tab. */
    private static View myCollectedCourses() throws InterruptedException {
        MineCollectionActivity mine = LearnTestSupport.mineEntry(R.id.rl_my_collection, MineCollectionActivity.class);
        // The pager is turned to the tab titled app_aait. Its fragment is then taken by type, and
        // get() throws if no MineCourseCollectionFragment is present.
        LearnTestSupport.turn(mine, mine.findViewById(R.id.magic_indicator), mine.findViewById(R.id.viewPager), mine.getString(R.string.app_aait));
        return mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineCourseCollectionFragment).findFirst().get().getView();
    }

    @Test
    public void studyingACoursewareRecordsTheLearningOnTheServer() throws Exception {
        Activity activity = chapters("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        // Position 1 of the catalogue is the courseware Evacuation routes.
        study(screen, 1, "Evacuation routes");

        // The shown status, the opened CourseDetailImageTextActivity and two server records are
        // all checked. The course record and W2's record are expected to carry different
        // learnRecordState strings, since only one courseware is studied here.
        waitFor(() -> shows(screen, "学习通过"));
        assertEquals(CourseDetailImageTextActivity.class.getName(), LearnTestSupport.started(activity, CourseDetailImageTextActivity.class).getComponent().getClassName());
        String record = server("learn/course/learn/record/list", "courseId=C1").toString();
        assertTrue(record, record.contains("\"learnRecordState\":\"学习中\""));
        String studied = server("learn/course/ware/learn/record/list", "courseWareId=W2").toString();
        assertTrue(studied, studied.contains("\"learnRecordState\":\"学习通过\""));
    }

    @Test
    public void aCourseWithAnExamWaitsForItOnceEveryCoursewareIsPassed() throws Exception {
        // the fire drill and the video passed on another device of the user's
        String learning = server("learn/course/learn/record/app/beginLearnFromCourse", "courseId=C1").getAsJsonObject().get("learnRecordId").getAsString();
        for (String ware : new String[]{"W1", "W3"})
            server("learn/course/ware/learn/record/learnComplete", "learnRecordId=" + learning + "&courseWareId=" + ware);
        Activity activity = chapters("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        study(screen, 1, "Evacuation routes");

        // the last one passed: the course's exam button shows
        View exam = activity.findViewById(R.id.evaluate_btn);
        // isShown alone holds before layout, so a width above 0 is also required to prove the
        // button was actually laid out.
        waitFor(() -> exam.isShown() && exam.getWidth() > 0);
    }

    @Test
    public void playingAVideoCoursewareRecordsItOnceItsLearnTimeHasPassed() throws Exception {
        Activity activity = chapters("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        // Position 2 of the catalogue is the video courseware.
        study(screen, 2, "Using an extinguisher");

        // the video shows in place of the course's cover; its learn time (1 s) counts while it plays
        waitFor(() -> activity.findViewById(R.id.cover_layout).getVisibility() == View.INVISIBLE);
        waitFor(() -> shows(screen, "学习通过"));
        String studied = server("learn/course/ware/learn/record/list", "courseWareId=W3").toString();
        assertTrue(studied, studied.contains("\"learnRecordState\":\"学习通过\""));
    }

    @Test
    public void coursewareIsDownloadedAndListedInMyDownloads() throws Exception {
        // The target file is deleted up front, so the length wait below can pass only on a fresh
        // download.
        File local = withoutLocalCopy();
        Activity activity = chapters("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        RecyclerView catalogue = catalogue(screen);
        // Row 0 must be bound and Fire drill must show before that row's download button is
        // tapped.
        waitFor(() -> catalogue.findViewHolderForAdapterPosition(0) != null && shows(screen, "Fire drill"));
        tap(catalogue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_btn));
        confirmMobileDownload();

        // The copy counts as complete when its length equals the served file's length. Its bytes
        // are then compared in full.
        waitFor(() -> local.length() == SERVED.length());
        assertArrayEquals(Files.readAllBytes(SERVED.toPath()), Files.readAllBytes(local.toPath()));
        // My downloads, opened from the Mine tab, must list the courseware by name.
        Activity downloads = LearnTestSupport.mineEntry(R.id.rl_my_download, MineDownloadActivity.class);
        waitFor(() -> shows(downloads.getWindow().getDecorView(), "Fire drill"));
    }

    @Test
    public void studyingAPdfCoursewareDownloadsAndOpensIt() throws Exception {
        File local = withoutLocalCopy();
        Activity activity = chapters("Fire Safety Basics");
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Fire drill"));
        // Tapping a PDF courseware downloads it after the prompt is confirmed. PDFActivity is then
        // started with the local path under PDF_NAME, and W1's record is marked passed.
        LearnTestSupport.click(screen, "Fire drill");
        confirmMobileDownload();

        Intent opened = LearnTestSupport.started(activity, PDFActivity.class);
        assertEquals(local.getPath(), opened.getStringExtra(PDFActivity.PDF_NAME));
        assertArrayEquals(Files.readAllBytes(SERVED.toPath()), Files.readAllBytes(local.toPath()));
        String studied = server("learn/course/ware/learn/record/list", "courseWareId=W1").toString();
        assertTrue(studied, studied.contains("\"learnRecordState\":\"学习通过\""));
    }

    @Test
    public void aCoursewareWithoutAUsableAddressIsNeitherPlayedNorDownloaded() throws Exception {
        Activity activity = chapters("Front Desk Service");
        View screen = activity.getWindow().getDecorView();
        RecyclerView catalogue = catalogue(screen);
        waitFor(() -> catalogue.findViewHolderForAdapterPosition(0) != null && shows(screen, "Greeting guests"));
        // The same resource string is expected as a toast both for tapping the row and for tapping
        // its download button. The cover staying VISIBLE shows that nothing was played.
        String refused = RuntimeEnvironment.getApplication().getString(R.string.download_url_error);

        LearnTestSupport.click(screen, "Greeting guests");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cover_layout).getVisibility());
        // Resetting the toasts means the second assertion cannot pass on the first tap's toast.
        ShadowToast.reset();
        tap(catalogue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_btn));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    /** The courseware file the stand-in server serves. */
    private static final File SERVED = new File("stubs/server/data/files/learn/firedrill.pdf");

    /** As on a fresh install: no copy of the PDF courseware and no download task for it; its local file. */
    private static File withoutLocalCopy() throws Exception {
        // This is the path under downloadFileDirPath where the app is expected to save the Fire
        // drill courseware.
        File local = new File(FilePathConfig.downloadFileDirPath, "learn_typeFire drill.pdf");
        local.delete();
        // The download task is looked up by its URL on the test server. remove(true) also drops
        // its file, so a task left by an earlier test cannot make the download count as already
        // done.
        DownloadTask old = OkDownload.getInstance().getTask(StubServer.start().baseUrl() + "files/learn/firedrill.pdf");
        if (old != null) old.remove(true);
        return local;
    }

    /** Not on Wi-Fi, a download asks first: the user confirms downloading over the mobile network. */
    private static void confirmMobileDownload() throws InterruptedException {
        // The prompt is recognised by the text of app_adla, and only then is cancel_id_ok pressed.
        String ask = RuntimeEnvironment.getApplication().getString(R.string.app_adla);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
    }

    /** Turns the detail's pager to the page of that title by its tab. */
    private static void show(Activity detail, int title) throws InterruptedException {
        // The pager is turned by its tab's title, taken from the string resource passed in.
        LearnTestSupport.turn(detail, detail.findViewById(R.id.magic_indicator), detail.findViewById(R.id.courseViewPager), detail.getString(title));
    }

    /** A course's detail with its chapters (catalogue) tab shown. */
    private static Activity chapters(String title) throws InterruptedException {
        Activity activity = detail(title);
        waitFor(() -> shows(activity.getWindow().getDecorView(), title));
        show(activity, R.string.app_aaja);
        return activity;
    }

    /** Taps the courseware at the position of the 3-row catalogue; each row takes the list's height (its layout's root
     * is match_parent), so the list is scrolled to it first. */
    private static void study(View screen, int position, String name) throws InterruptedException {
        RecyclerView catalogue = catalogue(screen);
        // The wait for all three items comes first because scrolling before the adapter has items
        // would not reach the row.
        waitFor(() -> catalogue.getAdapter().getItemCount() == 3);
        catalogue.scrollToPosition(position);
        waitFor(() -> shows(screen, name));
        LearnTestSupport.click(screen, name);
    }

    /** The course categories: learn tab → courses → its course button. */
    private static CourseFilterActivity courses() throws InterruptedException {
        // learnPage opens the learn tab on the page titled app_aait, and its course_btn starts
        // CourseFilterActivity.
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aait);
        return LearnTestSupport.opens(main, main.findViewById(R.id.course_btn), CourseFilterActivity.class);
    }

    /** A course's detail, from its row of the course categories. */
    private static Activity detail(String title) throws InterruptedException {
        Activity courses = courses();
        waitFor(() -> shows(courses.getWindow().getDecorView(), title));
        LearnTestSupport.click(courses.getWindow().getDecorView(), title);
        // Each call opens a new category screen and a new detail, so tests never share screens.
        return Robolectric.buildActivity(CourseGoodDetailActivity.class, LearnTestSupport.started(courses, CourseGoodDetailActivity.class)).setup().get();
    }

    private static JsonObject course(String courseId) throws Exception {
        return server("learn/course/app/courseDetail", "courseId=" + courseId).getAsJsonObject();
    }

    private static RecyclerView catalogue(View root) {
        // A depth-first search for the RecyclerView whose adapter is a CourseCatalogAdapter. It
        // returns the first in child order, or null when there is none.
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
        // The root is checked before its children, and the children in their order, so the first
        // match in a depth-first walk is returned.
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
