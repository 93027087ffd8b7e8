/*
 * Lists leave types fetched through LeaveTypePresenter and opens LeaveSubmitActivity for the
 * tapped one, passing the whole list and the tapped index. When that screen returns RESULT_OK, the
 * list is requested again. The right-hand action opens LeaveRecordActivity.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.adapter.LeaveAdapter;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.V2.attendance.model.LeaveTypeModel;
import com.taldarex.wuye.V2.attendance.presenter.LeaveTypePresenter;
import com.taldarex.wuye.V2.attendance.view.LeaveTypeView;
import com.taldarex.wuye.config.Constants;

import java.io.Serializable;
import java.util.List;

public class LeaveTypeActivity extends BaseActivity<LeaveTypePresenter> implements BaseQuickAdapter.OnItemClickListener,LeaveTypeView {
    private RecyclerView mRecyclerView;

    private LeaveAdapter leaveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_type;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LeaveTypePresenter();
        mPresenter.initPresenter(new LeaveTypeModel(),this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        leaveAdapter=new LeaveAdapter( R.layout.item_leave_layout);
        mRecyclerView.setAdapter(leaveAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        leaveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first fetch; results arrive in appList.
        mPresenter.appList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The full list is sent, not just the tapped item, because LeaveSubmitActivity offers
        // every type in its dialog and picks the selection with this position.
        List<HolidayRulesBean> data = (List<HolidayRulesBean>) adapter.getData();
        Intent intent=new Intent(this, LeaveSubmitActivity.class);
        intent.putExtra("LeaveType", (Serializable) data);
        intent.putExtra("Position",position);
        startActivityForResult(intent, Constants.LEAVE_SUBMIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed submissions leave the list as it is.
        if(resultCode!=RESULT_OK){
            return;
        }
        // Constants.LEAVE_SUBMIT is not a compile-time constant, so it cannot be a case label.
        if (requestCode == Constants.LEAVE_SUBMIT) {
            mPresenter.appList();
        }
    }



    @Override
    public void rightOnClick() {
        startActivity(new Intent(this,LeaveRecordActivity.class));
    }



    @Override
    public void appList(List<HolidayRulesBean> datas) {
        // setNewData replaces the adapter's data, so a reload after submission does not duplicate
        // entries.
        leaveAdapter.setNewData(datas);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
    }
}
