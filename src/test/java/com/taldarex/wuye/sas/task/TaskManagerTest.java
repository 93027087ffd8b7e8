package com.taldarex.wuye.sas.task;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.ui.TaskManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The task pool (menu app_0053) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    @Test
    public void taskMenuListsTheUsersTasks() {
        SasTestSupport.login();
        TaskManagerActivity screen = start(TaskManagerActivity.class, new Intent());
        List<TaskInfo> rows = SasTestSupport.rows((RecyclerView) screen.findViewById(R.id.recycler_view_task));
        waitFor(() -> !rows.isEmpty());
        assertEquals("Clean the lobby windows", rows.get(0).getConcent());
    }
}
