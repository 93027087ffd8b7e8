package com.taldarex.wuye.V2.main;

import static com.taldarex.wuye.V2.main.CoreTestSupport.clickRow;
import static com.taldarex.wuye.V2.main.CoreTestSupport.find;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MenusUtil;
import com.taldarex.wuye.V2.driveDeck.fragment.DriveDeckFragment;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.main.fragment.HomeFragment;
import com.taldarex.wuye.V2.mine.fragment.PersonFragment;
import com.taldarex.wuye.V2.workBench.fragment.WorkBenchFragment;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen after login: its tabs, the home menus from the server, and menu dispatch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void afterLoginMainShowsFourTabsAndHomeMenus() throws Exception {
        NewMainActivity main = startFromLauncher();
        for (int id : new int[]{R.id.btn_home, R.id.btn_work, R.id.btn_drive, R.id.btn_mine}) {
            assertTrue(main.findViewById(id).isShown());
        }
        waitFor(() -> find(main, "Customer work orders") != null);
        assertNotNull(find(main, "Maintenance pool"));
        assertNotNull(find(main, "Inspection pool"));
    }

    @Test
    public void afterLoginTheUserIsSignedInAutomatically() throws Exception {
        // the login screen opens the main screen with isLogin (TheRouter app/saas/main/newMain)
        Intent afterLogin = new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class).putExtra("isLogin", true);
        Robolectric.buildActivity(NewMainActivity.class, afterLogin).setup();
        waitFor(() -> UserInfoUtil.getInstance().getSignInStatus());
        assertTrue(CoreTestSupport.call("userauth/sign/userSign", "userId=" + UserInfoUtil.getInstance().getUserId())
                .get("data").getAsBoolean());
    }

    @Test
    public void workbenchTabListsPortalPagesOfItsModule() throws Exception {
        NewMainActivity main = startFromLauncher();
        main.findViewById(R.id.btn_work).performClick();
        waitFor(() -> find(main, "Work order list") != null);
        assertNotNull(find(main, "Daily work"));
        assertNull(find(main, "Project board"));
    }

    @Test
    public void mineTabShowsTheSignedInUser() throws Exception {
        NewMainActivity main = startFromLauncher();
        main.findViewById(R.id.btn_mine).performClick();
        String name = UserInfoUtil.getInstance().getName();
        assertTrue(name != null && !name.isEmpty());
        waitFor(() -> find(main, name) != null);
    }

    @Test
    public void unknownMenuCodeOnlyShowsToast() throws Exception {
        NewMainActivity main = startFromLauncher();
        MenusBean unknown = new MenusBean();
        unknown.setPath("app_9999");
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
        assertEquals("kf", next.getStringExtra("path"));
    }

    @Test
    public void tabsAndTheMineCourseEntryShowAWordAndTheTappedTabOpensItsFragment() throws Exception {
        NewMainActivity main = startFromLauncher();
        int[] words = {R.string.lbl_home_tv, R.string.lbl_work_tv, R.string.lbl_drive_tv, R.string.lbl_mine_tv};
        int[] tabs = {R.id.btn_home, R.id.btn_work, R.id.btn_drive, R.id.btn_mine};
        Class<?>[] opened = {HomeFragment.class, WorkBenchFragment.class, DriveDeckFragment.class, PersonFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            View tab = (View) find(main, main.getString(words[i])).getParent();
            assertEquals(tabs[i], tab.getId());
            assertTrue(tab.isShown() && tab.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                assertEquals(opened[i].isInstance(f), f.isVisible());
            }
            if (i == 3) {
                View course = (View) find(main, main.getString(R.string.lbl_mine_course)).getParent();
                assertEquals(R.id.mine_course, course.getId());
                assertTrue(course.isShown() && course.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
            }
        }
    }
}
