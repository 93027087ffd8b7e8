/*
 * Shows one house owner's details passed in by the launching screen and lets the user start a
 * valet record order for that owner. initView reads the owner and the order context from the
 * intent extras, fills the text views, and keeps the order context so the record button can
 * forward it. When the submit screen reports success, this screen reports success to its own
 * caller and closes too.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.czt.saas.R;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.config.Constants;

/**
 * 业主详情页面
 */
public class HouseOwnerDetailActivity extends BaseActivity {

    private TextView name_tv;
    private TextView sex_tv;
    private TextView phone_num_tv;
    private TextView nature_tv;
    private TextView type_tv;
    private TextView address_tv;

    private View mBtnRecord;

    /**
     * Order context read in initView and handed unchanged to the submit screen. It stays null if
     * the launching intent had no such extra.
     */
    private RecordOrderInfo recordOrderInfo;

    @Override
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_house_owner_detail;
    }

    @Override
    public void initView() {
        // Must run first, because the setText calls below write into the views that bindView looks
        // up.
        bindView(getWindow().getDecorView());

        Intent args = getIntent();
        HouseOwnerBean houseOwnerBean = (HouseOwnerBean) args.getSerializableExtra("HouseOwnerBean");
        recordOrderInfo = (RecordOrderInfo) args.getSerializableExtra("RecordOrderInfo");

        name_tv.setText(houseOwnerBean.getCustomer());
        sex_tv.setText(houseOwnerBean.getSex());
        phone_num_tv.setText(houseOwnerBean.getPhone());
        nature_tv.setText(houseOwnerBean.getCustomerType());

        type_tv.setText(houseOwnerBean.getRelationState());
        address_tv.setText(houseOwnerBean.getHouse());
    }

    /**
     * Started for a result so that onActivityResult can see whether the order was submitted.
     */
    private void onClick(View view) {
        Intent intent = new Intent(HouseOwnerDetailActivity.this, ValetRecordOrderSubmitActivity.class);
        intent.putExtra("RecordOrderInfo", recordOrderInfo);
        startActivityForResult(intent, Constants.REQUEST_VALET_RECORD_ORDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //代录工单提交成功后，返回结果并关闭本页
        if (requestCode == Constants.REQUEST_VALET_RECORD_ORDER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void bindView(View decorView) {
        name_tv = decorView.findViewById(R.id.name_tv);
        sex_tv = decorView.findViewById(com.taldarex.wuye.R.id.sex_tv);
        phone_num_tv = decorView.findViewById(R.id.phone_num_tv);
        nature_tv = decorView.findViewById(com.taldarex.wuye.R.id.nature_tv);
        type_tv = decorView.findViewById(R.id.type_tv);
        address_tv = decorView.findViewById(com.taldarex.wuye.R.id.position_tv);
        mBtnRecord = decorView.findViewById(com.taldarex.wuye.R.id.btn_record);
        // Only the record button gets a listener; the other views are display only.
        mBtnRecord.setOnClickListener(view -> onClick(view));
    }
}
