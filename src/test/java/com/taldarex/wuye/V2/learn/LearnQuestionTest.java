/*
 * Robolectric tests drive the learning Q&A screens and then check both the screen and the data the
 * test server returns through LearnTestSupport.server. The @Before method signs in before every
 * test. Each test then opens the learn page or an entry of the My page, taps views found by id or
 * by text, and polls with waitFor until asynchronous loads and posts have landed. Several tests
 * depend on data the server starts with: question Q1, titled "Where is the fire exit map kept?",
 * with its answers, and question Q2, answered by both the user and a lecturer. The private helpers
 * find list rows and views, and wrap server calls so waitFor conditions can use them.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.learn.activity.LearnQuizActivity;
import com.taldarex.wuye.V2.learn.activity.MineCollectionActivity;
import com.taldarex.wuye.V2.learn.activity.MineQuestionAnswerActivity;
import com.taldarex.wuye.V2.learn.activity.QuestionComment2Activity;
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.learn.fragment.MineAdoptFragment;
import com.taldarex.wuye.V2.learn.fragment.MineAnswerFragment;
import com.taldarex.wuye.V2.learn.fragment.MineQuizFragment;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Questions and answers: a question is asked (a title is required), a question is answered, an answer is replied to, the user's own answer
 * (from the question and from My answers) and own question are deleted, a question is praised, an answer praised and adopted (and listed in My adopted), a collected question is taken out of My collection and collected again. */
@RunWith(RobolectricTestRunner.class)
public class LearnQuestionTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void questionIsAskedOnceItHasATitle() throws Exception {
        // Opens the learn page on the tab labelled by the string resource app_aavy, which holds
        // the questions and answers entry.
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aavy);
        Activity activity = LearnTestSupport.opens(main, main.findViewById(R.id.questions_and_answers_quiz), LearnQuizActivity.class);
        // With the title still empty, the create tap must be refused with the app_adjr toast and
        // leave the screen open.
        tap(activity.findViewById(R.id.learn_quiz_create_issue));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_adjr), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.learn_quiz_edit_title)).setText("Who checks the extinguishers?");
        ((EditText) activity.findViewById(R.id.learn_quiz_edit_content)).setText("And how often are they checked?");
        tap(activity.findViewById(R.id.learn_quiz_create_issue));

        // The question is posted asynchronously, so the test polls until the screen finishes
        // itself, then checks the result code it set.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // The check goes to the server's first page of 20 questions rather than the screen, so it
        // proves the post reached the server.
        assertTrue(server("learn/issue/list", "pageNum=1&pageSize=20").toString().contains("Who checks the extinguishers?"));
    }

    @Test
    public void aQuestionIsAskedUnderATypeOfTheServers() throws Exception {
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aavy);
        Activity activity = LearnTestSupport.opens(main, main.findViewById(R.id.questions_and_answers_quiz), LearnQuizActivity.class);
        // a moment on the screen before the field is tapped
        long read = System.currentTimeMillis() + 1000;
        // waitFor spins until the wall clock passes read, so the type field is tapped a second
        // after the screen opened.
        waitFor(() -> System.currentTimeMillis() > read);
        tap(activity.findViewById(R.id.learn_quiz_type));
        // The type field opens a PopupWindow; the shadow application keeps the latest one, and its
        // content view holds both the type list and the confirm button.
        View types = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The type names come from the server, so the test waits until "Safety" is laid out in the
        // popup before clicking it.
        waitFor(() -> shows(WarnTestSupport.laidOut(types.getRootView()), "Safety"));
        click(types, "Safety");
        tap(types.findViewById(R.id.learn_quiz_popup_btn));

        ((EditText) activity.findViewById(R.id.learn_quiz_edit_title)).setText("Which exits are kept clear?");
        ((EditText) activity.findViewById(R.id.learn_quiz_edit_content)).setText("Day and night?");
        tap(activity.findViewById(R.id.learn_quiz_create_issue));
        waitFor(activity::isFinishing);
        // the server holds the question under the type picked
        com.google.gson.JsonElement type = null;
        // Scans the first 50 questions for the new title and keeps its typeId; if the title is
        // absent, type stays null and the assertion compares null with "1".
        for (com.google.gson.JsonElement q : server("learn/issue/list", "pageNum=1&pageSize=50").getAsJsonObject().getAsJsonArray("datas"))
            if ("Which exits are kept clear?".equals(q.getAsJsonObject().get("title").getAsString())) type = q.getAsJsonObject().get("typeId");
        assertEquals("1", type == null ? null : type.getAsString());
    }

    @Test
    public void questionIsAnswered() throws Exception {
        Activity activity = fireExitQuestion();
        View screen = activity.getWindow().getDecorView();
        // inList goes through WarnTestSupport.find, which scrolls the list to reach the row, so
        // the question header may now be off screen.
        waitFor(() -> inList(activity, "On the wall next to the lift"));
        // back up to the question
        ((RecyclerView) activity.findViewById(R.id.rlv_question_comment)).scrollToPosition(0);
        assertEquals("Test User", ((TextView) WarnTestSupport.laidOut(activity).findViewById(R.id.tv_question_owner)).getText().toString());

        // The send tap opens a dialog; the first EditText and the first Button found in its decor
        // view are used as the input and the send button.
        tap(activity.findViewById(R.id.tvSendComment));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Also at the reception desk");
        tap(find(dialog.getWindow().getDecorView(), Button.class));

        waitFor(() -> inList(activity, "Also at the reception desk"));
        // Leaving parentId out asks for the question's own answers, so the new text must be one of
        // Q1's answers.
        assertTrue(server("learn/issue/reply/lictorList", "issueId=Q1&pageNum=1&pageSize=10").toString().contains("Also at the reception desk"));
    }

    @Test
    public void ownAnswerIsDeletedAfterConfirming() throws Exception {
        Activity activity = fireExitQuestion();
        View screen = activity.getWindow().getDecorView();
        RecyclerView answers = activity.findViewById(R.id.rlv_question_comment);
        waitFor(() -> inList(activity, "On the wall next to the lift"));
        // Scrolls to the last item so that the user's own answer, near the end of the list, is
        // laid out and answerRow can reach it.
        answers.scrollToPosition(answers.getAdapter().getItemCount() - 1);
        waitFor(() -> answerRow(answers, "I keep a copy in the office") != null);

        // a long press on the user's own answer asks whether to delete it
        WarnTestSupport.longPress(answerRow(answers, "I keep a copy in the office"));
        String ask = RuntimeEnvironment.getApplication().getString(R.string.app_addg);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask));
        // cancel_id_ok is the confirming button of the delete dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));

        // Waiting for both conditions shows the list was reloaded without the deleted answer, not
        // simply emptied.
        waitFor(() -> !inList(activity, "I keep a copy in the office") && inList(activity, "On the wall next to the lift"));
        assertFalse(server("learn/issue/reply/lictorList", "issueId=Q1&pageNum=1&pageSize=10").toString().contains("I keep a copy in the office"));
    }

    @Test
    public void anAnswerIsRepliedTo() throws Exception {
        Activity detail = fireExitQuestion();
        RecyclerView answers = detail.findViewById(R.id.rlv_question_comment);
        waitFor(() -> inList(detail, "On the wall next to the lift"));
        answers.scrollToPosition(answers.getAdapter().getItemCount() - 1);
        waitFor(() -> answerRow(answers, "On the wall next to the lift") != null);
        // tv_browse on the answer row opens the reply screen; started returns the intent the
        // detail screen started, and the test builds that activity itself.
        tap(answerRow(answers, "On the wall next to the lift").findViewById(R.id.tv_browse));

        Activity replies = Robolectric.buildActivity(QuestionComment2Activity.class, started(detail, QuestionComment2Activity.class)).setup().get();
        View screen = replies.getWindow().getDecorView();
        waitFor(() -> shows(screen, "On the wall next to the lift"));
        tap(replies.findViewById(R.id.reply_btn));
        // Waits for the EditText as well, since the dialog may be showing before its content is in
        // place.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Thanks, found it there");
        tap(find(dialog.getWindow().getDecorView(), Button.class));

        waitFor(() -> inList(replies, "Thanks, found it there"));
        // R1 is the server id of the answer "On the wall next to the lift", so this query lists
        // that answer's replies.
        assertTrue(server("learn/issue/reply/lictorList", "issueId=Q1&parentId=R1&pageNum=1&pageSize=10").toString().contains("Thanks, found it there"));
        // a reply to an answer is not one of the question's answers
        assertFalse(server("learn/issue/reply/lictorList", "issueId=Q1&pageNum=1&pageSize=50").toString().contains("Thanks, found it there"));
    }

    @Test
    public void ownAnswerIsDeletedFromMyAnswers() throws Exception {
        FragmentActivity mine = LearnTestSupport.mineEntry(R.id.mine_question, MineQuestionAnswerActivity.class);
        // the answers tab (the questions tab beside it lists the questions asked)
        View screen = mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineAnswerFragment).findFirst().get().getView();
        waitFor(() -> shows(screen, "Who tests the smoke alarms?"));

        // In the answers tab, a row shows the title of the question that was answered, so the long
        // press targets the user's answer to that question.
        WarnTestSupport.longPress(row(screen, "Who tests the smoke alarms?"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));

        waitFor(() -> !shows(screen, "Who tests the smoke alarms?"));
        // app_adkt is the toast expected once the delete has succeeded.
        assertEquals(mine.getString(R.string.app_adkt), ShadowToast.getTextOfLatestToast());
        // the user's own answer is gone, the lecturer's answer to the same question stays
        String left = server("learn/issue/reply/lictorList", "issueId=Q2&pageNum=1&pageSize=10").toString();
        assertFalse(left, left.contains("I think the caretaker does"));
        assertTrue(left, left.contains("The facilities team, every month"));
    }

    @Test
    public void collectedQuestionIsTakenOutOfMyCollectionAndCollectedAgain() throws Exception {
        Activity collection = LearnTestSupport.mineEntry(R.id.rl_my_collection, MineCollectionActivity.class);
        waitFor(() -> shows(collection.getWindow().getDecorView(), "Where is the fire exit map kept?"));
        click(collection.getWindow().getDecorView(), "Where is the fire exit map kept?");
        Activity detail = Robolectric.buildActivity(QuestionDetailActivity.class, started(collection, QuestionDetailActivity.class)).setup().get();
        TextView count = detail.findViewById(R.id.tvCollection);
        // A count of 1 means the server already lists this question as collected by the user.
        waitFor(() -> "1".equals(count.getText().toString()));

        // The count changes as soon as the tap is made, so it is asserted at once, while the
        // server change is polled afterwards.
        tap(detail.findViewById(R.id.collection_layout));
        assertEquals("0", count.getText().toString());
        waitFor(() -> !inMyCollection("Where is the fire exit map kept?"));
        tap(detail.findViewById(R.id.collection_layout));
        assertEquals("1", count.getText().toString());
        waitFor(() -> inMyCollection("Where is the fire exit map kept?"));
    }

    @Test
    public void questionIsPraisedAndThePraiseTakenBack() throws Exception {
        Activity activity = fireExitQuestion();
        // the page's own like button and count (the answer rows below hold views of the same ids)
        View like = activity.findViewById(R.id.ll_like);
        TextView praises = like.findViewById(R.id.tv_like);
        TextView count = praises;
        waitFor(() -> "2".equals(count.getText().toString()));

        tap(like);
        assertEquals("3", praises.getText().toString());
        waitFor(() -> q1().contains("\"praiseStatus\":\"true\""));
        tap(like);
        assertEquals("2", praises.getText().toString());
        waitFor(() -> q1().contains("\"praiseStatus\":\"false\""));
    }

    @Test
    public void anAnswerIsPraisedAndAdopted() throws Exception {
        // The answers are posted straight to the server as the user, before any screen opens, so
        // the detail screen loads them.
        server("learn/issue/reply/add", "issueId=Q1&parentId=&content=Ask the caretaker");
        // the user's answer to another question, not adopted
        String other = server("learn/issue/createIssue", "title=Who waters the lobby plants?&content=Every week").getAsString();
        server("learn/issue/reply/add", "issueId=" + other + "&parentId=&content=The cleaners do");
        Activity activity = fireExitQuestion();
        RecyclerView answers = activity.findViewById(R.id.rlv_question_comment);
        waitFor(() -> inList(activity, "Ask the caretaker") && answerRow(answers, "Ask the caretaker") != null);

        // ll_like here is the answer row's own like view, not the one in the page header.
        tap(answerRow(answers, "Ask the caretaker").findViewById(R.id.ll_like));
        waitFor(() -> "1".equals(((TextView) answerRow(answers, "Ask the caretaker").findViewById(R.id.tv_like)).getText().toString()));
        waitFor(() -> caretaker().contains("\"praiseStatus\":true"));

        // Adopting changes the answer's adopt_tv text to app_adko, and the server then marks the
        // answer "adopt":true.
        tap(answerRow(answers, "Ask the caretaker").findViewById(R.id.adopt_tv));
        String adopted = activity.getString(R.string.app_adko);
        waitFor(() -> adopted.equals(((TextView) answerRow(answers, "Ask the caretaker").findViewById(R.id.adopt_tv)).getText().toString()));
        waitFor(() -> caretaker().contains("\"adopt\":true"));

        // My Q&A's adopted tab lists the question of the user's adopted answer, not one of an answer not adopted
        FragmentActivity mine = LearnTestSupport.mineEntry(R.id.mine_question, MineQuestionAnswerActivity.class);
        // turn switches the pager, through the magic indicator, to the tab labelled app_adjx,
        // which holds the adopted list.
        LearnTestSupport.turn(mine, mine.findViewById(R.id.magic_indicator), mine.findViewById(com.czt.saas.R.id.viewPager), mine.getString(R.string.app_adjx));
        View mineAdopted = mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineAdoptFragment).findFirst().get().getView();
        waitFor(() -> shows(mineAdopted, "Where is the fire exit map kept?"));
        // Checked after the wait, so the adopted list has loaded; the other question's answer was
        // never adopted and must not bring its question in.
        assertFalse(shows(mineAdopted, "Who waters the lobby plants?"));
    }

    /** The answer this test posted, as the server holds it. */
    private static String caretaker() {
        // Wraps any exception from the server call in an AssertionError, so the method declares
        // none and can be called inside waitFor conditions; the content filter narrows the reply
        // list to the answer this test posted.
        try {
            return server("learn/issue/reply/lictorList", "issueId=Q1&content=Ask the caretaker&pageNum=1&pageSize=10").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns Q1's detail as JSON text, so the praise test can search it for praiseStatus.
     */
    private static String q1() {
        try {
            return server("learn/issue/detail", "id=Q1").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ownQuestionIsDeletedFromMyQuestionsAfterConfirming() throws Exception {
        // The question is created straight on the server as the signed-in user, so it belongs to
        // the user's own questions.
        server("learn/issue/createIssue", "title=Who keeps the spare keys?&content=For the plant room");
        FragmentActivity mine = LearnTestSupport.mineEntry(R.id.mine_question, MineQuestionAnswerActivity.class);
        LearnTestSupport.turn(mine, mine.findViewById(R.id.magic_indicator), mine.findViewById(com.czt.saas.R.id.viewPager), mine.getString(R.string.app_adjw));
        // the questions tab (the answers tab beside it has long presses of its own)
        View screen = mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineQuizFragment).findFirst().get().getView();
        waitFor(() -> shows(screen, "Who keeps the spare keys?"));
        // a colleague's question is not the user's
        assertFalse(shows(screen, "Who tests the smoke alarms?"));

        WarnTestSupport.longPress(row(screen, "Who keeps the spare keys?"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));

        waitFor(() -> !shows(screen, "Who keeps the spare keys?"));
        assertEquals(mine.getString(R.string.app_adku), ShadowToast.getTextOfLatestToast());
        // The check goes to the server's suggested list of 50 questions, so it shows the delete
        // reached the server and not only the screen.
        assertFalse(server("learn/issue/pageQuerySuggestedList", "pageNum=1&pageSize=50").toString().contains("Who keeps the spare keys?"));
    }

    /** The question Q1's detail: learn tab → questions and answers → its row. */
    private static Activity fireExitQuestion() throws InterruptedException {
        NewMainActivity main = LearnTestSupport.learnPage(R.string.app_aavy);
        // (the list scrolled to it: questions other tests ask come first)
        waitFor(() -> inList(main, "Where is the fire exit map kept?"));
        click(WarnTestSupport.find(main, "Where is the fire exit map kept?"), "Where is the fire exit map kept?");
        // Robolectric records the started intent without launching it, so the detail activity is
        // built and set up from that intent.
        return Robolectric.buildActivity(QuestionDetailActivity.class, started(main, QuestionDetailActivity.class)).setup().get();
    }

    /** Whether a list of the screen shows the text in a row, the list scrolled as a person scrolls it. */
    private static boolean inList(Activity activity, String text) {
        return WarnTestSupport.find(activity, text) != null;
    }

    /** The row (an item of a list on the screen) that shows the text, or null. */
    private static View row(View root, String text) {
        // The search stops at the first RecyclerView it reaches and checks only that list's
        // attached children, so rows scrolled off screen are not found; if nothing matches there,
        // the search goes on with the next sibling.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++)
                if (shows(((RecyclerView) root).getChildAt(i), text)) return ((RecyclerView) root).getChildAt(i);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the question list of My collection, as the server answers it, holds the text. */
    private static boolean inMyCollection(String text) {
        try {
            return server("learn/issue/record/pageQueryIssueCollectionList", "pageNum=1&pageSize=10").toString().contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The answer row (not the question's header above the answers) showing text, or null. */
    private static View answerRow(RecyclerView answers, String text) {
        for (int i = 0; i < answers.getChildCount(); i++) {
            View row = answers.getChildAt(i);
            // Only the question header row contains adopt_recyclerView, so leaving out rows that
            // hold it keeps the result to answer rows.
            if (row.findViewById(R.id.adopt_recyclerView) == null && shows(row, text)) return row;
        }
        return null;
    }

    /**
     * Searches depth first in pre-order and returns the root itself if it is of the type,
     * otherwise the first match among its descendants, or null.
     */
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
