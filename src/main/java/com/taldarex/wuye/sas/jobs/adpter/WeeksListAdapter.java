/*
 * Lists weekly job records for review. Each row shows the flow type, the bill state colored by
 * state, the week, the point total and the employee name. Tapping a row opens WeeksDetailActivity
 * with the week's task list, the record and flag 2, while JobsManagerAdapter sends flag 1 to the
 * same screen.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.WeeksDetailActivity;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;

import java.io.Serializable;
import java.util.List;

public class WeeksListAdapter extends BaseQuickAdapter<JobsInfo, BaseViewHolder> {

    public WeeksListAdapter(int layoutResId, List<JobsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JobsInfo jobsInfo) {
        helper.setText(R.id.item_weeks_list_type, jobsInfo.fowtypeName);
        helper.setText(R.id.item_weeks_list_state, jobsInfo.billstate);
        helper.setTextColor(R.id.item_weeks_list_state, getColor(jobsInfo.billstate));
        helper.setText(R.id.item_weeks_belong, jobsInfo.belongweek);
        // A null sumGrade is replaced by the integer 0 before formatting, so the row shows a zero
        // total instead of null text.
        helper.setText(R.id.item_weeks_list_point,
                StringUtil.getStringId(R.string.week_point_,
                        jobsInfo.sumGrade == null ? 0 : jobsInfo.sumGrade)
        );
        helper.setText(R.id.item_weeks_employees,jobsInfo.userName);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // palnTaskd is cast to Serializable for the extra, so it has to be serializable at
                // runtime.
                mContext.startActivity(new Intent(mContext, WeeksDetailActivity.class)
                        .putExtra("weeks_detail", (Serializable) jobsInfo.palnTaskd)
                        .putExtra("weeks_detail_FLAG",2)
                        .putExtra("weeks_info",jobsInfo)
                );
            }
        });

    }

    /**
     * Same state-to-color mapping as WeekDetailAdapter.getColorByState, without the button. "未完成"
     * (unfinished) and "已完成" (finished) each get their own color, and every other value, including
     * null, shares a third.
     */
    private int getColor(String billState) {

        if (TextUtils.equals(billState, "未完成")) {
            return Color.parseColor("#D0021B");

        } else if (TextUtils.equals(billState, "已完成")) {
            return Color.parseColor("#4a95ff");

        } else {
            return Color.parseColor("#20D357");

        }

    }
}
