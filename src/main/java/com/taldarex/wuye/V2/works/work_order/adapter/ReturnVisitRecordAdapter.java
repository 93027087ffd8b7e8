/*
 * Shows one return-visit record per row: visitor, time, way, result and fail reason as text,
 * attitude, timeliness and satisfaction as rating bars, then the visit content.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;

public class ReturnVisitRecordAdapter extends BaseQuickAdapter<ReturnVisitRecordBean, BaseViewHolder> {
    public ReturnVisitRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Every field is set on each bind, so a recycled row never shows a value left over from
     * another record.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReturnVisitRecordBean item) {
        helper.setText(R.id.visitorName_tv, item.getVisitorName());
        helper.setText(R.id.visitTime_tv , item.getVisitTime());
        helper.setText(R.id.visitWay_tv , item.getVisitWay());
        helper.setText(R.id.visitResult_tv , item.getVisitResult());
        helper.setText(R.id.failReasonName_tv , item.getFailReasonName());
        helper.setRating(R.id.attitude_rating , item.getAttitude());
        helper.setRating(R.id.timeliness_rating , item.getTimeliness());
        helper.setRating(R.id.satisfaction_rating , item.getSatisfaction());
        helper.setText(R.id.visitContent_tv , item.getVisitContent());
    }
}
