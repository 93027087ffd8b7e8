/*
 * Screen for calling reinforcements on maintenance equipment: the user picks staff from a route's
 * contact list, enters a percentage and saves. NormalInspectionPresenter loads contacts into
 * contactList, and MaintainEquipmentPresenter loads performance figures into getPerformance and
 * sends the save, which satveRan answers. getPerformance decides which value rows are visible, and
 * afterTextChanged scales the amount and work hours by the percentage into the fields sent on
 * save. Checked contacts are mirrored into a second, horizontal list. Saving asks for confirmation
 * first when any equipment already has a successful reinforcement.
 */
package com.taldarex.wuye.MaintainWork.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.MaintainWork.adapter.EquipmentReinforceAdapter;
import com.taldarex.wuye.MaintainWork.adapter.ReinforcePersonCheckedAdapter;
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean;
import com.taldarex.wuye.MaintainWork.bean.PerformanceBean;
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel;
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter;
import com.taldarex.wuye.MaintainWork.view.EquipmentReinforceView;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.Utils.CashierInputFilter;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.view.ContactListView;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EquipmentReinforceActivity extends BaseActivity<NormalInspectionPresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, AddDeleteItemAdapter.DeleteItemListener,
        TextWatcher, ContactListView, EquipmentReinforceView, TwoButtonDialog.DialogClickListener {

    private RecyclerView receipt_person_list;
    private RecyclerView checked_list;

    private EquipmentReinforceAdapter equipmentReinforceAdapter;
    private ReinforcePersonCheckedAdapter personCheckedAdapter;
    private List<ContactPerson> personCheckedList;
    private TelephoneHelper telephoneHelper = new TelephoneHelper(this);
    private LinearLayout type_layout;
    private TextView performance_tv;
    private TextView normal_hours_tv;

    private LinearLayout percentage_layout;
    private EditText percentage_tv;
    private TextView performance_value_tv;
    private TextView normal_hours_value_tv;

    private View mBtnCancel;
    private View mBtnSave;
    private String taskBillId;
    private List<ContactPerson> reinforcePersonData;

    /**
     * Percentage-scaled amount and work hours computed in afterTextChanged. Each stays 0 unless
     * its row is visible and text has been entered.
     */
    private double performance_value;
    private double normalHours_value;
    private PerformanceBean performanceBean;
    private TwoButtonDialog twoButtonDialog;

    /**
     * taskEquiIds is sent as taskEquiId and joined for the performance request. cancelTaskEquiIds
     * holds ids of equipment whose reinforcement already succeeded, and a non-empty list brings up
     * the confirmation dialog before saving.
     */
    private List<String> taskEquiIds;
    private List<String> cancelTaskEquiIds;

    private MaintainEquipmentPresenter maintainEquipmentPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_reinforce_layout;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
        equipmentReinforceAdapter = new EquipmentReinforceAdapter(R.layout.item_normal_inspection_contact);
        receipt_person_list.setLayoutManager(new LinearLayoutManager(this));
        receipt_person_list.setAdapter(equipmentReinforceAdapter);
        equipmentReinforceAdapter.setOnItemClickListener(this);
        equipmentReinforceAdapter.setOnItemChildClickListener(this);

        personCheckedList = new ArrayList<>();
        personCheckedAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_duplicate_layout)
                .setDeleteId(R.id.delete_view)
                .setData(personCheckedList)
                .setDeleteOnClickListener(this)
                .create(ReinforcePersonCheckedAdapter.class);
        checked_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        checked_list.setAdapter(personCheckedAdapter);

        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        // The filter is configured with a maximum value of 100, so the percentage field is meant
        // to hold 0 to 100.
        cashierInputFilter.setMaxValue(100);
        InputFilter[] filters = { cashierInputFilter };
        percentage_tv.setFilters(filters);
        percentage_tv.addTextChangedListener(this);

        // The dialog reports back through sureBtnClick and negativeClick on this activity.
        twoButtonDialog = new TwoButtonDialog(this, I18Utils.INSTANCE.getString(this, R.string.app_achw), this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);

        maintainEquipmentPresenter = new MaintainEquipmentPresenter();
        maintainEquipmentPresenter.initPresenter(new MaintainEquipmentModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Uses mPresenter and maintainEquipmentPresenter, both of which initPresenter creates.
        taskBillId = intent.getStringExtra("taskBillId");
        String routeId = intent.getStringExtra("routeId");
        mPresenter.requestContacts(routeId);

        // The equipment list arrives as a Serializable extra. It is scanned twice, once for the
        // ids to reinforce and once for those to cancel, and the first set of ids is joined with
        // commas for the performance request.
        ArrayList<EquipmentListBean> equipmentList = (ArrayList<EquipmentListBean>) intent.getSerializableExtra("equipmentList");
        taskEquiIds = getTaskEquiId(equipmentList);
        cancelTaskEquiIds = getCancelTaskEquiId(equipmentList);
        String taskEquiIdStr = getTaskEquiIdStr(taskEquiIds);
        maintainEquipmentPresenter.getPerformance(taskEquiIdStr);
    }

    /**
     * Equipment whose billState is "进行中" contributes its beanId; any other state contributes its
     * numeric id as a string. Every item therefore adds exactly one entry, in list order.
     */
    private List<String> getTaskEquiId(List<EquipmentListBean> equipmentList){
        List<String> taskEquiId = new ArrayList<>();
        for (EquipmentListBean equipment : equipmentList){
            if (equipment.getBillState().equals("进行中")){
                taskEquiId.add(equipment.getBeanId());
            }else{
                taskEquiId.add(String.valueOf(equipment.getId()));
            }
        }
        return taskEquiId;
    }

    /**
     * Collects the numeric ids of equipment whose lockState equals "呼叫增援成功" and skips the rest.
     */
    private List<String> getCancelTaskEquiId(List<EquipmentListBean> equipmentList){
        List<String> cancelTaskEquiIds = new ArrayList<>();
        for (EquipmentListBean equipment : equipmentList){
            if (equipment.getLockState().equals("呼叫增援成功")){
                cancelTaskEquiIds.add(String.valueOf(equipment.getId()));
            }
        }
        return cancelTaskEquiIds;
    }

    /**
     * Joins ids by appending a comma after each and then cutting the last character. For example,
     * ["12","15"] gives "12,15," and then "12,15". The list must hold at least one id, since the
     * cut ends at length minus one.
     */
    private String getTaskEquiIdStr(List<String> taskEquiIds) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String taskEquiId : taskEquiIds){
            stringBuffer.append(taskEquiId).append(",");
        }
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * Called when the save succeeds: shows a toast, returns RESULT_OK with the launching intent
     * and closes the screen.
     */
    @Override
    public void satveRan(String data) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achx)).show();
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Toggles the tapped contact's check flag, redraws the list, then rebuilds the checked list
     * from the whole contact list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ContactPerson> data = equipmentReinforceAdapter.getData();
        ContactPerson contactPerson = data.get(position);
        contactPerson.setCheck(!contactPerson.isCheck());
        equipmentReinforceAdapter.notifyDataSetChanged();
        filterChecked(data);
    }

    /**
     * Clears and refills personCheckedList in place, keeping the same list object that was handed
     * to the checked-list adapter builder. Its entries are the same ContactPerson objects as in
     * the contact list.
     */
    public void filterChecked(List<ContactPerson> contactList){
        List<ContactPerson> contactCheckedList = new ArrayList<>();
        if (contactList != null && contactList.size() > 0){
            for (ContactPerson contactPerson : contactList){
                if (contactPerson.isCheck()){
                    contactCheckedList.add(contactPerson);
                }
            }
        }
        personCheckedList.clear();
        personCheckedList.addAll(contactCheckedList);
        personCheckedAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteItem(int position) {
        // The checked list holds the same objects as the contact list, so clearing the flag here
        // unchecks that person in the contact list, which is then redrawn.
        ContactPerson contactPerson = personCheckedList.get(position);
        contactPerson.setCheck(false);
        equipmentReinforceAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Scales the loaded figures by the typed percentage. An amount of 200 at 25 gives 200 × 25 /
     * 100 = 50, and work hours of 8 at 50 give 4. An empty field counts as 0, and unparsable text
     * is caught, leaving the previous values. Only rows made visible by getPerformance are
     * recomputed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            String percentageString = s.toString();
            Double percentage = (double) 0;
            if (!TextUtils.isEmpty(percentageString)) {
                percentage = Double.valueOf(percentageString);
            }
            // performanceBean is set by getPerformance, so this relies on that response having
            // arrived.
            int workHours = performanceBean.getWorkHours();
            double amount = performanceBean.getAmount();
            if (performance_value_tv.getVisibility() == View.VISIBLE){
                performance_value = ArithUtils.div(ArithUtils.mul(amount,percentage), 100);
                performance_value_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_acib) + performance_value + I18Utils.INSTANCE.getString(this, R.string.app_abpy));
            }
            if (normal_hours_value_tv.getVisibility() == View.VISIBLE){
                normalHours_value = ArithUtils.div(ArithUtils.mul(workHours,percentage), 100);
                normal_hours_value_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_abzf) + normalHours_value + I18Utils.INSTANCE.getString(this, R.string.app_abgj));
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    @Override
    public void contactList(List<ContactPerson> contactList) {
        // Kept for the phone-button lookup in onItemChildClick, which indexes it by adapter
        // position.
        reinforcePersonData = contactList;
        equipmentReinforceAdapter.setNewData(contactList);
    }

    /**
     * Stores the figures for afterTextChanged. If both are 0, the type and percentage sections are
     * hidden. Otherwise each row appears only when its figure is positive: an amount of 0 with
     * workHours 8 shows just the work-hours rows.
     */
    @Override
    public void getPerformance(PerformanceBean performanceBean) {
        this.performanceBean = performanceBean;
        int workHours = performanceBean.getWorkHours();
        double amount = performanceBean.getAmount();
        if (workHours == 0 && amount == 0){
            type_layout.setVisibility(View.GONE);
            percentage_layout.setVisibility(View.GONE);
        }else {
            percentage_layout.setVisibility(View.VISIBLE);
            type_layout.setVisibility(View.VISIBLE);
            if (amount > 0){
                performance_tv.setVisibility(View.VISIBLE);
                performance_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_acib) + amount + I18Utils.INSTANCE.getString(this, R.string.app_abpy));
                performance_value_tv.setVisibility(View.VISIBLE);
            }
            if (workHours > 0){
                normal_hours_tv.setVisibility(View.VISIBLE);
                normal_hours_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_abzf) + workHours + I18Utils.INSTANCE.getString(this, R.string.app_abgj));
                normal_hours_value_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped contact's phone and work phone by position and passes both to the
        // telephone helper.
        String phone = reinforcePersonData.get(position).getPhone();
        String workPhone = reinforcePersonData.get(position).getWorkPhone();
        telephoneHelper.telephone(phone, workPhone);
    }

    public void requestSatveRan(){
        String percentage = percentage_tv.getText().toString();
        // The checks run in order: at least one person, a non-empty percentage, then a non-zero
        // value (both only while the percentage section is shown); the first failure shows a toast
        // and stops.
        if (personCheckedList == null || personCheckedList.size() == 0){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achy)).show();
            return;
        }
        if (percentage_layout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(percentage)){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achz)).show();
            return;
        }
        if (percentage_layout.getVisibility() == View.VISIBLE && Double.valueOf(percentage) == 0){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acia)).show();
            return;
        }

        // Request body, serialized to JSON with Gson. cancelTaskEquiId is included only when
        // non-empty. monery and workHour carry the values computed in afterTextChanged, and
        // performance carries the raw percentage text, alongside the checked staff, bill id and
        // equipment ids.
        HashMap<String, Object> params = new HashMap<>();
        if (cancelTaskEquiIds.size() > 0){
            params.put("cancelTaskEquiId", cancelTaskEquiIds);
        }
        params.put("monery", performance_value);
        params.put("workHour", normalHours_value);
        params.put("performance", percentage);
        params.put("staffList", personCheckedList);
        params.put("taskBillId", taskBillId);
        params.put("taskEquiId", taskEquiIds);
        String jsonObj = GsonUtils.getGsson().toJson(params);
        resetToFirstLoad();
        maintainEquipmentPresenter.satveRan(jsonObj);
    }

    /**
     * Confirmation accepted from the dialog shown when cancelTaskEquiIds is non-empty.
     */
    @Override
    public void sureBtnClick() {
        requestSatveRan();
    }

    @Override
    public void negativeClick() {

    }

    private void onClick(View view){
        switch (view.getId()){
            case R.id.btn_cancel:
                finish();
                break;
            case com.czt.saas.R.id.btn_save:
                // Saves directly when no equipment has a successful reinforcement. Otherwise it
                // asks for confirmation first, and the dialog's positive button leads to the same
                // save.
                if (cancelTaskEquiIds.size() == 0){
                    requestSatveRan();
                }else {
                    twoButtonDialog.showDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the equipment presenter created in initPresenter.
        maintainEquipmentPresenter.onDestroy();
    }
    /**
     * Looks up views in the decor view and routes both buttons to onClick. It is called at the
     * start of initView, before any view field is used.
     */
    private void bindView(View rootView){
        receipt_person_list = rootView.findViewById(R.id.receipt_person_list);
        checked_list = rootView.findViewById(R.id.checked_list);
        type_layout = rootView.findViewById(R.id.type_layout);
        performance_tv = rootView.findViewById(R.id.performance_tv);
        normal_hours_tv = rootView.findViewById(R.id.normal_hours_tv);
        percentage_layout = rootView.findViewById(R.id.percentage_layout);
        percentage_tv = rootView.findViewById(R.id.percentage_tv);
        performance_value_tv = rootView.findViewById(R.id.performance_value_tv);
        normal_hours_value_tv = rootView.findViewById(R.id.normal_hours_value_tv);
        mBtnCancel = rootView.findViewById(R.id.btn_cancel);
        mBtnSave = rootView.findViewById(com.czt.saas.R.id.btn_save);

        mBtnCancel.setOnClickListener(view -> onClick(view));
        mBtnSave.setOnClickListener(view -> onClick(view));
    }
}
