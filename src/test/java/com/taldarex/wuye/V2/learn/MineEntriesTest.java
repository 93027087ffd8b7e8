package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.EXPActivity;
import com.taldarex.wuye.V2.learn.activity.ExamDetailActivity;
import com.taldarex.wuye.V2.learn.activity.ExamListActivity;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;
import com.taldarex.wuye.V2.learn.activity.MineAttentionActivity;
import com.taldarex.wuye.V2.learn.activity.MineCollectionActivity;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;
import com.taldarex.wuye.V2.learn.activity.MineQuestionAnswerActivity;
import com.taldarex.wuye.config.FilePathConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The learn entries of the Mine tab, each tapped on the main screen, showing the server's records. */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void myExamsOpenTheExamToBeTaken() throws Exception {
        // assertShows waits for the row to arrive, so the click finds it.
        Activity exams = assertShows(R.id.mine_exam, ExamListActivity.class, "Fire Safety Exam");
        click(exams.getWindow().getDecorView(), "Fire Safety Exam");
        // The row hands the exam's id to the detail as purposeId. C1 is the id the server lists
        // for that exam.
        assertEquals("C1", started(exams, ExamDetailActivity.class).getStringExtra("purposeId"));
    }

    @Test
    public void myQuestionsListQuestionFromServer() throws Exception {
        assertShows(R.id.mine_question, MineQuestionAnswerActivity.class, "Where is the fire exit map kept?");
    }

    @Test
    public void myCollectionListsCollectedQuestion() throws Exception {
        assertShows(R.id.rl_my_collection, MineCollectionActivity.class, "Where is the fire exit map kept?");
    }

    @Test
    public void myAttentionListsFollowedLecturers() throws Exception {
        // (PersonFragment hides this entry, showMoreFunction being false: started as its click starts it)
        Activity attention = Robolectric.buildActivity(MineAttentionActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineAttentionActivity.class)).setup().get();
        waitFor(() -> shows(attention.getWindow().getDecorView(), "Alice Wang"));
    }

    @Test
    public void myDownloadsListDownloadedCourseware() throws Exception {
        // a fresh process: the downloads folder is read into the download records once per process
        org.robolectric.util.ReflectionHelpers.setField(com.taldarex.wuye.Utils.FileDownloader.getInstance(), "hasThan", false);
        // The name, starting with learn_type, is what the downloads list reads. An empty file is
        // enough for it to be listed.
        File file = new File(FilePathConfig.downloadFileDirPath, "learn_typeFire drill.pdf");
        file.getParentFile().mkdirs();
        file.createNewFile();
        assertShows(R.id.rl_my_download, MineDownloadActivity.class, "Fire drill");
    }

    @Test
    public void pointsShowBalanceFromServer() throws Exception {
        // the user's current credit (paid orders take their points off it)
        assertShows(R.id.to_integral_btn, IntegralActivity.class, LearnTestSupport.server("learn/staff/credit/record/app/myCreditRecord", "").getAsJsonObject().get("currentCredit").getAsString());
    }

    @Test
    public void experienceListsRecordsFromServer() throws Exception {
        assertShows(R.id.to_exp_btn, EXPActivity.class, "Finished a course");
    }

    /**
     * This opens the Mine entry, waits until the text is shown and returns the page for further
     * taps.
     */
    private static Activity assertShows(int entry, Class<? extends Activity> type, String text) throws Exception {
        Activity activity = LearnTestSupport.mineEntry(entry, type);
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
        return activity;
    }
}
