package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ExamDetailActivity;
import com.taldarex.wuye.V2.learn.activity.ExamResultActivity;
import com.taldarex.wuye.V2.learn.activity.ExamStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A course's exam (Mine tab → My exam): started, answered, submitted; the score is shown and the server holds it, the attempt counted; an exam whose attempts are used up is not started (its own message shows). */
@RunWith(RobolectricTestRunner.class)
public class LearnExamTest {
    @Before
    public void signIn() throws Exception {
        // Exams and their records are served only to a signed-in user.
        LearnTestSupport.signIn();
    }

    @Test
    public void examIsTakenAndItsScoreShown() throws Exception {
        Activity detail = LearnTestSupport.fireSafetyExam();
        // The attempt count is read before the exam starts, so the detail must later show one
        // more.
        int attempts = server("learn/evaluation/app/detail", "evaluationId=C1").getAsJsonObject().getAsJsonObject("examInfoVO").get("examNum").getAsInt();
        tap(detail.findViewById(R.id.btnStartExam));

        // The exam screen is built from the intent the detail launched, with its extras.
        Intent started = shadowOf(detail).getNextStartedActivity();
        Activity exam = Robolectric.buildActivity(ExamStartActivity.class, started).setup().get();
        View paper = exam.getWindow().getDecorView();
        waitFor(() -> shows(paper, "Fire doors may be propped open."));
        // Answering false to the one statement is expected to give a score of 100.
        tap(paper.findViewById(R.id.selectFalse));
        tap(paper.findViewById(R.id.btn_right));

        // The exam screen finishes once the server has taken the answers.
        waitFor(exam::isFinishing);
        Activity result = Robolectric.buildActivity(ExamResultActivity.class, shadowOf(exam).getNextStartedActivity()).setup().get();
        // The result screen is built from the intent the finished exam launched.
        waitFor(() -> shows(result.getWindow().getDecorView(), "100"));
        assertTrue(server("learn/exam/record/list", "examId=E1").toString().contains("\"score\":\"100\""));
        // the exam's detail, asked again, counts the attempt
        TextView taken = detail.findViewById(R.id.tvAttemptNum);
        // The detail asks the server again, so the count must reach attempts + 1 and be shown.
        waitFor(() -> String.valueOf(attempts + 1).contentEquals(taken.getText()) && taken.isShown());
    }

    @Test
    public void anExamWithItsAttemptsUsedUpIsNotStarted() throws Exception {
        // (no screen leads to this exam: the seed's course C2 needs none; started as a course detail's exam button starts it)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamDetailActivity.class);
        // Extras as a course detail's exam button sets them: the course is the exam's purpose.
        intent.putExtra("sourceType", "课程");
        intent.putExtra("purposeId", "C2");
        intent.putExtra("purposeType", "课程");
        // The controller is kept so the screen can be taken down at the end.
        org.robolectric.android.controller.ActivityController<ExamDetailActivity> screen = Robolectric.buildActivity(ExamDetailActivity.class, intent).setup();
        Activity detail = screen.get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Front Desk Exam"));
        tap(detail.findViewById(R.id.btnStartExam));

        // The refusal shows as a toast, and no exam screen is launched.
        assertEquals(detail.getString(R.string.app_adih), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // the screen is left (the exam details share one source: it would take another exam's answers)
        screen.pause().stop().destroy();
    }
}
