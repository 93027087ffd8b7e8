/*
 * Lists the follow-up records of one work order, and opens AddFollowUpActivity from the title
 * bar's right action. Records are fetched through FollowUpRecordPresenter and return in
 * getFollowRecordList. The list is fetched once on start and again after an add screen returns
 * RESULT_OK, so a new record shows up without reopening the page.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.FollowUpRecordAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FollowUpRecordPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FollowRecordView;
import com.taldarex.wuye.config.Constants;

import java.util.List;

/**
 * 跟进记录列表
 */

public class FollowUpRecordActivity extends BaseActivity<FollowUpRecordPresenter> implements FollowRecordView {
    private RecyclerView mRecyclerView;
    private FollowUpRecordAdapter followUpRecordAdapter;
    private WorkOrderDetailBean workOrderDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_up_record;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        followUpRecordAdapter = new FollowUpRecordAdapter(R.layout.item_followup_record_layout);
        mRecyclerView.setAdapter(followUpRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        mPresenter = new FollowUpRecordPresenter();
        mPresenter.initPresenter(new WorkOrderRecordModel(), this);
    }

    @Override
    public void initData() {
        // The bean is kept in a field because rightOnClick and the reload after adding both need
        // it; the intent must carry it.
        workOrderDetailBean = (WorkOrderDetailBean) getIntent().getSerializableExtra("workOrderDetailBean");
        // The request is keyed by both the bill detail id and the order id.
        mPresenter.getFollowRecordList(workOrderDetailBean.getBillDetailId(), workOrderDetailBean.getId());
    }

    @Override
    public void rightOnClick() {
        // The same order bean is forwarded so the add screen knows which order the follow-up
        // belongs to.
        Intent intent = new Intent(this, AddFollowUpActivity.class);
        intent.putExtra("workOrderDetailBean", workOrderDetailBean);
        startActivityForResult(intent, Constants.REQUEST_ADD_FOLLOWUP);
    }

    @Override
    public void getFollowRecordList(List<FollowRecordBean> followRecordBeanList) {
        // Replaces the whole list with each response rather than appending, so a reload cannot
        // duplicate entries.
        followUpRecordAdapter.setNewData(followRecordBeanList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add triggers a reload; a cancelled add screen leaves the list as it
        // was.
        if (requestCode == Constants.REQUEST_ADD_FOLLOWUP && resultCode == RESULT_OK) {
            resetToFirstLoad();
            mPresenter.getFollowRecordList(workOrderDetailBean.getBillDetailId(), workOrderDetailBean.getId());
        }
    }

    private void bindView ( View view ) {
        mRecyclerView = view.findViewById ( R.id.mRecyclerView );
    }
}
