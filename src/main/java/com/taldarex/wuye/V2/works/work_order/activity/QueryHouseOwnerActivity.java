/*
 * Lets staff look up a house owner and start a work order for them. initData picks one of three
 * entry modes from the "type" extra, and the presenter answers through queryHouseOwner, which
 * refills the houseOwnerBeans list that the adapter shares. From there the user either taps a
 * listed owner, which opens the owner detail screen, or types a phone and an optional name and
 * presses the record button, which opens the submit screen. Both screens are started with the same
 * request code, so a RESULT_OK from either one also closes this screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.QueryHouseOwnerAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.V2.works.work_order.model.HouseOwnerModel;
import com.taldarex.wuye.V2.works.work_order.presenter.HouseOwnerPresenter;
import com.taldarex.wuye.V2.works.work_order.view.HouseOwnerView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryHouseOwnerActivity extends BaseActivity<HouseOwnerPresenter> implements HouseOwnerView, BaseQuickAdapter.OnItemClickListener, TwoButtonDialog.DialogClickListener {

    private QueryHouseOwnerAdapter houseOwnerAdapter;
    /**
     * The adapter gets this list instance in initView, so it must be cleared and refilled in
     * place; replacing it would leave the adapter showing the old list.
     */
    private List<HouseOwnerBean> houseOwnerBeans;
    /**
     * Only set in entry mode 1. In the other modes it stays null, which makes putRecordOrderInfo
     * take its anonymous branch.
     */
    private HashMap<String, HouseTreeBean> cacheData;
    private TwoButtonDialog twoButtonDialog;

    private RecyclerView mRecyclerView;
    private LinearLayout empty_layout;
    private View mBtnRecordOrder;
    private EditText phone_num_tv;
    private EditText name_tv;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        houseOwnerBeans = new ArrayList<>();
        houseOwnerAdapter = new QueryHouseOwnerAdapter(R.layout.item_query_house_owner_layout, houseOwnerBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(houseOwnerAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        houseOwnerAdapter.setOnItemClickListener(this);

        String dialog_title = I18Utils.INSTANCE.getString(this, R.string.app_aeas);
        // Passing this as the listener routes the dialog's buttons to sureBtnClick and
        // negativeClick.
        twoButtonDialog = new TwoButtonDialog(this,dialog_title, this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new HouseOwnerPresenter();
        mPresenter.initPresenter(new HouseOwnerModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "type" defaults to 3, the empty-layout mode, so an intent without it never
        // triggers a query.
        int type = intent.getIntExtra("type", 3);
        switch (type) {
            case 1:
                // Mode 1 expects the serialized map of selected tree nodes keyed "project",
                // "build", "unit", "floor" and "house". Only the house node's id drives the query;
                // the rest is kept for putRecordOrderInfo.
                cacheData = (HashMap<String, HouseTreeBean>) intent.getSerializableExtra("cacheData");
                HouseTreeBean houseTreeBean = cacheData.get("house");
                mPresenter.queryHouseOwner(houseTreeBean.id);
                break;
            case 2:
                String customerName = intent.getStringExtra("searchText");
                Map<String,String> params = new HashMap<>();
                params.put("customerName", customerName);
                // A fixed customer type value is sent alongside the typed name, and no project id
                // is included in this search.
                params.put("type", "\u4e1a\u6237");
                mPresenter.customerListNoProject(params);
                break;
            case 3:
                //显示空布局
                mRecyclerView.setVisibility(View.GONE);
                empty_layout.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void queryHouseOwner(List<HouseOwnerBean> houseOwnerBeans) {
        // A null or empty answer only switches to the empty layout and leaves the previous list
        // contents in place.
        if (houseOwnerBeans == null || houseOwnerBeans.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            this.houseOwnerBeans.clear();
            this.houseOwnerBeans.addAll(houseOwnerBeans);
            houseOwnerAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
    }

    private void onClick(View v) {
        String phoneNumber = phone_num_tv.getText().toString().trim();
        String name = name_tv.getText().toString().trim();
        boolean isPhoneEmpty = TextUtils.isEmpty(phoneNumber);
        boolean isNameEmpty = TextUtils.isEmpty(name);
        // Phone is mandatory and is checked first, so with both fields empty only the phone toast
        // appears.
        if (isPhoneEmpty) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aafn)).show();
        } else if (isNameEmpty) {
            // A missing name is allowed only after confirmation; sureBtnClick then continues with
            // the phone alone.
            twoButtonDialog.showDialog();
        } else {
            RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
            recordOrderInfo.setPhone(phoneNumber);
            recordOrderInfo.setName(name);
            putRecordOrderInfo(recordOrderInfo, cacheData);
            Intent intent = new Intent(this, ValetRecordOrderSubmitActivity.class);
            intent.putExtra("RecordOrderInfo", recordOrderInfo);
            // This request code is what onActivityResult matches to close this screen after a
            // successful submit.
            startActivityForResult(intent,Constants.REQUEST_VALET_RECORD_ORDER);
        }
    }


    /*
     * 将默认数据造入到实体类中
     */
    private void putRecordOrderInfo(RecordOrderInfo recordOrderInfo, Map<String, HouseTreeBean> cacheData) {
        // With a cached house selection, this copies project, building, floor and house ids and
        // names and sets the direct way value. Without one, only the anonymous way value is set.
        if (cacheData != null) {
            HouseTreeBean projectTreeBean = cacheData.get("project");
            HouseTreeBean buildTreeBean = cacheData.get("build");
            HouseTreeBean unitTreeBean = cacheData.get("unit");
            HouseTreeBean floorTreeBean = cacheData.get("floor");
            HouseTreeBean houseTreeBean = cacheData.get("house");
            recordOrderInfo.setProjectId(projectTreeBean.id);
            recordOrderInfo.setProjectName(projectTreeBean.name);
            recordOrderInfo.setBuildId(buildTreeBean.id);
            recordOrderInfo.setBuildName(buildTreeBean.name);
            // The unit level may be absent from the cached selection, so its fields are left unset
            // when it is missing.
            if (unitTreeBean != null) {
                recordOrderInfo.setUnitId(unitTreeBean.id);
                recordOrderInfo.setUnitName(unitTreeBean.name);
            }
            recordOrderInfo.setFloorId(floorTreeBean.id);
            recordOrderInfo.setFloorName(floorTreeBean.name);
            recordOrderInfo.setHouseId(houseTreeBean.id);
            recordOrderInfo.setHouse(houseTreeBean.name);
            recordOrderInfo.setWay("\u76f4\u63a5\u62a5\u5355");
        } else {
            recordOrderInfo.setWay("\u533f\u540d\u62a5\u5355");
        }
    }

    /*
     * RecyclerView点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes houseOwnerBeans, the same list the adapter displays.
        HouseOwnerBean houseOwnerBean = houseOwnerBeans.get(position);
        String relationState = houseOwnerBean.getRelationState();
        // Owners without a relation state cannot go further; the toast prefixes the message with
        // the field name.
        if (TextUtils.isEmpty(relationState)) {
            CommonToast.getInstance("relationState" + I18Utils.INSTANCE.getString(this, R.string.app_aeaw)).show();
        } else {
            RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
            recordOrderInfo.setProjectId(houseOwnerBean.getProjectId());
            recordOrderInfo.setProjectName(houseOwnerBean.getProject());
            recordOrderInfo.setBuildId(houseOwnerBean.getBuildId());
            recordOrderInfo.setBuildName(houseOwnerBean.getBuildName());
            recordOrderInfo.setUnitId(houseOwnerBean.getUnitId());
            recordOrderInfo.setUnitName(houseOwnerBean.getUnitName());
            recordOrderInfo.setFloorId(houseOwnerBean.getFloorId());
            recordOrderInfo.setFloorName(houseOwnerBean.getFloorName());
            recordOrderInfo.setHouseId(houseOwnerBean.getHouseId());
            recordOrderInfo.setHouse(houseOwnerBean.getHouse());
            recordOrderInfo.setName(houseOwnerBean.getCustomer());
            recordOrderInfo.setPhone(houseOwnerBean.getPhone());
            recordOrderInfo.setCustomerId(houseOwnerBean.getCustomerId());
            recordOrderInfo.setRelationState(relationState);
            // The owner's full location and identity are copied over, and the way value marks the
            // order as submitted for a customer.
            recordOrderInfo.setWay("\u5ba2\u6237\u62a5\u5355");

            Intent intent = new Intent(this, HouseOwnerDetailActivity.class);
            intent.putExtra("RecordOrderInfo", recordOrderInfo);
            intent.putExtra("HouseOwnerBean",houseOwnerBean);
            // The same request code is used as for the submit screen, so success on the detail
            // screen also closes this one.
            startActivityForResult(intent, Constants.REQUEST_VALET_RECORD_ORDER);
        }
    }

    /*
     * AlertDialog确定按钮回调
     */
    @Override
    public void sureBtnClick() {
        // Only reached after onClick found a phone but no name, so the order carries the phone and
        // any cached location but no name.
        RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
        recordOrderInfo.setPhone(phone_num_tv.getText().toString().trim());
        putRecordOrderInfo(recordOrderInfo, cacheData);
        Intent intent = new Intent(this, ValetRecordOrderSubmitActivity.class);
        intent.putExtra("RecordOrderInfo", recordOrderInfo);
        startActivityForResult(intent,Constants.REQUEST_VALET_RECORD_ORDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves this screen open for another search.
        if (requestCode == Constants.REQUEST_VALET_RECORD_ORDER && resultCode == Activity.RESULT_OK){
            //这里关闭查询业主界面
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * alertDialog取消按钮回调
     */
    @Override
    public void negativeClick() {

    }


    //View绑定
    private void bindView(View view) {
        // The list, the empty view and the two inputs are looked up through the com.czt.saas R
        // class, while the button id comes from this app's R.
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        empty_layout = view.findViewById(com.czt.saas.R.id.empty_layout);
        phone_num_tv = view.findViewById(com.czt.saas.R.id.phone_num_tv);
        name_tv = view.findViewById(com.czt.saas.R.id.name_tv);
        mBtnRecordOrder = view.findViewById(R.id.btn_record_order);
        mBtnRecordOrder.setOnClickListener(v -> {
            onClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_house_owner;
    }
}
