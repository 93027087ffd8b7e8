package com.taldarex.wuye.V2.backlog;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.backlog.activity.BacklogListActivity;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Home tab's asset backlog entry (ZC) opens the portal's unapproved to-dos of that system. */
@RunWith(RobolectricTestRunner.class)
public class BacklogJobTest {
    @Test
    public void assetBacklogListsTheUnapprovedToDos() throws Exception {
        WarnTestSupport.signIn();
        NewMainActivity main = WarnTestSupport.mainScreen();
        // the counts leave only the entry the portal holds to-dos for, last in the task grid; a person taps once the
        // grid has stopped changing (each count that comes in as 0 takes its entry out)
        RecyclerView tasks = main.findViewById(R.id.my_task_list);
        // settled[0] is the item count last seen while ready, or -1 when not ready. settled[1] is
        // when it last changed. The wait ends once the grid is ready and unchanged for over a
        // second.
        long[] settled = {-1, 0};
        waitFor(() -> {
            // Scrolls to the end each round so the last entry is bound and find can see it.
            tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
            boolean ready = find(main, "资产待办") != null && find(main, "长租待办") == null && find(main, "商租待办") == null;
            if (!ready || tasks.getAdapter().getItemCount() != settled[0]) {
                settled[0] = ready ? tasks.getAdapter().getItemCount() : -1;
                settled[1] = System.currentTimeMillis();
            }
            return ready && System.currentTimeMillis() - settled[1] > 1000;
        });
        clickRow(find(main, "资产待办"));
        // the entry's screen, among what the main screen started while it loaded
        Intent opened;
        // Skips the other screens started during loading. A NullPointerException follows if the
        // queue empties first.
        do opened = shadowOf(main).getNextStartedActivity();
        while (!BacklogListActivity.class.getName().equals(opened.getComponent().getClassName()));
        // appCode selects which system's to-dos the list requests.
        assertEquals("ZC", opened.getStringExtra("appCode"));

        BacklogListActivity list = start(BacklogListActivity.class, opened);
        waitFor(() -> shows(list, "Asset transfer approval"));
        // Only the unapproved to-do is listed.
        assertFalse(shows(list, "Asset scrapping approval"));
    }
}
