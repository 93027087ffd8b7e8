/*
 * Binds each JobsExecutor to one list row by copying the user name and the flow type name into two
 * text views. No click handling is set and no state is kept between binds.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.bean.JobsExecutor;

import java.util.List;

public class JobsExecutorAdapter extends BaseQuickAdapter<JobsExecutor, BaseViewHolder> {

    public JobsExecutorAdapter(int layoutResId, List<JobsExecutor> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobsExecutor item) {
        helper.setText(R.id.tv_executor_name, item.getUserName());
        helper.setText(R.id.tv_executor_jobs_type, item.getFowTypename());

    }
}
