/*
 * Binds each CreateJobsTask to one list row, copying the task type, planned end date and
 * description into text views and showing the points through a string resource.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.bean.CreateJobsTask;

import java.util.List;

public class CreateJobsTaskAdapter extends BaseQuickAdapter<CreateJobsTask, BaseViewHolder> {

    public CreateJobsTaskAdapter(int layoutResId, List<CreateJobsTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateJobsTask item) {

        helper.setText(R.id.tv_task_type, item.getTaskType());
        helper.setText(R.id.tv_task_end_time, item.getPlanenddate());
        helper.setText(R.id.tv_task_describe, item.getDescription());
        // The point value goes with R.string.week_point_ to StringUtil.getStringId, the same
        // pairing the week list adapters use for their point totals.
        helper.setText(R.id.tv_item_task_point,
                StringUtil.getStringId(R.string.week_point_
                        , item.getPoint()));
    }
}
