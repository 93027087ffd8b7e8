/*
 * Opens the page for editing frequently used menus. The test finds the clock-in menu app_0078 in
 * the full list, taps it into the used list, and saves with the title bar's right button. It then
 * asks the server directly, through HomeService, whether the saved modules now include that menu.
 * The page's RESULT_OK only shows that it finished; the server read is what proves the save.
 */
package com.taldarex.wuye.V2.daily;

import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.laidOut;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.AttendanceTestSupport;
import com.taldarex.wuye.V2.daily.activity.EditMenuActivity;
import com.taldarex.wuye.V2.daily.adapter.EditMenuListAdapter;
import com.taldarex.wuye.V2.main.rxservice.HomeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Editing the home page's frequently used menus (the home tab's edit entry): a picked menu is saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class EditMenuTest {
    @Before
    public void signIn() throws Exception {
        AttendanceTestSupport.signIn();
    }

    @After
    public void close() {
        AttendanceTestSupport.closeAll();
    }

    @Test
    public void pickedMenuIsSavedAsFrequentlyUsed() throws Exception {
        Activity edit = AttendanceTestSupport.start(EditMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditMenuActivity.class));
        RecyclerView all = edit.findViewById(R.id.menuList);
        List<MenusBean> menus = ((EditMenuListAdapter) all.getAdapter()).getData();
        // A linear search by path; if app_0078 is absent, menus.get runs past the end and throws,
        // which fails the test.
        int clockIn = 0;
        while (!"app_0078".equals(menus.get(clockIn).getPath())) clockIn++;
        // Scrolling and laying out again makes sure a view holder exists for the row before it is
        // tapped.
        all.scrollToPosition(clockIn);
        laidOut(edit);
        tap(all.findViewHolderForAdapterPosition(clockIn).itemView);
        RecyclerView used = laidOut(edit).findViewById(R.id.editList);
        // Exactly one item means the signed-in user's used list starts empty and now holds only
        // the picked menu.
        assertEquals(1, used.getAdapter().getItemCount());

        tap(edit.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // blockingFirst waits for the first answer of the call, so the check reads what the server
        // stored after the save.
        List<ModulesBean> saved = NewNetApi.createService(HomeService.class, 1).getCommonlyUsedModules("").blockingFirst().getData();
        // Passes if any module holds a menu with path app_0078, whatever its position.
        assertTrue(saved.stream().anyMatch(m -> m.getMenus().stream().anyMatch(u -> "app_0078".equals(u.getPath()))));
    }
}
