/*
 * Lets the user pick people to send as reinforcements for a work order bill and submit them with a
 * share percentage. initData reads the bill from the intent and asks servicePersonPresenter for
 * candidates, and getReceiptPersonList stores and shows them. Item clicks and deletes flip a
 * checked flag on those shared beans, and filterChecked rebuilds the horizontal selected row from
 * the flags. The switch and the search box only replace what the main adapter shows, each starting
 * from the full receiptPersonData. Save validates, serializes the request to JSON for mPresenter,
 * and the reinforceBill callback closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.WatchSearchUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.Utils.CashierInputFilter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.ReceiptPersonAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.ServicePersonAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.ServicePersonModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.ReinforceBillPresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.ServicePersonPresenter;
import com.taldarex.wuye.V2.works.work_order.view.ReceiptPersonListView;
import com.taldarex.wuye.V2.works.work_order.view.ReinforceBillView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName CallReinforcementsActivity
 * @Description 呼叫支援账单
 */
public class CallReinforcementsActivity extends BaseActivity<ReinforceBillPresenter> implements ReceiptPersonListView, ReinforceBillView, BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, AddDeleteItemAdapter.DeleteItemListener, TextWatcher {
    /**
     * Bill passed in the intent. Its id, billDetailId, normal hours and performance drive loading,
     * section visibility, the share math and the save request, so it must be present when initData
     * runs.
     */
    private WorkOrderDetailBean workOrderDetailBean;
    // View声明，用于初始化
    private RecyclerView receipt_person_list;
    private RecyclerView checked_list;
    private LinearLayout type_layout;
    private TextView performance_tv;
    private TextView normal_hours_tv;
    private LinearLayout percentage_layout;
    private EditText percentage_tv;
    private TextView performance_value_tv;
    private TextView normal_hours_value_tv;
    private Switch btn_switch;
    private EditText search_tv;
    private View mBtnCancel;
    private View mBtnSave;

    // presenter
    private ServicePersonPresenter servicePersonPresenter;

    /**
     * 所有可以被派人员基础数据
     */
    private List<ServicePersonBean> receiptPersonData;
    /**
     * Shows either all of receiptPersonData or a subset chosen by the switch or the search, so
     * positions in its click callbacks index its own data, not receiptPersonData.
     */
    private ReceiptPersonAdapter receiptPersonAdapter;

    /**
     * 已经选中的被派人员
     */
    private List<ServicePersonBean> receiptCheckedList;
    /**
     * Built over receiptCheckedList in initView; its delete button calls back into deleteItem.
     */
    private ServicePersonAdapter receiptCheckedAdapter;
    /**
     * Created with the activity itself during field initialization and used by the phone buttons
     * in the candidate rows.
     */
    private TelephoneHelper telephoneHelper = new TelephoneHelper(this);

    /**
     * 可以被派人员的点击监听
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads from the adapter's current data so the position matches the filtered rows on
        // screen. The bean is the same object held in receiptPersonData, so its flag survives
        // later filtering.
        ServicePersonBean servicePersonBean = receiptPersonAdapter.getData().get(position);
        servicePersonBean.setTreeNodeChecked(!servicePersonBean.isTreeNodeChecked());
        receiptPersonAdapter.notifyDataSetChanged();

        // 根据勾选状态过滤已经选中的被派人员
        filterChecked();
    }

    /**
     * 过滤选中状态的数据列表
     */
    public void filterChecked() {
        // Scans the full receiptPersonData, not the shown subset, so people hidden by the switch
        // or search stay selected. For example, with candidates A, B, C where A and C are checked,
        // the row becomes [A, C] in source order.
        List<ServicePersonBean> checkedList = new ArrayList<>();

        if (receiptPersonData != null && receiptPersonData.size() > 0) {
            for (ServicePersonBean bean : receiptPersonData) {
                if (bean.isTreeNodeChecked()) {
                    checkedList.add(bean);
                }
            }
        }

        // Refilled in place rather than replaced, because this instance was handed to the builder
        // for receiptCheckedAdapter in initView.
        receiptCheckedList.clear();
        receiptCheckedList.addAll(checkedList);

        // 刷新带出列表
        receiptCheckedAdapter.notifyDataSetChanged();
    }

    /**
     * RecyclerView水平横向列表删除
     *
     * @param index
     */
    @Override
    public void deleteItem(int index) {
        // The beans in the selected row are the ones in receiptPersonData, so clearing the flag
        // here also unchecks the person in the main list after the refresh.
        receiptCheckedList.get(index).setTreeNodeChecked(false);
        receiptPersonAdapter.notifyDataSetChanged();
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    private void onClick(View view) {
        // Both buttons reach this method through the lambdas in bindView.
        switch (view.getId()) {
            case R.id.btn_cancel:// 取消
                finish();
                break;
            case com.czt.saas.R.id.btn_save:// 保存
                // The percentage is checked only on save, and only while its section is shown: an
                // empty value and a value of zero are both rejected. The input filter caps it at 100.
                String percentage = percentage_tv.getText().toString();
                // At least one selected person is required whatever the bill's bases are; each
                // failed check shows its toast and stops the save.
                if (receiptCheckedList == null || receiptCheckedList.size() == 0) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achy)).show();
                    return;
                }
                if (percentage_layout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(percentage)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achz)).show();
                    return;
                }
                if (percentage_layout.getVisibility() == View.VISIBLE && Double.valueOf(percentage).doubleValue() == 0.0d) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acia)).show();
                    return;
                }
                // billId and billDetailId come from the bill and reinforcements is the list of
                // selected beans. taskScale is the raw text from the box, not a parsed number.
                HashMap<String, Object> map = new HashMap<>();
                map.put("billId", workOrderDetailBean.getId());
                map.put("reinforcements", receiptCheckedList);
                map.put("taskScale", percentage);
                map.put("billDetailId", workOrderDetailBean.getBillDetailId());
                String param = GsonUtils.getGsson().toJson(map);
                resetToFirstLoad();
                // The result arrives in reinforceBill(String).
                mPresenter.reinforceBill(param);
                break;
        }
    }

    /**
     * 添加状态改变监听接口
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without loaded candidates nothing happens, so toggling before getReceiptPersonList
        // leaves the list as it is.
        if (receiptPersonData != null && receiptPersonData.size() > 0) {
            if (isChecked) {

                // Switched on shows only people whose busy flag is false; switched off shows the
                // full list again. In both cases the search text is not reapplied.
                List<ServicePersonBean> workingList = new ArrayList<>();
                for (ServicePersonBean bean : receiptPersonData) {
                    if (!bean.isBusy()) {
                        workingList.add(bean);
                    }
                }
                receiptPersonAdapter.setNewData(workingList);

            } else {
                receiptPersonAdapter.setNewData(receiptPersonData);
            }
        }
    }

    /**
     * 点击事件拨打电话
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is taken from the adapter's current data, matching the filtered rows, and
        // both the phone and work phone numbers are passed on.
        ServicePersonBean servicePersonBean = receiptPersonAdapter.getData().get(position);
        String phone = servicePersonBean.getPhone();
        String workPhone = servicePersonBean.getWorkPhone();
        telephoneHelper.telephone(phone, workPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 监听常规工时系数和业绩系数的输入框改变事件
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            String value = s.toString();
            // An empty box counts as 0, so both shares show 0.0 after the field is cleared.
            Double percentage = 0.0d;
            if (!TextUtils.isEmpty(value)) {
                percentage = Double.valueOf(value);
            }
            // Share = base × percentage / 100 through ArithUtils. For example, performance 80 at
            // 25 gives 20.0, and 8 normal hours at 50 gives 4.0; the int hours are widened to
            // double first.
            int normalHours = workOrderDetailBean.getNormalHours();
            double performance = workOrderDetailBean.getPerformance();
            // Only the value views made visible in initData are updated, and initData shows them
            // only for a base above zero.
            if (performance_value_tv.getVisibility() == View.VISIBLE) {
                double performanceShare = ArithUtils.div(ArithUtils.mul(performance, percentage.doubleValue()), 100.0f);
                performance_value_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_acib) + performanceShare + I18Utils.INSTANCE.getString(this, R.string.app_abpy));
            }
            if (normal_hours_value_tv.getVisibility() == View.VISIBLE) {
                double normalHoursShare = ArithUtils.div(ArithUtils.mul((double) normalHours, percentage.doubleValue()), 100.0f);
                normal_hours_value_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaen) + normalHoursShare + I18Utils.INSTANCE.getString(this, R.string.app_abgj));
            }
        } catch (NumberFormatException e) {
            // Text that the input filter allows but Double.valueOf cannot parse leaves the
            // previous share texts in place.
            e.printStackTrace();
        }
    }

    /**
     * 获取布局Id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_call_reinforcements;
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        // Views are looked up from the decor view before any adapter or listener is attached to
        // them.
        bindView(getWindow().getDecorView());
        // 初始化被派基础人员列表
        receiptPersonAdapter = new ReceiptPersonAdapter(R.layout.item_receipt_person_layout);
        // Multiple selection lets several people be sent at once.
        receiptPersonAdapter.setMultiple(true);
        receipt_person_list.setLayoutManager(new LinearLayoutManager(this));
        receipt_person_list.setAdapter(receiptPersonAdapter);
        receiptPersonAdapter.setOnItemClickListener(this);
        receiptPersonAdapter.setOnItemChildClickListener(this);
        // 初始化被派选中人员列表
        receiptCheckedList = new ArrayList<>();
        // The selected row shares receiptCheckedList with filterChecked and uses delete_view in
        // each item as the button that calls deleteItem.
        receiptCheckedAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_duplicate_layout)
                .setDeleteId(R.id.delete_view)
                .setData(receiptCheckedList)
                .setDeleteOnClickListener(this)
                .create(ServicePersonAdapter.class);
        checked_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        checked_list.setAdapter(receiptCheckedAdapter);

        btn_switch.setOnCheckedChangeListener(this);

        // 输入框过滤
        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        // 限制输入的值不能超过100
        cashierInputFilter.setMaxValue(100);
        InputFilter[] filters = {cashierInputFilter};
        percentage_tv.setFilters(filters);

        // 监听比例的输入变化事件
        percentage_tv.addTextChangedListener(this);
        // 添加人员搜索监听
        WatchSearchUtil.watchSearch(search_tv, null, new WatchSearchUtil.OnSearchActionListener() {
            @Override
            public void search(String filterStr) {
                // Searches the full receiptPersonData, so a search replaces any busy filter set by
                // the switch.
                List<ServicePersonBean> resultList = filterSearchList(receiptPersonData, filterStr);
                receiptPersonAdapter.setNewData(resultList);
            }
        });
    }

    /**
     * Returns a new list: a copy of sourceList for an empty query, otherwise the people whose name
     * contains filterStr as a case-sensitive substring. A null or empty source gives an empty
     * list. For example, the query "ab" keeps "xaby" but not "xABy".
     */
    public List<ServicePersonBean> filterSearchList(List<ServicePersonBean> sourceList, String filterStr) {
        List<ServicePersonBean> resultList = new ArrayList<>();
        if (sourceList != null && sourceList.size() > 0) {
            // 过滤原始数据列表
            if (TextUtils.isEmpty(filterStr)) {
                resultList.addAll(sourceList);
            } else {
                for (ServicePersonBean serviceBean : sourceList) {
                    if (serviceBean.getName().contains(filterStr)) {
                        resultList.add(serviceBean);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        // Needs servicePersonPresenter from initPresenter and the views bound in initView.
        Intent intent = getIntent();
        workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        // Defaults to false when the extra is absent, which loads candidates by bill id.
        boolean againReinforcements = intent.getBooleanExtra("again_call_reinforcements", false);
        if (againReinforcements) {// 是否是再次呼叫支援
            // 加载已经呼叫待派过的人员
            servicePersonPresenter.getReceiverListAndReinforceRecord(workOrderDetailBean);
        } else {
            // 加载该账单可派的人员
            servicePersonPresenter.getReceiverList(workOrderDetailBean.getId());
        }

        // Only a base above zero gets its label and value view shown, so a bill with performance 0
        // and 8 hours shows only the hours line.
        int normalHours = workOrderDetailBean.getNormalHours();
        double performance = workOrderDetailBean.getPerformance();
        // When both bases are zero, the percentage and type sections are hidden, and save does not
        // require a percentage.
        if (normalHours == 0 && performance == 0.0) {
            type_layout.setVisibility(View.GONE);
            percentage_layout.setVisibility(View.GONE);
        } else {
            percentage_layout.setVisibility(View.VISIBLE);
            type_layout.setVisibility(View.VISIBLE);
            if (performance > 0.0) {
                performance_tv.setVisibility(View.VISIBLE);
                performance_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_acib) + performance + I18Utils.INSTANCE.getString(this, R.string.app_abpy));
                performance_value_tv.setVisibility(View.VISIBLE);
            }
            if (normalHours > 0) {
                normal_hours_tv.setVisibility(View.VISIBLE);
                normal_hours_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaen) + normalHours + I18Utils.INSTANCE.getString(this, R.string.app_abgj));
                normal_hours_value_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 返回可以被派的人员
     *
     * @param servicePersonBeanList
     */
    @Override
    public void getReceiptPersonList(List<ServicePersonBean> servicePersonBeanList) {
        // Kept as the master list for the switch, the search and filterChecked. Calling
        // filterChecked here puts beans that arrive already checked into the selected row at once.
        this.receiptPersonData = servicePersonBeanList;
        receiptPersonAdapter.setNewData(servicePersonBeanList);

        // 根据已勾选状态过滤列表
        filterChecked();
    }


    /**
     * 初始化presenter
     */
    @Override
    public void initPresenter() {
        // Two presenters share this activity as their view: mPresenter handles the submit and
        // servicePersonPresenter handles the candidate list.
        mPresenter = new ReinforceBillPresenter();
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
        servicePersonPresenter = new ServicePersonPresenter();
        servicePersonPresenter.initPresenter(new ServicePersonModel(), this);
    }

    /**
     * 呼叫支援回调
     *
     * @param reinforceId
     */
    @Override
    public void reinforceBill(String reinforceId) {

        // Success shows a toast and returns RESULT_OK to the starting screen before closing.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achx)).show();
        // 更新账单信息
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // servicePersonPresenter is not mPresenter, so it is released here explicitly.
        servicePersonPresenter.onDestroy();
    }

    private void bindView(View root) {
        receipt_person_list = root.findViewById(R.id.receipt_person_list);
        checked_list = root.findViewById(R.id.checked_list);
        type_layout = root.findViewById(R.id.type_layout);
        performance_tv = root.findViewById(R.id.performance_tv);
        normal_hours_tv = root.findViewById(R.id.normal_hours_tv);
        percentage_layout = root.findViewById(R.id.percentage_layout);
        percentage_tv = root.findViewById(R.id.percentage_tv);
        performance_value_tv = root.findViewById(R.id.performance_value_tv);
        normal_hours_value_tv = root.findViewById(R.id.normal_hours_value_tv);
        btn_switch = root.findViewById(R.id.btn_switch);
        // The search and save ids come from a different R class than the other views.
        search_tv = root.findViewById(com.czt.saas.R.id.search_tv);
        mBtnCancel = root.findViewById(R.id.btn_cancel);
        mBtnSave = root.findViewById(com.czt.saas.R.id.btn_save);
        // Both listeners forward to onClick, which tells the buttons apart by id.
        mBtnCancel.setOnClickListener(v -> {
            onClick(v);
        });
        mBtnSave.setOnClickListener(v -> {
            onClick(v);
        });
    }
}
