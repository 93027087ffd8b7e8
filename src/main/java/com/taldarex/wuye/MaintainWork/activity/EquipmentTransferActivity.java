/*
 * Lets the user hand an equipment maintenance task to another staff member, with a reason. Loading
 * happens in a chain: initData reads the ids from the Intent and asks NormalInspectionPresenter
 * for contacts. contactList fills the list and only then asks WorkOrderOperationPresenter for the
 * reason dictionary, whose result feeds the options picker. Row clicks record the chosen staff and
 * the picker records the reason; the confirm button checks both before sending them through
 * MaintainEquipmentPresenter, and satveTraResult then posts an event, returns RESULT_OK and
 * closes.
 */
package com.taldarex.wuye.MaintainWork.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Interface.ItemOnclickObjectListener;
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel;
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter;
import com.taldarex.wuye.MaintainWork.view.SatveTraView;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.adpter.SelectContactAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.view.ContactListView;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EquipmentTransferActivity extends BaseActivity<NormalInspectionPresenter> implements DictionaryListView,
        TextDeleteView.TextClickListener, ContactListView, ItemOnclickObjectListener, SatveTraView {

    /**
     * Used only to submit the transfer; this activity is the SatveTraView that receives its result
     * in satveTraResult.
     */
    private MaintainEquipmentPresenter maintainEquipmentPresenter;
    private RecyclerView receipt_person_list;
    private OptionsPickerView optionsPickerView;
    private SelectContactAdapter contactAdapter;
    private TextDeleteView reason_tv;
    /**
     * Reason picked in the picker; it stays null until a selection is made, which blocks
     * submission.
     */
    private DictionaryTypeBean dictionaryBean;
    /**
     * Staff picked in the contact list; onItemClick sets or clears both together, and a null id
     * means no one is chosen.
     */
    private String mChoiceStaffId, mChoiceStaffName;
    private String roleId;
    private View emptyView, mBtnConfirm;
    private WorkOrderOperationPresenter workOrderOperationPresenter;
    /**
     * Backs the picker: the picker's options1 is an index into this list, so the picker must be
     * filled from this same list, as getDictionaryList does.
     */
    private List<DictionaryTypeBean> dictionaryBeans;
    private String taskEquiId;
    private String taskBillId;

    @Override
    public void initPresenter() {
        // Every presenter is bound to this activity as its view, so contactList, getDictionaryList
        // and satveTraResult all arrive here.
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
        workOrderOperationPresenter = new WorkOrderOperationPresenter();
        workOrderOperationPresenter.initPresenter(new WorkOrderOperationModel(), this);

        maintainEquipmentPresenter = new MaintainEquipmentPresenter();
        maintainEquipmentPresenter.initPresenter(new MaintainEquipmentModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_transfer_layout;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // bindView must run first because the empty view is inflated against the list's parent; it
        // starts hidden so it does not show before contacts arrive.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) receipt_person_list.getParent(), false);
        emptyView.setVisibility(View.GONE);
        contactAdapter = new SelectContactAdapter(R.layout.item_normal_inspection_contact);
        receipt_person_list.setLayoutManager(new LinearLayoutManager(this));
        receipt_person_list.setAdapter(contactAdapter);
        contactAdapter.setEmptyView(emptyView);
        dictionaryBeans = new ArrayList<>();
        reason_tv.setTextClickListener(this);
        contactAdapter.setChoicePhone(this);
        initDialog();
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        // The id for the contact query comes from the "routeId" extra; the two task ids are used
        // only in the submit map.
        roleId = intent.getStringExtra("routeId");
        taskEquiId = intent.getStringExtra("taskEquiId");
        taskBillId = intent.getStringExtra("taskBillId");
        mPresenter.requestContacts(roleId);
    }


    public void initDialog() {

        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes dictionaryBeans, so picking the third row stores
                // dictionaryBeans.get(2) and shows its value.
                dictionaryBean = dictionaryBeans.get(options1);
                reason_tv.setTextStr(dictionaryBean.getDictValue());
            }
        }).isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333)).setDecorView(null)
                .build();
    }

    private void OnClick(View view) {
        String reason = reason_tv.getTextStr();

        // Staff is checked before the reason, so with neither chosen only the staff prompt
        // appears.
        if (mChoiceStaffId == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acic)).show();
            return;
        }
        // Both a picked entry and non-empty displayed text are required; the map takes the entry's
        // id and value, not the displayed text.
        if (dictionaryBean == null || TextUtils.isEmpty(reason)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acid)).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("traResonId", dictionaryBean.getId());
        map.put("traResonName", dictionaryBean.getDictValue());
        map.put("taskBillId", taskBillId);
        map.put("taskEquiId", taskEquiId);
        map.put("toId", mChoiceStaffId);
        map.put("toName", mChoiceStaffName);
        resetToFirstLoad();
        maintainEquipmentPresenter.satveTra(map);
    }

    //设备转单原因
    @Override
    public void getDictionaryList(List<DictionaryTypeBean> data) {

        dictionaryBeans.clear();
        dictionaryBeans.addAll(data);
        optionsPickerView.setPicker(dictionaryBeans);
    }

    @Override
    public void onClick(TextDeleteView view) {
        // Until the dictionary request returns, the list is empty, so a prompt is shown instead of
        // an empty picker.
        if (dictionaryBeans.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acie)).show();
        } else {
            optionsPickerView.show();
        }
    }

    @Override
    public void contactList(List<ContactPerson> data) {
        contactAdapter.setNewData(data);
        // The empty view becomes visible only once loading finishes, so the adapter shows it only
        // for a genuinely empty result.
        emptyView.setVisibility(View.VISIBLE);
        // The reason list is requested only after contacts arrive, by a fixed dictionary type
        // name; the result returns in getDictionaryList.
        workOrderOperationPresenter.getDictionaryList("保养工单转单原因");
    }

    @Override
    public void satveTraResult(String data) {
        // A plain string event on the default EventBus lets other screens react; RESULT_OK tells
        // the caller the transfer went through.
        EventBus.getDefault().post("查询转单");
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acig)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(Object o) {
        ContactPerson contactPerson = (ContactPerson) o;
        // The adapter passes the clicked person with its check state already updated, so the
        // latest click decides the stored choice and unchecking clears it.
        if (contactPerson.isCheck()) {
            mChoiceStaffId = contactPerson.getStaff_id();
            mChoiceStaffName = contactPerson.getName();
        } else {
            mChoiceStaffId = null;
            mChoiceStaffName = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The two presenters created alongside mPresenter in initPresenter are released here.
        maintainEquipmentPresenter.onDestroy();
        workOrderOperationPresenter.onDestroy();
    }

    private void bindView(View view) {
        receipt_person_list = view.findViewById(R.id.receipt_person_list);
        reason_tv = view.findViewById(R.id.reason_tv);
        mBtnConfirm = view.findViewById(com.czt.saas.R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this::OnClick);
    }
}
