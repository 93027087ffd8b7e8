/*
 * Shows the contacts for a role and returns the picked staff member to the caller. initData
 * requests the list using the "routeId" extra; contactList fills the adapter and reveals the
 * confirm text only when at least one contact came back. Row clicks record or clear the choice,
 * and tapping confirm returns staffId and staffName with RESULT_OK, or shows a prompt when nothing
 * is chosen.
 */
package com.taldarex.wuye.MaintainWork.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Interface.ItemOnclickObjectListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.adpter.SelectContactAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.view.ContactListView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

/**
 * 选择联系人
 */
public class SelectMaintainContactsActivity extends BaseActivity<NormalInspectionPresenter> implements ContactListView {
    private RecyclerView mRecyclerView;
    private TextView mTvInspectionContactCon;
    private String roleId;
    private String mChoiceStaffId, mChoiceStaffName;
    private View emptyView;
    SelectContactAdapter contactAdapter;

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_select_contacts;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        // titleLayout is inherited from BaseActivity; bindView must run first so that the views
        // used below exist.
        titleLayout.setContentTitle(I18Utils.INSTANCE.getString(this, R.string.app_acir));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new SelectContactAdapter(R.layout.item_normal_inspection_contact);
        mRecyclerView.setAdapter(contactAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView.setVisibility(View.GONE);
        // Hidden until contactList receives a non-empty list, so a null or empty result leaves no
        // way to confirm.
        mTvInspectionContactCon.setVisibility(View.GONE);
        contactAdapter.setChoicePhone(new ItemOnclickObjectListener() {
            @Override
            public void onItemClick(Object o) {
                ContactPerson contactPerson = (ContactPerson) o;
                // The adapter passes the clicked person with its check state; checking stores that
                // person and unchecking clears both fields, so the last click wins.
                if (contactPerson.isCheck()) {
                    mChoiceStaffId = contactPerson.getStaff_id();
                    mChoiceStaffName = contactPerson.getName();
                } else {
                    mChoiceStaffId = null;
                    mChoiceStaffName = null;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        roleId = getIntent().getStringExtra("routeId");
        mPresenter.requestContacts(roleId);
    }

    private void choiceView(View view) {
        switch (view.getId()) {
            case R.id.tv_inspection_contact_con:
                if (!hasChoiceContact()) return;
                Intent intent = new Intent();
                // The extras staffId and staffName carry the choice back with RESULT_OK.
                intent.putExtra("staffId", mChoiceStaffId);
                intent.putExtra("staffName", mChoiceStaffName);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private boolean hasChoiceContact() {
        // onItemClick sets or clears the id and name together, so this check amounts to asking
        // whether anyone is selected.
        boolean result = mChoiceStaffId != null && mChoiceStaffName != null;
        if (!result) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acis)).show();
        }
        return result;
    }

    @Override
    public void contactList(List<ContactPerson> data) {
        if (data != null && data.size() > 0) {
            mTvInspectionContactCon.setVisibility(View.VISIBLE);
        }
        contactAdapter.setNewData(data);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view_inspection_contact);
        mTvInspectionContactCon = view.findViewById(R.id.tv_inspection_contact_con);
        mTvInspectionContactCon.setOnClickListener(this::choiceView);
    }
}
