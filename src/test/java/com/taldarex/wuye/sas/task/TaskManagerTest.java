package com.taldarex.wuye.sas.task;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.ui.CommonTaskInfoDetailActivity;
import com.taldarex.wuye.sas.task.ui.TaskManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The task pool (menu app_0053) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void taskMenuListsTheUsersTasks() {
        List<TaskInfo> rows = SasTestSupport.rows(taskList(start(TaskManagerActivity.class, new Intent())));
        waitFor(() -> !rows.isEmpty());
        assertTrue(rows.stream().anyMatch(t -> "Clean the lobby windows".equals(t.getConcent())));
    }

    @Test
    public void taskFeedbackFinishesTheTask() {
        CommonTaskInfoDetailActivity detail = openTask("Replace the hallway bulbs");
        detail.findViewById(R.id.btn_task_detail_save).performClick();
        assertEquals(detail.getString(R.string.input_task_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        ((EditText) detail.findViewById(R.id.et_evaluation)).setText("All six bulbs replaced");
        detail.findViewById(R.id.btn_task_detail_save).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        List<TaskInfo> rows = SasTestSupport.rows(taskList(start(TaskManagerActivity.class, new Intent())));
        waitFor(() -> !rows.isEmpty());
        TaskInfo task = rows.stream().filter(t -> "94003".equals(t.getId())).findFirst().get();
        assertEquals("Replace the hallway bulbs", task.getConcent());
        assertEquals("已完成", task.getBillstate());
        assertEquals("All six bulbs replaced", task.getFinishcontent());
    }

    /** The task list of the screen's task page, once the pager has made that page. */
    private static RecyclerView taskList(TaskManagerActivity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        waitFor(() -> screen.findViewById(R.id.recycler_view_task) != null);
        return screen.findViewById(R.id.recycler_view_task);
    }

    /** Opens a task's detail the way the task list's row click does. */
    public static CommonTaskInfoDetailActivity openTask(String content) {
        TaskManagerActivity screen = start(TaskManagerActivity.class, new Intent());
        RecyclerView recycler = taskList(screen);
        List<TaskInfo> rows = SasTestSupport.rows(recycler);
        waitFor(() -> rows.stream().anyMatch(t -> content.equals(t.getConcent())));
        int position = 0;
        while (!content.equals(rows.get(position).getConcent())) position++;
        ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getOnItemClickListener().onItemClick(null, null, position);
        CommonTaskInfoDetailActivity detail = start(CommonTaskInfoDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        return detail;
    }
}
