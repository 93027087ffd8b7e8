/*
 * Adapts UploadMonthTask to the section adapter's entity type: the two-argument constructor builds
 * a header row with its title, and the one-argument constructor wraps a task row.
 */
package com.taldarex.wuye.sas.task.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 月计划item区分新加任务和指派任务
 */
public class SectionUploadMonthTask extends SectionEntity<UploadMonthTask> {
    public SectionUploadMonthTask(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionUploadMonthTask(UploadMonthTask task) {
        super(task);
    }
}
