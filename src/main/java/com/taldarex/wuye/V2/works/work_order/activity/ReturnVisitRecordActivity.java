/*
 * Lists the return-visit records of one work order. initData reads the serialized
 * "workOrderDetailBean" extra and asks the presenter for the records by its bill detail id and its
 * id. The presenter answers through getVisitRecordList, which replaces the adapter data in one
 * step. The adapter is built with only a layout, so the list stays empty until that answer
 * arrives.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.ReturnVisitRecordAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.presenter.ReturnVisitRecordPresenter;
import com.taldarex.wuye.V2.works.work_order.view.ReturnVisitRecordView;

import java.util.List;

public class ReturnVisitRecordActivity extends BaseActivity<ReturnVisitRecordPresenter> implements ReturnVisitRecordView {

    private ReturnVisitRecordAdapter returnVisitRecordAdapter;

    private RecyclerView mRecyclerView;

    @Override
    public void initView() {
        // Binding has to come first, because the next lines use mRecyclerView.
        bindView(getWindow().getDecorView());
        returnVisitRecordAdapter = new ReturnVisitRecordAdapter(R.layout.item_return_visit_record_layout);
        mRecyclerView.setAdapter(returnVisitRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        mPresenter = new ReturnVisitRecordPresenter();
        mPresenter.initPresenter(new WorkOrderRecordModel(),this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        WorkOrderDetailBean workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        // The extra must be present, since both ids for the request are read from it.
        mPresenter.getVisitRecordList(workOrderDetailBean.getBillDetailId(),workOrderDetailBean.getId());
    }

    @Override
    public void getVisitRecordList(List<ReturnVisitRecordBean> returnVisitRecordBeans) {
        returnVisitRecordAdapter.setNewData(returnVisitRecordBeans);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_visit_record;
    }
}
