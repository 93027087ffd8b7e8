/*
 * Exercises the main screen after sign-in, mostly by starting the app from its launcher and
 * tapping as a person would. It covers the four bottom tabs and the fragment each shows, home
 * menus from the server, and workbench entries that open native or web screens. It also covers the
 * learn tab's question page, intents that jump into the learn tab, the Mine tab, and MenusUtil
 * dispatch of an unknown path. Checks read the views, the intents the screen asked to start, or
 * the server's own answers through CoreTestSupport.call.
 */
package com.taldarex.wuye.V2.main;

import static com.taldarex.wuye.V2.main.CoreTestSupport.call;
import static com.taldarex.wuye.V2.main.CoreTestSupport.clickRow;
import static com.taldarex.wuye.V2.main.CoreTestSupport.find;
import static com.taldarex.wuye.V2.main.CoreTestSupport.onWorkbench;
import static com.taldarex.wuye.V2.main.CoreTestSupport.open;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.tap;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.node.warehouse.activity.WarehouseHomeActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MenusUtil;
import com.taldarex.wuye.V2.driveDeck.fragment.DriveDeckFragment;
import com.taldarex.wuye.V2.learn.activity.LearnQuizActivity;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.main.fragment.HomeFragment;
import com.taldarex.wuye.V2.mine.fragment.PersonFragment;
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity;
import com.taldarex.wuye.V2.webView.activity.ProcessApprovalActivity;
import com.taldarex.wuye.V2.workBench.fragment.WorkBenchFragment;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen after login: its tabs, the home menus from the server, the workbench's functions, the learn tab, and menu dispatch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void afterLoginMainShowsFourTabsAndHomeMenus() throws Exception {
        NewMainActivity main = startFromLauncher();
        // Only visibility is checked here; the last test checks these buttons' labels, heights and
        // fragments.
        for (int id : new int[]{R.id.btn_home, R.id.btn_work, R.id.btn_drive, R.id.btn_mine}) {
            assertTrue(main.findViewById(id).isShown());
        }
        // The menus arrive from the server after startup, so the first entry is polled for and the
        // other two are then expected at once.
        waitFor(() -> find(main, "Customer work orders") != null);
        assertNotNull(find(main, "Maintenance pool"));
        assertNotNull(find(main, "Inspection pool"));
    }

    @Test
    public void afterLoginTheUserIsSignedInAutomatically() throws Exception {
        // the login screen opens the main screen with isLogin (TheRouter app/saas/main/newMain)
        Intent afterLogin = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("isLogin", true);
        // Built directly, not through the launcher, because only this intent carries isLogin; the
        // checks read the stored status and the server, so no reference to the activity is kept.
        Robolectric.buildActivity(NewMainActivity.class, afterLogin).setup();
        waitFor(() -> UserInfoUtil.getInstance().getSignInStatus());
        assertTrue(CoreTestSupport.call("userauth/sign/userSign", "userId=" + UserInfoUtil.getInstance().getUserId())
                .get("data").getAsBoolean());
    }

    @Test
    public void workbenchTabListsPortalPagesOfItsModule() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_work));
        waitFor(() -> find(main, "Work order list") != null);
        assertNotNull(find(main, "Daily work"));
        // The null check shows the list is filtered: this entry must be absent while entries of
        // the workbench's module are present.
        assertNull(find(main, "Project board"));
    }

    @Test
    public void workbenchFunctionOpensByATapOnItsName() throws Exception {
        NewMainActivity main = startFromLauncher();
        // onWorkbench scrolls the list up to 40 times by 120 px until the entry lies in the
        // window, then the whole row is tapped.
        clickRow(onWorkbench(main, "Warehouse"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WarehouseHomeActivity.class.getName(), next.getComponent().getClassName());
        // A shown stock button proves the opened screen laid out its home view, not merely that
        // the intent named the right class.
        assertTrue(open(next).findViewById(R.id.btn_stock).isShown());
    }

    @Test
    public void workbenchWebFunctionLoadsItsPageWithTheUsersPrincipalAndToken() throws Exception {
        NewMainActivity main = startFromLauncher();
        clickRow(onWorkbench(main, "Process approval"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProcessApprovalActivity.class.getName(), next.getComponent().getClassName());
        // open is typed by this cast, so the approval screen is used through FileWebViewActivity
        // to reach its web view.
        WebView page = ((FileWebViewActivity) open(next)).getWebView();
        String principal = UserInfoUtil.getInstance().getAuthorization(), token = UserInfoUtil.getInstance().getToken();
        // Non-empty values are required first, so the URL comparison cannot pass with empty
        // parameters.
        assertTrue(!principal.isEmpty() && !token.isEmpty());
        // The whole URL is rebuilt from the configured base and stored values, so any change of
        // path, parameter order or encoding fails.
        assertEquals(ApiConfig.getWebViewBaseUrl() + "h5/approval/index.html?principal=" + principal + "&token=" + token,
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void learnTabOpensTheLearningHomeWhereAQuestionIsAsked() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_learn));
        // The learn page fills from the server, so its first notice title is polled for before the
        // tab is searched.
        waitFor(() -> find(main, "Winter heating notice") != null);
        // the questions and answers page, by its tab
        View qa = find(main, main.getString(R.string.app_aavy));
        while (!(qa instanceof TabLayout.TabView)) qa = (View) qa.getParent();
        // The tab title's TextView was climbed to its TabLayout.TabView, so the tap lands on the
        // tab itself and not its label.
        tap(qa);
        View ask = main.findViewById(R.id.questions_and_answers_quiz);
        // The pager scrolls the page in over several frames; drawn advances one frame per poll
        // until the ask button lies in the window with a width.
        waitFor(() -> drawn(main) && ask.getGlobalVisibleRect(new Rect()) && ask.getWidth() > 0);
        tap(ask);
        Activity quiz = open(shadowOf(main).getNextStartedActivity());
        assertEquals(LearnQuizActivity.class, quiz.getClass());
        ((EditText) quiz.findViewById(R.id.learn_quiz_edit_title)).setText("Who cleans the lobby windows?");
        ((EditText) quiz.findViewById(R.id.learn_quiz_edit_content)).setText("And on which day?");
        tap(quiz.findViewById(R.id.learn_quiz_create_issue));
        // Posting the question closes the screen, so the server's issue list is read only once the
        // screen is finishing.
        waitFor(quiz::isFinishing);
        assertTrue(call("learn/issue/list", "pageNum=1&pageSize=50").toString().contains("Who cleans the lobby windows?"));
    }

    @Test
    public void pointsScreensOpenTheCoursesOrTheQuestionsOfTheLearnTab() throws Exception {
        // Started without the launcher and without isToLearn, so the learn tab has not been opened
        // when the new intent arrives. The controller is kept so that newIntent delivers later
        // intents to this same instance.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)).setup();
        // "go learn" of IntegralActivity / EarnXPActivity, the learn tab not opened before
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("isToLearn", true));
        waitFor(() -> main.get().findViewById(R.id.learn_view_pager) != null && main.get().findViewById(R.id.learn_view_pager).isShown());
        ViewPager pages = main.get().findViewById(R.id.learn_view_pager);
        // isToLearn must land on the pager's page 1.
        assertEquals(1, pages.getCurrentItem());
        // "go answer" from the home tab
        tap(main.get().findViewById(R.id.btn_home));
        // Switching to home first hides the pager, so the next wait shows that isToAnswer brings
        // the learn tab back, this time on page 3.
        waitFor(() -> !pages.isShown());
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("isToAnswer", true));
        waitFor(() -> pages.isShown() && pages.getCurrentItem() == 3);
    }

    @Test
    public void mineTabShowsTheSignedInUser() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_mine));
        String name = UserInfoUtil.getInstance().getName();
        // A non-empty name is required, or find could match any empty TextView.
        assertTrue(name != null && !name.isEmpty());
        waitFor(() -> find(main, name) != null);
    }

    @Test
    public void unknownMenuCodeOnlyShowsToast() throws Exception {
        NewMainActivity main = startFromLauncher();
        MenusBean unknown = new MenusBean();
        unknown.setPath("app_9999");
        // The bean carries only a path that matches no menu; dispatch must show the toast with
        // that string resource and start nothing.
        MenusUtil.switchPage(main, unknown);
        assertEquals(main.getString(R.string.app_acwf), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void poolMenuOpensItsScreen() throws Exception {
        NewMainActivity main = startFromLauncher();
        waitFor(() -> find(main, "Customer work orders") != null);
        clickRow(find(main, "Customer work orders"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkOrderListActivity.class.getName(), next.getComponent().getClassName());
        // Besides the class, the intent must carry "kf" as its path extra for this entry.
        assertEquals("kf", next.getStringExtra("path"));
    }

    /** One frame of the window: laid out and drawn, so a page that scrolls in (the pager's) moves on. */
    private static boolean drawn(Activity activity) {
        // Runs one 16 ms frame of the main looper, so posted scroll steps of the pager advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View root = CoreTestSupport.laidOut(activity);
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // Always true: it is a step inside a waitFor condition, where the checks after it decide.
        return true;
    }

    @Test
    public void tabsAndTheMineCourseEntryShowAWordAndTheTappedTabOpensItsFragment() throws Exception {
        NewMainActivity main = startFromLauncher();
        int[] words = {R.string.lbl_home_tv, R.string.lbl_work_tv, R.string.lbl_drive_tv, R.string.lbl_mine_tv};
        int[] tabs = {R.id.btn_home, R.id.btn_work, R.id.btn_drive, R.id.btn_mine};
        Class<?>[] opened = {HomeFragment.class, WorkBenchFragment.class, DriveDeckFragment.class, PersonFragment.class};
        // Walked from last to first, so the first tap moves away from the tab shown at start and
        // every tap changes the fragment.
        for (int i = tabs.length - 1; i >= 0; i--) {
            // The label's parent must be the tab button itself, so a label placed elsewhere fails
            // the id check.
            View tab = (View) find(main, main.getString(words[i])).getParent();
            assertEquals(tabs[i], tab.getId());
            // The tab must be at least 48 dp tall, converted to pixels, for example 96 px at
            // density 2.
            assertTrue(tab.isShown() && tab.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
            tap(tab);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the tapped tab's fragment may be visible; every other fragment the manager
                // holds must be hidden.
                assertEquals(opened[i].isInstance(f), f.isVisible());
            }
            // Index 3 is the Mine tab, whose page holds the My courses entry; that entry is held
            // to the same id, visibility and height rules.
            if (i == 3) {
                View course = (View) find(main, main.getString(R.string.lbl_mine_course)).getParent();
                assertEquals(R.id.mine_course, course.getId());
                assertTrue(course.isShown() && course.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
            }
        }
    }
}
