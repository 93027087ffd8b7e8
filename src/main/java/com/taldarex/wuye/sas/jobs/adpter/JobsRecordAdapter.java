/*
 * Shows job change records. The old position's period runs from the from date to the change date.
 * The new position's period runs from the change date to its end date, or to the R.string.to_new
 * text when that end date is null.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.bean.JobsRecord;

import java.util.List;

public class JobsRecordAdapter extends BaseQuickAdapter<JobsRecord, BaseViewHolder> {
    public JobsRecordAdapter(int layoutResId, List<JobsRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobsRecord item) {
        helper.setText(R.id.tv_start_job_name, item.getOldpositionName());
        String formDate = item.getFromDate();
        String toDate = item.getChangedate();
        // The change date closes the old period and opens the new one, so both period lines use
        // toDate.
        helper.setText(R.id.tv_start_jobs_rang_time,
                StringUtil.getStringId(R.string.time_rang,
                        formDate,
                        toDate));
        helper.setText(R.id.tv_change_jobs_name, item.getNewpositionName());
        String newToDate = item.getToDate() == null ? StringUtil.getStringId(R.string.to_new)
                : item.getToDate();
        helper.setText(R.id.tv_change_jobs_rang_time,
                StringUtil.getStringId(R.string.time_rang,
                        toDate, newToDate));
        helper.setText(R.id.tv_task_describe, item.getMemo());
    }
}
