/*
 * Lists weekly job records, each row showing the week label and the week's point total, with the
 * number's characters in a highlight color. Tapping a row opens WeeksDetailActivity with the
 * week's task list, the record itself and flag 1; WeeksListAdapter opens the same screen with flag
 * 2.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.WeeksDetailActivity;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;

import java.io.Serializable;
import java.util.List;

public class JobsManagerAdapter extends BaseQuickAdapter<JobsInfo, BaseViewHolder> {

    public JobsManagerAdapter(int layoutResId, List<JobsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JobsInfo jobsInfo) {
        TextView tvWeekName = helper.getView(R.id.tv_week_name);
        TextView tvWeekPoint = helper.getView(R.id.tv_week_point);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task list is cast to Serializable for the extra, so its runtime type has to
                // be serializable.
                mContext.startActivity(new Intent(mContext, WeeksDetailActivity.class)
                .putExtra("weeks_detail", (Serializable) jobsInfo.palnTaskd)
                        .putExtra("weeks_detail_FLAG",1)
                        .putExtra("weeks_info",jobsInfo)
                );
            }
        });

        String weekPoint = StringUtil.getStringId(R.string.week_point_, jobsInfo.sumGrade);
        // Highlights characters 0 to sumGrade.length() of the formatted text. For sumGrade "85"
        // that is characters 0 to 2, which match the number only when the resource text begins
        // with it; sumGrade has to be non-null here.
        tvWeekPoint.setText(StringUtil.getSpannableString(0,
                jobsInfo.sumGrade.length(),
                weekPoint, R.color.taldarex_fc8d1b, mContext));
        tvWeekName.setText(jobsInfo.belongweek+":");
    }
}
