/*
 * Binds one evaluation record per row: evaluator name, time, a star rating and the text, plus a
 * horizontal strip of attached files shown through a nested PhotographAdapter.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

import java.util.List;

public class EvaluateRecordAdapter extends BaseQuickAdapter<WorkOrderDetailBean.DetailsBean, BaseViewHolder> {
    public EvaluateRecordAdapter(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.DetailsBean item) {
        helper.setText(R.id.evaluatorName_tv, item.getEvaluatorName());
        helper.setText(R.id.evaluateTime_tv, item.getEvaluateTime());
        // The integer result goes straight to the RatingBar; for example, 4 sets a rating of four
        // stars.
        int rating = item.getEvaluateResult();
        RatingBar ratingBar = helper.getView(R.id.evaluateResult_rating);
        ratingBar.setRating(rating);
        helper.setText(R.id.evaluateInfo_tv, item.getEvaluateInfo());

        List<FileBean> file = item.getEvaluationFile();
        RecyclerView recyclerView = helper.getView(com.czt.saas.R.id.mRecyclerView);
        // A new nested adapter is built on every bind and shares the record's file list. With no
        // add layout or delete id set, it has no add row and no delete icons.
        PhotographAdapter adapter = new AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(file)
                .create(PhotographAdapter.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

    }
}
