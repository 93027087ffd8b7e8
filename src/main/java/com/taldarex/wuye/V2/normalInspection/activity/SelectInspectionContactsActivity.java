/*
 * Lets the user pick one contact for an inspection bill, then dispatches or transfers the bill to
 * that person, with the action chosen by the "fragmentFlag" extra. Two presenters share one
 * NormalInspectionModel. NormalInspectionPresenter loads contacts and dispatches;
 * TransferInspectionPresenter fetches performance and transfers. initData requests the contacts,
 * plus the performance for flag 2; the adapter's check callback records the chosen contact, and
 * the confirm button runs choiceView. Each success path shown sets RESULT_OK and finishes, and the
 * dispatch and transfer replies also post an InspectionOperationInfo on EventBus.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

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
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPerformance;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.presenter.TransferInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.view.ContactListView;
import com.taldarex.wuye.V2.normalInspection.view.DispatchReceivingInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.InspectionPerformanceView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择巡检联系人
 */
public class SelectInspectionContactsActivity extends BaseActivity<TransferInspectionPresenter> implements DispatchReceivingInspectionView,
        InspectionPerformanceView, TransferInspectionView, ContactListView {

    private TextView mTvInspectionContactCon;
    private RecyclerView mRecyclerView;

    SelectContactAdapter contactAdapter;

    private View emptyView;
    /**
     * Bill id from the "taskBillId" extra, passed to every dispatch, transfer and performance
     * call.
     */
    private String mTaskBillId;

    /**
     * Filled by getInspectionPerformance; it stays null until that reply arrives, and only flag 2
     * requests it.
     */
    private NormalInspectionPerformance mPerformance;
    /**
     * 从哪个fragment过来的选择联系人
     */
    private int mFromFragmentPosition;

    /**
     * Work phone of the checked contact; it is only forwarded to the performance screen.
     */
    private String workPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_select_contacts;
    }

    /**
     * Set by the adapter's check callback; hasChoiceContact requires both the id and the name
     * before any action runs.
     */
    private String mChoiceStaffId, mChoicePhone;
    private String mChoiceStaffName;

    private NormalInspectionPresenter normalInspectionPresenter;

    @Override
    public void initPresenter() {
        NormalInspectionModel inspectionModel = new NormalInspectionModel();
        mPresenter = new TransferInspectionPresenter();
        mPresenter.initPresenter(inspectionModel, this);
        // Both presenters are given the same model instance.
        normalInspectionPresenter = new NormalInspectionPresenter();
        normalInspectionPresenter.initPresenter(inspectionModel, this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new SelectContactAdapter(R.layout.item_normal_inspection_contact);
        mRecyclerView.setAdapter(contactAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
        emptyView.setVisibility(View.GONE);
        // The confirm button stays hidden until contactList receives at least one contact.
        mTvInspectionContactCon.setVisibility(View.GONE);
        contactAdapter.setChoicePhone(new ItemOnclickObjectListener() {
            @Override
            public void onItemClick(Object object) {
                ContactPerson person = (ContactPerson) object;
                // Unchecking clears the id, name and phone, which makes hasChoiceContact fail;
                // workPhone keeps its last value.
                if (person.isCheck()) {
                    mChoiceStaffId = person.getStaff_id();
                    mChoiceStaffName = person.getName();
                    mChoicePhone = person.getPhone();
                    workPhone = person.getWorkPhone();
                } else {
                    mChoicePhone = mChoiceStaffId = mChoiceStaffName = null;
                }
            }
        });

    }


    /**
     * List position from the caller; it is passed to ordersDispatch and sent back in the dispatch
     * event, so the list page knows which row changed.
     */
    private int position = 0;

    @Override
    public void initData() {
        super.initData();

        position = getIntent().getIntExtra("position", 0);

        String routeId = getIntent().getStringExtra("routeId");
        mTaskBillId = getIntent().getStringExtra("taskBillId");

        mFromFragmentPosition = getIntent().getIntExtra("fragmentFlag", 0);

        // Contacts are loaded for the route given by the "routeId" extra.
        normalInspectionPresenter.requestContacts(routeId);
        //如果是处理中的工单就去获取一下绩效，用于后面判断是否进入转派绩效界面
        if (mFromFragmentPosition == 2) {
            mPresenter.getPerformance(mTaskBillId);
        }
    }

    private void choiceView(View view) {
        if (view.getId() == R.id.tv_inspection_contact_con) {
            if (!hasChoiceContact()) {
                return;
            }
            resetToFirstLoad();
            // A flag other than 0, 1 or 2 matches no case, so the tap does nothing further.
            switch (mFromFragmentPosition) {
                case 0://待派单进入的，进行派工操作
                    normalInspectionPresenter.ordersDispatch(mTaskBillId, mChoiceStaffId, mChoiceStaffName, position);
                    break;
                case 1://待接受进入的，进行转派转班的操作
                    // The last argument is true here and false for the in-progress transfer
                    // without performance below.
                    mPresenter.ransferstaff(mTaskBillId, mChoiceStaffId, mChoiceStaffName, null, true);
                    break;
                case 2://处理中进入的，进行转派转班并根据绩效进行详情界面的操作
                    // In-progress bills need the performance reply first; if it has not arrived,
                    // the user is told and nothing is sent.
                    if (mPerformance == null) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adog)).show();
                        return;
                    }
                    // With a positive amount, the selection is stored on the performance object
                    // and the performance screen carries out the transfer; its RESULT_OK for
                    // request 2067 then closes this screen as well.
                    if (mPerformance.getAmount() > 0) {
                        //进入绩效填写详情界面
                        mPerformance.setLocalValue(mTaskBillId, mChoiceStaffId, mChoiceStaffName, mChoicePhone, workPhone);
                        Intent intent = new Intent(this, DistributionPerformanceActivity.class);
                        intent.putExtra("performance", mPerformance);
                        startActivityForResult(intent, 2067);
                    } else {
                        //直接提交默认转派转班操作
                        mPresenter.ransferstaff(mTaskBillId, mChoiceStaffId, mChoiceStaffName, null, false);
                    }

                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the performance screen's success back to this screen's caller.
        if (requestCode == 2067 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private boolean hasChoiceContact() {
        boolean has = mChoiceStaffId != null && mChoiceStaffName != null;
        if (!has) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acis)).show();
        }
        return has;
    }

    @Override
    public void contactList(List<ContactPerson> list) {
        // A null or empty list leaves the confirm button hidden.
        if (list != null && list.size() > 0) {
            mTvInspectionContactCon.setVisibility(View.VISIBLE);
        }
        contactAdapter.setNewData(list);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dispatchOrReceivingResult(String messageToShow, int position) {
        //发送操作成功的通知给列表页面
        InspectionOperationInfo inspectionOperationInfo = new InspectionOperationInfo("派单成功");
        // The row position goes into the info map as a string, next to the fixed dispatch-success
        // text.
        HashMap<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));
        inspectionOperationInfo.setInfo(map);
        EventBus.getDefault().post(inspectionOperationInfo);
        setResult(RESULT_OK);//通知巡检列表更新
        finish();
    }

    @Override
    public void transferResult(String messageToShow) {
        // The transfer event carries the message text the presenter returned.
        InspectionOperationInfo inspectionOperationInfo = new InspectionOperationInfo(messageToShow);
        EventBus.getDefault().post(inspectionOperationInfo);
        setResult(RESULT_OK);//通知巡检列表更新
        finish();
    }


    @Override
    public void getInspectionPerformance(NormalInspectionPerformance performance) {
        if (performance != null) {
            mPerformance = performance;
            // A positive amount relabels the confirm button, since confirming will then open the
            // performance screen instead of transferring at once.
            if (mPerformance.getAmount() > 0) {
                mTvInspectionContactCon.setText(I18Utils.INSTANCE.getString(this, R.string.app_aary));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // normalInspectionPresenter is separate from mPresenter and is released here.
        normalInspectionPresenter.onDestroy();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view_inspection_contact);
        mTvInspectionContactCon = view.findViewById(R.id.tv_inspection_contact_con);
        mTvInspectionContactCon.setOnClickListener(v -> choiceView(v));
    }
}
