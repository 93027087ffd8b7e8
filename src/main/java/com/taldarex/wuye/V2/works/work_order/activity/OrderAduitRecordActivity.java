/*
 * Lists the review records of one work order. The order detail arrives as a serializable intent
 * extra, and initData hands its details list straight to the adapter, one row per entry.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.OrderAduitRecordAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

import java.util.List;

/**
 * 工单审核记录页面
 */
public class OrderAduitRecordActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    private OrderAduitRecordAdapter orderAduitRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_examine_record;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        // Rows use item_examine_record_layout. The adapter stays empty until initData supplies the
        // records.
        orderAduitRecordAdapter = new OrderAduitRecordAdapter(R.layout.item_examine_record_layout);
        mRecyclerView.setAdapter(orderAduitRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        WorkOrderDetailBean workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        // The records are shown as received, with no sorting or filtering here; setNewData gets
        // the bean's own list.
        List<WorkOrderDetailBean.DetailsBean> details = workOrderDetailBean.getDetails();
        orderAduitRecordAdapter.setNewData(details);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
    }
}
