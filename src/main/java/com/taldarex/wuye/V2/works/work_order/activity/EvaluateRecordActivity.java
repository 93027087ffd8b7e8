/*
 * Shows a work order's evaluation records in a vertical list. The records come only from the
 * details of the WorkOrderDetailBean passed in the intent; no request is made here.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.EvaluateRecordAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

import java.util.List;

/**
 * 评价记录
 */


public class EvaluateRecordActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private EvaluateRecordAdapter evaluateRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        evaluateRecordAdapter = new EvaluateRecordAdapter(R.layout.item_evaluate_record_layout);
        mRecyclerView.setAdapter(evaluateRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Precondition: the intent must carry "workOrderDetailBean", because it is cast and
        // dereferenced directly. The whole details list is handed to the adapter unchanged.
        List<WorkOrderDetailBean.DetailsBean> evaluateDetailsBeans = ((WorkOrderDetailBean) getIntent().getSerializableExtra("workOrderDetailBean")).getDetails();
        evaluateRecordAdapter.setNewData(evaluateDetailsBeans);
    }

    private void bindView ( View view ) {
        mRecyclerView = view.findViewById ( R.id.mRecyclerView );
    }
}
